/*
 * Lets the user enter one value for a chart and pick the date and time it was taken, then hands
 * everything to listener as strings. onCreateView fills the date and time fields from the
 * arguments: each field's text shows a readable form, and its tag holds the form sent out. The add
 * button reads only the tags. Both pickers write back into these fields. The date picker also
 * moves pickedDate, the calendar the time picker checks against, so a chosen moment later than now
 * is refused.
 */
package com.talrilor.kivihealth.dialog

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.utils.KiviUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shows a form for adding one value to chart chartId. date and time are epoch seconds, and 0 means
 * "use the current moment". What the caller passes is kept in the arguments, so the framework can
 * re-create the dialog (as on rotation) through the no-arg constructor.
 */
class AddChartValueFragmentDialog() : DialogFragment() {
    constructor(chartId: Int, date: Long, time: Long, extra: String, unit: String) : this() {
        // The keys here must match the getters below, which read the Bundle on each access instead
        // of copying it into fields.
        arguments = Bundle().apply { putInt("chartId", chartId); putLong("date", date); putLong("time", time); putString("unit", unit) }
    }
    val chartId: Int get() = requireArguments().getInt("chartId")
    private val date: Long get() = requireArguments().getLong("date")
    private val time: Long get() = requireArguments().getLong("time")
    /**
     * A missing unit reads as an empty string, which leaves the unit label blank.
     */
    private val unit: String get() = requireArguments().getString("unit", "")
    /**
     * A plain field, not part of the arguments, so a re-created dialog starts with null and the
     * add button does nothing until a caller sets it again.
     */
    var listener: AddChartValueListener? = null
    /**
     * Assigned in onCreateView and read by the click handlers, so touching these fields before the
     * view exists throws.
     */
    lateinit var valueText: EditText
    lateinit var dateText: EditText
    lateinit var timeText: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(R.layout.add_chart_value_bottom_dialog, container)
        val valueUnit = v.findViewById<TextView>(R.id.valueUnit)
        valueText = v.findViewById(R.id.valueText)
        dateText = v.findViewById(R.id.date)
        timeText = v.findViewById(R.id.time)
        val addValue = v.findViewById<TextView>(R.id.addHealthChartValue)


        val calendar = Calendar.getInstance()
        // A non-zero date is taken as epoch seconds and scaled to milliseconds, so 1_700_000_000
        // becomes 1_700_000_000_000; zero leaves the calendar at now.
        if (date != (0).toLong()) {
            val milis = date * 1000
            calendar.timeInMillis = milis
        }
        dateText.setText(KiviUtils.formatDateDayMonthYear(calendar.time))
        // The tag carries the year-month-day form that the add button sends, while the text keeps
        // the readable form that the date picker parses back.
        dateText.tag = KiviUtils.formatDateYmd(calendar.time)
        // The same Calendar object, not a copy, so both pickers share this one value. Its time of
        // day stays as it came from the date argument or from now.
        val pickedDate = calendar

        // Only hour and minute are used from time, and the formats drop its date part. For 14:05
        // the field shows "02:05 PM" and the tag is "14:05".
        if (time == (0).toLong()) {
            timeText.setText(SimpleDateFormat("hh:mm a", Locale.US).format(Calendar.getInstance().time))
            timeText.tag = SimpleDateFormat("HH:mm", Locale.US).format(Calendar.getInstance().time)
        } else {
            val milis = time * 1000
            val displayCalendar = Calendar.getInstance()
            displayCalendar.timeInMillis = milis
            timeText.setText(SimpleDateFormat("hh:mm a", Locale.US).format(displayCalendar.time))
            val tagCalendar = Calendar.getInstance()
            tagCalendar.timeInMillis = milis
            timeText.tag = SimpleDateFormat("HH:mm", Locale.US).format(tagCalendar.time)
        }

        valueUnit.text = unit

        // Sends the raw value text and the two tags as they stand; nothing is validated and the
        // dialog stays open.
        addValue.setOnClickListener {
            listener?.onValueAdded(chartId, valueText.text.toString(), dateText.tag.toString(), timeText.tag.toString())
        }

