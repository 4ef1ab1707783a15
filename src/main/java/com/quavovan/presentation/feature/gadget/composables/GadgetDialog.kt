package com.quavovan.presentation.feature.gadget.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomOutlinedTextField
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.gadget.GadgetModel

/**
 * Adds a device by hand: its type and serial number. Save is enabled once both are filled in.
 */
@Composable
fun GadgetDialog(
    onDismiss: () -> Unit,
    dismissOnClickOutside: Boolean = true,
    onAddGadget: (GadgetModel) -> Unit = {},
) {
    var title by remember { mutableStateOf("") }
    var serialNumber by remember { mutableStateOf("") }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside)) {
        Column(
            modifier = Modifier.background(Color.White, RoundedCornerShape(16.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            FarsiText(text = stringResource(R.string.add_gadget), modifier = Modifier.fillMaxWidth())
            CustomOutlinedTextField(value = title, onValueChange = { title = it }, placeholder = stringResource(R.string.type_gadget))
            CustomOutlinedTextField(value = serialNumber, onValueChange = { serialNumber = it }, placeholder = stringResource(R.string.serial_number_gajet))
            Button(
                onClick = { onAddGadget(GadgetModel(title.trim(), serialNumber.trim())) },
                enabled = title.isNotBlank() && serialNumber.isNotBlank(),
                modifier = Modifier.fillMaxWidth()
            ) {
                FarsiText(text = stringResource(R.string.save), color = Color.White)
            }
        }
    }
}
