/*
 * Builds the home-screen glucose card in Compose from a GlucoseViewModel. GlucoseCard reads the
 * pairing flow, shows the sensor-status and app-update dialogs, and after a two-second delay
 * starts the pairing permission check. ContentScreen stacks three cards of the same size in one
 * Box: the live reading, an overlay with connect and help buttons when unpaired, and a warm-up
 * overlay with a spinning arc. Readings come from viewModel.statusEntity and display settings from
 * viewModel.viewState, and user actions go back through viewModel.setEvent as GlucoseCardEvent
 * values. The options menu is placed on both the reading card and the warm-up card.
 */
package com.quavovan.presentation.feature.home.glucoseCard

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenlator.cgmlib.entity.CgmStatusEntity
import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomAlertDialog
import com.quavovan.presentation.feature.common.noRippleClickable
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.isPreviewMode
import com.quavovan.presentation.feature.requestPermission.composables.RequestPermissionsToPair
import com.quavovan.presentation.utility.TimeUtils
import com.quavovan.services.helper.Services
import unnamed.NewSensorDialog
import unnamed.SensorOption
import java.util.Date
import kotlinx.coroutines.delay

/**
 * Entry composable for the card. Dialogs are emitted before the content, the permission request
 * runs only once the device counts as paired and the delay has passed, and both callbacks are
 * passed straight to the connect overlay.
 */
@Composable
fun GlucoseCard(
    onConnectClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    viewModel: GlucoseViewModel = hiltViewModel()
) {
    // The initial value true makes the card act as paired before the flow emits, so the connect
    // overlay does not flash on first frame; later checks compare with == true, so any other value
    // counts as unpaired.
    val isPaired by viewModel.isPaired.collectAsStateWithLifecycle(true)
    var startCheck by remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once each time GlucoseCard enters composition; after 2000 ms it
    // flips startCheck, and leaving and re-entering composition restarts the wait.
    LaunchedEffect(Unit) {
        delay(2000L)
        startCheck = true
    }

    ShowStatusDialogs(viewModel)
    // Both conditions must hold: e.g. paired but only 1 s after entry, nothing is requested yet;
    // unpaired at any time, nothing is requested.
    if (isPaired == true && startCheck)
        CheckPermissionToPair()
    ShowUpdateApplicationDialog(viewModel)
    ContentScreen(
        viewModel = viewModel,
        isPaired = isPaired == true,
        onConnectClick = onConnectClick,
        onHelpClick = onHelpClick,
    )
}

/**
 * With a null view model, WarmUpCard gets a null entity and isVisible true, so its early return is
 * skipped and the preview shows the spinner with the receiving-information text.
 */
@Preview(showBackground = true)
@Composable
fun GlucoseCardPreview() {
    WarmUpCard(
        viewModel = null,
        isVisible = true
    )
}

@Composable
private fun CheckPermissionToPair() {
    // The context is read here during composition because the permission callback below is a plain
    // lambda and cannot read LocalContext itself.
    val ctx = LocalContext.current
    // The monitoring service is started only when the callback reports that every requested
    // permission was granted; a false result does nothing.
    RequestPermissionsToPair(
        isAllPermissionGranted = { isAllPermissionsGranted ->
            if (isAllPermissionsGranted)
                Services.startBloodSugarMonitoringService(
                    context = ctx
                )
        }
    )
}


@Composable
private fun ContentScreen(
    viewModel: GlucoseViewModel? = null,
    isPaired: Boolean,
    onConnectClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
) {
    // Box draws its children in order, later ones on top; all three cards use 16.dp padding and
    // 176.dp height, so each overlay covers the reading card exactly.
    Box {
        Card(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(176.dp),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(Color.Transparent),
            elevation = CardDefaults.cardElevation(1.dp),
        ) {
            // The card container is transparent, so the gradient drawn by MonitoringGlucose is
            // what fills the rounded card.
            MonitoringGlucose(viewModel)
        }

        GadgetConnectionButtons(isPaired, onConnectClick, onHelpClick)
        WarmUpCard(viewModel, isPaired)
    }
}

/**
 * Draws nothing when paired; otherwise an overlay card holding the connect button above the help
 * button, both 200.dp wide and centred.
 */
