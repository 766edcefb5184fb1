/*
 * Serves two unrelated callbacks from one class, and kind chooses the behaviour. The untyped first
 * and second arguments are cast by kind, and the wrong types throw ClassCastException. onConfirm
 * handles the confirm button of the already-verified dialog by removing or blanking a list row:
 * kind 20 for specializations, 24 for educations, and any other kind for experiences.
 * onConfigureTab names tabs for TabLayoutMediator: kind 0 for the admin settings fragment and any
 * other kind for the communication template fragment.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.Tabs
import com.talrilor.kivihealth.model.response.Educations
import com.talrilor.kivihealth.model.response.Specialization
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.AdminSettingsTabFragment
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.CommunicationTemplateTabFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationEducationViewAdapter
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationExperienceViewAdapter
import com.talrilor.kivihealth.ui.editprofile.eduexp.specialization.SpecializationViewAdapter
import com.talrilor.kivihealth.ui.editprofile.verify.AlreadyVerifiedDialog
import com.talrilor.kivihealth.utils.SingleEvent

class DispatchingCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : TabLayoutMediator.TabConfigurationStrategy,
    AlreadyVerifiedDialog.AlreadyVerifiedClickListener {

    override fun onConfirm() {
        when (kind) {
            20 -> {
                // For kind 20, first is the view holder and second is the item, while kind 24 and
                // the others pass the adapter first.
                val viewHolder = first as SpecializationViewAdapter.MyViewHolder
                val specialization = second as Specialization
                val adapter = viewHolder.adapter
                if (specialization.isVerified) {
                    // The last row is never removed, only replaced with a blank item. With 3 rows,
                    // confirming on index 2 blanks it and confirming on index 0 removes it.
                    if (viewHolder.bindingAdapterPosition != adapter.itemCount - 1) {
                        // This removes by equality, so it removes the first element equal to this
                        // specialization, not one chosen by position.
                        adapter.specializations.remove(specialization)
                    } else {
                        val emptyItem = Specialization()
                        emptyItem.specializationName = ""
                        emptyItem.specializationId = 0
                        emptyItem.isVerified = false
                        adapter.specializations[viewHolder.bindingAdapterPosition] = emptyItem
                    }
                    adapter.notifyDataSetChanged()
                } else {

                    val fragment = adapter.fragment
                    // When getActivityFlag returns false, nothing is deleted and a no-internet
                    // toast is shown.
                    if (fragment.getActivityFlag()) {
                        fragment.deleteSpecializations(specialization, viewHolder.bindingAdapterPosition)
                    } else {
                        Toast.makeText(fragment.requireContext(), fragment.requireContext().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                            .show()
                    }

                }
            }
            24 -> {
                val adapter = first as VerificationEducationViewAdapter
                val viewHolder = second as VerificationEducationViewAdapter.MyViewHolder
                // A verified education is not removed here. Its position is posted as a one-shot
                // SingleEvent on verifiedRemoveEvent's live data for whoever observes it, and
                // setValue must run on the main thread.
                if (adapter.educations[viewHolder.bindingAdapterPosition].isVerified) {
                    adapter.verifiedRemoveEvent.value.setValue(SingleEvent(viewHolder.bindingAdapterPosition))
                } else {
                    // The same last-row rule as specializations applies: the final row is reset to
                    // an empty Educations with id 0 instead of being removed.
                    if (viewHolder.bindingAdapterPosition != adapter.itemCount - 1) {
                        adapter.educations.removeAt(viewHolder.bindingAdapterPosition)
                        adapter.notifyItemRemoved(viewHolder.bindingAdapterPosition)
                    } else {
                        val emptyItem = Educations()
                        emptyItem.degreeName = ""
                        emptyItem.instituteName = ""
                        emptyItem.from = ""
                        emptyItem.to = ""
                        emptyItem.isVerified = false
                        emptyItem.id = 0
                        adapter.educations[viewHolder.bindingAdapterPosition] = emptyItem
                        adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
                    }
                }
            }
            else -> {
                val adapter = first as VerificationExperienceViewAdapter
                val viewHolder = second as VerificationExperienceViewAdapter.MyViewHolder
                // Experiences use a nonzero id, not isVerified, to pick the event path. Rows with
                // id 0 are always removed, even the last one.
                if (adapter.experiences[viewHolder.bindingAdapterPosition].id != 0) {
                    adapter.verifiedRemoveEvent.value.setValue(SingleEvent(viewHolder.bindingAdapterPosition))
                } else {
                    adapter.experiences.removeAt(viewHolder.bindingAdapterPosition)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        when (kind) {
            // Each Tabs title is a string resource id resolved through the fragment, and position
            // indexes the list, so the list needs one entry per tab.
            0 -> (first as AdminSettingsTabFragment).let { tab.setText(it.getString((second as ArrayList<Tabs>).get(position).title)) }
            else -> (first as CommunicationTemplateTabFragment).let { tab.setText(it.getString((second as ArrayList<Tabs>).get(position).title)) }
        }
    }
}
