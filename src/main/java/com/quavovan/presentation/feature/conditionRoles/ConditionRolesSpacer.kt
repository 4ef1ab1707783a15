/*
 * Adds a fixed 8 dp vertical gap, and its LazyItemScope receiver allows it only inside lazy list
 * item content.
 */
package com.quavovan.presentation.feature.conditionRoles

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ConditionRolesSpacer() {
    Spacer(modifier = Modifier.height(8.dp))
}
