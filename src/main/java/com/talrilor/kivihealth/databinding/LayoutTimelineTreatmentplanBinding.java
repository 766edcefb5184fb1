/*
 * Base type for the treatment-plan timeline card layout. It holds final references to eight of
 * that layout's views and tells the base class it observes one local field; inflate builds the
 * view tree and returns the bound instance.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTimelineTreatmentplanBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CardView cardMain;
    public final ImageView docTypeIcon;
    public final LinearLayout proceduresLayout;
    public final TextView doctorName;
    public final TextView uploadTime;
    public final View dividerView;
    public final View textBackground;
    public final View topView;

    static {
        DEFAULT_VALUE = 0;
    }

  public LayoutTimelineTreatmentplanBinding(DataBindingComponent _bindingComponent, View _root
        , CardView cardMain
        , ImageView docTypeIcon
        , LinearLayout proceduresLayout
        , TextView doctorName
        , TextView uploadTime
        , View dividerView
        , View textBackground
        , View topView
        ) {
    // The 1 reserves one observable slot, the one that onFieldChange receives as localFieldId 0.
    super(_bindingComponent, _root, 1);
    this.cardMain = cardMain;
    this.docTypeIcon = docTypeIcon;
    this.proceduresLayout = proceduresLayout;
    this.doctorName = doctorName;
    this.uploadTime = uploadTime;
    this.dividerView = dividerView;
    this.textBackground = textBackground;
    this.topView = topView;
  }

  /** Inflates layout/layout_timeline_treatmentplan with this binding; the caller decides whether it joins root. */
  public static LayoutTimelineTreatmentplanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes no binding component; the returned object is the class the library maps to this
    // layout, typed as this base.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_timeline_treatmentplan, root, attachToRoot, null);
  }
}
