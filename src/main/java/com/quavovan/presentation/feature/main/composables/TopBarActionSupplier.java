/*
 * Wraps one no-argument action and forwards it to a top-bar or drawer helper chosen by kind: 0 for
 * bluetooth, 1 for menu, 2 for notification, 3 for back, and any other value for the drawer's
 * menu-click helper.
 */
package com.quavovan.presentation.feature.main.composables;

import kotlin.jvm.functions.Function0;

public final class TopBarActionSupplier implements Function0 {
   private final int kind;
   private final Function0 action;

   public TopBarActionSupplier(Function0 action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CustomTopBarKt.invokeBluetoothAction(this.action);
         break;
      case 1:
         result = CustomTopBarKt.invokeMenuAction(this.action);
         break;
      case 2:
         result = CustomTopBarKt.invokeNotificationAction(this.action);
         break;
      case 3:
         result = CustomTopBarKt.invokeBackAction(this.action);
         break;
      // Kind 1 and the default both concern a menu, but they go to different classes,
      // CustomTopBarKt and DrawerKt.
      default:
         result = DrawerKt.invokeMenuClick(this.action);
      }

      return result;
   }
}
