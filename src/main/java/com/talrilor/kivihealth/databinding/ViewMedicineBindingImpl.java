/*
 * Keeps a medicine entry form in step with two observables through a set of pending-change bits.
 * Setters and onFieldChange only OR bits into dirtyFlags and ask for a rebind. executeBindings
 * later takes and clears the whole set under the lock, calls only the getters whose bits are set,
 * and writes only the views whose masks match. Bits 0x1 and 0x4–0x1000 belong to the medicine
 * observable, 0x2 and 0x2000–0x20000 to the prescription observable, and 0x40000 to invalidateAll,
 * which every mask contains. A null observable yields null text, a disabled salt field and
 * visibility 0 (View.VISIBLE).
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.BindingAdapterClass;
import com.talrilor.kivihealth.ui.ehr_new.adapter.SuggestionsBindingAdapter;
import com.talrilor.kivihealth.ui.ehr_new.observable.MedicineViewObservable;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;
import com.talrilor.kivihealth.ui.home.calendar.CalendarBindingAdapter;

import java.util.ArrayList;

/**
 * Binds the medicine entry form to two observables. medicineViewObservable supplies the field
 * values and most suggestion lists. writePrescriptionObservable supplies medicine and salt
 * suggestions and the section visibilities.
 */
public class ViewMedicineBindingImpl extends ViewMedicineBinding  {

