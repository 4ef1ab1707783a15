/*
 * Wraps screen content in a Material 3 theme built from the app's colour resources and one font.
 * It always uses a light colour scheme. The roles not listed keep the library's light defaults.
 * The typography starts from Material's default scale, and every one of its fifteen styles gets
 * the same font family. Sizes, weights and line heights stay unchanged. Screens call this around
 * their content, and any composable inside reads the colours and styles from MaterialTheme.
 */
package com.quavovan.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.quavovan.R

/**
 * The app's Material 3 theme: its blue palette and the iransans font for every text style. The
 * screens set right-to-left layout themselves where they mean it.
 */
@Composable
fun HealthTheme(content: @Composable () -> Unit) {
    // colorResource is read during composition, so these colours follow the current resource
    // configuration.
    val colors = lightColorScheme(
        primary = colorResource(R.color.blue600),
        onPrimary = colorResource(R.color.white),
        secondary = colorResource(R.color.light_blue400),
        background = colorResource(R.color.background),
        onBackground = colorResource(R.color.black),
        surface = colorResource(R.color.white),
        onSurface = colorResource(R.color.black),
        error = colorResource(R.color.red600),
    )
    // The family holds a single font file, so every weight requested by a style resolves to this
    // one file.
    val iranSans = FontFamily(Font(R.font.iransans))
    val base = Typography()
    // Only the family is replaced, so each style keeps its default size, weight and spacing.
    fun TextStyle.iranSans() = copy(fontFamily = iranSans)
    val typography = Typography(
        displayLarge = base.displayLarge.iranSans(),
        displayMedium = base.displayMedium.iranSans(),
        displaySmall = base.displaySmall.iranSans(),
        headlineLarge = base.headlineLarge.iranSans(),
        headlineMedium = base.headlineMedium.iranSans(),
        headlineSmall = base.headlineSmall.iranSans(),
        titleLarge = base.titleLarge.iranSans(),
        titleMedium = base.titleMedium.iranSans(),
        titleSmall = base.titleSmall.iranSans(),
        bodyLarge = base.bodyLarge.iranSans(),
        bodyMedium = base.bodyMedium.iranSans(),
        bodySmall = base.bodySmall.iranSans(),
        labelLarge = base.labelLarge.iranSans(),
        labelMedium = base.labelMedium.iranSans(),
        labelSmall = base.labelSmall.iranSans(),
    )
    MaterialTheme(colorScheme = colors, typography = typography, content = content)
}
