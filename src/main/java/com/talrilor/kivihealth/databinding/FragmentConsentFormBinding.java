/*
 * Holds the consent form list and the view below it as public final fields; the constructor
 * reserves no observable slots, so no data changes are tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentConsentFormBinding extends ViewDataBinding {

    public final View bottomView;
    public final RecyclerView consentFormRecyclerView;

    public FragmentConsentFormBinding(DataBindingComponent _bindingComponent, View _root,
        View bottomView, RecyclerView consentFormRecyclerView) {
        super(_bindingComponent, _root, 0);
        this.bottomView = bottomView;
        this.consentFormRecyclerView = consentFormRecyclerView;
    }

}
