/*
 * Concrete email-template binding with no expressions. Its constructor forwards the eight views it
 * is given to the parent, and its only bookkeeping is a single dirty flag. invalidateAll sets bit
 * 0x1 and requests a rebind, executeBindings clears the flag, and hasPendingBindings reports
 * whether a requested pass is still outstanding.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class FragmentAddEmailTemplateBindingImpl extends FragmentAddEmailTemplateBinding  {

    /**
     * Holds ten ids in slot order 1 to 10, including three ids that have no matching field in the
     * parent. The constructor below does not consult this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeTemplateLabelTv, 1);
        sViewsWithIds.put(R.id.templateNameEdt, 2);
        sViewsWithIds.put(R.id.testDescriptionLabelTv, 3);
        sViewsWithIds.put(R.id.emailSubjectEdt, 4);
        sViewsWithIds.put(R.id.emailContentLabelTv, 5);
        sViewsWithIds.put(R.id.emailContentEdt, 6);
        sViewsWithIds.put(R.id.horizontalScrollView, 7);
        sViewsWithIds.put(R.id.attachmentHolder, 8);
        sViewsWithIds.put(R.id.attachmentBtn, 9);
        sViewsWithIds.put(R.id.attachmentTv, 10);
    }

    public FragmentAddEmailTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView attachmentBtn, LinearLayoutCompat attachmentHolder, TextView attachmentTv,
            EditText emailContentEdt, EditText emailSubjectEdt, HorizontalScrollView horizontalScrollView,
            ConstraintLayout next, EditText templateNameEdt) {
        // The flag field has no initializer and this constructor does not call invalidateAll, so a
        // fresh binding starts with no pending pass.
        super(bindingComponent, root, attachmentBtn, attachmentHolder, attachmentTv, emailContentEdt,
                emailSubjectEdt, horizontalScrollView, next, templateNameEdt);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // There is nothing to bind, so the pass only resets the flags and
                // hasPendingBindings turns false.
                mDirtyFlags = 0x0L;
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
    public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. With only one bit in use, the result
            // is the same.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
