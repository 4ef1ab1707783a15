/*
 * Static start, error and success hooks for a target and an image; every body is empty, so calling
 * them does nothing.
 */
package coil.listener;

import coil3.Image;
import coil3.target.Target;

public abstract class TargetCallbacks {
   public static void onStart(Target target, Image image) {
   }

   public static void onError(Target target, Image image) {
   }

   public static void onSuccess(Target target, Image image) {
   }
}
