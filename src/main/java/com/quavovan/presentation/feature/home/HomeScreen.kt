/*
 * Builds the home screen as one scrolling Compose list: a glucose card, a row of four round
 * shortcut icons, a glucose chart, a reports heading and a two-column grid of action cards. Taps
 * go to callbacks passed into HomeScreen, which all default to doing nothing, so the caller
 * decides what happens; disabled action cards drop their clicks. HomeScreen first composes
 * RequestPermissions, which starts the activity monitoring service once the fitness permission
 * composable reports that every permission is granted. Each action card takes its colours, title
 * and icon from resource ids in its ActionCardModel.
 */
package com.quavovan.presentation.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseCard
import com.quavovan.presentation.feature.home.glucoseChart.GlucoseMonitoringScreen
import com.quavovan.presentation.feature.home.model.ActionCardModel
import com.quavovan.presentation.feature.home.model.ActionType
import com.quavovan.presentation.feature.home.model.GlucoseCardAction
import com.quavovan.presentation.feature.home.model.actions
import com.quavovan.presentation.feature.requestPermission.composables.RequestPermissionsToFitness
import com.quavovan.services.helper.Services

@Composable
fun HomeScreen(
    connectToGadget: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onActionClick: (ActionType) -> Unit = {},
    onChartClick: () -> Unit = {},
    onGlucoseCardActionClick: (GlucoseCardAction) -> Unit = {},
) {
    // Composed ahead of the list on every recomposition. It keeps its own remembered grant state,
    // and nothing here waits on it, so the list shows whatever the permission outcome.
    RequestPermissions()

    LazyColumn {
        item { GlucoseCard(connectToGadget, onHelpClick) }

        item {
            // The icon row reports through onGlucoseCardActionClick, not onActionClick, because it
            // emits GlucoseCardAction values rather than ActionType.
            IconMenuRow(onActionClick = onGlucoseCardActionClick)
        }
        item { GlucoseMonitoringScreen(onChartClick) }

        // Section Header
        item {
            Text(
                text = stringResource(R.string.label_last_reports),
                modifier = Modifier.padding(vertical = 0.dp),
                style = MaterialTheme.typography.titleMedium
            )
            // Placed in the same item as the heading, so the gap scrolls with the text as one list
            // element.
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Action Cards grid
        item {
            ActionCardsGrid(
                onActionClick = onActionClick
            )
        }

        // Spacer for bottom padding
        item { Spacer(modifier = Modifier.height(16.dp)) }
    }
}

@Composable
fun ActionCardsGrid(
    modifier: Modifier = Modifier,
    onActionClick: (ActionType) -> Unit = {}
) {
    // A lazy grid inside a LazyColumn item needs a bounded height, hence the fixed 58dp. That
    // leaves room for a single 56dp row of cards, so with two columns only the first two entries
    // of actions fit in view.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .padding(vertical = 1.dp)
            .fillMaxWidth()
            .height(58.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Cards are read from actions by index, so that list's order sets the grid order: index 0
        // is the first cell, index 1 the second, index 2 starts the next row.
        items(actions.size) { index ->
            val model = actions[index]
            ActionCard(
                model = model,
                onClick = {
                    if (model.enabled) {
                        // A disabled model still renders and takes the tap, but the tap stops
                        // here, so onActionClick only ever receives types of enabled models.
                        onActionClick(model.type)
                    }
                }
            )
        }
    }
}

@Composable
fun ActionCard(
    model: ActionCardModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val textColor = colorResource(model.textColorRes)
    val iconTint = colorResource(model.iconTintRes)

    // The container is transparent so the gradient Box inside provides the visible fill, drawn
    // within the card's 48dp rounded shape.
    Card(
        onClick = onClick,
        modifier = modifier
            .height(56.dp),
        shape = RoundedCornerShape(48.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            colorResource(R.color.light_blue200),
                            colorResource(R.color.light_blue400)
                        )
                    )
                )
                .fillMaxSize()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // weight(1f) gives the title all the width left after the 32dp icon and padding,
                // and the text is centred in that space.
                FarsiText(
                    text = stringResource(model.titleRes),
                    modifier = Modifier.weight(1f),
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Icon(
                    painter = painterResource(model.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = iconTint
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun HomeScreenPreview() {
    // Shows only the action grid, with the default no-op click handler.
    ActionCardsGrid()
}

@Composable
fun IconMenuRow(
    onActionClick: (GlucoseCardAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Pairs each action with its drawable. This list's order is the left-to-right order of the
    // icons, and it is rebuilt on every recomposition.
    val menuIcons = listOf(
        GlucoseCardAction.EDIT to R.drawable.ic_input,
        GlucoseCardAction.DOCUMENT to R.drawable.ic_doc,
        GlucoseCardAction.CHART to R.drawable.ic_chart,
        GlucoseCardAction.SETTINGS to R.drawable.ic_settings
    )

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFBEDADC)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each entry becomes a 56dp clickable circle that forwards its paired action. Unlike
            // ActionCard, there is no enabled check.
            menuIcons.forEach { (action, icon) ->
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .background(Color(0xFFF5F7FA), shape = CircleShape)
                        .clickable { onActionClick(action) },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = action.name,
                        modifier = Modifier.size(28.dp),
                        tint = Color(0xFF7B8A99)
                    )
                }
            }
        }
    }
}


@Composable
fun RequestPermissions() {
    // The flag starts false on each new composition. Because it uses remember rather than
    // rememberSaveable, a configuration change resets it until the permission composable reports
    // again.
    var permissionsGranted by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Keyed on the flag, so the effect restarts only when the value changes. The service starts on
    // the change to true; a change back to false starts nothing and does not stop an already
    // running service.
    LaunchedEffect(permissionsGranted) {
        if (permissionsGranted) {
            Services.startActivityMonitoringService(context)
        }
    }
    // The callback writes the flag, which triggers the effect above. Reporting the same value
    // again leaves the key unchanged, so the service is started at most once while the flag stays
    // true.
    RequestPermissionsToFitness(isAllPermissionGranted = { permissionsGranted = it })
}
