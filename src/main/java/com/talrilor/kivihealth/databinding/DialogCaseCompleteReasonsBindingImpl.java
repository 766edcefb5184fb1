/*
 * Keeps a title TextView, a subtitle EditText and a TextInputLayout's visibility in step with a
 * CaseCompleteReasonsDialogObservable through a dirty-bit mask. setObservable and property-change
 * callbacks set bits and request a rebind. executeBindings later copies and clears the mask under
 * the object lock, then refreshes only the views whose bits were set. Bit 1 marks a new observable
 * or an all-properties change. Bits 4, 8 and 16 mark title, visibility and subtitle changes. Bit
 * 32, set by invalidateAll, forces every view to refresh.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.home.calendar.dialog.CaseCompleteReasonsDialogObservable;

public class DialogCaseCompleteReasonsBindingImpl extends DialogCaseCompleteReasonsBinding {
   /**
    * Maps five layout view ids to binding-array indices 4 to 8. The static block fills it once per
    * class load.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit mask of pending view updates. It is read and written only inside synchronized(this)
    * blocks.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.recyclerView, 4);
      sViewsWithIds.put(R.id.bottom_layout, 5);
      sViewsWithIds.put(R.id.btnSave, 6);
      sViewsWithIds.put(R.id.btnCancel, 7);
      sViewsWithIds.put(R.id.ivClose, 8);
   }

   public DialogCaseCompleteReasonsBindingImpl(DataBindingComponent bindingComponent, View root, Button btnCancel,
         Button btnSave, EditText editText, ImageView ivClose, RecyclerView recyclerView,
         TextInputLayout inputLayout, TextView textView) {
      super(bindingComponent, root, btnCancel, btnSave, editText, ivClose, recyclerView, inputLayout, textView);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 32 replaces any earlier bits instead of adding to them. Because 32 is part of
         // masks 37, 41 and 49, the next pass refreshes all three bound views.
         this.mDirtyFlags = 32L;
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
      // Narrows the observed object to the observable type. Slot 0, registered in setObservable,
      // is the only slot this binding observes.
      return this.onFieldChange(localFieldId, (CaseCompleteReasonsDialogObservable)object, fieldId);
   }

   // Maps a changed property id of the observable to its dirty bit.
   private boolean onFieldChange(int localFieldId, CaseCompleteReasonsDialogObservable object, int fieldId) {
      // Only slot 0, the observable, is tracked, so a change reported for any other slot is
      // ignored.
      if (localFieldId != 0) {
         return false;
      } else {
         // Field id 0 means all properties changed, so it sets bit 1, which every view mask
         // contains. The other three ids each dirty one view, as traced through executeBindings:
         // 402 the title, 331 the visibility and 344 the subtitle.
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         } else if (fieldId == 402) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }

            return true;
         } else if (fieldId == 331) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }

            return true;
         } else if (fieldId == 344) {
            synchronized(this) {
               this.mDirtyFlags |= 16L;
            }

            return true;
         } else {
            // An unknown property id returns false, so no rebind is requested for it.
            return false;
         }
      }
   }

   @Override
   public final void setObservable(@Nullable CaseCompleteReasonsDialogObservable Observable) {
      // Moves the slot 0 listener to the new observable, so that its later property changes arrive
      // in onFieldChange.
      this.updateRegistration(0, Observable);
      this.observable = Observable;
      synchronized(this) {
         // Bit 1 is in every view mask, so a new observable refreshes the title, subtitle and
         // visibility together.
         this.mDirtyFlags |= 1L;
      }

      // Tells listeners of this binding about a change to property id 453.
      this.notifyPropertyChanged(453);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and clearing the mask under the lock means a change that arrives during the
         // update sets fresh bits for the next pass instead of being wiped.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CaseCompleteReasonsDialogObservable observable = this.observable;
      // These defaults apply when the observable is null: visibility 0, which is View.VISIBLE, and
      // null texts.
      int observableVisibility = 0;
      String observableSubtitle = null;
      String observableTitle = null;
      // 61 is 1|4|8|16|32, so the getters are skipped entirely when no bit relevant to them is
      // set.
      if ((dirtyFlags & 61L) != 0L) {
         // Example: after a change with id 331 the flags are 8. Only mask 41 matches, so
         // getVisibility is the only getter called, and the title and subtitle views are left
         // untouched below.
         if ((dirtyFlags & 41L) != 0L && observable != null) {
            observableVisibility = observable.getVisibility();
         }

         if ((dirtyFlags & 37L) != 0L && observable != null) {
            observableTitle = observable.getTitle();
         }

         if ((dirtyFlags & 49L) != 0L && observable != null) {
            observableSubtitle = observable.getSubtitle();
         }
      }

      // Each view update uses the same mask as its getter, so a view is written only on a pass
      // where its value was just read.
      if ((dirtyFlags & 49L) != 0L) {
         TextViewBindingAdapter.setText(this.editText, observableSubtitle);
      }

      if ((dirtyFlags & 41L) != 0L) {
         this.inputLayout.setVisibility(observableVisibility);
      }

      if ((dirtyFlags & 37L) != 0L) {
         TextViewBindingAdapter.setText(this.textView, observableTitle);
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the observable's variable id. Any other id is rejected and nothing
        // changes.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((CaseCompleteReasonsDialogObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
