/*
 * Two composables wrap the Material3 OutlinedTextField for right-to-left Persian input. Each
 * forces right-to-left layout, right-aligns text in a shared font by default, and shows its
 * placeholder through FarsiText. The caller owns the text: value and onValueChange pass straight
 * through, so the field only shows what the caller feeds back. The first builds its colors from
 * one borderColor, while the second takes a whole TextFieldColors and defaults to a light blue
 * fill whose border shows only on focus.
 */
package com.quavovan.presentation.feature.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovan.R

/**
 * Built once at file level from a single font resource and used only in the default textStyle of
 * both fields, so a caller who passes its own textStyle drops this font unless it sets it again.
 */
private val iranSansFamily = FontFamily(
    Font(R.font.iransans)
)

/**
 * The same border colour is used focused and unfocused, so focus does not change the border. The
 * default background is transparent, and the placeholder is drawn in the grey50 resource colour.
 */
@Composable
fun CustomBorderOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    isSingleLine: Boolean = true,
    backgroundColor: Color = Color.Transparent,
    borderColor: Color = Color.LightGray,
    textStyle: TextStyle = TextStyle(
        color = Color.Black,
        fontSize = 16.sp,
        fontFamily = iranSansFamily,
        textAlign = TextAlign.Right,
        textDirection = TextDirection.ContentOrRtl
    ),
    shape: Shape = MaterialTheme.shapes.large,
    enabled: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    // Forcing Rtl means the leading icon sits at the right edge and the trailing icon at the left.
    // The ContentOrRtl default text direction lets left-to-right content such as digits keep its
    // own order and falls back to right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Modifiers apply in order: the caller's modifier first, then full width, then 8dp
        // vertical padding, then the background. Because the background comes after the padding,
        // it fills only the inset area and leaves the 8dp gaps above and below unpainted.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .background(backgroundColor, shape),
            enabled = enabled,
            textStyle = textStyle,
            placeholder = {
                FarsiText(
                    text = placeholder,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.grey50),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Right,
                )
            },
            trailingIcon = trailingIcon,
            leadingIcon = leadingIcon,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = isSingleLine,
            shape = shape,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.Black,
                unfocusedTextColor = Color.Black,
                cursorColor = Color.Gray,
                focusedBorderColor = borderColor,
                unfocusedBorderColor = borderColor
            )
        )
    }
}

/**
 * The colour defaults read resources through colorResource, so they resolve during composition and
 * follow the current resource configuration.
 */
@Composable
fun CustomOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    isSingleLine: Boolean = true,
    backgroundColor: Color = colorResource(R.color.light_blue300),
    keyboardType: KeyboardType = KeyboardType.Text,
    textStyle: TextStyle = TextStyle(
        color = Color.Black,
        fontSize = 16.sp,
        fontFamily = iranSansFamily,
        textAlign = TextAlign.Right,
        textDirection = TextDirection.ContentOrRtl
    ),
    shape: Shape = MaterialTheme.shapes.large,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = Color.Black,
        unfocusedTextColor = Color.Black,
        cursorColor = Color.Gray,
        focusedBorderColor = colorResource(R.color.light_blue800),
        unfocusedBorderColor = Color.Transparent
    ),
    enabled: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The colors argument replaces every default at once, so a custom value must also set its
        // own text, cursor and border colours. backgroundColor stays separate from it, because the
        // modifier draws it.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .background(backgroundColor, shape),
            enabled = enabled,
            textStyle = textStyle,
            placeholder = {
                FarsiText(
                    text = placeholder,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.grey300),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Right,
                )
            },
            trailingIcon = trailingIcon,
            leadingIcon = leadingIcon,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = isSingleLine,
            shape = shape,
            colors = colors
        )
    }
}
