/*
 * Wraps a SharingViewModel in a no-argument callback that forwards either the add contact request
 * or the dialog dismiss event, chosen by a fixed caseIndex.
 */
package com.quavovan.presentation.feature.sharing.composables;

import com.quavovan.presentation.feature.sharing.SharingViewModel;

import kotlin.jvm.functions.Function0;

// Sends one of the share screen events to the view model, chosen by caseIndex.
public final class ShareScreenActionCallback implements Function0 {
   public final int caseIndex;
   public final SharingViewModel viewModel;

   public ShareScreenActionCallback(SharingViewModel viewModel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Only 0 selects the add contact request. Every other value, including negatives, dismisses
      // the dialog.
      switch (this.caseIndex) {
         case 0:
            return ShareScreenKt.access$requestAddContactEvent(this.viewModel);
         default:
            return ShareScreenKt.access$dismissDialogEvent(this.viewModel);
      }
   }
}
