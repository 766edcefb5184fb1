/*
 * Declares the timeline screen's list, spinner and header views, plus a TimeLineObservable
 * variable that subclasses set and bind. The 1 given to the parent reserves one observable slot.
 * The constructor takes the root view and two widgets before the binding component, so callers
 * must follow this order.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.timeline.TimeLineObservable;

public abstract class FragmentTimelineBinding extends ViewDataBinding {

    public final RecyclerView timelineList;
    public final Spinner timelineSpinner;
    public final TextView timelineHeader;
    public TimeLineObservable mTimeLineObservable;

    public FragmentTimelineBinding(View view, Spinner timelineSpinner,
                                      TextView timelineHeader,  DataBindingComponent dataBindingComponent,RecyclerView timelineList) {
        super(dataBindingComponent, view, 1);
        this.timelineList = timelineList;
        this.timelineSpinner = timelineSpinner;
        this.timelineHeader = timelineHeader;
    }

    public abstract void setTimeLineObservable(TimeLineObservable timeLineObservable);

}
