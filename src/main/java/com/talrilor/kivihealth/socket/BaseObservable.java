package com.talrilor.kivihealth.socket;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the listeners of an event source. The set is safe to change while an event is being
 * delivered on another thread (socket.io calls back on its own thread).
 */
public class BaseObservable<T> {
    public final Set<T> listeners = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());

    public Set<T> getListeners() {
        return listeners;
    }

    public void addListener(T listener) {
        listeners.add(listener);
    }

    public void removeListener(T listener) {
        listeners.remove(listener);
    }
}
