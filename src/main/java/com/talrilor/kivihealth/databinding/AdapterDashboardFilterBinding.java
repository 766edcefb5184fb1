/*
 * Declares the abstract data-binding class for a row with a single TextView bound to a
 * DashBoardBaseObserver; the generated subclass implements setObserver, and inflate builds the row
 * from its layout.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.statistics.DashBoardBaseObserver;

public abstract class AdapterDashboardFilterBinding extends ViewDataBinding {
    public AdapterDashboardFilterBinding(DataBindingComponent _bindingComponent, View _root
            , TextView textView) {
        // One observable slot is reserved, filled with the observer by the subclass's setObserver.
        super(_bindingComponent, _root, 1);
        this.textView = textView;
    }

    /**
     * Holds the last observer passed to setObserver, read on each bind.
     */
    public DashBoardBaseObserver observer;

    public abstract void setObserver(DashBoardBaseObserver observer);

    public static final int defaultIndex = 0;
    public final TextView textView;


  /** Inflates layout/adapter_dashboard_filter with this binding; the caller decides whether it joins root. */
  public static AdapterDashboardFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_dashboard_filter, root, attachToRoot, null);
  }
}
