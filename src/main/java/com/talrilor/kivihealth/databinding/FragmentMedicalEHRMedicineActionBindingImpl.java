/*
 * Keeps a medicine-entry form's text views in step with one EHRSubTabObservable. Setting the
 * observable, or receiving one of its property-change callbacks, ORs bits into mDirtyFlags under
 * the instance lock and calls requestRebind. That leads to executeBindings, which takes and clears
 * those bits, calls only the getters whose bits are set, and pushes each result into its matching
 * view. Bit 0x400 stands for a full refresh and is part of every mask, so invalidateAll redraws
 * everything, including a string resource that no observable field affects. setVariable is the
 * generic entry that routes the observable variable id to setSubTabObservable.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

import unnamed.MiscHelpers;

public class FragmentMedicalEHRMedicineActionBindingImpl extends FragmentMedicalEHRMedicineActionBinding  {

    /**
     * Maps layout view ids to fixed slots 10 through 48 of the binding's view array, one slot per
     * id, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardview1, 10);
        sViewsWithIds.put(R.id.label_medicine_name, 11);
        sViewsWithIds.put(R.id.text_input_medicine_name, 12);
        sViewsWithIds.put(R.id.frameMedicineType, 13);
        sViewsWithIds.put(R.id.medicine_type_spinner, 14);
        sViewsWithIds.put(R.id.guideLine, 15);
        sViewsWithIds.put(R.id.label_strength, 16);
        sViewsWithIds.put(R.id.label_unit, 17);
        sViewsWithIds.put(R.id.spinnerUnit, 18);
        sViewsWithIds.put(R.id.edtSpinnerUnit, 19);
        sViewsWithIds.put(R.id.label_salt, 20);
        sViewsWithIds.put(R.id.label_company, 21);
        sViewsWithIds.put(R.id.text_input_company_name, 22);
        sViewsWithIds.put(R.id.beforefoodgroup, 23);
        sViewsWithIds.put(R.id.beforefood, 24);
        sViewsWithIds.put(R.id.afterfood, 25);
        sViewsWithIds.put(R.id.cardview2, 26);
        sViewsWithIds.put(R.id.layoutplusminus, 27);
        sViewsWithIds.put(R.id.tvTerms, 28);
        sViewsWithIds.put(R.id.tvDuration, 29);
        sViewsWithIds.put(R.id.tvMorning, 30);
        sViewsWithIds.put(R.id.tvAfternoon, 31);
        sViewsWithIds.put(R.id.tvNight, 32);
        sViewsWithIds.put(R.id.guideline, 33);
        sViewsWithIds.put(R.id.durationtypes, 34);
        sViewsWithIds.put(R.id.rl_days, 35);
        sViewsWithIds.put(R.id.tvMinus, 36);
        sViewsWithIds.put(R.id.tvPlus, 37);
        sViewsWithIds.put(R.id.layoutMorning, 38);
        sViewsWithIds.put(R.id.tvMorningMinus, 39);
        sViewsWithIds.put(R.id.tvMorningPlus, 40);
        sViewsWithIds.put(R.id.layoutAfternoon, 41);
        sViewsWithIds.put(R.id.tvNoonMinus, 42);
        sViewsWithIds.put(R.id.tvNoonPlus, 43);
        sViewsWithIds.put(R.id.layoutNight, 44);
        sViewsWithIds.put(R.id.tvNightMinus, 45);
        sViewsWithIds.put(R.id.tvNightPlus, 46);
        sViewsWithIds.put(R.id.label_instruction_mannually, 47);
        sViewsWithIds.put(R.id.edit_instruction_mannually, 48);
    }

    public FragmentMedicalEHRMedicineActionBindingImpl(DataBindingComponent component, View root, RadioButton radioButton,
            RadioGroup radioGroup, EditText rlInstruction, Spinner spinner1, AutoCompleteTextView rlIpd, EditText editText1,
            AutoCompleteTextView rlPrescription, AutoCompleteTextView rlReminder, EditText spinnerfrequency, EditText editText2,
            EditText textInputDays, EditText textInputDosage, EditText textInputQuantity, TextView title,
            AppCompatSpinner appCompatSpinner, Spinner spinner2, ImageView imageView1, ImageView imageView2,
            ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
            ImageView imageView7, ImageView imageView8) {
        super(component, root, radioButton, radioGroup, rlInstruction, spinner1, rlIpd, editText1, rlPrescription,
                rlReminder, spinnerfrequency, editText2, textInputDays, textInputDosage, textInputQuantity, title,
                appCompatSpinner, spinner2, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
                imageView7, imageView8);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x400 rather than ORing it in, so any pending bits are replaced. Every
                // mask in executeBindings contains 0x400, so the next pass refreshes every view.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock the writers use, and any nonzero bit means work is
        // pending. The field starts at zero, so a fresh instance reports nothing pending until a
        // setter, a field change or invalidateAll marks a bit.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setSubTabObservable(EHRSubTabObservable SubTabObservable) {
        // Moves the listener at local field slot 0 onto the new observable and drops it from the
        // previous one. Later changes then arrive through onFieldChange with localFieldId 0, and
        // passing null only unregisters.
        updateRegistration(0, SubTabObservable);
        this.mSubTabObservable = SubTabObservable;
        synchronized(this) {
            // Bit 0x1 alone is enough to call every getter again, because every mask except the
            // bare 0x400 includes it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding, under a fixed property id, that its variable changed,
        // then queues a rebind.
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeSubTabObservable((EHRSubTabObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the observable into one dirty bit, and fieldId 0 (the whole object)
     * maps to 0x1, which refreshes every field. Example: fieldId 498 sets 0x10, and the next
     * executeBindings matches only mask 0x411, so it reads getItems again and rebinds the
     * suggestions on routeInput. Unknown ids return false and mark nothing.
     */
    private boolean onChangeSubTabObservable(EHRSubTabObservable SubTabObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 607) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 606) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 604) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 498) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 538) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 555) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 577) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 590) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 589) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them inside the lock. A change that lands
            // while views are being written therefore sets fresh bits for a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one observable. If it is null, every local
        // below stays null and that null is what reaches the views.
        EHRSubTabObservable SubTabObservable = mSubTabObservable;
        java.lang.String subTabObservableTextdayandduartion = null;
        java.lang.String subTabObservableTitleipdnotes = null;
        java.util.ArrayList subTabObservableSuggestions = null;
        java.lang.String subTabObservableTextquantity = null;
        java.lang.String subTabObservableTextdocumentindicator = null;
        java.lang.String subTabObservableTextdoseage = null;
        java.lang.String subTabObservableTextduration = null;
        java.lang.String subTabObservableTitlereminders = null;
        java.lang.String subTabObservableTitleinstruction = null;

        // Each mask joins 0x400 (full refresh), 0x1 (observable replaced or changed as a whole)
        // and one per-property bit. For example, 0x409 is 0x400 | 0x8 | 0x1, so getTertiaryText is
        // read on invalidateAll, on a new observable, or when fieldId 604 sets 0x8.
        if ((dirtyFlags & 0x409L) != 0) {
                if (SubTabObservable != null) {
                    subTabObservableTextdayandduartion = SubTabObservable.getTertiaryText();
                }
        }
        if ((dirtyFlags & 0x421L) != 0) {
                if (SubTabObservable != null) {
                    subTabObservableTitleipdnotes = SubTabObservable.getLabel();
                }
        }
        if ((dirtyFlags & 0x441L) != 0) {
                if (SubTabObservable != null) {
                    subTabObservableTitlereminders = SubTabObservable.getNote();
                }
        }
        if ((dirtyFlags & 0x411L) != 0) {
                if (SubTabObservable != null) {
                    // getItems must return an ArrayList or null, because any other List type
                    // throws ClassCastException at this cast.
                    subTabObservableSuggestions = (java.util.ArrayList) SubTabObservable.getItems();
                }
        }
        if ((dirtyFlags & 0x403L) != 0) {
                if (SubTabObservable != null) {
                    subTabObservableTitleinstruction = SubTabObservable.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x481L) != 0) {
                if (SubTabObservable != null) {
                    subTabObservableTextquantity = SubTabObservable.getExtraText();
                }
        }
        if ((dirtyFlags & 0x501L) != 0) {
                if (SubTabObservable != null) {
                    subTabObservableTextdocumentindicator = SubTabObservable.getFooterText();
                }
        }
        if ((dirtyFlags & 0x601L) != 0) {
                if (SubTabObservable != null) {
                    subTabObservableTextdoseage = SubTabObservable.getHelperText();
                }
        }
        if ((dirtyFlags & 0x405L) != 0) {
                if (SubTabObservable != null) {
                    subTabObservableTextduration = SubTabObservable.getSecondaryText();
                }
        }
        // Views are written only after all getters have run, each behind the same mask as its
        // getter. A view is therefore never handed the null of a getter that was skipped this
        // pass.
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityInput, subTabObservableTitlereminders);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicineNameInput, subTabObservableTitleipdnotes);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formInput, subTabObservableTitleinstruction);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeInput, subTabObservableTextdayandduartion);
        }
        // routeInput takes two bindings: its text under bit 0x8 and its suggestion list under bit
        // 0x10, so a change to one does not redo the other.
        if ((dirtyFlags & 0x411L) != 0) {
            com.talrilor.kivihealth.ui.ehr_new.adapter.SuggestionsBindingAdapter.bindSuggestions(this.routeInput, subTabObservableSuggestions);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dosageInput, subTabObservableTextduration);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksInput, subTabObservableTextquantity);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refillInput, subTabObservableTextdoseage);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frequencyInput, subTabObservableTextdocumentindicator);
        }
        // This reads nothing from the observable and is matched only by the full-refresh bit, so
        // the resource is applied after invalidateAll but not on observable updates.
        if ((dirtyFlags & 0x400L) != 0) {
                MiscHelpers.setHtmlStringResource(this.textView, R.string.text_medicine_type ,this.textView);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): subTabObservable
        flag 1 (0x2L): subTabObservable.titleinstruction
        flag 2 (0x4L): subTabObservable.textduration
        flag 3 (0x8L): subTabObservable.textdayandduartion
        flag 4 (0x10L): subTabObservable.suggestions
        flag 5 (0x20L): subTabObservable.titleipdnotes
        flag 6 (0x40L): subTabObservable.titlereminders
        flag 7 (0x80L): subTabObservable.textquantity
        flag 8 (0x100L): subTabObservable.textdocumentindicator
        flag 9 (0x200L): subTabObservable.textdoseage
        flag 10 (0x400L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable variable id is accepted, and any other id returns false with nothing
        // stored. A value that is not an EHRSubTabObservable throws ClassCastException at the
        // cast.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setSubTabObservable((EHRSubTabObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