        dateText.setOnClickListener {
            val c = Calendar.getInstance()
            val curr = dateText.text.toString()
            // Seeds the picker from the displayed date, which is parsed back with "dd MMM, yyyy" in
            // English, the form KiviUtils.formatDateDayMonthYear shows.
            if (curr.length > 0) {
                val sdf = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                val date: Date = sdf.parse(curr)
                c.time = date
            }
            val day = c.get(Calendar.DAY_OF_MONTH)
            val month = c.get(Calendar.MONTH)
            val year = c.get(Calendar.YEAR)
            val datePicker = CustomDatePickerDialog(requireContext(), 3, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                run {
                    // A day after today is rejected. Picker months are 0-based, like
                    // Calendar.MONTH.
                    if (Calendar.getInstance().apply { set(year, month, dayOfMonth) }.after(Calendar.getInstance())) {
                        Toast.makeText(activity, getString(R.string.date_future), Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    // A fresh Calendar keeps the current time of day; only its date fields change
                    // before both forms are written back.
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    val dateString = KiviUtils.formatDateDayMonthYear(calendar.time)
                    dateText.setText(dateString)
                    dateText.tag = KiviUtils.formatDateYmd(calendar.time)
                    // Moving the shared calendar makes the next time pick be checked against this
                    // day.
                    pickedDate.set(year, month, dayOfMonth)
                }
            }, year, month, day)

            datePicker.show()
            datePicker.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.purple_700))
            datePicker.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.purple_700))



        }

        timeText.setOnClickListener {

            // Seeds the picker from the shown time, parsed with the same "hh:mm a" form it was
            // written in. Only hour and minute are read, so the parsed date does not matter.
            val c = Calendar.getInstance();

            val curr = timeText.text.toString()
            if (curr.length > 0) {
                val sdf = SimpleDateFormat("hh:mm a", Locale.US);
                val date: Date = sdf.parse(curr)
                c.time = date
            }
            val hours = c.get(Calendar.HOUR_OF_DAY)
            val minute = c.get(Calendar.MINUTE)
            // The trailing false opens the picker in 12-hour mode, but hourOfDay still arrives as
            // 0 to 23.
            val timePickerDialog = TimePickerDialog(
                requireContext(), { view, hourOfDay, minute ->

                    val userTime = "$hourOfDay:$minute"

                    val inSDF = SimpleDateFormat("HH:mm")
                    var time: Date? = null
                    try {
                        time = inSDF.parse(userTime)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    val outSDF = SimpleDateFormat("hh:mm a", Locale.US)
                    val selectedTime = outSDF.format(time)

                    timeText.setText(selectedTime)
                    // This future check compares the picked date and time with now. On
                    // rejection the text is cleared, but the tag keeps its earlier value because
                    // the return comes before it is set.
                    val picked = (pickedDate.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, hourOfDay); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
                    if (picked.after(Calendar.getInstance())) {
                        timeText.setText("")
                        Toast.makeText(requireContext(), getString(R.string.time_future), Toast.LENGTH_SHORT)
                            .show()
                        return@TimePickerDialog
                    }
                    // Zero-padded to match the "HH:mm" tag written at start-up; for example, 9 and
                    // 5 give "09:05".
                    timeText.tag = String.format("%02d:%02d", hourOfDay, minute)
                }, hours, minute, false
            )

            timePickerDialog.create()

            timePickerDialog.show()
            // The buttons are read after show() because a TimePickerDialog, being an AlertDialog,
            // builds them during create; before that, getButton returns null.
            timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.purple_700))
            timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.purple_700))


        }


        return v
    }

    interface AddChartValueListener {
        /**
         * parameterId receives chartId. date is the formatDateYmd text and time is "HH:mm", both
         * taken from the field tags.
         */
        fun onValueAdded(parameterId: Int, value: String, date: String, time: String)
    }
}
