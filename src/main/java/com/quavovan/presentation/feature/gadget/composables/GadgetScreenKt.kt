/*
 * Shows the gadget list screen: a scrolling column of cards, one for each gadget in the view
 * model's state, with an add button pinned at the bottom. User actions never change the list
 * directly; each menu item, button and dialog callback sends a GadgetEvent through setEvent. What
 * is drawn is driven entirely by viewState flags and the gadget list. One-off GadgetEffect values
 * come from the view model's effect stream and are shown as toasts.
 */
package com.quavovan.presentation.feature.gadget.composables

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.LoadingDialog
import com.quavovan.presentation.feature.gadget.GadgetEffect
import com.quavovan.presentation.feature.gadget.GadgetEvent
import com.quavovan.presentation.feature.gadget.GadgetViewModel

/**
 * Reading viewState here subscribes this composable, so any state change recomposes the screen.
 * The add dialog and the loading dialog are both shown or hidden from flags in that state.
 */
@Composable
fun GadgetScreen(viewModel: GadgetViewModel = hiltViewModel()) {
    val viewState by viewModel.viewState
    val context = LocalContext.current

    // The add callback sends AddGadget before DismissDialog, so the view model gets the new gadget
    // before the dialog flag is cleared.
    if (viewState.isShowGadgetDialog) {
        GadgetDialog(
            onDismiss = { viewModel.setEvent(GadgetEvent.DismissDialog) },
            onAddGadget = { gadget ->
                viewModel.setEvent(GadgetEvent.AddGadget(gadget))
                viewModel.setEvent(GadgetEvent.DismissDialog)
            }
        )
    }
    // The Unit key starts this collector once when the screen enters composition and keeps it
    // across recompositions. It is cancelled when the screen leaves, so effects sent while the
    // screen is off-screen reach no toast here.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when(effect) {
                is GadgetEffect.ShowToast -> {
                    Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    // The loading dialog is drawn over the layout below, which is still composed while loading.
    if(viewState.isLoading){
        LoadingDialog(message = stringResource(id = R.string.waiting))
    }
    // Main layout
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(32.dp))

        // weight(1f) gives this inner column all the height left after the top spacer and the
        // button. That keeps the add button at the bottom even when the list is short.
        Column(modifier = Modifier.weight(1f)) {
            ContactLazyList(viewModel)

            // Fill the remaining height
            Spacer(modifier = Modifier.weight(1f))
        }

        AddGadgetButton(viewModel)

    }
}

@Composable
fun PopupMenu(viewModel: GadgetViewModel?, serialNumber: String) {
    // Each card's menu keeps its own open or closed flag. Choosing either item closes the menu
    // again.
    var expanded by remember { mutableStateOf(false) }

    Box(modifier = Modifier.wrapContentSize().wrapContentSize(Alignment.TopStart),contentAlignment = Alignment.TopStart) {
        // Icon showing the three dots
        Icon(
            modifier = Modifier.padding(end = 8.dp).clickable { expanded = true },
            imageVector = Icons.Default.MoreVert,
            contentDescription = "Options"
        )

        // Dropdown Menu
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Sends a force-delete event for this card's serial number. With a null view model, as
            // in the preview, the click only closes the menu.
            DropdownMenuItem(
                text = { Text("حذف اجباری", color = Color.Black) },
                onClick = {
                    viewModel?.setEvent(GadgetEvent.ForceDeleteGadget(serialNumber))
                    expanded = false
                }
            )
            // Sends an unpair event for the same serial number. The list only changes once the
            // view model updates its state.
            DropdownMenuItem(
                text = { Text(stringResource(R.string.unpair), color = Color.Black) },
                onClick = {
                    viewModel?.setEvent(GadgetEvent.UnPair(serialNumber))
                    expanded = false
                }
            )
        }
    }
}


/**
 * The view model defaults to null so the card can be rendered without one; its menu items then
 * send nothing.
 */
@Composable
fun SensorCard(title: String, serialNumber: String, viewModel: GadgetViewModel? = null) {
    // The 88dp height includes the 8dp padding on every side, leaving 72dp of card for the row.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(88.dp)
            .padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFFE1F5F5) // Light background
        )
    ) {
        // Children run menu, then text column, then QR image. Only the text column is weighted, so
        // it takes whatever width the 56dp image and the menu icon leave.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Three-dots menu (No background)
            PopupMenu(viewModel, serialNumber)

            // Title and Subtitle
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Right-to-left direction is applied to the title only. TextAlign.Start therefore
                // places the title at the right edge, matching the column's End alignment. The
                // serial number below stays left-to-right.
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Rtl
                ) {
                    FarsiText(
                        text = title,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        textAlign = TextAlign.Start
                    )
                }

                // In left-to-right layout End also means the right edge, so the serial number
                // lines up under the title.
                FarsiText(
                    text = serialNumber,
                    fontSize = 12.sp,
                    color = Color.Gray,
                    textAlign = TextAlign.End
                )
            }

            // QR Code Icon
            Image(
                painter = painterResource(id = R.drawable.ic_qr_code),
                contentDescription = "QR Code",
                modifier = Modifier
                    .size(56.dp)
                    .padding(start = 8.dp)
            )
        }
    }
}

@Composable
private fun AddGadgetButton(viewModel: GadgetViewModel) {
    // The outer vertical padding of 16dp sits outside the 70dp height, so the button takes 102dp
    // of the column. The inner 8dp padding is inside the 70dp, leaving 54dp of content height.
    CustomButton(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
            .height(70.dp)
            .padding(vertical = 8.dp),
        onClick = {
            viewModel.setEvent(GadgetEvent.ShowAddGadgetDialog)
        },
        shape = MaterialTheme.shapes.extraLarge,
        colors = ButtonDefaults.buttonColors(
            colorResource(id = R.color.green600)
        )
    ) {
        // The icon is the button's only content.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

@Composable
private fun ContactLazyList(viewModel: GadgetViewModel) {
    // Reads the state separately so the list recomposes whenever the gadget list changes.
    val viewState by viewModel.viewState
    LazyColumn (
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ){
        // No key is given, so each card is tracked by its position. A remembered menu flag stays
        // with the position, not with the gadget.
        items(viewState.gadgets) { item ->
            SensorCard(title = item.title, serialNumber = item.serialNumber, viewModel = viewModel)
        }

    }
}

@Composable
@Preview(showBackground = true)
private fun ShowPreview() {
    // Built without a view model, so the card's menu actions have no effect in the preview.
    SensorCard(title = "dsfs", serialNumber = "sdfsdf")
}
