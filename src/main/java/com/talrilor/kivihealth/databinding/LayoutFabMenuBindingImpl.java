/*
 * Binds a floating menu of seventeen text entries to a PatientDetailViewModel and turns each tap
 * into a call on the view model's activity. The constructor maps eighteen views from the root,
 * clears their tags, creates one numbered OnClickListener per entry and invalidates; the first
 * executeBindings then attaches each listener to its view. A tap reaches _internalCallbackOnClick
 * with the listener's number. That method reads mViewModel at that moment, closes the menu on the
 * activity for every entry but 2, and calls the matching navigator method.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity;
import com.talrilor.kivihealth.ui.patients.details.PatientDetailNavigator;
import com.talrilor.kivihealth.ui.patients.details.PatientDetailViewModel;

public class LayoutFabMenuBindingImpl extends LayoutFabMenuBinding implements OnClickListener.Listener {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * There is one listener per menu entry, each built with this binding and a number from 1 to
     * 17. That number picks the case in _internalCallbackOnClick: for example,
     * exercisePlanListener gets 3 and case 3 ends in onExercisePlanClick.
     */
    public final OnClickListener addPrescriptionFilesListener;
    public final OnClickListener handWritingListener;
    public final OnClickListener treatmentPlanListener;
    public final OnClickListener hpPageListener;
    public final OnClickListener writePrescriptionListener;
    public final OnClickListener onlinePaymentListener;
    public final OnClickListener exercisePlanListener;
    public final OnClickListener menuItemListener;
    public final OnClickListener investigationReportListener;
    public final OnClickListener addFilesListener;
    public final OnClickListener dentalChartListener;
    public final OnClickListener healthParameterListener;
    public final OnClickListener vaccineListener;
    public final OnClickListener addPaymentListener;
    public final OnClickListener addGlassListener;
    public final OnClickListener addInvoiceListener;
    public final OnClickListener fullBodyListener;

    /**
     * mapBindings walks the root and fills an 18-slot array; per the casts below, slot 0 is a
     * ConstraintLayout and slots 1 to 17 are TextViews.
     */
    public LayoutFabMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, null));
    }
    /**
     * Casts each slot to its view type and hands it to the parent constructor in the order its
     * parameters expect; a view of another type in a slot throws ClassCastException here.
     */
    private LayoutFabMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags once mapBindings has used them to find the views, and setRootTag then
        // ties this binding to the root view.
        this.exerciseButton.setTag(null);
        this.addFilesButton.setTag(null);
        this.ophthalmologyButton.setTag(null);
        this.invoiceButton.setTag(null);
        this.textAddPrescriptionFiles.setTag(null);
        this.textMenuItem.setTag(null);
        this.treatmentButton.setTag(null);
        this.textAddPayment.setTag(null);
        this.dentalButton.setTag(null);
        this.physioButton.setTag(null);
        this.textHandWriting.setTag(null);
        this.healthParameterButton.setTag(null);
        this.textHpPage.setTag(null);
        this.vaccineButton.setTag(null);
        this.textInvestigationReport.setTag(null);
        this.textOnlinePayment.setTag(null);
        this.textWritePrescription.setTag(null);
        setRootTag(root);
        // listeners
        addPrescriptionFilesListener = new OnClickListener(this, 14);
        // The numbers are not in field order (addPrescriptionFiles is 14, handWriting 12, and so
        // on), so match listeners to cases by number, not by position.
        handWritingListener = new OnClickListener(this, 12);
        treatmentPlanListener = new OnClickListener(this, 10);
        hpPageListener = new OnClickListener(this, 8);
        writePrescriptionListener = new OnClickListener(this, 16);
        onlinePaymentListener = new OnClickListener(this, 5);
        exercisePlanListener = new OnClickListener(this, 3);
        menuItemListener = new OnClickListener(this, 1);
        investigationReportListener = new OnClickListener(this, 17);
        addFilesListener = new OnClickListener(this, 13);
        dentalChartListener = new OnClickListener(this, 11);
        healthParameterListener = new OnClickListener(this, 9);
        vaccineListener = new OnClickListener(this, 7);
        addPaymentListener = new OnClickListener(this, 6);
        addGlassListener = new OnClickListener(this, 15);
        addInvoiceListener = new OnClickListener(this, 4);
        fullBodyListener = new OnClickListener(this, 2);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and requests the first bind, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewModel is dropped;
                // executeBindings ignores that bit anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, 0x1 from setViewModel or 0x2 from invalidateAll, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(PatientDetailViewModel ViewModel) {
        // Taps read mViewModel at click time, so a new model takes effect on the next tap without
        // reattaching listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings does not test it, so the
            // bind pass this requests only clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(640);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it in one locked step, so a flag raised by another
            // thread during binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, that is, after invalidateAll. A model
        // change alone leaves them in place, which is enough because the callbacks look up the
        // model on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the listener whose number names its action; exerciseButton,
            // ophthalmologyButton and physioButton take the exercisePlan, addGlass and fullBody
            // listeners.
            this.exerciseButton.setOnClickListener(exercisePlanListener);
            this.addFilesButton.setOnClickListener(addFilesListener);
            this.ophthalmologyButton.setOnClickListener(addGlassListener);
            this.invoiceButton.setOnClickListener(addInvoiceListener);
            this.textAddPrescriptionFiles.setOnClickListener(addPrescriptionFilesListener);
            this.textMenuItem.setOnClickListener(menuItemListener);
            this.treatmentButton.setOnClickListener(treatmentPlanListener);
            this.textAddPayment.setOnClickListener(addPaymentListener);
            this.dentalButton.setOnClickListener(dentalChartListener);
            this.physioButton.setOnClickListener(fullBodyListener);
            this.textHandWriting.setOnClickListener(handWritingListener);
            this.healthParameterButton.setOnClickListener(healthParameterListener);
            this.textHpPage.setOnClickListener(hpPageListener);
            this.vaccineButton.setOnClickListener(vaccineListener);
            this.textInvestigationReport.setOnClickListener(investigationReportListener);
            this.textOnlinePayment.setOnClickListener(onlinePaymentListener);
            this.textWritePrescription.setOnClickListener(writePrescriptionListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is the number given to the listener at construction; any value outside 1 to 17
        // falls to default and does nothing.
        switch (sourceId) {
            // Entry 1, on textMenuItem, is the only one that calls the activity directly rather
            // than through the navigator interface, so both of its steps need the cast.
            case 1: {
                // Reads mViewModel once into a local, so a concurrent setViewModel cannot swap the
                // model between the null check and its use; a null model makes the tap a no-op.
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // getActivity() returns a PatientDetailNavigator, and this cast requires it to
                    // be a PatientDetailActivity or null; any other navigator throws
                    // ClassCastException.
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        // The menu is closed before the chosen action runs.
                        activity.setFabMenuOpen(false);
                    }
                    // Calls getActivity() again rather than reusing the first result, so each of
                    // the two calls is null-checked on its own.
                    PatientDetailActivity currentActivity = (PatientDetailActivity) viewModel.getActivity();
                    if (currentActivity != null) {
                        // The menu entry opens the activity's menu.
                        currentActivity.onMenuIconClick();
                    }
                }
                break;
            }
            case 2: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Entry 2 goes straight to onFullBodyClick without closing the menu and
                    // without any cast, so any navigator type works here.
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.onFullBodyClick();
                    }
                }
                break;
            }
            case 3: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Cases 3 to 17 share this shape: close the menu through the activity, then
                    // call one navigator method; only the method differs.
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.onExercisePlanClick();
                    }
                }
                break;
            }
            case 4: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.onAddInvoiceClick();
                    }
                }
                break;
            }
            case 5: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    // Case 5 is onlinePaymentListener on textOnlinePayment and case 6 is
                    // addPaymentListener on textAddPayment; they call separate navigator methods.
                    if (navigator != null) {
                        navigator.onOnlinePaymentClick();
                    }
                }
                break;
            }
            case 6: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.onAddPaymentClick();
                    }
                }
                break;
            }
            case 7: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.onVaccineClick();
                    }
                }
                break;
            }
            case 8: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        // Case 8, hpPageListener on textHpPage, calls invokeHpPage rather than an
                        // on- or open- method.
                        navigator.invokeHpPage();
                    }
                }
                break;
            }
            case 9: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.openAddHealthParameterActivity();
                    }
                }
                break;
            }
            case 10: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.openAddTreatmentPlanActivity();
                    }
                }
                break;
            }
            case 11: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.openDentalChartActivity();
                    }
                }
                break;
            }
            case 12: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.openHandWritingActivity();
                    }
                }
                break;
            }
            case 13: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.addFilesClick();
                    }
                }
                break;
            }
            case 14: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.addPrescriptionFilesClick();
                    }
                }
                break;
            }
            case 15: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        // Case 15 comes from ophthalmologyButton through addGlassListener.
                        navigator.openAddGlass();
                    }
                }
                break;
            }
            case 16: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        // Case 16 from textWritePrescription and case 17 from
                        // textInvestigationReport follow the same close-then-call sequence.
                        navigator.openWritePrescriptionActivity();
                    }
                }
                break;
            }
            case 17: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = (PatientDetailActivity) viewModel.getActivity();
                    if (activity != null) {
                        activity.setFabMenuOpen(false);
                    }
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.openInvestigationReportActivity();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; the value is cast to PatientDetailViewModel, so a
        // different type throws ClassCastException, and null is passed through to setViewModel.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((PatientDetailViewModel) variable);
        }
        else {
            // Any other id reports false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
