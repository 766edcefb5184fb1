/*
 * Copies a GlassValueBaseObserver's text, text color and background into one text view and keeps
 * them in step with the observer's change events. setGlassValueObserver registers the observer in
 * slot 0 and flags a rebind, onFieldChange turns each reported field id into one dirty bit, and
 * executeBindings takes and clears the bits under the lock, then writes only the view properties
 * whose mask matches. Every read or write of the flags happens inside a synchronized block on the
 * binding.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassValueBaseObserver;

public class AdapterGlassValueBindingImpl extends AdapterGlassValueBinding {

    // dirty flag bits: 0x1 observer, 0x2 background, 0x4 text, 0x8 text color, 0x10 full rebind
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and resetting together keeps a change flagged during the pass for the next pass
        // instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GlassValueBaseObserver glassValueObserver = mGlassValueObserver;
        int glassValueObserverTextColor = 0;
        Drawable glassValueObserverBackground = null;
        String glassValueObserverText;
        // Each mask joins a property bit with 0x1 and 0x10, so a new observer or invalidateAll
        // refreshes it too: 0x15 text, 0x19 color, 0x13 background. Example: flags 0x4 alone match
        // only 0x15, so only the text is read and set.
        if ((dirtyFlags & 0x1fL) != 0L) {
            glassValueObserverText = (dirtyFlags & 0x15L) != 0L && glassValueObserver != null
                    ? glassValueObserver.getText() : null;
            if ((dirtyFlags & 0x19L) != 0L) {
                Integer textColor;
                if (glassValueObserver != null) {
                    textColor = glassValueObserver.getTextColor();
                } else {
                    textColor = null;
                }
                // A null Integer cannot be unboxed, so a missing color leaves 0, which as an ARGB
                // int is fully transparent.
                if (textColor != null) {
                    glassValueObserverTextColor = textColor;
                }
            }
            if ((dirtyFlags & 0x13L) != 0L && glassValueObserver != null) {
                glassValueObserverBackground = glassValueObserver.getBackground();
            }
        } else {
            glassValueObserverText = null;
        }
        // With a null observer the background becomes null and the text null, clearing both.
        if ((dirtyFlags & 0x13L) != 0L) {
            this.valueText.setBackground(glassValueObserverBackground);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, glassValueObserverText);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.valueText.setTextColor(glassValueObserverTextColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, present in every mask, so the next pass rewrites background, text and
            // color.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only slot 0, the observer, is registered, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        GlassValueBaseObserver glassValueObserver = (GlassValueBaseObserver) object;
        // Id 0 sets 0x1, which every mask contains, so all three properties refresh; 370, 371 and
        // 372 set the background, text and color bits respectively.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 370) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (fieldId == 371) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else {
            // An unknown id returns false, so no rebind is requested for it.
            if (fieldId != 372) {
                return handled;
            }
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        }
        return true;
    }

    @Override
    public final void setGlassValueObserver(GlassValueBaseObserver glassValueObserver) {
        // Moves the change listener to the new observer before the field is replaced; passing null
        // leaves no observer registered.
        updateRegistration(0, glassValueObserver);
        this.mGlassValueObserver = glassValueObserver;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    public AdapterGlassValueBindingImpl(DataBindingComponent bindingComponent, View root, TextView valueText) {
        super(bindingComponent, root, valueText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable id is accepted; a value of another type fails the cast.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setGlassValueObserver((GlassValueBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
