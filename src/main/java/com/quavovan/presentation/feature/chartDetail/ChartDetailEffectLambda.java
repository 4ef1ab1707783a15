/*
 * Holds three captured objects and passes them, together with the single argument given to invoke,
 * to one of five static methods chosen by switching_field. Selector 0 updates the glucose chart
 * from a Context, view model and State once it is handed the CombinedChart. Selector 1 registers a
 * destination listener from a NavHostController, CoroutineScope and DrawerState inside a
 * DisposableEffectScope. The remaining selectors hand their captures to methods of UtilsKt and
 * TasksKt. Each case casts first, second and third to its own types, so the selector decides what
 * the constructor must receive.
 */
package com.quavovan.presentation.feature.chartDetail;

import android.content.Context;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavHostController;

import coil3.compose.AsyncImagePainter;
import coil3.compose.internal.UtilsKt;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.quavovan.presentation.feature.main.composables.MainScreenKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.tasks.TasksKt;

public final class ChartDetailEffectLambda implements Function1 {
    public final Object first;
    // Selects which call this shared lambda class performs.
    public final int switching_field;
    public final Object second;
    public final Object third;

    public ChartDetailEffectLambda(Object first, int switchingField, Object second, Object third) {
        this.switching_field = switchingField;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.switching_field) {
            case 0:
                return ChartDetailScreenKt.updateGlucoseChart((Context) this.first, (ChartDetailViewModel) this.second, (State) this.third, (CombinedChart) p1);
            case 1:
                return MainScreenKt.registerDestinationListener((NavHostController) this.first, (CoroutineScope) this.second, (DrawerState) this.third, (DisposableEffectScope) p1);
            case 2:
                // Cases 2 and 3 both take an AsyncImagePainter.State argument and differ only in
                // their captures: three Painters here and three Function1 values in case 3.
                return UtilsKt.c((Painter) this.first, (Painter) this.second, (Painter) this.third, (AsyncImagePainter.State) p1);
            case 3:
                return UtilsKt.a((Function1) this.first, (Function1) this.second, (Function1) this.third, (AsyncImagePainter.State) p1);
            default:
                // Every selector other than 0 to 3 ends up here, so the captures must be a
                // CancellationTokenSource, a Deferred and a TaskCompletionSource, and the argument
                // must be a Throwable.
                return TasksKt.a((CancellationTokenSource) this.first, (Deferred) this.second, (TaskCompletionSource) this.third, (Throwable) p1);
        }
    }
}
