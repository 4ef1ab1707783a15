/*
 * Builds the fixed onboarding content: four entries, each pairing a drawable with its text.
 */
@file:JvmName("OnBoardingModelKt")

package com.quavovan.presentation.model

import android.content.Context

import com.quavovan.R

/**
 * Text is resolved through the given context on every call, so it follows that context's current
 * resources.
 */
fun generateOnBoardingList(context: Context) = listOf(
    OnBoardingModel(R.drawable.image_onboarding1,context.getString(R.string.on_boarding_1)),
    OnBoardingModel(R.drawable.image_onboarding2,context.getString(R.string.on_boarding_2)),
    OnBoardingModel(R.drawable.image_onboarding3,context.getString(R.string.on_boarding_3)),
    OnBoardingModel(R.drawable.image_onboarding4,context.getString(R.string.on_boarding_4))
)
