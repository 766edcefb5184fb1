/*
 * Concrete participants-dialog binding that resolves the close image and other views from the
 * inflated tree, attaches one click listener on the first full bind, and dismisses the bound
 * dialog when the close image is tapped. Setting the dialog flags bit 0x1 and notifies observers,
 * while invalidateAll sets bit 0x2; only bit 0x2 makes executeBindings attach the listener.
 * Because the handler reads mDialog at click time, a dialog set after binding is still the one
 * dismissed.
 */
package com.talrilor.kivihealth.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.video.lorlania.JhhCallParticipantsDialog;

public class DialogJhhCallParticipantsBindingImpl extends DialogJhhCallParticipantsBinding implements OnClickListener.Listener {

    /**
     * Slots 2 and 3 come from these ids; slots 0 and 1 are the root layout and the close image.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.participantsRecyclerView, 3);
    }
    public final ImageView closeImage;
    public final OnClickListener closeClickListener;

    /**
     * All bits start set; the constructor's invalidateAll then narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;

    public DialogJhhCallParticipantsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogJhhCallParticipantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
        );
        // The close image is not in the base class, so this subclass keeps its own reference.
        this.closeImage = (ImageView)bindings[1];
        this.closeImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        closeClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final void setDialog(JhhCallParticipantsDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeImage.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0) {
        // The callback id is ignored: every click from this binding's listener dismisses, and a
        // click before any dialog is set does nothing.
        Dialog dialog = mDialog;
        boolean dialogJavaLangObjectNull = false;
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.dialog returns false; a wrong object type for that id throws
        // ClassCastException at the cast.
        if (com.talrilor.kividoctors.BR.dialog == variableId) {
            setDialog((JhhCallParticipantsDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
