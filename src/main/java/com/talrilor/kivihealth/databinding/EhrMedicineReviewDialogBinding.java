/*
 * Abstract binding base with no typed view fields; it only passes its constructor arguments to
 * ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EhrMedicineReviewDialogBinding extends ViewDataBinding {

  public EhrMedicineReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
