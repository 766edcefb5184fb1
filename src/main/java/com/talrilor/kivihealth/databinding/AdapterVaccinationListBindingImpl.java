/*
 * Fills a vaccination row's views from a VaccinationScheduleAdapterObserver and turns row clicks
 * into expand or collapse requests on that observer. Changes are tracked as bits in mDirtyFlags:
 * setObserver and the observer's property notifications set bits, and invalidateAll sets a
 * full-refresh bit. executeBindings snapshots and clears the bits, then re-reads only the observer
 * values whose masks match and writes them to their views. Bit 0x1 stands for the whole observer,
 * bits 0x2 to 0x40000 for one property each, and 0x80000 for a full refresh, so each value mask
 * combines one property bit with 0x1 and 0x80000.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleAdapterObserver;

public class AdapterVaccinationListBindingImpl extends AdapterVaccinationListBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Maps ids of views found by id rather than by tag to slots 16 to 26 of the 27-slot bindings
     * array; slots 0 to 15 hold the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLine, 16);
        sViewsWithIds.put(R.id.view1, 17);
        sViewsWithIds.put(R.id.batchnoLabel, 18);
        sViewsWithIds.put(R.id.layoutDoseName, 19);
        sViewsWithIds.put(R.id.doseNameLabel, 20);
        sViewsWithIds.put(R.id.guideLine1, 21);
        sViewsWithIds.put(R.id.administeredDateLabel, 22);
        sViewsWithIds.put(R.id.guideLine2, 23);
        sViewsWithIds.put(R.id.statusLabel, 24);
        sViewsWithIds.put(R.id.guideLine3, 25);
        sViewsWithIds.put(R.id.guideLine4, 26);
    }
    // views
    public final ImageView imageView;
    // listeners
    public final OnClickListener mCallback74;

    public AdapterVaccinationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns 27 slots, filled from the
        // layout's tags and from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private AdapterVaccinationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers pair each found view with a constructor parameter by position. For example,
        // slot 14 becomes batchNumberText and slot 1 becomes rowContainer, while slot 17, found by
        // id through sViewsWithIds, becomes divider.
        super(bindingComponent, root
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (CheckBox) bindings[15]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (View) bindings[17]
            , (ConstraintLayout) bindings[8]
            );
        // Tags that were used to locate the views are reset to null once the views are held in
        // fields.
        this.batchNumberText.setTag(null);
        this.vaccineNameText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.doseLabelText.setTag(null);
        this.selectedCheckBox.setTag(null);
        this.statusIcon.setTag(null);
        this.detailsContainer.setTag(null);
        this.rowContainer.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // The arrow image in slot 4 exists only in this class; executeBindings sets its drawable
        // under bit 0x8.
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        this.secondaryText.setTag(null);
        this.doseNameText.setTag(null);
        this.dateValueText.setTag(null);
        this.timeText.setTag(null);
        this.dosePanel.setTag(null);
        // Stores this binding on the root view so the binding can be recovered from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-refresh bit. The
        // first executeBindings therefore writes every view and attaches the row click listener.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change reported while binding sets
        // fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the observer is null, values stay at their defaults: null text and drawables, false
        // for checked and enabled, and 0 for visibilities, which is View.VISIBLE.
        VaccinationScheduleAdapterObserver viewModel = observer;
        String viewModelFormattedDate = null;
        int viewModelReminderVisibility = 0;
        int viewModelStatusColor = 0;
        boolean viewModelEditable = false;
        String viewModelDueDate = null;
        Drawable viewModelStatusIcon = null;
        int viewModelSetReminderVisibility = 0;
        String viewModelDoseDate = null;
        boolean viewModelCompleted = false;
        String viewModelDoseCode = null;
        int viewModelPendingVisibility = 0;
        String viewModelDoseNote = null;
        Drawable viewModelArrowDrawable = null;
        int viewModelExpandState = 0;
        String viewModelReminderText = null;
        String viewModelVaccineName = null;
        String viewModelStatusText = null;
        int viewModelNoteVisibility = 0;
        // 0xfffff covers bits 0x1 through 0x80000, so any pending bit enters the read phase. Each
        // getter then runs only if its own mask matches. For example, after fieldId 20 sets 0x2,
        // only the 0x80003 test passes, so only getVaccineName is called.
        if ((dirtyFlags & 0xfffffL) != 0) {
                if ((dirtyFlags & 0x80401L) != 0 && viewModel != null) {
                    viewModelEditable = viewModel.isEditable();
                }
                if ((dirtyFlags & 0xa0001L) != 0 && viewModel != null) {
                    viewModelFormattedDate = viewModel.getFormattedDate();
                }
                if ((dirtyFlags & 0x84001L) != 0 && viewModel != null) {
                    viewModelReminderVisibility = viewModel.getReminderVisibility();
                }
                if ((dirtyFlags & 0x80101L) != 0 && viewModel != null) {
                    viewModelStatusColor = viewModel.getStatusColor();
                }
                if ((dirtyFlags & 0xc0001L) != 0 && viewModel != null) {
                    viewModelCompleted = viewModel.isCompleted();
                }
                if ((dirtyFlags & 0x80021L) != 0 && viewModel != null) {
                    viewModelDueDate = viewModel.getDueDate();
                }
                if ((dirtyFlags & 0x80009L) != 0 && viewModel != null) {
                    viewModelArrowDrawable = viewModel.getArrowDrawable();
                }
                if ((dirtyFlags & 0x88001L) != 0 && viewModel != null) {
                    viewModelPendingVisibility = viewModel.getPendingVisibility();
                }
                if ((dirtyFlags & 0x81001L) != 0 && viewModel != null) {
                    viewModelNoteVisibility = viewModel.getNoteVisibility();
                }
                if ((dirtyFlags & 0x80005L) != 0 && viewModel != null) {
                    viewModelDoseCode = viewModel.getDoseCode();
                }
                if ((dirtyFlags & 0x80041L) != 0 && viewModel != null) {
                    viewModelStatusIcon = viewModel.getStatusIcon();
                }
                if ((dirtyFlags & 0x80201L) != 0 && viewModel != null) {
                    viewModelExpandState = viewModel.getExpandState();
                }
                if ((dirtyFlags & 0x80801L) != 0 && viewModel != null) {
                    viewModelDoseNote = viewModel.getDoseNote();
                }
                if ((dirtyFlags & 0x82001L) != 0 && viewModel != null) {
                    viewModelReminderText = viewModel.getReminderText();
                }
                if ((dirtyFlags & 0x80081L) != 0 && viewModel != null) {
                    viewModelStatusText = viewModel.getStatusText();
                }
                if ((dirtyFlags & 0x90001L) != 0 && viewModel != null) {
                    viewModelDoseDate = viewModel.getDoseDate();
                }
                if ((dirtyFlags & 0x80003L) != 0 && viewModel != null) {
                    viewModelVaccineName = viewModel.getVaccineName();
                }
                if ((dirtyFlags & 0x80011L) != 0 && viewModel != null) {
                    viewModelSetReminderVisibility = viewModel.getSetReminderVisibility();
                }
        }
        // Writes use the same masks as the reads, so a view is touched only when the value feeding
        // it was re-read.
        if ((dirtyFlags & 0xa0001L) != 0) {
            TextViewBindingAdapter.setText(this.batchNumberText, viewModelFormattedDate);
        }
        if ((dirtyFlags & 0x80003L) != 0) {
            TextViewBindingAdapter.setText(this.vaccineNameText, viewModelVaccineName);
        }
        // statusText takes three values from separate bits: its start drawable (0x40), its text
        // (0x80) and its colour (0x100). Each can change without resetting the others.
        if ((dirtyFlags & 0x80041L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.statusText, viewModelStatusIcon);
        }
        if ((dirtyFlags & 0x80081L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
        }
        if ((dirtyFlags & 0x80101L) != 0) {
            this.statusText.setTextColor(viewModelStatusColor);
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelDueDate);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            TextViewBindingAdapter.setText(this.doseLabelText, viewModelDoseDate);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectedCheckBox, viewModelCompleted);
        }
        // A single editable value, bit 0x400, enables or disables both the checkbox and the
        // dose-name text together.
        if ((dirtyFlags & 0x80401L) != 0) {
            this.selectedCheckBox.setEnabled(viewModelEditable);
            this.doseNameText.setEnabled(viewModelEditable);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            this.statusIcon.setVisibility(viewModelNoteVisibility);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            this.detailsContainer.setVisibility(viewModelSetReminderVisibility);
        }
        // Only the full-refresh bit attaches the click listener; because the listener object never
        // changes, later passes skip this step.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.rowContainer.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x80009L) != 0) {
            this.imageView.setImageDrawable(viewModelArrowDrawable);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            this.secondaryText.setVisibility(viewModelPendingVisibility);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            TextViewBindingAdapter.setText(this.doseNameText, viewModelDoseNote);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            TextViewBindingAdapter.setText(this.dateValueText, viewModelReminderText);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            this.dateValueText.setVisibility(viewModelReminderVisibility);
        }
        if ((dirtyFlags & 0x80005L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelDoseCode);
        }
        // Visibility comes straight from the observer's expand state, the same value the click
        // handler reads and flips.
        if ((dirtyFlags & 0x80201L) != 0) {
            this.dosePanel.setVisibility(viewModelExpandState);
        }
    }
    // toggles the dose panel between expanded and collapsed when the row is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The handler changes only the observer, never a view. Expand state 0 (View.VISIBLE) asks
        // for GONE; anything else asks for VISIBLE, so a GONE (8) or INVISIBLE (4) panel both
        // become VISIBLE. The screen follows only when the observer reports fieldId 638, which
        // sets bit 0x200 so the next pass rewrites dosePanel. sourceId is ignored, and a null
        // observer does nothing.
        VaccinationScheduleAdapterObserver observer = this.observer;
        int observerExpandState = 0;
        boolean observerExpandState0 = false;
        boolean observerJavaLangObjectNull = false;

        observerJavaLangObjectNull = (observer) != (null);
        if (observerJavaLangObjectNull) {
            observerExpandState = observer.getExpandState();

            observerExpandState0 = (observerExpandState) == (0);
            if (observerExpandState0) {
                observer.setExpandState(View.GONE);
            }
            else {
                observer.setExpandState(View.VISIBLE);
            }
        }
    }
    /**
     * Slot 0, holding the observer from setObserver, is the only observable this binding
     * registers; a change from any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((VaccinationScheduleAdapterObserver) object, fieldId);
        }
        return false;
    }
    // maps a changed observer property id to its dirty flag
    private boolean onChangeObserver(VaccinationScheduleAdapterObserver Observer, int fieldId) {
        // Returns true when the id maps to a bit. fieldId 0 sets 0x1, and since every value mask
        // contains 0x1, the next pass re-reads all values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 613) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 517) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 551) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 515) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 539) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 540) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 638) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 639) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 535) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 491) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 489) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 490) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 500) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 554) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 530) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Unknown property ids mark nothing and return false.
        return false;
    }

    /**
     * Registers the new observer in slot 0 so its property changes reach onFieldChange, then
     * stores it and sets 0x1 so every value is re-read. It then notifies property id 453 and
     * requests a rebind.
     */
    @Override
    public final void setObserver(VaccinationScheduleAdapterObserver Observer) {
        updateRegistration(0, Observer);
        this.observer = Observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }
    /**
     * Returns true from any flag set by invalidateAll, setObserver or a property change until
     * executeBindings clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Overwrites the flags with the single bit 0x80000 instead of ORing into them; every write
     * mask includes that bit, so all views are rewritten from whatever observer is set.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80000L;
        }
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts only BR.observable, casting the value and passing it to setObserver; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((VaccinationScheduleAdapterObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
