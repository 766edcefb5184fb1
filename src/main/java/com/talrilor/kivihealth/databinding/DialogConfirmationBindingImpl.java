/*
 * Runs the binding lifecycle for the confirmation layout, where no view depends on a variable.
 * invalidateAll marks a single pass as pending, executeBindings clears that mark without touching
 * any view, and hasPendingBindings reports the mark.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class DialogConfirmationBindingImpl extends DialogConfirmationBinding {
   /**
    * Maps the title and OK button view ids to binding-array indices 1 and 2.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.tvTitle, 1);
      sViewsWithIds.put(R.id.btnOk, 2);
   }

   public DialogConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Button btnOk,
         ConstraintLayout contentLayout, TextView titleText) {
      super(bindingComponent, root, btnOk, contentLayout, titleText);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // A single bit is enough because there is only one kind of work, which is none.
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
      // No object is observed, so no change ever needs a rebind.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Resetting the mask to zero is the whole pass.
         this.mDirtyFlags = 0L;
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }
}
