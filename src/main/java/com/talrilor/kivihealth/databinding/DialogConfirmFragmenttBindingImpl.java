package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

/**
 * No bound expressions: l() sets bit 1, j() reports it, and f() clears it without touching any
 * view.
 */
public class DialogConfirmFragmenttBindingImpl extends DialogConfirmFragmenttBinding {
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
   public final void l() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.q();
   }

   @Override
   public final boolean j() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean o(Object object, int localFieldId, int fieldId) {
      // With no observed fields, changes are never accepted as dirty.
      return false;
   }

   @Override
   public final void f() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }
}
