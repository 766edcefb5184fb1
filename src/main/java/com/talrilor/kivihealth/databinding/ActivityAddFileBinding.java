/*
 * Abstract data-binding holder for the layout driven by AddFileActivity: it keeps final references
 * to the toolbar, document-name field, folder spinner, date and file-type texts, the camera and
 * files layouts, a scroll area and the add button, plus the mutable mActivity variable. A concrete
 * subclass finds these views, passes them to the constructor, and implements setActivity so that
 * its click callbacks can reach the activity. No observable fields are tracked, so only
 * setActivity or a full invalidation leads to a rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.addfile.AddFileActivity;

public abstract class ActivityAddFileBinding extends ViewDataBinding {
    public final Button addFileButton;
    public final TextView addFolderText;
    public final LinearLayout addImageLayout;
    /**
     * The only non-final field: null until setActivity runs, and the generated click handlers
     * ignore clicks while it is null.
     */
    public AddFileActivity mActivity;
    public final LinearLayout cameraLayout;
    public final EditText documentNameEdit;
    public final TextView dateText;
    public final View dividerView;
    public final TextView fileTypeText;
    public final LinearLayout filesLayout;
    public final AppCompatSpinner folderNamesSpinner;
    public final HorizontalScrollView horizontalScrollLayout;
    public final TextView invoiceReceiptText;
    public final TextView othersText;
    public final TextView prescriptionText;
    public final Toolbar toolbar;

    /**
     * Arguments map by position, not by field order: the three LinearLayouts become
     * addImageLayout, cameraLayout and filesLayout, and textView through textView6 become
     * addFolderText, dateText, fileTypeText, invoiceReceiptText, othersText and prescriptionText;
     * since many share a type, swapping two arguments still compiles but binds the wrong view.
     */
    public ActivityAddFileBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, Button button, EditText editText, HorizontalScrollView horizontalScrollView, LinearLayout linearLayout2, LinearLayout linearLayout3, AppCompatSpinner appCompatSpinner, TextView textView, TextView textView2, Toolbar toolbar2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view2) {
        // Zero observable local fields, so no observed object is ever registered with this
        // binding.
        super(dataBindingComponent, view, 0);
        this.addImageLayout = linearLayout;
        this.addFileButton = button;
        this.documentNameEdit = editText;
        this.horizontalScrollLayout = horizontalScrollView;
        this.cameraLayout = linearLayout2;
        this.filesLayout = linearLayout3;
        this.folderNamesSpinner = appCompatSpinner;
        this.addFolderText = textView;
        this.dateText = textView2;
        this.toolbar = toolbar2;
        this.fileTypeText = textView3;
        this.invoiceReceiptText = textView4;
        this.othersText = textView5;
        this.prescriptionText = textView6;
        this.dividerView = view2;
    }

    /**
     * Implementations store the activity that click callbacks forward to; null is accepted and
     * detaches it.
     */
    public abstract void setActivity(AddFileActivity addFileActivity);
}
