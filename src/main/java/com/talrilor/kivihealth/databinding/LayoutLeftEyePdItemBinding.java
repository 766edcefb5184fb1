/*
 * Declares the view references for the left-eye PD item layout: two detail text views, a label
 * text view and three plain views, filled in once by a generated subclass, with no bound
 * variables.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLeftEyePdItemBinding extends ViewDataBinding {

    public final TextView commentsDetailsTv;
    public final TextView purposeLabelTv;
    public final TextView pdValueTv;
    public final View commentsView;
    public final View leftDivideView;
    public final View pdLabelView1;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must pass
     * the three plain views first, then the comments, purpose and value text views.
     */
    public LayoutLeftEyePdItemBinding(View parentView, View commentsView,View leftdivideView,View labelView1, TextView commentsDetails, TextView purposeLabel, TextView pdValue, DataBindingComponent _bindingComponent) {
        // The 0 is the count of observed local fields, matching localFieldCount.
        super(_bindingComponent, parentView, 0);
        this.commentsDetailsTv = commentsDetails;
        this.purposeLabelTv = purposeLabel;
        this.pdValueTv = pdValue;
        this.commentsView = commentsView;
        this.leftDivideView = leftdivideView;
        this.pdLabelView1 = labelView1;
    }

	public static final int localFieldCount = 0;


  /** Inflates layout/layout_left_eye_pd_item with this binding; the caller decides whether it joins root. */
  public static LayoutLeftEyePdItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_left_eye_pd_item, root, attachToRoot, null);
  }
}
