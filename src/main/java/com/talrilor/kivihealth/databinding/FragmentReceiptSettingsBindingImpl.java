/*
 * Binds the receipt settings screen to a ReceiptSettingObservable, which drives the visibility of
 * the print, automatic ID and invoice sections, the settings card, and the title text. Changes
 * arrive through onFieldChange, which dispatches by registration slot to the onChange methods.
 * Each of those methods sets a bit in mDirtyFlags while holding the object lock. executeBindings
 * takes and clears those bits, reads only the observable properties whose masks match, applies
 * them to views, and then runs the three included bindings. invalidateAll and setSettingObservable
 * only set bits and request a rebind, so views change on the next binding pass, not at call time.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingObservable;

public class FragmentReceiptSettingsBindingImpl extends FragmentReceiptSettingsBinding implements OnClickListener.Listener {

    /**
     * Holds eleven binding slots; the static block below records which slots hold included
     * layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click listener with source id 1. It is attached to the logo only on a full rebind (bit 512),
     * and its clicks reach _internalCallbackOnClick with that id.
     */
    public final OnClickListener mCallback167;
    /**
     * Each bit is one pending change: 1 add invoice, 2 automatic ID, 4 observable replaced or
     * wholly changed, 8 print layout, 32/64/128/256 for single observable properties, and 512 full
     * rebind. Starting at -1 marks everything dirty until invalidateAll in the constructor narrows
     * it to 512.
     */
    public long mDirtyFlags = -1L;

    public FragmentReceiptSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 11 slots, using sIncludes for
        // included layouts and sViewsWithIds for views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentReceiptSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot assigned by the layout tags, sIncludes or sViewsWithIds;
        // for example, slot 10 is the view with id view_bottom.
        super(bindingComponent, root,
                (LayoutPrintSettingBinding) bindings[7],
                (ImageView) bindings[5],
                (LayoutAutomaticIdGenerationBinding) bindings[8],
                (LayoutAddInvoiceBinding) bindings[9],
                (CardView) bindings[2],
                (TextView) bindings[4],
                (View) bindings[10],
                (View) bindings[6]
        );
        // Registers the included binding as contained by this one.
        setContainedBinding(this.printSettingLayout);
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // view below.
        this.logoImageView.setTag(null);
        setContainedBinding(this.automaticIdLayout);
        setContainedBinding(this.addInvoiceLayout);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.settingsCardView.setTag(null);
        this.titleTextView.setTag(null);
        this.secondDividerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        this.mCallback167 = new OnClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Handles registration slot 1. fieldId 0 means the whole object changed; any other field id
     * returns false and marks nothing.
     */
    public final boolean onChangeAutomaticIdGeneration(int p0) {
        if (p0 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles registration slot 0 and sets bit 1 only on a whole-object change.
     */
    public final boolean onChangeAddInvoice(int p0) {
        if (p0 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles registration slot 2, the ReceiptSettingObservable. Each recognised field id maps to
     * its own bit, so executeBindings refreshes only the views that depend on it. Unknown ids
     * return false and trigger nothing.
     */
    public final boolean onChangeObservable(int p0) {
        if (p0 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (p0 == 50) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (p0 == 231) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else if (p0 == 232) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else if (p0 == 42) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change arriving during the pass
            // is kept for the next pass instead of being lost.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int localSignatureVisibility = 0;
        int localCopies = 0;
        int tempClinicNameVisibility = 0;
        // These defaults are used when the observable is null: zero for the ints and null for the
        // text.
        String localClinicName = null;
        ReceiptSettingObservable localObservable = this.mSettingObservable;

        // 996 is bit 4 plus the four property bits plus 512; if none of them is set, no property
        // is read.
        if ((localDirtyFlags & 996L) != 0L) {
            // 772 = 512 + 256 + 4, so signature visibility is reread on a full rebind, a new
            // observable, or a change to field 42.
            if (((localDirtyFlags & 772L) != 0L) && (localObservable != null)) {
                // read observable.signatureVisibility
                localSignatureVisibility = localObservable.getSignatureVisibility();
            }
            // 548 = 512 + 32 + 4, which ties this read to field 50.
            if (((localDirtyFlags & 548L) != 0L) && (localObservable != null)) {
                // read observable.clinicNameVisibility
                tempClinicNameVisibility = localObservable.getClinicNameVisibility();
            }
            // 644 = 512 + 128 + 4, which ties this read to field 232. For example, a change to
            // field 232 sets only bit 128, so only this read and the matching view update below
            // run.
            if (((localDirtyFlags & 644L) != 0L) && (localObservable != null)) {
                // read observable.copies
                localCopies = localObservable.getCopies();
            }

            // 580 = 512 + 64 + 4, which ties this read to field 231.
            if (((localDirtyFlags & 580L) != 0L) && (localObservable != null)) {
                // read observable.clinicName
                localClinicName = localObservable.getClinicName();
            }
        }
        if ((localDirtyFlags & 644L) != 0) {
            // The value from getCopies is applied as the visibility of both the print settings
            // root and the second divider.
            this.printSettingLayout.getRoot().setVisibility(localCopies);
            this.secondDividerView.setVisibility(localCopies);
        }
        if ((localDirtyFlags & 512L) != 0) {
            // The listener needs attaching only once, so it depends on the full-rebind bit alone.
            this.logoImageView.setOnClickListener(this.mCallback167);
        }
        if ((localDirtyFlags & 516L) != 0) {
            // 516 = 512 + 4, so the included bindings receive the observable only when it is
            // replaced or on a full rebind, not on single property changes.
            this.automaticIdLayout.setObservable(localObservable);
            this.addInvoiceLayout.setSettingObservable(localObservable);
        }
        if ((localDirtyFlags & 772L) != 0) {
            this.addInvoiceLayout.getRoot().setVisibility(localSignatureVisibility);
        }
        if ((localDirtyFlags & 548L) != 0) {
            this.settingsCardView.setVisibility(tempClinicNameVisibility);
        }
        if ((localDirtyFlags & 580L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, localClinicName);
        }
        // The included bindings run after this one, so they see the observable just handed to
        // them.
        executeBindingsOn(this.printSettingLayout);
        executeBindingsOn(this.automaticIdLayout);
        executeBindingsOn(this.addInvoiceLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding or any of the three included bindings has pending bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (printSettingLayout.hasPendingBindings()) {
            return true;
        }
        if (automaticIdLayout.hasPendingBindings()) {
            return true;
        }
        if (addInvoiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 512 alone already matches every mask in
            // executeBindings, so any other bits would add nothing.
            mDirtyFlags = 512L;
        }
        printSettingLayout.invalidateAll();
        automaticIdLayout.invalidateAll();
        addInvoiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot 2 is registered in
        // setSettingObservable.
        switch (localFieldId) {
            case 0:
                return onChangeAddInvoice(fieldId);
            case 1:
                return onChangeAutomaticIdGeneration(fieldId);
            case 2:
                return onChangeObservable(fieldId);
            case 3:
                return onChangePrintSettingLayout((LayoutPrintSettingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrintSettingLayout(LayoutPrintSettingBinding printSettingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.printSettingLayout.setLifecycleOwner(lifecycleOwner);
        this.automaticIdLayout.setLifecycleOwner(lifecycleOwner);
        this.addInvoiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setSettingObservable(ReceiptSettingObservable Observable) {
        // Moves the change listener from the previous observable to this one in slot 2, so its
        // changes route to onChangeObservable.
        updateRegistration(2, Observable);
        this.mSettingObservable = Observable;
        synchronized (this) {
            // Bit 4 makes every observable-dependent mask in executeBindings match on the next
            // pass.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
    }

    static {
        // The view in slot 1 includes the automatic ID and add invoice layouts in slots 8 and 9;
        // the view in slot 3 includes the print settings layout in slot 7.
        sIncludes.setIncludes(1
                , new String[] {"layout_automatic_id_generation", "layout_add_invoice"}
                , new int[] {8, 9}
                , new int[] {R.layout.layout_automatic_id_generation, R.layout.layout_add_invoice});
        sIncludes.setIncludes(3
                , new String[] {"layout_print_setting"}
                , new int[] {7}
                , new int[] {R.layout.layout_print_setting});
        sViewsWithIds = new SparseIntArray();
        // view_bottom has no binding expression but is still given slot 10, so the constructor can
        // pass it to the base class.
        sViewsWithIds.put(R.id.view_bottom, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
