/*
 * Wires the birthday screen's back button to the bound PatientBirthdayActivity. The constructor
 * collects the layout's views into a six-slot array, hands three of them to the parent, creates
 * one click callback and marks a full rebind. executeBindings then attaches that callback to
 * ivBack. A click reaches _internalCallbackOnClick, which reads the activity at that moment, so
 * later setActivity calls take effect without reattaching the listener.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.patients.birthday.PatientBirthdayActivity;

public class ActivityBirthdayBindingImpl extends ActivityBirthdayBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids to slots in the array that mapBindings fills; slots 0 and 1, the root and
     * ivBack, are not listed here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final OnClickListener backClickCallback;
    // bit 0: activity changed, bit 1: full rebind pending
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.header, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvNoData, 4);
        viewsWithIds.put(R.id.recyclerView, 5);
    }

    public ActivityBirthdayBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewsWithIds));
    }

    private ActivityBirthdayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[4], dataBindingComponent, (RecyclerView) bindings[5]);
        this.dirtyFlags = -1;
        this.ivBack.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Id 1 comes back to _internalCallbackOnClick; since there is a single callback, the id is
        // not checked there.
        this.backClickCallback = new OnClickListener(this, 1);
        // Replaces the -1 set above with 2, the full-rebind bit, so the first executeBindings
        // attaches the back listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        PatientBirthdayActivity patientBirthdayActivity = this.activity;
        // A click before setActivity, or after it is set to null, does nothing.
        if (patientBirthdayActivity != null) {
            patientBirthdayActivity.onBackPressed();
        }
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind sets the listener; bit 0 alone, from setActivity, changes nothing
        // here.
        if ((j2 & 2) != 0) {
            this.ivBack.setOnClickListener(this.backClickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setActivity(PatientBirthdayActivity patientBirthdayActivity) {
        this.activity = patientBirthdayActivity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the BR.fragment id is accepted, and it is routed to setActivity; other ids return
        // false and leave the activity unchanged.
        if (com.talrilor.kividoctors.BR.fragment == variableId) {
            setActivity((PatientBirthdayActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
