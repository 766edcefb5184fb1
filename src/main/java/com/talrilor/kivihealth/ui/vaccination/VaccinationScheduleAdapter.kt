/*
 * Binds a list of vaccination schedule rows to recycled row views and gathers the selected, not
 * yet taken doses into request lists. Each view holder owns one observer that its layout binds to.
 * onBindViewHolder copies a schedule's due date, dose, status, batch number and reminder into that
 * observer and notifies each changed property, so any field not reset on a bind keeps the previous
 * row's value. A text watcher writes typed batch numbers back into the schedules list, and
 * buildImmunizations and buildShiftData then read that list. The two constructor flags choose the
 * reminder label and how rows with a "-" batch number are treated.
 */
package com.talrilor.kivihealth.ui.vaccination

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.databinding.AdapterVaccinationListBinding
import com.talrilor.kivihealth.model.request.CreateVaccinesPatientimmunization
import com.talrilor.kivihealth.model.request.Shiftimmunizationdata
import com.talrilor.kivihealth.model.response.Vaccinesschedules
import com.talrilor.kivihealth.utils.KiviUtils
import unnamed.SwitchClickListener
import unnamed.VaccinationClickListener

@StabilityInferred(parameters = 0)
class VaccinationScheduleAdapter(
    var schedules: ArrayList<Vaccinesschedules>?, val activity: VaccinationScheduleActivity,
    private val skipDashDates: Boolean, private val setReminderMode: Boolean
) :
    RecyclerView.Adapter<VaccinationScheduleAdapter.VersionViewHolder>() {

    var showEmptyDates = false
    /** True while one row's check box is ticked; only one vaccine is taken at a time. */
    var selectedCheckBox = false
    /**
     * These lists are reused on every build call: the build methods clear and refill them and
     * return the same instances, so a list returned earlier changes on the next call.
     */
    private val immunizations = arrayListOf<CreateVaccinesPatientimmunization>()
    private val shiftData = arrayListOf<Shiftimmunizationdata>()

    /**
     * Requires schedules to be non-null and takes only rows whose dose is selected and has
     * isdosetaken 0. With skipDashDates, a dose whose batch number is "-", null or empty is left
     * out; without it, the dose is kept and "-" becomes an empty batch number. For example, a
     * selected untaken dose with batch "-" is skipped in the first case and sent with batch "" in
     * the second.
     */
    fun buildImmunizations(): ArrayList<CreateVaccinesPatientimmunization> {
        immunizations.clear()
        schedules!!.forEach { schedule ->
            val vaccineDoses = schedule.vaccinedoses
            if (vaccineDoses != null && vaccineDoses.isSelected && vaccineDoses.isdosetaken == 0) {
                if (skipDashDates) {
                    if (!vaccineDoses.batchno.equals("-", true) && !vaccineDoses.batchno.isNullOrEmpty()) {
                        val immunization = CreateVaccinesPatientimmunization()
                            .apply {
                                batchNo = vaccineDoses.batchno
                                setPatientImmunizationId(vaccineDoses.immunizationid)
                                vaccineName = vaccineDoses.vaccinename
                                doseName = vaccineDoses.dosename
                            }
                        immunizations.add(immunization)
                    }
                } else {
                    val immunization = CreateVaccinesPatientimmunization()
                        .apply {
                            batchNo = if (vaccineDoses.batchno.equals("-", true)) "" else vaccineDoses.batchno
                            setPatientImmunizationId(vaccineDoses.immunizationid)
                            vaccineName = vaccineDoses.vaccinename
                            doseName = vaccineDoses.dosename
                        }
                    immunizations.add(immunization)
                }
            }
        }
        return immunizations
    }

    /**
     * Uses the same selection test as buildImmunizations but ignores batch numbers, pairing each
     * chosen dose's vaccine name with its schedule's immunizationperiodindays.
     */
    fun buildShiftData(): ArrayList<Shiftimmunizationdata> {
        shiftData.clear()
        schedules!!.forEach { schedule ->
            val vaccineDoses = schedule.vaccinedoses
            if (vaccineDoses != null && vaccineDoses.isSelected && vaccineDoses.isdosetaken == 0) {
                val shiftImmunizationData = Shiftimmunizationdata(
                    vaccineDoses.vaccinename,
                    schedule.immunizationperiodindays
                )
                shiftData.add(shiftImmunizationData)
            }
        }
        return shiftData
    }

    override fun getItemCount(): Int {
        // A null schedules list counts as empty here.
        return if (schedules == null) 0 else schedules!!.size
    }

    // The ids passed to notifyPropertyChanged are the generated BR ids of the bound observer properties.
    override fun onBindViewHolder(holder: VersionViewHolder, position: Int) {
        // The row is read by position, so schedules must be non-null whenever rows are bound.
        val item: Vaccinesschedules = schedules!![position]
        // In setReminderMode the label reads Set Reminder and setReminderVisibility is GONE;
        // otherwise it reads Send Reminder and setReminderVisibility is VISIBLE.
        holder.binding.secondaryText.text = if (setReminderMode) "Set Reminder" else "Send Reminder"
        holder.observer.setReminderVisibility = if (setReminderMode) View.GONE else View.VISIBLE
        holder.observer.notifyPropertyChanged(BR.statusVisibility)
        // The reminder line shows only for a non-empty reminderdate. A null date leaves
        // reminderText from an earlier row, but the line is GONE in that case.
        holder.observer.reminderVisibility =
            if (item.reminderdate?.isNotEmpty() == true) View.VISIBLE else View.GONE
        holder.observer.notifyPropertyChanged(BR.reminderDateVisibility)
        val reminderDate = item.reminderdate
        if (reminderDate != null) {
            holder.observer.reminderText = "Reminder set on " + KiviUtils.formatDateForDisplay(reminderDate, "yyyy-MM-dd")
            holder.observer.notifyPropertyChanged(BR.reminderDate)
        }
        holder.observer.vaccineName = item.period
        holder.observer.notifyPropertyChanged(BR.ageText)
        holder.observer.doseCode = item.vaccinedoses?.vaccinename
        holder.observer.notifyPropertyChanged(BR.textVaccineName)
        // An "Invalid date" due date is shown as it is, any other is reformatted with the pattern
        // yyyy-MM-dd, and a null one stays null.
        holder.observer.dueDate = if (item.duedate.equals("Invalid date", true)) {
            item.duedate
        } else {
            item.duedate?.let { KiviUtils.formatDateForDisplay(it, "yyyy-MM-dd") }
        }
        holder.observer.notifyPropertyChanged(BR.textDate)
        // Without vaccineDoses, the status, pending, completed and edit properties are cleared,
        // and expandState keeps its last bound value.
        if (item.vaccinedoses != null) {
            // An untaken dose is Pending: red status, editable and unchecked, with the reminder
            // button shown only when no reminder date is set yet.
            if (item.vaccinedoses!!.isdosetaken == 0) {
                holder.observer.statusText = "Pending"
                holder.observer.statusColor =
                    ContextCompat.getColor(KiviApplication.getInstance(), R.color.red)
                holder.observer.notifyPropertyChanged(BR.textCompletedStatusColor)
                holder.observer.statusIcon =
                    ContextCompat.getDrawable(KiviApplication.getInstance(), R.drawable.ic_pending)
                holder.observer.notifyPropertyChanged(BR.statusIcon)
                holder.observer.pendingVisibility =
                    if (item.reminderdate?.isNotEmpty() == true) View.GONE else View.VISIBLE
                holder.observer.notifyPropertyChanged(BR.sendReminderVisibility)
                // State 0 makes the observer pick the collapse arrow.
                holder.observer.expandState = 0
                holder.observer.isCompleted = false
                holder.observer.notifyPropertyChanged(BR.checkboxChecked)
                holder.observer.isEditable = true
                holder.observer.notifyPropertyChanged(BR.viewEnable)
            } else {
                // Any non-zero isdosetaken counts as completed: green status, checked and not
                // editable, with both the reminder button and the reminder line hidden.
                holder.observer.statusText = "Completed"
                holder.observer.statusColor =
                    ContextCompat.getColor(KiviApplication.getInstance(), R.color.greenTheme)
                holder.observer.notifyPropertyChanged(BR.textCompletedStatusColor)
                holder.observer.statusIcon = ContextCompat.getDrawable(
                    KiviApplication.getInstance(),
                    R.drawable.ic_vacc_completed
                )
                holder.observer.notifyPropertyChanged(BR.statusIcon)
                holder.observer.pendingVisibility = View.GONE
                holder.observer.notifyPropertyChanged(BR.sendReminderVisibility)
                holder.observer.reminderVisibility = View.GONE
                holder.observer.notifyPropertyChanged(BR.reminderDateVisibility)
                // View.GONE is non-zero, so the observer picks the expand arrow here.
                holder.observer.expandState = View.GONE
                holder.observer.isCompleted = true
                holder.observer.notifyPropertyChanged(BR.checkboxChecked)
                holder.observer.isEditable = false
                holder.observer.notifyPropertyChanged(BR.viewEnable)
            }
            holder.observer.notifyPropertyChanged(BR.textCompletedStatus)
        } else {
            holder.observer.statusText = ""
            holder.observer.notifyPropertyChanged(BR.textCompletedStatusColor)
            holder.observer.statusIcon = null
            holder.observer.notifyPropertyChanged(BR.statusIcon)
            holder.observer.pendingVisibility = View.GONE
            holder.observer.notifyPropertyChanged(BR.sendReminderVisibility)
            holder.observer.isCompleted = false
            holder.observer.notifyPropertyChanged(BR.checkboxChecked)
            holder.observer.isEditable = false
            holder.observer.notifyPropertyChanged(BR.viewEnable)
            holder.observer.notifyPropertyChanged(BR.textCompletedStatus)
        }

        holder.observer.doseDate = item.vaccinedoses?.dosename
        holder.observer.notifyPropertyChanged(BR.textDoseName)

        // An "Invalid date" or "-" administered date, or a missing dose or date, becomes an empty
        // string; any other date is reformatted with the pattern yyyy-MM-dd.
        val formattedDate = if (item.vaccinedoses?.administereddate.equals("Invalid date", true)) {
            ""
        } else if (item.vaccinedoses?.administereddate.equals("-", true)) {
            ""
        } else {
            item.vaccinedoses?.administereddate?.let { date ->
                KiviUtils.formatDateForDisplay(
                    date,
                    "yyyy-MM-dd"
                )
            } ?: ""
        }
        holder.observer.formattedDate = formattedDate
        holder.observer.notifyPropertyChanged(BR.textAdministeredDate)

        // A "-" batch number is shown empty, and a null one stays null.
        holder.observer.doseNote =
            if (item.vaccinedoses?.batchno.equals("-", true)) "" else item.vaccinedoses?.batchno
        holder.observer.notifyPropertyChanged(BR.textBatchNo)
        // The note shows only for an untaken dose with a non-empty batch number. For example,
        // batch "AB12" on a pending dose is shown, while "-" becomes empty and is hidden.
        if (item.vaccinedoses != null && item.vaccinedoses!!.isdosetaken == 0 && holder.observer.doseNote?.isNotEmpty() == true) {
            holder.observer.noteVisibility = View.VISIBLE
        } else {
            holder.observer.noteVisibility = View.GONE
        }
        holder.observer.notifyPropertyChanged(BR.removeBatchIconVisibility)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VersionViewHolder {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val itemBinding: AdapterVaccinationListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.adapter_vaccination_list, viewGroup, false
        )
        return VersionViewHolder(itemBinding)
    }

    inner class VersionViewHolder(internal val binding: AdapterVaccinationListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One observer per holder, kept for the holder's whole life and rebound with each new row.
         */
        val observer: VaccinationScheduleAdapterObserver

        init {
            observer = VaccinationScheduleAdapterObserver()
            // These are start values before the first bind; onBindViewHolder then sets both
            // visibilities on every bind.
            observer.reminderVisibility = View.GONE
            observer.noteVisibility = View.GONE
            observer.reminderText = ""
            binding.setObserver(observer)
            // Listeners are attached once here rather than on every bind, so they receive the
            // holder and must find their row through it.
            binding.selectedCheckBox.setOnClickListener(VaccinationClickListener(this@VaccinationScheduleAdapter, this, 0))
            binding.secondaryText.setOnClickListener(VaccinationReminderClickListener(this@VaccinationScheduleAdapter, this))
            binding.statusIcon.setOnClickListener(SwitchClickListener(this, 10))
            binding.doseNameText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Each edit of the batch field is written into the dose at the holder's
                    // current position, which is how buildImmunizations sees typed batch numbers;
                    // a row without vaccinedoses drops the text.
                    schedules!!.get(bindingAdapterPosition).vaccinedoses?.batchno = s.toString()
                }

                override fun afterTextChanged(s: Editable) {
                }

            })
            binding.doseNameText.setOnClickListener(
                    VaccinationClickListener(
                        this@VaccinationScheduleAdapter, this,
                        1
                    )
            )
        }
    }

    interface ReminderListener {

    }


}