@Composable
fun GadgetConnectionButtons(
    isPaired: Boolean,
    onConnectClick: () -> Unit,
    onHelpClick: () -> Unit
) {
    // The whole overlay, not just the buttons, depends on the pairing flag, so the reading card is
    // fully visible once paired.
    if (!isPaired) {
        Card(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(176.dp)
                .noRippleClickable { },
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(R.color.bluer_card).copy(
                    alpha = 0.93f
                )
            ),
            elevation = CardDefaults.cardElevation(0.dp),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentSize()
                    .padding(16.dp)
            ) {
                // Connect to gadget button
                Button(
                    onClick = onConnectClick,
                    modifier = Modifier.width(200.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF4B4B4B),
                        contentColor = Color.White
                    ),
                    contentPadding = PaddingValues(20.dp, 12.dp),
                    content = connectButtonContent
                )

                // Help button
                OutlinedButton(
                    onClick = onHelpClick,
                    modifier = Modifier.width(200.dp),
                    shape = RoundedCornerShape(50),
                    border = BorderStroke(0.dp, Color(0xFFDDDDDD)),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color(0xFFF6F6F6),
                        contentColor = Color.Black
                    ),
                    contentPadding = PaddingValues(8.dp, 12.dp),
                    content = learnConnectButtonContent
                )
            }
        }
    }
}


/**
 * Overlay shown over the reading card while the sensor reports state 5 or while no reading exists
 * for a visible card.
 */
@Composable
private fun WarmUpCard(viewModel: GlucoseViewModel?, isVisible: Boolean) {
    // A null view model, as in the preview, leaves both entityState and cgmEntity null.
    val entityState = viewModel?.statusEntity?.collectAsStateWithLifecycle()
    val cgmEntity = entityState?.value

    // Shown while the sensor warms up, or while paired but no reading has arrived yet
    if (cgmEntity?.state != 5 && (cgmEntity?.glucose != null || !isVisible)) return

    // Reaching here needs state == 5, or glucose null with isVisible true. Examples: state 5 with
    // any glucose shows it; state 2, glucose null, visible shows it; state 2, glucose present
    // hides it; a null entity with isVisible false hides it.
    Card(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(176.dp)
            .noRippleClickable { },
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.bluer_card).copy(
                alpha = 0.93f
            )
        ),
        elevation = CardDefaults.cardElevation(0.dp),
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The menu is placed first, so the centred Column draws above it; because the Column
            // wraps its content in the middle, the bottom-start icon stays uncovered.
            PopupMenu(viewModel = viewModel)

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentSize()
                    .padding(16.dp),
            ) {
                // A null entity passes null here, which the indicator treats like zero remaining
                // time.
                RotatingLoadingIndicator(cgmEntity?.warmUpRemainTime)
            }
        }
    }
}

/**
 * Bottom-start options icon that opens a dropdown; hidden only when the view state says
 * isShowDeleteSensor is false.
 */
@Composable
fun PopupMenu(viewModel: GlucoseViewModel?) {
    // The safe-call chain yields null when the view model is null, and null == false is false, so
    // previews still show the icon.
    if (viewModel?.viewState?.value?.isShowDeleteSensor == false) return

    // The MutableState itself is kept so it can be handed to the menu content below, letting that
    // content read or close the same expanded flag that the delegate showMenu changes.
    val menu = remember { mutableStateOf(false) }
    var showMenu by menu
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp),
        contentAlignment = Alignment.BottomStart
    ) {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = "Options",
            modifier = Modifier
                .padding(end = 8.dp)
                .clickable { showMenu = true },
        )

        DropdownMenu(
            expanded = showMenu,
            onDismissRequest = { showMenu = false }
        ) {
            // Receives the view model and the shared menu state; tapping outside closes the menu
            // through onDismissRequest.
            GlucoseCardPopupMenuItemContent(viewModel, menu)
        }
    }
}

/**
 * Spinner disc with warm-up minutes in the middle; a null or non-positive time switches the text
 * to the receiving-information message.
 */
