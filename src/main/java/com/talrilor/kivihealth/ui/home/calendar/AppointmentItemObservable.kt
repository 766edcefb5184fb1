/*
 * Holds one calendar appointment row's display state for data binding. The setters for title,
 * subtitle, background, icon, statusText, statusColor and channelIcon notify their own BR id. The
 * icon and channelIcon setters also derive a GONE or VISIBLE flag. patientName, doctorName,
 * channelType and highlighted have plain setters, so whoever assigns them must call
 * notifyPropertyChanged afterwards, as CalendarAppointmentsAdapter does.
 */
package com.talrilor.kivihealth.ui.home.calendar

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class AppointmentItemObservable: BaseObservable() {

    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    var subtitle: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.subtitle)
        }

    var background: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.background)
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.icon)

            // A null icon hides the icon view, and any drawable shows it.
            val visibility = if (value == null) View.GONE else View.VISIBLE
            iconVisibility = visibility
            notifyPropertyChanged(BR.iconVisibility)
        }


    /**
     * An empty string is the "no status" value that the adapter writes for unknown statuses.
     */
    var statusText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.statusText)
        }

    var statusColor: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.statusColor)
        }

    var channelIcon: Drawable? = null
        @Bindable
        set(value) {
            field = value
            notifyPropertyChanged(BR.channelIcon)

            val visibility = if (value == null) View.GONE else View.VISIBLE
            channelIconVisibility = visibility
            notifyPropertyChanged(BR.channelIconVisibility)

        }

    /**
     * Starts at 0, which equals View.VISIBLE, until a channel icon is assigned.
     */
    var channelIconVisibility = 0
        @Bindable
            set
    var iconVisibility = 0
        @Bindable
        set



    var patientName: String? = null
        @Bindable
        set


    var doctorName: String? = null
        @Bindable
        set

    var channelType: String? = null
        @Bindable
        set

    /**
     * True when the appointment is cancelled. The layout is told of changes only by an explicit
     * notify.
     */
    var highlighted = false
        @Bindable
        set


}
