/*
 * Routes each posted value to one dashboard action picked by kind. State is shared across calls
 * through activity.observer (date texts, picker and range flags, card texts and images),
 * activity.fromDate and toDate, and the view model's calendars and date listeners. Choosing the
 * range filter shows the inputs and clears both date texts; picked dates then fill those texts,
 * and an apply request reaches applyDateFilter only once both are non-empty. Dashboard results
 * update the payment, patient and appointment cards, and each card picks its image by comparing
 * its two figures.
 */
package unnamed

import android.app.DatePickerDialog
import android.view.View
import androidx.core.content.ContextCompat
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityDashboardBinding
import com.talrilor.kivihealth.model.response.DashBoardResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.statistics.DashBoardActivity
import com.talrilor.kivihealth.ui.statistics.DashBoardViewModel
import com.talrilor.kivihealth.utils.SingleEvent
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The kind value picks the payload type: 0 filter choice, 1 picker open state, 2 apply request, 3
 * picked date, 4 range text, 5 which picker to open, 6 record text, and any other value a
 * SingleEvent holding a dashboard Resource.
 *
 * Of each summary, "current" is the first figure the card shows and "previous" the second:
 * payment received and pending, patients new and old, appointments total and cancelled.
 */
class DashBoardActionHandler(
    private val kind: Int,
    private val activity: DashBoardActivity
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Both branches end in applyDateFilter with the title, the current fromDate and
            // toDate, and "not_apply"; only kind 2 passes "apply".
            0 -> {
                // The filter chips post their title; a FilterData carries it as filterText.
                val text = if (value is DashBoardActivity.FilterData) value.filterText else value as String
                // Only the exact title "Select Range" shows the date inputs and blanks both date
                // texts, so a range must be picked anew. Any other title hides the inputs, closes
                // the range picker and resets the calendars and listeners.
                if (text == "Select Range") {
                    (activity.binding as ActivityDashboardBinding).textInputLayout.visibility=View.VISIBLE
                    (activity.binding as ActivityDashboardBinding).textInputLayout1.visibility=View.VISIBLE
                    activity.observer.showDateRange =true
                    activity.observer.fromDateText =""
                    activity.observer.toDateText =""
                } else {
                    (activity.binding as ActivityDashboardBinding).textInputLayout.visibility=View.GONE
                    (activity.binding as ActivityDashboardBinding).textInputLayout1.visibility=View.GONE
                    activity.observer.showDateRange =false
                    activity.observer.isRangePickerOpen =false
                    val viewModel = activity.viewModel as DashBoardViewModel
                    // Kind 5 reads both calendars with !!, so they must be set, as this branch
                    // does, before a picker is opened; after a preset filter the pickers start on
                    // the current date.
                    viewModel.startCalendar = Calendar.getInstance()
                    viewModel.endCalendar = Calendar.getInstance()
                    viewModel.startDateListener = DashBoardDateSetListener(viewModel, 1)
                    viewModel.endDateListener = DashBoardDateSetListener(viewModel, 0)
                }

                (activity.viewModel as DashBoardViewModel).applyDateFilter(text, activity.fromDate, activity.toDate, "not_apply")

            }
            1 -> {
                val fromSelect = value as String
                // Only the exact string "open" marks the range picker open; any other value,
                // including an empty one, closes it.
                activity.observer.isRangePickerOpen = fromSelect == "open"
            }
            2 -> {
                val apply = value as String
                val fromDateDat = activity.observer.fromDateText
                val frmDate = activity.observer.toDateText


                // The from date is checked first, so with both texts empty only the
                // enter_from_date message shows. On either failure, fromDate, toDate and the
                // picker flag keep their earlier values.
                if (fromDateDat.isNullOrEmpty()) {
                    activity.showMessage(activity.resources.getString(R.string.enter_from_date))
                } else if (frmDate.isNullOrEmpty()) {
                    activity.showMessage(activity.resources.getString(R.string.enter_to_date))
                } else {
                    // On success the display texts become fromDate and toDate. They are in the "E,
                    // dd MMM yyyy" form set by kind 3 and replace the datePattern form kind 3
                    // stored there, before the filter is applied with "apply".
                    activity.fromDate = fromDateDat
                    activity.toDate = frmDate
                    (activity.viewModel as DashBoardViewModel).applyDateFilter("Select Range", activity.fromDate, activity.toDate, "apply")
                    activity.observer.isRangePickerOpen = false
                }
            }
            3 -> {
                val startEndDate = value as DashBoardViewModel.StartEndDate
                // Locale.US keeps weekday and month names English on any device, so these texts
                // match the same pattern that kind 4 parses with.
                val inFormat = SimpleDateFormat("E, dd MMM yyyy", Locale.US)
                // datePattern.value is read on each call. The stored fromDate or toDate takes that
                // pattern, while the observer text takes the fixed display pattern.
                val outFormatDate = SimpleDateFormat((activity.viewModel as DashBoardViewModel).datePattern.value, Locale.US)

                // A comeType equal to startLabel.value fills the start side; every other comeType
                // is treated as the end date.
                val isStartDate = startEndDate.comeType == (activity.viewModel as DashBoardViewModel).startLabel.value
                val time = startEndDate.time
                if (isStartDate) {
                    activity.observer.fromDateText = inFormat.format(time)
                    activity.fromDate = outFormatDate.format(time)
                } else {
                    activity.observer.toDateText = inFormat.format(time)
                    activity.toDate = outFormatDate.format(time)
                }
            }
            4 -> {
                val range = value as DashBoardViewModel.SetPassDateRange
                val inFormat = SimpleDateFormat("E, dd MMM yyyy", Locale.US)
                val outFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US)
                try {
                    // Both strings must parse with the display pattern. The result is two dates in
                    // "dd MMM, yyyy" form joined by " -- ".
                    val dateFrom = inFormat.parse(range.startDate)
                    val dateTo = inFormat.parse(range.endDate)
                    if (dateFrom != null && dateTo != null) {
                        activity.observer.dateRangeText =outFormat.format(dateFrom) + " -- " + outFormat.format(dateTo)
                    }
                } catch (e1: ParseException) {
                    // A ParseException is only printed, leaving dateRangeText at its previous
                    // value.
                    e1.printStackTrace()
                }

            }
            5 -> {
                val fromSelect = value as String
                // Only "from" opens the start picker; any other string opens the end picker.
                if (fromSelect == "from") {
                    val startDat = (activity.viewModel as DashBoardViewModel).startDateListener
                    val cal = (activity.viewModel as DashBoardViewModel).startCalendar!!
                    DatePickerDialog(activity, startDat, cal[Calendar.YEAR], cal[Calendar.MONTH],
                        cal[Calendar.DAY_OF_MONTH]).apply {
                        // Setting maxDate to the current time stops either picker from offering a
                        // future day.
                        datePicker.maxDate = Date().time
                    }.show()
                } else {
                    val endDat = (activity.viewModel as DashBoardViewModel).endDateListener
                    val cal2 = (activity.viewModel as DashBoardViewModel).endCalendar!!
                    val dialog = DatePickerDialog(activity, endDat, cal2[Calendar.YEAR], cal2[Calendar.MONTH], cal2[Calendar.DAY_OF_MONTH])

                    // The end picker's minDate is the start calendar's instant, so an end day
                    // before the chosen start cannot be picked; startCalendar must be non-null
                    // here too.
                    dialog.datePicker.minDate=(activity.viewModel as DashBoardViewModel).startCalendar!!.time.time
                    dialog.datePicker.maxDate = Date().time
                    dialog.show()
                }
            }
            6 -> {
                val selectedRecord = value as String
                // The record text replaces dateRangeText as given, with no parsing or
                // reformatting.
                activity.observer.dateRangeText = selectedRecord
            }
            else -> {
                // The loading indicator is hidden for every event first and shown again only in
                // the LOADING branch, so every other outcome ends with it hidden.
                val event = value as SingleEvent<*>
                activity.showLoading(false)
                // A null resource falls into the null branch and changes nothing else.
                val resource = event.getContentIfNotHandled() as Resource<*>?
                when (resource?.status) {
                    Status.SUCCESS -> {
                        // A null payload is ignored. Otherwise the three cards are filled in turn
                        // inside one try, so an exception thrown outside the inner comparison
                        // blocks stops the remaining cards from updating.
                        val dashBoard = resource!!.data as DashBoardResponse?
                        if (dashBoard != null) {
                            try {
                                val payment = dashBoard.payment
                                val patVaultCount = dashBoard.patients
                                val appoint = dashBoard.appointments

                                /*Payment Data*/
                                if ((payment.received.isNotEmpty()) &&
                                    (payment.pending.isNotEmpty())
                                ) {

                                        // Each figure is shown after the R.string.Rs text and a
                                        // space. For example, received "1500" and pending "300"
                                        // show those numbers and, since 1500.0 > 300.0, select the
                                        // case1_more image.
                                        activity.observer.paymentCurrentText =
                                            activity.getString(R.string.Rs) + " " + payment.received

                                        activity.observer.paymentPreviousText =
                                            activity.getString(R.string.Rs) + " " + payment.pending

                                    // Both figures being the exact string "0" picks the base image
                                    // without parsing. Values such as "0.00" skip this check but
                                    // reach the same image through the equal comparison.
                                    if (payment.received == "0" && payment.pending == "0") {
                                            activity.observer.paymentImage =
                                                ContextCompat.getDrawable(activity, R.drawable.payment_base_img)
                                    } else {
                                        try {
                                            if (payment
                                                    .received.toDouble() > payment
                                                    .pending.toDouble()
                                            ) {
                                                    activity.observer.paymentImage =
                                                        ContextCompat.getDrawable(activity, R.drawable.payment_case1_more_img)
                                            } else if (payment
                                                    .received.toDouble() == payment
                                                    .pending.toDouble()
                                            ) {
                                                    activity.observer.paymentImage =
                                                        ContextCompat.getDrawable(activity, R.drawable.payment_base_img)
                                            } else {
                                                    activity.observer.paymentImage =
                                                        ContextCompat.getDrawable(activity, R.drawable.payment_case2_less_img)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                } else {
                                        // If either figure is empty, both texts fall back to the
                                        // Rs text with 0 and the base image is shown, whatever the
                                        // other figure holds.
                                        activity.observer.paymentCurrentText =
                                            activity.getString(R.string.Rs) + " " + "0"

                                        activity.observer.paymentPreviousText =
                                            activity.getString(R.string.Rs) + " " + "0"
                                        activity.observer.paymentImage =
                                            ContextCompat.getDrawable(activity, R.drawable.payment_base_img)
                                }


                                /*Patient data*/
                                if ((patVaultCount.newItem.isNotEmpty()) &&
                                    (patVaultCount.old.isNotEmpty())
                                ) {
                                    // The patient card follows the payment rules, but its texts
                                    // carry no currency prefix.
                                    run {
                                        run { activity.observer.patientCurrentText = patVaultCount.newItem }
                                        run { activity.observer.patientPreviousText = patVaultCount.old }
                                        if (patVaultCount.newItem == "0" && patVaultCount.old == "0") {
                                            activity.observer.patientImage =
                                                ContextCompat.getDrawable(activity, R.drawable.patientstatus_base_img)
                                        } else {
                                            try {
                                                // With newItem "12" and old "7", 12.0 > 7.0 picks
                                                // patientstatus_case1_more; the reversed figures
                                                // pick the case2_less image.
                                                if (patVaultCount
                                                        .newItem.toDouble() > patVaultCount
                                                        .old.toDouble()
                                                ) {
                                                    activity.observer.patientImage =
                                                        ContextCompat.getDrawable(activity, R.drawable.patientstatus_case1_more)
                                                } else if (patVaultCount
                                                        .newItem.toDouble() == patVaultCount
                                                        .old.toDouble()
                                                ) {
                                                    activity.observer.patientImage =
                                                        ContextCompat.getDrawable(activity, R.drawable.patientstatus_base_img)
                                                } else {
                                                    activity.observer.patientImage =
                                                        ContextCompat.getDrawable(activity, R.drawable.patientstatus_case2_less_img)
                                                }
                                            } catch (e: Exception) {
                                                // A non-numeric figure is printed and leaves
                                                // patientImage unchanged.
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                } else {
                                    // Either figure empty shows 0 for both texts and the base
                                    // image.
                                    activity.observer.patientCurrentText = "0"
                                    activity.observer.patientPreviousText = "0"
                                    activity.observer.patientImage =
                                        ContextCompat.getDrawable(activity, R.drawable.patientstatus_base_img)
                                }

                                /*Appointment Data*/
                                if ((appoint.total.isNotEmpty()) &&
                                    (appoint.cancelled.isNotEmpty())
                                ) {
                                        // Appointments compare total against cancelled with the
                                        // same outcomes as the other cards: more, less, or the
                                        // base image when the figures are equal or both "0".
                                        activity.observer.appointmentCurrentText = appoint.total
                                        activity.observer.appointmentPreviousText = appoint.cancelled
                                    if (appoint.total == "0" && appoint.cancelled == "0") {
                                            activity.observer.appointmentImage =
                                                ContextCompat.getDrawable(activity, R.drawable.appoint_base_img)
                                    } else {
                                        try {
                                            if (appoint
                                                    .total.toDouble() > appoint
                                                    .cancelled.toDouble()
                                            ) {
                                                    activity.observer.appointmentImage =
                                                        ContextCompat.getDrawable(activity, R.drawable.appoint_case1_more_img)
                                            } else if (appoint
                                                    .total.toDouble() == appoint
                                                    .cancelled.toDouble()
                                            ) {
                                                    activity.observer.appointmentImage =
                                                        ContextCompat.getDrawable(activity, R.drawable.appoint_base_img)
                                            } else {
                                                    activity.observer.appointmentImage =
                                                        ContextCompat.getDrawable(activity, R.drawable.appoint_case2_less_img)
                                            }
                                        } catch (e: Exception) {
                                            // As with the other cards, a parse failure keeps the
                                            // earlier appointmentImage.
                                            e.printStackTrace()
                                        }
                                    }
                                } else {
                                        // An empty total or cancelled zeroes both texts and shows
                                        // appoint_base_img.
                                        activity.observer.appointmentCurrentText = "0"
                                        activity.observer.appointmentPreviousText = "0"
                                        activity.observer.appointmentImage =
                                            ContextCompat.getDrawable(activity, R.drawable.appoint_base_img)
                                }
                            } catch (e: Exception) {
                                // Any exception escaping the card updates is printed, and cards
                                // not yet reached keep their previous texts and images.
                                e.printStackTrace()
                            }
                        }
                    }
                    Status.LOADING -> {
                        // LOADING re-shows the indicator that was hidden at the top of this
                        // branch.
                        activity.showLoading(true)
                    }
                    // No resource, or one without a status, leaves the screen unchanged apart from
                    // the hidden indicator.
                    null -> {
                    }
                    else -> {
                        // Any other status shows the resource's message. resource is non-null here
                        // because a null resource yields a null status and takes the branch above.
                        activity.showMessage(resource!!.message)
                    }
                }
            }
        }
    }
}
