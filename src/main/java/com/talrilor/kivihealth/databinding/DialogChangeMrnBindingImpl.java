/*
 * Supplies the data-binding lifecycle for a layout with no binding expressions. invalidateAll sets
 * a single dirty bit and requests a rebind, and executeBindings only clears that bit. The mask
 * therefore just records, for hasPendingBindings, whether a pass is still pending.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class DialogChangeMrnBindingImpl extends DialogChangeMrnBinding {
   /**
    * Maps five layout view ids to binding-array indices 1 to 5.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.textVerified, 1);
      sViewsWithIds.put(R.id.textReVerify, 2);
      sViewsWithIds.put(R.id.btnCancel, 3);
      sViewsWithIds.put(R.id.btnYes, 4);
      sViewsWithIds.put(R.id.guideline, 5);
   }

   public DialogChangeMrnBindingImpl(DataBindingComponent bindingComponent, View root, Button btnCancel,
         Button btnYes, ConstraintLayout rootLayout) {
      super(bindingComponent, root, btnCancel, btnYes, rootLayout);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag this binding uses.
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
      // Nothing is registered for observation, so a field change never calls for a rebind.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // No views need updating. Clearing the mask makes hasPendingBindings return false
         // afterwards.
         this.mDirtyFlags = 0L;
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
