/*
 * Binds a prescription-writing layout to a CheckRecyclerviewVisibility model: the model's message
 * becomes the hint of editTemplateName, and its count decides whether recyclerView is shown. The
 * setter stores the model and sets a dirty bit, and requestRebind schedules executeBindings.
 * executeBindings takes and clears the bits before it reads the model and updates the two views.
 * mDirtyFlags is shared by the setter and the binding pass, and each access to it synchronizes on
 * the binding itself.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import com.talrilor.kividoctors.R;

public class LayoutCommonWritePrescriptionBindingImpl extends LayoutCommonWritePrescriptionBinding  {

    /**
     * Gives four view ids slots 3 to 6 of the bindings array; slots 0 to 2 hold the root and the
     * two views this class binds expressions to.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 3);
        sViewsWithIds.put(R.id.edit_search, 4);
        sViewsWithIds.put(R.id.toggle_audio_record, 5);
        sViewsWithIds.put(R.id.cl_layout_text, 6);
    }

    public LayoutCommonWritePrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, editTemplateName and recyclerView at 1 and 2, and the four
        // id-mapped views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutCommonWritePrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ToggleButton) bindings[5]
            );
        // The bound views and the root carry tags that mapBindings uses to locate them, so the
        // tags are cleared once the views are held.
        this.editTemplateName.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the hint and visibility are applied even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit, and it falls inside the 0x3 mask that
                // executeBindings checks, so the next pass re-reads the model.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 96 is accepted; any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (96 == variableId) {
            setCheckRecyclerviewVisibility((com.talrilor.kivihealth.model.CheckRecyclerviewVisibility) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCheckRecyclerviewVisibility(com.talrilor.kivihealth.model.CheckRecyclerviewVisibility CheckRecyclerviewVisibility) {
        // The model is stored but not registered for change events, so changes inside it reach the
        // views only when this setter is called again or everything is invalidated.
        this.mCheckRecyclerviewVisibility = CheckRecyclerviewVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the bits under the lock means a setter call that races with
            // this pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkRecyclerviewVisibilityMessage = null;
        int recyclerviewVisibility = 0;
        int checkRecyclerviewVisibilityCount = 0;
        com.talrilor.kivihealth.model.CheckRecyclerviewVisibility checkRecyclerviewVisibility = mCheckRecyclerviewVisibility;
        boolean booleanDirtyCheckRecyclerviewVisibilityCountInt00 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, the message stays null and the count stays 0, so the hint is
                // cleared and the list is hidden.
                if (checkRecyclerviewVisibility != null) {
                    checkRecyclerviewVisibilityMessage = checkRecyclerviewVisibility.getMessage();
                    checkRecyclerviewVisibilityCount = checkRecyclerviewVisibility.getCount();
                }

                booleanDirtyCheckRecyclerviewVisibilityCountInt00 = (checkRecyclerviewVisibilityCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Records the chosen branch in the local flag copy: a count of 3 adds 0x8 and
                // gives VISIBLE, while a count of 0 adds 0x4 and gives GONE.
                if(booleanDirtyCheckRecyclerviewVisibilityCountInt00) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the list is shown only when it has items
                recyclerviewVisibility = ((booleanDirtyCheckRecyclerviewVisibilityCountInt00) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are refreshed together whenever the model changed or everything was
            // invalidated.
            this.editTemplateName.setHint(checkRecyclerviewVisibilityMessage);
            this.recyclerView.setVisibility(recyclerviewVisibility);
        }
    }

    // bit 0: checkRecyclerviewVisibility changed, bit 1: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
