/*
 * Packs three unrelated one-argument bodies into one Function1 that shares five untyped Object
 * fields. Each constructor stores its arguments into those fields in its own arrangement and fixes
 * the variant. Variant 0 fills a LazyListScope with the home column, variant 1 fills a
 * LazyListScope with the profile list, and variant 2 builds a camera preview view from a Context.
 * invoke casts each field back to the type its constructor stored, so the field names do not
 * reliably describe their contents; read the matching constructor.
 */
package com.quavovan.presentation.feature.home;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.view.TextureView;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;

import com.quavovan.presentation.feature.profile.ProfileScreenKt;
import com.quavovan.presentation.feature.profile.ProfileViewModel;
import com.quavovan.presentation.feature.scanner.BarcodeScannerScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeScreenListBuilder implements Function1 {
    /**
     * These are shared slots whose meaning depends on variant. For example, tertiary holds a
     * Function0 in variant 0, a ProfileViewModel in variant 1 and a CameraManager in variant 2.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object launcher;
    public final Object callback;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * Variant 0 layout: primary, secondary and tertiary take the three Function0 arguments,
     * callback takes the first Function1 and launcher takes the second.
     */
    public HomeScreenListBuilder(Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function1 function12) {
        this.variant = 0;
        this.primary = function0;
        this.secondary = function02;
        this.callback = function1;
        this.tertiary = function03;
        this.launcher = function12;
    }

    /**
     * Variant 1 layout: the view model goes into tertiary and the Context into callback, so those
     * names do not describe what is held here.
     */
    public HomeScreenListBuilder(ProfileViewModel viewModel, Context context, ManagedActivityResultLauncher launcher, Function0 reconnect, Function0 forget) {
        this.variant = 1;
        this.tertiary = viewModel;
        this.callback = context;
        this.launcher = launcher;
        this.primary = reconnect;
        this.secondary = forget;
    }

    /**
     * Variant 2 layout: the TextureView goes into primary, the Context into secondary and the
     * Handler into launcher.
     */
    public HomeScreenListBuilder(Context context, CameraManager cameraManager, Handler handler, TextureView textureView, Function1 function1) {
        this.variant = 2;
        this.primary = textureView;
        this.secondary = context;
        this.tertiary = cameraManager;
        this.launcher = handler;
        this.callback = function1;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Function1 function1 = (Function1) this.callback;
                Function0 function0 = (Function0) this.tertiary;
                // Passing primary, secondary, callback, tertiary and then launcher restores the
                // order in which the constructor received its arguments.
                return HomeScreenKt.populateHomeColumn((Function0) this.primary, (Function0) this.secondary, function1, function0, (Function1) this.launcher, lazyListScope);
            case 1:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                ProfileViewModel viewModel = (ProfileViewModel) this.tertiary;
                Context context = (Context) this.callback;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.launcher;
                Function0 reconnect = (Function0) this.primary;
                return ProfileScreenKt.populateProfileList(viewModel, context, launcher, reconnect, (Function0) this.secondary, lazyListScope2);
            default:
                // Here the invoke argument is a Context rather than a list scope. It is passed
                // last, after the Context captured in secondary.
                Context context2 = (Context) obj;
                return BarcodeScannerScreenKt.createCameraPreviewView((TextureView) this.primary, (Context) this.secondary, (CameraManager) this.tertiary, (Handler) this.launcher, (Function1) this.callback, context2);
        }
    }
}
