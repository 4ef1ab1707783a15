/*
 * Lets Compose re-run a Farsi text composable with the exact arguments of its last call. Every
 * parameter is stored at construction and replayed on invoke, together with the Composer and the
 * int that Compose supplies. The arguments follow the same order as the composable's own parameter
 * list. Variant 0 replays renderFarsiText and any other value renderFarsiTextRtl.
 */
package com.quavovan.presentation.feature.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function2;

// Recomposition lambda of the Farsi text composables; carries all captured arguments.
public final class TextComposeLambda implements Function2 {

    public final int lambdaVariant;
    public final String text;
    public final Modifier modifier;
    /**
     * Color and font size travel as packed long values, the raw form of Compose's inline Color and
     * TextUnit types.
     */
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    /**
     * Text alignment likewise arrives as its raw int form.
     */
    public final int textAlign;
    public final int maxLines;
    public final int minLines;
    public final TextStyle style;
    public final TextDecoration textDecoration;
    /**
     * These two bit masks come from the original call and are passed back unchanged. The int
     * argument of invoke is forwarded separately, after the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TextComposeLambda(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            int textAlign, int maxLines, int minLines, TextStyle style, TextDecoration textDecoration,
            int changedFlags, int defaultFlags, int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.textDecoration = textDecoration;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is cast before the switch because both branches need it.
        final Composer composer = (Composer) obj;
        switch (lambdaVariant) {
            case 0:
                {
                    // Compose passes the second argument boxed; unboxing a null here would throw.
                    int changed = (Integer) obj2;
                    return FarsiTextKt.renderFarsiText(this.text, this.modifier, this.color, this.fontSize,
                            this.fontWeight, this.textAlign, this.maxLines, this.minLines, this.style,
                            this.textDecoration, this.changedFlags, this.defaultFlags, composer, changed);
                }
            default:
                {
                    int changed = (Integer) obj2;
                    // The argument list is the same as in variant 0; only the target composable
                    // differs.
                    return FarsiTextKt.renderFarsiTextRtl(this.text, this.modifier, this.color, this.fontSize,
                            this.fontWeight, this.textAlign, this.maxLines, this.minLines, this.style,
                            this.textDecoration, this.changedFlags, this.defaultFlags, composer, changed);
                }
        }
    }
}
