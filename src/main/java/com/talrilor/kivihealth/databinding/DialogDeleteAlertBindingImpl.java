/*
 * Wires the no and yes buttons of the delete alert to a DeleteAlertDialog. The constructor maps
 * the layout's views into a six-entry array, creates two click callbacks tagged 1 and 2, and calls
 * invalidateAll. The first executeBindings pass then attaches the callbacks to the buttons. A
 * click reports false for no or true for yes to the dialog's listener, then dismisses the dialog.
 * setDialog only swaps the dialog that the next click will use.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.dialog.DeleteAlertDialog;
import com.talrilor.kivihealth.generated.callback.OnClickListener;

public class DialogDeleteAlertBindingImpl extends DialogDeleteAlertBinding implements OnClickListener.Listener {
   /**
    * Maps three layout view ids to binding-array indices 3 to 5. Indices 0 to 2 are the root
    * layout and the two buttons.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Created once in the constructor with id 1 and attached to btnNo.
    */
   public final OnClickListener mCallback5;
   /**
    * Created once in the constructor with id 2 and attached to btnYes.
    */
   public final OnClickListener mCallback6;
   /**
    * Bit 1 marks a dialog change, and bit 2 asks for the click listeners to be attached.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.view_f3f3f3, 3);
      sViewsWithIds.put(R.id.textMsg, 4);
      sViewsWithIds.put(R.id.guideline, 5);
   }

   public DialogDeleteAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Builds a six-entry array from the root view and sViewsWithIds. The private constructor
      // takes the views it needs from that array by index.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   private DialogDeleteAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Array order as cast here: 0 is rootLayout, 1 btnNo, 2 btnYes, 3 divider and 4 messageText.
      super(bindingComponent, root, (Button)bindings[1], (Button)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[4], (View)bindings[3]);
      Guideline guideline = (Guideline)bindings[5];
      // Every bit starts set, until invalidateAll at the end of the constructor replaces the mask
      // with 2.
      this.mDirtyFlags = -1L;
      // Resets the tags on views that mapBindings has just located.
      this.btnNo.setTag((Object)null);
      this.btnYes.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      // Stores this binding on the root view so it can be fetched from that view later.
      this.setRootTag(root);
      // The ids 1 and 2 come back as sourceView in _internalCallbackOnClick and tell the two
      // buttons apart.
      this.mCallback5 = new OnClickListener(this, 1);
      this.mCallback6 = new OnClickListener(this, 2);
      // Must run after the callbacks exist, because the first pass attaches them to the buttons.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Only bit 2 is set, and executeBindings treats it as the signal to attach the click
         // listeners.
         this.mDirtyFlags = 2L;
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
      // The dialog variable is not observed, so field changes never reach this binding.
      return false;
   }

   @Override
   public final void setDialog(@Nullable DeleteAlertDialog Dialog) {
      this.dialog = Dialog;
      synchronized(this) {
         // executeBindings never checks bit 1. The click handler reads the dialog field at click
         // time, so a new dialog takes effect without the listeners being attached again.
         this.mDirtyFlags |= 1L;
      }

      // Tells listeners of this binding about a change to property id 104.
      this.notifyPropertyChanged(104);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Listeners are attached only on passes that follow invalidateAll. A pass caused by
      // setDialog alone, with flags 1, skips this block.
      if ((dirtyFlags & 2L) != 0L) {
         this.btnNo.setOnClickListener(this.mCallback5);
         this.btnYes.setOnClickListener(this.mCallback6);
      }

   }

   // Source 1 is the "no" button, source 2 the "yes" button.
   @Override
   public final void _internalCallbackOnClick(int sourceView) {
      // Each branch calls the listener before dismiss. When the dialog is null the click does
      // nothing, not even dismiss. Example: a tap on yes arrives as 2 and calls the listener with
      // true; a tap on no arrives as 1 and passes false.
      if (sourceView != 1) {
         if (sourceView == 2) {
            DeleteAlertDialog alertDialog = this.dialog;
            if (alertDialog != null) {
               Boolean confirmed = Boolean.TRUE;
               alertDialog.listener.invoke(confirmed);
               alertDialog.dismiss();
            }
         }
      } else {
         DeleteAlertDialog alertDialog = this.dialog;
         if (alertDialog != null) {
            Boolean confirmed = Boolean.FALSE;
            alertDialog.listener.invoke(confirmed);
            alertDialog.dismiss();
         }
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the dialog variable id. Any other id is rejected and nothing is
        // set.
        if (com.talrilor.kividoctors.BR.dialog == variableId) {
            setDialog((DeleteAlertDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
