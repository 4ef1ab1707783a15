/*
 * Wraps one captured object and a kind code. On call it casts the object to the type that kind
 * expects and returns what one static method gives for it.
 */
package androidx.work.impl.utils;

import android.content.res.AssetFileDescriptor;

import coil3.decode.StaticImageDecoderKt;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.Callable;

// Shared Callable whose body is chosen by kind.
public final class SwitchCallable implements Callable {
    /**
     * Values 0, 1 and 2 pick their own branch, and every other value falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public SwitchCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // The target must match the kind's type, or call throws ClassCastException before any
            // helper runs.
            case 0:
                return IdGenerator.b((IdGenerator) this.target);
            case 1:
                final AssetFileDescriptor asset = (AssetFileDescriptor) this.target;
                return StaticImageDecoderKt.a(asset);
            case 2:
                final CrashlyticsCore crashlyticsCore = (CrashlyticsCore) this.target;
                return CrashlyticsCore.b(crashlyticsCore);
            default:
                final FirebaseInstallations firebaseInstallations = (FirebaseInstallations) this.target;
                return FirebaseInstallations.a(firebaseInstallations);
        }
    }
}
