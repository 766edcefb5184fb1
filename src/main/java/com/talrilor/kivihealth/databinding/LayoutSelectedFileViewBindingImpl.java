/*
 * Builds the selected-file binding from an inflated view tree. A lookup table turns each child
 * view id into a slot, the base class walks the tree to fill a four-slot array, and the private
 * constructor casts the slots into the typed fields. Binding work reduces to tracking a dirty
 * flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kividoctors.R;

public class LayoutSelectedFileViewBindingImpl extends LayoutSelectedFileViewBinding {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is left for the root, so ids start at 1; the private constructor reads slots 1 to 3
    // back by these same numbers.
    sViewsWithIds.put(R.id.imgView, 1);
    sViewsWithIds.put(R.id.fileNameTv, 2);
    sViewsWithIds.put(R.id.removeBtn, 3);
  }

  public LayoutSelectedFileViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots are the root plus the three mapped views; a smaller size would leave a slot the
    // constructor reads out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private LayoutSelectedFileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the name label, slot 1 the image and slot 3 the remove icon, reordered to match
    // the parent constructor's parameters.
    super(bindingComponent, root, (TextView) bindings[2]
      , (ShapeableImageView) bindings[1]
      , (ImageView) bindings[3]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding as the root view's tag so it can be found from the view later.
    // invalidateAll then requests the first pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings first clears it
   * to 0.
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
