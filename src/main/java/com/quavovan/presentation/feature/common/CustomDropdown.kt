package com.quavovan.presentation.feature.common

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.quavovan.R

/**
 * A reusable dropdown composable that displays a user-selectable list of string items.
 *
 * The dropdown button appears as a styled Box with rounded corners and background color.
 * When clicked, it reveals a dropdown menu with all provided options.
 *
 * @param items List of dropdown item labels (strings).
 * @param selectedIndex Index of the currently selected item in [items].
 * @param modifier Modifier to style the outer button container.
 * @param onItemSelected Callback invoked when user selects an item.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedBoxWithConstraintsScope")
fun CustomDropdown(
    items: List<String>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onItemSelected: (Int, String) -> Unit
) {
    // The open/closed state lives only in this composable, so callers cannot open or close the
    // menu themselves.
    var expanded by remember { mutableStateOf(false) }
    val dropdownBg = colorResource(id = R.color.light_blue300)
    val shape = RoundedCornerShape(12.dp)

    // BoxWithConstraints exposes maxWidth so the menu below can match the button. Because padding
    // comes earlier in the chain, maxWidth is the inner width, 32dp narrower than the button.
    BoxWithConstraints(
        modifier = modifier
            .background(dropdownBg, shape)
            .clip(shape)
            .clickable { expanded = expanded.not() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // With SpaceBetween, the arrow sits at the start and the weighted label fills the rest.
        // TextAlign.End pushes the label text to the far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The arrow icon is the only visual cue of whether the menu is open.
            val arrowIcon = if (expanded)
                Icons.Default.KeyboardArrowUp
            else
                Icons.Default.KeyboardArrowDown

            Icon(
                imageVector = arrowIcon,
                contentDescription = "Dropdown Arrow",
                modifier = Modifier.size(20.dp),
                tint = Color.Black
            )

            // getOrNull shows an empty label instead of throwing when selectedIndex is negative,
            // past the end, or items is empty.
            FarsiText(
                text = items.getOrNull(selectedIndex) ?: "",
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.weight(1f)
            )
        }

        // onDismissRequest closes the menu on an outside tap or back press, so expanded never
        // stays true while the menu is gone.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .width(this.maxWidth)
                .background(color = Color.White)
        ) {
            // Selecting an item only reports it and closes the menu. The label changes only when
            // the caller passes the new selectedIndex back in.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = {
                        CompositionLocalProvider(
                            LocalLayoutDirection provides LayoutDirection.Rtl,
                        ) {
                            // The surrounding Rtl layout direction makes TextAlign.Start put each
                            // item against the right edge, whatever the device's own layout
                            // direction.
                            FarsiText(
                                text = item,
                                textAlign = TextAlign.Start,
                                maxLines = 1,
                                modifier = Modifier.fillMaxWidth(),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    },
                    onClick = {
                        onItemSelected(index, item)
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * A reusable dropdown composable that displays a a button that toggle open the inner dropdown menu.
 *
 * The dropdown button appears as a Box with a Row inside that hold the dropdown label and it's [title].
 * When clicked, it reveals a dropdown menu with all provided options.
 *
 * @param title the title of the dropdown's label display.
 * @param items List of dropdown item labels (strings).
 * @param selectedIndex Index of the currently selected item in [items].
 * @param modifier Modifier to style the outer button container.
 * @param onItemSelected Callback invoked when user selects an item.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun CustomDropdownWithTitle(
    title: String,
    items: List<String>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onItemSelected: (Int, String) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    val dropdownBg = colorResource(id = R.color.light_blue300)
    val shape = RoundedCornerShape(12.dp)

    // BoxWithConstraints supplies maxWidth so the menu can be sized to the button's inner width.
    BoxWithConstraints(
        modifier = modifier
            .background(dropdownBg, shape)
            .clip(shape)
            .clickable { expanded = expanded.not() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The arrow and the selected value are grouped so they stay together at the start, 8dp
            // apart.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val arrowIcon =
                    if (expanded)
                        Icons.Default.KeyboardArrowUp
                    else
                        Icons.Default.KeyboardArrowDown

                Icon(
                    imageVector = arrowIcon,
                    contentDescription = "Dropdown Arrow",
                    modifier = Modifier.size(20.dp),
                    tint = Color.Black
                )

                Spacer(Modifier.width(8.dp))

                FarsiText(
                    text = items.getOrNull(selectedIndex) ?: "",
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // The weighted spacer takes all free width, pushing the title to the far end of the
            // row.
            Spacer(Modifier.weight(1f))

            FarsiText(
                text = title,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .width(this.maxWidth)
                .background(color = Color.White)
        ) {
            // Selecting an item only reports it and closes the menu. The shown value follows the
            // selectedIndex the caller passes back.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = {
                        CompositionLocalProvider(
                            LocalLayoutDirection provides LayoutDirection.Rtl,
                        ) {
                            // Under the forced Rtl direction, Start aligns each item to the right.
                            // maxLines = 1 keeps every item to a single line.
                            FarsiText(
                                text = item,
                                textAlign = TextAlign.Start,
                                maxLines = 1,
                                modifier = Modifier.fillMaxWidth(),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    },
                    onClick = {
                        onItemSelected(index, item)
                        expanded = false
                    }
                )
            }
        }
    }
}
