/*
 * Provides the binding lifecycle for the custom alert layout, which has no binding expressions.
 * invalidateAll sets bit 1 and requests a rebind. executeBindings clears that bit and updates
 * nothing, and hasPendingBindings is true only while the bit is set.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class DialogCustomAlertBindingImpl extends DialogCustomAlertBinding {
   /**
    * Maps four layout view ids to binding-array indices 1 to 4.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.tvTitle, 1);
      sViewsWithIds.put(R.id.tvMessage, 2);
      sViewsWithIds.put(R.id.tvCancel, 3);
      sViewsWithIds.put(R.id.tvOk, 4);
   }

   public DialogCustomAlertBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container,
         TextView titleText, TextView messageText, TextView cancelText, TextView okText) {
      super(bindingComponent, root, container, titleText, messageText, cancelText, okText);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites the mask with one pending flag.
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
      // Nothing is observed, so every callback returns false.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // No expressions exist, so the pass only resets the mask.
         this.mDirtyFlags = 0L;
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping it.
        boolean variableSet = true;
        return variableSet;
    }
}
