/*
 * Binds the medical procedure form to an EditMedicalProcedureObservable and shows the instruction
 * list when gstTextView is clicked. setObservable registers the observable as local field 0, so
 * each property change it reports arrives in onChangeObservable. That method sets one dirty bit
 * per property id and returns true to request a rebind. executeBindings snapshots and clears
 * dirtyFlags under the lock, calls only the getters whose bits are set, then pushes each value to
 * its view. Full rebinds, marked by 0x100, also attach the click callback and load the HTML
 * labels. The fragment is read only at click time, not during binding.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.model.response.InstructionItem;
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit.EditMedicalProcedureFragment;
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit.EditMedicalProcedureObservable;

import java.util.ArrayList;

import unnamed.MiscHelpers;

public class FragmentEditMedicalProcedureBindingImpl extends FragmentEditMedicalProcedureBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions, kept in slots 9 to 12 and not exposed as fields.
        sViewsWithIds.put(R.id.guideLine1, 9);
        sViewsWithIds.put(R.id.label_gst, 10);
        sViewsWithIds.put(R.id.barrier1, 11);
        sViewsWithIds.put(R.id.label_notes, 12);
    }
    /**
     * Click listener with id 1 that routes gstTextView clicks to _internalCallbackOnClick.
     */
    public final OnClickListener mCallback1;

    public FragmentEditMedicalProcedureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: slot 0 is the NestedScrollView, slots 1 to 8 are the tagged views handed to
        // the superclass, and slots 9 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentEditMedicalProcedureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.notesEditText.setTag(null);
        this.priceEditText.setTag(null);
        this.codeEditText.setTag(null);
        this.nameEditText.setTag(null);
        this.gstTextView.setTag(null);
        this.priceLabel.setTag(null);
        this.nameLabel.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.instructionsList.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first rebind can attach it to gstTextView.
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x100, so the first executeBindings runs every
        // branch.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning drops pending bits, but 0x100 is part of every mask in
                // executeBindings, so no view is skipped.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observable, is observed; other ids return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((EditMedicalProcedureObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(EditMedicalProcedureObservable Observable, int fieldId) {
        // Id 0 means all properties changed. It maps to bit 0x1, the same bit as swapping the
        // observable, which every getter mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 484) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String observableTitle = null;
        String observableDescription = null;
        String observableTimeUnit = null;
        // Stays 0 (View.VISIBLE) when observable is null; the string locals likewise stay null,
        // which empties their fields.
        int listVisibility = 0;
        String observablePrice = null;
        EditMedicalProcedureObservable observable = mObservable;

        // 0x1fd is every bit except 0x2, so a fragment change alone calls no getter.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Mask 0x105 = swap (0x1) | id 123 (0x4) | full rebind (0x100). For example, a change
            // to id 123 sets 0x4, so only the title is re-read and only nameEditText is rewritten.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (observable != null) {
                        observableTitle = observable.getTitle();
                    }
            }
            // Mask 0x141 adds id 7 (bit 0x40), which drives gstTextView's visibility.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (observable != null) {
                        listVisibility = observable.getListVisibility();
                    }
            }
            // Mask 0x109 adds id 122 (bit 0x8); the price goes into codeEditText.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (observable != null) {
                        observablePrice = observable.getPrice();
                    }
            }
            // Mask 0x121 adds id 121 (bit 0x20); the description goes into priceEditText.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (observable != null) {
                        observableDescription = observable.getDescription();
                    }
            }
            // Mask 0x111 adds id 120 (bit 0x10); the time unit goes into notesEditText.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (observable != null) {
                        observableTimeUnit = observable.getTimeUnit();
                    }
            }
        }
        // Each setText uses the same mask as its getter, so a view is rewritten only when its
        // value was just read.
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.notesEditText, observableTimeUnit);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.priceEditText, observableDescription);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.codeEditText, observablePrice);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, observableTitle);
        }
        // Runs only on a full rebind: these three calls never depend on the observable.
        if ((dirtyFlags & 0x100L) != 0) {
            this.gstTextView.setOnClickListener(mCallback1);
            MiscHelpers.setHtmlStringResource(priceLabel, R.string.label_price_inr, priceLabel);
            MiscHelpers.setHtmlStringResource(nameLabel, R.string.label_procedure_name, nameLabel);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.gstTextView.setVisibility(listVisibility);
        }
        // Id 484 (bit 0x80), a swap or a full rebind makes instructionsList visible (0 is
        // View.VISIBLE); nothing in this class hides it again.
        if ((dirtyFlags & 0x181L) != 0) {
            this.instructionsList.setVisibility(0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        EditMedicalProcedureFragment fragment = mFragment;
        if (fragment != null) {
            // hide the button and start the instruction list with one empty item
            EditMedicalProcedureObservable observable = fragment.getObservable();
            // 8 is View.GONE. If this observable is the one registered here, raising property 7
            // sets bit 0x40 and the next rebind hides gstTextView.
            observable.setListVisibility(8);
            observable.notifyPropertyChanged(7);
            // Property 484 sets bit 0x80, so the same rebind makes instructionsList visible.
            fragment.getObservable().notifyPropertyChanged(484);
            ArrayList<InstructionItem> list = new ArrayList<>();
            list.add(new InstructionItem());
            // setupAdapter receives a fresh list holding one default InstructionItem.
            fragment.setupAdapter(list);
        }
    }

    // dirty flag bits: 0x1 observable, 0x2 fragment, 0x4..0x80 observable fields, 0x100 rebind all
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void setObservable(EditMedicalProcedureObservable Observable) {
        // Registers the new observable as local field 0, replacing any earlier registration, so
        // its later property changes reach onFieldChange.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        // Reports property id 454 to this binding's own listeners; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(454);
        super.requestRebind();
    }
    @Override
    public final void setFragment(EditMedicalProcedureFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        // Reports property id 152; bit 0x2 alone changes no view, since the click handler reads
        // mFragment when it runs.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The observable is matched through BR.observer and the fragment through BR.fragment; any
        // other id returns false.
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObservable((EditMedicalProcedureObservable) variable);
        }
        else if (com.talrilor.kividoctors.BR.fragment == variableId) {
            setFragment((EditMedicalProcedureFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
