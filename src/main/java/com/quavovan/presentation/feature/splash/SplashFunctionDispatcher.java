/*
 * Routes a two-argument call to one of six static functions selected by a fixed caseIndex, casting
 * each argument to the type that function expects.
 */
package com.quavovan.presentation.feature.splash;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import kotlinx.coroutines.flow.internal.SafeCollector;

// Invokes one of several two-argument functions, chosen by caseIndex.
public final class SplashFunctionDispatcher implements Function2 {
   public final int caseIndex;

   public SplashFunctionDispatcher(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.caseIndex) {
         case 0:
            // Case 0 expects two Booleans. Any other argument type fails with ClassCastException
            // before the call is made.
            return SplashScreenKt.previewNavigationCallback((Boolean) first, (Boolean) second);
         // Cases 1, 2 and the default cast the second argument to CoroutineContext.Element. Cases
         // 3 and 4 pass both arguments through uncast.
         case 1:
            return CoroutineContextKt.c((Boolean) first, (CoroutineContext.Element) second);
         case 2:
            return CoroutineContextKt.b((CoroutineContext) first, (CoroutineContext.Element) second);
         case 3:
            return ConcurrentWeakMap.a(first, second);
         case 4:
            return ConcurrentWeakMap.b(first, second);
         default:
            return SafeCollector.a((Integer) first, (CoroutineContext.Element) second);
      }
   }
}
