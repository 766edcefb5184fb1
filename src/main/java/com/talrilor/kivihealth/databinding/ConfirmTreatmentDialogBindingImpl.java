/*
 * Binds the confirm-treatment bottom sheet. The public constructor maps 13 view slots from the
 * layout, builds two click callbacks and calls invalidateAll. The first executeBindings therefore
 * attaches the close callback to the icon and the action callback to the action text. A close
 * click dismisses the dialog. An action click stores the invoice choice and consulting doctor for
 * the add-treatment-plan screen, navigates there and dismisses. setDialog only stores the dialog,
 * because the handlers read it when a click arrives.
 */
package com.talrilor.kivihealth.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.base.BaseViewModel;
import com.talrilor.kivihealth.dialog.TreatmentConfirmFragmentDialog;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.utils.navigation.RouteDestination;

public class ConfirmTreatmentDialogBindingImpl extends ConfirmTreatmentDialogBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slot indices 3 to 12; slots 0 to 2 are the root layout, the icon and the
     * action text.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom_view, 3);
        sViewsWithIds.put(R.id.showMessage, 4);
        sViewsWithIds.put(R.id.addItems, 5);
        sViewsWithIds.put(R.id.grandamt, 6);
        sViewsWithIds.put(R.id.discountAmount, 7);
        sViewsWithIds.put(R.id.grandAmountDiscount, 8);
        sViewsWithIds.put(R.id.grandtotal, 9);
        sViewsWithIds.put(R.id.rlDoctors, 10);
        sViewsWithIds.put(R.id.spnDoctors, 11);
        sViewsWithIds.put(R.id.invoiceCheckbox, 12);
    }
    /**
     * Each callback carries a source id, 2 or 1, that comes back to _internalCallbackOnClick to
     * tell the two clicks apart.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public ConfirmTreatmentDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing 13 sizes the array to slots 0 to 12, which the id table and the three views
        // found in the layout fill between them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ConfirmTreatmentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor parameters; for example grandAmount
        // takes slot 9, which the table assigns to R.id.grandtotal.
        super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (CheckBox) bindings[12]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[10]
            , (Spinner) bindings[11]
            );
        // Clears the tags that mapBindings used to find these three views.
        this.imageIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textAction.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit executeBindings tests, so this is what re-attaches the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never need a rebind.
        return false;
    }

    @Override
    public final void setDialog(TreatmentConfirmFragmentDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so a new dialog attaches nothing again;
            // the callbacks pick it up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so flags set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1 goes to the icon and mCallback2 to the action text, which fixes the
            // source ids seen in the click switch.
            this.imageIcon.setOnClickListener(mCallback1);
            this.textAction.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Source 1 comes from the icon and source 2 from the action text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BottomSheetDialogFragment dialog = this.mDialog;
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                // A click before setDialog has been called does nothing.
                if (dialogJavaLangObjectNull) {
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull = false;
                TreatmentConfirmFragmentDialog dialog = this.mDialog;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // hand the invoice choice and consulting doctor to the treatment plan screen
                    Bundle bundle = new Bundle();
                    // create_invoice takes the dialog's getClearHistory() value, and
                    // consulting_doc takes the view model's search text.
                    bundle.putBoolean("create_invoice", dialog.getClearHistory());
                    bundle.putString("consulting_doc", dialog.getViewModel().getSearchText());
                    // The add-treatment-plan destination must already be on the back stack, or
                    // getBackStackEntry throws. The bundle is saved under "data" before navigating
                    // so that screen can read it.
                    FragmentKt.findNavController(dialog).getBackStackEntry(R.id.addTreatmentPlanFragment).getSavedStateHandle().set("data", bundle);
                    dialog.getViewModel().navigate(
                            RouteDestination.AddTreatmentFlow.AddTreatmentPlanFragment.INSTANCE, null, true);
                    // Dismissing last keeps the dialog available for the reads and the navigate
                    // call above.
                    dialog.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the dialog variable id is accepted. Any other id returns false, and a value of
        // another type fails the cast.
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.dialog == variableId) {
            setDialog((TreatmentConfirmFragmentDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
