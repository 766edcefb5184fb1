/*
 * Concrete IPD settings binding that holds no variables and writes no views during binding.
 * sViewsWithIds maps the screen's sixteen view ids to slots 1 through 16, the indices used when
 * views are looked up. The other methods only manage one dirty bit: invalidateAll sets 0x1 and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class FragmentIpdBindingImpl extends FragmentIpdBinding {

    /**
     * Each key must be distinct, because SparseIntArray.put replaces an earlier entry with the
     * same id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.admitDischargeLabelTv, 1);
        sViewsWithIds.put(R.id.admit_discharge_setting_switch, 2);
        sViewsWithIds.put(R.id.caseIdAutoGenerateView, 3);
        sViewsWithIds.put(R.id.ipdNumberLabelTv, 4);
        sViewsWithIds.put(R.id.viewAutoCaseId, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.radioEnableAutoIpd, 7);
        sViewsWithIds.put(R.id.radioDisableAutoIpd, 8);
        sViewsWithIds.put(R.id.groupItem, 9);
        sViewsWithIds.put(R.id.autoIpdLabelTv, 10);
        sViewsWithIds.put(R.id.prefixIpdLabelTv, 11);
        sViewsWithIds.put(R.id.prefixIpdEdt, 12);
        sViewsWithIds.put(R.id.ipdNumberTv, 13);
        sViewsWithIds.put(R.id.ipdNumberEdt, 14);
        sViewsWithIds.put(R.id.currentInvoiceNumberTv, 15);
        sViewsWithIds.put(R.id.notesTv, 16);
    }

    /**
     * Only bit 0x1 is ever set here, and only by invalidateAll.
     */
    public long mDirtyFlags;

    public FragmentIpdBindingImpl(DataBindingComponent bindingComponent, View root, TextView admitDischargeLabel,
            SwitchCompat admitDischargeSwitch, TextView caseIdLabel, Group autoIpdGroup, EditText prefixEdit,
            TextView ipdNumberLabel, TextView currentInvoiceLabel, EditText ipdNumberEdit, TextView notesLabel,
            RadioButton enableAutoIpdRadio, RadioButton disableAutoIpdRadio, RadioGroup autoIpdRadioGroup,
            View divider) {
        super(bindingComponent, root, admitDischargeLabel, admitDischargeSwitch, caseIdLabel, autoIpdGroup,
                prefixEdit, ipdNumberLabel, currentInvoiceLabel, ipdNumberEdit, notesLabel, enableAutoIpdRadio,
                disableAutoIpdRadio, autoIpdRadioGroup, divider);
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
     * No observable field is registered, so change reports are always declined.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing under the lock makes hasPendingBindings return false after a pass, even though
     * nothing is written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports any variable id as handled without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
