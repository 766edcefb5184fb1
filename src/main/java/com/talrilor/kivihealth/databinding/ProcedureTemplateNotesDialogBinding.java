/*
 * Abstract data binding base with no view fields; it passes the local observable field count
 * straight to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProcedureTemplateNotesDialogBinding extends ViewDataBinding {

    public ProcedureTemplateNotesDialogBinding(
            final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
