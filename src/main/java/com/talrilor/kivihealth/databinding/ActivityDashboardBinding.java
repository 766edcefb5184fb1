/*
 * Holds direct references to the dashboard screen's views and slots for a view model and an
 * observer. Subclasses fill the slots through the two abstract setters. The constructor takes
 * every view positionally and stores each one once in a public final field. That lets callers
 * reach the views without lookups. The view model and observer fields stay null until a subclass
 * assigns them.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrilor.kivihealth.ui.statistics.DashBoardBaseObserver;
import com.talrilor.kivihealth.ui.statistics.DashBoardViewModel;

public abstract class ActivityDashboardBinding extends ViewDataBinding {

    public final Button button;
    public final TextInputEditText textInputEditText;
    public final TextInputEditText textInputEditText1;
    public final ImageView imageView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputLayout1;

    /**
     * This stays null until a subclass's setViewModel stores a value; nothing in this class
     * assigns it.
     */
    public DashBoardViewModel mViewModel;

    /**
     * Arguments bind by position, so a caller that swaps two views of the same type, such as two
     * ImageViews, would silently store each under the other's field.
     */
    public ActivityDashboardBinding(
        DataBindingComponent _bindingComponent,
        View _root,
        Button button,
        TextInputEditText textInputEditText,
        TextInputEditText textInputEditText1,
        ImageView imageView,
        ImageView imageView1,
        ImageView imageView2,
        ImageView imageView3,
        ConstraintLayout constraintLayout,
        RecyclerView recyclerView,

        TextView textView,
        TextView textView1,
        TextInputLayout textInputLayout,
        TextInputLayout textInputLayout1,

        TextView textView2,
        TextView textView3,
        TextView textView4,
        TextView textView5,
        TextView textView6,

        View view3,
        View view4,
        View view5
    ) {
        // The 1 is ViewDataBinding's local field count, the number of observable fields a subclass
        // may track.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.textInputEditText = textInputEditText;
        this.textInputEditText1 = textInputEditText1;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView1 = textView1;
        this.textInputLayout = textInputLayout;
        this.textInputLayout1 = textInputLayout1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        // The last three views are stored under divider names rather than their parameter names,
        // so view3 becomes divider.
        this.divider = view3;
        this.divider1 = view4;
        this.divider2 = view5;
    }

    public abstract void setViewModel(DashBoardViewModel viewModel);

    public final TextView textView;

    public final TextView textView1;

    /**
     * The observer is stored by subclasses in mObserver; this class never reads it.
     */
    public abstract void setObserver(DashBoardBaseObserver observer);

    public final View divider;

    public final View divider1;

    public final View divider2;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public DashBoardBaseObserver mObserver;
}
