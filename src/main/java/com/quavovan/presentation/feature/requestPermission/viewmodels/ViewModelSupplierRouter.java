/*
 * Dispatches no-argument calls to one of nine static suppliers, chosen by the kind fixed at
 * construction. The suppliers span JSON element serialization, key store loading, alarm settings,
 * the pair-permission view model and coroutine debugging. The result comes back as a plain Object,
 * so callers must cast it to whatever the chosen supplier yields.
 */
package com.quavovan.presentation.feature.requestPermission.viewmodels;

import com.quavovan.presentation.utility.SyncAlarmSettings;
import com.quavovan.presentation.utility.security.SecurityUtil;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.json.JsonElementSerializer;

public final class ViewModelSupplierRouter implements Function0 {
    /**
     * Kinds 0 through 7 each have a case. Kind 8 and every other value reach the default branch,
     * which calls JsonElementSerializer.f.
     */
    public final int kind;

    public ViewModelSupplierRouter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Case order is irrelevant here, because each case matches a single value.
        switch (kind) {
            case 7: {
                return JsonElementSerializer.e();
            }

            case 6: {
                return JsonElementSerializer.d();
            }

            case 5: {
                return JsonElementSerializer.c();
            }
            
            case 2: {
                // Nothing is cached, so each invoke with kind 2 calls loadKeyStore again.
                return SecurityUtil.loadKeyStore();
            }
            
            case 1: {
                return SyncAlarmSettings.doNothing();
            }
            
            case 0: {
                // Kind 0 is the only branch that reaches into the pair-permission view model.
                return RequestPermissionsToPairViewModel.exactAlarmEffect();
            }
            
            case 4: {
                return JsonElementSerializer.b();
            }
            
            case 3: {
                return DebugProbesImpl.a();
            }
            
            default: {
                return JsonElementSerializer.f();
            }
        }
    }
}
