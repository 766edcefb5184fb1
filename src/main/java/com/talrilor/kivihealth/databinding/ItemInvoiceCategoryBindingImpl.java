/*
 * Keeps an invoice-category row in step with its InvoiceCategoryObserver. Two icons take their
 * clickability and tint from the observer's down and up flags, and two text views show the
 * category name and position text. setObserver registers the observer in slot 0, each property
 * callback sets one dirty bit, and executeBindings calls only the getters whose bits are set
 * before updating the matching views. Each tint comes from a flag-specific colour resource when
 * the flag is true and from color_BABABA when it is false.
 */
package com.talrilor.kivihealth.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoiceCategoryObserver;

public class ItemInvoiceCategoryBindingImpl extends ItemInvoiceCategoryBinding {

    /**
     * Gives the guideline slot 5; the constructor reads slots 0 to 4 as the root, label, value
     * text, check icon and icon.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts at -1 and is replaced by 0x20 in invalidateAll. 0x1 marks a new observer or an
     * all-properties change, 0x2 to 0x10 mark one property each, and 0x20 marks a full rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * Category-name text from slot 2, held only by this subclass.
     */
    public final TextView valueView;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.guideline, 5);
    }

    public ItemInvoiceCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }

    private ItemInvoiceCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes iconView, slot 3 checkIcon and slot 1 labelView in the base class.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[1]);
        Guideline guideline = (Guideline) bindings[5];
        ((ImageView)bindings[4]).setTag(null);
        ((ImageView)bindings[3]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        ((TextView)bindings[1]).setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // Sets 0x20 so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the observer; other slots return false and request no rebind.
            case 0: return onChangeObserver((com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoiceCategoryObserver) localFieldObject, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed property as dirty.
    private boolean onChangeObserver(InvoiceCategoryObserver Observer, int fieldId) {
        // Id 0 means all properties changed, so it maps to 0x1, which is in every mask and
        // refreshes the whole row.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 514) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown ids are ignored.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit; it replaces any partial bits because every mask includes it.
            dirtyFlags = 0x20L;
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
    public final void setObserver(InvoiceCategoryObserver Observer) {
        // Stops listening to any previous observer in slot 0 and starts listening to this one.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its observer variable changed.
        notifyPropertyChanged(454);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // Copies and clears under the lock so changes during this pass start a new pending
            // set.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        InvoiceCategoryObserver observer = mObserver;
        // With a null observer, both flags stay false, so both icons become unclickable with the
        // color_BABABA tint and both texts are set to null.
        java.lang.String observerCategoryName = null;
        java.lang.String observerPositionText = null;
        boolean observerUpEnabled = false;
        int observerDownEnabledImageViewIconViewClickableR2dBABABAImageViewIconViewClickableR2dFF8670 = 0;
        boolean observerDownEnabled = false;
        int observerUpEnabledImageViewCheckIconClickableR2dBABABAImageViewCheckIconClickableR2dColorPrimary0 = 0;

        // 0x3f covers all six tracked bits.
        if ((dirtyFlagsLocal & 0x3fL) != 0) {
            if ((dirtyFlagsLocal & 0x31L) != 0) {
                if (observer != null) {
                    // read observer.downEnabled
                    observerDownEnabled = observer.getDownEnabled();
                }

                if((dirtyFlagsLocal & 0x31L) != 0) {
                    // Only the local copy changes here; dirtyFlags was already cleared, so these
                    // bits do not trigger another rebind.
                    if(observerDownEnabled) {
                        dirtyFlagsLocal |= 0x200L;
                    }
                    else {
                        dirtyFlagsLocal |= 0x100L;
                    }
                }

                // read observer.downEnabled ? @color/color_ff867a : @color/color_BABABA
                observerDownEnabledImageViewIconViewClickableR2dBABABAImageViewIconViewClickableR2dFF8670 = ((observerDownEnabled) ? (androidx.databinding.ViewDataBinding.getColorFromResource(iconView, R.color.color_ff867a)) : (androidx.databinding.ViewDataBinding.getColorFromResource(iconView, R.color.color_BABABA)));
            }
            if ((dirtyFlagsLocal & 0x23L) != 0) {
                if (observer != null) {
                    // read observer.positionText
                    observerPositionText = observer.getPositionText();
                }
            }
            if ((dirtyFlagsLocal & 0x25L) != 0) {
                if (observer != null) {
                    // read observer.categoryName
                    observerCategoryName = observer.getCategoryName();
                }
            }
            // The up flag drives checkIcon in the same way that the down flag drives iconView.
            if ((dirtyFlagsLocal & 0x29L) != 0) {
                if (observer != null) {
                    // read observer.upEnabled
                    observerUpEnabled = observer.getUpEnabled();
                }

                if((dirtyFlagsLocal & 0x29L) != 0) {
                    if(observerUpEnabled) {
                        dirtyFlagsLocal |= 0x80L;
                    }
                    else {
                        dirtyFlagsLocal |= 0x40L;
                    }
                }

                // read observer.upEnabled ? @color/colorPrimary : @color/color_BABABA
                observerUpEnabledImageViewCheckIconClickableR2dBABABAImageViewCheckIconClickableR2dColorPrimary0 = ((observerUpEnabled) ? (androidx.databinding.ViewDataBinding.getColorFromResource(checkIcon, R.color.colorPrimary)) : (androidx.databinding.ViewDataBinding.getColorFromResource(checkIcon, R.color.color_BABABA)));
            }
        }
        if ((dirtyFlagsLocal & 0x31L) != 0) {
            // Clickability and tint change together, so a disabled icon both ignores taps and
            // shows the color_BABABA tint.
            this.iconView.setClickable(observerDownEnabled);
            // setImageTintList needs API 21; below that, only clickability changes.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.iconView.setImageTintList(android.content.res.ColorStateList.valueOf(observerDownEnabledImageViewIconViewClickableR2dBABABAImageViewIconViewClickableR2dFF8670));
            }
        }
        if ((dirtyFlagsLocal & 0x29L) != 0) {
            this.checkIcon.setClickable(observerUpEnabled);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                // Uses colorPrimary when the up flag is true and color_BABABA otherwise.
                this.checkIcon.setImageTintList(android.content.res.ColorStateList.valueOf(observerUpEnabledImageViewCheckIconClickableR2dBABABAImageViewCheckIconClickableR2dColorPrimary0));
            }
        }
        if ((dirtyFlagsLocal & 0x25L) != 0) {
            // The category name goes to valueView, not to labelView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, observerCategoryName);
        }
        if ((dirtyFlagsLocal & 0x23L) != 0) {
            // labelView shows the position text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, observerPositionText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observer id is accepted; other ids return false, and a value of another type
        // makes the cast throw ClassCastException.
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObserver((InvoiceCategoryObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
