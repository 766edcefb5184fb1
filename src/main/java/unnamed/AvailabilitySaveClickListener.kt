/*
 * Save handler for the availability dialog. It first checks that at least one day and both session
 * 1 times are set, then rejects days already taken for the same session type, and then checks that
 * session 1 does not end before it starts. If all checks pass, it builds one InClinicData slot for
 * all selected days and adds it to the fragment's clinic or online slot list. The seven observable
 * flags are read as Sunday through Saturday, in the same order everywhere. A failed check shows a
 * toast and leaves the dialog open.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.talrilor.kivihealth.databinding.DialogAvailabilityConsultationBinding
import com.talrilor.kivihealth.model.response.InClinicData
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment
import com.talrilor.kivihealth.utils.KiviUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * sessionType 0 targets clinic slots and 1 targets online slots; firstValues and secondValues are
 * indexed by the appointment and slot-duration spinner positions and must hold integer strings for
 * toInt to succeed.
 */
class AvailabilitySaveClickListener(
    private val fragment: VerificationConsultationFragment,
    private val binding: DialogAvailabilityConsultationBinding,
    private val sessionType: Int,
    private val firstValues: ArrayList<String>,
    private val secondValues: ArrayList<String>,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Checks run in order and stop at the first failure, so only one toast appears; session 2
        // times are never required here.
        if (!fragment.observable.isFooterExpanded && !fragment.observable.isSection1Checked && !fragment.observable.isSection2Checked
            && !fragment.observable.isSection3Checked && !fragment.observable.isSection1Enabled && !fragment.observable.isSection2Enabled &&
            !fragment.observable.isSection3Enabled) {
            Toast.makeText(fragment.requireActivity(), "Select available day", Toast.LENGTH_LONG).show()
        } else if (TextUtils.isEmpty(binding.spinnerSession1From.text.toString())) {
            Toast.makeText(fragment.requireActivity(), "Select session 1 From", Toast.LENGTH_LONG).show()
        } else if (TextUtils.isEmpty(binding.spinnerSession1To.text.toString())) {
            Toast.makeText(fragment.requireActivity(), "Select session 1 To", Toast.LENGTH_LONG).show()
        } else {
            // Collects the ticked days that already appear in the fragment's day list for this
            // session type.
            val alreadySelectedDays = StringBuilder()
            if (sessionType == 0) {
                // Clinic matches are joined by spaces, with Saturday last and unseparated; for
                // example, Monday and Saturday both already in selectedClinicDays give "Monday
                // Saturday already selected earlier".
                if (fragment.observable.isFooterExpanded && fragment.selectedClinicDays.contains("Sun")) {
                    alreadySelectedDays.append("Sunday ")
                }
                if (fragment.observable.isSection1Checked && fragment.selectedClinicDays.contains("Mon")) {
                    alreadySelectedDays.append("Monday ")
                }
                if (fragment.observable.isSection2Checked && fragment.selectedClinicDays.contains("Tue")) {
                    alreadySelectedDays.append("Tuesday ")
                }
                if (fragment.observable.isSection3Checked && fragment.selectedClinicDays.contains("Wed")) {
                    alreadySelectedDays.append("Wednesday ")
                }
                if (fragment.observable.isSection1Enabled && fragment.selectedClinicDays.contains("Thu")) {
                    alreadySelectedDays.append("Thursday ")
                }
                if (fragment.observable.isSection2Enabled && fragment.selectedClinicDays.contains("Fri")) {
                    alreadySelectedDays.append("Friday ")
                }
                if (fragment.observable.isSection3Enabled && fragment.selectedClinicDays.contains("Sat")) {
                    alreadySelectedDays.append("Saturday")
                }
                if (alreadySelectedDays.isNotEmpty()) {
                    Toast.makeText(
                        fragment.requireActivity(), "$alreadySelectedDays already selected earlier",
                        Toast.LENGTH_LONG
                    ).show()
                    // Returning here adds nothing and leaves the dialog open for correction.
                    return
                }
            } else if (sessionType == 1) {
                // Online matches are joined by commas instead, for example "Monday,Saturday"; a
                // sessionType other than 0 or 1 skips this duplicate check entirely.
                if (fragment.observable.isFooterExpanded && fragment.selectedOnlineDays.contains("Sun")) {
                    alreadySelectedDays.append("Sunday,")
                }
                if (fragment.observable.isSection1Checked && fragment.selectedOnlineDays.contains("Mon")) {
                    alreadySelectedDays.append("Monday,")
                }
                if (fragment.observable.isSection2Checked && fragment.selectedOnlineDays.contains("Tue")) {
                    alreadySelectedDays.append("Tuesday,")
                }
                if (fragment.observable.isSection3Checked && fragment.selectedOnlineDays.contains("Wed")) {
                    alreadySelectedDays.append("Wednesday,")
                }
                if (fragment.observable.isSection1Enabled && fragment.selectedOnlineDays.contains("Thu")) {
                    alreadySelectedDays.append("Thursday,")
                }
                if (fragment.observable.isSection2Enabled && fragment.selectedOnlineDays.contains("Fri")) {
                    alreadySelectedDays.append("Friday,")
                }
                if (fragment.observable.isSection3Enabled && fragment.selectedOnlineDays.contains("Sat")) {
                    alreadySelectedDays.append("Saturday")
                }
                if (alreadySelectedDays.isNotEmpty()) {
                    Toast.makeText(
                        fragment.requireActivity(), "$alreadySelectedDays already selected earlier",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
            }

            //Session 1 filter
            val sdf = SimpleDateFormat("hh:mm aa", Locale.US)
            // Both times are parsed with a 12-hour pattern and Locale.US, so the AM/PM marker is
            // read the same whatever the device locale.
            val sessionStart = sdf.parse(binding.spinnerSession1From.text.toString())
            val sessionEnd = sdf.parse(binding.spinnerSession1To.text.toString())

            // Only a strictly later start is rejected: equal times such as 09:00 AM to 09:00 AM
            // pass, while 10:00 AM to 09:30 AM shows the toast.
            if (sessionStart != null && sessionStart.after(sessionEnd)) {
                Toast.makeText(fragment.requireActivity(), "Session 1 end time cannot be before start time.",
                    Toast.LENGTH_LONG).show()
            } else {
                // Each day adds a trailing ", ". Since at least one day passed validation,
                // lastIndexOf(",") below is never -1.
                val selectedDays = StringBuilder()
                // Unlike the duplicate check, this list takes every ticked day, whether or not an
                // earlier slot already has it.
                if (fragment.observable.isFooterExpanded) {
                    selectedDays.append("Sunday, ")
                }
                if (fragment.observable.isSection1Checked) {
                    selectedDays.append("Monday, ")
                }
                if (fragment.observable.isSection2Checked) {
                    selectedDays.append("Tuesday, ")
                }
                if (fragment.observable.isSection3Checked) {
                    selectedDays.append("Wednesday, ")
                }
                if (fragment.observable.isSection1Enabled) {
                    selectedDays.append("Thursday, ")
                }
                if (fragment.observable.isSection2Enabled) {
                    selectedDays.append("Friday, ")
                }
                if (fragment.observable.isSection3Enabled) {
                    selectedDays.append("Saturday, ")
                }
                // This stays empty and is the value used for a blank session 2 time, which keeps
                // session 2 optional.
                var session2FromFormatted = ""
                val session2To = binding.spinnerSession2To.text.toString()
                // session1To holds the text of spinnerSession2From and is passed as the session 2
                // start below.
                val session1To = binding.spinnerSession2From.text.toString()
                // Times go through KiviUtils.reformatDate with source pattern "hh:mm aa" and
                // target "HH:mm:ss". The two flags after the appointment value come out as 0 and 1
                // in this branch and as 1 and 0 in the online branch.
                if (sessionType == 0) {
                    // Every selected day is kept in the one slot. For example, "Monday, Wednesday, "
                    // becomes "Monday, Wednesday", then "monday,wednesday".
                    val inClinicData = InClinicData(selectedDays.toString().substring(0,
                        selectedDays.toString().lastIndexOf(","))
                        .lowercase(Locale.ROOT).replace(" ", ""),
                        KiviUtils.reformatDate(binding.spinnerSession1From.text.toString(), "hh:mm aa", "HH:mm:ss"),
                        KiviUtils.reformatDate(binding.spinnerSession1To.text.toString(), "hh:mm aa", "HH:mm:ss"),
                        if (TextUtils.isEmpty(session1To)) session2FromFormatted else KiviUtils.reformatDate(session1To, "hh:mm aa", "HH:mm:ss"),
                        if (TextUtils.isEmpty(session2To)) session2FromFormatted else KiviUtils.reformatDate(session2To, "hh:mm aa", "HH:mm:ss"),
                        firstValues[binding.spinnerAppointment.selectedItemPosition].toInt(),
                        if (sessionType == 1) 1 else 0, if (sessionType == 0) 1 else 0,
                        secondValues[binding.spinnerSlotDuration.selectedItemPosition].toInt())
                    // The slot is appended before bindClinicSlots is called, so the rebind sees
                    // the new entry.
                    fragment.clinicSlots.add(inClinicData)
                    fragment.bindClinicSlots()
                } else if (sessionType == 1) {
                    // The arguments match the clinic branch; only the target list and the bind
                    // call differ.
                    val inClinicData = InClinicData(selectedDays.toString().substring(0, selectedDays.toString().lastIndexOf(","))
                        .lowercase(Locale.ROOT).replace(" ", ""),
                        KiviUtils.reformatDate(binding.spinnerSession1From.text.toString(), "hh:mm aa", "HH:mm:ss"),
                        KiviUtils.reformatDate(binding.spinnerSession1To.text.toString(), "hh:mm aa", "HH:mm:ss"),
                        if (TextUtils.isEmpty(session1To)) session2FromFormatted else KiviUtils.reformatDate(session1To, "hh:mm aa", "HH:mm:ss"),
                        if (TextUtils.isEmpty(session2To)) session2FromFormatted else KiviUtils.reformatDate(session2To, "hh:mm aa", "HH:mm:ss"),
                        firstValues[binding.spinnerAppointment.selectedItemPosition].toInt(),
                        if (sessionType == 1) 1 else 0, if (sessionType == 0) 1 else 0,
                        secondValues[binding.spinnerSlotDuration.selectedItemPosition].toInt())
                    fragment.onlineSlots.add(inClinicData)
                    fragment.bindOnlineSlots()
                }
                // This is reached after any valid time range, including a sessionType other than 0
                // or 1, where no slot is added.
                dialog.dismiss()
            }
        }
    }
}
