/*
 * Concrete binding for the same views that binds no data. invalidateAll sets a dirty flag and asks
 * for a rebind, executeBindings only clears it, and hasPendingBindings reports whether the flag is
 * still set. Field changes are ignored, and setVariable accepts any id without storing anything.
 * The views come straight from the constructor, not from the static id table.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityShowTeethBindingImpl extends ActivityShowTeethBinding  {

    /**
     * Maps fifteen layout resource ids to slot numbers 1 through 15. The table is filled once,
     * when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.icBack, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.multiyplycost, 2);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.adultchbox1, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.adultchbox, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.teethcontainer1, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.teethcontainer2, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.teethcontainer3, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.teethcontainer4, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.childtxt, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.checkBoxchild, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.teethcontainer11, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.teethcontainer12, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.teethcontainer13, 13);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.teethcontainer14, 14);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.donebtn, 15);
    }

    public ActivityShowTeethBindingImpl(DataBindingComponent bindingComponent, View root, CheckBox adultChildBox,
            CheckBox adultChildBox1, Button doneButton, ImageView icBackImage, CheckBox childCheckBox,
            LinearLayout teethContainer1, LinearLayout teethContainer2, LinearLayout teethContainer3,
            LinearLayout teethContainer4, LinearLayout teethcontainer11, LinearLayout teethcontainer12,
            LinearLayout teethcontainer13, LinearLayout teethcontainer14) {
        // Nothing here touches mDirtyFlags, so it starts at 0 and hasPendingBindings returns false
        // until invalidateAll runs.
        super(bindingComponent, root, adultChildBox, adultChildBox1, doneButton, icBackImage, childCheckBox,
                teethContainer1, teethContainer2, teethContainer3, teethContainer4, teethcontainer11,
                teethcontainer12, teethcontainer13, teethcontainer14);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag. Any non-zero value marks work as pending,
                // because executeBindings clears the whole word without testing bits.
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
        // The base registered zero observable slots, so there is never a change to mark dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent: after a pass it returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing; this binding declares no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }
}
