/*
 * Binds a list of PatientInfo rows into a RecyclerView with two layouts: plain label/value rows
 * and a health-state spinner row. getItemViewType maps PATIENT_INFO_VIEW to 1 and every other view
 * type to 2. onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it from
 * patientInfoList at the same position. The constructor's callback is handed to each spinner row
 * holder and invoked with the chosen health-state id.
 */
package patientInfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.databinding.LayoutItemHealthStateViewBinding
import com.talrilor.kivihealth.databinding.LayoutItemPatientInfoViewBinding
import unnamed.ObserverLambda

class PatientInfoListAdapter(
    var patientInfoList: ArrayList<PatientInfo>,
    private val callback: ObserverLambda?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
    }

    /**
     * Any view type other than PATIENT_INFO_VIEW falls into type 2, and onBindViewHolder's cast to
     * HealthStateViewHolder relies on the same test.
     */
    override fun getItemViewType(position: Int): Int {
        return if (patientInfoList[position].viewType == PatientInfoViewType.PATIENT_INFO_VIEW)
            1
        else
            2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            PatientInfoViewHolder(
                LayoutItemPatientInfoViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            HealthStateViewHolder(
                LayoutItemHealthStateViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), callback
            )
        }
    }

    override fun getItemCount(): Int {
        return patientInfoList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // This test must stay in step with getItemViewType, since each branch casts the holder to
        // the class created for that type.
        if (patientInfoList[position].viewType == PatientInfoViewType.PATIENT_INFO_VIEW) {
            val viewHolder = holder as PatientInfoViewHolder
            val patientInfo = patientInfoList[position]
            // With three rows, position 2 is last, so its divider is hidden while positions 0 and
            // 1 show one.
            val isLastItem = patientInfoList.size - 1 == position
            viewHolder.binding.dividerView.visibility = if (isLastItem) View.GONE else View.VISIBLE
            viewHolder.binding.labelTv.text =
                viewHolder.binding.labelTv.context.resources.getString(patientInfo.healthParams)
            viewHolder.binding.valueTv.text =
                if (patientInfo.isJhhPatient) {
                    val builder = StringBuilder()
                    // Each entry becomes "label: value" plus a line break. A null list yields an
                    // empty value.
                    patientInfo.jhhPatientInfo?.forEach {
                        // Each key is read as a string resource id, and each entry ends with a
                        // space and a newline, including the last entry.
                        val keyValue =
                            viewHolder.context.resources.getString(it.key) + ": " + it.value + " \n"
                        builder.append(keyValue)
                    }
                    builder.toString()
                } else
                    patientInfo.details
        } else {
            val viewHolder = holder as HealthStateViewHolder
            val patientInfo = patientInfoList[position]
            // Spinner positions are matched by index to this string array, so position n maps to
            // its nth entry.
            val listNames = viewHolder.context.resources.getStringArray(R.array.health_states_id)
            val listIds = ArrayList(listNames.toList())
            // A null healthStates leaves the spinner with a null adapter; otherwise the spinner
            // shows a copy of the list.
            val healthStatesSpinner = patientInfo.healthStates?.let {
                val list: ArrayList<String> = ArrayList(it)
                SpinnerAdapter(
                    R.layout.custom_spinner_healthstate,
                    viewHolder.context,
                    list
                )
            }
            viewHolder.binding.healthStateSpinner.adapter = healthStatesSpinner
            viewHolder.binding.healthStateSpinner.setSelection(patientInfo.selectedPos)
            // A new listener is attached on every bind. It captures this row's patientInfo and
            // listIds and replaces any listener left from the holder's earlier row.
            viewHolder.binding.healthStateSpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 never reports a choice, and neither does a position past the end
                    // of the id array.
                    if (position != 0 && listIds.size > position) {
                        val healthStateId = listIds[position]
                        // A choice equal to the row's current healthStateId is not reported, and a
                        // null callback drops the call.
                        if (healthStateId != patientInfo.healthStateId)
                            viewHolder.callback?.invoke(healthStateId)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // DO NOTHING
                }
            }
            viewHolder.binding.labelTv.text =
                viewHolder.binding.labelTv.context.resources.getString(patientInfo.healthParams)
        }
    }

    /**
     * Holds the spinner row binding together with the adapter's callback, which the selection
     * listener calls.
     */
    class HealthStateViewHolder(
        val binding: LayoutItemHealthStateViewBinding,
        val callback: ObserverLambda?
    ) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        companion object {
        }
    }

    class PatientInfoViewHolder(
        val binding: LayoutItemPatientInfoViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        companion object {
        }
    }
}
