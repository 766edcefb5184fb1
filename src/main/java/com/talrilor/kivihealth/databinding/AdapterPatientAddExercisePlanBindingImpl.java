/*
 * Renders one exercise-plan option row from a PatientAddExercisePlanBaseObserver: label text and
 * colour, check icon and separator visibility. setObserver registers the observer at local field 0
 * and marks bit 0x1. Later notifications arrive in onChangeObserver, which gives each of four
 * property ids its own bit. executeBindings reads every getter whenever any bit is pending, then
 * writes each view only if its own bit, the observer bit or the full-invalidation bit is set.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kivihealth.ui.patients.exerciseplan.add.PatientAddExercisePlanBaseObserver;

public class AdapterPatientAddExercisePlanBindingImpl extends AdapterPatientAddExercisePlanBinding {

    /**
     * Bits: 0x1 means the observer was replaced or all properties changed; 0x2, 0x4, 0x8 and 0x10
     * mean properties 397, 284, 299 and 415 changed; 0x20 is full invalidation.
     */
    public long mDirtyFlags;

    public AdapterPatientAddExercisePlanBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout containerLayout, ImageView iconView, TextView labelText, View separatorView) {
        super(bindingComponent, root, containerLayout, iconView, labelText, separatorView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every view mask below, so a full invalidation rewrites all four
                // views.
                mDirtyFlags = 0x20L;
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
    public final void setObserver(PatientAddExercisePlanBaseObserver Observer) {
        // Moves the slot-0 listener off any previous observer before the new one is stored.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((PatientAddExercisePlanBaseObserver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObserver(PatientAddExercisePlanBaseObserver Observer, int fieldId) {
        // Field id 0 means all properties changed, which is treated like a new observer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 415) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String observerText = null;
        Drawable observerCheckIcon = null;
        PatientAddExercisePlanBaseObserver observer = mObserver;
        // Defaults used when no observer is set: null text and icon, colour 0 (fully transparent)
        // and a hidden divider.
        int observerTextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxObserverShowDivider = false;
        Boolean observerShowDivider = null;

        // 0x3f spans all six bits, so every getter is read on any change, even though only some
        // views are then written.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (observer != null) {
                    // read observer.text
                    observerText = observer.getText();
                    // read observer.textColor
                    observerTextColor = observer.getTextColor();
                    // read observer.checkIcon
                    observerCheckIcon = observer.getCheckIcon();
                    // read observer.showDivider
                    observerShowDivider = observer.getShowDivider();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(observer.showDivider)
                androidxDatabindingViewDataBindingSafeUnboxObserverShowDivider = ViewDataBinding.safeUnbox(observerShowDivider);
        }
        // 0x29 = 0x20 | 0x8 | 0x1, so a property-299 change updates the icon.
        if ((dirtyFlags & 0x29L) != 0) {
            this.iconView.setImageDrawable(observerCheckIcon);
        }
        // 0x23 = 0x20 | 0x2 | 0x1, so a property-397 change updates the label text.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, observerText);
        }
        // 0x25 = 0x20 | 0x4 | 0x1. Notifying property 284 sets 0x4; 0x4 & 0x25 is non-zero while
        // the other three masks give 0, so only the colour is rewritten.
        if ((dirtyFlags & 0x25L) != 0) {
            this.labelText.setTextColor(observerTextColor);
        }
        // 0x31 = 0x20 | 0x10 | 0x1, so a property-415 change switches the separator between
        // VISIBLE and GONE.
        if ((dirtyFlags & 0x31L) != 0) {
            this.separatorView.setVisibility((androidxDatabindingViewDataBindingSafeUnboxObserverShowDivider) ? (View.VISIBLE) : (View.GONE));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The observer is bound under the BR.observable variable id; any other id returns false.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((PatientAddExercisePlanBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
