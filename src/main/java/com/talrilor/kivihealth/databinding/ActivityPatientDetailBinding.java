/*
 * Declares the typed view references of the patient detail screen and the view model slot that a
 * concrete subclass fills in. A subclass finds every view in the inflated layout and passes it to
 * the constructor. The constructor stores each one in a final field, so callers reach views
 * through fields instead of lookups. The view model lives in a mutable field that only changes
 * through setViewModel, which the subclass implements to schedule a rebind. fabMenuLayout is
 * itself a binding for an included layout, not a plain view.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.talrilor.kivihealth.ui.patients.details.PatientDetailViewModel;

public abstract class ActivityPatientDetailBinding extends ViewDataBinding {
  /**
   * Current view model; it stays null until setViewModel runs, so code that reads it when a view
   * is tapped must check for null.
   */
  public PatientDetailViewModel mViewModel;

  public final AppBarLayout appBar;

  public final ShapeableImageView avatar;

  public final ShapeableImageView titleAvatar;

  public final FloatingActionButton fab;

  public final ImageView backIcon;

  public final ImageView phoneIcon;

  public final ImageView consultTypeIcon;

  public final ImageView menuIcon;

  public final ImageView reviewIcon;

  public final ImageView shareIcon;

  public final ImageView chatIcon;

  public final ImageView whatsAppIcon;

  public final LinearLayout actionsLayout;

  public final FrameLayout overlay;

  /**
   * Binding of a nested layout; its own views and view model are reached through it rather than
   * through fields of this class.
   */
  public final LayoutFabMenuBinding fabMenuLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarNameLayout;

  public final TextView ageText;

  public final TextView emailText;

  public final TextView genderText;

  public final TextView guardianNameText;

  public final TextView localIdText;

  public final TextView nameText;

  public final TextView phoneText;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  /**
   * Arguments arrive in the same order as the fields are declared. Many share a type, such as the
   * eight ImageView parameters, so a caller that swaps two of them still compiles but binds the
   * wrong view.
   */
  public ActivityPatientDetailBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar, ShapeableImageView avatar, ShapeableImageView titleAvatar,
      FloatingActionButton fab, ImageView backIcon, ImageView phoneIcon, ImageView consultTypeIcon,
      ImageView menuIcon, ImageView reviewIcon, ImageView shareIcon, ImageView chatIcon,
      ImageView whatsAppIcon, LinearLayout actionsLayout, FrameLayout overlay,
      LayoutFabMenuBinding fabMenuLayout, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout,
      Toolbar toolbar, RelativeLayout toolbarNameLayout, TextView ageText, TextView emailText,
      TextView genderText, TextView guardianNameText, TextView localIdText, TextView nameText,
      TextView phoneText, TextView titleText, ViewPager2 viewPager) {
    // The last argument tells the base class how many observable local fields this binding tracks:
    // one here, which onFieldChange receives as index 0.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.avatar = avatar;
    this.titleAvatar = titleAvatar;
    this.fab = fab;
    this.backIcon = backIcon;
    this.phoneIcon = phoneIcon;
    this.consultTypeIcon = consultTypeIcon;
    this.menuIcon = menuIcon;
    this.reviewIcon = reviewIcon;
    this.shareIcon = shareIcon;
    this.chatIcon = chatIcon;
    this.whatsAppIcon = whatsAppIcon;
    this.actionsLayout = actionsLayout;
    this.overlay = overlay;
    this.fabMenuLayout = fabMenuLayout;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarNameLayout = toolbarNameLayout;
    this.ageText = ageText;
    this.emailText = emailText;
    this.genderText = genderText;
    this.guardianNameText = guardianNameText;
    this.localIdText = localIdText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model leaves the click handlers
   * doing nothing.
   */
  public abstract void setViewModel(PatientDetailViewModel viewModel);
}
