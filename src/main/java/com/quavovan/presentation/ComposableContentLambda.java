/*
 * Wraps one of four composable calls as a Function2 that takes a Composer and an Integer of flags.
 * Captured objects, a changed mask and an id are stored at construction. Invoke unboxes the flags
 * and passes everything to the method the id selects, returning its result.
 */
package com.quavovan.presentation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.quavovan.presentation.feature.chartDetail.ChartDetailScreenKt;
import com.quavovan.presentation.feature.chartDetail.ChartDetailViewModel;
import com.quavovan.presentation.feature.onboarding.OnBoardingScreenKt;
import com.quavovan.presentation.feature.sharing.composables.ShareScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    // Selects which composable this instance recomposes
    public final int id;
    public final Object first;
    public final Object third;
    public final Object second;
    /**
     * Passed unchanged to every branch, alongside the flags given to each invoke call.
     */
    public final int changed;

    /**
     * Fixes id to 1 and stores the view model in second and the click handler in third, matching
     * the casts that branch 1 applies.
     */
    public ComposableContentLambda(RowScope rowScope, Function0 onClick, ChartDetailViewModel viewModel, int changed) {
        this.id = 1;
        this.first = rowScope;
        this.third = onClick;
        this.second = viewModel;
        this.changed = changed;
    }

    /**
     * General form with id last; the caller must place the objects so that each branch's casts
     * hold, for example id 2 needs a ColumnScope, a PagerState and a List in first, second and
     * third.
     */
    public ComposableContentLambda(Object first, Object second, Object third, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int id = this.id;
        Composer composer = (Composer) composerObject;
        // A null flags object throws NullPointerException here on unboxing, before any branch
        // runs.
        int flags = ((Integer) flagsObject).intValue();
        switch (id) {
            case 0:
                NavHostController navHostController = (NavHostController) this.first;
                PaddingValues paddingValues = (PaddingValues) this.second;
                return MainNavigationKt.mainNavigationRecompose(navHostController, paddingValues, (Function0) this.third, this.changed, composer, flags);
            case 1:
                return ChartDetailScreenKt.restartStatusMonitor((RowScope) this.first, (Function0) this.third, (ChartDetailViewModel) this.second, this.changed, composer, flags);
            case 2:
                List list = (List) this.third;
                int changed = this.changed;
                return OnBoardingScreenKt.onBoardingPagesRecompose((ColumnScope) this.first, (PagerState) this.second, list, changed, composer, flags);
            // Every id other than 0, 1 and 2 lands here and treats first and second as Strings.
            default:
                return ShareScreenKt.recomposeCustomContactCard((String) this.first, (String) this.second, (Function0) this.third, this.changed, composer, flags);
        }
    }
}
