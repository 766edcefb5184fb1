/*
 * Backs the label and switch with no variables, so a rebind after invalidateAll only clears dirty
 * bit 0x1 and leaves both views unchanged.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class FragmentKiviDocAppBindingImpl extends FragmentKiviDocAppBinding  {

    /**
     * Two entries, pairing the label and switch ids with slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kiviDocSettingLabelTv, 1);
        sViewsWithIds.put(R.id.kivi_doc_setting_switch, 2);
    }

    public FragmentKiviDocAppBindingImpl(DataBindingComponent bindingComponent, View root
        , TextView labelText
        , SwitchCompat settingSwitch
        ) {
        super(bindingComponent, root, labelText, settingSwitch);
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

    /**
     * Returns false for every change, so nothing observed triggers a rebind.
     */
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
    /**
     * Bit 0x1 is set by invalidateAll and cleared by executeBindings; hasPendingBindings reports
     * it.
     */
    public long mDirtyFlags;

    /**
     * Reports any id as accepted and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
