package com.quavovan.presentation.feature.sharing;

import kotlin.jvm.functions.Function0;

// Runs the success callback of the add or delete contact action, chosen by caseIndex.
public final class ContactActionCallback implements Function0 {
   public final int caseIndex;
   public final SharingViewModel viewModel;

   public ContactActionCallback(SharingViewModel viewModel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Only 0 runs the add contact success toast; every other index, negatives included, runs the
      // delete contact one.
      switch (this.caseIndex) {
         case 0:
            return SharingViewModel$addContact$2.createSuccessToast(this.viewModel);
         default:
            return SharingViewModel$deleteContact$2.createSuccessToast(this.viewModel);
      }
   }
}
