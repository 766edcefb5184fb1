/*
 * Concrete binding that routes the confirm button's click back into the bound dialog. The
 * constructor finds the views, creates one click callback with index 1 and invalidates. The first
 * executeBindings then sees bit 2 and attaches the callback to the button. A click reads whichever
 * dialog is current, runs its confirm action and dismisses it, so setDialog works whether it comes
 * before or after the first bind.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.dialog.DeviceSecurityInfoDialog;
import com.talrilor.kivihealth.generated.callback.OnClickListener;

public class LayoutDeviceSecurityInfoBindingImpl extends LayoutDeviceSecurityInfoBinding implements OnClickListener.Listener {
    /**
     * Forwards clicks to _internalCallbackOnClick with view index 1.
     */
    public final OnClickListener clickCallback;
    /**
     * Bit 1 marks a new dialog and bit 2 a full invalidate; only bit 2 leads to attaching the
     * listener.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id table starts at 2 because slots 0 and 1 hold the root and the confirm button,
        // whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.etMessage, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.errorView, 5);
    }

    public LayoutDeviceSecurityInfoBindingImpl(DataBindingComponent POINTER, View container) {
        // Asks for six slots: the root, the button and the four ids above.
        this(POINTER, container, ViewDataBinding.mapBindings(POINTER, container, 6, null, sViewsWithIds));
    }

    private LayoutDeviceSecurityInfoBindingImpl(DataBindingComponent POINTER, View container, Object[] objs) {
        // The message view comes from slot 3 (etMessage) and the divider from slot 2 (view); slots
        // 4 and 5 are mapped but not passed on.
        super(POINTER, container, (Button) objs[1], (TextView) objs[3], (ConstraintLayout) objs[0], (View) objs[2]);
        this.mDirtyFlags = -1;
        this.confirmButton.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        setRootTag(container);
        // Created before invalidateAll, so the first bind has a listener to attach.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int variableId) {
        return false;
    }

    @Override
    public final void setDialog(DeviceSecurityInfoDialog dialog) {
        // The dialog is stored before the dirty bit is set, so the rebind requested below already
        // sees it.
        this.dialog = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(104);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listener. A later setDialog sets only bit 1 and
        // leaves the attached listener in place, and that listener reads the new dialog on the
        // next click.
        if ((j & 2) != 0) {
            this.confirmButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewIndex) {
        // Read once into a local, so the null check and the calls below act on the same dialog.
        DeviceSecurityInfoDialog dialog2 = this.dialog;
        if (dialog2 != null) {
            // The confirm action runs before the dialog is dismissed.
            dialog2.onConfirm.invoke();
            dialog2.dismiss();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.dialog == variableId) {
            setDialog((DeviceSecurityInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
