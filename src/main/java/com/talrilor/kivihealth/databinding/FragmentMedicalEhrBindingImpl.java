/*
 * Wires fourteen option labels so that a click asks the current MedicalEHRFragment to open a
 * numbered section. Construction maps the inflated layout into a 19-slot view array, hands the
 * labels to the base class, builds one OnClickListener per source id 1 to 14 with this binding as
 * listener, and calls invalidateAll. The first executeBindings then attaches the listeners. Clicks
 * come back through _internalCallbackOnClick, which reads mFragment at click time, so setFragment
 * may run before or after binding.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.MedicalEHRFragment;

public class FragmentMedicalEhrBindingImpl extends FragmentMedicalEhrBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Gives four id-bearing views slots 15 to 18 in the array that mapBindings fills. The
     * constructor reads slot 17 as the base view field and casts slots 15, 16 and 18 into locals.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardview1, 15);
        sViewsWithIds.put(R.id.label_electronic, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.guideLine, 18);
    }
    /**
     * One listener per source id, and the number in each field name equals the id it forwards to
     * _internalCallbackOnClick.
     */
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback12;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback14;
    public final OnClickListener mCallback9;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback13;
    public final OnClickListener mCallback11;
    public final OnClickListener mCallback1;

    public FragmentMedicalEhrBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 19 slots, indexes 0 to 18, which
        // the private constructor then casts to their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentMedicalEhrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow label numbers; the arguments follow the base constructor order. For
        // example, optionLabel1 comes from slot 4 and optionLabel10 from slot 1, so reordering
        // either list moves views between fields.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[17]
            );
        // These casts check slot types at construction and throw ClassCastException if the layout
        // changes a view's class.
        CardView cardView = (CardView) bindings[15];
        Guideline guideline = (Guideline) bindings[18];
        TextView labelElectronic = (TextView) bindings[16];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags the layout set on the labels so mapBindings could find them; the root's
        // tag is cleared on the line above.
        this.optionLabel1.setTag(null);
        this.optionLabel2.setTag(null);
        this.optionLabel3.setTag(null);
        this.optionLabel4.setTag(null);
        this.optionLabel5.setTag(null);
        this.optionLabel6.setTag(null);
        this.optionLabel7.setTag(null);
        this.optionLabel8.setTag(null);
        this.optionLabel9.setTag(null);
        this.optionLabel10.setTag(null);
        this.optionLabel11.setTag(null);
        this.optionLabel12.setTag(null);
        this.optionLabel13.setTag(null);
        this.optionLabel14.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the pass it schedules attaches
        // them to the labels.
        mCallback4 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 12);
        mCallback2 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 10);
        mCallback6 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 14);
        mCallback9 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 13);
        mCallback11 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 11);
        mCallback1 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones. This call overwrites it
        // with 0x2 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the bit executeBindings tests before attaching the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setFragment(MedicalEHRFragment Fragment) {
        // Clicks read this field when they happen, so a new fragment takes effect on the next
        // click without reattaching listeners.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under a fixed property id and queues a rebind. The bit set above
        // keeps hasPendingBindings true until that pass runs.
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor registers no observable fields, so this returns false for any
        // input.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so marks made after this point start a new
            // pass.
            mDirtyFlags = 0;
        }
        // Apart from the initial value, 0x2 comes only from invalidateAll, so listeners are
        // attached on the first pass and after each full invalidation. Label and callback numbers
        // differ: optionLabel1 gets mCallback4, while optionLabel10 gets mCallback1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.optionLabel1.setOnClickListener(mCallback4);
            this.optionLabel2.setOnClickListener(mCallback14);
            this.optionLabel3.setOnClickListener(mCallback6);
            this.optionLabel4.setOnClickListener(mCallback7);
            this.optionLabel5.setOnClickListener(mCallback11);
            this.optionLabel6.setOnClickListener(mCallback12);
            this.optionLabel7.setOnClickListener(mCallback5);
            this.optionLabel8.setOnClickListener(mCallback9);
            this.optionLabel9.setOnClickListener(mCallback10);
            this.optionLabel10.setOnClickListener(mCallback1);
            this.optionLabel11.setOnClickListener(mCallback8);
            this.optionLabel12.setOnClickListener(mCallback2);
            this.optionLabel13.setOnClickListener(mCallback3);
            this.optionLabel14.setOnClickListener(mCallback13);
        }
    }

    // Maps each click source id to the section the fragment opens.
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Sections equal source id minus one for ids 1 to 9, 13 and 14, but ids 10, 11 and 12 open
        // sections 11, 9 and 10. Traced end to end, tapping optionLabel9 fires mCallback10, which
        // calls openSection(11), and tapping optionLabel10 fires mCallback1, which calls
        // openSection(0). A null fragment makes a click do nothing, and unknown ids fall to
        // default.
        switch (sourceId) {
            case 1: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(0);
                }
                break;
            }
            case 2: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(1);
                }
                break;
            }
            case 3: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(2);
                }
                break;
            }
            case 4: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(3);
                }
                break;
            }
            case 5: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(4);
                }
                break;
            }
            case 6: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(5);
                }
                break;
            }
            case 7: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(6);
                }
                break;
            }
            case 8: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(7);
                }
                break;
            }
            case 9: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(8);
                }
                break;
            }
            case 10: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(11);
                }
                break;
            }
            case 11: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(9);
                }
                break;
            }
            case 12: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(10);
                }
                break;
            }
            case 13: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(12);
                }
                break;
            }
            case 14: {
                MedicalEHRFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSection(13);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the fragment variable id is accepted, and any other id returns false. A value of
        // another type throws ClassCastException at the cast.
        if (com.talrilor.kividoctors.BR.fragment == variableId) {
            setFragment((MedicalEHRFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
