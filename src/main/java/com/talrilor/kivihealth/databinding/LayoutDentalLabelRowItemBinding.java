/*
 * Holds direct references to the views of a dental label row, with no data binding involved. The
 * static inflate method inflates the layout without attaching it to the parent. It then looks up
 * each required child by id, and builds the binding around the root only if all five are found.
 * The lookups run in a fixed order and stop at the first missing view, whose resource name goes
 * into the thrown exception.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrilor.kividoctors.R;

public final class LayoutDentalLabelRowItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView lowerCountView;
    public final TextView lowerLabelView;
    public final TextView upperCountView;
    public final TextView upperLabelView;
    /**
     * Filled from the child whose id is view, as the lookup in inflate shows.
     */
    public final View dividerView;

    public LayoutDentalLabelRowItemBinding(ConstraintLayout rootView, TextView lowerCountView, TextView lowerLabelView, TextView upperCountView, TextView upperLabelView, View dividerView) {
        this.rootView = rootView;
        this.lowerCountView = lowerCountView;
        this.lowerLabelView = lowerLabelView;
        this.upperCountView = upperCountView;
        this.upperLabelView = upperLabelView;
        this.dividerView = dividerView;
    }

    public static LayoutDentalLabelRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the row out of parent while still letting parent supply its layout
        // parameters.
        View rootView = inflater.inflate(R.layout.layout_dental_label_row_item, parent, false);
        // Holds the id of the view currently looked up, reported if it is missing
        int i = R.id.lowerCountTv;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lowerCountTv);
        if (textView != null) {
            i = R.id.lowerLabelTv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.lowerLabelTv);
            if (textView2 != null) {
                i = R.id.upperCountTv;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.upperCountTv);
                if (textView3 != null) {
                    i = R.id.upperLabelTv;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.upperLabelTv);
                    // Each nested check runs only after the ones before it succeed, so i always
                    // names the first view that was not found.
                    if (textView4 != null) {
                        i = R.id.view;
                        View _view = ViewBindings.findChildViewById(rootView, R.id.view);
                        if (_view != null) {
                            // The cast requires the layout's top element to be a ConstraintLayout.
                            return new LayoutDentalLabelRowItemBinding((ConstraintLayout) rootView, textView, textView2, textView3, textView4, _view);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if lowerCountTv and lowerLabelTv
        // are found but upperCountTv is not, i still holds upperCountTv and its resource name is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
