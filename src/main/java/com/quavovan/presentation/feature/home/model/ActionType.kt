/*
 * Names the two home actions that ActionCardModel entries can carry.
 */
package com.quavovan.presentation.feature.home.model

enum class ActionType { REGISTER_DRUG, ADD_MEAL }
