/*
 * Wires the eye selection dialog's buttons to one click dispatcher and turns the toggle states
 * into a callback. The constructor builds two OnClickListener wrappers with source ids 1 and 2,
 * and the first executeBindings after invalidateAll attaches them to the cancel and confirm
 * buttons. Clicks arrive in _internalCallbackOnClick, which reads mShowEyesDialog at click time,
 * so setShowEyesDialog only stores the dialog and never reattaches listeners. setVariable routes
 * the BR.dialog variable to that setter.
 */
package com.talrilor.kivihealth.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.gson.Gson;
import com.talrilor.kivihealth.dialog.ShowEyesDialog;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kividoctors.R;

import java.util.ArrayList;


public class DialogShowEyesBindingImpl extends DialogShowEyesBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) and slots 1 and 2 (the two buttons) of the 9-slot array are not listed
     * here; the constructor clears those three views' tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textVerified, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.multiplyCost, 5);
        sViewsWithIds.put(R.id.rightEyeToggle, 6);
        sViewsWithIds.put(R.id.leftEyeToggle, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public DialogShowEyesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogShowEyesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ToggleButton) bindings[7]
            , (CheckBox) bindings[5]
            , (ToggleButton) bindings[6]
            , (ConstraintLayout) bindings[0]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 2 goes to confirm and 1 to cancel, matching the branches of
        // _internalCallbackOnClick.
        mCallback2 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only one executeBindings acts on, so the
                // listeners are attached once per invalidation.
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
    public final void setShowEyesDialog(com.talrilor.kivihealth.dialog.ShowEyesDialog ShowEyesDialog) {
        this.mShowEyesDialog = ShowEyesDialog;
        synchronized(this) {
            // Bit 0x1 records the dialog change, but executeBindings ignores it because clicks
            // read mShowEyesDialog directly.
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
            this.cancelButton.setOnClickListener(mCallback1);
            this.confirmButton.setOnClickListener(mCallback2);
        }
    }

    // Source 1 cancels the dialog, source 2 reports the selected eyes.
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // This is the count used when exactly one eye is checked and getShowEyes is true; the
        // branches below change it to 2 or 0.
        int eyeCount = 1;
        if (sourceId != 1) {
            if (sourceId == 2) {
                ShowEyesDialog showEyesDialog = mShowEyesDialog;
                if (showEyesDialog != null) {
                    // With neither toggle checked, a short toast is shown, no callback fires and
                    // the dialog stays open.
                    if (!showEyesDialog.getBinding().leftEyeToggle.isChecked() && !showEyesDialog.getBinding().rightEyeToggle.isChecked()) {
                        Toast.makeText(showEyesDialog.getContext(), "Please select eye", 0).show();
                    } else {
                        // If both are checked, the count is 2 when getShowEyes is true and 0
                        // otherwise; if exactly one is checked, it stays 1 only when getShowEyes
                        // is true. Example: left only with getShowEyes false gives 0.
                        if (showEyesDialog.getBinding().leftEyeToggle.isChecked() && showEyesDialog.getBinding().rightEyeToggle.isChecked()) {
                            if (showEyesDialog.getShowEyes()) {
                                eyeCount = 2;
                            } else {
                                eyeCount = 0;
                            }
                        } else if (!showEyesDialog.getShowEyes()) {
                            eyeCount = 0;
                        }
                        // Left is appended before right, so both checked gives the text "Left eye
                        // Right eye " with a trailing space and the list ["Left eye", "Right
                        // eye"].
                        StringBuilder builder = new StringBuilder();
                        ArrayList list = new ArrayList<>();
                        if (showEyesDialog.getBinding().leftEyeToggle.isChecked()) {
                            builder.append("Left eye ");
                            list.add("Left eye");
                        }
                        if (showEyesDialog.getBinding().rightEyeToggle.isChecked()) {
                            builder.append("Right eye ");
                            list.add("Right eye");
                        }
                        String eyesText = builder.toString();
                        // Gson serialises the list as a JSON string array, e.g. ["Left eye"] for
                        // the left eye alone; an empty list yields an empty string instead.
                        String eyesJson = list.size() > 0 ? new Gson().toJson(list) : "";
                        // The listener receives count, display text and JSON in that order; a null
                        // listener is skipped, but the dialog is still dismissed afterwards.
                        kotlin.jvm.functions.Function3<Integer, String, String, kotlin.Unit> callback = showEyesDialog.getEyesListener();
                        if (callback != null) {
                            callback.invoke(eyeCount, eyesText, eyesJson);
                        }
                        showEyesDialog.dismiss();
                    }
                }
            }
        } else {
            // Cancel path: dismisses the dialog if one has been set, without invoking any
            // callback.
            Dialog dialog = mShowEyesDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.dialog is accepted, and the value is cast to ShowEyesDialog, so a value of
        // another type throws ClassCastException; any other id returns false.
        if (com.talrilor.kividoctors.BR.dialog == variableId) {
            setShowEyesDialog((ShowEyesDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
