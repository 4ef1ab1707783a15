package com.quavovan.presentation.feature.drugLog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText

/**
 * Holds the save button's label lambda once as an object property, so every use shares one
 * instance.
 */
object ComposableSingletons {
    // Label shown inside the save button of the drug log screen
    val saveButtonLabel: @Composable RowScope.() -> Unit = {
        FarsiText(stringResource(R.string.save), fontSize = 16.sp)
    }
}
