/*
 * Supplies the content block for a picker column's lazy list. Compose calls invoke with a
 * LazyListScope, and the captured item list, weight, index, spacing and seed go with that scope to
 * the item builder. Variant 0 uses the date picker's builder and any other value the time
 * picker's.
 */
package com.quavovan.presentation.feature.common;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Fills a picker column's lazy list; variant 0 is the date picker, the other the time picker.
public final class LazyListContentLambda implements Function1 {

    public final int lambdaVariant;
    public final List items;
    public final float weight;
    public final int index;
    public final float spacing;
    /**
     * This value is passed to the builder unchanged, together with the other captured values.
     */
    public final long seed;

    /**
     * Both variants share one constructor and one argument order, so both builders must take the
     * same parameter list.
     */
    public LazyListContentLambda(List items, float weight, int index, float spacing, long seed, int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
        this.items = items;
        this.weight = weight;
        this.index = index;
        this.spacing = spacing;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (lambdaVariant) {
            case 0:
                {
                    // Each branch casts the scope on its own; a non-LazyListScope argument throws
                    // ClassCastException in either.
                    LazyListScope scope = (LazyListScope) obj;
                    return VerticalShamsiDatePickerKt.buildColumnItems(this.items, this.weight, this.index, this.spacing, this.seed, scope);
                }
            default:
                {
                    LazyListScope scope = (LazyListScope) obj;
                    return VerticalTimePickerKt.buildTimeColumnItems(this.items, this.weight, this.index, this.spacing, this.seed, scope);
                }
        }
    }
}
