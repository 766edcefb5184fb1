/*
 * Builds the medicine instruction form binding: a static table places 34 view ids into slots 1 to
 * 34, mapBindings fills a 35-slot array from the inflated ConstraintLayout, and the constructor
 * hands 21 of those views to the superclass. With no variables or observed fields, each bind pass
 * only clears the dirty flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutMedicineInstructsBindingImpl extends LayoutMedicineInstructsBinding {

    /**
     * Slot numbers follow the table below; slot 0 is always the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds.put(R.id.layoutplusminus, 1);
        sViewsWithIds.put(R.id.tvTerms, 2);
        sViewsWithIds.put(R.id.durationtypes, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.rl_days, 5);
        sViewsWithIds.put(R.id.tvMinus, 6);
        sViewsWithIds.put(R.id.duration, 7);
        sViewsWithIds.put(R.id.tvPlus, 8);
        sViewsWithIds.put(R.id.tvMorning, 9);
        sViewsWithIds.put(R.id.layoutMorning, 10);
        sViewsWithIds.put(R.id.tvMorningMinus, 11);
        sViewsWithIds.put(R.id.etMorning, 12);
        sViewsWithIds.put(R.id.tvMorningPlus, 13);
        sViewsWithIds.put(R.id.tvAfternoon, 14);
        sViewsWithIds.put(R.id.layoutAfternoon, 15);
        sViewsWithIds.put(R.id.tvNoonMinus, 16);
        sViewsWithIds.put(R.id.etNoon, 17);
        sViewsWithIds.put(R.id.tvNoonPlus, 18);
        sViewsWithIds.put(R.id.tvNight, 19);
        sViewsWithIds.put(R.id.layoutNight, 20);
        sViewsWithIds.put(R.id.tvNightMinus, 21);
        sViewsWithIds.put(R.id.etNight, 22);
        sViewsWithIds.put(R.id.tvNightPlus, 23);
        sViewsWithIds.put(R.id.layoutseparate, 24);
        sViewsWithIds.put(R.id.separate1, 25);
        sViewsWithIds.put(R.id.tvOr, 26);
        sViewsWithIds.put(R.id.separate2, 27);
        sViewsWithIds.put(R.id.layoutManually, 28);
        sViewsWithIds.put(R.id.spinnerTiming, 29);
        sViewsWithIds.put(R.id.edtSpinnerDosage, 30);
        sViewsWithIds.put(R.id.spinnerInstruction, 31);
        sViewsWithIds.put(R.id.edtSpinnerInstruction, 32);
        sViewsWithIds.put(R.id.btnRemove, 33);
        sViewsWithIds.put(R.id.btnAdd, 34);
    }

    public LayoutMedicineInstructsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 35 is the root plus 34 id slots; adding an id needs a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private LayoutMedicineInstructsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: 34 addButton, 33 removeButton, 7 durationEdit, 3
        // durationTypeSpinner, 30 dosageEdit, 32 instructionEdit, 12 morningEdit, 22 nightEdit, 17
        // noonEdit, 25 and 27 the separators, 31 instructionSpinner, 29 timingSpinner, 6
        // minusIcon, 8 plusIcon, 11 and 13 the morning icons, 16 and 18 noon, 21 and 23 night. A
        // view of another type at any slot throws ClassCastException.
        super(bindingComponent, root
                , (Button) bindings[34]
                , (Button) bindings[33]
                , (EditText) bindings[7]
                , (Spinner) bindings[3]
                , (EditText) bindings[30]
                , (EditText) bindings[32]
                , (EditText) bindings[12]
                , (EditText) bindings[22]
                , (EditText) bindings[17]
                , (View) bindings[25]
                , (View) bindings[27]
                , (Spinner) bindings[31]
                , (Spinner) bindings[29]
                , (ImageView) bindings[6]
                , (ImageView) bindings[11]
                , (ImageView) bindings[13]
                , (ImageView) bindings[21]
                , (ImageView) bindings[23]
                , (ImageView) bindings[16]
                , (ImageView) bindings[18]
                , (ImageView) bindings[8]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules one bind pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is registered for observation, so no field change reaches this binding.
		return false;
	}

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts every variable id without storing the value.
        return variableSet;
    }
}
