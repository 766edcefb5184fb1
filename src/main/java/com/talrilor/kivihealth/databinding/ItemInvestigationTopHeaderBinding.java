/*
 * Abstract base for the investigation list's header binding; it only forwards the component, root
 * view and observable-field count to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInvestigationTopHeaderBinding extends ViewDataBinding {

    public ItemInvestigationTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
