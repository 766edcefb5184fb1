/*
 * Binds one expandable medicine-template card in a list to a DoneClinicTreatmentObservable. The
 * constructor maps 52 views from the inflated layout, hands the named ones to the base class, and
 * schedules a full bind. setObservable and the observable's change callbacks each set bits in
 * mDirtyFlags. executeBindings later takes and clears those bits. It reads visibility and
 * procedures from the observable only when their bits are set, then pushes them to the inner
 * layout and to the name autocomplete field.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done.DoneClinicTreatmentObservable;
import com.talrilor.kivihealth.ui.ehr_new.adapter.SuggestionsBindingAdapter;

import java.util.ArrayList;

public class AdapterDoneMedicineTemplateItemBindingImpl extends AdapterDoneMedicineTemplateItemBinding {
    /**
     * Maps layout view ids to slots in the bindings array filled by mapBindings. Slots 0 to 2 are
     * not listed here; the constructor reads them as the root card, the inner layout and the name
     * input. Each slot is cast to a fixed view type, so a change here must be matched in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label_procedure_name, 3);
        sViewsWithIds.put(R.id.image_arrow, 4);
        sViewsWithIds.put(R.id.text_medicine_heading_name, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.label_medicine_name, 7);
        sViewsWithIds.put(R.id.edit_medicine_name, 8);
        sViewsWithIds.put(R.id.label_medicine_salt, 9);
        sViewsWithIds.put(R.id.label_medicine_type, 10);
        sViewsWithIds.put(R.id.frameMedicineType, 11);
        sViewsWithIds.put(R.id.medicine_type_spinner, 12);
        sViewsWithIds.put(R.id.guideLine, 13);
        sViewsWithIds.put(R.id.label_strength, 14);
        sViewsWithIds.put(R.id.edit_strength, 15);
        sViewsWithIds.put(R.id.label_unit, 16);
        sViewsWithIds.put(R.id.edit_unit, 17);
        sViewsWithIds.put(R.id.view_line1, 18);
        sViewsWithIds.put(R.id.tvTerms, 19);
        sViewsWithIds.put(R.id.tvDuration, 20);
        sViewsWithIds.put(R.id.tvMorning, 21);
        sViewsWithIds.put(R.id.tvAfternoon, 22);
        sViewsWithIds.put(R.id.tvNight, 23);
        sViewsWithIds.put(R.id.guideline, 24);
        sViewsWithIds.put(R.id.durationtypes, 25);
        sViewsWithIds.put(R.id.rl_days, 26);
        sViewsWithIds.put(R.id.tvMinus, 27);
        sViewsWithIds.put(R.id.duration, 28);
        sViewsWithIds.put(R.id.tvPlus, 29);
        sViewsWithIds.put(R.id.layoutMorning, 30);
        sViewsWithIds.put(R.id.tvMorningMinus, 31);
        sViewsWithIds.put(R.id.etMorning, 32);
        sViewsWithIds.put(R.id.tvMorningPlus, 33);
        sViewsWithIds.put(R.id.layoutAfternoon, 34);
        sViewsWithIds.put(R.id.tvNoonMinus, 35);
        sViewsWithIds.put(R.id.etNoon, 36);
        sViewsWithIds.put(R.id.tvNoonPlus, 37);
        sViewsWithIds.put(R.id.layoutNight, 38);
        sViewsWithIds.put(R.id.tvNightMinus, 39);
        sViewsWithIds.put(R.id.etNight, 40);
        sViewsWithIds.put(R.id.tvNightPlus, 41);
        sViewsWithIds.put(R.id.barr_line1, 42);
        sViewsWithIds.put(R.id.view_line2, 43);
        sViewsWithIds.put(R.id.text_or, 44);
        sViewsWithIds.put(R.id.view_line3, 45);
        sViewsWithIds.put(R.id.barr_line2, 46);
        sViewsWithIds.put(R.id.layoutManually, 47);
        sViewsWithIds.put(R.id.spinnerTiming, 48);
        sViewsWithIds.put(R.id.edtSpinnerDosage, 49);
        sViewsWithIds.put(R.id.spinnerInstruction, 50);
        sViewsWithIds.put(R.id.edtSpinnerInstruction, 51);
    }

    /**
     * Inner layout whose visibility follows the observable's visibility value in executeBindings.
     */
    public final ConstraintLayout mboundView1;

    // bit 0: observable, bit 1: visibility, bit 2: procedures, bit 3: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Builds a 52-slot bindings array, covering every index used in sViewsWithIds plus slots 0 to
     * 2, and passes it to the private constructor.
     */
    public AdapterDoneMedicineTemplateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }

    private AdapterDoneMedicineTemplateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view stored at that index, and the argument order must match
        // the base constructor's parameters. Otherwise a ClassCastException or a swapped field
        // results.
        super(bindingComponent, root, (AutoCompleteTextView) bindings[2], (EditText) bindings[28], (Spinner) bindings[25], (EditText) bindings[8], (EditText) bindings[15], (EditText) bindings[17], (EditText) bindings[49], (EditText) bindings[51], (EditText) bindings[32], (EditText) bindings[40], (EditText) bindings[36], (ImageView) bindings[4], (AppCompatSpinner) bindings[12], (Spinner) bindings[50], (Spinner) bindings[48], (TextView) bindings[5], (ImageView) bindings[27], (ImageView) bindings[31], (ImageView) bindings[33], (ImageView) bindings[39], (ImageView) bindings[41], (ImageView) bindings[35], (ImageView) bindings[37], (ImageView) bindings[29], (View) bindings[6], (View) bindings[18], (View) bindings[43], (View) bindings[45]);
        // Tags on the bound views are cleared once they have been located. The root is tagged with
        // this binding through setRootTag.
        this.nameInput.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings reads every value. This replaces
        // the -1 starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags rather than ORing into them, because bit 3 alone makes both masks
        // in executeBindings match.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to take them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setObservable(DoneClinicTreatmentObservable Observable) {
        // Registers this binding as a listener on slot 0 for the new observable, so its change
        // callbacks arrive in onFieldChange with local field id 0.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            // Bit 0 makes both visibility and procedures be re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observable, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((DoneClinicTreatmentObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the observable's field ids onto dirty bits and returns true so a rebind is requested.
     * For example, field id 62 sets 0x2. executeBindings matches that bit only with mask 0xb, so
     * only visibility is re-applied. Unknown field ids return false and leave the flags untouched.
     */
    private boolean onChangeObservable(DoneClinicTreatmentObservable Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 498) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive while binding
            // runs set new bits and get their own pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values applied when the observable is null: visibility 0, which is
        // View.VISIBLE, and a null procedures list.
        int observableVisibility = 0;
        ArrayList observableProcedures = null;
        DoneClinicTreatmentObservable observable = mObservable;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xb covers bits 0, 1 and 3, so visibility is read on a new observable, a
            // visibility change or a full rebind.
            if ((dirtyFlags & 0xbL) != 0) {
                if (observable != null) {
                    observableVisibility = observable.getVisibility();
                }
            }
            // Mask 0xd covers bits 0, 2 and 3. A visibility-only change (0x2) skips this read and
            // the suggestion update below.
            if ((dirtyFlags & 0xdL) != 0) {
                if (observable != null) {
                    observableProcedures = observable.getProcedures();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Hands the procedure list, which may be null, to the shared adapter that feeds the
            // name field's suggestions.
            SuggestionsBindingAdapter.bindSuggestions(this.nameInput, observableProcedures);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setVisibility(observableVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observer variable id is accepted. Any other id returns false, so callers can
        // tell the variable was not consumed.
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObservable((DoneClinicTreatmentObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
