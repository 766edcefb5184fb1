/*
 * Builds an anterior eye row directly from its root view and keeps three texts in step with an
 * EyeAnteriorBaseObserver. The constructor locates the views, clears their tags and invalidates
 * everything, so the first bind pass fills all three texts. After that, setObserver and the
 * observer's property callbacks set dirty bits. executeBindings then rereads only the properties
 * whose bits are set.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.timeline.EyeAnteriorBaseObserver;

public class AdapterEyeDesignBindingImpl extends AdapterEyeDesignBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The all-ones start value is overwritten when the constructor calls invalidateAll, which
     * leaves only 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    static {
        sViewsWithIds.put(R.id.itemSeperation, 4);
        sViewsWithIds.put(R.id.linearItemDesign, 5);
    }

    public AdapterEyeDesignBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout into a six-slot array. Slot 0 is the root ConstraintLayout,
        // slots 1 to 3 are the text views, and slots 4 and 5 come from the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdapterEyeDesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the separator view passed to the parent constructor.
        super(bindingComponent, root, (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        // setRootTag links this binding to root, and invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the observer registered by setObserver, is tracked.
        if (localFieldId != 0) {
            return false;
        }
        // Id 0 sets 0x1, and ids 588, 603 and 573 set 0x2, 0x4 and 0x8. Any other id returns
        // false.
        EyeAnteriorBaseObserver observer = (EyeAnteriorBaseObserver) object;
        // Mark the dirty bit of the property that changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 588) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == 603) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        } else {
            if (fieldId != 573) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the mask under one lock keeps changes that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String observerConjunctiva = null;
        String observerCornea = null;
        String observerLens = null;
        EyeAnteriorBaseObserver observer = mObserver;

        // Each mask is one property bit plus 0x1 and 0x10. For example, id 588 sets 0x2, which
        // only 0x13 contains, so only getLens runs and only titleText is rewritten. A null
        // observer leaves the strings null, and the matching texts are cleared.
        if ((dirtyFlags & 0x1fL) != 0 && observer != null) {
            if ((dirtyFlags & 0x13L) != 0) {
                observerLens = observer.getLens();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                observerConjunctiva = observer.getConjunctiva();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                observerCornea = observer.getCornea();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, observerLens);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, observerCornea);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, observerConjunctiva);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x10, which all three masks contain, so all texts
            // refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void setObserver(EyeAnteriorBaseObserver observer) {
        // Moves the slot-0 listener from the previous observer to the new one.
        updateRegistration(0, observer);
        this.mObserver = observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable is matched against the observable id, and the value is cast to
        // EyeAnteriorBaseObserver. Any other id returns false.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((EyeAnteriorBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
