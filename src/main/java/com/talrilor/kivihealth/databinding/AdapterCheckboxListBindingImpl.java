/*
 * Renders a PrintInnerOptionsAdapterObserver into a checkbox row. setObserver registers it in slot
 * 0, onChangeObserver turns its property changes into dirty bits, and executeBindings calls only
 * the getters whose bits are set. The observer's value becomes the label text and its text color
 * becomes the label color.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.print.PrintInnerOptionsAdapterObserver;

public class AdapterCheckboxListBindingImpl extends AdapterCheckboxListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_checkbox, 2);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public AdapterCheckboxListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 the label, and 2 the checkbox
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AdapterCheckboxListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            , bindingComponent
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root and the label have their layout tags cleared, and both are written in
        // executeBindings; the checkbox is never written there.
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Registering in slot 0 first routes later observer changes through onFieldChange. Bit 0x1
     * then refreshes every observer-driven view on the next pass.
     */
    @Override
    public final void setObserver(PrintInnerOptionsAdapterObserver observer) {
        updateRegistration(0, observer);
        this.mObserver = observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        requestRebind();
    }

    /**
     * 0x10 lies outside the property bits 0x1 to 0x8 and is part of every mask in executeBindings,
     * so it rewrites all three outputs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((PrintInnerOptionsAdapterObserver) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated property ids of the observer
    private boolean onChangeObserver(PrintInnerOptionsAdapterObserver observer, int fieldId) {
        // Id 0 signals that all properties changed and sets the same bit as a new observer. The
        // three numbered ids map to bits 0x2, 0x4 and 0x8, which executeBindings ties to the root
        // visibility, the label text and the label color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrintInnerOptionsAdapterObserver observer = mObserver;
        String observerLabel = null;
        int observerLabelTextColor;

        // Each mask pairs a property bit with 0x1 and 0x10. For example, if the property behind
        // bit 0x8 changes, 0x8 & 0x19 is nonzero, so getTextColor runs and the color is set. 0x8 &
        // 0x15 is 0, so the label text is left alone.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x15L) != 0L && observer != null) {
                observerLabel = observer.getValue();
            }
            if ((dirtyFlags & 0x19L) != 0L && observer != null) {
                observerLabelTextColor = observer.getTextColor();
            } else {
                observerLabelTextColor = 0;
            }
        } else {
            observerLabelTextColor = 0;
        }
        // Writes the constant 0, which is View.VISIBLE, to the root; no observer getter is
        // involved.
        if ((dirtyFlags & 0x13L) != 0L) {
            this.mboundView0.setVisibility(0);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.label, observerLabel);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.label.setTextColor(observerLabelTextColor);
        }
    }

    /**
     * Only BR.observer is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObserver((PrintInnerOptionsAdapterObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
