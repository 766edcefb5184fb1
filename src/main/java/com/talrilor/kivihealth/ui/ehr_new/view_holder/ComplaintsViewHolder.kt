/*
 * Drives the complaints section of a prescription pad, where each entry from three text fields is
 * added as a row and stored in the bound item's savedComplaints. The constructor binds a
 * ComplaintsViewObservable with suggestion and severity lists. It also sets a duration dropdown
 * whose suggestions are rebuilt from whatever number is typed. onClick adds a complaint or toggles
 * the section, and addComplaintView keeps the rows and item.savedComplaints in step. item must be
 * set before any add click.
 */
package com.talrilor.kivihealth.ui.ehr_new.view_holder

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.RowComplaintsBinding
import com.talrilor.kivihealth.databinding.ViewComplaintsBinding
import com.talrilor.kivihealth.model.Complaints
import com.talrilor.kivihealth.model.PrescriptionModelItem
import com.talrilor.kivihealth.ui.ehr_new.observable.ComplaintsViewObservable
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable
import com.talrilor.kivihealth.utils.KiviUtils

class ComplaintsViewHolder(val binding:ViewComplaintsBinding,val prescriptionObservable:NewWritePrescriptionObservable,list:ArrayList<String>?) : PrescriptionPadViewHolder(binding.root), View.OnClickListener {

    lateinit var item: PrescriptionModelItem
    /**
     * Placeholder until init sets the four unit names; the watcher and onClick replace it again,
     * each time with a fresh adapter.
     */
    private var durations = arrayOf("")
    private var adapter: ArrayAdapter<String>?=null

    init {
        // context holds the root View, not a Context; its context property is used when building
        // the adapter.
        val context=binding.root
        val complaintsViewObservable =ComplaintsViewObservable()
        complaintsViewObservable.complaintsList= ArrayList()

        // Fixed severity choices offered to the layout through the observable.
        complaintsViewObservable.severityList= arrayListOf("Mild", "Severe", "Moderate")
        binding.setWritePrescriptionObservable(prescriptionObservable)
        binding.setComplaintsViewObservable(complaintsViewObservable)

        binding.complaintsLabelText.setOnClickListener(this)
        binding.complaintsTitleText.setOnClickListener(this)

        complaintsViewObservable.complaintsList = list?:ArrayList()
        complaintsViewObservable.notifyPropertyChanged(BR.complaintsList)
        val speciality_input_filters = KiviUtils.createInputFilters()
        binding.complaintsTypeInput.filters = speciality_input_filters
        durations=arrayOf("Days", "Weeks", "Month", "Year")
        adapter= ArrayAdapter(
            context.context,
            R.layout.custom_profile_spinner,
            durations
        )
        binding.complaintsInput.setAdapter(adapter)
        binding.complaintsInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // When the trimmed text is all digits, the suggestions become that number with each
            // unit, e.g. "2" gives "2 Days", "2 Weeks", "2 Month", "2 Year". Picking one puts
            // non-digit text in the field, so the list then stays as it is. Empty text also counts
            // as digits only, which yields " Days" and so on.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isDigitsOnly(binding.complaintsInput.text.trim())) {
                    durations = arrayOf(
                        binding.complaintsInput.text.trim().toString() + " Days",
                        binding.complaintsInput.text.trim().toString() + " Weeks",
                        binding.complaintsInput.text.trim().toString() + " Month",
                        binding.complaintsInput.text.trim().toString() + " Year"
                    )
                    adapter = ArrayAdapter(

                        binding.root.context,
                        R.layout.custom_profile_spinner,
                        durations
                    )
                    binding.complaintsInput.setAdapter(adapter)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.add_complaint_text->{
                // Only complaintsDurationInput is required; the other two fields may be empty and
                // are then saved as empty strings.
                if(binding.complaintsDurationInput.text.trim().isEmpty()){
                    Toast.makeText(binding.root.context,"Enter complaints",Toast.LENGTH_SHORT).show()
                }else{
                    val savedComplaints=item.savedComplaints
                    val complaints=Complaints(binding.complaintsDurationInput.text.trim().toString(),binding.complaintsTypeInput.text.trim().toString(),binding.complaintsInput.text.trim().toString())
                    savedComplaints.add(complaints)
                    item.savedComplaints=savedComplaints
                    addComplaintView(complaints)
                    // Clearing complaintsInput fires the watcher with empty text, which builds "
                    // Days"-style suggestions. Resetting durations and the adapter after that
                    // restores the plain unit names, so this order matters.
                    binding.complaintsDurationInput.setText("")
                    binding.complaintsTypeInput.setText("")
                    binding.complaintsInput.setText("")
                    durations= arrayOf("Days", "Weeks", "Month", "Year")
                    adapter= ArrayAdapter(
                        binding.root.context,
                        R.layout.custom_profile_spinner,
                        durations
                    )
                    binding.complaintsInput.setAdapter(adapter)
                }
            }
            R.id.text_complaint_title->{
                // The second flag is true only when the complaint section is not visible, so one
                // tap opens it with the others closed and a second tap closes all sections.
                prescriptionObservable.setSectionVisibility(false,prescriptionObservable.layoutComplaintDataVisibility!=View.VISIBLE,false,false,false)
            }
        }
    }

    /**
     * Each row shows complaintName in durationText, severity in severityText and duration in
     * titleText. Its delete icon removes both the row and that Complaints object from
     * item.savedComplaints.
     */
    fun addComplaintView(complaints:Complaints){
        val inflater = LayoutInflater.from(binding.root.context)
        // Inflate the new view and add it to the custom add layout

        val view= DataBindingUtil.inflate<RowComplaintsBinding>(inflater, R.layout.row_complaints, binding.complaintsLayout, false)
        view.durationText.text=complaints.complaintName
        view.severityText.text=complaints.severity
        view.titleText.text=complaints.duration
        view.deleteIcon.setOnClickListener {
            binding.complaintsLayout.removeView(view.root)
            item.savedComplaints.remove(complaints)
        }
        binding.complaintsLayout.addView(view.getRoot())
    }
}
