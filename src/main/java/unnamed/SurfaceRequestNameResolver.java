/*
 * CallbackToFutureAdapter resolver that hands the adapter's completer out through a shared
 * AtomicReference. It returns, as the future's debug tag, whatever CommonUtils.appendPair gives
 * for the stored name and a suffix chosen by mode: -cancellation for 0, -status for 1, and
 * -Surface for anything else.
 */
package unnamed;

import android.util.Range;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestNameResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final AtomicReference completerHolder;
    public final String name;

    public SurfaceRequestNameResolver(AtomicReference atomicReference, String str, int i) {
        this.mode = i;
        this.completerHolder = atomicReference;
        this.name = str;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        String str = this.name;
        AtomicReference atomicReference = this.completerHolder;
        switch (this.mode) {
            case 0:
                // Reading SurfaceRequest.o is discarded; as a static read it can trigger
                // SurfaceRequest's class initialization.
                Range range = SurfaceRequest.o;
                // The completer is stored before returning because the adapter calls
                // attachCompleter while the future is being built. Whoever holds the reference can
                // complete the future right after. A reference reused by two resolvers keeps only
                // the later completer.
                atomicReference.set(completer);
                return CommonUtils.appendPair(new StringBuilder(), str, "-cancellation");
            case 1:
                Range range2 = SurfaceRequest.o;
                atomicReference.set(completer);
                return CommonUtils.appendPair(new StringBuilder(), str, "-status");
            default:
                Range range3 = SurfaceRequest.o;
                atomicReference.set(completer);
                return CommonUtils.appendPair(new StringBuilder(), str, "-Surface");
        }
    }
}
