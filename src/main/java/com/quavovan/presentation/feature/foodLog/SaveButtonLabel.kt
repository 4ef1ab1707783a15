/*
 * Supplies the save button's content as a RowScope-receiver composable, so it fits a Row-scoped
 * slot. It renders the localized save string at 16sp through FarsiText.
 */
package com.quavovan.presentation.feature.foodLog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText

val saveButtonLabel: @Composable RowScope.() -> Unit = {
    FarsiText(
        text = stringResource(R.string.save),
        fontSize = 16.sp,
    )
}
