/*
 * Binds a Throwable and a SharingViewModel at construction so a later no-argument invoke can hand
 * both to the matching error toast builder. The fields are final, so one instance always targets
 * the same action.
 */
package com.quavovan.presentation.feature.sharing;

import kotlin.jvm.functions.Function0;

// Runs the error callback of a contact action, chosen by caseIndex.
public final class ContactErrorCallback implements Function0 {
   public final int caseIndex;
   public final Throwable error;
   public final SharingViewModel viewModel;

   public ContactErrorCallback(Throwable error, SharingViewModel viewModel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.error = error;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Case 0 goes to addContact and case 1 to deleteContact. Any other value, negatives
      // included, falls through to the getAllContacts error toast.
      switch (this.caseIndex) {
         case 0:
            return SharingViewModel$addContact$2.createErrorToast(this.error, this.viewModel);
         case 1:
            return SharingViewModel$deleteContact$2.createErrorToast(this.error, this.viewModel);
         default:
            return SharingViewModel$getAllContacts$2.createErrorToast(this.error, this.viewModel);
      }
   }
}
