/*
 * Shows a list of patients in a RecyclerView, each row with a name and an avatar, and narrows the
 * list with a name search. The adapter keeps the full list in mTemplates and draws rows from
 * displayedPatients. RecordFilter builds a matching subset, swaps it into displayedPatients, then
 * redraws every row. Each row loads the patient image or a default icon, and its click is handed
 * to a ClickDispatcher together with the bound patient.
 */
package com.talrilor.kivihealth.chat.patient

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.model.response.FirebasePatient
import com.talrilor.kivihealth.utils.ImageUtils
import java.util.Locale
import unnamed.ClickDispatcher
import unnamed.ObserverLambda

class ChatPatientsAdapter(
    val mTemplates: ArrayList<FirebasePatient>,
    val callback: ObserverLambda?
) : RecyclerView.Adapter<ChatPatientsAdapter.ViewHolder>(), Filterable {
    /**
     * Starts as the same list object as mTemplates, so nothing is copied until a filter publishes
     * a subset.
     */
    var displayedPatients: ArrayList<FirebasePatient> = mTemplates
    override fun getItemCount(): Int = displayedPatients.size
    private var recordFilter: RecordFilter? = null

    override fun getFilter(): Filter {
        // Created once on the first request and reused for every later search.
        if (recordFilter == null) recordFilter = RecordFilter()
        return recordFilter!!
    }


    inner class RecordFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null or empty constraint restores the full list instead of filtering it.
            if (constraint != null && constraint.isNotEmpty()) {
                val filterList = ArrayList<FirebasePatient?>()
                val contactArrayList: ArrayList<FirebasePatient> = mTemplates
                // Matching is a case-insensitive substring test on trimmed text: a search for "
                // Ann " becomes "ann" and matches the name "Joanne".
                for (i in contactArrayList.indices) {
                    // Patients without a name never match
                    if (contactArrayList[i].patientName?.lowercase(Locale.getDefault())?.trim()
                            ?.contains(constraint.toString().lowercase(Locale.getDefault()).trim()) != true
                    ) continue
                    filterList.add(contactArrayList[i])
                }
                results.values = filterList
                results.count = filterList.size
            } else {
                results.values = mTemplates
                results.count = mTemplates.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Android runs this on the main thread after performFiltering, so swapping the list
            // and notifying here keeps row binding in step with the data.
            displayedPatients = results.values as ArrayList<FirebasePatient>
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView
        val avatarView: ImageView

        init {
            nameView = view.findViewById(R.id.tvName)
            avatarView = view.findViewById(R.id.civAvatar)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.list_item_user,
                parent, false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val patient = displayedPatients[position]
        holder.nameView.text = patient.patientName
        val imageUrl = patient.image
        // A null or empty image shows the default icon; the else branch also passes that icon to
        // ImageUtils.
        if (imageUrl.isNullOrEmpty()) {
            holder.avatarView.setImageResource(R.drawable.icon_patient_default)
        } else {
            var url = patient.image
            // Relative paths are resolved against the configured base URL
            if (!URLUtil.isValidUrl(url)) url = AppConfig.IMAGE_BASE_URL + url
            ImageUtils.loadImageResized(
                R.drawable.icon_patient_default,
                holder.itemView.context,
                holder.avatarView,
                url
            )
        }
        holder.itemView.setOnClickListener(ClickDispatcher(14, this, patient))
    }
}
