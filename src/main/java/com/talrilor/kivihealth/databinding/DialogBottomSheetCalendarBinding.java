/*
 * Base binding for a calendar bottom sheet. It holds the sheet handle, a horizontal scroll view,
 * eleven date text views with previous and next image views, month and year labels, an avatar, a
 * today button, a title, an event date label and a no-events label. Subclasses store the fragment,
 * view model and observable they receive through the three abstract setters. The 1 passed to the
 * base class reserves a single observed slot.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetDialogFragment;
import com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetDialogObservable;
import com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetViewModel;

public abstract class DialogBottomSheetCalendarBinding extends ViewDataBinding {
    /**
     * The fragment, view model and observable fields are stored by the subclass setters; this
     * class defines no getters for them.
     */
    public CalendarBottomSheetDialogFragment mFragment;
    public CalendarBottomSheetViewModel mViewModel;
    public CalendarBottomSheetDialogObservable mObservable;

    public final ShapeableImageView avatar;
    public final TextView btnToady;
    public final TextView currentMonthTitle;
    public final TextView date1;
    public final TextView date10;
    public final TextView date11;
    public final TextView date2;
    public final TextView date3;
    public final TextView date4;
    public final TextView date5;
    public final TextView date6;
    public final TextView date7;
    public final TextView date8;
    public final TextView date9;
    public final ImageView datePickerNext;
    public final ImageView datePickerPrevious;
    public final TextView dialogTitle;
    public final HorizontalScrollView horizontalScrollDatePicker;
    public final TextView labelNoEvents;
    public final View sheetHandle;
    public final TextView txtCurrentEventDate;
    public final TextView txtYear;

    /**
     * The parameter order differs from the field order above. Callers must pass views in this
     * sequence: handle, scroll view, previous, next, avatar, month title, year, today button,
     * date1 through date11, dialog title, event date, then the no-events label; swapping two views
     * of the same type compiles but binds the wrong view.
     */
    public DialogBottomSheetCalendarBinding(DataBindingComponent _bindingComponent,  View _root,  View sheetHandle,HorizontalScrollView horizontalScrollDatePicker, ImageView datePickerPrevious, ImageView datePickerNext, ShapeableImageView avatar, TextView currentMonthTitle, TextView txtYear, TextView btnToady, TextView date1, TextView date2, TextView date3, TextView date4, TextView date5, TextView date6, TextView date7, TextView date8, TextView date9, TextView date10, TextView date11, TextView dialogTitle, TextView txtCurrentEventDate, TextView labelNoEvents) {
        super(_bindingComponent, _root, 1);

        this.avatar = avatar;

        this.btnToady = btnToady;

        this.currentMonthTitle = currentMonthTitle;

        this.date1 = date1;

        this.date10 = date10;

        this.date11 = date11;

        this.date2 = date2;

        this.date3 = date3;

        this.date4 = date4;

        this.date5 = date5;

        this.date6 = date6;

        this.date7 = date7;

        this.date8 = date8;

        this.date9 = date9;

        this.datePickerNext = datePickerNext;

        this.datePickerPrevious = datePickerPrevious;

        this.dialogTitle = dialogTitle;

        this.horizontalScrollDatePicker = horizontalScrollDatePicker;

        this.labelNoEvents = labelNoEvents;

        this.sheetHandle = sheetHandle;

        this.txtCurrentEventDate = txtCurrentEventDate;

        this.txtYear = txtYear;
    }
    /**
     * All three setters are abstract, so each subclass decides how a new value is stored and
     * rebound.
     */
    public abstract void setObservable( CalendarBottomSheetDialogObservable observable);

    public abstract void setViewModel( CalendarBottomSheetViewModel viewModel);

    public abstract void setFragment( CalendarBottomSheetDialogFragment Fragment);

}
