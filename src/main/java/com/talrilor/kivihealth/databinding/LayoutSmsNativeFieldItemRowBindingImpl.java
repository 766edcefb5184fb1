/*
 * Builds the native-field row binding. Five child ids map to slots 1 to 5, the base class fills a
 * six-slot array from the root, and the private constructor casts four labels into the parent's
 * fields. The root is then tagged with this binding and a first rebind is requested;
 * executeBindings only clears the dirty flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutSmsNativeFieldItemRowBindingImpl extends LayoutSmsNativeFieldItemRowBinding {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.headerView, 1);
    sViewsWithIds.put(R.id.languageTv, 2);
    sViewsWithIds.put(R.id.nameTv, 3);
    sViewsWithIds.put(R.id.addressTv, 4);
    sViewsWithIds.put(R.id.areaTv, 5);
  }

  public LayoutSmsNativeFieldItemRowBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six is one root slot plus the five mapped ids; slot 0 holds the root ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LayoutSmsNativeFieldItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects address, area, language, name, so the slots are read as 4, 5, 2, 3. For
    // example, addressTv was put at 4 above, so bindings[4] becomes addressView.
    super(bindingComponent, root, (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      );
    ConstraintLayout headerView = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long dirtyFlags = -1L;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
