/*
 * Fills the verification summary screen from a VerificationDescriptionObservable and routes the
 * submit button's click through the VerificationDescriptionFragment's view model. Property changes
 * arrive through onFieldChange, which sets one bit per property in mDirtyFlags; the setters and
 * invalidateAll set their own bits and call requestRebind. executeBindings copies and clears the
 * flags under the lock, computes only the values whose masks meet that copy, and writes each view
 * only when its mask matches. Three status views share one pattern: a done flag picks the done or
 * incomplete string, color_3D6D34 or color_95463C, and the green_curve background or none.
 */
package com.talrilor.kivihealth.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.base.BaseFragment;
import com.talrilor.kivihealth.base.BaseViewModel;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment;
import com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionObservable;
import com.talrilor.kivihealth.utils.navigation.RouteDestination;

public class FragmentVerificationDescriptionBindingImpl extends FragmentVerificationDescriptionBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Views with no bound expressions get fixed slots 7 to 18 of the 19-slot bindings array; slots
     * 0 to 6 hold the root and the bound views read in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.cardView, 7);
        VIEW_IDS.put(R.id.text_verification, 8);
        VIEW_IDS.put(R.id.imageView_verification, 9);
        VIEW_IDS.put(R.id.text_verification_desc, 10);
        VIEW_IDS.put(R.id.view_verification, 11);
        VIEW_IDS.put(R.id.text_personal_detail, 12);
        VIEW_IDS.put(R.id.imageView_personal_detail, 13);
        VIEW_IDS.put(R.id.text_personal_detail_desc, 14);
        VIEW_IDS.put(R.id.view_personal_detail, 15);
        VIEW_IDS.put(R.id.text_consultation_settings, 16);
        VIEW_IDS.put(R.id.imageView_consultation_settings_detail, 17);
        VIEW_IDS.put(R.id.text_consultation_settings_desc, 18);
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x800. Bit
     * 0x1 means the observable was replaced or all fields changed, 0x2 is the fragment, 0x4 to
     * 0x400 are one observable field each (see onChangeVerificationDescriptionObservable), and
     * 0x800 is a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created once, with this binding as its Listener and callback id 1; _internalCallbackOnClick
     * does not check that id.
     */
    public final OnClickListener clickListener;

    public FragmentVerificationDescriptionBindingImpl(DataBindingComponent sBindingComponent, View root) {
        // Collects the root and the id-mapped views into a 19-element array before the private
        // constructor casts them.
        this(sBindingComponent, root, ViewDataBinding.mapBindings(sBindingComponent, root, 19, null, VIEW_IDS));
    }
    private FragmentVerificationDescriptionBindingImpl(DataBindingComponent sBindingComponent, View root, Object[] bindings) {
        // Slot order is fixed: 6 is btnSubmit, 5 consultationSettingsStatus, 2
        // docVerificationStatus, 4 docpersonDetailStatus, 1 textConsultationDesc and 3
        // textPersonalDetailDesc.
        super(sBindingComponent, root, (Button) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (View) bindings[15], (View) bindings[11]);
        // Clears the layout's binding tags from the bound views and the root now that they have
        // been found.
        this.btnSubmit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.consultationSettingsStatus.setTag(null);
        this.docVerificationStatus.setTag(null);
        this.docpersonDetailStatus.setTag(null);
        this.textConsultationDesc.setTag(null);
        this.textPersonalDetailDesc.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        // Sets 0x800, which every mask contains, so the first executeBindings writes every view
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VerificationDescriptionObservable verificationDescriptionObservable = this.verificationDescriptionObservable;
        int personalDetailDescColor = 0;
        String consultationSettingsStatusText = null;
        int btnSubmitVisibility;
        String btnSubmitText;
        String docVerificationStatusText;
        Drawable docpersonDetailStatusBackground;
        Drawable consultationSettingsStatusBackground;
        String personalDetailDescText;
        String consultationDescText;
        String docpersonDetailStatusText;
        int docpersonDetailStatusColor;
        int docVerificationStatusVisibility;
        int consultationSettingsStatusColor;
        Drawable personalDetailDescBackground;
        int consultationDescColor;
        // 0xffd is every bit except 0x2, so a pass triggered only by setFragment skips all value
        // reads and writes no views.
        if ((0xffdL & dirtyFlags) != 0L) {
            // Mask 0xc01 combines the button-visibility field (0x400), observable replaced (0x1)
            // and full rebind (0x800); a null observable yields 0, which is View.VISIBLE.
            btnSubmitVisibility = (dirtyFlags & 0xc01L) != 0L && verificationDescriptionObservable != null
                    ? verificationDescriptionObservable.getButtonVisibility() : 0;
            // Bit 0x40 tracks getVerificationDetailsDone(), and its result drives
            // textPersonalDetailDesc, not docVerificationStatus.
            long verificationDoneFlags = dirtyFlags & 0x841L;
            if (verificationDoneFlags != 0L) {
                boolean verificationDone;
                if (verificationDescriptionObservable != null) {
                    verificationDone = verificationDescriptionObservable.getVerificationDetailsDone();
                } else {
                    // With no observable the status reads as not done: the incomplete text,
                    // color_95463C and no background.
                    verificationDone = false;
                }
                if (verificationDoneFlags != 0L) {
                    dirtyFlags |= verificationDone ? 134258688L : 67129344L;
                }
                Resources resources = this.textPersonalDetailDesc.getResources();
                if (verificationDone) {
                    personalDetailDescText = resources.getString(R.string.done);
                } else {
                    personalDetailDescText = resources.getString(R.string.incomplete);
                }
                if (verificationDone) {
                    personalDetailDescColor = ViewDataBinding.getColorFromResource(this.textPersonalDetailDesc, R.color.color_3D6D34);
                } else {
                    personalDetailDescColor = ViewDataBinding.getColorFromResource(this.textPersonalDetailDesc, R.color.color_95463C);
                }
                if (verificationDone) {
                    personalDetailDescBackground = AppCompatResources.getDrawable(this.textPersonalDetailDesc.getContext(), R.drawable.green_curve);
                } else {
                    personalDetailDescBackground = null;
                }
            } else {
                personalDetailDescBackground = null;
                personalDetailDescText = null;
                personalDetailDescColor = 0;
            }
            // Each getter here is called only when its own field bit, 0x1 or 0x800 is set;
            // otherwise the value stays null or 0, and the matching view is not touched below.
            btnSubmitText = (dirtyFlags & 0xa01L) != 0L && verificationDescriptionObservable != null
                    ? verificationDescriptionObservable.getButtonText() : null;
            docVerificationStatusText = (dirtyFlags & 0x811L) != 0L && verificationDescriptionObservable != null
                    ? verificationDescriptionObservable.getDescription() : null;
            // Bit 0x80 tracks getPersonalDetailsDone(), which is shown on docpersonDetailStatus.
            long personalDetailDoneFlags = dirtyFlags & 0x881L;
            if (personalDetailDoneFlags != 0L) {
                boolean personalDetailDone;
                if (verificationDescriptionObservable != null) {
                    personalDetailDone = verificationDescriptionObservable.getPersonalDetailsDone();
                } else {
                    personalDetailDone = false;
                }
                if (personalDetailDoneFlags != 0L) {
                    dirtyFlags |= personalDetailDone ? 545390592L : 272695296L;
                }
                Resources resources = this.docpersonDetailStatus.getResources();
                if (personalDetailDone) {
                    docpersonDetailStatusText = resources.getString(R.string.done);
                } else {
                    docpersonDetailStatusText = resources.getString(R.string.incomplete);
                }
                docpersonDetailStatusBackground = personalDetailDone ? AppCompatResources.getDrawable(this.docpersonDetailStatus.getContext(), R.drawable.green_curve) : null;
                if (personalDetailDone) {
                    docpersonDetailStatusColor = ViewDataBinding.getColorFromResource(this.docpersonDetailStatus, R.color.color_3D6D34);
                } else {
                    docpersonDetailStatusColor = ViewDataBinding.getColorFromResource(this.docpersonDetailStatus, R.color.color_95463C);
                }
            } else {
                docpersonDetailStatusText = null;
                docpersonDetailStatusBackground = null;
                docpersonDetailStatusColor = 0;
            }
            // Title text (0x4) and title color (0x8) are read separately, so a color change alone
            // leaves the text untouched.
            if ((dirtyFlags & 0x805L) != 0L && verificationDescriptionObservable != null) {
                consultationDescText = verificationDescriptionObservable.getTitle();
            } else {
                consultationDescText = null;
            }
            if ((dirtyFlags & 0x809L) != 0L && verificationDescriptionObservable != null) {
                consultationDescColor = verificationDescriptionObservable.getTitleColor();
            } else {
                consultationDescColor = 0;
            }
            // Bit 0x100 tracks getTeleConsultationDone(), which is shown on
            // consultationSettingsStatus.
            long consultationSettingsDoneFlags = dirtyFlags & 0x901L;
            if (consultationSettingsDoneFlags != 0L) {
                boolean consultationSettingsDone;
                if (verificationDescriptionObservable != null) {
                    consultationSettingsDone = verificationDescriptionObservable.getTeleConsultationDone();
                } else {
                    consultationSettingsDone = false;
                }
                if (consultationSettingsDoneFlags != 0L) {
                    dirtyFlags |= consultationSettingsDone ? 36175872L : 18087936L;
                }
                consultationSettingsStatusColor = ViewDataBinding.getColorFromResource(this.consultationSettingsStatus,
                        consultationSettingsDone ? R.color.color_3D6D34 : R.color.color_95463C);
                if (consultationSettingsDone) {
                    consultationSettingsStatusText = this.consultationSettingsStatus.getResources().getString(R.string.done);
                } else {
                    consultationSettingsStatusText = this.consultationSettingsStatus.getResources().getString(R.string.incomplete);
                }
                consultationSettingsStatusBackground = consultationSettingsDone ? AppCompatResources.getDrawable(this.consultationSettingsStatus.getContext(), R.drawable.green_curve) : null;
            } else {
                // consultationSettingsStatusText keeps the null it was declared with.
                consultationSettingsStatusBackground = null;
                consultationSettingsStatusColor = 0;
            }
            if ((dirtyFlags & 0x821L) != 0L && verificationDescriptionObservable != null) {
                docVerificationStatusVisibility = verificationDescriptionObservable.getIconVisibility();
            } else {
                docVerificationStatusVisibility = 0;
            }
        } else {
            consultationSettingsStatusText = null;
            docVerificationStatusText = null;
            consultationSettingsStatusBackground = null;
            docpersonDetailStatusBackground = null;
            docpersonDetailStatusText = null;
            consultationDescText = null;
            personalDetailDescBackground = null;
            btnSubmitText = null;
            personalDetailDescText = null;
            consultationSettingsStatusColor = 0;
            docVerificationStatusVisibility = 0;
            docpersonDetailStatusColor = 0;
            btnSubmitVisibility = 0;
            consultationDescColor = 0;
        }
        // Only a full rebind sets 0x800, so the listener is attached once after construction and
        // not on every data change.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.btnSubmit.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xa01L) != 0L) {
            TextViewBindingAdapter.setText(this.btnSubmit, btnSubmitText);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.btnSubmit.setVisibility(btnSubmitVisibility);
        }
        if ((dirtyFlags & 0x901L) != 0L) {
            this.consultationSettingsStatus.setBackground(consultationSettingsStatusBackground);
            TextViewBindingAdapter.setText(this.consultationSettingsStatus, consultationSettingsStatusText);
            this.consultationSettingsStatus.setTextColor(consultationSettingsStatusColor);
        }
        if ((dirtyFlags & 0x811L) != 0L) {
            TextViewBindingAdapter.setText(this.docVerificationStatus, docVerificationStatusText);
        }
        if ((dirtyFlags & 0x821L) != 0L) {
            this.docVerificationStatus.setVisibility(docVerificationStatusVisibility);
        }
        // Worked case: field 466 fires and onChange sets 0x80. Since 0x80 & 0xffd is nonzero the
        // compute block runs, but only mask 0x881 matches, so docpersonDetailStatus gets new text,
        // color and background while every other view is left as it is.
        if ((dirtyFlags & 0x881L) != 0L) {
            this.docpersonDetailStatus.setBackground(docpersonDetailStatusBackground);
            TextViewBindingAdapter.setText(this.docpersonDetailStatus, docpersonDetailStatusText);
            this.docpersonDetailStatus.setTextColor(docpersonDetailStatusColor);
        }
        if ((dirtyFlags & 0x805L) != 0L) {
            TextViewBindingAdapter.setText(this.textConsultationDesc, consultationDescText);
        }
        if ((dirtyFlags & 0x809L) != 0L) {
            this.textConsultationDesc.setTextColor(consultationDescColor);
        }
        if ((dirtyFlags & 0x841L) != 0L) {
            this.textPersonalDetailDesc.setBackground(personalDetailDescBackground);
            TextViewBindingAdapter.setText(this.textPersonalDetailDesc, personalDetailDescText);
            this.textPersonalDetailDesc.setTextColor(personalDetailDescColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits rather than ORing them in; 0x800 alone already forces
            // every value and every view.
            this.mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, by setVerificationDescriptionObservable; any other slot
        // returns false.
        switch (localFieldId) {
                    case 0 :
                        return this.onChangeVerificationDescriptionObservable((VerificationDescriptionObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerificationDescriptionObservable(VerificationDescriptionObservable verificationDescriptionObservable, int fieldId) {
        // Field id 0 means all properties changed, and each other recognised id sets exactly one
        // bit; an unknown id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 425) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 426) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 623) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 466) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setVerificationDescriptionObservable(VerificationDescriptionObservable VerificationDescriptionObservable) {
        // Moves the slot-0 property listener from the previous observable to the new one, so only
        // the current object can flag changes.
        updateRegistration(0, VerificationDescriptionObservable);
        this.verificationDescriptionObservable = VerificationDescriptionObservable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }
    @Override
    public final void setFragment(VerificationDescriptionFragment Fragment) {
        // No registration happens here, so the fragment never triggers onFieldChange, and bit 0x2
        // on its own changes no view.
        this.fragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0) {
        // Opens the certificate step of the verification flow
        BaseFragment fragment = this.fragment;
        // Before setFragment runs, or after it receives null, a click does nothing.
        if (fragment != null) {
            fragment.getViewModel().navigate(RouteDestination.VerificationFlow.VerificationCertificateFragment.INSTANCE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (com.talrilor.kividoctors.BR.fragment == variableId) {
            setFragment((VerificationDescriptionFragment) variable);
        }
        else if (com.talrilor.kividoctors.BR.observable == variableId) {
            setVerificationDescriptionObservable((VerificationDescriptionObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
