/*
 * Binds one EHRSubTabObservable to the add/edit form. Setting the observable, or any property it
 * watches, sets a bit in mDirtyFlags. executeBindings then calls only the getters whose bits are
 * set and writes those values into view visibilities and texts. setSubTabObservable registers the
 * object at local slot 0, so its property notifications reach onFieldChange, which turns each
 * property id into one bit. Bit 0x1 (observable replaced) and bit 0x400 (invalidateAll) each
 * refresh every view. The flags are read and cleared under the instance lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public class FragmentCommonAddEditEHRBindingImpl extends FragmentCommonAddEditEHRBinding  {

    /**
     * Maps layout view ids to indices 12 through 23 of the binding's view array; these views carry
     * ids but no bound expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_name1, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_name2, 13);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_hne_title, 14);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_hne_field_type, 15);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.frameFieldtype, 16);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.field_type_spinner, 17);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_exemplification, 18);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_show_print, 19);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.checkbox_print, 20);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_line, 21);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_show_pad, 22);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.checkbox_pad, 23);
    }
    /**
     * Pending refreshes as a bit set: 0x1 means the observable was replaced, 0x2 through 0x200
     * stand for one watched property each, and 0x400 means full invalidation. Zero means nothing
     * is pending.
     */
    public long mDirtyFlags;

    public FragmentCommonAddEditEHRBindingImpl(DataBindingComponent bindingComponent, View root, CardView firstCardView,
            CardView secondCardView, CheckBox firstCheckBox, CheckBox secondCheckBox, EditText firstEditText,
            EditText secondEditText, EditText thirdEditText, EditText fourthEditText, AppCompatSpinner spinner,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
            ConstraintLayout layout, TextView fifthTextView, View firstView, View secondView) {
        super(bindingComponent, root, firstCardView, secondCardView, firstCheckBox, secondCheckBox, firstEditText,
                secondEditText, thirdEditText, fourthEditText, spinner, firstTextView, secondTextView, thirdTextView,
                fourthTextView, layout, fifthTextView, firstView, secondView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x400 rather than OR-ing it in; every mask in executeBindings contains
            // 0x400, so the next pass rewrites all bound views.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set while a pass was running.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered local field, the observable passed to setSubTabObservable;
        // any other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubTabObservable((EHRSubTabObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id ORs exactly one bit and returns true, which makes the base class
     * schedule a rebind. An unlisted id leaves the flags alone and returns false.
     */
    private boolean onChangeSubTabObservable(EHRSubTabObservable object, int fieldId) {
        boolean result = false;
        // Property id 0 means the whole object changed, so it sets the same bit as replacing the
        // observable and refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 607) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 553) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 614) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 559) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 558) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return result;
    }

    @Override
    public final void setSubTabObservable(EHRSubTabObservable SubTabObservable) {
        // Registering at slot 0 routes this object's property notifications to onFieldChange.
        updateRegistration(0, SubTabObservable);
        this.mSubTabObservable = SubTabObservable;
        synchronized (this) {
            // Bit 0x1 is in every mask in executeBindings, so a new observable refreshes all
            // views.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set while views are being
            // updated stay set for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults remain when the observable is null: visibilities stay 0, which is
        // View.VISIBLE, and texts are written as null.
        int buttonVisibilityLayoutU = 0;
        String labelTextM = null;
        EHRSubTabObservable subTabObservable = this.mSubTabObservable;
        String placeholderTextV = null;
        String emptyViewDescriptionTextT = null;
        int emptyViewVisibilityTextV = 0;
        int listVisibilityCardViewH = 0;
        int progressVisibilityCardViewI = 0;
        int visibilityTextQ = 0;
        String descriptionEditTextO = null;

        // 0x7ff covers every bit, and each inner mask is one property bit plus 0x1 and 0x400.
        // Example: property 614 sets 0x20. Since 0x20 & 0x421 is nonzero and 0x20 & 0x403 is zero,
        // only the label is re-read and written to editTextL, and cardViewH is left as it is.
        if ((dirtyFlags & 0x7ffL) != 0) {
                if ((dirtyFlags & 0x501L) != 0 && subTabObservable != null) {
                    // read subTabObservable.buttonVisibility
                    buttonVisibilityLayoutU = subTabObservable.getButtonVisibility();
                }
                if ((dirtyFlags & 0x421L) != 0 && subTabObservable != null) {
                    // read subTabObservable.label
                    labelTextM = subTabObservable.getLabel();
                }
                if ((dirtyFlags & 0x601L) != 0 && subTabObservable != null) {
                    // read subTabObservable.placeholder
                    placeholderTextV = subTabObservable.getPlaceholder();
                }
                // The value comes from getHint(), and the same string goes to both editTextM and
                // editTextN below.
                if ((dirtyFlags & 0x405L) != 0 && subTabObservable != null) {
                    // read subTabObservable.emptyViewDescription
                    emptyViewDescriptionTextT = subTabObservable.getHint();
                }
                if ((dirtyFlags & 0x411L) != 0 && subTabObservable != null) {
                    // read subTabObservable.emptyViewVisibility
                    emptyViewVisibilityTextV = subTabObservable.getEmptyViewVisibility();
                }
                if ((dirtyFlags & 0x403L) != 0 && subTabObservable != null) {
                    // read subTabObservable.listVisibility
                    listVisibilityCardViewH = subTabObservable.getListVisibility();
                }
                if ((dirtyFlags & 0x441L) != 0 && subTabObservable != null) {
                    // read subTabObservable.progressVisibility
                    progressVisibilityCardViewI = subTabObservable.getProgressVisibility();
                }

                // With a null observable the value stays 0, so textViewQ and viewX are made
                // visible rather than gone.
                if ((dirtyFlags & 0x481L) != 0 && subTabObservable != null) {
                    // hidden whenever an observable is bound
                    visibilityTextQ = 8;
                }
                if ((dirtyFlags & 0x409L) != 0 && subTabObservable != null) {
                    // read subTabObservable.description
                    descriptionEditTextO = subTabObservable.getDescription();
                }
        }
        // Each write block reuses the mask of its read, so a view is touched only when its
        // property changed, the observable changed, or a full invalidation happened.
        if ((dirtyFlags & 0x403L) != 0) {
            this.cardViewH.setVisibility(listVisibilityCardViewH);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.cardViewI.setVisibility(progressVisibilityCardViewI);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.editTextL, labelTextM);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // A single emptyViewVisibility value drives both editTextL and textViewR.
            this.editTextL.setVisibility(emptyViewVisibilityTextV);
            this.textViewR.setVisibility(emptyViewVisibilityTextV);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.editTextM, emptyViewDescriptionTextT);
            TextViewBindingAdapter.setText(this.editTextN, emptyViewDescriptionTextT);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.editTextO, descriptionEditTextO);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.textViewQ.setVisibility(visibilityTextQ);
            this.viewX.setVisibility(visibilityTextQ);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.layoutU.setVisibility(buttonVisibilityLayoutU);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.textViewV, placeholderTextV);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.observable is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setSubTabObservable((EHRSubTabObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
