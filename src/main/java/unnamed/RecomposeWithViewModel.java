/*
 * Recomposition lambda for the validate-password UI that re-invokes one of two composables with a
 * stored view model. Type 0 reruns ValidatePasswordContent, and any other type reruns
 * ValidatePasswordFields. Each receives the stored changed flags after bit 0 is set and the result
 * passed through updateChangedFlags. The int argument from Compose is read and ignored, and Unit
 * is returned as Function2 requires.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.talrilor.kivihealth.ui.compose.password.ValidatePasswordActivityKt;
import com.talrilor.kivihealth.ui.compose.password.ValidatePasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeWithViewModel implements Function2 {

    public final int type;
    public final ValidatePasswordViewModel viewModel;
    public final int changedFlags;

    /**
     * The arguments are the view model, then the changed flags, then the type; the last one picks
     * the composable.
     */
    public RecomposeWithViewModel(ValidatePasswordViewModel validatePasswordViewModel, int i, int i2) {
        this.type = i2;
        this.viewModel = validatePasswordViewModel;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.type;
        ValidatePasswordViewModel validatePasswordViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Both branches derive the flags the same way. For example, stored flags 4 become
                // 5 before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ValidatePasswordActivityKt.ValidatePasswordContent(validatePasswordViewModel, composer, flags);
                return Unit.INSTANCE;
            default:
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ValidatePasswordActivityKt.ValidatePasswordFields(validatePasswordViewModel, composer, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
