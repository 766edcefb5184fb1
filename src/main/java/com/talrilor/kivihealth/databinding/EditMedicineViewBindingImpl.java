/*
 * Keeps the medicine-editing views in step with two observables by recording what changed as bits
 * in a single long. The two setters and onFieldChange only set bits and schedule a rebind.
 * executeBindings later takes and clears those bits under the lock, calls only the getters whose
 * bits are set, and writes the results to the matching views through text and suggestion binding
 * adapters. Bit 0 marks a replaced medicine object, bit 1 a replaced prescription object, bit 16 a
 * full refresh, and the remaining bits single properties. A single property change therefore costs
 * one getter call and one view write.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kivihealth.ui.ehr_new.adapter.SuggestionsBindingAdapter;
import com.talrilor.kivihealth.ui.ehr_new.observable.MedicineViewObservable;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;
import com.talrilor.kivihealth.ui.home.calendar.CalendarBindingAdapter;

import java.util.ArrayList;

public class EditMedicineViewBindingImpl extends EditMedicineViewBinding {
    // Each bit marks a bound property that changed since the last rebind
    public long mDirtyFlags;


    /**
     * Maps the layout ids of views with no binding expression to slots 8 to 22 of the view array
     * that data binding's mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_medicine_name_label, 8 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.pBarSearch, 9 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textSalt, 10 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_when_label, 11 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guide_line2, 12 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textSeverity, 13 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.doseFrame, 14 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.dose_spinner, 15 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textFrequency, 16 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.barrier1, 17 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textDuration, 18 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textQuantity, 19 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.barrier2, 20 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_notes_label, 21 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.btn_update, 22 );
    }

    /**
     * Stores the supplied views through the parent constructor. The bit state starts at 0 because
     * the long field has no initializer, so nothing is pending until a setter or invalidateAll
     * runs.
     */
    public EditMedicineViewBindingImpl(DataBindingComponent bindingComponent, View root,
            AutoCompleteTextView actvName, AutoCompleteTextView actvSalt,
            AutoCompleteTextView actvWhen, AutoCompleteTextView autoCompleteFrequencyTextView,
            AutoCompleteTextView actvDuration, AutoCompleteTextView editQuantity, Button updateButton,
            ConstraintLayout rootLayout, AppCompatSpinner doseSpinner, EditText actvNotes) {
        super(bindingComponent, root, actvName, actvSalt, actvWhen, autoCompleteFrequencyTextView, actvDuration,
                editQuantity, updateButton, rootLayout, doseSpinner, actvNotes);
    }

    @Override
    public final void setPrescriptionObservable(NewWritePrescriptionObservable prescriptionObservable) {
        // Moves the listener in slot 1 to the new prescription object, so later property changes
        // on it arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, prescriptionObservable);
        mPrescriptionObservable = prescriptionObservable;
        synchronized(this) {
                // Bit 0x2 makes the next pass reread the prescription-driven values: salt
                // suggestions (mask 0x18002) and root visibility (mask 0x12002).
                mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding itself that its prescription variable changed; the
        // argument is the generated id for that variable.
        notifyPropertyChanged(453);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are merged into one pass.
        requestRebind();
    }

    @Override
    public final void setMedicineObservable(MedicineViewObservable medicineObservable) {
        // Slot 0 holds the medicine object, and its property changes are routed to
        // onChangeMedicineObservable.
        updateRegistration(0, medicineObservable);
        mMedicineObservable = medicineObservable;
        synchronized(this) {
                // Bit 0x1 is part of every medicine mask, so replacing the object reruns all
                // twelve medicine-driven view writes on the next pass.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(428);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10000 is in every mask checked in
                // executeBindings, so any bits it overwrites would only have triggered a subset of
                // the same writes.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the medicine object and 1
        // for the prescription object; any other slot returns false.
        if (localFieldId != 0) {
            boolean handled = false;
            if (localFieldId != 1) {
                return false;
            }
            NewWritePrescriptionObservable prescriptionObservable = (NewWritePrescriptionObservable) object;
            // fieldId 0 is data binding's "all properties" id, so it sets the same bit as
            // replacing the prescription object.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
            }
            else if (fieldId == 250) {
                // Property 250 drives rootLayout visibility through mask 0x12002.
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
            }
            else if (fieldId == 497) {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
            }
            else {
                // An unlisted property returns false, so the base class schedules no rebind for
                // it.
                if (fieldId != 498) {
                    return handled;
                }
                synchronized(this) {
                        // Property 498 drives the salt suggestion list through mask 0x18002.
                        mDirtyFlags |= 0x8000L;
                }
            }
            // Returning true makes the base class request a rebind for the bit just set.
            return true;
        }
        MedicineViewObservable medicineObservable = (MedicineViewObservable) object;
        return onChangeMedicineObservable(fieldId);
    }

    /**
     * Maps each medicine property id to the dirty bit of the view that reads it, from salt (492) at
     * 0x4 up to whenList (653) at 0x1000; noteList (451) has no bound view.
     * fieldId 0 sets bit 0x1, which every medicine-driven view already watches.
     */
    public final boolean onChangeMedicineObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 492) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 480) {
            // For example, a quantity edit arrives as fieldId 480 and sets only 0x80. The next
            // executeBindings then calls only getQuantity and updates only editQuantity.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 435) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 452) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 654) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 653) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids leave the flags unchanged and return false, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives while views are
            // being written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads both variables once, so every getter in this pass is called on the same two
        // objects even if a setter replaces a field in the meantime.
        MedicineViewObservable medicineObservable = mMedicineObservable;
        NewWritePrescriptionObservable prescriptionObservable = mPrescriptionObservable;
        ArrayList prescriptionObservableSalts = null;
        String medicineObservableQuantity;
        boolean medicineObservableFrequencyVisible;
        String medicineObservableFrequency;
        String medicineObservableSalt;
        ArrayList medicineObservableQuantities;
        String medicineObservableNotes;
        String medicineObservableDuration;
        ArrayList medicineObservableDurations;
        ArrayList medicineObservableSeverities;
        String medicineObservableMedicineName;
        String medicineObservableSeverity;

        // The outer gate 0x11ffd covers bit 0, bits 2 to 12 and bit 16, so a pass started only by
        // prescription bits skips every medicine getter.
        if ((dirtyFlags & 0x11ffdL) != 0) {
            // Each mask joins the property's own bit with bits 0 and 16. Example: 0x10081 =
            // 0x10000 | 0x80 | 0x1, so quantity is reread on a full rebind, on property 480, or
            // when the medicine object is replaced.
            medicineObservableQuantity = (dirtyFlags & 0x10081L) != 0 && medicineObservable != null ? medicineObservable.getQuantity() : null;
            medicineObservableFrequencyVisible = (dirtyFlags & 0x10009L) != 0 && medicineObservable != null ? true : false;
            medicineObservableFrequency = (dirtyFlags & 0x10011L) != 0 && medicineObservable != null ? medicineObservable.getFrequency() : null;
            medicineObservableSalt = (dirtyFlags & 0x10005L) != 0 && medicineObservable != null ? medicineObservable.getSalt() : null;
            medicineObservableQuantities = (dirtyFlags & 0x10101L) != 0 && medicineObservable != null ? medicineObservable.getFrequencyList() : null;
            medicineObservableNotes = (dirtyFlags & 0x10401L) != 0 && medicineObservable != null ? medicineObservable.getNotes() : null;
            medicineObservableDuration = (dirtyFlags & 0x10021L) != 0 && medicineObservable != null ? medicineObservable.getDuration() : null;
            medicineObservableDurations = (dirtyFlags & 0x10041L) != 0 && medicineObservable != null ? medicineObservable.getDurationList() : null;
            medicineObservableSeverities = (dirtyFlags & 0x11001L) != 0 && medicineObservable != null ? medicineObservable.getWhenList() : null;
            medicineObservableMedicineName = (dirtyFlags & 0x10201L) != 0 && medicineObservable != null ? medicineObservable.getMedicineName() : null;
            medicineObservableSeverity = (dirtyFlags & 0x10801L) != 0 && medicineObservable != null ? medicineObservable.getWhens() : null;
        } else {
            // No medicine bit is dirty, so these placeholders are never read: every medicine view
            // write is guarded by a mask that lies inside 0x11ffd.
            medicineObservableSeverity = null;
            medicineObservableMedicineName = null;
            medicineObservableQuantity = null;
            medicineObservableFrequency = null;
            medicineObservableSalt = null;
            medicineObservableQuantities = null;
            medicineObservableNotes = null;
            medicineObservableDuration = null;
            medicineObservableDurations = null;
            medicineObservableSeverities = null;
            medicineObservableFrequencyVisible = false;
        }
        ArrayList medicineObservableFrequencies;
        int prescriptionObservableVisibility;
        // 0x1e002 covers bit 1, bits 13 to 15 and bit 16, which are the prescription-related bits;
        // 0x101 adds the medicine's own bits for its frequencyList (154).
        if ((dirtyFlags & 0x1e103L) != 0) {
            if ((dirtyFlags & 0x10101L) != 0 && medicineObservable != null) {
                medicineObservableFrequencies = medicineObservable.getFrequencyList();
            } else {
                medicineObservableFrequencies = null;
            }
            // 0x18002 pairs property 498's bit 0x8000 with bits 1 and 16. Visibility (0x12002,
            // property 250) follows the same pattern.
            if ((dirtyFlags & 0x18002L) != 0 && prescriptionObservable != null) {
                // Unlike the other locals, salts is null from its declaration, so it stays null
                // when its mask misses or the prescription object is null.
                prescriptionObservableSalts = prescriptionObservable.getSearchResultsSalt();
            }
            if ((dirtyFlags & 0x12002L) != 0 && prescriptionObservable != null) {
                prescriptionObservableVisibility = prescriptionObservable.getLayoutEditMedicineViewVisibility();
            } else {
                // 0 equals View.VISIBLE, so with no prescription object the root layout is shown.
                prescriptionObservableVisibility = 0;
            }
        } else {
            // These placeholders are never read, because the views that use them are guarded by
            // masks 0x18002, 0x12002 and 0x10101, which all lie within 0x1e103.
            prescriptionObservableSalts = null;
            medicineObservableFrequencies = null;
            prescriptionObservableVisibility = 0;
        }
        // From here, each view is written only when its own mask matches, using the local computed
        // above under that same mask.
        if ((dirtyFlags & 0x10201L) != 0) {
            TextViewBindingAdapter.setText(this.actvName, medicineObservableMedicineName);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            TextViewBindingAdapter.setText(this.actvSalt, medicineObservableSalt);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Replaces the salt field's suggestion list; null is passed when the prescription
            // object is null.
            SuggestionsBindingAdapter.bindSuggestions(this.actvSalt, prescriptionObservableSalts);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            TextViewBindingAdapter.setText(this.actvWhen, medicineObservableSeverity);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            SuggestionsBindingAdapter.bindSuggestions(this.actvWhen, medicineObservableSeverities);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            this.autoCompleteFrequencyTextView.setVisibility(medicineObservableFrequencyVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            TextViewBindingAdapter.setText(this.autoCompleteFrequencyTextView, medicineObservableFrequency);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            SuggestionsBindingAdapter.bindSuggestions(this.autoCompleteFrequencyTextView, medicineObservableFrequencies);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            TextViewBindingAdapter.setText(this.actvDuration, medicineObservableDuration);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            SuggestionsBindingAdapter.bindSuggestions(this.actvDuration, medicineObservableDurations);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            TextViewBindingAdapter.setText(this.editQuantity, medicineObservableQuantity);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            SuggestionsBindingAdapter.bindSuggestions(this.editQuantity, medicineObservableQuantities);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            // The getter's int goes straight to setVisibility, so it must be one of View's
            // visibility constants.
            this.rootLayout.setVisibility(prescriptionObservableVisibility);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            TextViewBindingAdapter.setText(this.actvNotes, medicineObservableNotes);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches on the generated variable id; a value of the wrong type fails with
        // ClassCastException at the cast.
        if (com.talrilor.kividoctors.BR.medObservable == variableId) {
            setMedicineObservable((MedicineViewObservable) variable);
        }
        else if (com.talrilor.kividoctors.BR.observable == variableId) {
            setPrescriptionObservable((NewWritePrescriptionObservable) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }
}
