/*
 * Holds only a kind and returns the result of a fixed helper that takes no arguments. Kinds 0 to 3
 * map to CustomTopBarKt's noOpAction functions in the order two, four, three, one; any other kind
 * maps to MainScreenKt.createSelectedItemState.
 */
package com.quavovan.presentation.feature.main.composables;

import kotlin.jvm.functions.Function0;

public final class TopBarSupplier implements Function0 {
   private final int kind;

   public TopBarSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CustomTopBarKt.noOpActionTwo();
         break;
      case 1:
         result = CustomTopBarKt.noOpActionFour();
         break;
      case 2:
         result = CustomTopBarKt.noOpActionThree();
         break;
      case 3:
         result = CustomTopBarKt.noOpActionOne();
         break;
      // The default branch creates the selected-item state rather than running a top-bar action.
      default:
         result = MainScreenKt.createSelectedItemState();
      }

      return result;
   }
}
