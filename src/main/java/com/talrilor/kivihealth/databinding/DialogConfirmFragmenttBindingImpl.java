/*
 * Gives a container-only dialog layout the standard binding lifecycle without any expressions to
 * evaluate. A rebind request sets bit 1, and executeBindings does nothing but reset the mask to
 * zero. hasPendingBindings reports true only between those two steps.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class DialogConfirmFragmenttBindingImpl extends DialogConfirmFragmenttBinding {
   /**
    * Maps three layout view ids to binding-array indices 1 to 3.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.showMessage, 1);
      sViewsWithIds.put(R.id.notext, 2);
      sViewsWithIds.put(R.id.yestext, 3);
   }

   public DialogConfirmFragmenttBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container) {
      super(bindingComponent, root, container);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Any earlier flags are replaced, leaving one pending pass.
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
      // With no observed objects, every field change is reported as not handled.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There is nothing to write to the views; only the pending flag is cleared.
         this.mDirtyFlags = 0L;
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id but keeps none of the values.
        boolean variableSet = true;
        return variableSet;
    }
}
