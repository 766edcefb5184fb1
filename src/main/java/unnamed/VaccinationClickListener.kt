/*
 * Handles clicks in a vaccination schedule row. Id 0 checks the row's checkbox against an
 * adapter-wide flag. Any other id opens AutoSuggestionActivity with the row dose's immunization
 * id. Both paths find the row through bindingAdapterPosition and use schedules with !!, so
 * schedules must be set before any click.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.talrilor.kivihealth.ui.vaccination.AutoSuggestionActivity
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleAdapter
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleAdapter.VersionViewHolder

class VaccinationClickListener(
    private val adapter: VaccinationScheduleAdapter,
    private val holder: VersionViewHolder,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                // The adapter flag records that a box is checked. Checking another box while the
                // flag is set shows a toast and unchecks that box, so only one dose is selected at
                // a time.
                if (adapter.selectedCheckBox && holder.binding.selectedCheckBox.isChecked) {
                    Toast.makeText(
                        holder.binding.selectedCheckBox.context,
                        "Only one vaccine at a time.",
                        Toast.LENGTH_SHORT
                    ).show()
                    holder.binding.selectedCheckBox.isChecked = false
                    return
                }
                adapter.selectedCheckBox = holder.binding.selectedCheckBox.isChecked
                adapter.schedules!![holder.bindingAdapterPosition].vaccinedoses?.isSelected = holder.binding.selectedCheckBox.isChecked
            }

            else -> {
                // Nothing launches when the row's vaccinedoses is null.
                adapter.schedules!![holder.bindingAdapterPosition].vaccinedoses?.apply {
                    val vacId: Int = immunizationid
                    val pos: Int = holder.bindingAdapterPosition
                    adapter.activity.pendingCount = pos
                    val intent =
                        Intent(adapter.activity, AutoSuggestionActivity::class.java)
                    intent.putExtra("immunizationId", vacId)
                    adapter.activity.activityLauncher.launch(intent)
                }
            }
        }
    }
}
