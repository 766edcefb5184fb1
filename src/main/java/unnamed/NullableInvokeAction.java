/*
 * Kotlin no-argument function that runs the wrapped action if one was given and then returns Unit.
 * Every kind runs the same steps, so the kind value does not change what happens.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableInvokeAction implements Function0 {
    public final int kind;
    /**
     * May be null; a null action makes invoke do nothing except return Unit.
     */
    public final Function0 action;

    /**
     * In the constructor the action comes first and the kind last.
     */
    public NullableInvokeAction(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 through 6, and any other value including negatives, reach identical branches.
        switch (this.kind) {
            case 0:
                Function0 function0 = this.action;
                // Each branch repeats the null test, so a missing action cannot throw here; an
                // exception thrown by the action itself propagates to the caller.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                Function0 function03 = this.action;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                Function0 function04 = this.action;
                if (function04 != null) {
                    function04.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                Function0 function05 = this.action;
                if (function05 != null) {
                    function05.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                Function0 function06 = this.action;
                if (function06 != null) {
                    function06.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                Function0 function07 = this.action;
                if (function07 != null) {
                    function07.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 function08 = this.action;
                if (function08 != null) {
                    function08.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
