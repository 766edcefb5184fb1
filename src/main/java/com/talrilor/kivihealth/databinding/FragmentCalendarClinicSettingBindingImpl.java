/*
 * Concrete binding for the clinic calendar settings layout. Its static tables tell ViewDataBinding
 * where three included telemedicine layouts sit and which id-bearing views map to which slots of
 * the bound view array. Apart from clearing its own dirty bits, its binding cycle only drives the
 * three included bindings. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each forward to them, and onFieldChange turns a change reported by one of them
 * into a single dirty bit.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCalendarClinicSettingBindingImpl extends FragmentCalendarClinicSettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bound view array. Slots 2 to 4 hold the includes and slots 5 to 12
        // hold the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // All three includes sit inside the view at slot 1. Each is its own layout_telemedicine
        // instance, placed at slots 2, 3 and 4 in array order.
        sIncludes.setIncludes(
            1, new String[] {"layout_telemedicine", "layout_telemedicine", "layout_telemedicine"},
            new int[] {2, 3, 4},
            new int[] {com.talrilor.kividoctors.R.layout.layout_telemedicine, com.talrilor.kividoctors.R.layout.layout_telemedicine,
                com.talrilor.kividoctors.R.layout.layout_telemedicine});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.slotTv, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.slotSpinnerBg, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.slotSpinner, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.openTimeLabelTv, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.openTime, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.closeTimeLabelTv, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.closeTime, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.telemedicine_switch, 12);
    }

    public FragmentCalendarClinicSettingBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView1,
            TextView textView2, ConstraintLayout constraintLayout1, AppCompatSpinner spinner, ConstraintLayout constraintLayout2,
            LayoutTelemedicineBinding telemedicine1, LayoutTelemedicineBinding telemedicine2,
            LayoutTelemedicineBinding telemedicine3, SwitchCompat switchCompat) {
        super(bindingComponent, root, textView1, textView2, constraintLayout1, spinner, constraintLayout2,
                telemedicine1, telemedicine2, telemedicine3, switchCompat);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change that arrives
            // while they run therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // All three includes are rebound every time, whatever bits were set.
        executeBindingsOn(this.telemedicine3);
        executeBindingsOn(this.telemedicine1);
        executeBindingsOn(this.telemedicine2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work also makes this binding pending. They are checked in the
        // order telemedicine3, telemedicine1, telemedicine2, stopping at the first true.
        if (telemedicine3.hasPendingBindings()) {
            return true;
        }
        if (telemedicine1.hasPendingBindings()) {
            return true;
        }
        if (telemedicine2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 8 is bit 3 (0x8), above the three include bits, so it marks this binding dirty
                // without naming any include. A later telemedicine1 change then makes it 8 | 2 =
                // 10.
                mDirtyFlags = 8;
        }
        telemedicine3.invalidateAll();
        telemedicine1.invalidateAll();
        telemedicine2.invalidateAll();
        // Requested after the includes are invalidated, so the scheduled rebind finds all of them
        // dirty.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Slot 0 belongs to telemedicine3. The cast throws ClassCastException if an object
                // of another type arrives under this slot.
                com.talrilor.kivihealth.databinding.LayoutTelemedicineBinding binding = (com.talrilor.kivihealth.databinding.LayoutTelemedicineBinding) object;
                return onChangeTelemedicine3(fieldId);
            }
            case 1 : {
                com.talrilor.kivihealth.databinding.LayoutTelemedicineBinding binding = (com.talrilor.kivihealth.databinding.LayoutTelemedicineBinding) object;
                return onChangeTelemedicine1(fieldId);
            }
            case 2 : {
                com.talrilor.kivihealth.databinding.LayoutTelemedicineBinding binding = (com.talrilor.kivihealth.databinding.LayoutTelemedicineBinding) object;
                // Slot 2 (telemedicine2) is handled inline rather than through a helper. Only
                // fieldId 0 sets bit 0x4; any other id returns false, so nothing is marked dirty.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0. Returning true tells ViewDataBinding the change needs a
     * rebind.
     */
    public final boolean onChangeTelemedicine3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTelemedicine1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each include, so their lifecycle-aware observers follow the
        // same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        telemedicine3.setLifecycleOwner(lifecycleOwner);
        telemedicine1.setLifecycleOwner(lifecycleOwner);
        telemedicine2.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): telemedicine3
        flag 1 (0x2L): telemedicine1
        flag 2 (0x4L): telemedicine2
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
