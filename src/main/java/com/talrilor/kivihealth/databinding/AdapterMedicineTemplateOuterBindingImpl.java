/*
 * Binds one medicine-template card whose edit and delete icons report clicks back to a
 * MedicineTemplateAdapter. setAdapter and setPosition, or setVariable, store the adapter and row
 * position, set a dirty bit and request a rebind. executeBindings attaches the two click callbacks
 * only on a full invalidation. At click time _internalCallbackOnClick reads the current position
 * and adapter and posts an edit or delete event to the adapter's action LiveData, pairing the
 * action with the template at that index.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.MedicineTemplateAdapter;
import com.talrilor.kivihealth.utils.SingleEvent;

import kotlin.Pair;

public class AdapterMedicineTemplateOuterBindingImpl extends AdapterMedicineTemplateOuterBinding implements OnClickListener.Listener {

    /**
     * Maps each listed layout view id to its slot in the array that mapBindings fills, so the
     * private constructor can pick those views out by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_half_curve, 3);
        sViewsWithIds.put(R.id.text_treatment_header, 4);
        sViewsWithIds.put(R.id.item_view, 5);
    }
    // listeners
    public final OnClickListener mCallback41;
    public final OnClickListener mCallback40;
    /**
     * Dirty bits: 0x1 means position changed, 0x2 adapter changed, 0x4 full invalidation. The
     * field starts at -1 (all bits set) until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public AdapterMedicineTemplateOuterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are allocated; slot 0 is cast to the root CardView, and slots 1, 2, 4 and 5 go
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AdapterMedicineTemplateOuterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            );
        this.ivEdit.setTag(null);
        this.ivDelete.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // setRootTag attaches this binding to the root view after the child tags are cleared.
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings wires both click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position is not read in executeBindings; the bit only schedules a rebind, while
            // clicks read mPosition when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(467);
        requestRebind();
    }

    @Override
    public final void setAdapter(MedicineTemplateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Like position, the adapter is read at click time, so no view update depends on bit
            // 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Only a full invalidation gets here. For example, setPosition alone leaves the flags at
        // 0x1, 0x1 & 0x4 is 0, and the listeners stay as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivEdit.setOnClickListener(mCallback40);
            this.ivDelete.setOnClickListener(mCallback41);
        }
    }

    // source 1 is the edit action, source 2 the delete action
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Any source id other than 1 or 2 does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                Integer position = mPosition;
                MedicineTemplateAdapter adapter = mAdapter;
                // With no adapter set the click is dropped; position is unboxed only after this
                // check.
                if (adapter != null) {
                    // Unboxing needs setPosition to have supplied a non-null value, otherwise it
                    // throws NullPointerException; the index then picks the template from
                    // getTemplates().
                    int index = position;
                    adapter.getActionLiveData()
                            .setValue(new SingleEvent<>(new Pair<>(MedicineTemplateAdapter.TemplateAction.Delete.INSTANCE,
                            adapter.getTemplates().get(index))));
                }
            }
        } else {
            // localize variables for thread safety
            Integer position = mPosition;
            MedicineTemplateAdapter adapter = mAdapter;
            if (adapter != null) {
                int index = position;
                adapter.getActionLiveData()
                        .setValue(new SingleEvent<>(new Pair<>(MedicineTemplateAdapter.TemplateAction.Edit.INSTANCE,
                        adapter.getTemplates().get(index))));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the position and adapter variable ids; any other id is reported as
        // not set.
        if (com.talrilor.kividoctors.BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (com.talrilor.kividoctors.BR.adapter == variableId) {
            setAdapter((MedicineTemplateAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
