/*
 * Lists a doctor's education rows for verification, backed by the educations list that sets the
 * item count. Each holder wires its views to EducationViewHolderClickListener once, and the degree
 * and institute select listeners write picks back into educations, degrees and institutes. Binding
 * reads each Educations entry, shows a details view on every row but the first, shows the add and
 * title controls on the last row, and locks fields on verified rows.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info

import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.utils.SingleEvent
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutEducationDetailVerificationBinding
import com.talrilor.kivihealth.model.response.DegreeList
import com.talrilor.kivihealth.model.response.Educations
import com.talrilor.kivihealth.model.response.InstitutesList
import unnamed.EducationViewHolderClickListener

class VerificationEducationViewAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<VerificationEducationViewAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: LayoutEducationDetailVerificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once per holder, not per bind, so they must find their row
         * through the holder at click time. Each view gets its own code from 0 to 5; codes 2 to 4
         * pass the holder before the adapter.
         */
        init {
            binding.institute.setOnClickListener(
                EducationViewHolderClickListener(
                    this@VerificationEducationViewAdapter,
                    this,
                    0
                )
            )
            binding.degree.setOnClickListener(
                EducationViewHolderClickListener(
                    this@VerificationEducationViewAdapter,
                    this,
                    1
                )
            )
            binding.textStartDate.setOnClickListener(
                EducationViewHolderClickListener(
                    this,
                    this@VerificationEducationViewAdapter, 2
                )
            )
            binding.textEndDate.setOnClickListener(
                EducationViewHolderClickListener(
                    this,
                    this@VerificationEducationViewAdapter, 3
                )
            )
            binding.eduTitle.setOnClickListener(
                EducationViewHolderClickListener(
                    this,
                    this@VerificationEducationViewAdapter, 4
                )
            )
           binding.textAddEduExperience.setOnClickListener(
                EducationViewHolderClickListener(
                    this@VerificationEducationViewAdapter,
                    this,
                    5
                )
            )
        }
    }

    /**
     * Holds the rows shown; listeners index it with the holder's adapterPosition, so it must stay
     * in step with notify calls.
     */
    val educations: ArrayList<Educations> by lazy { ArrayList() }
    /**
     * Pick list for degrees; the degree select listener appends id-0 entries for unlisted names
     * and looks ids up by name here.
     */
    val degrees: ArrayList<DegreeList> by lazy { ArrayList() }
    /**
     * Pick list for institutes, grown the same way by the institute select listener.
     */
    val institutes: ArrayList<InstitutesList> by lazy { ArrayList() }
    /** Carries the position of a saved row the user removes; the screen deletes it on the server. */
    val verifiedRemoveEvent = lazy { MutableLiveData<SingleEvent<Int>>() }
    override fun getItemCount(): Int {
        return educations.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The first row hides eduDetailsView; every later row shows it.
        if (position == 0) {
            holder.binding.eduDetailsView.visibility = View.GONE
        } else {
            holder.binding.eduDetailsView.visibility = View.VISIBLE
        }
        educations[position].let {
            // Null or empty names bind as empty text, so a recycled view never keeps the previous
            // row's value.
            if (!TextUtils.isEmpty(it.instituteName)) {
                holder.binding.institute.text = it.instituteName
            } else {
                holder.binding.institute.text = ""
            }
            if (!TextUtils.isEmpty(it.degreeName)) {
                holder.binding.degree.text = it.degreeName
            } else {
                holder.binding.degree.text = ""
            }
            holder.binding.textStartDate.text = it.from
            holder.binding.textEndDate.text = it.to
            if (itemCount - 1 == position) {
               holder.binding.textAddEduExperience.visibility = View.VISIBLE
               holder.binding.eduTitle.visibility = View.VISIBLE
                // This reads back the view text set above, so the check follows the stored names.
                if (TextUtils.isEmpty(holder.binding.degree.text.toString()) ||
                    TextUtils.isEmpty(holder.binding.institute.text.toString())
                ) {
                    holder.binding.eduTitle.visibility = View.GONE
                }
            } else {
                holder.binding.textAddEduExperience.visibility = View.GONE
                holder.binding.eduTitle.visibility = View.VISIBLE
            }
            // A verified row locks these four fields; eduTitle and the add control stay clickable.
            holder.binding.degree.isEnabled=!educations[position].isVerified
            holder.binding.institute.isEnabled=!educations[position].isVerified
            holder.binding.textStartDate.isEnabled=!educations[position].isVerified
            holder.binding.textEndDate.isEnabled=!educations[position].isVerified
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The view is not attached to the parent here; RecyclerView attaches it itself.
        val binding: LayoutEducationDetailVerificationBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_education_detail_verification, parent, false
            )
        return MyViewHolder(binding)
    }
}
