/*
 * Wires the investigation footer so that a click on the text view adds the typed text to the view
 * model as a new parameter. The constructor maps the views, creates a click callback and calls
 * invalidateAll. The 0x2 bit that invalidateAll sets makes executeBindings attach that callback to
 * the text view. setViewModel marks bit 0x1 and requests a rebind, but no view is updated from it:
 * the model is read only when a click arrives.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.investigationReport.InvestigationViewModel;

public class ItemInvestigationBottomBindingImpl extends ItemInvestigationBottomBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Gives the frame slot 2 and the input field slot 3 in the array that mapBindings builds; the
     * constructor reads slots 0 and 1 as the root layout and the text view.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll overwrites it with 0x2. Bit
     * 0x1 records a new view model and 0x2 a full rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * Listener with source id 1 that forwards clicks to _internalCallbackOnClick.
     */
    public final OnClickListener clickCallback;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.bottomFrame, 2);
        viewIdIndexes.put(R.id.edtAddInvestigation, 3);
    }

    public ItemInvestigationBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    private ItemInvestigationBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes editText and slot 1 becomes the clickable textView.
        super(bindingComponent, root, (EditText) bindings[3], (TextView) bindings[1]);
        FrameLayout bottomFrame = (FrameLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView)bindings[1]).setTag(null);
        // Stores this binding as the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a listener to install.
        this.clickCallback = new OnClickListener(this, 1);
        // Sets 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings tests, so a full rebind is what installs the
            // click listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(InvestigationViewModel ViewModel) {
        // Only the reference changes; the model is not registered for change callbacks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its view-model property changed.
        notifyPropertyChanged(640);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // Copies and clears under the lock, so changes that arrive during the rebind form a
            // new pending set.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Runs only on a full rebind. Setting a new view model (0x1 alone) leaves the listener in
        // place, which still works because the listener reads mViewModel at click time.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            this.textView.setOnClickListener(this.clickCallback);
        }
    }

    // Adds the entered text as a new parameter when the add view is clicked.
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Read at click time, so the most recent setViewModel wins; without a model the click is
        // ignored.
        InvestigationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            EditText editText = this.editText;
            if (editText != null) {
                editText.getText();
                if (editText.getText() != null) {
                    editText.getText().toString();
                    String.valueOf(0);
                    // The second argument is always "0" and the third always true; for example,
                    // typed text "Hb" leads to addParameter("Hb", "0", true).
                    viewModel.addParameter(editText.getText().toString(), String.valueOf(0), true);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false so the caller knows the
        // variable was not set, and a value of another type makes the cast throw
        // ClassCastException.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((InvestigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
