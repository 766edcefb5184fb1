/*
 * Keeps the bank detail form in step with a BankDetailBaseObserver: each observer property change
 * sets one bit in mDirtyFlags, and executeBindings later calls only the getters and updates only
 * the views whose masks include a set bit. setObserver registers the observer as local field 1, so
 * its notifications reach onFieldChange and then onChangeObserver, which picks the bit. Bit 0x2
 * stands for the observer itself and 0x2000000 for a full refresh; every mask that reads the
 * observer includes both. The two included bindings are invalidated, checked and executed
 * alongside this one, and three views send clicks through _internalCallbackOnClick to the
 * observer's navigator.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.editprofile.bankdetail.BankDetailBaseObserver;

import unnamed.MiscHelpers;

public class FragmentBankDetailBindingImpl extends FragmentBankDetailBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Slot 17 of the 26 binding slots, verifyContainer, includes two adapter_verify layouts whose
     * bindings land in slots 19 and 20.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(17, 
            new String[] {"adapter_verify", "adapter_verify"},
            new int[] {19, 20},
            new int[] {com.talrilor.kividoctors.R.layout.adapter_verify,
                com.talrilor.kividoctors.R.layout.adapter_verify});
        // Views without a binding tag are found by id; these fill slots 21 to 25, after the tagged
        // views and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cardView, 21);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.selectAccountLayout, 22);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.accountImage, 23);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.uploadPanCard, 24);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.uploadCancelCheq, 25);
    }
    // listeners
    public final OnClickListener mCallback3;
    /**
     * Each listener carries the id later passed to _internalCallbackOnClick: mCallback3 has id 1
     * and goes on firstActionTv, mCallback2 has id 2 on secondActionTv, and mCallback1 has id 3 on
     * accountSubmitBtn.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public FragmentBankDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 26 slots, filled from view tags,
        // the include table and sViewsWithIds, which the private constructor then casts to each
        // view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBankDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatSpinner) bindings[2]
            , (Button) bindings[18]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[6]
            , (AdapterVerifyBinding) bindings[20]
            , (AdapterVerifyBinding) bindings[19]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[15]
            , (ImageView) bindings[10]
            , (ProgressBar) bindings[16]
            , (ProgressBar) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            );
        // mapBindings located these views through their tags; once the views are held in fields
        // the tags are cleared so they are free for other use.
        this.accountSpinner.setTag(null);
        this.accountSubmitBtn.setTag(null);
        this.edtConfirmAccountNo.setTag(null);
        this.edtIfsc.setTag(null);
        this.edtName.setTag(null);
        this.edtPanNo.setTag(null);
        this.edtUserBank.setTag(null);
        ViewDataBinding panEdtBinding = this.layoutPanEdt;
        // setContainedBinding links each included binding to this one as its container; the null
        // checks skip an include that mapBindings did not produce.
        if (panEdtBinding != null) {
            setContainedBinding(panEdtBinding);
        }
        ViewDataBinding verifedBinding = this.layoutVerifed;
        if (verifedBinding != null) {
            setContainedBinding(verifedBinding);
        }
        this.verifyContainer.setTag(null);
        this.uploadCancelCheq.setTag(null);
        this.uploadPanCard.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.uploadPanCardProgress.setTag(null);
        this.uploadcancelCheqProgress.setTag(null);
        this.cancelChequeLabel.setTag(null);
        this.statusMessageTv.setTag(null);
        this.infoMessageTv.setTag(null);
        this.panCardNoLabel.setTag(null);
        this.secondActionTv.setTag(null);
        this.firstActionTv.setTag(null);
        // setRootTag ties the root view to this binding, so the binding can be looked up again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 3);
        // The field initializer has already set mDirtyFlags to -1L, but invalidateAll replaces it
        // with 0x2000000, which every mask in executeBindings contains, so the first pass fills
        // every view and installs the listeners and labels.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full refresh makes any narrower pending bits
                // redundant, because 0x2000000 is in every mask executeBindings tests.
                mDirtyFlags = 0x2000000L;
        }
        // The included bindings keep their own dirty flags, so each gets its own full refresh
        // here.
        layoutVerifed.invalidateAll();
        layoutPanEdt.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The form is settled only when this binding and both included bindings have no flags
            // left; any one of them with pending work makes the answer true.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutVerifed.hasPendingBindings()) {
            return true;
        }
        if (layoutPanEdt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setObserver(BankDetailBaseObserver Observer) {
        // updateRegistration drops the listener on whatever observer held slot 1 before and
        // listens to the new one, so a null argument simply stops updates from the old observer.
        updateRegistration(1, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            // Bit 0x2 is in every mask that reads the observer, so swapping the observer refreshes
            // every getter-fed view on the next pass; with null, those views take null text,
            // visibility 0 and a disabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner so any lifecycle-aware data they
        // observe follows that owner too.
        super.setLifecycleOwner(lifecycleOwner);
        layoutVerifed.setLifecycleOwner(lifecycleOwner);
        layoutPanEdt.setLifecycleOwner(lifecycleOwner);
    }

    // local field 0: included binding, 1: observer, 2: included binding
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot: 0 goes to onChangeLayoutPanEdt, 1 to
        // onChangeObserver, and 2 is handled inline where only field id 0 marks bit 0x4; any other
        // slot returns false so no rebind is requested.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                // Field id 0 is the data binding id for a change to all properties; any narrower
                // change from this slot is ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            return onChangeObserver(fieldId);
        }
        return onChangeLayoutPanEdt(fieldId);
    }
    /**
     * A whole-object change from slot 0 marks bit 0x1 and returns true so a rebind is scheduled;
     * any other field id returns false.
     */
    public final boolean onChangeLayoutPanEdt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Maps each observer property id to its own bit: id 0, a change to all properties, marks 0x2,
     * and each of 21 other ids marks one bit from 0x10 up to 0x1000000. Each matching branch
     * returns true so a rebind follows; an id outside the list returns false and leaves the flags
     * as they are.
     */
    public final boolean onChangeObserver(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        // Example: property 129 sets 0x10; in executeBindings that bit passes the 0x3fffff2 check
        // but only the 0x2000012 mask, so the next pass changes just the enabled state of edtIfsc.
        if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        if (fieldId == 512) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        if (fieldId == 597) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
            }
        }
        if (fieldId == 627) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                    return true;
            }
        }
        if (fieldId == 629) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                    return true;
            }
        }
        if (fieldId == 536) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                    return true;
            }
        }
        if (fieldId == 626) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                    return true;
            }
        }
        if (fieldId == 628) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                    return true;
            }
        }
        if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                    return true;
            }
        }
        if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                    return true;
            }
        }
        if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                    return true;
            }
        }
        // Example: property 625 sets 0x1000000, which only the 0x3000002 mask holds, so the next
        // pass reads getProgressVisibility alone and changes only the visibility of
        // accountSubmitBtn.
        if (fieldId == 625) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                    return true;
            }
        }
        // Returning false tells the framework nothing here needs rebinding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change arriving during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The observer is read into a local once, so every getter in this pass talks to the same
        // object even if setObserver runs meanwhile.
        BankDetailBaseObserver observer = mObserver;
        String panNumber;
        String userBank;
        int uploadCancelCheqVisibility;
        int layoutVerifedVisibility;
        String infoMessage;
        int submitVisibility;
        int uploadPanCardVisibility;
        int layoutPanEdtVisibility;
        String confirmAccountNumber;
        String accountHolderName;
        boolean submitEnabled;
        String statusMessage;
        String ifscCode;
        int uploadCancelCheqProgressVisibility;
        int uploadPanCardProgressVisibility;
        // 0x3fffff2 covers bit 0x2 and bits 0x10 to 0x2000000, every bit a getter below depends
        // on; when none is set the else branch fills defaults, and then none of the setters that
        // read those locals passes its own mask.
        if ((0x3fffff2L & dirtyFlags) != 0L) {
            // Each value is fetched only when its mask hits, pairing one observer bit with 0x2 and
            // 0x2000000, and stays null when the observer is null. Example: the text of edtIfsc
            // comes from getChequeAccountNumber under 0x2000022, and the text of edtPanNo from
            // getChequeIfsc under 0x2000102.
            ifscCode = (dirtyFlags & 0x2000022L) != 0L && observer != null ? observer.getChequeAccountNumber() : null;
            statusMessage = (dirtyFlags & 0x2040002L) != 0L && observer != null ? observer.getChequeFileName() : null;
            confirmAccountNumber = (dirtyFlags & 0x2000402L) != 0L && observer != null ? observer.getChequeHolderName() : null;
            accountHolderName = (dirtyFlags & 0x2001002L) != 0L && observer != null ? observer.getChequeAccountType() : null;
            // Visibility values fall back to 0 when the observer is null; 0 is View.VISIBLE, so
            // with no observer these views are shown.
            uploadCancelCheqProgressVisibility = (dirtyFlags & 0x2020002L) != 0L && observer != null ? observer.getHintVisibility() : 0;
            layoutPanEdtVisibility = (dirtyFlags & 0x2400002L) != 0L && observer != null ? observer.getChequeVisibility() : 0;
            uploadPanCardVisibility = (dirtyFlags & 0x2010002L) != 0L && observer != null ? observer.getChequeDetailsVisibility() : 0;
            uploadPanCardProgressVisibility = (dirtyFlags & 0x2100002L) != 0L && observer != null ? observer.getPanEditVisibility() : 0;
            submitVisibility = (dirtyFlags & 0x3000002L) != 0L && observer != null ? observer.getProgressVisibility() : 0;
            infoMessage = (dirtyFlags & 0x2008002L) != 0L && observer != null ? observer.getPanHolderName() : null;
            if ((dirtyFlags & 0x2200002L) != 0L && observer != null) {
                layoutVerifedVisibility = observer.getPanVisibility();
            } else {
                layoutVerifedVisibility = 0;
            }
            uploadCancelCheqVisibility = (dirtyFlags & 0x2080002L) != 0L && observer != null ? observer.getPanDetailsVisibility() : 0;
            // getEditable feeds the enabled state of accountSubmitBtn; a null observer leaves
            // false, so the button is disabled.
            if ((dirtyFlags & 0x2800002L) != 0L && observer != null) {
                submitEnabled = observer.getEditable();
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x2000102L) != 0L && observer != null) {
                panNumber = observer.getChequeIfsc();
            } else {
                panNumber = null;
            }
            userBank = (dirtyFlags & 0x2004002L) != 0L && observer != null ? observer.getPanNumber() : null;
        } else {
            userBank = null;
            panNumber = null;
            layoutVerifedVisibility = 0;
            uploadCancelCheqVisibility = 0;
            ifscCode = null;
            submitEnabled = false;
            accountHolderName = null;
            confirmAccountNumber = null;
            uploadCancelCheqProgressVisibility = 0;
            layoutPanEdtVisibility = 0;
            uploadPanCardVisibility = 0;
            uploadPanCardProgressVisibility = 0;
            submitVisibility = 0;
            infoMessage = null;
            statusMessage = null;
        }
        // Bit 0x8 or a full refresh resets the text watchers on all five edit fields; passing only
        // nulls leaves no watcher from an earlier pass attached.
        long textWatcherFlags = dirtyFlags & 0x2000008L;
        if ((dirtyFlags & 0x2000242L) != 0L) {
            // isEditChequeHolder drives both accountSpinner under 0x2000242 and
            // edtConfirmAccountNo under 0x2000202, so property 127, bit 0x200, refreshes both,
            // while property 512, bit 0x40, refreshes only the spinner.
            accountSpinner.setEnabled(observer != null && observer.isEditChequeHolder());
        }
        if ((dirtyFlags & 0x2800002L) != 0L) {
            accountSubmitBtn.setEnabled(submitEnabled);
        }
        // Runs only on a full refresh: the click listeners and the two HTML labels depend on no
        // observer value, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            accountSubmitBtn.setOnClickListener(mCallback1);
            TextView chequeLabel = cancelChequeLabel;
            MiscHelpers.setHtmlStringResource(chequeLabel, com.talrilor.kividoctors.R.string.text_cancell_cheque, chequeLabel);
            TextView panLabel = panCardNoLabel;
            MiscHelpers.setHtmlStringResource(panLabel, com.talrilor.kividoctors.R.string.text_pancardno, panLabel);
            secondActionTv.setOnClickListener(mCallback2);
            firstActionTv.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3000002L) != 0L) {
            accountSubmitBtn.setVisibility(submitVisibility);
        }
        if ((dirtyFlags & 0x2000202L) != 0L) {
            edtConfirmAccountNo.setEnabled(observer != null && observer.isEditChequeHolder());
        }
        if ((dirtyFlags & 0x2000402L) != 0L) {
            TextViewBindingAdapter.setText(edtConfirmAccountNo, confirmAccountNumber);
        }
        if (textWatcherFlags != 0L) {
            TextViewBindingAdapter.setTextWatcher(edtConfirmAccountNo, null, null, null, null);
            TextViewBindingAdapter.setTextWatcher(edtIfsc, null, null, null, null);
            TextViewBindingAdapter.setTextWatcher(edtName, null, null, null, null);
            TextViewBindingAdapter.setTextWatcher(edtPanNo, null, null, null, null);
            TextViewBindingAdapter.setTextWatcher(edtUserBank, null, null, null, null);
        }
        if ((0x2000012L & dirtyFlags) != 0L) {
            edtIfsc.setEnabled(observer != null && observer.isEditChequeAccountNumber());
        }
        if ((dirtyFlags & 0x2000022L) != 0L) {
            TextViewBindingAdapter.setText(edtIfsc, ifscCode);
        }
        if ((dirtyFlags & 0x2000802L) != 0L) {
            edtName.setEnabled(observer != null && observer.isEditChequeType());
        }
        if ((dirtyFlags & 0x2001002L) != 0L) {
            TextViewBindingAdapter.setText(edtName, accountHolderName);
        }
        if ((dirtyFlags & 0x2000082L) != 0L) {
            edtPanNo.setEnabled(observer != null && observer.isEditChequeIfsc());
        }
        if ((0x2000102L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(edtPanNo, panNumber);
        }
        if ((dirtyFlags & 0x2002002L) != 0L) {
            edtUserBank.setEnabled(observer != null && observer.isEditPanNumber());
        }
        if ((0x2004002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(edtUserBank, userBank);
        }
        // The included layouts are shown or hidden through their root views: layoutPanEdt by
        // getChequeVisibility and layoutVerifed by getPanVisibility.
        if ((dirtyFlags & 0x2400002L) != 0L) {
            layoutPanEdt.getRoot().setVisibility(layoutPanEdtVisibility);
        }
        if ((dirtyFlags & 0x2200002L) != 0L) {
            layoutVerifed.getRoot().setVisibility(layoutVerifedVisibility);
        }
        if ((dirtyFlags & 0x2080002L) != 0L) {
            uploadCancelCheq.setVisibility(uploadCancelCheqVisibility);
        }
        if ((dirtyFlags & 0x2010002L) != 0L) {
            uploadPanCard.setVisibility(uploadPanCardVisibility);
        }
        if ((dirtyFlags & 0x2100002L) != 0L) {
            uploadPanCardProgress.setVisibility(uploadPanCardProgressVisibility);
        }
        if ((dirtyFlags & 0x2020002L) != 0L) {
            uploadcancelCheqProgress.setVisibility(uploadCancelCheqProgressVisibility);
        }
        if ((dirtyFlags & 0x2040002L) != 0L) {
            TextViewBindingAdapter.setText(statusMessageTv, statusMessage);
        }
        if ((dirtyFlags & 0x2008002L) != 0L) {
            TextViewBindingAdapter.setText(infoMessageTv, infoMessage);
        }
        // executeBindingsOn runs the included bindings within this same pass, after this binding's
        // own setters, so the whole form updates together.
        executeBindingsOn(layoutVerifed);
        executeBindingsOn(layoutPanEdt);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // 1 and 2: the PAN card's and the cancelled cheque's "Upload"; 3: Submit
        if (mObserver != null && mObserver.getNavigator() != null) mObserver.getNavigator().onBankAction(sourceId);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            throw null;
        }
    }

    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            throw null;
        }
    }

    public static class OnTextChangedImpl2 implements TextViewBindingAdapter.OnTextChanged {
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            throw null;
        }
    }

    public static class OnTextChangedImpl3 implements TextViewBindingAdapter.OnTextChanged {
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            throw null;
        }
    }

    public static class OnTextChangedImpl4 implements TextViewBindingAdapter.OnTextChanged {
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            throw null;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable variable id is accepted; its value is cast to
        // BankDetailBaseObserver, so a value of another type throws ClassCastException, while null
        // passes through to setObserver.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((BankDetailBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
