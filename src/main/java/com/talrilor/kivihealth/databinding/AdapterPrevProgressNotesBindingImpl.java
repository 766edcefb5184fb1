/*
 * Binds a list item that has no data variables. The card, checkbox and two text views come in
 * through the constructor, and the binding only tracks whether a rebind is pending. invalidateAll
 * sets the single dirty bit and asks for a rebind, executeBindings clears that bit without
 * touching any view, and hasPendingBindings reports whether the bit is still set.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterPrevProgressNotesBindingImpl extends AdapterPrevProgressNotesBinding  {

    /**
     * Maps five view ids to binding slots 1 to 5; no expression writes to any of these views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carView, 1);
        sViewsWithIds.put(R.id.cl_checkbox, 2);
        sViewsWithIds.put(R.id.tvDateTime, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
    }

    /**
     * Hands the views it was given straight to the base class; nothing here sets mDirtyFlags, so
     * hasPendingBindings stays false until invalidateAll is called.
     */
    public AdapterPrevProgressNotesBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView,
            CheckBox checkBox, TextView dateTimeText, TextView descriptionText) {
        super(bindingComponent, root, cardView, checkBox, dateTimeText, descriptionText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Returns true for every variable id without storing the value, so no variable reaches any
     * view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
