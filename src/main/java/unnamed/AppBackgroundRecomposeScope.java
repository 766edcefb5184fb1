/*
 * Recomposition callback that re-runs one of ten composable screens, chosen by a type index fixed
 * at construction. Compose invokes it with a Composer and an int. The int is read and ignored, and
 * the stored changed flags are passed on instead after updateChangedFlags. Every branch returns
 * Unit, so the object can serve as a Kotlin Function2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.talrilor.kivihealth.ui.compose.aboutus.AboutUsActivityKt;
import com.talrilor.kivihealth.ui.compose.businesscard.BusinessCardActivityKt;
import com.talrilor.kivihealth.ui.compose.component.BackgroundKt;
import com.talrilor.kivihealth.ui.compose.contact_us.ContactUsActivityKt;
import com.talrilor.kivihealth.ui.compose.force_update.ForceUpdateActivityKt;
import com.talrilor.kivihealth.ui.compose.login_limit.LoginLimitErrorActivityKt;
import com.talrilor.kivihealth.ui.compose.password.ChangePasswordActivityKt;
import com.talrilor.kivihealth.ui.compose.password.ValidatePasswordActivityKt;
import com.talrilor.kivihealth.ui.compose.subscription.SubscriptionPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBackgroundRecomposeScope implements Function2 {

    /**
     * Selects the composable to run. Values 0 to 8 each map to one screen, and any other value
     * falls through to the validate-password screen.
     */
    public final int type;
    /**
     * Changed flags captured from the original composition. They are reused unchanged on every
     * re-invocation.
     */
    public final int changedFlags;

    /**
     * The first argument becomes the changed flags and the second the type, which is the reverse
     * of the order in which the fields are declared.
     */
    public AppBackgroundRecomposeScope(int i, int i2) {
        this.type = i2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changedFlags;
        int i2 = this.type;
        switch (i2) {
            case 0:
                // OR-ing with 1 sets the lowest bit before updateChangedFlags runs, and every
                // branch derives its flags the same way. For example, stored flags 6 become 7
                // before the update.
                AboutUsActivityKt.AboutUsScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 1:
                AboutUsActivityKt.AboutUsContent(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 2:
                BackgroundKt.AppBackground(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 3:
                BusinessCardActivityKt.BusinessCardScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 4:
                ChangePasswordActivityKt.ChangePasswordScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 5:
                ContactUsActivityKt.ContactUsScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 6:
                ForceUpdateActivityKt.ForceUpdateScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 7:
                LoginLimitErrorActivityKt.LoginLimitErrorScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 8:
                SubscriptionPageKt.SubscriptionPage(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            // The default branch covers type 9 and also any out-of-range value, including
            // negatives.
            default:
                ValidatePasswordActivityKt.ValidatePasswordScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
