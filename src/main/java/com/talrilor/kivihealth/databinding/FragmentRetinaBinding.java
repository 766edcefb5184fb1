/*
 * Abstract base for a two-panel screen binding: each side has a panel, arrow, recycler view and
 * title view. A SegmentBaseObserver variable, set through setObserver, controls them in the
 * subclass.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.ehr.pad.SegmentBaseObserver;

public abstract class FragmentRetinaBinding extends ViewDataBinding {
  public final ConstraintLayout leftPanel;

  public final ConstraintLayout rightPanel;

  public final ImageView leftArrow;

  public final RecyclerView leftRecyclerView;

  public final ImageView rightArrow;

  public final RecyclerView rightRecyclerView;

  public final View leftTitleView;

  public final View rightTitleView;

  public SegmentBaseObserver mObserver;

  public FragmentRetinaBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout leftPanel, ConstraintLayout rightPanel, ImageView leftArrow,
      RecyclerView leftRecyclerView, ImageView rightArrow, RecyclerView rightRecyclerView,
      View leftTitleView, View rightTitleView) {
    // One registration slot, used for the observer.
    super(_bindingComponent, _root, 1);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.leftArrow = leftArrow;
    this.leftRecyclerView = leftRecyclerView;
    this.rightArrow = rightArrow;
    this.rightRecyclerView = rightRecyclerView;
    this.leftTitleView = leftTitleView;
    this.rightTitleView = rightTitleView;
  }

  public abstract void setObserver(SegmentBaseObserver Observer);
}
