/*
 * Builds the SMS template row binding from an inflated tree. Ids for the header, title, delete
 * icon and description map to slots 1 to 4, and the base class fills a five-slot array. The
 * constructor casts three of those slots into the parent's fields. Afterwards the root carries
 * this binding as its tag and a first rebind is requested.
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

public class LayoutSmsTemplateItemRowBindingImpl extends LayoutSmsTemplateItemRowBinding {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.headerView, 1);
    sViewsWithIds.put(R.id.smsTitleTv, 2);
    sViewsWithIds.put(R.id.deleteBtn, 3);
    sViewsWithIds.put(R.id.smsDescTv, 4);
  }

  public LayoutSmsTemplateItemRowBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private LayoutSmsTemplateItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order is delete icon, title, description, so slots 3, 2 and 4 are read:
    // deleteBtn was put at 3, smsTitleTv at 2 and smsDescTv at 4.
    super(bindingComponent, root, (ImageView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      );
    ConstraintLayout headerView = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * All bits are set at the start, so the binding reports pending work until executeBindings
   * clears it.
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
        boolean variableSet = true;
        return variableSet;
    }
}
