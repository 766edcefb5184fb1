/*
 * Standalone LifecycleOwner whose registry moves to STARTED on construction, so LiveData observers
 * bound to it become active at once, without an activity or fragment.
 */
package com.talrilor.kivihealth.socket;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class CustomSocketLifeCycleOwner implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public CustomSocketLifeCycleOwner(){
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
