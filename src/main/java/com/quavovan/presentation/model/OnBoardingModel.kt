/*
 * Holds one onboarding entry: a drawable resource id and resolved text.
 */
package com.quavovan.presentation.model

data class OnBoardingModel(
    val icon :Int ,
    val text: String
)
