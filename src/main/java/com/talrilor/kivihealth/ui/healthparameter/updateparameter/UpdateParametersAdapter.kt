/*
 * Shows the recorded values of one health parameter as rows, each with a formatted date, the
 * value, and delete and edit buttons. Each button's click goes to ParameterValueClickListener with
 * the item, holder, adapter and a code: 0 for delete, 1 for edit. The view holder listens for the
 * confirm and add-value dialogs. From their callbacks it builds a delete or edit request and hands
 * it to the view model, taking healthParameterId and the clinic id from the view model. editedItem
 * belongs to the adapter, so every holder writes into the same object.
 */
package com.talrilor.kivihealth.ui.healthparameter.updateparameter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterEditParameterValueBinding
import com.talrilor.kivihealth.dialog.AddChartValueFragmentDialog
import com.talrilor.kivihealth.dialog.ConfirmFragmentDialog
import com.talrilor.kivihealth.model.request.DeleteParameterValueRequest
import com.talrilor.kivihealth.model.request.EditParameterValueItem
import com.talrilor.kivihealth.model.request.EditParameterValueRequest
import com.talrilor.kivihealth.model.response.ParameterValueListData
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Calendar
import unnamed.ParameterValueClickListener

class UpdateParametersAdapter(val items: ArrayList<ParameterValueListData>?, activity: UpdateparameterActivity,
                              val mViewModel: UpdateParameterViewModel, val parameterData: String?) :
    RecyclerView.Adapter<UpdateParametersAdapter.VersionViewHolder>() {

    /**
     * Taken once, at construction, from the hosting activity.
     */
    val fragmentManager: FragmentManager = activity.supportFragmentManager
    /**
     * Created on the first edit and reused for every later edit in any row. A field not written in
     * onValueAdded keeps the value from the previous edit.
     */
    private var editedItem: EditParameterValueItem? = null

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return items?.size ?:0
    }

    override fun onBindViewHolder(holder: VersionViewHolder, position: Int) {
        // getItemCount reports zero when items is null, so binding only happens once a non-null
        // list exists.
        val item = items!![position]
        val binding = holder.binding


        // A stored date of exactly 0 clears the date text.
        if(item.xPoint?.date != 0L) {
            val date = Calendar.getInstance()
            // The stored date is in seconds, so it is scaled to milliseconds; for example,
            // 1700000000 becomes 1700000000000. A null xPoint or date passes the check above and
            // is formatted as time 0.
            date.timeInMillis = (item.xPoint?.date ?:0) * 1000
            binding.date.text = KiviUtils.formatDateDayMonthYear(date.time)
        } else {
            binding.date.text = ""
        }
        binding.value.text = item.yValue.toString()
        // The trailing 0 and 1 tell the shared listener class which button was pressed.
        binding.deleteParameterValue.setOnClickListener(ParameterValueClickListener(item, holder, this, 0))
        binding.editParameterValue.setOnClickListener(ParameterValueClickListener(item, holder, this, 1))

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): VersionViewHolder {
        val binding = DataBindingUtil.inflate<AdapterEditParameterValueBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.adapter_edit_parameter_value,
            viewGroup,
            false
        )

        return VersionViewHolder(binding)
    }

    /**
     * A holder is both the delete-confirm listener and the add-value listener, so dialog results
     * reach the adapter's view model.
     */
    inner class VersionViewHolder(val binding: AdapterEditParameterValueBinding) : RecyclerView.ViewHolder(binding.root),
        ConfirmFragmentDialog.ConfirmNameListener, AddChartValueFragmentDialog.AddChartValueListener {


        override fun onValueAdded(
            value: Int,
            xValue: String,
            date: String,
            time: String
        ) {
            if (editedItem == null) {
                editedItem = EditParameterValueItem()
            }

            // xValue is parsed as a double and then truncated, so "12.0" and "12.7" both give 12.
            // A non-numeric string throws NumberFormatException.
            editedItem?.inputparameterid = xValue?.toDouble()?.toInt()!!
            editedItem?.parametervalue = value
            if (date!=null && time != null) {
                // The date and time share one seconds value, which is written into both
                // parameterdate and parametertime.
                editedItem?.parameterdate = KiviUtils.parseDateAndTimeToSeconds(date, time)
            }
            if (date!=null && time != null) {
                editedItem?.parametertime = KiviUtils.parseDateAndTimeToSeconds(date, time)
            }

            // The request carries the value's date, time, parameter id and amount in editedItem,
            // together with the view model's patient and clinic ids.
            mViewModel.callEditParameterValues(
                EditParameterValueRequest(
                    mViewModel.healthParameterId,
                    mViewModel.appDataManager.currentClinicId, editedItem))
        }

        override fun onConfirmed(position: Int) {
            // The value the dialog reports as position (the value's id) goes unchanged into the
            // request, with the clinic id and the patient (healthParameterId holds the patient id).
            mViewModel.callDeleteParameterValue(
                DeleteParameterValueRequest(
                    mViewModel.appDataManager.currentClinicId,
                    mViewModel.healthParameterId,
                    position
                )
            )
        }

    }
}
