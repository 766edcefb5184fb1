/*
 * Binds a timeline procedure row to one TimeLineAdapterItemObservable. A listener on the item
 * turns each property change into a dirty bit, and executeBindings later reads only the properties
 * whose bits are set and pushes them into the matching views. setAdapterItem, or setVariable with
 * BR.observable, swaps the item and moves the listener to it. invalidateAll forces a full pass.
 * Bits 0x1 to 0x80 stand for the item and its seven properties, and 0x100 stands for a full
 * refresh. The listener and the binding pass share mDirtyFlags, so every read or write of it
 * happens under the instance lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.BR;
import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.timeline.adapter.TimeLineAdapterItemObservable;

public class LayoutTimelineProcedureBindingImpl extends LayoutTimelineProcedureBinding {

    /**
     * Maps view ids that carry no bound expression to slots 11 to 17 of the 18-slot array that
     * mapBindings fills; these views get no field, while slots 0 to 10 hold the root and the ten
     * views handed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_procedure, 11);
        sViewsWithIds.put(R.id.text_procedure_label, 12);
        sViewsWithIds.put(R.id.barrierProcedure, 13);
        sViewsWithIds.put(R.id.barrierProcedure1, 14);
        sViewsWithIds.put(R.id.image_Status, 15);
        sViewsWithIds.put(R.id.barrierProcedure2, 16);
        sViewsWithIds.put(R.id.barrierProcedure3, 17);
    }

    public LayoutTimelineProcedureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns the 18 views indexed by slot, which the private
        // constructor casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private LayoutTimelineProcedureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the layout tags by which mapBindings located the bound views, leaving them as
        // plain views.
        this.statusIcon.setTag(null);
        this.rightContainer.setTag(null);
        this.rightIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.leftContainer.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows that to 0x100 and
        // schedules the first pass, in which every mask below matches.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a single pass rewrites all
                // views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that updateRegistration(0, ...) uses for the adapter item;
        // any other slot is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterItem((TimeLineAdapterItemObservable) object, fieldId);
        }
        return false;
    }
    // each observed property of the item marks its own dirty bit
    private boolean onChangeAdapterItem(TimeLineAdapterItemObservable AdapterItem, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object, so it sets the same 0x1
        // bit as replacing the item, and that bit is in every mask; a notifyChange() on the item
        // therefore rereads all seven properties.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.detailVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.detailText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.statusText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.notesVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.notes) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.instructionsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Returning false for an unknown property tells the library that no rebind is needed.
        return false;
    }

    @Override
    public final void setAdapterItem(TimeLineAdapterItemObservable AdapterItem) {
        // Moves the change listener from the previous item to this one; passing null only drops
        // the old listener.
        updateRegistration(0, AdapterItem);
        this.mAdapterItem = AdapterItem;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding itself, before the rebind is
        // scheduled.
        notifyPropertyChanged(453);
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // folded into one pass.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands while the views are being updated
        // sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the item is null: visibility 0, which is View.VISIBLE,
        // and null text.
        int adapterItemInstructionsIconVisibility = 0;
        java.lang.String adapterItemDoctorName = null;
        int adapterItemBillableAdapterItemPlanned = 0;
        java.lang.String adapterItemPlannedISO = null;
        java.lang.String adapterItemUploadTime = null;
        java.lang.String adapterItemBillable = null;
        int adapterItemPlanned = 0;
        TimeLineAdapterItemObservable adapterItem = this.mAdapterItem;

        // 0x1ff is the union of all nine bits; if none of them is set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x100, 0x1 and one property bit. For example, a title change sets 0x2,
            // so only 0x103 matches; getTitle is read and only labelTwo changes.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (adapterItem != null) {
                        // read adapterItem.instructionsIconVisibility
                        adapterItemInstructionsIconVisibility = adapterItem.getInstructionsVisibility();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (adapterItem != null) {
                        // read adapterItem.doctorName
                        adapterItemDoctorName = adapterItem.detailText;
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (adapterItem != null) {
                        // read adapterItem.plannedISO
                        adapterItemPlannedISO = adapterItem.getStatusText();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (adapterItem != null) {
                        // read adapterItem.uploadTime
                        adapterItemUploadTime = adapterItem.getTitle();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (adapterItem != null) {
                        // read adapterItem.planned
                        adapterItemPlanned = adapterItem.getNotesVisibility();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (adapterItem != null) {
                        // read adapterItem.billable
                        adapterItemBillable = adapterItem.getNotes();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (adapterItem != null) {
                        // read adapterItem.plannedISOAdapterItemPlanned
                        adapterItemBillableAdapterItemPlanned = adapterItem.getDetailVisibility();
                    }
            }

            // One value drives three views, so statusIcon, rightContainer and titleText always
            // show or hide together.
            if ((dirtyFlags & 0x181L) != 0) {
                this.statusIcon.setVisibility(adapterItemInstructionsIconVisibility);
                this.rightContainer.setVisibility(adapterItemInstructionsIconVisibility);
                this.titleText.setVisibility(adapterItemInstructionsIconVisibility);
            }
            // The notes visibility applies to rightIcon and to labelOne, which also receives the
            // notes text below.
            if ((dirtyFlags & 0x121L) != 0) {
                this.rightIcon.setVisibility(adapterItemPlanned);
                this.labelOne.setVisibility(adapterItemPlanned);
            }
            // The detail visibility applies to leftIcon, leftContainer and labelFour, and
            // labelFour also receives the detail text below.
            if ((dirtyFlags & 0x105L) != 0) {
                this.leftIcon.setVisibility(adapterItemBillableAdapterItemPlanned);
                this.leftContainer.setVisibility(adapterItemBillableAdapterItemPlanned);
                this.labelFour.setVisibility(adapterItemBillableAdapterItemPlanned);
            }
            // Text mapping: notes go to labelOne, title to labelTwo, statusText to labelThree and
            // detailText to labelFour; with a null item, each label is passed null.
            if ((dirtyFlags & 0x141L) != 0) {
                TextViewBindingAdapter.setText(this.labelOne, adapterItemBillable);
            }
            if ((dirtyFlags & 0x103L) != 0) {
                TextViewBindingAdapter.setText(this.labelTwo, adapterItemUploadTime);
            }
            if ((dirtyFlags & 0x111L) != 0) {
                TextViewBindingAdapter.setText(this.labelThree, adapterItemPlannedISO);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                TextViewBindingAdapter.setText(this.labelFour, adapterItemDoctorName);
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x100 before
     * any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.observable is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setAdapterItem((TimeLineAdapterItemObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
