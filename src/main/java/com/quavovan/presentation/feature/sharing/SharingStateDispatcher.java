/*
 * Maps a SharingState to a new state through one of eleven transition functions picked by a fixed
 * caseIndex, so one class covers many separate Function1 state updates.
 */
package com.quavovan.presentation.feature.sharing;

import kotlin.jvm.functions.Function1;

// Applies one of several SharingState updates, chosen by caseIndex.
public final class SharingStateDispatcher implements Function1 {
   public final int caseIndex;

   public SharingStateDispatcher(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object value) {
      // The cast throws ClassCastException if invoke receives anything other than a SharingState.
      // A null passes the cast and reaches the chosen function.
      SharingState state = (SharingState) value;
      // Cases 0 to 4 run the finish helpers of addContact, deleteContact and getAllContacts. Cases
      // 5 to 9 and any other value call SharingViewModel access methods, with markAddLoading as
      // the default.
      switch (this.caseIndex) {
         case 0:
            return SharingViewModel$addContact$2.finishLoadingOnError(state);
         case 1:
            return SharingViewModel$addContact$2.finishLoading(state);
         case 2:
            return SharingViewModel$deleteContact$2.finishLoadingOnError(state);
         case 3:
            return SharingViewModel$deleteContact$2.finishLoading(state);
         case 4:
            return SharingViewModel$getAllContacts$2.finishLoadingOnError(state);
         case 5:
            return SharingViewModel.access$markLoadingContacts(state);
         case 6:
            return SharingViewModel.access$markDeleteLoading(state);
         case 7:
            return SharingViewModel.access$dismissDialogState(state);
         case 8:
            return SharingViewModel.access$showAddDialogState(state);
         case 9:
            return SharingViewModel.access$clearLoadingState(state);
         default:
            return SharingViewModel.access$markAddLoading(state);
      }
   }
}
