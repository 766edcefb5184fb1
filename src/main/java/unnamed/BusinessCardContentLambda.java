/*
 * Adapts one of four composable functions from BusinessCardActivityKt to Kotlin's Function2 so it
 * can be reinvoked with a Composer. The variant fixed at construction picks which function is
 * called, and the view model, callbacks and changed flags captured here are passed to it on every
 * invocation. The second argument of invoke is not read; only the stored changedFlags are
 * forwarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.talrilor.kivihealth.ui.compose.businesscard.BusinessCardActivityKt;
import com.talrilor.kivihealth.ui.compose.businesscard.BusinessCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BusinessCardContentLambda implements Function2 {
   public final int variant;
   public final ObserverLambda callbacks;
   public final int changedFlags;
   public final BusinessCardViewModel viewModel;

   public BusinessCardContentLambda(BusinessCardViewModel viewModel, ObserverLambda callbacks, int changedFlags, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.callbacks = callbacks;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int variant = this.variant;
      Composer currentComposer = (Composer)composer;
      Unit result = Unit.INSTANCE;
      switch(variant) {
      case 0:
         // Every branch passes changedFlags with bit 0 set through
         // RecomposeScopeImplKt.updateChangedFlags; for example stored flags of 6 become 7 before
         // that call.
         BusinessCardActivityKt.BusinessCardScreen(this.viewModel, this.callbacks, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         break;
      case 1:
         BusinessCardActivityKt.BusinessCardHeader(this.viewModel, this.callbacks, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         break;
      case 2:
         BusinessCardActivityKt.BusinessCardDetails(this.viewModel, this.callbacks, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         break;
      // Any variant other than 0, 1 or 2, including negative values, reaches BusinessCardActions.
      default:
         BusinessCardActivityKt.BusinessCardActions(this.viewModel, this.callbacks, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      }

      // Unit.INSTANCE is returned whichever branch ran.
      return result;
   }
}
