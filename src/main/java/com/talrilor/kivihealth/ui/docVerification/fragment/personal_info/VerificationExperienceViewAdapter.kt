/*
 * Lists a doctor's work experience rows for verification, backed by the experiences list that sets
 * the item count. Each holder attaches a text watcher that saves the description, click listeners
 * for its date and add views, and a check listener for the present checkbox, all once at creation.
 * Binding fills the fields from the Experiences entry, shows extra controls only on the last row
 * and locks editing on verified rows.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info

import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.utils.SingleEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutExperienceDetailsVerifcationBinding
import com.talrilor.kivihealth.model.response.Experiences
import unnamed.ExperienceClickListener
import unnamed.ItemCheckListener

class VerificationExperienceViewAdapter
    : RecyclerView.Adapter<VerificationExperienceViewAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: LayoutExperienceDetailsVerifcationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var checked: Boolean = false

        /**
         * Listeners are set once here and resolve their row through the holder, so binding must
         * not add more of them.
         */
        init {
            binding.edtExpDetail.addTextChangedListener(
                ExperienceTextWatcher(
                    this@VerificationExperienceViewAdapter,
                    this
                )
            )

            binding.textEndDate.setOnClickListener(
                ExperienceClickListener(
                    this, this@VerificationExperienceViewAdapter, 0
                )
            )

            // ItemCheckListener is set once, so later binds do not add more listeners to the
            // checkbox.
            binding.presentCheckbox.setOnCheckedChangeListener(
                ItemCheckListener(12, this, this@VerificationExperienceViewAdapter)
            )
            binding.addExperienceText.setOnClickListener(
                ExperienceClickListener(
                    this, this@VerificationExperienceViewAdapter, 1
                )
            )
            binding.textStartDate.setOnClickListener(
                ExperienceClickListener(
                    this, this@VerificationExperienceViewAdapter, 2
                )
            )
            // This view's listener is built from the adapter and holder alone, with no code.
            binding.textPracticeDescription.setOnClickListener(
                ExperienceClickListener(
                    this@VerificationExperienceViewAdapter, this
                )
            )
        }
    }

    // Rows shown by the adapter; the text watcher and listeners write into it by adapterPosition.
    val experiences: ArrayList<Experiences> by lazy { ArrayList() }
    /** Carries the position of a saved row the user removes; the screen deletes it on the server. */
    val verifiedRemoveEvent = lazy { MutableLiveData<SingleEvent<Int>>() }
    override fun getItemCount(): Int {
        return experiences.size
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        val holder = viewHolder
        // The first row hides its separator view; every later row shows it.
        if (position == 0) {
            holder.binding.view.visibility = View.GONE
        } else {
            holder.binding.view.visibility = View.VISIBLE
        }
        experiences[position].let {
            // setText fires the holder's ExperienceTextWatcher, which writes this same text back
            // into the entry.
            holder.binding.edtExpDetail.setText(it.description)
            // A date equal to "Invalid date" (any letter case) is not shown. A null or invalid
            // date clears the view's text.
            if (it.yearsFrom != null && !it.yearsFrom.equals("Invalid date", true)) {
                // yearsFrom is shown in addExperienceText and yearsTo in textStartDate, the views
                // given codes 1 and 2 in init.
                holder.binding.addExperienceText.text = it.yearsFrom
            } else {
                holder.binding.addExperienceText.text = ""
            }
            if (it.yearsTo != null && !it.yearsTo.equals("Invalid date", true)) {
                holder.binding.textStartDate.text = it.yearsTo
            } else {
                holder.binding.textStartDate.text = ""
            }
            // Only the last row shows textPracticeDescription.
            if (itemCount - 1 == position) {
                holder.binding.textPracticeDescription.visibility = View.VISIBLE
            } else {
                holder.binding.textPracticeDescription.visibility = View.GONE
            }

            // The last row, when unverified, hides textEndDate and shows presentCheckbox; every
            // other row does the opposite. With three rows and row 2 unverified, row 2 shows the
            // checkbox; if row 2 is verified, it shows textEndDate instead.
            if (itemCount - 1 == position && !experiences[position].isVerified) {
                holder.binding.textEndDate.visibility = View.GONE
            } else {
                holder.binding.textEndDate.visibility = View.VISIBLE
            }
            if (itemCount - 1 == position && !experiences[position].isVerified) {
                holder.binding.presentCheckbox.visibility = View.VISIBLE
            } else {
                holder.binding.presentCheckbox.visibility = View.GONE
            }
            // Verified rows lock these three views; textEndDate and presentCheckbox are left
            // enabled.
            holder.binding.edtExpDetail.isEnabled = !experiences[position].isVerified
            holder.binding.addExperienceText.isEnabled = !experiences[position].isVerified
            holder.binding.textStartDate.isEnabled = !experiences[position].isVerified
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // The view is not attached to the parent here; RecyclerView attaches it itself.
        val binding: LayoutExperienceDetailsVerifcationBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_experience_details_verifcation, parent, false
            )
        return MyViewHolder(binding)
    }

}
