/*
 * Binds a PreviewDialogObserver's styled text to the preview dialog's text views and wires the
 * logo image to close the dialog. The observer sits in observable slot 0: setPreviewDialogObserver
 * registers it, and onFieldChange turns each property notification into its own dirty bit, so
 * executeBindings refreshes only the views behind the changed property. Bit 0x400 means a full
 * rebind and 0x1 a replaced observer; both refresh every observer-driven view. The dialog
 * reference is read only at click time, so replacing it requires no view work.
 */
package com.talrilor.kivihealth.databinding;

import android.app.Dialog;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.clinicsettings.print.common.PreviewDialog;
import com.talrilor.kivihealth.ui.clinicsettings.print.common.PreviewDialogObserver;
import com.talrilor.kividoctors.R;

public class DialogTextEditorPreviewBindingImpl extends DialogTextEditorPreviewBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Slots 10 to 13 hold views located by id alone; slots 0 to 9 are the root and the views whose
     * tags the constructor clears. previewImage comes from slot 10, the imageView id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.guideline_footer, 13);
    }
    public final OnClickListener mCallback102;

    public DialogTextEditorPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DialogTextEditorPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass fields, e.g. slot 9 becomes logoImage
        // and slot 2 becomes pageNumberText.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.signatureText.setTag(null);
        this.pageNumberText.setTag(null);
        setRootTag(root);
        mCallback102 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every view mask in executeBindings, so a full invalidation
                // refreshes all six texts, both visibilities and the logo listener.
                mDirtyFlags = 0x400L;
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
    public final void setPreviewDialogObserver(PreviewDialogObserver PreviewDialogObserver) {
        // Moves observable slot 0 from the previous observer to this one so that its property
        // changes reach onFieldChange; this relies on the one slot reserved by the superclass
        // constructor.
        updateRegistration(0, PreviewDialogObserver);
        this.mPreviewDialogObserver = PreviewDialogObserver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }
    @Override
    public final void setPreviewDialog(com.talrilor.kivihealth.ui.clinicsettings.print.common.PreviewDialog PreviewDialog) {
        // Only records bit 0x2; no view in executeBindings depends on that bit alone, because the
        // click handler reads mPreviewDialog directly.
        this.mPreviewDialog = PreviewDialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    // Local field 0 is the observer; each of its property ids marks its own dirty bit.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; returning false tells the framework that no rebind is needed.
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 signals that every property changed, so it sets the same bit as a replaced
        // observer, refreshing all six texts and both layouts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 567) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == 565) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == 566) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
        }
        else if (fieldId == 562) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
        }
        else if (fieldId == 560) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
        }
        else if (fieldId == 561) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
        }
        else {
            // Unknown property ids leave the flags unchanged and report no change.
            return false;
        }
        // Returning true makes the framework schedule executeBindings to handle the bits set
        // above.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the view
        // work sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviewDialogObserver previewDialogObserver = mPreviewDialogObserver;
        Spanned previewDialogObserverFooterText = null;
        Spanned previewDialogObserverSignatureText = null;
        Spanned previewDialogObserverSubtitleText = null;
        Spanned previewDialogObserverPageNumberText = null;
        Spanned previewDialogObserverBodyText = null;
        Spanned previewDialogObserverTitleText = null;

        // 0x7fd is every bit except 0x2, so a dialog-only change skips all getter calls. Each
        // getter runs only when the observer exists and its bit is set: property 565 sets 0x10,
        // which matches only 0x411, so only getFooterText is called.
        if ((dirtyFlags & 0x7fdL) != 0) {
            if ((dirtyFlags & 0x411L) != 0 && previewDialogObserver != null) {
                previewDialogObserverFooterText = previewDialogObserver.getFooterText();
            }
            if ((dirtyFlags & 0x421L) != 0 && previewDialogObserver != null) {
                previewDialogObserverSignatureText = previewDialogObserver.getSignatureText();
            }
            if ((dirtyFlags & 0x601L) != 0 && previewDialogObserver != null) {
                previewDialogObserverSubtitleText = previewDialogObserver.getSubtitleText();
            }
            if ((dirtyFlags & 0x409L) != 0 && previewDialogObserver != null) {
                // The page number view is filled from getNoteText, driven by property 567 (bit
                // 0x8).
                previewDialogObserverPageNumberText = previewDialogObserver.getNoteText();
            }
            if ((dirtyFlags & 0x481L) != 0 && previewDialogObserver != null) {
                previewDialogObserverBodyText = previewDialogObserver.getBodyText();
            }
            if ((dirtyFlags & 0x501L) != 0 && previewDialogObserver != null) {
                previewDialogObserverTitleText = previewDialogObserver.getTitleText();
            }
        }
        // Bit 0x40 from property 149 makes the header visible and bit 0x4 from property 163 makes
        // the footer visible; a full rebind or a new observer does the same.
        if ((dirtyFlags & 0x441L) != 0) {
            this.headerLayout.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.footerLayout.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            this.logoImage.setOnClickListener(mCallback102);
        }
        // With no observer, the text stays null and is still passed to the adapter; otherwise the
        // styled Spanned text is applied. A new observer sets 0x1, which matches all six text
        // masks.
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, previewDialogObserverTitleText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, previewDialogObserverSubtitleText);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, previewDialogObserverBodyText);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, previewDialogObserverFooterText);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.signatureText, previewDialogObserverSignatureText);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.pageNumberText, previewDialogObserverPageNumberText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is not checked because 1 is the only source; nothing happens if no dialog was
        // set.
        Dialog previewDialog = mPreviewDialog;
        if (previewDialog != null) {
            previewDialog.dismiss();
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes BR.observer and BR.dialog to their setters through a cast, so a value of the
        // wrong type throws ClassCastException; any other id returns false.
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setPreviewDialogObserver((PreviewDialogObserver) variable);
        }
        else if (com.talrilor.kividoctors.BR.dialog == variableId) {
            setPreviewDialog((PreviewDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
