/*
 * Gives the graph screen's code direct access to its views: left and right images, a share image,
 * the GraphView, title, label, start, end and footer texts, a legend container and the toolbar. It
 * also carries a GraphViewModel field. Attaching a view model goes through the abstract
 * setViewModel, which the concrete class implements.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.healthparameter.graph.GraphViewModel;
import com.talrilor.kivihealth.view.graphview.GraphView;

public abstract class ActivityGraphBinding extends ViewDataBinding {
  public final ImageView imageLeft;

  public final TextView titleText;

  public final ImageView imageRight;

  public final ImageView imageShare;

  public final GraphView graphView;

  public final TextView labelText;

  public final LinearLayout legendLayout;

  public final TextView startText;

  public final TextView endText;

  public final Toolbar toolbar;

  public final TextView footerText;

  /**
   * Starts null and is not assigned anywhere in this class.
   */
  public GraphViewModel mViewModel;

  public ActivityGraphBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageLeft, TextView titleText, ImageView imageRight, ImageView imageShare,
      GraphView graphView, TextView labelText, LinearLayout legendLayout, TextView startText,
      TextView endText, Toolbar toolbar, TextView footerText) {
    // Zero local fields, so no observable field of this binding is tracked.
    super(_bindingComponent, _root, 0);
    this.imageLeft = imageLeft;
    this.titleText = titleText;
    this.imageRight = imageRight;
    this.imageShare = imageShare;
    this.graphView = graphView;
    this.labelText = labelText;
    this.legendLayout = legendLayout;
    this.startText = startText;
    this.endText = endText;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

  /**
   * Abstract. The concrete binding decides how the new view model is stored and when its values
   * reach the views.
   */
  public abstract void setViewModel(GraphViewModel viewModel);
}
