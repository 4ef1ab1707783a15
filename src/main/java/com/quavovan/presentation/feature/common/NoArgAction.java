/*
 * Collects eight capture-free callbacks of the common components. invoke maps lambdaVariant 0 to 6
 * to one helper each and sends any other value to the SMS permission denied handler.
 */
package com.quavovan.presentation.feature.common;

import kotlin.jvm.functions.Function0;

// Shared capture-free no-argument lambda of the common components, selected by lambdaVariant.
public final class NoArgAction implements Function0 {

    public final int lambdaVariant;

    public NoArgAction(int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
    }

    @Override
    public final Object invoke() {
        // Nothing is captured apart from the variant, so one instance per variant can be reused
        // wherever that callback is needed.
        switch (lambdaVariant) {
            case 0:
                return CustomAlertDialogKt.noOpAction();
            case 1:
                return CustomButtonKt.doNothing();
            case 2:
                return CustomDialogKt.previewOnAccept();
            case 3:
                return CustomDialogKt.previewOnReject();
            case 4:
                return CustomDialogKt.previewOnDismiss();
            case 5:
                return PermissionImageHelperKt.noOpResult();
            case 6:
                return RequestSendSmsPermissionKt.noOpGranted();
            default:
                return RequestSendSmsPermissionKt.noOpDenied();
        }
    }
}
