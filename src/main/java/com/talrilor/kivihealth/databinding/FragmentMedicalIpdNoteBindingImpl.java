package com.talrilor.kivihealth.databinding;

import android.view.View;

/**
 * Has no bound views or observed fields, and f() only clears the flags.
 */
public class FragmentMedicalIpdNoteBindingImpl extends FragmentMedicalIpdNoteBinding  {

    public FragmentMedicalIpdNoteBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void l() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean o(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
