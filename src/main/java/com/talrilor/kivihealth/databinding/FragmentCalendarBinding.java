/*
 * Holds typed references to a calendar screen's views: a CalendarView, a WeekCalendarView, a
 * RecyclerView, a SwipeRefreshLayout, two spinners, image and text views, and eight layout
 * containers. The views of an included week-header layout are not held directly; they sit behind a
 * nested binding in calendarWeekHeader. Two binding variables, a CalendarObservable and the
 * CalendarFragment, are delivered through abstract setters that a concrete subclass implements.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrilor.kivihealth.ui.home.calendar.CalendarFragment;
import com.talrilor.kivihealth.ui.home.calendar.CalendarObservable;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  /**
   * The constructor leaves this null, and likewise mFragment. Neither is final, so both can be
   * swapped after the views are bound.
   */
  public CalendarObservable mObservable;

  public CalendarFragment mFragment;

  public final ConstraintLayout constraintLayout1;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout3;

  public final ConstraintLayout constraintLayout4;

  public final ConstraintLayout constraintLayout5;

  public final ConstraintLayout constraintLayout6;

  public final ConstraintLayout constraintLayout7;

  public final ConstraintLayout constraintLayout8;

  public final ImageView imageView1;

  public final ImageView imageView2;

  /**
   * CalendarView and WeekCalendarView come from an external calendar library, not from the Android
   * framework.
   */
  public final CalendarView calendarView;

  public final RecyclerView recyclerView;

  public final Spinner spinner1;

  public final Spinner spinner2;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final WeekCalendarView weekCalendarView;

  /**
   * This is a nested binding for an included layout, not a view. Header views are read as
   * calendarWeekHeader's own fields rather than from this class.
   */
  public final CalendarWeekHeaderBinding calendarWeekHeader;

  /**
   * Arguments are matched by position. The nine TextView parameters share one type, so an
   * out-of-order call compiles but binds the wrong text view to each field.
   */
  public FragmentCalendarBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ImageView imageView1,
      ImageView imageView2, CalendarView calendarView, RecyclerView recyclerView, Spinner spinner1,
      Spinner spinner2, SwipeRefreshLayout swipeRefreshLayout, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, WeekCalendarView weekCalendarView,
      CalendarWeekHeaderBinding calendarWeekHeader) {
    // The 1 reserves one observable-field slot in ViewDataBinding for change tracking, where
    // bindings with nothing to watch pass 0.
    super(_bindingComponent, _root, 1);
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.weekCalendarView = weekCalendarView;
    this.calendarWeekHeader = calendarWeekHeader;
  }

  /**
   * Implemented by the concrete binding, as setFragment below is. This abstract class only
   * declares where the two variables enter.
   */
  public abstract void setObservable(CalendarObservable observable);

  public abstract void setFragment(CalendarFragment fragment);
}
