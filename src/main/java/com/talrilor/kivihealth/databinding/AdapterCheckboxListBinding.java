package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.print.PrintInnerOptionsAdapterObserver;

/**
 * The third super argument is 1 because one local field, the observer, is registered for property
 * changes.
 */
public abstract class AdapterCheckboxListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PrintInnerOptionsAdapterObserver mObserver;
    public final CheckBox checkbox;
    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The root comes first here and bindingComponent last, unlike the other bindings in this
     * package.
     */
    public AdapterCheckboxListBinding(View root, CheckBox checkbox, TextView label,
            DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 1);
        this.checkbox = checkbox;
        this.label = label;
    }

    public abstract void setObserver(PrintInnerOptionsAdapterObserver observer);

    public PrintInnerOptionsAdapterObserver getObserver() {
        return mObserver;
    }
}
