/*
 * Wires the edit and delete buttons of a card row to the MedicalTreatmentAdapter bound to it. The
 * constructor creates one OnClickListener per button, with source ids 1 and 2, and the first
 * executeBindings attaches them. A click reaches _internalCallbackOnClick, which reads the adapter
 * and position current at that moment. It then pushes an Edit or Delete action paired with the
 * item at that position.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.MedicalTreatmentAdapter;
import com.talrilor.kivihealth.utils.SingleEvent;

import kotlin.Pair;

public class AdapterClinicTreatmentOuterBindingImpl extends AdapterClinicTreatmentOuterBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_half_curve, 3);
        sViewsWithIds.put(R.id.text_treatment_header, 4);
        sViewsWithIds.put(R.id.text_tratment_list_name, 5);
        sViewsWithIds.put(R.id.item_view, 6);
    }

    public long mDirtyFlags = -1L;
    /**
     * Both callbacks are built once in the constructor and reused on every bind.
     */
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback5;

    public AdapterClinicTreatmentOuterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AdapterClinicTreatmentOuterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills seven slots: delete is slot 2, edit slot 1, the item view slot 6 and
        // the header text slot 4. Slots 3 and 5 go only into locals.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            );
        ConstraintLayout curveLayout = (ConstraintLayout) bindings[3];
        TextView listNameText = (TextView) bindings[5];
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the pass it schedules attaches
        // them.
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only stores the value and marks bit 0x1. No view write depends on that bit, so the requested
     * rebind changes nothing, and the click handler reads the new value on the next click.
     */
    @Override
    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(467);
        requestRebind();
    }

    /**
     * Works like setPosition but uses bit 0x2; the adapter is not registered for change
     * notifications.
     */
    @Override
    public final void setAdapter(MedicalTreatmentAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the 0x4 bit from invalidateAll attaches the listeners. The position and adapter
        // bits skip this step because the listeners read those fields when clicked.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.deleteButton.setOnClickListener(mCallback6);
            this.editButton.setOnClickListener(mCallback5);
        }
    }

    // sourceId 1 is the edit button, 2 the delete button
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // With a null adapter a click does nothing. Otherwise the position is unboxed, so it must
        // be set and must be a valid index into the adapter's items. For example, delete on
        // position 3 posts a SingleEvent of the pair (Delete, items.get(3)) through the value of
        // the adapter's actions.
        if (sourceId != 1) {
            if (sourceId == 2) {
                Integer position = mPosition;
                MedicalTreatmentAdapter adapter = mAdapter;
                if (adapter != null) {
                    int index = position;
                    adapter.getActions().getValue()
                            .setValue(new SingleEvent<>(new Pair<>(MedicalTreatmentAdapter.TemplateAction.Delete.INSTANCE,
                            adapter.getItems().get(index))));
                }
            }
        } else {
            Integer position = mPosition;
            MedicalTreatmentAdapter adapter = mAdapter;
            if (adapter != null) {
                int index = position;
                adapter.getActions().getValue()
                        .setValue(new SingleEvent<>(new Pair<>(MedicalTreatmentAdapter.TemplateAction.Edit.INSTANCE,
                        adapter.getItems().get(index))));
            }
        }
    }

    /**
     * Routes BR.position and BR.adapter to their setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (com.talrilor.kividoctors.BR.adapter == variableId) {
            setAdapter((MedicalTreatmentAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
