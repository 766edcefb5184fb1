/*
 * A MutableLiveData that raises a pending flag on every setValue. It registers each observer
 * wrapped in an ObserverCallback that is given this instance.
 */
package com.talrilor.kivihealth.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ObserverCallback;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override // androidx.lifecycle.LiveData
    public final void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        hasActiveObservers();
        super.observe(lifecycleOwner, new ObserverCallback(this, observer));
    }

    @Override // androidx.lifecycle.MutableLiveData, androidx.lifecycle.LiveData
    public final void setValue(T t) {
        // The flag is raised before super.setValue because setValue dispatches to active observers
        // synchronously, so they already see it set.
        this.pending.set(true);
        super.setValue(t);
    }
}
