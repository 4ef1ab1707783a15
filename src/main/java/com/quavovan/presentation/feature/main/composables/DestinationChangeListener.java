/*
 * Forwards every navigation destination change to MainScreenKt.onHomeDestinationChanged, together
 * with the coroutine scope and drawer state captured when the listener is built. The listener
 * keeps no state of its own beyond those two references.
 */
package com.quavovan.presentation.feature.main.composables;

import android.os.Bundle;

import androidx.compose.material3.DrawerState;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlinx.coroutines.CoroutineScope;

public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
   private final CoroutineScope scope;
   private final DrawerState drawerState;

   public DestinationChangeListener(DrawerState drawerState, CoroutineScope scope) {
      this.scope = scope;
      this.drawerState = drawerState;
   }

   @Override
   public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
      MainScreenKt.onHomeDestinationChanged(this.scope, this.drawerState, navController, destination, arguments);
   }
}
