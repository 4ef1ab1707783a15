/*
 * Serves two unrelated one-argument callbacks, chosen by kind. Kind 0 treats the source as a List
 * and applies it to a NotificationState via setLoadedNotifications. Any other kind treats the
 * source as a State and builds list items into a LazyListScope through buildNotificationList.
 */
package com.quavovan.presentation.feature.notification;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NotificationListBuilder implements Function1 {
   private final int kind;
   /**
    * Its type depends on kind; a mismatch throws ClassCastException in invoke.
    */
   private final Object source;

   public NotificationListBuilder(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke(Object p1) {
      Object result;
      switch(this.kind) {
      case 0:
         result = NotificationViewModel$loadInitialNotifications$1$2.setLoadedNotifications((List)this.source, (NotificationState)p1);
         break;
      default:
         result = NotificationScreenKt.buildNotificationList((State)this.source, (LazyListScope)p1);
      }

      return result;
   }
}
