/*
 * Binds a one-argument drawer action into a no-argument function whose kind picks which
 * DrawerKt$Drawer$3 selector receives it: 0 for user info, 1 for devices, and any other value for
 * settings.
 */
package com.quavovan.presentation.feature.main.composables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawerSupplier implements Function0 {
    private final int kind;
    private final Function1 action;

    public DrawerSupplier(Function1 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.kind) {
            case 0:
                result = DrawerKt$Drawer$3.selectUserInfo(this.action);
                break;
            case 1:
                result = DrawerKt$Drawer$3.selectDevices(this.action);
                break;
            // Unknown kinds, including negative ones, fall through to settings.
            default:
                result = DrawerKt$Drawer$3.selectSettings(this.action);
        }

        return result;
    }
}