@Composable
fun RotatingLoadingIndicator(warmUpRemainTime: Int?) {
    // One infinite transition drives both values, so they share one frame clock.
    val transition = rememberInfiniteTransition()
    // The start angle turns 0 to 360 linearly every 1500 ms and then restarts, giving constant
    // rotation.
    val rotationAnimValue = transition.animateFloat(
        0f, 360f,
        animationSpec = infiniteRepeatable(tween(1500, easing = LinearEasing))
    )
    // The sweep grows 0 to 270 over 1000 ms and shrinks back, a 2000 ms cycle; with the 1500 ms
    // rotation the combined motion repeats every 6000 ms.
    val rotationArcAnimValue = transition.animateFloat(
        0f, 270f,
        animationSpec = infiniteRepeatable(
            tween(1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Three layers are stacked in a fixed 145.dp square: white disc, text column, and the arc
    // drawn last on top.
    Box(modifier = Modifier.size(145.dp), contentAlignment = Alignment.Center) {
        Canvas(
            modifier = Modifier.size(145.dp)
        ) { drawCircle(Color.White, radius = size.minDimension / 2) }

        Column(
            Modifier
                .padding(horizontal = 8.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Examples: 12 shows the setup text with 12 minutes remaining; 0, a negative value or
            // null fall to the else branch.
            if (warmUpRemainTime != null && warmUpRemainTime > 0) {
                FarsiText(
                    text = stringResource(R.string.initial_setup),
                    color = colorResource(R.color.grey800),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.padding(vertical = 2.dp))
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FarsiText(
                        text = stringResource(R.string.minute),
                        color = colorResource(R.color.grey800),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    FarsiText(
                        text = warmUpRemainTime.toString(),
                        color = colorResource(R.color.grey800),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                FarsiText(
                    text = stringResource(R.string.remain),
                    color = colorResource(R.color.grey800),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            } else {
                FarsiText(
                    text = stringResource(R.string.receiving_information),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(R.color.grey800),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }

        // The 10.dp padding insets the arc to a 125.dp square, so it runs just inside the disc's
        // edge.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp)
        ) {
            // Angles are in degrees from the three o'clock position, clockwise; the round caps
            // make even a zero sweep show a dot.
            drawArc(
                color = Color(0xFF3497B2),
                startAngle = rotationAnimValue.value,
                sweepAngle = rotationArcAnimValue.value,
                useCenter = false,
                style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round)
            )
        }
    }
}



/**
 * Reading card: value circle with status text on one side, title, last-update and sensor-life
 * lines on the other, plus the options menu.
 */
@Composable
private fun MonitoringGlucose(viewModel: GlucoseViewModel? = null) {
    // This runs on every recomposition, before the colour fields are read from viewState below.
    viewModel?.setGlucoseColors()
    val context = LocalContext.current
    // Preview mode uses the fixed sample entity; otherwise the latest statusEntity value, or null
    // without a view model.
    val entity = if (isPreviewMode()) generateFakeCgmStatusEntity() else
        viewModel?.statusEntity?.collectAsStateWithLifecycle()?.value

    // The reading is multiplied by 18 and truncated: 5.5 gives 99, and 6.1 gives 109.8, shown as
    // 109; no entity gives 0, but that 0 is never displayed because the text then shows dashes.
    val glucoseValue = if (entity != null) (entity.glucose * 18).toInt() else 0
    val state = viewModel?.viewState?.value
    val glucoseBorderColors = state?.glucoseBorderColors
    // Without a view state the background and cube icon fall back to fixed light colours; border
    // and text colours stay null and their elements are skipped.
    val glucoseBackgroundColors =
        state?.glucoseBackgroundColors
            ?: listOf(Color(0xFFA8DADC), Color(0xFFCDEAEB))
    val glucoseTextColor = state?.glucoseTextColor
    val glucoseCubeColor = state?.glucoseCubeColor ?: Color(0xFFCDEAEB)
    val glucoseStatus = state?.glucoseStatus ?: ""

    val gradientBrush = Brush.linearGradient(glucoseBackgroundColors)

    Box(
        modifier =
            Modifier
                .background(gradientBrush)
                .fillMaxSize()
                .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // --- Glucose Circle
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 6.dp gradient ring appears only when a reading exists and the view state
                // supplies border colours; otherwise the circle has no border.
                Surface(
                    modifier = Modifier.size(100.dp),
                    shape = CircleShape,
                    color = Color.White.copy(alpha = 0.7f),
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                    border = if (entity?.glucose != null && glucoseBorderColors != null)
                        BorderStroke(6.dp, Brush.linearGradient(glucoseBorderColors))
                    else null,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        FarsiText(
                            text = if (entity?.glucose != null) "$glucoseValue" else "--",
                            color = colorResource(R.color.grey800),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                        )

                        FarsiText(
                            text = stringResource(R.string.mg_dl),
                            color = colorResource(R.color.grey800),
                            fontSize = 14.sp
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Status text needs both a reading and a text colour; a missing colour hides it
                // even when a reading exists.
                if (entity?.glucose != null && glucoseTextColor != null) {
                    FarsiText(
                        text = glucoseStatus,
                        color = glucoseTextColor,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // --- Time Info ---
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                ) {
                    FarsiText(
                        text = stringResource(R.string.glucose),
                        color = colorResource(R.color.grey900),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Icon(
                        painter = painterResource(id = R.drawable.ic_cube),
                        contentDescription = null,
                        tint = glucoseCubeColor
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null reading time gives an empty string, keeping the line's place;
                    // otherwise the string resource formats the relative time from
                    // TimeUtils.timeAgo, cut to one line.
                    FarsiText(
                        text = entity?.glucoseTime?.let {
                            stringResource(R.string.last_update, TimeUtils.timeAgo(it, context))
                        } ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.grey900),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                        maxLines = 1,
                    )
                    // The remaining hours are passed as a format argument; a null value leaves the
                    // line empty.
                    FarsiText(
                        text = entity?.remainHour?.let {
                            stringResource(R.string.remaining_life_of_sensor, it)
                        } ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.grey900),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                        maxLines = 1
                    )
                }
            }
        }

        // Added as the Box's last child so the options icon sits above the Row.
        PopupMenu(viewModel = viewModel)
    }
}

/**
 * Shows at most one status dialog: the first branch whose type matches and whose show flag is set;
 * with the flag off nothing is shown.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
private fun ShowStatusDialogs(viewModel: GlucoseViewModel) {
    // The state is read once per composition, so every branch below checks the same snapshot.
    val state = viewModel.viewState.value

    when {
        state.glucoseStatusType == GlucoseStatusType.NEW_SENSOR &&
                state.isShowDialogGlucoseStatusType -> {
            // On save, the sensor choice is sent first as a boolean, true only for CHANGE_SENSOR,
            // and the hide event follows; dismissing sends only the hide event.
            NewSensorDialog(
                remainingMillis = state.firstRemainingHours,
                onDismiss = {
                    viewModel.setEvent(GlucoseCardEvent.ShowDialogGlucoseStatusType(false))
                },
                onSaveClicked = { option ->
                    viewModel.setEvent(
                        GlucoseCardEvent.HandleNewSensor(option == SensorOption.CHANGE_SENSOR)
                    )
                    viewModel.setEvent(GlucoseCardEvent.ShowDialogGlucoseStatusType(false))
                })
        }
        state.glucoseStatusType == GlucoseStatusType.EXPIRATION_SENSOR &&
                state.isShowDialogGlucoseStatusType -> {
            ShowDialog(
                viewModel,
                stringResource(R.string.expiration_sensor),
                R.drawable.ic_warning,
                colorResource(R.color.red900),
                colorResource(R.color.red900),
            )
        }
        state.glucoseStatusType == GlucoseStatusType.REPLACE_SENSOR &&
                state.isShowDialogGlucoseStatusType -> {
            ShowDialog(
                viewModel,
                stringResource(R.string.replace_sensor),
                R.drawable.ic_sync_warning,
                colorResource(R.color.green1000),
                colorResource(R.color.green1000)
            )
        }
        state.glucoseStatusType == GlucoseStatusType.REMIND_REPLACE_SENSOR &&
                state.isShowDialogGlucoseStatusType -> {
            // The current status value is cast to a nullable entity so its remaining hours can
            // fill the reminder text.
            val cgmEntity = viewModel.statusEntity.value as CgmStatusEntity?
            ShowDialog(
                viewModel,
                stringResource(
                    R.string.remind_replace_sensor,
                    cgmEntity?.remainHour?.toString() ?: "null"
                ),
                R.drawable.ic_expire,
                colorResource(R.color.yellow_700),
                colorResource(R.color.yellow_700),
            )
        }
    }
}

/**
 * Wraps CustomAlertDialog for the status warnings; every call site passes the same colour for both
 * colour parameters, so their mapping onto tint and text does not change the result.
 */
@Composable
private fun ShowDialog(
    viewModel: GlucoseViewModel,
    text: String,
    @DrawableRes icon: Int,
    borderColor: Color = Color.Red,
    iconColor: Color = Color.Red
) {
    // Closing the dialog only clears the show flag through a view-model event; the status type
    // itself is left unchanged.
    CustomAlertDialog(
        text = text,
        icon = icon,
        iconTint = borderColor,
        textColor = iconColor,
        onDismissAction = {
            viewModel.setEvent(GlucoseCardEvent.ShowDialogGlucoseStatusType(false))
        }
    )
}

/**
 * App-update dialog, shown only while the view state's isShowDialogUpdate flag is set.
 */
@Composable
fun ShowUpdateApplicationDialog(
    viewModel: GlucoseViewModel
) {
    val state = viewModel.viewState.value

    // With the flag off nothing is emitted, so clearing the flag through an event removes the
    // dialog on the next composition.
    if (!state.isShowDialogUpdate) return

    // Dismissing from outside resends the current isForceUpdate value. When that is true the
    // dialog stays open; when false it closes. "Later" closes it; "update" opens the link.
    AlertDialog(onDismissRequest = {
        viewModel.setEvent(GlucoseCardEvent.ShowDialogUpdateApplication(viewModel.viewState.value.isForceUpdate))
    }, confirmButton = {
        GlucoseCardUpdateButtonContent(viewModel, LocalContext.current)
    }, dismissButton = {
        GlucoseCardDismissButtonContent(viewModel)
    }, title = newVersionTitleContent, text = {
        GlucoseCardUpdateChangelogContent(viewModel)
    })
}

/**
 * Sample entity used by MonitoringGlucose in preview mode, with fixed arguments and a reading time
 * 100000 ms, that is 100 seconds, before the call.
 */
fun generateFakeCgmStatusEntity(): CgmStatusEntity {
    return CgmStatusEntity(
        true,
        0,
        20,
        10,
        20,
        20,
        Date(System.currentTimeMillis() - 100000),
        5f,
        10f
    )
}
