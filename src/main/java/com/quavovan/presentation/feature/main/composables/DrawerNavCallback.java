/*
 * One class serves two callbacks, chosen by kind. Kind 0 unboxes a Boolean and passes it, with a
 * DrawerViewModel and a Context, to handleExistToken. Any other kind unboxes an Integer and passes
 * it, with a NavHostController and a MutableState, to selectTopLevelTab. The two untyped fields
 * must match the kind given at construction.
 */
package com.quavovan.presentation.feature.main.composables;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.quavovan.presentation.feature.main.viewModel.DrawerViewModel;

import kotlin.jvm.functions.Function1;

public final class DrawerNavCallback implements Function1 {
   /**
    * 0 selects the token handler; every other value, negative ones included, selects tab
    * selection.
    */
   private final int kind;
   // DrawerViewModel for kind 0, NavHostController otherwise
   private final Object primary;
   // Context for kind 0, MutableState otherwise
   private final Object secondary;

   public DrawerNavCallback(Object primary, Object secondary, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke(Object p1) {
      Object result;
      switch(this.kind) {
      case 0:
         // A null or non-Boolean argument throws during unboxing, before the handler runs.
         result = DrawerKt$Drawer$2$1.handleExistToken((DrawerViewModel)this.primary, (Context)this.secondary, ((Boolean)p1).booleanValue());
         break;
      default:
         result = MainScreenKt$MainScreen$content$1$2.selectTopLevelTab((NavHostController)this.primary, (MutableState)this.secondary, ((Integer)p1).intValue());
      }

      return result;
   }
}
