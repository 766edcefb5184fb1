/*
 * Lifecycle observer that keeps one navigation back-stack entry in a Compose snapshot list, adding
 * or removing it as lifecycle events arrive.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

public final class BackStackEntryObserver implements LifecycleEventObserver {
    public final NavBackStackEntry entry;
    public final SnapshotStateList entries;
    public final boolean addImmediately;

    public BackStackEntryObserver(SnapshotStateList entries, NavBackStackEntry entry, boolean addImmediately) {
        this.addImmediately = addImmediately;
        this.entries = entries;
        this.entry = entry;
    }

    // Keeps the entry in the list while it is started and drops it once it stops.
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // When addImmediately is set, the entry is added on whichever event arrives first, even
        // before ON_START; the contains check keeps duplicates out of the list.
        if (addImmediately && !entries.contains(entry)) {
            entries.add(entry);
        }
        if (event == Lifecycle.Event.ON_START && !entries.contains(entry)) {
            entries.add(entry);
        }
        // ON_STOP removes the entry even when addImmediately is set, but the next event of any
        // kind adds it back, because the first check runs again.
        if (event == Lifecycle.Event.ON_STOP) {
            entries.remove(entry);
        }
    }
}