    /**
     * Pairs each listed layout id with a slot number from 12 to 29.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits, only touched inside synchronized(this). Example: a salt change (0x4)
     * followed by invalidateAll leaves exactly 0x40000, because invalidateAll assigns rather than
     * ORs.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.text_medicine_title, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.addMedicinesLayout, 14);
        sViewsWithIds.put(R.id.text_medicine_name_label, 15);
        sViewsWithIds.put(R.id.pBarSearch, 16);
        sViewsWithIds.put(R.id.textSalt, 17);
        sViewsWithIds.put(R.id.text_when_label, 18);
        sViewsWithIds.put(R.id.guide_line2, 19);
        sViewsWithIds.put(R.id.textSeverity, 20);
        sViewsWithIds.put(R.id.doseFrame, 21);
        sViewsWithIds.put(R.id.dose_spinner, 22);
        sViewsWithIds.put(R.id.textFrequency, 23);
        sViewsWithIds.put(R.id.barrier1, 24);
        sViewsWithIds.put(R.id.textDuration, 25);
        sViewsWithIds.put(R.id.textQuantity, 26);
        sViewsWithIds.put(R.id.barrier2, 27);
        sViewsWithIds.put(R.id.text_notes_label, 28);
        sViewsWithIds.put(R.id.add_medicine_text, 29);
    }

    @Override
    public final void setWritePrescriptionObservable(NewWritePrescriptionObservable WritePrescriptionObservable) {
        // Slot 1 routes this object's later property changes to the localFieldId 1 branch of
        // onFieldChange. Bit 0x2 is in every prescription mask, so all views fed by this object
        // refresh.
        updateRegistration(1, WritePrescriptionObservable);
        this.mWritePrescriptionObservable = WritePrescriptionObservable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Announces variable id 453 to property observers of this binding, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(453);
        requestRebind();
    }

    /**
     * fieldId 0 sets 0x1, which every medicine mask in f() contains, so a whole-object change
     * refreshes all medicine fields. Each other id sets the bit of the view that reads it, e.g.
     * salt (492) sets 0x4 and f() rewrites the dose field under mask 0x40005; notes (452), which no
     * view here reads, takes route's bit, as route has no id. Unknown ids return false and leave
     * the flags untouched.
     */
    public final boolean onChangeMedicineViewObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 492) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 108) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 118) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 452) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
                    return true;
            }
        }
        if (fieldId == 451) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
                    return true;
            }
        }
        if (fieldId == 153) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
                    return true;
            }
        }
        if (fieldId == 154) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
                    return true;
            }
        }
        if (fieldId == 435) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
                    return true;
            }
        }
        if (fieldId == 480) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
                    return true;
            }
        }
        if (fieldId == 654) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
                    return true;
            }
        }
        if (fieldId == 653) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step, so a change that arrives while views are
        // being written sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MedicineViewObservable medicineViewObservable = this.mMedicineViewObservable;
        NewWritePrescriptionObservable writePrescriptionObservable = this.mWritePrescriptionObservable;
        boolean durationEnabled;
        String duration;
        ArrayList frequencySuggestions;
        String route;
        ArrayList timingSuggestions;
        String medicineName;
        String timing;
        String frequency;
        String dose;
        ArrayList routeSuggestions;
        String quantity;
        // Each write below uses a mask that is a subset of 0x41ffd, so the null and false defaults
        // in the else branch are never applied to a view.
        if ((dirtyFlags & 0x41ffdL) != 0L) {
            // Every read repeats the null check, because 0x40000 or a field bit can be set while
            // the object is null. Here the salt field ends up enabled only when an object is
            // present and getDisableSalt() returns false; a null object gives false and disables
            // it.
            durationEnabled = (dirtyFlags & 0x40009L) != 0L && medicineViewObservable != null ? !medicineViewObservable.getDisableSalt() : false;
            duration = (dirtyFlags & 0x40011L) != 0L && medicineViewObservable != null ? medicineViewObservable.getDuration() : null;
            frequencySuggestions = (dirtyFlags & 0x40101L) != 0L && medicineViewObservable != null ? medicineViewObservable.getFrequencyList() : null;
            route = (dirtyFlags & 0x40021L) != 0L && medicineViewObservable != null ? medicineViewObservable.getRoute() : null;
            timingSuggestions = (dirtyFlags & 0x41001L) != 0L && medicineViewObservable != null ? medicineViewObservable.getWhenList() : null;
            medicineName = (dirtyFlags & 0x40201L) != 0L && medicineViewObservable != null ? medicineViewObservable.getMedicineName() : null;
            timing = (dirtyFlags & 0x40801L) != 0L && medicineViewObservable != null ? medicineViewObservable.getWhens() : null;
            frequency = (dirtyFlags & 0x40081L) != 0L && medicineViewObservable != null ? medicineViewObservable.getFrequency() : null;
            dose = (dirtyFlags & 0x40005L) != 0L && medicineViewObservable != null ? medicineViewObservable.getSalt() : null;
            quantity = (dirtyFlags & 0x40401L) != 0L && medicineViewObservable != null ? medicineViewObservable.getQuantity() : null;
            // getNoteList() is re-read under bit 0x40 (field 451) and becomes the suggestion list
            // of actvWhen.
            routeSuggestions = (dirtyFlags & 0x40041L) != 0L && medicineViewObservable != null ? medicineViewObservable.getNoteList() : null;
        } else {
            routeSuggestions = null;
            quantity = null;
            duration = null;
            frequencySuggestions = null;
            route = null;
            timingSuggestions = null;
            medicineName = null;
            timing = null;
            frequency = null;
            dose = null;
            durationEnabled = false;
        }
        // Stays false unless the expand branch runs. The bottom layout's write uses the same
        // 0x42002 mask, so that layout is left alone whenever this default would apply.
        boolean expanded = false;
        int rotation;
        ArrayList medicineSuggestions;
        int medicineActionVisibility;
        ArrayList saltSuggestions;
        int topLayoutVisibility;
        // 0x7e002 is bit 0x2, every prescription field bit from 0x2000 to 0x20000, and 0x40000.
        // Outside it the defaults below are never written.
        if ((dirtyFlags & 0x7e002L) != 0L) {
            if ((dirtyFlags & 0x60002L) != 0L && writePrescriptionObservable != null) {
                // This value goes straight to medicineLabelTwo.setVisibility under mask 0x60002,
                // so the getter has to return a View visibility constant.
                medicineActionVisibility = writePrescriptionObservable.getPrevRxVisibility();
            } else {
                medicineActionVisibility = 0;
            }
            long expandDirtyFlags = dirtyFlags & 0x42002L;
            if (expandDirtyFlags != 0L) {
                // With a null observable this is 0, which is View.VISIBLE, so the section counts
                // as open: expanded becomes true and rotation 180.
                int medicineLayoutVisibility = writePrescriptionObservable != null ? writePrescriptionObservable.getLayoutMedicineDataVisibility() : 0;
                // Only View.GONE (8) closes the section; View.INVISIBLE (4) still leaves expanded
                // true.
                boolean collapsed = medicineLayoutVisibility == View.GONE;
                if (expandDirtyFlags != 0L) {
                    dirtyFlags |= collapsed ? 5242880L : 2621440L;
                }
                expanded = !collapsed;
                // The expand icon is turned upside down while the section is open
                rotation = collapsed ? 0 : 180;
            } else {
                rotation = 0;
            }
            if ((dirtyFlags & 0x44002L) != 0L && writePrescriptionObservable != null) {
                // Passed unchanged to medicineLayoutTop.setVisibility; a null observable gives 0,
                // so the top layout shows.
                topLayoutVisibility = writePrescriptionObservable.getLayoutAddMedicineViewVisibility();
            } else {
                topLayoutVisibility = 0;
            }
            // Salt suggestions hang on bit 0x10000 (field 498) and medicine suggestions on 0x8000
            // (field 497), each together with 0x2 and 0x40000.
            saltSuggestions = (dirtyFlags & 0x50002L) != 0L && writePrescriptionObservable != null ? writePrescriptionObservable.getSearchResultsSalt() : null;
            medicineSuggestions = (dirtyFlags & 0x48002L) != 0L && writePrescriptionObservable != null ? writePrescriptionObservable.getSearchResults() : null;
        } else {
            saltSuggestions = null;
            medicineSuggestions = null;
            topLayoutVisibility = 0;
            rotation = 0;
            medicineActionVisibility = 0;
        }
        if ((dirtyFlags & 0x40201L) != 0L) {
            TextViewBindingAdapter.setText(this.actvName, medicineName);
        }
        if ((dirtyFlags & 0x40005L) != 0L) {
            TextViewBindingAdapter.setText(this.actvSalt, dose);
        }
        // Medicine suggestions come from the prescription observable's searchResults, so this
        // depends on bit 0x8000 and not on a medicine bit.
        if ((dirtyFlags & 0x48002L) != 0L) {
            SuggestionsBindingAdapter.bindMedicineSuggestions(this.actvName, medicineSuggestions);
        }
        if ((dirtyFlags & 0x40801L) != 0L) {
            // The getWhens() text and the getWhenList() suggestions go to the same view under
            // separate bits 0x800 and 0x1000, so a text change does not reload the list, and the
            // reverse.
            TextViewBindingAdapter.setText(this.autoCompleteFrequencyTextView, timing);
        }
        if ((dirtyFlags & 0x41001L) != 0L) {
            SuggestionsBindingAdapter.bindSuggestions(this.autoCompleteFrequencyTextView, timingSuggestions);
        }
        // Uses the same 0x40009 mask as the read, so a change to field 108 alone toggles the salt
        // field without rewriting its text.
        if ((dirtyFlags & 0x40009L) != 0L) {
            this.actvSalt.setEnabled(durationEnabled);
        }
        if ((dirtyFlags & 0x40011L) != 0L) {
            TextViewBindingAdapter.setText(this.actvDuration, duration);
        }
        if ((dirtyFlags & 0x50002L) != 0L) {
            SuggestionsBindingAdapter.bindSuggestions(this.actvSalt, saltSuggestions);
        }
        if ((dirtyFlags & 0x40021L) != 0L) {
            TextViewBindingAdapter.setText(this.actvWhen, route);
        }
        if ((dirtyFlags & 0x40041L) != 0L) {
            SuggestionsBindingAdapter.bindSuggestions(this.actvWhen, routeSuggestions);
        }
        if ((dirtyFlags & 0x40081L) != 0L) {
            TextViewBindingAdapter.setText(this.actvNotes, frequency);
        }
        if ((dirtyFlags & 0x40101L) != 0L) {
            SuggestionsBindingAdapter.bindSuggestions(this.actvNotes, frequencySuggestions);
        }
        if ((dirtyFlags & 0x44002L) != 0L) {
            this.medicineLayoutTop.setVisibility(topLayoutVisibility);
        }
        if ((dirtyFlags & 0x42002L) != 0L) {
            // Both calls share mask 0x42002, so the icon angle always matches the expanded state
            // given to setExpanded in the same pass.
            BindingAdapterClass.setExpanded(this.medicineLayoutBottom, expanded);
            // View.setRotation exists from API level 11, so older platforms leave the icon
            // unrotated.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                this.medicineIcon.setRotation(rotation);
            }
        }
        if ((dirtyFlags & 0x40401L) != 0L) {
            TextViewBindingAdapter.setText(this.editQuantity, quantity);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            this.medicineLabelTwo.setVisibility(medicineActionVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including 0x40000 from invalidateAll, counts as pending until
            // executeBindings clears the set.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x40000, so the next pass re-reads both
                // observables and rewrites every bound view.
                dirtyFlags = 262144L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the medicine observable and 1
        // the prescription observable. Any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            NewWritePrescriptionObservable WritePrescriptionObservable = (NewWritePrescriptionObservable) object;
            // fieldId 0 means the whole object changed, so 0x2 refreshes every prescription-driven
            // view. The other ids map one to one onto bits 0x2000–0x20000. For example, 469 sets
            // 0x20000, and only medicineLabelTwo's visibility is rewritten.
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
            }
            else if (fieldId == 253) {
                synchronized(this) {
                        dirtyFlags |= 0x2000L;
                }
            }
            else if (fieldId == 242) {
                synchronized(this) {
                        dirtyFlags |= 0x4000L;
                }
            }
            else if (fieldId == 497) {
                synchronized(this) {
                        dirtyFlags |= 0x8000L;
                }
            }
            else if (fieldId == 498) {
                synchronized(this) {
                        dirtyFlags |= 0x10000L;
                }
            }
            else if (fieldId == 469) {
                synchronized(this) {
                        dirtyFlags |= 0x20000L;
                }
            }
            else {
                // Unknown field ids return false and leave the bits untouched.
                return false;
            }
            return true;
        }
        MedicineViewObservable MedicineViewObservable = (MedicineViewObservable) object;
        // Medicine field changes use the bit table in onChangeMedicineViewObservable, whose return
        // value becomes this method's.
        return onChangeMedicineViewObservable(fieldId);
    }

    @Override
    public final void setMedicineViewObservable(MedicineViewObservable MedicineViewObservable) {
        // Slot 0 links this object to the localFieldId 0 path of onFieldChange. Bit 0x1 is in
        // every medicine mask, so every medicine field and list is re-read.
        updateRegistration(0, MedicineViewObservable);
        this.mMedicineViewObservable = MedicineViewObservable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces id 428 for this variable, where the prescription setter announces 453.
        notifyPropertyChanged(428);
        requestRebind();
    }

    public ViewMedicineBindingImpl(DataBindingComponent bindingComponent, View root, AutoCompleteTextView actvName,
            AutoCompleteTextView doseInput, AutoCompleteTextView timingInput, AutoCompleteTextView durationInput,
            AutoCompleteTextView routeInput, TextView addMedicineText, LinearLayout addMedicinesLayout,
            AutoCompleteTextView frequencyInput, ConstraintLayout layoutTop, ConstraintLayout layoutBottom,
            AppCompatSpinner doseSpinner, EditText quantityEdit, ImageView expandCollapseImage,
            ProgressBar searchProgressBar, TextView medicineTitleText, TextView actionText, View divider) {
        super(bindingComponent, root, actvName, doseInput, timingInput, durationInput, routeInput,
                addMedicineText, addMedicinesLayout, frequencyInput, layoutTop, layoutBottom, doseSpinner,
                quantityEdit, expandCollapseImage, searchProgressBar, medicineTitleText, actionText, divider);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and becomes false only for an id matching neither BR.medObservable nor
        // BR.observable. A matching id paired with an object of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.medObservable == variableId) {
            setMedicineViewObservable((MedicineViewObservable) variable);
        }
        else if (com.talrilor.kividoctors.BR.observable == variableId) {
            setWritePrescriptionObservable((NewWritePrescriptionObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
