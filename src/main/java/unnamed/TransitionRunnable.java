package unnamed;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.SpecialEffectsController;

public final class TransitionRunnable implements Runnable {
    public final SpecialEffectsController.Operation first;
    public final boolean isPop;
    public final ArrayMap sharedElements;
    public final SpecialEffectsController.Operation second;

    public TransitionRunnable(SpecialEffectsController.Operation operation, SpecialEffectsController.Operation operation2, boolean z, ArrayMap arrayMap) {
        this.first = operation;
        this.second = operation2;
        this.isPop = z;
        this.sharedElements = arrayMap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayMap arrayMap = this.sharedElements;
        SpecialEffectsController.Operation operation = this.first;
        SpecialEffectsController.Operation operation2 = this.second;
        boolean z = this.isPop;
        // The fragment of each operation is read when the task runs, not when it is built. The pop flag
        // and the shared-element map are passed through unchanged.
        FragmentTransition.callSharedElementStartEnd(operation.getFragment(), operation2.getFragment(), z, arrayMap, false);
    }
}
