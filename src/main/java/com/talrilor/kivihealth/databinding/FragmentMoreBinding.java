/*
 * Holds the views of the "more" screen: an avatar, header and content containers, twelve text
 * rows, a spinner, a list and six divider views. It also holds three bound variables, a page
 * observable and two MoreFragment references. The setters for those variables are abstract, so
 * this class only fixes the view fields and the slot for one observed object.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kivihealth.ui.home.more.MoreFragment;
import com.talrilor.kivihealth.ui.home.more.MorePageObservable;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final TextView moreText1;

  public final TextView moreText10;

  public final TextView moreText11;

  public final TextView moreText12;

  public final TextView moreText2;

  public final TextView moreText3;

  public final TextView moreText4;

  public final TextView moreText5;

  public final TextView moreText6;

  public final TextView moreText7;

  public final TextView moreText8;

  public final TextView moreText9;

  public final RecyclerView recyclerView;

  public final Spinner spinner;

  public final View vw_divider1;

  public final View vw_divider2;

  public final View vw_divider3;

  public final View vw_divider4;

  public final View viewDivider;

  public final View viewDivider2;

  public MorePageObservable mPageObservable;

  /**
   * Two fields of the same MoreFragment type are kept apart, each with its own setter, so they may
   * hold the same instance or different ones.
   */
  public MoreFragment mMoreFragmentCallback;

  public MoreFragment mMoreFragment;

  /**
   * After spinner the text parameters follow name order, so moreText10, moreText11 and moreText12
   * come before moreText2. A caller passing them in numeric order would bind each text to the
   * wrong field.
   */
  public FragmentMoreBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeableImageView avatarImage, ConstraintLayout contentLayout,
      ConstraintLayout headerLayout, RecyclerView recyclerView, Spinner spinner,
      TextView moreText1, TextView moreText10, TextView moreText11,
      TextView moreText12, TextView moreText2, TextView moreText3, TextView moreText4,
      TextView moreText5, TextView moreText6, TextView moreText7, TextView moreText8,
      TextView moreText9, View vwDivider1,
      View vwDivider2, View vwDivider3, View vwDivider4, View viewDivider, View viewDivider2) {
    // One local field slot allows this binding to watch a single observable object.
    super(_bindingComponent, _root, 1);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.moreText1 = moreText1;
    this.moreText10 = moreText10;
    this.moreText11 = moreText11;
    this.moreText12 = moreText12;
    this.moreText2 = moreText2;
    this.moreText3 = moreText3;
    this.moreText4 = moreText4;
    this.moreText5 = moreText5;
    this.moreText6 = moreText6;
    this.moreText7 = moreText7;
    this.moreText8 = moreText8;
    this.moreText9 = moreText9;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    // The parameter vwDivider1 is stored in the field vw_divider1. The four vw_ dividers and the
    // two viewDivider fields are six distinct views.
    this.vw_divider1 = vwDivider1;
    this.vw_divider2 = vwDivider2;
    this.vw_divider3 = vwDivider3;
    this.vw_divider4 = vwDivider4;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  public abstract void setPageObservable(MorePageObservable pageObservable);

  public abstract void setMoreFragmentCallback(MoreFragment moreFragmentCallback);

  public abstract void setMoreFragment(MoreFragment moreFragment);
}
