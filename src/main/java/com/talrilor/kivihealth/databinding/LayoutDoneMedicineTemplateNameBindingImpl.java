/*
 * Concrete binding for the medicine template name layout. Its only bound work is filling the name
 * label from a string resource. invalidateAll sets bit 1, and the next executeBindings takes and
 * clears the flags under the lock. It then sets the label through
 * MiscHelpers.setHtmlStringResource if that bit was set.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

import unnamed.MiscHelpers;

public class LayoutDoneMedicineTemplateNameBindingImpl extends LayoutDoneMedicineTemplateNameBinding {

    /**
     * Maps nine view ids to slots 2 to 10; slots 0 and 1 have no id entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cardview1, 2);
        sViewsWithIds.put(R.id.edit_template_name, 3);
        sViewsWithIds.put(R.id.label_template_language, 4);
        sViewsWithIds.put(R.id.frameMedicineType, 5);
        sViewsWithIds.put(R.id.medicine_language_spinner, 6);
        sViewsWithIds.put(R.id.cardview2, 7);
        sViewsWithIds.put(R.id.cl_add_update, 8);
        sViewsWithIds.put(R.id.label3, 9);
        sViewsWithIds.put(R.id.label2, 10);
    }

    /**
     * Receives views that are already found and sets no dirty flag, so nothing is bound until
     * invalidateAll is called.
     */
    public LayoutDoneMedicineTemplateNameBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout2, EditText templateNameEdit2, TextView templateNameLabel2, AppCompatSpinner languageSpinner2) {
        super(bindingComponent, root, rootLayout2, templateNameEdit2, templateNameLabel2, languageSpinner2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and it drives the label update.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int variableId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the bind sets a fresh bit and leads to another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            // Runs only when bit 1 was set, so the label is refilled once per full invalidate, not
            // on every pass.
            MiscHelpers.setHtmlStringResource(this.templateNameLabel, (int) R.string.template_name_text, this.templateNameLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since this binding declares no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }
}
