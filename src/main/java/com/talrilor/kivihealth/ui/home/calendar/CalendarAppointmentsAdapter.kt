/*
 * Pages calendar appointments into rows. Each bind copies one AppointmentData into the holder's
 * AppointmentItemObservable: patient and doctor names, start and end times, patient photo,
 * external-source badge, an oval tinted with the consultant's color, the cancelled flag, the
 * appointment channel icon, and the status text and color. A tap on the patient photo calls
 * onPatientClick with a full image URL, the patient name and the binding's group. Taps on the row,
 * option, status or channel views call onItemClick with the current item and the tapped view. The
 * diff callback matches items by appointment id and reports their contents as always changed, so
 * every matched item is rebound on each refresh.
 */
package com.talrilor.kivihealth.ui.home.calendar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.data.db.model.AppointmentData
import com.talrilor.kivihealth.databinding.AdapterCalendarAppointmentBinding
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Locale
import unnamed.MiscHelpers

class CalendarAppointmentsAdapter(private val onPatientClick: ((String, String, Group) -> Unit)?,
                                  private val onItemClick: ((AppointmentData, View) -> Unit)?
)
    : PagingDataAdapter<AppointmentData, CalendarAppointmentsAdapter.AppointmentViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        // Guards against binding with an empty list or an out-of-range position, since getItem on
        // a paged list needs a valid index.
        if (itemCount == 0) return
        if (position > -1 && position < itemCount) {
            val item = getItem(position)
            item?.let {
                // patientName has a plain setter, so the following notifyPropertyChanged is what
                // updates the layout. The same holds for doctorName, highlighted and channelType.
                holder.getObservable().patientName = KiviUtils.getPatientName(it.patient)
                holder.getObservable().notifyPropertyChanged(BR.patientName)

                holder.getObservable().doctorName = it.consultant?.name ?: ""
                holder.getObservable().notifyPropertyChanged(BR.doctorName)

                holder.getObservable().title = it.appointment?.startTime ?: ""
                holder.getObservable().notifyPropertyChanged(BR.title)

                holder.getObservable().subtitle = it.appointment?.endTime ?: ""
                holder.getObservable().notifyPropertyChanged(BR.subtitle)

                val icon = it.patient?.image
                if (!icon.isNullOrEmpty()) {
                    var iconUrl = it.patient?.image
                    // A stored image that is not a full URL is taken as a path and prefixed with
                    // the configured image base URL.
                    if (!URLUtil.isValidUrl(iconUrl)) {
                        iconUrl = MiscHelpers.concatStrings(AppConfig.IMAGE_BASE_URL, iconUrl)
                    }
                    ImageUtils.loadImageResized(
                        R.drawable.icon_patient_default, holder.binding.shapeImage.context, holder.binding.shapeImage,
                        iconUrl
                    )
                } else {
                    // Holders are recycled, so a row without an image must reset to the default.
                    // Otherwise it would show the previous patient's photo.
                    holder.binding.shapeImage.setImageResource(R.drawable.icon_patient_default)
                }

                // Only "nms" and "jhh" get a badge. Any other value, and null, clears channelIcon,
                // which also hides the badge view through the observable's setter.
                if (it.patient?.externalPatientType!=null) {
                    when(it.patient?.externalPatientType) {
                        "nms" -> holder.getObservable().channelIcon = it.patient?.externalPatientType?.let { _ ->
                            ContextCompat.getDrawable(
                                holder.binding.imageTwo.context,
                                R.drawable.ic_nms
                            )
                        }

                        "jhh" -> holder.getObservable().channelIcon = it.patient?.externalPatientType?.let { _ ->
                            ContextCompat.getDrawable(
                                holder.binding.imageTwo.context,
                                R.drawable.ic_jio_blue
                            )
                        }

                        else -> holder.getObservable().channelIcon = null
                    }
                } else holder.getObservable().channelIcon = null

                // Falls back to a fixed color when the consultant has none. Color.parseColor
                // throws IllegalArgumentException for a malformed color string.
                val colorString = it.consultant?.color?:"#75A3D1"
                // The oval is wrapped before tinting, so the tint is applied through
                // DrawableCompat.
                val drawable = AppCompatResources.getDrawable(holder.binding.root.context,R.drawable.ovel)?.run {  DrawableCompat.wrap(this)}
                if (drawable != null) {
                    DrawableCompat.setTint(drawable, Color.parseColor(colorString))
                }
                holder.getObservable().background = drawable

                // Only isCancelled == 1 highlights the row. Null or any other value clears the
                // highlight.
                holder.getObservable().highlighted = it.appointment?.isCancelled == 1
                holder.getObservable().notifyPropertyChanged(BR.highlighted)

                // The channel name is lowercased before matching, so "Kivi Video Call" matches
                // "kivi video call", giving ic_video_appt and channelType "kivi_video". An unknown
                // or null channel clears the icon, and the icon setter then hides it.
                val appointmentChannel = it.appointment?.teleAppointmentChannel

                appointmentChannel?.let { channel ->
                    when (channel.lowercase(Locale.getDefault())) {
                        "skype" -> {
                            holder.getObservable().icon = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.skype)
                            holder.getObservable().channelType = "skype"
                            holder.getObservable().notifyPropertyChanged(BR.channelType)
                        }
                        "call" -> {
                            holder.getObservable().icon = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.ic_call)
                            holder.getObservable().channelType = "call"
                            holder.getObservable().notifyPropertyChanged(BR.channelType)

                        }
                        "chat" -> {
                            holder.getObservable().icon = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.ic_chat)
                            // The displayed channel "chat" maps to the channelType "kivi_chat".
                            holder.getObservable().channelType = "kivi_chat"
                            holder.getObservable().notifyPropertyChanged(BR.channelType)

                        }
                        "kivi video call" -> {
                            holder.getObservable().icon = ContextCompat.getDrawable(holder.binding.imageOne.context, R.drawable.ic_video_appt)
                            holder.getObservable().channelType = "kivi_video"
                            holder.getObservable().notifyPropertyChanged(BR.channelType)

                        }
                        "jhh-premium" -> {
                            holder.getObservable().icon = ContextCompat.getDrawable(holder.binding.imageOne.context, R.drawable.ic_video_appt)
                            holder.getObservable().channelType = "jhh_video"
                            holder.getObservable().notifyPropertyChanged(BR.channelType)

                        }
                        else -> {
                            holder.getObservable().icon = null
                        }
                    }
                } ?: run {
                    holder.getObservable().icon = null
                }

                // Statuses 0 to 3 map to scheduled, waiting, engaged and done. Any other value or
                // null gives empty text and color 0.
                when (it.appointment?.appointmentStatus) {
                    0 -> {
                        holder.getObservable().statusText = holder.binding.root.resources.getString(R.string.scheduled)
                        holder.getObservable().statusColor = ContextCompat.getColor(holder.binding.textFive.context, R.color.clr_schedule)
                    }
                    1 -> {
                        holder.getObservable().statusText = holder.binding.root.resources.getString(R.string.waiting)
                        holder.getObservable().statusColor = ContextCompat.getColor(holder.binding.textFive.context, R.color.clr_waiting)
                    }
                    2 -> {
                        holder.getObservable().statusText = holder.binding.root.resources.getString(R.string.engaged)
                        holder.getObservable().statusColor = ContextCompat.getColor(holder.binding.textFive.context, R.color.clr_engage)
                    }
                    3 -> {
                        // Lowercased so that, for example, "JHH-Premium" is also treated as
                        // premium. A done premium appointment shows "marked as complete" in the
                        // waiting color instead of done.
                        val channelType = it.appointment?.teleAppointmentChannel?.lowercase(
                            Locale.US
                        )
                        if (channelType == "jhh-premium") {
                            holder.getObservable().statusText = holder.binding.root.resources.getString(R.string.marked_as_complete)
                            holder.getObservable().statusColor = ContextCompat.getColor(holder.binding.textFive.context, R.color.clr_waiting)
                        } else {
                            holder.getObservable().statusText = holder.binding.root.resources.getString(R.string.done)
                            holder.getObservable().statusColor = ContextCompat.getColor(holder.binding.textFive.context, R.color.clr_done)
                        }
                    }
                    else -> {
                        holder.getObservable().statusText = ""
                        holder.getObservable().statusColor = 0
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder {
        val binding = DataBindingUtil.inflate<AdapterCalendarAppointmentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_calendar_appointment, parent, false
        )
        // The patient-click callback is handed to each holder, while item clicks use the adapter's
        // onItemClick directly.
        return AppointmentViewHolder(binding, onPatientClick)
    }

    inner class AppointmentViewHolder(val binding: AdapterCalendarAppointmentBinding, private val patientClickListener: ((String, String, Group) -> Unit)?) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Each holder gets its own observable, created when init first reads it.
         */
        private val itemObservable: AppointmentItemObservable by lazy (::AppointmentItemObservable)

        init {
            // The observer is attached once per holder. Later binds only change its properties.
            binding.setObserver(itemObservable)
            binding.shapeImage.setOnClickListener(this)
            binding.rootLayout.setOnClickListener(this)
        binding.imageFour.setOnClickListener(this)
            binding.textFive.setOnClickListener(this)
            binding.imageOne.setOnClickListener(this)
        }

        /**
         * The tapped view's id decides the action. Ids outside the two branches are ignored.
         */
        override fun onClick(view: View?) {
            if(view == null)return
            when(view.id){
                R.id.img_patient-> {
                    val patient = getCurrentItem()?.patient
                    val imageUrl = patient?.image

                    // Relative image paths are resolved against the configured base URL
                    val imgUrl =  if(URLUtil.isValidUrl(imageUrl)) {
                        imageUrl
                    }else {
                        MiscHelpers.concatStrings(AppConfig.IMAGE_BASE_URL, imageUrl)
                    }

                    // The callback runs only when a URL string is available.
                    imgUrl?.let {
                        patientClickListener?.invoke(imgUrl, KiviUtils.getPatientName(patient), binding.group)
                    }
                }
                // Item clicks look up the holder's current position at tap time, not at bind time,
                // so they reflect the row as it is now.
                R.id.item_row, R.id.img_option, R.id.tv_status, R.id.img_appt_channel ->getCurrentItem()?.let {
                    onItemClick?.invoke(it,view)
                }
            }
        }

        /**
         * bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is not bound.
         * Like an out-of-range position or an empty list, that returns null.
         */
        private fun getCurrentItem(): AppointmentData? {
            if (itemCount == 0) return null
            return if (bindingAdapterPosition > -1 && bindingAdapterPosition < itemCount) {
                getItem(bindingAdapterPosition)
            }else null
        }

        fun getObservable() =  itemObservable

    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AppointmentData>() {
            // The appointment id is the identity key. Two items with null appointments, or with
            // null ids, count as the same item.
            override fun areItemsTheSame(oldItem: AppointmentData, newItem: AppointmentData) =
                oldItem.appointment?.id == newItem.appointment?.id

            // Always false, so DiffUtil rebinds every surviving item rather than comparing fields.
            override fun areContentsTheSame(oldItem: AppointmentData, newItem: AppointmentData) =
                false
        }
    }
}
