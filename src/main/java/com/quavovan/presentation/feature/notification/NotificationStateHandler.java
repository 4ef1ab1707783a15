/*
 * Maps a NotificationState through one of two stateless helpers chosen by kind: kind 0 calls
 * setLoadingState from the initial load, and any other kind calls setLoadingMore from the
 * load-more path.
 */
package com.quavovan.presentation.feature.notification;

import kotlin.jvm.functions.Function1;

public final class NotificationStateHandler implements Function1 {
   private final int kind;

   public NotificationStateHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1) {
      Object result;
      switch(this.kind) {
      case 0:
         result = NotificationViewModel$loadInitialNotifications$1.setLoadingState((NotificationState)p1);
         break;
      // Nothing is captured, so instances differ only by kind.
      default:
         result = NotificationViewModel$loadMoreNotifications$1.setLoadingMore((NotificationState)p1);
      }

      return result;
   }
}
