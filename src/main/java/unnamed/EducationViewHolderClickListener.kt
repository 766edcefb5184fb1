/*
 * Click handler for one row of the education list, choosing its action by caseIndex. Cases 0 and 1
 * open a bottom-sheet picker of institute or degree names taken from the adapter, 2 and 3 open a
 * date picker for the start or end field bounded by the other field, and 4 shows an
 * already-verified dialog. Any other value appends a blank education entry to the adapter. Picked
 * values come back through the listener objects handed to each dialog, which receive the same
 * holder and adapter.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.dialog.CustomBottomDialog
import com.talrilor.kivihealth.model.response.Educations
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.EducationDegreeSelectListener
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.EducationInstituteSelectListener
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationEducationViewAdapter
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationEducationViewAdapter.MyViewHolder
import com.talrilor.kivihealth.ui.editprofile.verify.AlreadyVerifiedDialog
import com.talrilor.kivihealth.utils.KiviUtils

class EducationViewHolderClickListener : View.OnClickListener {
    private val holder: MyViewHolder
    private val adapter: VerificationEducationViewAdapter
    private val caseIndex: Int

    constructor(adapter: VerificationEducationViewAdapter, holder: MyViewHolder, caseIndex: Int) {
        this.holder = holder
        this.adapter = adapter
        this.caseIndex = caseIndex
    }

    /**
     * Builds the same listener as the other constructor with the first two arguments in the other
     * order, so either call shape works.
     */
    constructor(holder: MyViewHolder, adapter: VerificationEducationViewAdapter, caseIndex: Int) {
        this.holder = holder
        this.adapter = adapter
        this.caseIndex = caseIndex
    }

    override fun onClick(v: View) {
        when(caseIndex) {
            0 -> {
                val value = adapter.institutes
                // The !! throws NullPointerException if the adapter's institutes list is still
                // null when the row is clicked.
                val institutesList = value!!
                val instituteNameList = ArrayList<String>()
                // Entries with a null name are skipped, so the picker list can be shorter than the
                // source; an empty list still opens the dialog.
                for (institute in institutesList) {
                    val name = institute.instituteName
                    if (name != null) {
                        instituteNameList.add(name)
                    }
                }
                val label = holder.binding.institute.text.toString()
                CustomBottomDialog(adapter.activity, instituteNameList, label, EducationInstituteSelectListener(holder, adapter), false).show()
            }
            1 -> {
                val degreeList = adapter.degrees
                val degreeNameList = ArrayList<String>()
                for (degree in degreeList) {
                    val name = degree.name
                    if (name != null) {
                        degreeNameList.add(name)
                    }
                }
                val label = holder.binding.degree.text.toString()
                CustomBottomDialog(adapter.activity, degreeNameList, label, EducationDegreeSelectListener(holder, adapter), false).show()
            }
            2 -> {
                val binding = holder.binding
                // Start picker: the lower bound is 0L and the upper bound is the end field's text
                // parsed with the pattern "yyyy"; this case passes index 1 to the date listener,
                // while the end picker passes 0.
                KiviUtils.showDatePickerWithRange(binding.textStartDate.context, EducationExperienceDateListener(v, adapter, holder, 1), 0L, KiviUtils.parseTimestampMillis(binding.textEndDate.text.toString(), "yyyy"))
            }
            3 -> {
                val binding = holder.binding
                // End picker mirrors the start picker: its lower bound comes from the start
                // field's year text and its upper bound is 0L.
                KiviUtils.showDatePickerWithRange(binding.textEndDate.context, EducationExperienceDateListener(v, adapter, holder, 0), KiviUtils.parseTimestampMillis(binding.textStartDate.text.toString(), "yyyy"), 0L)
            }
            4 -> {
                val endDateText = holder.binding.eduTitle
                AlreadyVerifiedDialog(endDateText.context, 1, DispatchingCallback(24, adapter, holder)).show()
            }
            else -> {
                // A new row is added only when the clicked row has institute, degree, from and to
                // all non-empty; TextUtils.isEmpty also treats null as empty, so a null field
                // shows the toast instead.
                val education = adapter.educations.get(holder.bindingAdapterPosition)
                if (!TextUtils.isEmpty(education.instituteName) && !TextUtils.isEmpty(education.degreeName) && !TextUtils.isEmpty(education.from) && !TextUtils.isEmpty(education.to)) {
                    val newEducation = Educations()
                    // The new entry starts with empty strings rather than nulls and is unverified;
                    // notifyDataSetChanged then rebinds the whole list, not just the added row.
                    newEducation.to = ""
                    newEducation.from = ""
                    newEducation.degreeName = ""
                    newEducation.instituteName = ""
                    newEducation.isVerified = false
                    adapter.educations.add(newEducation)
                    adapter.notifyDataSetChanged()
                } else {
                    val defaultRingtone = KiviApplication.ringtone
                    Toast.makeText(KiviApplication.getInstance(), "Please complete previous education", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
