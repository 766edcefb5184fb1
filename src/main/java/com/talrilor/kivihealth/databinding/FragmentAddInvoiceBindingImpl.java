/*
 * Binds the invoice layout to an AddInvoiceObservable and turns two of its getters into the
 * visibility of the price-summary and details layouts. State lives in mDirtyFlags: 0x1 marks the
 * included price binding, 0x2 a new or wholly changed observable, 0x4 and 0x8 two single
 * properties, and 0x10 a full invalidation. setObservable, onFieldChange and invalidateAll set
 * bits, and requestRebind leads to executeBindings. executeBindings snapshots the flags, applies
 * only the updates whose masks intersect the snapshot, then executes the included binding.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceObservable;
import com.talrilor.kividoctors.R;

public class FragmentAddInvoiceBindingImpl extends FragmentAddInvoiceBinding  {

    /**
     * Declares that slot 1, the price-summary container, holds one included layout whose binding
     * goes into slot 3 of the 26-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 4 to 25 for views found by id. Slots 0 to 3 are the root, the two containers
     * and the include.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[]{"layout_invoice_price_summary"}, new int[]{3}, new int[]{R.layout.layout_invoice_price_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_category_doctor, 4);
        sViewsWithIds.put(R.id.cl_category, 5);
        sViewsWithIds.put(R.id.spinnerCategory, 6);
        sViewsWithIds.put(R.id.cl_doctor, 7);
        sViewsWithIds.put(R.id.spinnerDoctor, 8);
        sViewsWithIds.put(R.id.dateLabel, 9);
        sViewsWithIds.put(R.id.treatment_recyclerview, 10);
        sViewsWithIds.put(R.id.cl_bottom_layout, 11);
        sViewsWithIds.put(R.id.text_grand_total, 12);
        sViewsWithIds.put(R.id.text_total_amount, 13);
        sViewsWithIds.put(R.id.cardview1, 14);
        sViewsWithIds.put(R.id.cl_add_update, 15);
        sViewsWithIds.put(R.id.label3, 16);
        sViewsWithIds.put(R.id.label2, 17);
        sViewsWithIds.put(R.id.cl_or, 18);
        sViewsWithIds.put(R.id.view1, 19);
        sViewsWithIds.put(R.id.text_or, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.cardview2, 22);
        sViewsWithIds.put(R.id.cl_new_procedure, 23);
        sViewsWithIds.put(R.id.label4, 24);
        sViewsWithIds.put(R.id.label5, 25);
    }

    public FragmentAddInvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once and fills 26 slots using the include table and the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAddInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[15]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (FrameLayout) bindings[23]
            , (TextView) bindings[9]
            , (LayoutInvoicePriceSummaryBinding) bindings[3]
            , (Spinner) bindings[6]
            , (Spinner) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[10]
            , (View) bindings[19]
            , (View) bindings[21]
            );
        // Clears the tags on the two containers and the root once their views have been captured.
        this.priceSummaryLayout.setTag(null);
        this.detailsLayout.setTag(null);
        // the included price summary binding is contained in this one
        ViewDataBinding containedBinding = this.layoutPriceDetails;
        // Registers the nested binding with this one as its container.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which lies in both visibility masks, so the first pass applies both
        // visibilities. If there is no observable yet, both are set to 0.
        invalidateAll();
    }

    /**
     * Handles field id 0 from the included binding by setting bit 0x1 and ignores every other id.
     * No mask in executeBindings contains 0x1, and the included binding is executed on every pass
     * anyway.
     */
    public final boolean onLayoutPriceChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set by another thread during
            // this pass survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddInvoiceObservable observable = mObservable;
        int summaryVisibility = 0;
        int detailsVisibility;

        // 0x1e is the union of the two masks below. Example: if only property 477 changed, the
        // snapshot is 0x4. Since 0x4 & 0x1a is 0, detailsVisibility is computed as 0 but not
        // applied. Since 0x4 & 0x16 is nonzero, getSelectedCount feeds the summary visibility.
        if ((dirtyFlags & 0x1eL) != 0) {
            // With a null observable, or when no details bit is set, the value falls back to 0.
            detailsVisibility = (dirtyFlags & 0x1aL) != 0 && observable != null ? observable.getSelectedIndex() : 0;
            if ((dirtyFlags & 0x16L) != 0 && observable != null) {
                summaryVisibility = observable.getSelectedCount();
            }
        } else {
            detailsVisibility = 0;
        }
        // 0x16 covers a full invalidation (0x10), property 477 (0x4) and a new observable (0x2).
        // The value from getSelectedCount is passed as the visibility unchanged.
        if ((dirtyFlags & 0x16L) != 0) {
            this.priceSummaryLayout.setVisibility(summaryVisibility);
        }
        // 0x1a covers a full invalidation (0x10), property 8 (0x8) and a new observable (0x2). The
        // value from getSelectedIndex is passed as the visibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.detailsLayout.setVisibility(detailsVisibility);
        }
        // Runs the nested binding's pending pass after this binding's own updates, whichever flags
        // were set.
        executeBindingsOn(layoutPriceDetails);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (layoutPriceDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        // Local field 1 is the observable registered in setObservable. Local field 0 is handed to
        // onLayoutPriceChanged.
        switch (localFieldId) {
            case 0 :
                return onLayoutPriceChanged(fieldId);
            case 1 :
                // changes of the observable variable
                switch (fieldId) {
                    // Field id 0 is treated like a new observable (0x2), so both visibilities are
                    // refreshed.
                    case 0: {
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                    // Property 477 sets bit 0x4, which affects only the summary visibility.
                    case 477: {
                        synchronized(this) {
                                mDirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                    // Property 8 sets bit 0x8, which affects only the details visibility.
                    case 8: {
                        synchronized(this) {
                                mDirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                }
                // Other properties of the observable are not bound and need no pass.
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so that both bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutPriceDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setObservable(AddInvoiceObservable observable) {
        // Moves the change listener from any previous observable to this one under local field 1,
        // so its property changes reach onFieldChange.
        updateRegistration(1, observable);
        this.mObservable = observable;
        // Bit 0x2 lies in both masks, so the next pass recomputes both visibilities from the new
        // observable.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Replaces all bits with 0x10 and also invalidates the nested binding, so the following
        // pass redoes every update in both bindings.
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        layoutPriceDetails.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.observable is accepted. Any other id returns false so the caller knows the value
        // was not applied.
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((AddInvoiceObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
