/*
 * Selection adjustment whose first anchor is l().a(l().c) and second is i().a(i().d), with the
 * crossed flag true exactly when j() returns CrossStatus.CROSSED. The only constructor sets mode
 * to 0.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjuster implements SelectionAdjustment {
   public final int mode;

   @Override // androidx.compose.foundation.text.selection.SelectionAdjustment
   public final Selection a(SelectionLayout selectionLayout) {
      // Mode 0 returns that selection as built; any other mode passes it with the layout to
      // SelectionAdjustmentKt.e and returns that result.
      switch (this.mode) {
         case 0:
            return new Selection(selectionLayout.l().a(selectionLayout.l().c), selectionLayout.i().a(selectionLayout.i().d), selectionLayout.j() == CrossStatus.CROSSED);
         default:
            return SelectionAdjustmentKt.e(new Selection(selectionLayout.l().a(selectionLayout.l().c), selectionLayout.i().a(selectionLayout.i().d), selectionLayout.j() == CrossStatus.CROSSED), selectionLayout);
      }
   }

   public SelectionAdjuster() {
      this.mode = 0;
   }
}
