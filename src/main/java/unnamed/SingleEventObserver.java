/*
 * Observer wrapper that forwards a change only while the event's pending flag is set.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.talrilor.kivihealth.utils.SingleLiveEvent;

public final class SingleEventObserver implements Observer {
    public final Observer observer;
    public final SingleLiveEvent event;

    public SingleEventObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.event = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        SingleLiveEvent singleLiveEvent = this.event;
        // compareAndSet clears the flag in the same step as the check, so if several wrappers
        // share one event, only the first to see a value forwards it; the others see false and
        // drop it.
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
