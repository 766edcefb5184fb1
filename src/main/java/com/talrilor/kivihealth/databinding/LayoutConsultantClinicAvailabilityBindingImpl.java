/*
 * Finds the consultant clinic-availability views by id and passes the table layout and the
 * day-header text to the base binding. With no variables or expressions, the dirty-flag methods
 * only set, test and clear one bit.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import com.talrilor.kividoctors.R;

public class LayoutConsultantClinicAvailabilityBindingImpl extends LayoutConsultantClinicAvailabilityBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root HorizontalScrollView is slot 0; tab_layout and text_day_header take slots 1 and
        // 2, and the session, slot-time and appointment texts take slots 3 to 6.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.text_day_header, 2);
        sViewsWithIds.put(R.id.text_session1, 3);
        sViewsWithIds.put(R.id.text_session2, 4);
        sViewsWithIds.put(R.id.text_slot_time, 5);
        sViewsWithIds.put(R.id.text_appointment, 6);
    }

    public LayoutConsultantClinicAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutConsultantClinicAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a TableLayout and slot 2 a TextView, or these casts throw
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.TableLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.HorizontalScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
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

    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so a pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
