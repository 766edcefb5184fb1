/*
 * Turns each health parameter into a row with its title, a category name and icon, and a value
 * line. The value line first shows the item's max with its unit. When the item has data points,
 * the last point's value replaces it. Tapping the chart icon opens GraphActivity through the
 * activity's resultLauncher and passes the parameter id, title and patient id. A RESULT_OK return
 * then makes the activity reload the whole list.
 */
package com.talrilor.kivihealth.ui.healthparameter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterHealthParametersItemBinding
import com.talrilor.kivihealth.model.response.HealthParameterItem
import com.talrilor.kivihealth.ui.healthparameter.graph.GraphActivity

class HealthParametersAdapter(val items: ArrayList<HealthParameterItem>?, val activity: HealthParameterActivity,val patientId:String): RecyclerView.Adapter<HealthParametersAdapter.VersionViewHolder>() {



    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the items!! in onBindViewHolder is only reached when
        // the list exists.
        return  items?.size?:0
    }

    override fun onBindViewHolder(holder: HealthParametersAdapter.VersionViewHolder, position: Int) {
        val item = items!![position]
        holder.binding.let {
            it.valueText.text = item.title
            // Both max and unit must be non-empty to show the line, and a max of "0" hides it. For
            // example, max "120" with unit "mmHg" shows "120 mmHg".
            val max = item.max ?: ""
            val yUnit = item.yUnit ?: ""
            if (max.isNotEmpty() && yUnit.isNotEmpty()) {
                if(max!="0") {
                    it.parameterCategoryText.visibility = View.VISIBLE
                    it.parameterCategoryText.text = "$max $yUnit"
                }else{
                    it.parameterCategoryText.visibility = View.GONE
                }
            } else {
                it.parameterCategoryText.visibility = View.GONE
            }

           // A category other than "1" to "4" clears the name text and icon.
           when(item.parameterCategory){
               "1"-> {
                   it.parameterNameText.text = ("Body Measurements")
                   it.categoryIcon.setImageResource(R.drawable.weightscale)
               }
               "2"->{
                   it.parameterNameText.text = ("Fitness")
                   it.categoryIcon.setImageResource(R.drawable.fitness)
               }
               "3"->{
                   it.parameterNameText.text = ("Lab Results")
                   it.categoryIcon.setImageResource(R.drawable.labreport)
               }
               "4"->{
                   it.parameterNameText.text = ("Vitals")
                   it.categoryIcon.setImageResource(R.drawable.pulse)
               }
               else->{
                   it.parameterNameText.text = ""
                   it.categoryIcon.setImageDrawable(null)
               }
           }
           // The last data point's value overrides the max text but keeps its visibility. For
           // example, if the last yValue is 72 and the unit is "bpm", the text becomes "72 bpm".
           // If the line was hidden above, it stays hidden.
           try{
               if((item.data?.size ?: 0)>0) {
                   item.data?.size?.let { size ->
                       it.parameterCategoryText.text = "${item.data?.get(size-1)?.yValue} ${item.yUnit}"
                   }
               }
           }catch (e: Exception) {
               // Any failure while reading the data points is only logged, and the row keeps the
               // text set above.
               e.printStackTrace()
           }
            // Launching through the activity's resultLauncher lets GraphActivity's RESULT_OK
            // trigger a reload of the list.
            it.chartIcon.setOnClickListener {
                activity.resultLauncher.launch(
                    Intent(activity, GraphActivity::class.java).apply {
                        putExtra("paramId", item.id.toString())
                        putExtra("title", item.title)
                        putExtra("patient_id",patientId)

                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthParametersAdapter.VersionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: AdapterHealthParametersItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_health_parameters_item, parent, false)
        return VersionViewHolder(binding)
    }



    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views directly.
     */
    inner class VersionViewHolder(val binding: AdapterHealthParametersItemBinding): RecyclerView.ViewHolder(binding.root) {

    }

}
