/*
 * Builds the fixed list of home action cards, both enabled with black text and light_blue800 icon
 * tint; the Java facade class is named ActionCardModelKt.
 */
@file:JvmName("ActionCardModelKt")

package com.quavovan.presentation.feature.home.model

import com.quavovan.R

val actions = listOf(
        ActionCardModel(ActionType.REGISTER_DRUG, R.string.register_drug, R.drawable.ic_protection_medicine_pill,
            R.color.black, R.color.light_blue800, true),
        ActionCardModel(ActionType.ADD_MEAL, R.string.meal, R.drawable.ic_organic_food,
            R.color.black, R.color.light_blue800, true),
    )
