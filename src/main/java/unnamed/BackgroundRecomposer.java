/*
 * Reruns one of three background composables with a fixed modifier and content lambda. The Compose
 * runtime calls invoke with a Composer and an Integer, and variant picks brandCardBackground,
 * brandBackground or cardBackground. Every branch adjusts the stored changedFlags the same way
 * before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.talrilor.kivihealth.ui.compose.component.BackgroundKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundRecomposer implements Function2 {
    /**
     * 0 selects brandCardBackground, 1 selects brandBackground, and any other value selects
     * cardBackground.
     */
    public final int variant;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    /**
     * Flags given at construction; they are reused unchanged on every invoke.
     */
    public final int changedFlags;

    public BackgroundRecomposer(Modifier modifier, ComposableLambdaImpl content, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                // Only a Composer and an Integer are accepted, or the casts throw; the Integer is
                // unboxed but its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposableLambdaImpl composableLambdaImpl = content;
                // Bit 0 is set before the flags pass through updateChangedFlags; for example,
                // stored flags 6 become 7 on the way in.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BackgroundKt.brandCardBackground(modifier, composableLambdaImpl, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposableLambdaImpl composableLambdaImpl2 = content;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BackgroundKt.brandBackground(modifier, composableLambdaImpl2, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposableLambdaImpl composableLambdaImpl3 = content;
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BackgroundKt.cardBackground(modifier, composableLambdaImpl3, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
