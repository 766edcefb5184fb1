/*
 * Holds the consume-stock screen's views, including an included add-stock layout binding, and
 * declares three bound variables: a shared stock observable, a screen-specific observable and the
 * fragment. Subclasses implement the setters; the getters return the stored m-fields unchanged,
 * which are null until assigned.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.inventory.common.CommonStockObservable;
import com.talrilor.kivihealth.ui.inventory.consumestock.ConsumeStockFragment;
import com.talrilor.kivihealth.ui.inventory.consumestock.ConsumeStockObservable;

public abstract class FragmentConsumeStockBinding extends ViewDataBinding {
  public final TextView textView;

  /**
   * Binding of an included layout, so its inner views are reached through this object rather than
   * directly.
   */
  public final LayoutCommonAddStockBinding addStockLayout;

  public final ImageView imageView;

  public final AppCompatSpinner spinner;

  public final Group group;

  public final EditText editTextFirst;

  public final EditText editTextSecond;

  public final TextView label;

  public final View divider;

  /**
   * Kept separate from mObservable, so the screen can bind state shared with other stock screens
   * alongside its own.
   */
  public CommonStockObservable mCommonObservable;

  public ConsumeStockObservable mObservable;

  public ConsumeStockFragment mFragment;

  public FragmentConsumeStockBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textView, LayoutCommonAddStockBinding addStockLayout, ImageView imageView,
      AppCompatSpinner spinner, Group group, EditText editTextFirst, EditText editTextSecond,
      TextView label, View divider) {
    // Three observed-field slots are reserved, which gives room for up to three observed
    // variables.
    super(_bindingComponent, _root, 3);
    this.textView = textView;
    this.addStockLayout = addStockLayout;
    this.imageView = imageView;
    this.spinner = spinner;
    this.group = group;
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.label = label;
    this.divider = divider;
  }

  /**
   * Each of the three setters is abstract; storing the value and scheduling a rebind is left to
   * the subclass.
   */
  public abstract void setCommonObservable(CommonStockObservable commonObservable);

  public abstract void setObservable(ConsumeStockObservable observable);

  public abstract void setFragment(ConsumeStockFragment fragment);

  public CommonStockObservable getCommonObservable() {
    return mCommonObservable;
  }

  public ConsumeStockObservable getObservable() {
    return mObservable;
  }

  public ConsumeStockFragment getFragment() {
    return mFragment;
  }
}
