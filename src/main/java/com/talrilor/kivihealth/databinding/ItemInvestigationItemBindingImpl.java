/*
 * Keeps one investigation row in step with its InvestigationItemObservable. setObservable
 * registers the observable in slot 0 and marks bit 0x1. Later property callbacks arrive through
 * onFieldChange and onChangeObservable, which map each property id to its own dirty bit.
 * executeBindings copies and clears the flags, calls only the getters whose bits are set, and
 * pushes the results to the views' enabled state, texts, visibility and background. Bits 0x1 and
 * 0x100 appear in every mask, so a new observable or a full rebind refreshes every view.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.investigationReport.InvestigationItemObservable;
import com.talrilor.kivihealth.view.ExtendedEditText;

public class ItemInvestigationItemBindingImpl extends ItemInvestigationItemBinding {

    /**
     * Gives slots 5 to 7 to the guideline, barrier and dot image; none of these views is bound to
     * data.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * 0x1 marks a new observable or an all-properties change, 0x2 to 0x80 mark one property each,
     * and 0x100 marks a full rebind.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.guideLine, 5);
        viewIdIndexes.put(R.id.barrier, 6);
        viewIdIndexes.put(R.id.imgDot, 7);
    }

    public ItemInvestigationItemBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText, ExtendedEditText noteInput, ImageView leftIcon, ImageView rightIcon, ConstraintLayout container, TextView titleView) {
        super(bindingComponent, root, editText, noteInput, leftIcon, rightIcon, container, titleView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0: return onChangeObservable((com.talrilor.kivihealth.ui.investigationReport.InvestigationItemObservable) localFieldObject, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed property as dirty.
    private boolean onChangeObservable(InvestigationItemObservable Observable, int fieldId) {
        // Id 0 is the data binding id for "all properties changed", so it maps to 0x1, which every
        // mask in executeBindings includes.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 495) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids are ignored and cause no rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 0x100 and drops any partial bits, since every mask includes 0x100.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setObservable(InvestigationItemObservable Observable) {
        // Stops listening to any previous observable in slot 0 and listens to the new one, so
        // changes to the old item no longer reach this row.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its observable variable changed.
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // Copies and clears under the lock, so changes during the rebind set fresh bits for
            // the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once into a local so every getter below uses the same object.
        InvestigationItemObservable observable = mObservable;

        // Defaults used when the observable is null: input disabled, null texts, visibility 0 and
        // background colour 0.
        boolean observableSelected = false;
        java.lang.String observableTitle = null;
        java.lang.String observableValue = null;
        int observableRightVisibility = 0;
        java.lang.String observableMaxText = null;
        int observableMaxVisibility = 0;
        int observableBackgroundColor = 0;

        // 0x1ff is the union of all nine bits; when none is set, every getter call is skipped.
        if ((dirtyFlagsLocal & 0x1ffL) != 0) {
            if ((dirtyFlagsLocal & 0x111L) != 0) {
                if (observable != null) {
                    // read observable.rightVisibility
                    observableRightVisibility = observable.getMinValue();
                }
            }
            if ((dirtyFlagsLocal & 0x109L) != 0) {
                if (observable != null) {
                    // read observable.getTitle()
                    observableTitle = observable.getTitle();
                }
            }
            if ((dirtyFlagsLocal & 0x121L) != 0) {
                if (observable != null) {
                    // read observable.getValue()
                    observableValue = observable.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0x103L) != 0) {
                if (observable != null) {
                    // read observable.backgroundColor
                    observableBackgroundColor = observable.getCount();
                }
            }
            if ((dirtyFlagsLocal & 0x181L) != 0) {
                if (observable != null) {
                    // read observable.maxVisibility
                    observableMaxVisibility = observable.getMaxValue();
                }
            }
            if ((dirtyFlagsLocal & 0x141L) != 0) {
                if (observable != null) {
                    // read observable.maxText
                    observableMaxText = observable.getUnit();
                }
            }
            if ((dirtyFlagsLocal & 0x105L) != 0) {
                if (observable != null) {
                    // read observable.getSelected()
                    observableSelected = observable.getSelected();
                }
            }
        }
        // Each view setter runs only when its own bit is set. With 0x1 and 0x100 both clear, a
        // single property change calls exactly one setter.
        if ((dirtyFlagsLocal & 0x105L) != 0) {
            this.editText.setEnabled(observableSelected);
        }
        if ((dirtyFlagsLocal & 0x109L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, observableTitle);
        }
        if ((dirtyFlagsLocal & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, observableValue);
        }
        if ((dirtyFlagsLocal & 0x111L) != 0) {
            this.rightIcon.setVisibility(observableRightVisibility);
        }
        if ((dirtyFlagsLocal & 0x103L) != 0) {
            // A new ColorDrawable is created on every rebind that sets this bit.
            this.container.setBackground(new ColorDrawable(observableBackgroundColor));
        }
        if ((dirtyFlagsLocal & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, observableMaxText);
        }
        if ((dirtyFlagsLocal & 0x181L) != 0) {
            this.titleView.setVisibility(observableMaxVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable id is accepted; other ids return false, and a value of another type
        // makes the cast throw ClassCastException.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((InvestigationItemObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
