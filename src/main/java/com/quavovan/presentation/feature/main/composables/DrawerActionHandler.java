/*
 * Wraps state captured from the main screen into a one-argument function. The function takes a
 * DrawerAction and passes it, with the scope, navigation controller, drawer state and
 * selected-item state, to MainScreenKt$MainScreen$3.handleDrawerAction, returning that call's
 * result.
 */
package com.quavovan.presentation.feature.main.composables;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.quavovan.presentation.feature.main.model.DrawerAction;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerActionHandler implements Function1 {
   private final CoroutineScope scope;
   private final NavHostController navController;
   private final DrawerState drawerState;
   private final MutableState selectedItemState;

   /**
    * The parameter order differs from the call in invoke, where navController comes before
    * drawerState, so keep both in step when changing signatures.
    */
   public DrawerActionHandler(CoroutineScope scope, DrawerState drawerState, NavHostController navController, MutableState selectedItemState) {
      this.scope = scope;
      this.navController = navController;
      this.drawerState = drawerState;
      this.selectedItemState = selectedItemState;
   }

   @Override
   public final Object invoke(Object p1) {
      // The cast assumes the argument is a DrawerAction; any other type throws ClassCastException
      // before the handler runs.
      return MainScreenKt$MainScreen$3.handleDrawerAction(this.scope, this.navController, this.drawerState, this.selectedItemState, (DrawerAction)p1);
   }
}
