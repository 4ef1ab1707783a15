/*
 * Static forwarders that read single timing values out of a platform FrameMetrics record, and that
 * drive java.util.concurrent futures and stages. The metric readers hold no state: each passes a
 * fixed index to getMetric. The future helpers only forward to complete, completeExceptionally or
 * handle.
 */
package androidx.work.impl.constraints;

import android.view.FrameMetrics;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.BiFunction;

import kotlin.Unit;

import kotlinx.coroutines.future.b;

public abstract class FrameMetricsFutures {

    /**
     * Index 0 matches FrameMetrics.UNKNOWN_DELAY_DURATION, and the duration readers return
     * nanoseconds as getMetric reports them.
     */
    public static long getUnknownDelayDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(0);
    }

    public static long getInputHandlingDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(1);
    }

    public static long getAnimationDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(2);
    }

    public static long getLayoutMeasureDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(3);
    }

    public static long getDrawDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(4);
    }

    public static long getSyncQueueDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(5);
    }

    /**
     * Index 10 matches FrameMetrics.INTENDED_VSYNC_TIMESTAMP, which is a point in time rather than
     * a duration.
     */
    public static long getIntendedVsyncTimestamp(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(10);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    /**
     * complete only has an effect while the future is pending, and its boolean result is dropped,
     * so a second call changes nothing.
     */
    public static void completeFuture(CompletableFuture completableFuture, Object value) {
        completableFuture.complete(value);
    }

    public static void completeFutureExceptionally(CompletableFuture completableFuture, Throwable throwable) {
        completableFuture.completeExceptionally(throwable);
    }

    public static void completeFutureWithUnit(CompletableFuture completableFuture, Unit unit) {
        completableFuture.complete(unit);
    }

    /**
     * The stage that handle returns is dropped, so callers see only the callback's side effects,
     * which run on both normal and exceptional completion.
     */
    public static void handleStage(CompletionStage completionStage, BiFunction biFunction) {
        completionStage.handle(biFunction);
    }

    public static void handleStageWithCallback(CompletionStage completionStage, b handler) {
        completionStage.handle(handler);
    }
}
