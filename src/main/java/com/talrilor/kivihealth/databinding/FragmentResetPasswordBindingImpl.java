/*
 * Binds the reset password screen. A ResetPasswordObservable drives the message text and its
 * visibility, and the submit button sends both password fields to ResetPasswordViewModel. Property
 * changes come through onFieldChange into onChangeObservable, which sets bits in mDirtyFlags.
 * executeBindings consumes those bits and updates only the views whose masks match. The view model
 * is not bound to any view; it is read only when submit is clicked.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.login.password.reset.ResetPasswordObservable;
import com.talrilor.kivihealth.ui.login.password.reset.ResetPasswordViewModel;
import com.talrilor.kivihealth.view.NoMenuEditText;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements OnClickListener.Listener {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 1 observable replaced or wholly changed, 2 view model, 4 field 334, 8 field 333, 16
     * full rebind.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback127;

    public FragmentResetPasswordBindingImpl(DataBindingComponent binding, View root) {
        // Uses twelve slots and no included layouts; VIEW_IDS places the views that have no
        // binding expressions.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 12, null, VIEW_IDS));
    }

    private FragmentResetPasswordBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root,
                (View) bindings[5],
                (Button) bindings[3],
                (NoMenuEditText) bindings[11],
                (NoMenuEditText) bindings[10],
                (TextView) bindings[2]);
        // The branding header is bound only if a view was found in slot 4.
        Object headerLogo = bindings[4];
        if (headerLogo != null) {
            LayoutBrandingIconBinding.bind((View) headerLogo);
        }
        this.submitButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick receives for submit clicks.
        this.mCallback127 = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.headerLogo, 4);
        VIEW_IDS.put(R.id.bg_top, 5);
        VIEW_IDS.put(R.id.llLoginInput, 6);
        VIEW_IDS.put(R.id.bigImage, 7);
        VIEW_IDS.put(R.id.headerForgotPass, 8);
        VIEW_IDS.put(R.id.headerDetailText, 9);
        VIEW_IDS.put(R.id.edtNewPass, 10);
        VIEW_IDS.put(R.id.edtConfirmPass, 11);
    }

    @Override
    public final void setObservable(ResetPasswordObservable Observable) {
        // Slot 0 links this observable's change notifications to onChangeObservable through
        // onFieldChange.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 2, because the view model is read only at click
            // time; the rebind request still runs a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(640);
        super.requestRebind();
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
            // 0x10 alone matches every mask in executeBindings, so it forces a full refresh.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((ResetPasswordObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservable(ResetPasswordObservable Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Fields 334 and 333 each refresh one view property, the message text and its visibility
        // respectively.
        if (fieldId == 334) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 333) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so concurrent changes wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordObservable observable = mObservable;
        int observableVisibility = 0;
        String observablePassword = null;

        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x15 = 16 + 4 + 1, so the text is reread on a full rebind, a new observable, or
            // field 334. For example, a field 333 change sets only 0x8, which skips this block and
            // updates only visibility.
            if (((dirtyFlags & 0x15L) != 0)) {
                if (observable != null) {
                    // read observable.password
                    observablePassword = observable.getPassword();
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                if (observable != null) {
                    // read observable.visibility
                    observableVisibility = observable.getVisibility();
                }
            }
        }

        // The listener is attached only on the full-rebind pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The message text takes the value from getPassword; a null observable gives null
            // text.
            TextViewBindingAdapter.setText(this.messageText, observablePassword);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Visibility defaults to 0 when the observable is null.
            this.messageText.setVisibility(observableVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        ResetPasswordViewModel viewModel = mViewModel;
        // Nothing happens unless a view model is set and both fields have non-null text.
        if (viewModel != null) {
            AppCompatEditText confirmPass = this.confirmPasswordEditText;
            if (confirmPass != null) {
                confirmPass.getText();
                if (confirmPass.getText() != null) {
                    confirmPass.getText().toString();
                    AppCompatEditText newPass = this.newPasswordEditText;
                    if (newPass != null) {
                        newPass.getText();
                        if (newPass.getText() != null) {
                            newPass.getText().toString();
                            // The confirm field's text is passed first and the new password
                            // field's text second.
                            viewModel.resetPassword(confirmPass.getText().toString(), newPass.getText().toString());
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR ids route the generic variable setter to the typed setters; any other id returns
        // false.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((ResetPasswordObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
