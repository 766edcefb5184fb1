/*
 * Abstract binding made of three includes of the same item binding type. It passes 3 to
 * ViewDataBinding, reserving one observed-field slot per include.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFullBodyBinding extends ViewDataBinding {
  public final LayoutFullBodyItemBinding item1;

  public final LayoutFullBodyItemBinding item2;

  public final LayoutFullBodyItemBinding item3;

  public FragmentFullBodyBinding(DataBindingComponent bindingComponent, View root,
      LayoutFullBodyItemBinding item1, LayoutFullBodyItemBinding item2,
      LayoutFullBodyItemBinding item3) {
    super(bindingComponent, root, 3);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }
}
