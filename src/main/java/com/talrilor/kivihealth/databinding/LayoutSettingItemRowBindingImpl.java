/*
 * Concrete settings-row binding that takes its four views straight from the caller and hands them
 * to the parent, with no tree walk of its own. Its only binding state is a single dirty flag,
 * reset by executeBindings.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutSettingItemRowBindingImpl extends LayoutSettingItemRowBinding {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleTv, 1);
    sViewsWithIds.put(R.id.checkBox, 2);
    sViewsWithIds.put(R.id.view_admin_settings, 3);
  }

  public LayoutSettingItemRowBindingImpl(DataBindingComponent bindingComponent, View root,
      CheckBox checkBox, ConstraintLayout rowLayout, TextView titleView, View adminSettingsView) {
    // Neither setRootTag nor invalidateAll runs here. The root view does not point back to this
    // binding, and no rebind is requested on construction.
    super(bindingComponent, root, checkBox, rowLayout, titleView, adminSettingsView);
  }

  /**
   * Defaults to 0, so hasPendingBindings returns false until invalidateAll sets bit 0x1.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
