/*
 * Carries a SharingViewModel and a page number into a Compose content lambda that takes a Composer
 * and an int. It forwards all four values to one ShareScreenKt composable picked by a fixed
 * caseIndex.
 */
package com.quavovan.presentation.feature.sharing.composables;

import androidx.compose.runtime.Composer;

import com.quavovan.presentation.feature.sharing.SharingViewModel;

import kotlin.jvm.functions.Function2;

// Invokes one of the share screen composables, chosen by caseIndex.
public final class ShareScreenComposableCallback implements Function2 {
   public final int caseIndex;
   public final SharingViewModel viewModel;
   public final int page;

   public ShareScreenComposableCallback(SharingViewModel viewModel, int page, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
      this.page = page;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      // Unboxing the flags argument throws NullPointerException if it is null and
      // ClassCastException if it is not an Integer.
      int flags = (Integer) flagsArg;
      // Case 0 calls AddAudienceButton, 1 calls ContactHeaderOnEmpty and 2 calls
      // ContactHeaderAfterDelete. Any other value calls ContactLazyList.
      switch (this.caseIndex) {
         case 0:
            return ShareScreenKt.access$AddAudienceButton(this.viewModel, this.page, composer, flags);
         case 1:
            return ShareScreenKt.access$ContactHeaderOnEmpty(this.viewModel, this.page, composer, flags);
         case 2:
            return ShareScreenKt.access$ContactHeaderAfterDelete(this.viewModel, this.page, composer, flags);
         default:
            return ShareScreenKt.access$ContactLazyList(this.viewModel, this.page, composer, flags);
      }
   }
}
