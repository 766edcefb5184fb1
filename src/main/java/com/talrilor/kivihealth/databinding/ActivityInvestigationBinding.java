/*
 * Gives the investigation-report screen direct access to its back, filter, share and refresh
 * images, a report RecyclerView and a detail RecyclerView, title, date and empty-state texts, and
 * the toolbar. It also carries an InvestigationViewModel and an InvestigationBaseObservable. Each
 * of these two is attached through its own abstract setter, which the concrete class implements.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.investigationReport.InvestigationBaseObservable;
import com.talrilor.kivihealth.ui.investigationReport.InvestigationViewModel;

public abstract class ActivityInvestigationBinding extends ViewDataBinding {
  public final ImageView btnBack;

  public final ImageView btnFilter;

  public final ImageView btnShare;

  public final ImageView btnRefresh;

  public final RecyclerView reportList;

  public final RecyclerView detailList;

  public final TextView titleText;

  public final TextView dateText;

  public final Toolbar toolbar;

  /**
   * Empty-state text, separate from the two lists.
   */
  public final TextView emptyText;

  /**
   * Null until assigned. Nothing in this class sets it.
   */
  public InvestigationViewModel mViewModel;

  /**
   * Second bound object alongside the view model, also null until assigned outside this class.
   */
  public InvestigationBaseObservable mObservable;

  public ActivityInvestigationBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView btnBack, ImageView btnFilter, ImageView btnShare, ImageView btnRefresh,
      RecyclerView reportList, RecyclerView detailList, TextView titleText, TextView dateText,
      Toolbar toolbar, TextView emptyText) {
    // Passes 1 as the local field count, giving the implementation one slot for an observed
    // object. The other bindings in this package that pass a count use zero, apart from
    // ActivityMainNewBinding.
    super(_bindingComponent, _root, 1);
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.btnShare = btnShare;
    this.btnRefresh = btnRefresh;
    this.reportList = reportList;
    this.detailList = detailList;
    this.titleText = titleText;
    this.dateText = dateText;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  /**
   * Abstract. The concrete binding decides how the view model is stored and applied.
   */
  public abstract void setViewModel(InvestigationViewModel viewModel);

  /**
   * Abstract. The concrete binding decides how the observable is stored and observed.
   */
  public abstract void setObservable(InvestigationBaseObservable observable);
}
