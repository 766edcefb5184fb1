/*
 * Binds the OTP screen to an OtpObservable and an OtpViewModel. Setters and observable field
 * changes set bits in mDirtyFlags and call requestRebind. executeBindings then takes and clears
 * those bits under the lock and, for each view, reads the observable only when one of that view's
 * bits is set. A submit click goes through the shared OnClickListener to _internalCallbackOnClick,
 * which calls sendOtp when a view model is set. PIN edits reach verifyOtp through
 * OnTextChangedImpl. invalidateAll sets a bit that every mask includes, forcing a full pass.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.login.otp.OtpObservable;
import com.talrilor.kivihealth.ui.login.otp.OtpViewModel;
import com.talrilor.kivihealth.view.PinView;

public class FragmentOtpBindingImpl extends FragmentOtpBinding implements OnClickListener.Listener {

    public static final  SparseIntArray VIEWS_WITH_IDS;
    static {
        // Views reached by id take slots 6 to 12 of the 13-slot array that mapBindings fills. The
        // constructor reads slots 0 to 5 directly.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.headerLogo, 6);
        VIEWS_WITH_IDS.put(R.id.bg_top, 7);
        VIEWS_WITH_IDS.put(R.id.llLoginInput, 8);
        VIEWS_WITH_IDS.put(R.id.bigImage, 9);
        VIEWS_WITH_IDS.put(R.id.headerForgotPass, 10);
        VIEWS_WITH_IDS.put(R.id.headerDetailText, 11);
        VIEWS_WITH_IDS.put(R.id.etTimeMessage, 12);
    }

    /**
     * Bits: 0x1 observable replaced or changed as a whole, 0x2 view model replaced, 0x4
     * visibility, 0x8 text, 0x10 alpha, 0x20 enabled, 0x40 full invalidation. It starts with all
     * bits set, but the constructor's invalidateAll overwrites it with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener clickListener;
    public OnTextChangedImpl textChangedListener;

    public FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the 13 views, with VIEWS_WITH_IDS placing the id-based views in their slots, then
        // hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEWS_WITH_IDS));
    }

    private FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[7]
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (PinView) bindings[2]
            , (TextView) bindings[4]
            );
        // the header logo is an included layout
        if (bindings[6] != null) {
            LayoutBrandingIconBinding.bind((View) bindings[6]);
        }
        // Clears the tag each mapped view carried, now that mapping is done.
        this.submitButton.setTag(null);
        this.messageText.setTag(null);
        NestedScrollView view0 = (NestedScrollView) bindings[0];
        view0.setTag(null);
        ConstraintLayout view1 = (ConstraintLayout) bindings[1];
        view1.setTag(null);
        this.otpPinView.setTag(null);
        this.resendText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot and holds the observable set by setObservable.
        if (localFieldId != 0) {
            return false;
        }
        OtpObservable observable = (OtpObservable) object;
        // Field id 0 sets the same bit as replacing the observable, so text, visibility, enabled
        // and alpha are all reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // visibility
        else if (fieldId == 322) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // text
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // alpha
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // enabled
        else if (fieldId == 345) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setObservable(OtpObservable Observable) {
        // Moves the slot 0 change registration to the new observable so its field changes reach
        // onFieldChange; passing null leaves no observable registered.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final void setViewModel(OtpViewModel ViewModel) {
        // The view model is used only for callbacks here, so it is not registered; bit 0x2
        // rebuilds the PIN text watcher.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(640);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpObservable observable = mObservable;
        OtpViewModel viewModel = mViewModel;
        String observableText = null;
        int observableVisibility = 0;
        OnTextChangedImpl viewModelVerifyOtpPinViewAndroidBindingAdapterOnTextChanged = null;
        float observableAlpha = 0.0f;
        boolean observableEnabled = false;

        // 0x7d is the union of every mask that involves the observable; when it does not match, no
        // getter is called.
        if ((dirtyFlags & 0x7dL) != 0) {
                // Each mask is the value's own bit plus 0x1 and 0x40. Example: after setObservable
                // the flags are 0x1, so 0x49, 0x45, 0x61 and 0x51 all match and all four values
                // are read. 0x42 and 0x40 do not match, so the watcher and click listener are left
                // untouched.
                if ((dirtyFlags & 0x49L) != 0) {
                        // A null observable leaves the defaults: null text, visibility 0
                        // (VISIBLE), alpha 0 and disabled.
                        if (observable != null) {
                            observableText = observable.getText();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (observable != null) {
                            observableVisibility = observable.getVisibility();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (observable != null) {
                            observableEnabled = observable.getEnabled();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (observable != null) {
                            observableAlpha = observable.getAlpha();
                        }
                }
        }
        // Only a view model change or a full invalidation rebuilds the watcher; a null view model
        // yields a null listener.
        if ((dirtyFlags & 0x42L) != 0) {
            if (viewModel != null) {
                if (this.textChangedListener == null) {
                    this.textChangedListener = new OnTextChangedImpl();
                }
                this.textChangedListener.value = viewModel;
                viewModelVerifyOtpPinViewAndroidBindingAdapterOnTextChanged = this.textChangedListener;
            }
        }

        if ((dirtyFlags & 0x51L) != 0) {
            // setAlpha exists on views only from API level 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(observableAlpha);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.submitButton.setEnabled(observableEnabled);
        }
        // Set only on a full pass, since the listener never changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.messageText.setVisibility(observableVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.otpPinView, null, viewModelVerifyOtpPinViewAndroidBindingAdapterOnTextChanged, null, null);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.resendText, observableText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is not checked because the button is the only click source. The field is read
        // once, so the null check and the call see the same view model.
        OtpViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.sendOtp();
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
                // Assigning instead of OR-ing loses no work, because 0x40 is in every mask and
                // rebinds all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Assigned in executeBindings before the instance reaches the PIN view, and only with a
         * non-null view model.
         */
        public OtpViewModel value;

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.verifyOtp(s);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((OtpObservable) variable);
        }
        else if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
