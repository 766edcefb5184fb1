package unnamed;

import androidx.lifecycle.Observer;

import com.talrilor.kivihealth.utils.SingleLiveEvent;

/**
 * The observer SingleLiveEvent wraps around each of its observers: it passes on a value only while
 * the event's value is still pending, so each value reaches one observer once.
 */
public class ObserverCallback<T> implements Observer<T> {
    private final SingleLiveEvent<T> event;
    private final Observer<? super T> observer;

    public ObserverCallback(SingleLiveEvent<T> event, Observer<? super T> observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public void onChanged(T value) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
