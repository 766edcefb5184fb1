/*
 * RecyclerView adapter that shows only the verified entries of its educations list, each row
 * inflated from layout_top_education through data binding. getItemCount counts the verified
 * entries. onBindViewHolder filters again and indexes position into that filtered list, so
 * position n is the nth verified entry. For example, with [unverified A, verified B, verified C],
 * the count is 2 and position 0 shows B. A null list gives a count of 0.
 */
package com.talrilor.kivihealth.ui.editprofile.eduexp.topEducation

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutTopEducationBinding
import com.talrilor.kivihealth.model.response.Educations

class TopEducationAdapter : RecyclerView.Adapter<TopEducationAdapter.MyViewHolder>() {
    @JvmField
    var educations: ArrayList<Educations>? = null
    override fun getItemCount(): Int {
        // Counts entries with isVerified true. It must match the filter in onBindViewHolder, or
        // positions would point past the filtered list.
        return if (educations != null) educations!!.stream().filter { i: Educations -> i.isVerified }.count().toInt() else 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The list is filtered again on every bind, which costs one pass over all entries per row
        // bound.
        val education = educations?.filter { it.isVerified }?.get(position)
        val from = education?.from
        val to = education?.to
        if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
            holder.binding.courseText.text = String.format("%s-%s", from, to)
        } else if (TextUtils.isEmpty(from) && TextUtils.isEmpty(to)) {
            // The text is cleared on purpose so a recycled holder does not keep the previous row's
            // dates.
            holder.binding.courseText.text = ""
        } else if (!TextUtils.isEmpty(from)) {
            holder.binding.courseText.text = from
        } else {
            holder.binding.courseText.text = to
        }
        // degreeName goes into yearText and is cleared when empty, for the same recycling reason.
        val degreeName = education?.degreeName
        if (!TextUtils.isEmpty(degreeName)) {
            holder.binding.yearText.text = degreeName
        } else {
            holder.binding.yearText.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<LayoutTopEducationBinding>(LayoutInflater.from(parent.context), R.layout.layout_top_education, parent, false)
        return MyViewHolder(binding!!)
    }

    /**
     * Keeps the binding so onBindViewHolder can reach courseText and yearText without finding
     * views again.
     */
    inner class MyViewHolder(val binding: LayoutTopEducationBinding) : RecyclerView.ViewHolder(binding.root)
}
