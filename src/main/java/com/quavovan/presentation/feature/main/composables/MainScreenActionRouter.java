/*
 * Dispatches one argument to one of six navigation or drawer helpers, according to the kind fixed
 * at construction, so one class stands in for several stateless callbacks. Kinds 0 and 2 and the
 * default expect a PopUpToBuilder, kinds 1 and 4 a NavOptionsBuilder, and kind 3 a DrawerAction.
 */
package com.quavovan.presentation.feature.main.composables;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.quavovan.presentation.feature.main.model.DrawerAction;

import kotlin.jvm.functions.Function1;

public final class MainScreenActionRouter implements Function1 {
   /**
    * Any value above 4 or below 0 reaches the default branch, configurePopUpToSaveState.
    */
   private final int kind;

   public MainScreenActionRouter(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1) {
      Object result;
      switch(this.kind) {
      case 0:
         result = MainScreenKt$MainScreen$3.setPopUpToSaveState((PopUpToBuilder)p1);
         break;
      case 1:
         result = MainScreenKt$MainScreen$content$1$2.configureTabNavOptions((NavOptionsBuilder)p1);
         break;
      case 2:
         result = MainScreenKt$MainScreen$content$1$2.setTabPopUpToSaveState((PopUpToBuilder)p1);
         break;
      case 3:
         result = DrawerKt.ignoreDrawerAction((DrawerAction)p1);
         break;
      case 4:
         result = MainScreenKt.configureHomeNavOptions((NavOptionsBuilder)p1);
         break;
      default:
         result = MainScreenKt.configurePopUpToSaveState((PopUpToBuilder)p1);
      }

      return result;
   }
}
