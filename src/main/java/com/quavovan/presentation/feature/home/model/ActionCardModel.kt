/*
 * Describes one home action card: its type, title string, icon drawable, two color resources and
 * enabled flag.
 */
package com.quavovan.presentation.feature.home.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ActionCardModel(
    val type: ActionType,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val textColorRes: Int,
    val iconTintRes: Int,
    val enabled: Boolean
)
