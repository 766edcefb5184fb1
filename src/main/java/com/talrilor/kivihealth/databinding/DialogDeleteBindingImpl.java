/*
 * Carries the binding lifecycle for the delete dialog layout without any expressions to run.
 * invalidateAll sets one pending bit and requests a rebind. executeBindings only clears the bit,
 * and hasPendingBindings reports whether it is still set. The layout's view ids are recorded once
 * in a static map.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class DialogDeleteBindingImpl extends DialogDeleteBinding {
   /**
    * Maps six layout view ids to binding-array indices 1 to 6.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.textVerified, 1);
      sViewsWithIds.put(R.id.textReVerify, 2);
      sViewsWithIds.put(R.id.textDocVerify, 3);
      sViewsWithIds.put(R.id.btnCancel, 4);
      sViewsWithIds.put(R.id.btnYes, 5);
      sViewsWithIds.put(R.id.guideline, 6);
   }

   public DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Button btnCancel, Button btnYes,
         ConstraintLayout rootLayout, TextView textVerified, TextView textReVerify) {
      super(bindingComponent, root, btnCancel, btnYes, rootLayout, textVerified, textReVerify);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites any flags with the single pending bit.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No objects are observed, so every change is ignored.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing depends on a variable, so clearing the bit completes the pass.
         this.mDirtyFlags = 0L;
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }
}
