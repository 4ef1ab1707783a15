/*
 * Shows a scrollable history of manually entered glucose readings taken from the view model's
 * state. The screen reads that state and picks one of two layouts: a centered "nothing found"
 * message, or a lazy list that turns each stored entity into a card. Each card stacks a Shamsi
 * date and time above a row that pairs the measurement time's Persian name with the glucose value
 * in mg/dL.
 */
package com.quavovan.presentation.feature.glucoseHistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavovan.R
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.utility.TimeUtils

@Composable
fun GlucoseManualHistoryScreen(
    model: GlucoseManualHistoryViewModel = hiltViewModel(),
) {
    // Delegating with `by` reads the State's value, so a new view state recomposes the screen.
    val viewState by model.viewState

    // A null list and an empty list both lead to the empty-state message.
    if (viewState.historyItems.isNullOrEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            FarsiText(
                text = stringResource(R.string.no_found_item),
                modifier = Modifier.align(Alignment.Center),
                color = Color.Gray,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    } else {
        LazyColumn {
            // The empty-list fallback only satisfies the nullable type, because this branch runs
            // only when the list has items.
            items(viewState.historyItems ?: emptyList()) { entity ->
                HistoryItem(entity)
            }
        }
    }
}

@Composable
private fun HistoryItem(entity: GlucoseEntity) {
    // One shape value is shared so the card's corners are all 16 dp.
    val shape = RoundedCornerShape(16.dp)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // Content aligns to the end edge. A null deviceTimeMillis is formatted as 0 milliseconds
        // instead of being skipped.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.End),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.End
        ) {
            // 1. Top: Date/Time
            FarsiText(
                text = TimeUtils.millisToShamsiDateTime(entity.deviceTimeMillis ?: 0L),
                color = colorResource(id = R.color.grey400),
                fontSize = 12.sp
            )

            // 2. Row: Type and Glucose
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // SpaceBetween puts this label at one edge of the full-width row and the glucose
                // value at the other.
                FarsiText(
                    text = entity.measurementTime.persianName,
                    fontSize = 16.sp
                )
                // The value is printed without formatting, so a glucose of 120 reads "120 mg/dL".
                FarsiText(
                    text = "${entity.glucose} mg/dL",
                    fontSize = 16.sp
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ShowPreview() {
    // The preview renders the whole screen with its default hiltViewModel argument.
    GlucoseManualHistoryScreen()
}
