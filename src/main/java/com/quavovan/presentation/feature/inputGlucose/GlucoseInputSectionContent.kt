package com.quavovan.presentation.feature.inputGlucose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomOutlinedTextField

/** The number field for the measured value (mg/dL); only digits are taken. */
@Composable
fun GlucoseInputSectionContent(value: String, onValueChange: (String) -> Unit) {
    CustomOutlinedTextField(
        value = value,
        onValueChange = { text -> onValueChange(text.filter { it.isDigit() }) },
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        placeholder = stringResource(R.string.input_your_glucose),
        keyboardType = KeyboardType.Number
    )
}
