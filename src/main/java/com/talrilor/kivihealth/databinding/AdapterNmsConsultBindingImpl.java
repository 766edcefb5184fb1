/*
 * Implements the consultation card binding with no data expressions. The views arrive ready-made
 * in the constructor, invalidateAll sets one dirty bit and requests a rebind, and executeBindings
 * only clears that bit. Content shown on the card therefore comes through the public view fields,
 * not from this class.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kividoctors.R;

public class AdapterNmsConsultBindingImpl extends AdapterNmsConsultBinding {

  /**
   * Lists sixteen layout view ids against slot indexes 1 to 16.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.teleTypes, 1);
    sViewsWithIds.put(R.id.civAvatar, 2);
    sViewsWithIds.put(R.id.datetext, 3);
    sViewsWithIds.put(R.id.llTeleCalling, 4);
    sViewsWithIds.put(R.id.rlMessage, 5);
    sViewsWithIds.put(R.id.rlCall, 6);
    sViewsWithIds.put(R.id.rlVideo, 7);
    sViewsWithIds.put(R.id.telePatientName, 8);
    sViewsWithIds.put(R.id.rlTypePatient, 9);
    sViewsWithIds.put(R.id.imgTypePatient, 10);
    sViewsWithIds.put(R.id.typepatientText, 11);
    sViewsWithIds.put(R.id.telePatientGender, 12);
    sViewsWithIds.put(R.id.telePatientReason, 13);
    sViewsWithIds.put(R.id.acceptRequest, 14);
    sViewsWithIds.put(R.id.tWriteprescription, 15);
    sViewsWithIds.put(R.id.tRejectRequest, 16);
  }

  /**
   * Single dirty bit 0x1, set by invalidateAll and cleared by executeBindings.
   */
  public long mDirtyFlags;

  public AdapterNmsConsultBindingImpl(DataBindingComponent bindingComponent, View root,
      TextView acceptButton, ShapeableImageView avatarImage, TextView dateText, ImageView patientTypeIcon,
      RelativeLayout callLayout, RelativeLayout messageLayout, LinearLayout teleCallingLayout,
      RelativeLayout videoLayout, TextView rejectButton, TextView writePrescriptionButton,
      TextView teleTypesText, TextView patientGenderText, TextView patientNameText, ImageView callIcon,
      TextView telePatientReason) {
    super(bindingComponent, root, acceptButton, avatarImage, dateText, patientTypeIcon, callLayout,
        messageLayout, teleCallingLayout, videoLayout, rejectButton, writePrescriptionButton, teleTypesText,
        patientGenderText, patientNameText, callIcon, telePatientReason);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // requestRebind schedules executeBindings for a later frame rather than running it
    // immediately.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, so every change notification is ignored.
    return false;
  }

  @Override
  public final void executeBindings() {
    // The pass writes nothing to the views; it only clears the pending flag so hasPendingBindings
    // turns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
