/*
 * Builds the contact-sharing screen in Compose. ShareScreen reads the SharingViewModel's viewState
 * on each recomposition to decide whether to show the add-contact dialog and the loading dialog.
 * Dismissing, adding, deleting and opening the dialog are each sent as a SharingEvent through
 * setEvent. Two LaunchedEffects run once when the screen enters composition: one turns effects
 * into toasts, the other asks for all contacts. The header, list and add button read the same view
 * model state, and CustomContactCard reports deletion only through its callback.
 */
package com.quavovan.presentation.feature.sharing.composables

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.LoadingDialog
import com.quavovan.presentation.feature.sharing.SharingEffect
import com.quavovan.presentation.feature.sharing.SharingEvent
import com.quavovan.presentation.feature.sharing.SharingViewModel
import unnamed.AddContactDialog

@Composable
fun ShareScreen(viewModel: SharingViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // The dialog stays up as long as the state flag is true. Its callbacks only send events, so
    // the view model's handling of those events decides when the flag clears and the dialog goes
    // away.
    if (viewModel.viewState.value.isShowAddContactDialog)
        AddContactDialog(
            onDismiss = { viewModel.setEvent(SharingEvent.DismissDialog) },
            onSaveClicked = { title, phoneNumber ->
                viewModel.setEvent(SharingEvent.AddContact(title, phoneNumber))
            }
        )
    // The Unit key starts this collector once when ShareScreen enters composition and cancels it
    // when the screen leaves. The context used for the toast is captured from LocalContext in this
    // composition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect {
            when (it) {
                is SharingEffect.ShowToast -> Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    // This is kept in its own effect so the contact fetch is requested once on entry rather than
    // on every recomposition caused by state changes.
    LaunchedEffect(Unit) {
        viewModel.setEvent(SharingEvent.GetAllContacts)
    }
    // While isLoading is true, the loading dialog is drawn over the column.
    if (viewModel.viewState.value.isLoading)
        LoadingDialog(message = stringResource(R.string.waiting))
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CreateHeader()
        Spacer(modifier = Modifier.height(32.dp))
        ContractHeader(viewModel)
        Spacer(modifier = Modifier.height(10.dp))
        ContactLazyList(viewModel)
        // This weighted spacer takes whatever height is left in the full-size column, which pins
        // the add button to the bottom when the list is short.
        Spacer(Modifier.weight(1f))
        AddAudienceButton(viewModel)
    }
}

/**
 * The 32dp top padding adds to the column's 16dp, so the title sits 48dp below the screen edge.
 */
@Composable
fun CreateHeader() = FarsiText(
    text = stringResource(R.string.share_your_health_information),
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = 32.dp),
    color = colorResource(R.color.green1000),
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    textAlign = TextAlign.Center
)

@Composable
fun ContractHeader(viewModel: SharingViewModel) {
    // The early return hides the column titles when there are no contacts. The weights .12, .4 and
    // .4 are relative to their 0.92 sum, so the delete title gets about 13% of the row width and
    // each other title about 43%.
    if (viewModel.viewState.value.contacts.isEmpty()) return
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FarsiText(
            text = stringResource(R.string.delete),
            modifier = Modifier.weight(.12f),
            color = colorResource(R.color.grey900),
            fontSize = 14.sp
        )
        FarsiText(
            text = stringResource(R.string.phone_number),
            modifier = Modifier.weight(.4f),
            color = colorResource(R.color.grey900),
            fontSize = 14.sp
        )
        FarsiText(
            text = stringResource(R.string.audience),
            modifier = Modifier
                .weight(.4f)
                .padding(horizontal = 16.dp),
            color = colorResource(R.color.grey900),
            fontSize = 14.sp
        )
    }
}

@Composable
private fun ContactLazyList(viewModel: SharingViewModel) {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val contacts = viewModel.viewState.value.contacts
        // Lazy list keys must be unique, so keying by phone number assumes no two contacts share a
        // number. The same phone number is also what the delete event carries to identify the
        // contact.
        items(
            contacts,
            key = { it.phoneNumber }
        ) { contact ->
            CustomContactCard(
                name = contact.contactName,
                phone = contact.phoneNumber,
                onDelete = { viewModel.setEvent(SharingEvent.DeleteContact(contact.phoneNumber)) }
            )
        }
    }
}

/**
 * The outer 16dp vertical padding surrounds the fixed 70dp height, and the inner 8dp padding sits
 * inside it. The button therefore takes 102dp of layout height, and its content area is 54dp tall.
 */
@Composable
private fun AddAudienceButton(model: SharingViewModel) =
    CustomButton(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
            .height(70.dp)
            .padding(vertical = 8.dp),
        onClick = { model.setEvent(SharingEvent.ShowAddContactDialog) },
        shape = MaterialTheme.shapes.extraLarge
    ) {
        FarsiText(text = stringResource(R.string.add_audience))
    }

@Composable
fun CustomContactCard(
    name: String,
    phone: String,
    onDelete: () -> Unit
) {
    // From the start edge, the card holds a 56dp delete area, a 4dp divider and an 8dp spacer. The
    // phone and name then split the remaining width equally through their 1f weights, with another
    // 4dp divider between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(
                color = colorResource(R.color.light_blue300),
                shape = RoundedCornerShape(16.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Red delete area
        Box(
            modifier = Modifier
                .width(56.dp)
                .fillMaxHeight()
                .background(
                    color = colorResource(R.color.red700),
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        bottomStart = 16.dp
                    )
                )
                .clickable { onDelete() },
            contentAlignment = Alignment.Center
        ) {
            // The tint matches the card's background color, so the icon looks cut out of the red
            // area.
            Icon(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = "Delete",
                modifier = Modifier.size(24.dp),
                tint = colorResource(R.color.light_blue300)
            )
        }
        // Painting the divider in the theme background color makes it read as a gap between
        // sections rather than as a line.
        VerticalDivider(
            modifier = Modifier
                .fillMaxHeight()
                .width(4.dp),
            thickness = 4.dp,
            color = MaterialTheme.colorScheme.background
        )
        Spacer(Modifier.width(8.dp))
        FarsiText(
            text = phone,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        VerticalDivider(
            modifier = Modifier
                .fillMaxHeight()
                .width(4.dp),
            thickness = 4.dp,
            color = MaterialTheme.colorScheme.background
        )
        // Only the name is limited to one line, so a long name is cut while the phone text can
        // wrap within the fixed 56dp height.
        FarsiText(
            text = name,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            maxLines = 1,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The preview renders the whole screen with its default hiltViewModel argument.
 */
@Preview(showBackground = true)
@Composable
fun ShowPreview() = ShareScreen()
