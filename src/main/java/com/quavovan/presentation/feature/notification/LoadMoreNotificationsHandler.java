/*
 * Captures the newly loaded list, the accumulated list and a limit, and applies them to a
 * NotificationState through setLoadedPage, the update step used when loading more notifications.
 */
package com.quavovan.presentation.feature.notification;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LoadMoreNotificationsHandler implements Function1 {
   private final List loaded;
   private final ArrayList accumulated;
   private final int limit;

   /**
    * The constructor takes limit, accumulated, loaded; invoke passes them in the reverse order.
    */
   public LoadMoreNotificationsHandler(int limit, ArrayList accumulated, List loaded) {
      this.loaded = loaded;
      this.accumulated = accumulated;
      this.limit = limit;
   }

   @Override
   public final Object invoke(Object p1) {
      return NotificationViewModel$loadMoreNotifications$1.setLoadedPage(this.loaded, this.accumulated, this.limit, (NotificationState)p1);
   }
}
