/*
 * Drives the vitals section's open or closed state from the prescription observable's vitals
 * visibility. Setting the observable, or a change inside it, ORs a bit into dirtyFlags and
 * schedules a rebind. executeBindings then takes the bits, derives expanded and the icon angle
 * from getLayoutVitalsDataVisibility(), and applies both. Bit 0x1 marks a new or wholly changed
 * object, 0x2 a change to field 259, and 0x4 comes from invalidateAll; any one of them refreshes
 * the whole section.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.BindingAdapterClass;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;

public class ViewVitalsBindingImpl extends ViewVitalsBinding  {

    /**
     * Pairs three layout ids with slot numbers 3 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.text_vital_title, 3);
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under one lock, so a change that lands during the pass sets a
        // new bit and triggers its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewWritePrescriptionObservable prescriptionObservable = this.prescriptionObservable;
        boolean expanded = false;
        int rotation;
        long expandDirtyFlags = dirtyFlags & 0x7L;
        if (expandDirtyFlags != 0L) {
            // A null observable counts as visibility 0 (View.VISIBLE), so the section opens and
            // the icon turns to 180. Only View.GONE closes it and leaves the icon at 0.
            boolean collapsed = (prescriptionObservable != null ? prescriptionObservable.getLayoutVitalsDataVisibility() : 0) == View.GONE;
            if (expandDirtyFlags != 0L) {
                dirtyFlags |= collapsed ? 80L : 40L;
            }
            expanded = !collapsed;
            // The expand icon is turned upside down while the section is open
            rotation = collapsed ? 0 : 180;
        } else {
            rotation = 0;
        }
        // Same 0x7 mask as the derivation above, so the state computed in a pass is always the
        // state applied in it.
        if ((dirtyFlags & 0x7L) != 0L) {
            BindingAdapterClass.setExpanded(this.containerLayout, expanded);
            // View.setRotation exists from API level 11, so older platforms keep the icon
            // unrotated.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                this.expandIcon.setRotation(rotation);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so the next pass re-reads the observable even if no
                // setter was called.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use. Field 0 (whole object) sets 0x1 and field 259 sets 0x2; both lead
        // to the same expand and rotation step, and other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        NewWritePrescriptionObservable PrescriptionObservable = (NewWritePrescriptionObservable) object;
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void setPrescriptionObservable(NewWritePrescriptionObservable PrescriptionObservable) {
        // Slot 0 sends this object's later changes to onFieldChange. Bit 0x1 then makes the next
        // pass recompute the section state.
        updateRegistration(0, PrescriptionObservable);
        this.prescriptionObservable = PrescriptionObservable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    public ViewVitalsBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout containerLayout, RecyclerView recyclerView,
            TextView titleText, View topView, ImageView expandIcon) {
        super(bindingComponent, root, containerLayout, recyclerView, titleText, topView, expandIcon);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.observable returns false. An object of the wrong type throws
        // ClassCastException at the cast.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setPrescriptionObservable((com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
