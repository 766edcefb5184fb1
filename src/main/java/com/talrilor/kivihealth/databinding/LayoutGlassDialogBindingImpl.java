/*
 * Connects a glass-dialog observer to the dialog's views through a word of dirty bits. setObserver
 * registers the observer in slot 0 and sets bit 0x1; later property changes arrive at
 * onFieldChange, which turns each known property id into its own bit. executeBindings takes and
 * clears the bits under the lock, rereads from the observer only the values whose masks match,
 * then writes only the matching views. invalidateAll sets bit 0x2000, which every mask contains,
 * so it forces all twelve view writes.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassDialogBaseObserver;

public class LayoutGlassDialogBindingImpl extends LayoutGlassDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps five layout ids to view indexes 9 to 13.
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.topLayout, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.valueRecyclerview, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.bottom_layout, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.btnCancel, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.btnOk, 13);
    }

    public LayoutGlassDialogBindingImpl(DataBindingComponent bindingComponent, View root, ImageView closeImage
        , Button btnCancel, Button btnOk, EditText valueInput, ConstraintLayout topLayout
        , TextView titleView, TextView subtitleView, TextView valueView, TextView unitView
        , RecyclerView valueRecyclerView, RecyclerView bottomLayout) {
        super(bindingComponent, root
            , closeImage
            , btnCancel
            , btnOk
            , valueInput
            , topLayout
            , titleView
            , subtitleView
            , valueView
            , unitView
            , valueRecyclerView
            , bottomLayout
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; other bits add nothing once
                // 0x2000 is set, because every view mask includes it.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own word is checked. Any bit, whether from invalidateAll,
            // setObserver or a property change, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setObserver(com.talrilor.kivihealth.ui.ehr.pad.glass.GlassDialogBaseObserver Observer) {
        // Registering in slot 0 makes the library forward this observer's property changes to
        // onFieldChange with localFieldId 0, and drops the listener from any earlier observer in
        // that slot. A null observer just clears the slot.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a new observer, or null, rewrites all twelve views
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the observer variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((com.talrilor.kivihealth.ui.ehr.pad.glass.GlassDialogBaseObserver) object, fieldId);
        }
        return false;
    }
    // Maps the changed observer property id to its dirty flag bit.
    private boolean onChangeObserver(GlassDialogBaseObserver Observer, int fieldId) {
        // Returning true asks the library for a rebind. Field id 0 means the whole observer
        // changed and maps to bit 0x1, which every view mask contains. Each other listed id sets
        // one bit from 0x2 to 0x1000, and unlisted ids return false. Example: id 373 sets 0x2, and
        // among the masks in executeBindings only 0x2003 holds that bit, so the next pass rereads
        // getText and rewrites titleView alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 373: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 384: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 383: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 385: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 392: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 391: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 393: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 302: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 417: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 374: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 416: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 418: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // These defaults are what the views receive when observer is null: null text and
        // drawables, 0 for ints, and false, hence GONE, for flags.
        long dirtyFlags = 0;
        int observerSelectedViewGONEObserverTextViewVISIBLE = 0;
        boolean observerSelected = false;
        boolean observerEnabled = false;
        boolean observerChecked = false;
        java.lang.String observerText = null;
        java.lang.String observerTitle = null;
        java.lang.String observerHint = null;
        android.graphics.drawable.Drawable observerBackground = null;
        int observerCheckedViewGONEObserverTextViewVISIBLE = 0;
        android.graphics.drawable.Drawable observerBackgroundDrawable = null;
        boolean observerVisible = false;
        int observerTextSize = 0;
        int observerTextColor = 0;
        int observerEnabledViewGONEObserverTextViewVISIBLE = 0;
        int observerVisibleViewGONEObserverTextViewVISIBLE = 0;
        android.graphics.drawable.Drawable observerIcon = null;

        // Taking and clearing the word in one locked step means a change arriving mid-pass sets a
        // fresh bit for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so every getter in this pass is called on the same reference.
        com.talrilor.kivihealth.ui.ehr.pad.glass.GlassDialogBaseObserver observer = mObserver;

        // 0x3fff spans bits 0x1 to 0x2000, the thirteen property bits plus the invalidation bit.
        // Each view mask below lies inside it, so when none of these bits is set, no getter runs.
        if ((dirtyFlags & 0x3fffL) != 0) {



                // Bit 0x100, which field id 302 sets, or either of the two common bits, causes the
                // title to be reread; the title goes to valueInput.
                if ((dirtyFlags & 0x2101L) != 0) {
                        if (observer != null) {
                            // read observer.getTitle()
                            observerTitle = observer.getTitle();
                        }
                }
                // Bit 0x1000 (field id 418) gates the checked flag. safeUnbox turns a null
                // Boolean, which is also the result for a null observer, into false, so
                // bottomLayout becomes GONE.
                if ((dirtyFlags & 0x3001L) != 0) {

                        // read observer.getChecked()
                        observerChecked = ViewDataBinding.safeUnbox(observer != null ? observer.getChecked() : null);
                    if (((dirtyFlags & 0x3001L) != 0)) {
                        if (observerChecked) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read !(observer.getChecked()) ? View.GONE : View.VISIBLE
                        observerCheckedViewGONEObserverTextViewVISIBLE = ((!(observerChecked) ? View.GONE : View.VISIBLE));
                }
                // Bit 0x200 (field id 417) gates the selected flag: true shows topLayout, while
                // false or null hides it with GONE.
                if ((dirtyFlags & 0x2201L) != 0) {

                        // read observer.getSelected()
                        observerSelected = ViewDataBinding.safeUnbox(observer != null ? observer.getSelected() : null);
                    if (((dirtyFlags & 0x2201L) != 0)) {
                        if (observerSelected) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read !(observer.getSelected()) ? View.GONE : View.VISIBLE
                        observerSelectedViewGONEObserverTextViewVISIBLE = ((!(observerSelected) ? View.GONE : View.VISIBLE));
                }
                // Bit 0x800 (field id 416) gates the drawable that closeImage shows.
                if ((dirtyFlags & 0x2801L) != 0) {
                        if (observer != null) {
                            // read observer.getBackgroundDrawable()
                            observerBackgroundDrawable = observer.getBackgroundDrawable();
                        }
                }
                // Bit 0x10 (field id 385) gates the enabled flag that shows or hides valueView.
                if ((dirtyFlags & 0x2011L) != 0) {

                        // read observer.getEnabled()
                        observerEnabled = ViewDataBinding.safeUnbox(observer != null ? observer.getEnabled() : null);
                    if (((dirtyFlags & 0x2011L) != 0)) {
                        if (observerEnabled) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read !(observer.getEnabled()) ? View.GONE : View.VISIBLE
                        observerEnabledViewGONEObserverTextViewVISIBLE = ((!(observerEnabled) ? View.GONE : View.VISIBLE));
                }
                // Bit 0x2 (field id 373) gates the text that titleView shows.
                if ((dirtyFlags & 0x2003L) != 0) {
                        if (observer != null) {
                            // read observer.getText()
                            observerText = observer.getText();
                        }
                }
                // Bit 0x40 (field id 391) gates getTextSize; the int stays 0 when observer is
                // null.
                if ((dirtyFlags & 0x2041L) != 0) {
                        if (observer != null) {

                            // read observer.getTextSize()
                            observerTextSize = observer.getTextSize();
                        }
                }
                // Bit 0x400 (field id 374) gates the hint that subtitleView shows.
                if ((dirtyFlags & 0x2401L) != 0) {
                        if (observer != null) {
                            // read observer.getHint()
                            observerHint = observer.getHint();
                        }
                }
                // Bit 0x8 (field id 383) gates the color applied to valueView's text.
                if ((dirtyFlags & 0x2009L) != 0) {
                        if (observer != null) {
                            // read observer.getTextColor()
                            observerTextColor = observer.getTextColor();
                        }
                }
                // Bit 0x80 (field id 393) gates the visible flag that shows or hides unitView.
                if ((dirtyFlags & 0x2081L) != 0) {

                        // read observer.getVisible()
                        observerVisible = ViewDataBinding.safeUnbox(observer != null ? observer.getVisible() : null);
                    if (((dirtyFlags & 0x2081L) != 0)) {
                        if (observerVisible) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read !(observer.getVisible()) ? View.GONE : View.VISIBLE
                        observerVisibleViewGONEObserverTextViewVISIBLE = ((!(observerVisible) ? View.GONE : View.VISIBLE));
                }
                // Bit 0x4 (field id 384) gates the drawable put at the start of valueView.
                if ((dirtyFlags & 0x2005L) != 0) {
                        if (observer != null) {
                            // read observer.getBackground()
                            observerBackground = observer.getBackground();
                        }
                }
                // Bit 0x20 (field id 392) gates the icon put at the start of unitView.
                if ((dirtyFlags & 0x2021L) != 0) {
                        if (observer != null) {
                            // read observer.getIcon()
                            observerIcon = observer.getIcon();
                        }
                }
        }
        // Each write reuses the mask of the read that fed it, so a view is touched only when its
        // value was reread in this pass and never receives an unread default.
        if ((dirtyFlags & 0x2801L) != 0) {

            this.closeImage.setImageDrawable(observerBackgroundDrawable);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            TextViewBindingAdapter.setText(this.valueInput, observerTitle);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            this.topLayout.setVisibility(observerSelectedViewGONEObserverTextViewVISIBLE);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // TextViewBindingAdapter.setText returns without writing when the new text matches
            // what the view already shows.
            TextViewBindingAdapter.setText(this.titleView, observerText);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, observerHint);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            // setDrawableStart swaps only the start compound drawable and keeps the others.
            TextViewBindingAdapter.setDrawableStart(this.valueView, observerBackground);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            this.valueView.setTextColor(observerTextColor);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            this.valueView.setVisibility(observerEnabledViewGONEObserverTextViewVISIBLE);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.unitView, observerIcon);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.unitView.setTextColor(observerTextSize);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            this.unitView.setVisibility(observerVisibleViewGONEObserverTextViewVISIBLE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Visibility here is only GONE or VISIBLE, so a hidden view gives up its space in the
            // layout.
            this.bottomLayout.setVisibility(observerCheckedViewGONEObserverTextViewVISIBLE);
        }
    }
    /**
     * Pending dirty bits; in this class, every access happens inside a block synchronized on the
     * binding.
     */
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable variable id is accepted; its value must be a GlassDialogBaseObserver
        // or null, or the cast throws ClassCastException. Other ids return false and change
        // nothing.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((GlassDialogBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
