/*
 * Turns a date picked in a DatePickerDialog into updates on one of several screens or list rows.
 * The constructor's kind chooses a branch, and each branch casts target to the type it expects, so
 * pairing a kind with the wrong target throws ClassCastException when the date is set. Most
 * branches first build a Calendar at noon of the picked day. They then write formatted strings
 * into bound views, into observable fields followed by notifyPropertyChanged, or into model
 * objects. Some branches also start follow-up work, such as fetching a report.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.chat.DateUtils
import com.talrilor.kivihealth.databinding.ActivityAddFileBinding
import com.talrilor.kivihealth.databinding.ActivityAddPatientNewBinding
import com.talrilor.kivihealth.databinding.FragmentAddInvoiceBinding
import com.talrilor.kivihealth.databinding.FragmentAddProgressNotesBinding
import com.talrilor.kivihealth.databinding.FragmentBookAppointmentBinding
import com.talrilor.kivihealth.databinding.FragmentCashBinding
import com.talrilor.kivihealth.dialog.AddChartValueFragmentDialog
import com.talrilor.kivihealth.ui.addfile.AddFileActivity
import com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileBaseObserver
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileFragment
import com.talrilor.kivihealth.ui.ehr.pad.hneparams.HneParameterAdapter
import com.talrilor.kivihealth.ui.ehr_new.observable.AdviceViewObservable
import com.talrilor.kivihealth.ui.ehr_new.view_holder.AdviceViewHolder
import com.talrilor.kivihealth.ui.ehr_new.view_holder.PrescriptionTopViewHolder
import com.talrilor.kivihealth.ui.investigationReport.InvestigationActivity
import com.talrilor.kivihealth.ui.investigationReport.InvestigationBaseObservable
import com.talrilor.kivihealth.ui.investigationReport.InvestigationViewModel
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceFragment
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesFragment
import com.talrilor.kivihealth.ui.payment.add.AddPaymentViewModel
import com.talrilor.kivihealth.ui.payment.add.CashFragment
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleActivity
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleActivityObserver
import com.talrilor.kivihealth.utils.KiviUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Date picker callback shared by several screens; [kind] selects how [target] is updated. */
class DateSetDispatcher(
    val target: Any,
    val kind: Int,
) : DatePickerDialog.OnDateSetListener {

    /**
     * DatePicker months are zero-based like Calendar's, so month is passed straight to
     * Calendar.set; for example year 2024, month 0, dayOfMonth 5 becomes 5 January 2024 at
     * 12:00:00.000 local time.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (kind) {
            0 -> {
                val dialog = target as AddChartValueFragmentDialog
                val myCalendar: Calendar = Calendar.getInstance()
                // Zeroing the instant first clears the milliseconds, which the six-argument set
                // leaves untouched; without it the current milliseconds would leak into the value
                // and into any pattern that prints SSS. Noon keeps the calendar day unchanged if
                // the instant is shown a few hours off in another time zone.
                myCalendar.setTimeInMillis(0)
                myCalendar.set(year, month, dayOfMonth, 12, 0, 0)
                dialog.dateText.setText(KiviUtils.formatDateDayMonthYear(myCalendar.time))
                // The tag keeps a second, differently formatted copy of the same date beside the
                // displayed text, so readers of the view can take it from the tag instead of
                // parsing the label.
                dialog.dateText.tag = KiviUtils.formatDateYmd(myCalendar.time)
            }
            1 -> {
                val activity = target as AddFileActivity
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(0)
                calendar.set(year, month, dayOfMonth, 12, 0, 0)
                (activity.binding as ActivityAddFileBinding).dateText.text = KiviUtils.formatDateDayMonthYear(calendar.time)
                (activity.binding as ActivityAddFileBinding).dateText.tag = KiviUtils.formatDateYmd(calendar.time)
            }
            2 -> {
                // Only the label text is set here; unlike kinds 0, 1 and 6, no tag is written.
                val fragment = target as AddInvoiceFragment
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(0)
                calendar.set(year, month, dayOfMonth, 12, 0, 0)
                (fragment.binding as FragmentAddInvoiceBinding).dateLabel.text = KiviUtils.formatDateWithPattern("dd MMM, yyyy",calendar.time)
            }
            3 -> {
                val activity = target as AddPatientActivity
                // Any exception in this branch, including one from the age calculation, is printed
                // and the remaining steps are skipped, so the fields may be left partly updated.
                try {
                    val calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(0)
                    calendar.set(year, month, dayOfMonth, 12, 0, 0)
                    (activity.binding as ActivityAddPatientNewBinding).addressLabel.text = KiviUtils.formatDateDayMonthYear(calendar.time)
                    // Each observable field is followed by its own notifyPropertyChanged so bound
                    // views refresh.
                    activity.mObservable.kiviDOBTemp = KiviUtils.formatDateDayMonthYear(calendar.time)
                    activity.mObservable.notifyPropertyChanged(BR.dobText)
                    activity.mObservable.isKiviDOBNotAvailable = KiviUtils.formatDateYmd(calendar.time)
                    activity.mObservable.notifyPropertyChanged(BR.dobTag)
                    (activity.binding as ActivityAddPatientNewBinding).addressLabel.tag = activity.mObservable.isKiviDOBNotAvailable
                    // Picking a date marks the age as not calculated and tells the ageEnable
                    // binding to refresh.
                    activity.mObservable.kiviIsDobCalculate = false
                    activity.mObservable.notifyPropertyChanged(BR.ageEnable)
                    // Age is computed from the tag just set on addressLabel, so this must run
                    // after that tag is assigned.
                    val ageInYears: Int = DateUtils.getAgeInYears((activity.binding as ActivityAddPatientNewBinding).addressLabel.tag.toString())
                    // An age of zero whole years is shown as "<1"; a birth date four months ago
                    // gives 0 and displays <1, while one 25 years ago displays 25.
                    if (ageInYears == 0) {
                        activity.mObservable.setKiviAge("<1")
                    } else {
                        activity.mObservable.setKiviAge(ageInYears.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                val fragment = target as AddProgressNotesFragment
                val calendar: Calendar = Calendar.getInstance()
                // Unlike the other branches, the calendar is neither zeroed nor moved to noon, so
                // it keeps the current time of day; only the formatted day, month and year are
                // shown.
                calendar.set(year, month, dayOfMonth)
                (fragment.binding as FragmentAddProgressNotesBinding).tvCreationDate.text = KiviUtils.formatDateWithPattern("dd MMMM, yyyy",calendar.time)
            }
            5 -> {
                val holder = target as AdviceViewHolder
                val calendar = Calendar.getInstance()
                calendar.setTimeInMillis(0)
                calendar.set(year, month, dayOfMonth, 12, 0, 0)
                val nextVisitDate: String? = KiviUtils.formatDateWithPattern("dd/MM/yyyy", calendar.time)
                val adviceModel: AdviceViewObservable = holder.adviceObservable
                // formatDateWithPattern returns a nullable String; on null the observable keeps
                // its previous next visit date, but the button and label resets below still run.
                if (nextVisitDate != null) {
                    adviceModel.nextVisitDate = nextVisitDate
                    adviceModel.notifyPropertyChanged(BR.nextVisitDate)
                }
                // An explicit date disables the next-visit buttons, clears adviceFieldFour and
                // deselects adviceLabelTwo, adviceLabelThree and adviceLabelFour.
                adviceModel.disableNextVisitButtons = true
                adviceModel.notifyPropertyChanged(BR.disableNextVisitButtons)
                holder.binding.adviceFieldFour.setText("")
                holder.binding.adviceLabelTwo.setSelected(false)
                holder.binding.adviceLabelFour.setSelected(false)
                holder.binding.adviceLabelThree.setSelected(false)
                // The quoted T and Z are copied as literal characters, so 5 January 2024 is stored
                // on the item as 2024-01-05T12:00:00.000Z, separately from the observable's
                // dd/MM/yyyy copy.
                val myOn: String? = KiviUtils.formatDateWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", calendar.time)
                if (myOn != null) {
                    holder.item.nextVisitDate = myOn
                }
            }
            6 -> {
                // The label shows the display format, while its tag holds the formatDateSlashed
                // form of the same day.
                val fragment = target as BookAppointmentFragment
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(0)
                calendar.set(year, month, dayOfMonth, 12, 0, 0)
                (fragment.binding as FragmentBookAppointmentBinding).textView1.text = KiviUtils.formatDateDayMonthYear(calendar.time)
                (fragment.binding as FragmentBookAppointmentBinding).textView1.tag = KiviUtils.formatDateSlashed(calendar.time)
            }
            7 -> {
                val fragment = target as CashFragment
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(0)
                calendar.set(year, month, dayOfMonth, 12, 0, 0)
                (fragment.binding as FragmentCashBinding).addPaymentNewCommon.root.findViewById<TextView>(R.id.receivedOnDate).text = KiviUtils.formatDateDayMonthYear(calendar.time)
                // The picked date is used as a literal prefix; only the time of day comes from the current clock.
                val sdf = SimpleDateFormat(KiviUtils.formatDateWithPattern("dd-MM-yyyy", calendar.time) + " HH:mm:ss", Locale.US)
                // For a picked 5 January 2024 and a clock at 14:03:09, the pattern is "05-01-2024
                // HH:mm:ss" and the stored date is "05-01-2024 14:03:09"; digits and hyphens are
                // not pattern letters, so they pass through unchanged.
                val currentDateandTime = sdf.format(Calendar.getInstance().time)
                val viewModelPayment = fragment.viewModel
                (viewModelPayment as AddPaymentViewModel).paymentData.date = currentDateandTime
            }
            8 -> {
                val holder = target as HneParameterAdapter.MainViewHolder
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(0)
                calendar.set(year, month, dayOfMonth, 12, 0, 0)
                // The date is written into the input field itself, so it becomes the parameter's
                // entered value.
                holder.binding.valueInput.setText(KiviUtils.formatDateDayMonthYear(calendar.time))
            }
            9 -> {
                val activity = target as InvestigationActivity
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(0)
                calendar.set(year, month, dayOfMonth, 12, 0, 0)
                // The !! throws NullPointerException if the activity has no observable yet, before
                // any field is changed.
                val observable: InvestigationBaseObservable = activity.observable!!
                observable.date = KiviUtils.formatDateDayMonthYear(calendar.time)
                // After the shown date is refreshed, the report is fetched for that day; the
                // display string is converted back to ISO, and a missing patientId is sent as an
                // empty string.
                observable.notifyPropertyChanged(BR.dateToShow)
                (activity.viewModel as InvestigationViewModel).fetchReport(activity.patientId.orEmpty(), KiviUtils.convertDisplayDateToIso(KiviUtils.formatDateDayMonthYear(calendar.time)))
            }
            10 -> {
                val holder = target as PrescriptionTopViewHolder
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(0)
                calendar.set(year, month, dayOfMonth, 12, 0, 0)
                holder.topBinding.creationDateText.text = KiviUtils.formatDateWithPattern("dd MMMM, yyyy", calendar.time)
                val myOn: String? = KiviUtils.formatDateWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", calendar.time)
                // createdOn is replaced only when formatting returns a value; the header text
                // above is set regardless.
                if (myOn != null) {
                    holder.prescriptionItem.createdOn = myOn
                }
            }
            11 -> {
                val fragment = target as ProfileFragment
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(0)
                calendar.set(year, month, dayOfMonth, 12, 0, 0)
                val profileObserver: ProfileBaseObserver = fragment.observer
                // The picked date goes into the observer's location field, and the dob binding id
                // is the one notified.
                profileObserver.location = KiviUtils.formatDateDayMonthYear(calendar.time)
                profileObserver.notifyPropertyChanged(BR.dob)
            }
            else -> {
                // Any kind other than 0 to 11 lands here, and it fails the cast unless target is a
                // VaccinationScheduleActivity.
                val activity = target as VaccinationScheduleActivity
                val mCalendar = Calendar.getInstance()
                mCalendar.setTimeInMillis(0)
                mCalendar.set(year, month, dayOfMonth, 12, 0, 0)
                val oVACTVITY: VaccinationScheduleActivityObserver = activity.observer
                oVACTVITY.selectedDate = KiviUtils.formatDateDayMonthYear(mCalendar.time)
                oVACTVITY.notifyPropertyChanged(BR.textAdministrateDate)
                // currentDate gets the ISO form made by converting the display string back, the
                // same conversion kind 9 passes to fetchReport.
                activity.currentDate = KiviUtils.convertDisplayDateToIso(KiviUtils.formatDateDayMonthYear(mCalendar.time))
            }
        }
    }
}
