/*
 * Renders the profile screen in Compose. ProfileScreen connects a ProfileViewModel to the UI: it
 * shows a loading dialog from the state, requests the profile once and turns toast effects into
 * Toasts. It then hands the layout to ProfileScreenWithCurvedTop, which is a LazyColumn with these
 * parts: a header drawn on a canvas whose bottom edge is a scaled curved path, a circular avatar
 * overlapping that header with a camera badge, the name, three stat columns and an edit button.
 * Tapping the badge checks the image-read permission for the device's API level, then opens the
 * system picker or asks for permission first. A picked uri goes to model.uploadAvatar. Every
 * model-backed text falls back to an empty string, so the layout also renders with no model.
 */
package com.quavovan.presentation.feature.profile

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavovan.BuildConfig
import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomAsyncImage
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.LoadingDialog
import com.quavovan.presentation.feature.common.rememberImagePermissionLauncher

/**
 * Calls the layout with its defaults: model is null, so the name and stats are empty and a picked
 * image is not uploaded anywhere.
 */
@Preview(showBackground = true)
@Composable
fun ProfilePreview(){
    ProfileScreenWithCurvedTop()
}

@Composable
fun ProfileScreen(
    model: ProfileViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onEditProfile: () -> Unit = {},
) {
    // Snapshot of the view model's state for this composition; while isLoadingProfile is true the
    // waiting dialog is drawn on top of the screen below.
    val uiState = model.viewState.value
    if (uiState.isLoadingProfile) {
        LoadingDialog(
            stringResource(R.string.waiting),
        )
    }
    BackHandler(enabled = false) {
        onBackClick()
    }

    val context = LocalContext.current

    // Keyed on Unit, so this runs once when the screen enters composition. It first asks the model
    // to load the profile, then suspends in collect for as long as the screen stays composed,
    // handling each one-off effect as it arrives.
    LaunchedEffect(Unit) {
        model.setEvent(ProfileEvent.GetProfile)
        model.effect.collect {
            when (it) {
                is ProfileEffect.OnBack -> {
                }
                is ProfileEffect.ShowToast -> {
                    // Uses the context captured from composition; each ShowToast effect gives its
                    // own long toast.
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    // Passes the real model so the layout reads live state and can upload avatars.
    ProfileScreenWithCurvedTop(model, onEditProfile)
}

@Composable
fun ProfileScreenWithCurvedTop(model: ProfileViewModel? = null, onEditProfile: () -> Unit = {}) {
    val context = LocalContext.current
    // GetContent hands back null when the user cancels the picker, in which case nothing is
    // uploaded; with a null model a chosen uri is dropped as well.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { model?.uploadAvatar(it) }
    }
    // Opens the picker filtered to any image MIME type; it is reused as the permission grant
    // callback so a grant leads straight to the picker.
    val requestImagePermission = { imagePicker.launch("image/*") }
    // A denied request has an empty handler, so the user sees nothing further.
    val requestPermission = rememberImagePermissionLauncher(
        onGranted = requestImagePermission,
        onDenied = {},
    )
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            // Both stops are the same color, so the header is filled with a single flat color.
            val gradient = Brush.linearGradient(
                colors = listOf(
                    colorResource(id = R.color.light_blue300),
                    colorResource(id = R.color.light_blue300)
                )
            )
            // The box is 200dp tall while the canvas inside is 227dp, so the curve is drawn 27dp
            // past the box's bottom edge, since the box does not clip its children.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(227.dp)
                ) {
                    // Canvas size in pixels, which both scale helpers divide by to map design
                    // units onto the real surface.
                    val width = size.width
                    val height = size.height
                    // Path coordinates are given for a 390 x 227 design and scaled to the canvas
                    fun scaleX(x: Float) = x * width / 390f
                    // Example: on a 1080px-wide canvas, scaleX(389.5) = 389.5 × 1080 / 390 ≈
                    // 1078.7px, so the path keeps its shape at any width.
                    fun scaleY(y: Float) = y * height / 227f

                    // Traced clockwise from the top-right corner: down the right edge, left along
                    // the bottom, then up through a cubic into an arch between roughly x 272 and x
                    // 119 whose control points reach about y 135, then back down to the bottom and
                    // up the left edge. The 0.5 insets keep the shape half a design unit inside
                    // the frame.
                    val path = Path().apply {
                        moveTo(scaleX(389.5f), scaleY(0.5f))
                        lineTo(scaleX(389.5f), scaleY(226.5f))
                        lineTo(scaleX(347.15f), scaleY(226.5f))
                        cubicTo(
                            scaleX(317.99f), scaleY(226.5f),
                            scaleX(290.40f), scaleY(213.37f),
                            scaleX(272.02f), scaleY(190.79f)
                        )
                        lineTo(scaleX(271.15f), scaleY(189.70f))
                        lineTo(scaleX(265.10f), scaleY(182.05f))
                        cubicTo(
                            scaleX(227.41f), scaleY(134.38f),
                            scaleX(154.56f), scaleY(136.60f),
                            scaleX(119.76f), scaleY(186.09f)
                        )
                        lineTo(scaleX(118.94f), scaleY(187.27f))
                        cubicTo(
                            scaleX(102.24f), scaleY(211.81f),
                            scaleX(74.47f), scaleY(226.50f),
                            scaleX(44.78f), scaleY(226.50f)
                        )
                        lineTo(scaleX(0.5f), scaleY(226.50f))
                        lineTo(scaleX(0.5f), scaleY(0.5f))
                        close()
                    }

                    // Fill paints the whole closed path, so the arch shows as a notch cut up into
                    // the bottom of the header.
                    drawPath(
                        path = path,
                        brush = gradient,
                        style = Fill
                    )
                }

                // Bottom-aligned in the 200dp box, the 150dp circle would start at 50dp; the 100dp
                // offset moves it to span 150dp–300dp. Offset does not change measured size, so
                // this item still reports 200dp and later items are placed as if the avatar ended
                // there.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset(y = (100.dp))
                        .size(150.dp)
                        .background(Color.White, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // trimEnd strips every trailing slash from the base URL, so joining it with a
                    // changeImage that starts with "/" gives exactly one slash.
                    CustomAsyncImage(
                        contentDescription = "Profile Picture",
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape),
                        placeholderId = R.drawable.ic_avatar,
                        dataUrl = BuildConfig.BaseUrl.trimEnd('/') + model?.viewState?.value?.changeImage,
                        errorId = R.drawable.ic_avatar,
                        contentScale = ContentScale.FillWidth
                    )
                    // A 32dp badge pinned to the lower-right of the avatar circle, clipped and
                    // bordered as a circle.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.BottomEnd)
                            .clip(CircleShape)
                            .background(Color.White)
                            .border(1.dp, Color(0xFF6E7C6B), CircleShape),
                        contentAlignment = Alignment.Center,

                        ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_camera),
                            contentDescription = "Edit",
                            modifier = Modifier
                                .size(20.dp)
                                .clickable {
                                    // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older
                                    // versions check READ_EXTERNAL_STORAGE.
                                    if (ContextCompat.checkSelfPermission(
                                            context,
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                                Manifest.permission.READ_MEDIA_IMAGES
                                            else
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                        ) == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // With permission already held, the picker opens without a
                                        // prompt.
                                        imagePicker.launch("image/*")
                                    } else {
                                        // Otherwise the prompt is shown, and the picker opens only
                                        // through the onGranted callback.
                                        requestPermission()
                                    }
                                }

                        )
                    }
                }
            }
        }
        item { Spacer(modifier = Modifier.size(40.dp)) }
        item {
            // Centered, bold name across the full width; empty until the model supplies
            // changeName.
            FarsiText(
                text = model?.viewState?.value?.changeName ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.blue_text_profile),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        item { Spacer(modifier = Modifier.size(48.dp)) }
        item {
            // SpaceEvenly gives equal gaps around the three columns (weight, height, age), each a
            // bold 24sp value over a 14sp label.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    FarsiText(
                        text = model?.viewState?.value?.changeWeight ?: "",
                        color = colorResource(id = R.color.blue_text_profile),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                    FarsiText(
                        text = stringResource(R.string.weight),
                        fontSize = 14.sp
                    )
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    FarsiText(
                        text = model?.viewState?.value?.changeHeight ?: "",
                        color = colorResource(id = R.color.blue_text_profile),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                    FarsiText(
                        text = stringResource(R.string.height),
                        fontSize = 14.sp
                    )
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    FarsiText(
                        text = model?.viewState?.value?.changeAge ?: "",
                        color = colorResource(id = R.color.blue_text_profile),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                    FarsiText(
                        text = stringResource(R.string.age),
                        fontSize = 14.sp
                    )
                }
            }
        }

        // These three spacers together leave 80dp between the stats row and the edit button.
        item { Spacer(modifier = Modifier.size(48.dp)) }
        item { Spacer(modifier = Modifier.height(16.dp)) }
        item { Spacer(modifier = Modifier.height(16.dp)) }

        item {
            val shape = RoundedCornerShape(12.dp)
            // fillMaxWidth followed by wrapContentWidth lets the content take its own width and
            // centers it within the full row, so the button is only as wide as its label.
            CustomButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth()
                    .height(40.dp),
                onClick = {
                    onEditProfile()
                },
                shape = shape,
            ) {
                // The label is drawn in white on the button; tapping only calls onEditProfile and
                // does not touch the model.
                FarsiText(
                    text = stringResource(R.string.edit_profile),
                    color = Color.White
                )
            }
        }
    }
}
