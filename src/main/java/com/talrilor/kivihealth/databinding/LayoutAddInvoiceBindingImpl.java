/*
 * Binds an invoice-category layout to a ReceiptSettingObservable and applies its
 * doctorNameVisibility value to the inner ConstraintLayout and the empty view. The constructor
 * gets an array of views from mapBindings, indexed by the slots in sViewsWithIds. It hands some of
 * them to the superclass, clears their tags and schedules a first bind. setSettingObservable
 * registers the observable in listener slot 0 and sets flag 0x1. Notifications from that slot pass
 * through onFieldChange to onChangeSettingObservable, which sets 0x1 or 0x2. executeBindings takes
 * and clears the flags under the lock, then pushes the visibility to both views. Every read and
 * write of mDirtyFlags in these methods happens inside synchronized(this).
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingObservable;

public class LayoutAddInvoiceBindingImpl extends LayoutAddInvoiceBinding  {

    /**
     * Maps layout view ids to their slot in the bindings array. Slots 0 to 2 are not listed, so
     * those views are found by their binding tags rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInvoiceCategory, 3);
        sViewsWithIds.put(R.id.imageDownArrowInvoiceCategory, 4);
        sViewsWithIds.put(R.id.textCategoryName, 5);
        sViewsWithIds.put(R.id.editCategoryName, 6);
        sViewsWithIds.put(R.id.buttonAddCategory, 7);
        sViewsWithIds.put(R.id.textInvoiceCategoryHeading, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.recyclerViewInvoiceCategory, 11);
    }
    /**
     * The ConstraintLayout from slot 2, whose visibility follows doctorNameVisibility in
     * executeBindings.
     */
    public final ConstraintLayout rootLayout;

    public LayoutAddInvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array length, one more than the highest slot, 11. The null means this layout
        // has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutAddInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters. Each cast fails
        // with ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root
            , (Button) bindings[7]
            , (EditText) bindings[6]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[11]
            , (View) bindings[1]
            );
        // these views have no fields; the casts only check their types
        FrameLayout frameLayout = (FrameLayout) bindings[10];
        Guideline guideline = (Guideline) bindings[9];
        TextView textCategoryName = (TextView) bindings[5];
        TextView textInvoiceCategory = (TextView) bindings[3];
        TextView textInvoiceCategoryHeading = (TextView) bindings[8];
        ((CardView) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings applies visibility even before any
        // observable is set. In that case the applied value is 0, which is View.VISIBLE.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 already forces a full bind and any older
                // bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading under the lock makes flags written on another thread visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSettingObservable(com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingObservable SettingObservable) {
        // Moves the property listener of slot 0 from any previous observable to this one, so its
        // later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, SettingObservable);
        this.mSettingObservable = SettingObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the variable changed; requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. Any other id returns false, which causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingObservable((com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind. Property ids other than 0 and 216
     * return false, so other properties of the observable never refresh this layout.
     */
    private boolean onChangeSettingObservable(com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingObservable SettingObservable, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // binding id of doctorNameVisibility
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingObservableDoctorNameVisibility = 0;
        com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingObservable settingObservable = mSettingObservable;
        // The mask 0x7 covers all three flags. For example, a change with id 216 sets 0x2, and 0x2
        // & 0x7 = 2, which is nonzero, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null observable leaves the value at 0 (View.VISIBLE), so both views are shown.
            if (settingObservable != null) {
                // read settingObservable.doctorNameVisibility
                settingObservableDoctorNameVisibility = settingObservable.getDoctorNameVisibility();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views get the same value, so they are shown or hidden together.
            this.rootLayout.setVisibility(settingObservableDoctorNameVisibility);
            this.emptyView.setVisibility(settingObservableDoctorNameVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingObservable
        flag 1 (0x2L): settingObservable.doctorNameVisibility
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.observer is accepted. Its value is cast to ReceiptSettingObservable, so an
        // object of another type throws ClassCastException.
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setSettingObservable((ReceiptSettingObservable) variable);
        }
        else {
            // Unknown variable ids are reported as not set, and nothing changes.
            variableSet = false;
        }
        return variableSet;
    }
}
