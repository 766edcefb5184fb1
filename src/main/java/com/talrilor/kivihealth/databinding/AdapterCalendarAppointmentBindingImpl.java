/*
 * Binds one calendar appointment row to an AppointmentItemObservable, copying its texts, icons,
 * colors and highlight flag into the row's views. setObserver registers the observer in local
 * field slot 0 and schedules a rebind. Later property changes arrive through onFieldChange, which
 * sets one bit per property in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, calls only the getters whose bits are set, and writes only the views those bits touch. Bit
 * 0x1 marks a replaced observer and bit 0x4000 comes from invalidateAll, so either one refreshes
 * every view.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kividoctors.BR;
import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.home.calendar.AppointmentItemObservable;
import com.talrilor.kivihealth.ui.home.calendar.CalendarBindingAdapter;

public class AdapterCalendarAppointmentBindingImpl extends AdapterCalendarAppointmentBinding {

    /**
     * Pairs four layout view ids with slots 10 to 13 of the bindings array that
     * ViewDataBinding.mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgGroup, 10);
        sViewsWithIds.put(R.id.img_patient, 11);
        sViewsWithIds.put(R.id.spaceView, 12);
        sViewsWithIds.put(R.id.img_option, 13);
    }

    // Bit 0 marks the whole observer as changed, every further bit one of its properties.
    public long mDirtyFlags;

    /**
     * This constructor sets no dirty bits, so mDirtyFlags starts at 0 and hasPendingBindings is
     * false until setObserver or invalidateAll runs.
     */
    public AdapterCalendarAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageOne,
            ImageView imageTwo, ImageView imageThree, Group imageGroup, ImageView optionImage,
            ShapeableImageView patientImage, ConstraintLayout rootLayout, TextView textOne, TextView textTwo,
            TextView textThree, TextView textFour, TextView textFive, TextView textSix) {
        super(bindingComponent, root, imageOne, imageTwo, imageThree, imageGroup, optionImage, patientImage,
                rootLayout, textOne, textTwo, textThree, textFour, textFive, textSix);
    }

    /**
     * Registration comes first so that changes on the new observer reach onFieldChange under local
     * field id 0, and a null observer only drops the old listener. Bit 0x1 then makes every
     * observer-driven view refresh on the next executeBindings, which requestRebind schedules.
     */
    @Override
    public final void setObserver(AppointmentItemObservable observer) {
        updateRegistration(0, observer);
        this.mObserver = observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    /**
     * Overwrites the flags with 0x4000 rather than OR-ing it in. No property uses that bit, and
     * every mask in executeBindings includes it, so one invalidation rewrites all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a change has not yet been consumed by
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * ViewDataBinding calls this when a registered observable fires, and a true result makes it
     * schedule a rebind. Only slot 0, the observer, is registered, so any other slot returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((AppointmentItemObservable) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated property ids of the observer
    private boolean onChangeObserver(AppointmentItemObservable observer, int fieldId) {
        // Property id 0 signals that every property changed, so it sets the same bit as a new
        // observer. Each named property below gets its own bit, from 0x2 up to 0x2000, and an
        // unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.patientName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.highlighted) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.doctorName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.statusText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.statusColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.channelIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.channelIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.channelType) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.iconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being written sets a fresh bit for a later pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppointmentItemObservable observer = mObserver;
        int observerIconTwoVisibility = 0;
        Drawable observerIconOne;
        String observerTitleFour;
        String observerTitleFive;
        int observerIconOneVisibility;
        String observerTitleTwo;
        boolean observerSelected;
        String observerTitleOne;
        int observerTitleFiveColor;
        String observerIconOneTag;
        Drawable observerIconTwo;
        Drawable observerIconThree;
        String observerTitleThree;

        // 0x7fff covers bits 0 to 14, which are all the bits this class sets. When none is set,
        // every value stays null, 0 or false, and no view write below runs either.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Each mask is one property bit plus 0x1 and 0x4000, and its getter runs only if the
            // mask hits and the observer is non-null. For example, a patientName change leaves
            // 0x2: 0x2 & 0x4003 is nonzero, so getPatientName runs, while 0x2 & 0x4801 is 0, so
            // getIcon is skipped. A null observer yields null, 0 or false, which then clears the
            // views.
            observerIconOne = (dirtyFlags & 0x4801L) != 0L && observer != null ? observer.getIcon() : null;
            if ((dirtyFlags & 0x4081L) != 0L && observer != null) {
                observerTitleFour = observer.getTitle();
            } else {
                observerTitleFour = null;
            }
            if ((dirtyFlags & 0x4021L) != 0L && observer != null) {
                observerTitleFive = observer.getStatusText();
            } else {
                observerTitleFive = null;
            }
            observerIconOneVisibility = (dirtyFlags & 0x6001L) != 0L && observer != null ? observer.getIconVisibility() : 0;
            observerTitleTwo = (dirtyFlags & 0x4101L) != 0L && observer != null ? observer.getSubtitle() : null;
            if ((dirtyFlags & 0x4005L) != 0L && observer != null) {
                observerSelected = observer.getHighlighted();
            } else {
                observerSelected = false;
            }
            observerTitleOne = (dirtyFlags & 0x4011L) != 0L && observer != null ? observer.getDoctorName() : null;
            observerTitleFiveColor = (dirtyFlags & 0x4041L) != 0L && observer != null ? observer.getStatusColor() : 0;
            if ((dirtyFlags & 0x4401L) != 0L && observer != null) {
                observerIconTwoVisibility = observer.getChannelIconVisibility();
            }
            observerIconOneTag = (dirtyFlags & 0x5001L) != 0L && observer != null ? observer.getChannelType() : null;
            observerIconTwo = (dirtyFlags & 0x4201L) != 0L && observer != null ? observer.getChannelIcon() : null;
            observerIconThree = (dirtyFlags & 0x4009L) != 0L && observer != null ? observer.getBackground() : null;
            if ((dirtyFlags & 0x4003L) != 0L && observer != null) {
                observerTitleThree = observer.getPatientName();
            } else {
                observerTitleThree = null;
            }
        } else {
            observerIconOneTag = null;
            observerIconTwo = null;
            observerIconOne = null;
            observerTitleThree = null;
            observerTitleFour = null;
            observerTitleTwo = null;
            observerTitleOne = null;
            observerIconThree = null;
            observerTitleFive = null;
            observerIconTwoVisibility = 0;
            observerIconOneVisibility = 0;
            observerSelected = false;
            observerTitleFiveColor = 0;
        }
        // Each write repeats the mask used for its read, so in the patientName example only
        // textThree is set. Image one takes the icon, the channelType as its tag, and the icon
        // visibility. Image two takes the channel icon and its visibility, and image three takes
        // the background.
        if ((dirtyFlags & 0x4801L) != 0L) {
            this.imageOne.setImageDrawable(observerIconOne);
        }
        if ((dirtyFlags & 0x5001L) != 0L) {
            this.imageOne.setTag(observerIconOneTag);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            this.imageOne.setVisibility(observerIconOneVisibility);
        }
        if ((dirtyFlags & 0x4201L) != 0L) {
            this.imageTwo.setImageDrawable(observerIconTwo);
        }
        if ((dirtyFlags & 0x4401L) != 0L) {
            this.imageTwo.setVisibility(observerIconTwoVisibility);
        }
        if ((dirtyFlags & 0x4009L) != 0L) {
            this.imageThree.setImageDrawable(observerIconThree);
        }
        if ((dirtyFlags & 0x4011L) != 0L) {
            TextViewBindingAdapter.setText(this.textOne, observerTitleOne);
        }
        // The highlighted flag turns strike-through on or off for all six texts together.
        if ((dirtyFlags & 0x4005L) != 0L) {
            CalendarBindingAdapter.bindStrikeThrough(this.textOne, observerSelected);
            CalendarBindingAdapter.bindStrikeThrough(this.textTwo, observerSelected);
            CalendarBindingAdapter.bindStrikeThrough(this.textThree, observerSelected);
            CalendarBindingAdapter.bindStrikeThrough(this.textFour, observerSelected);
            CalendarBindingAdapter.bindStrikeThrough(this.textFive, observerSelected);
            CalendarBindingAdapter.bindStrikeThrough(this.textSix, observerSelected);
        }
        if ((dirtyFlags & 0x4101L) != 0L) {
            TextViewBindingAdapter.setText(this.textTwo, observerTitleTwo);
        }
        if ((dirtyFlags & 0x4003L) != 0L) {
            TextViewBindingAdapter.setText(this.textThree, observerTitleThree);
        }
        if ((dirtyFlags & 0x4081L) != 0L) {
            TextViewBindingAdapter.setText(this.textFour, observerTitleFour);
        }
        if ((dirtyFlags & 0x4021L) != 0L) {
            TextViewBindingAdapter.setText(this.textFive, observerTitleFive);
        }
        // The status color goes to the same textFive that shows the status text, but under its own
        // bit, so a color change leaves the text untouched.
        if ((dirtyFlags & 0x4041L) != 0L) {
            this.textFive.setTextColor(observerTitleFiveColor);
        }
    }

    /**
     * Only BR.observable is accepted and handed to setObserver; any other id returns false. A
     * value that is not an AppointmentItemObservable throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((AppointmentItemObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
