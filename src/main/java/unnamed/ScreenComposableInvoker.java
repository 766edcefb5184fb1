/*
 * Two-argument Kotlin function that, given a Composer and an Integer, calls one fixed composable
 * chosen by kind. It passes the stored content lambda and adjusted change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.talrilor.kivihealth.ui.compose.aboutus.AboutUsActivityKt;
import com.talrilor.kivihealth.ui.compose.force_update.ForceUpdateActivityKt;
import com.talrilor.kivihealth.ui.compose.subscription.SubscriptionPackageListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableInvoker implements Function2 {
    public final int kind;
    public final Function0 content;
    public final int flags;

    /**
     * Arguments arrive in the order flags, kind, content, which differs from the order of the
     * fields.
     */
    public ScreenComposableInvoker(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.content = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked through getClass and otherwise ignored; the
        // flags come from the stored field instead.
        switch (this.kind) {
            case 0:
                // Each branch sets the lowest bit before calling updateChangedFlags; stored flags
                // of 6, for example, become 7. Kinds of 4 and above, or negative kinds, go to
                // TopBar.
                AboutUsActivityKt.AppInfo(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                AboutUsActivityKt.AboutUsPage(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ForceUpdateActivityKt.MainContent(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ForceUpdateActivityKt.ForceUpdateContent(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                SubscriptionPackageListKt.TopBar(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
