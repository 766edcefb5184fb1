/*
 * Base binding for the education entry layout; it holds the course and year TextViews and observes
 * no fields, so their text is set by whoever holds the binding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTopEducationBinding extends ViewDataBinding {
    public final TextView courseText;
    public final TextView yearText;

  public LayoutTopEducationBinding(DataBindingComponent _bindingComponent, View _root
        , TextView courseText
        , TextView yearText
        ) {
    super(_bindingComponent, _root, 0);
    this.courseText = courseText;
    this.yearText = yearText;
  }
}
