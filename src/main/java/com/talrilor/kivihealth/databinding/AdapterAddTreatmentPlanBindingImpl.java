/*
 * Keeps one treatment-plan row's views in step with an AddTreatmentPlanItemObserver. setObserver
 * registers the observer in local slot 0 and marks it dirty. The observer's change callbacks
 * arrive in onFieldChange, which turns each known field id into its own bit in mDirtyFlags.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose masks match. Bit 0x1000 means a full rebind and 0x1 means a new or wholly changed
 * observer, and every view mask contains both bits.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanItemObserver;

public class AdapterAddTreatmentPlanBindingImpl extends AdapterAddTreatmentPlanBinding {

    /**
     * Maps nine view ids to binding-array indexes 12 through 20.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, changed in this class only inside synchronized(this). Bits 0x1 to 0x800
     * track the observer and its fields, and 0x1000 requests a full rebind.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.iv_remove, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tv_qty_label, 13);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tv_cost_label, 14);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tv_discount_label, 15);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.spn_discount, 16);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tv_gst_label, 17);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tv_notes_label, 18);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cl_eye_teeth, 19);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tv_total_label, 20);
    }

    /**
     * Views are passed straight through in the superclass's parameter order. Many arguments share
     * a type, so swapping two of them still compiles but binds data to the wrong view.
     */
    public AdapterAddTreatmentPlanBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText1,
            EditText editText2, EditText editText3, EditText editText4, ImageView imageView, Spinner spinner,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8) {
        super(bindingComponent, root, editText1, editText2, editText3, editText4, imageView, spinner, textView1,
                textView2, textView3, textView4, textView5, textView6, textView7, textView8);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed with 0x1000. That bit is in every mask
                // in executeBindings, so the next pass rereads all eleven getters and rewrites
                // every bound view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-rebind bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setObserver(AddTreatmentPlanItemObserver observer) {
        // updateRegistration moves the slot-0 change listener from the old observer to the new
        // one, so onFieldChange only hears from the current observer.
        updateRegistration(0, observer);
        this.observer = observer;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new observer refreshes all views. With a null
            // observer the texts are set to null and both visibility pairs become GONE, because
            // safeUnbox turns the missing Boolean into false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so changes reported for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        AddTreatmentPlanItemObserver observer = (AddTreatmentPlanItemObserver) object;
        // Field id 0 signals that the whole observer changed, so it sets the same 0x1 bit as
        // setObserver. Every other id maps to one bit that a single view mask tests. For example,
        // 414 sets 0x80, which only the 0x1081 mask checks, so the next pass rereads isChecked,
        // resets the visibility of labelFirst and labelSecond, and leaves every other view alone.
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 402) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == 341) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 285) {
            synchronized(this) {
                        mDirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == 291) {
            synchronized(this) {
                        mDirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == 320) {
            synchronized(this) {
                        mDirtyFlags |= 0x20L;
            }
        }
        else if (fieldId == 330) {
            synchronized(this) {
                        mDirtyFlags |= 0x40L;
            }
        }
        else if (fieldId == 414) {
            synchronized(this) {
                        mDirtyFlags |= 0x80L;
            }
        }
        else if (fieldId == 315) {
            synchronized(this) {
                        mDirtyFlags |= 0x100L;
            }
        }
        else if (fieldId == 419) {
            synchronized(this) {
                        mDirtyFlags |= 0x200L;
            }
        }
        else if (fieldId == 355) {
            synchronized(this) {
                        mDirtyFlags |= 0x400L;
            }
        }
        else if (fieldId == 404) {
            synchronized(this) {
                        mDirtyFlags |= 0x800L;
            }
        }
        else {
            // Unknown ids set no bit and return false, so no rebind is requested for them.
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked block means a change that arrives
            // during the pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddTreatmentPlanItemObserver observer = this.observer;
        String observerTax = null;
        String observerSurface = null;
        String observerNotes = null;
        String observerQuantity = null;
        int observerIsCheckedWhenDis = 0;
        String observerTeeth = null;
        String observerDiscount = null;
        String observerProcedureName = null;
        String observerSubtotal = null;
        String observerPrice = null;
        int observerIsEnabledWhenDisV = 0;
        boolean observerIsChecked = false;
        boolean observerIsEnabled = false;

        // 0x1fff covers bits 0x1 through 0x1000, so all getter reads are skipped when no tracked
        // bit is set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each string getter runs only when its own field bit, 0x1 or 0x1000 is set. With a
            // null observer the local stays null, and the matching setText below clears that view.
            if (((dirtyFlags & 0x1009L) != 0) && (observer != null)) {
                // read observer.getSurface()
                observerSurface = observer.getSurface();
            }
            if (((dirtyFlags & 0x1401L) != 0) && (observer != null)) {
                // read observer.getTax()
                observerTax = observer.getTax();
            }
            if (((dirtyFlags & 0x1011L) != 0) && (observer != null)) {
                // read observer.getNotes()
                observerNotes = observer.getNotes();
            }
            if (((dirtyFlags & 0x1021L) != 0) && (observer != null)) {
                // read observer.getQuantity()
                observerQuantity = observer.getQuantity();
            }
            if (((dirtyFlags & 0x1801L) != 0) && (observer != null)) {
                // read observer.getPrice()
                observerPrice = observer.getPrice();
            }

            // Unlike the string reads, isEnabled is evaluated even with a null observer, because
            // safeUnbox maps the null to false and the two views still have to be hidden.
            if ((dirtyFlags & 0x1201L) != 0) {

                // read observer.isEnabled()
                observerIsEnabled = ViewDataBinding.safeUnbox(observer != null ? observer.isEnabled() : null);
                if((dirtyFlags & 0x1201L) != 0) {
                    if(observerIsEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // Enabled gives VISIBLE for labelFifth and labelSixth; otherwise they get
                    // GONE, which also removes their layout space.
                    observerIsEnabledWhenDisV = ((observerIsEnabled) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x1041L) != 0) && (observer != null)) {
                // read observer.getSubtotal()
                observerSubtotal = observer.getSubtotal();
            }

            if ((dirtyFlags & 0x1081L) != 0) {

                // read observer.isChecked()
                observerIsChecked = ViewDataBinding.safeUnbox(observer != null ? observer.isChecked() : null);
                if((dirtyFlags & 0x1081L) != 0) {
                    if(observerIsChecked) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // isChecked drives labelFirst and labelSecond the same way: true gives
                    // VISIBLE, and false or a null observer gives GONE.
                    observerIsCheckedWhenDis = ((observerIsChecked) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x1101L) != 0) && (observer != null)) {
                // read observer.getDiscount()
                observerDiscount = observer.getDiscount();
            }
            // procedureName depends on field bit 0x2 (id 402), and teeth below depends on 0x4 (id
            // 341).
            if (((dirtyFlags & 0x1003L) != 0) && (observer != null)) {
                // read observer.getProcedureName()
                observerProcedureName = observer.getProcedureName();
            }
            if (((dirtyFlags & 0x1005L) != 0) && (observer != null)) {
                // read observer.getTeeth()
                observerTeeth = observer.getTeeth();
            }
        }
        // The write phase uses the same masks as the reads, so a view is set only right after its
        // value was read. Changing a mask in one phase but not the other would write a stale null
        // into a view.
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.editFirst, observerSurface);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            TextViewBindingAdapter.setText(this.editSecond, observerNotes);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            TextViewBindingAdapter.setText(this.editThird, observerQuantity);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.editFourth, observerTeeth);
        }
        // labelFirst takes its text from discount (0x100) and its visibility from isChecked (0x80)
        // through separate masks, so a discount change leaves its visibility alone.
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.labelFirst, observerDiscount);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.labelFirst.setVisibility(observerIsCheckedWhenDis);
            this.labelSecond.setVisibility(observerIsCheckedWhenDis);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.labelFourth, observerSubtotal);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.labelFifth, observerTax);
        }
        // labelFifth likewise takes its text from tax (0x400) and its visibility from isEnabled
        // (0x200).
        if ((dirtyFlags & 0x1201L) != 0) {

            this.labelFifth.setVisibility(observerIsEnabledWhenDisV);
            this.labelSixth.setVisibility(observerIsEnabledWhenDisV);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            TextViewBindingAdapter.setText(this.labelSeventh, observerProcedureName);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.labelEighth, observerPrice);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.observable is accepted, and the value is cast without a check, so a wrong type
        // throws ClassCastException. Any other id returns false to show the value was not
        // consumed.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((AddTreatmentPlanItemObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
