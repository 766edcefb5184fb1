/*
 * Holds the views of a consent-form list row: ten views are passed in by the subclass, and
 * issuedByView and bottomView are looked up by id in the root. The two inflate methods create the
 * row from layout_consent_form_item_row through ViewDataBinding, with or without a parent. The row
 * registers no observable slots.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutConsentFormItemRowBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout issuedByView;

  public final androidx.constraintlayout.widget.ConstraintLayout bottomView;
  /**
   * Set to 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView deleteButton;

  public final ImageView editButton;

  public final ImageView markDefaultIcon;

  public final ConstraintLayout headerView;

  public final ConstraintLayout rootLayout;

  public final TextView createdDateText;

  public final TextView descriptionText;

  public final TextView doctorText;

  public final TextView markDefaultText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public LayoutConsentFormItemRowBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView createdDateText,
      ImageView deleteButton, TextView descriptionText, TextView doctorText, ImageView editButton,
      ConstraintLayout headerView, ImageView markDefaultIcon, TextView markDefaultText,
      TextView titleText) {
    // 0 means the row reserves no observable slots and so never receives field-change callbacks.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.createdDateText = createdDateText;
    this.deleteButton = deleteButton;
    this.descriptionText = descriptionText;
    this.doctorText = doctorText;
    this.editButton = editButton;
    this.headerView = headerView;
    this.markDefaultIcon = markDefaultIcon;
    this.markDefaultText = markDefaultText;
    this.titleText = titleText;
    // Views the screens read under these names, looked up by their ids in the bound root.
    this.issuedByView = _root.findViewById(com.talrilor.kividoctors.R.id.issuedByView);
    // findViewById returns null when the id is absent from the inflated view tree, so either field
    // can be null.
    this.bottomView = _root.findViewById(com.talrilor.kividoctors.R.id.bottomView);
  }

    /**
     * The parent supplies layout parameters for the row's root; attachToRoot decides whether the
     * row is added to it right away. The null last argument selects the default binding component.
     */
    public static LayoutConsentFormItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_consent_form_item_row, root, attachToRoot, null);
    }

    /**
     * With no parent, the root's layout parameters from the XML are not applied until the row is
     * added to a parent.
     */
    public static LayoutConsentFormItemRowBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_consent_form_item_row, null, false, null);
    }
}
