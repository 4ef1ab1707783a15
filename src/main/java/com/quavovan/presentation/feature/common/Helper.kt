/*
 * Reports whether composition runs in an inspection context such as an editor preview.
 */
package com.quavovan.presentation.feature.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun isPreviewMode(): Boolean = LocalInspectionMode.current
