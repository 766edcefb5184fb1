/*
 * Builds the SMS/email row binding. Three child ids map to slots 1 to 3, and the base class walks
 * the root into a four-slot array. The title label and admin-settings view are then cast into the
 * parent's fields. Afterwards the root is tagged with this binding and a rebind is requested;
 * binding itself only resets a dirty flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutSmsEmailItemRowBindingImpl extends LayoutSmsEmailItemRowBinding {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleTv, 1);
    sViewsWithIds.put(R.id.arrowBtn, 2);
    sViewsWithIds.put(R.id.view_admin_settings, 3);
  }

  public LayoutSmsEmailItemRowBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private LayoutSmsEmailItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is titleTv and slot 3 is view_admin_settings, matching the ids put into sViewsWithIds
    // above.
    super(bindingComponent, root, (TextView) bindings[1]
      , (View) bindings[3]
      );
    ImageView arrowButton = (ImageView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The -1 start keeps hasPendingBindings true from construction until the first executeBindings.
   */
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
        // Returns true for any variable id without storing anything, as this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }
}
