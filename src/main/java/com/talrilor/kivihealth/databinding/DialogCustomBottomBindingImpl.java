/*
 * Implements the binding lifecycle for the bottom search dialog layout, which binds no
 * expressions. invalidateAll stores 0x1 and requests a rebind. executeBindings sets the mask back
 * to zero, and hasPendingBindings checks for a nonzero mask. The order in which the methods appear
 * makes no difference, because each one acts only on the shared mask under the object lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class DialogCustomBottomBindingImpl extends DialogCustomBottomBinding {
  /**
   * Maps four layout view ids to binding-array indices 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.et_search, 1);
    sViewsWithIds.put(R.id.iv_close_search, 2);
    sViewsWithIds.put(R.id.listView, 3);
    sViewsWithIds.put(R.id.tvAddNew, 4);
  }

  public DialogCustomBottomBindingImpl(DataBindingComponent bindingComponent, View root, EditText searchEdit,
      ImageView closeSearch, ListView listView, TextView addNewText) {
    super(bindingComponent, root, searchEdit, closeSearch, listView, addNewText);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No view is updated; zeroing the mask ends the pending pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // A nonzero mask means a requested pass has not run yet.
      if (mDirtyFlags != 0L) {
        return true; }
      }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x1L is the same single pending bit that executeBindings clears.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no change is ever handled.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }
}
