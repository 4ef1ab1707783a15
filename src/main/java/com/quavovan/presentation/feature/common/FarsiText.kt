/*
 * Renders text in the bundled IranSans font through Material3 Text, in two variants. Both copy the
 * caller's style with the font family replaced and also pass the font directly, so the explicit
 * size, weight, color and alignment arguments override the matching style fields. FarsiText keeps
 * the surrounding layout direction and defaults to End alignment. FarsiTextRTL forces
 * right-to-left direction for its content and defaults to Start, which under RTL also lands on the
 * right.
 */
package com.quavovan.presentation.feature.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.quavovan.R

// IranSans font
private val iranSansFamily = FontFamily(Font(R.font.iransans))

@Composable
fun FarsiText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight? = FontWeight.Normal,
    textAlign: TextAlign = TextAlign.End,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.Default,
    decoration: TextDecoration? = null
) {
    // Merge the provided style with our Persian font family
    val farsiStyle = style.copy(fontFamily = iranSansFamily)

    // Because fontWeight defaults to Normal rather than null, a weight set in the passed style is
    // replaced unless the caller passes null explicitly.
    Text(
        text = text,
        modifier = modifier,
        fontFamily = iranSansFamily,
        fontWeight = fontWeight,
        fontSize = fontSize,
        textAlign = textAlign,
        color = color,
        maxLines = maxLines,
        overflow = overflow,
        style = farsiStyle,
        textDecoration = decoration
    )
}

@Composable
fun FarsiTextRTL(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight? = FontWeight.Normal,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.Default,
    decoration: TextDecoration? = null
) {
    // Providing Rtl here only affects this Text, so Start alignment resolves to the right edge and
    // mixed-direction text is laid out from the right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        val persianStyle = style.copy(fontFamily = iranSansFamily)
        Text(
            text = text,
            modifier = modifier,
            fontFamily = iranSansFamily,
            fontWeight = fontWeight,
            fontSize = fontSize,
            textAlign = textAlign,
            color = color,
            maxLines = maxLines,
            overflow = overflow,
            style = persianStyle,
            textDecoration = decoration
        )
    }
}
