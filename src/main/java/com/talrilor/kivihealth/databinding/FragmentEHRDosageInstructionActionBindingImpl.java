/*
 * Binds the visibility of the card view to the visibility of the sub-tab observable. Views are
 * located from the inflated root through a slot table, and then their binding tags are cleared.
 * setEhrSubTab registers the observable in slot 0, so its later changes come back through
 * onFieldChange and set dirty bits. executeBindings reads the observable's visibility and applies
 * it to the card. The dirty bits are 0x1 for a new observable, 0x2 for a change in its visibility
 * and 0x4 for a full invalidation.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public class FragmentEHRDosageInstructionActionBindingImpl extends FragmentEHRDosageInstructionActionBinding  {

    /**
     * Maps layout ids to binding slots 2 to 8. Slot 0 is the root, and slot 1, the card, is found
     * by its binding tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview1, 2);
        sViewsWithIds.put(R.id.label_name1, 3);
        sViewsWithIds.put(R.id.label_name2, 4);
        sViewsWithIds.put(R.id.framePageSize, 5);
        sViewsWithIds.put(R.id.language_spinner, 6);
        sViewsWithIds.put(R.id.frameRecyclerView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    /**
     * mapBindings walks the root and fills a nine-slot array using the id table. No included
     * layouts are passed, since this screen has none.
     */
    public FragmentEHRDosageInstructionActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Slot positions must match the table: the card at 1, the spinner at 6 and the list at 8. The
     * casts throw if the layout puts a different view type there.
     */
    private FragmentEHRDosageInstructionActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (AppCompatSpinner) bindings[6]
            , (RecyclerView) bindings[8]
            );
        // Clears the binding tags on the card and the root ConstraintLayout once they have been
        // found.
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the all-ones field initializer and replaces those flags with 0x4, which still
        // schedules a complete first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final void setEhrSubTab(EHRSubTabObservable ehrSubTab) {
        // Registering in slot 0 sends later property changes from this observable to onFieldChange
        // with localFieldId 0. This registration must happen before the stored value changes.
        updateRegistration(0, ehrSubTab);
        this.mEhrSubTab = ehrSubTab;
        synchronized(this) {
            // Marks a new observable reference, so the next pass reads its visibility again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEhrSubTab((EHRSubTabObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Both accepted ids mark the binding dirty and return true; any other field id returns false,
     * and nothing is rebound.
     */
    private boolean onChangeEhrSubTab(EHRSubTabObservable EhrSubTab, int fieldId) {
        // field id 0 means the whole observable changed, 53 its visibility
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, which is View.VISIBLE. If there is no observable, for example when the
        // setter was called with null, the card is shown.
        int ehrSubTabVisibility1 = 0;
        EHRSubTabObservable ehrSubTab = mEhrSubTab;

        // The mask 0x7 covers all three bits, so any of them, such as 0x2 after a visibility
        // change, leads to a fresh read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ehrSubTab != null) {
                    // read ehrSubTab.visibility
                    ehrSubTabVisibility1 = ehrSubTab.getVisibility();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the read above, so the card always receives the value that was
            // just read.
            this.cardView.setVisibility(ehrSubTabVisibility1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id named observable is routed to setEhrSubTab; other ids return false. A value of
        // the wrong type would throw ClassCastException in the cast.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setEhrSubTab((EHRSubTabObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
