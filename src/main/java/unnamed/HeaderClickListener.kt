/*
 * Routes clicks on an invoice treatment-plan header by kind. Kinds 0 and 1 open a date picker
 * whose DateSetListener carries the same kind. Kind 2 opens a time picker that writes back through
 * HeaderTimeSetListener with id 1. Any other kind toggles the mediclaim section between shown and
 * gone.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceTreatmentPlanAdapter
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceTreatmentPlanAdapter.HeaderViewHolder
import com.talrilor.kivihealth.utils.KiviUtils

class HeaderClickListener(
        val holder: HeaderViewHolder,
        val adapter: AddInvoiceTreatmentPlanAdapter,
        val kind: Int
    ) : View.OnClickListener {
        /**
         * The holder's binding is read at click time, so the picker context and the fields come
         * from whatever row the holder is bound to when tapped.
         */
        override fun onClick(v: View?) {
            when (kind) {
                0 -> KiviUtils.showDatePickerWithRange(
                    holder.binding.root.context, DateSetListener(holder, adapter, 0), 0, 0
                )

                1 -> KiviUtils.showDatePickerWithRange(
                    holder.binding.root.context, DateSetListener(holder, adapter, 1), 0, 0
                )

                2 -> {
                    val binding = holder.binding
                    val context = binding.root.context
                    // The admitted-time tag holds the "HH:mm" text written by
                    // HeaderTimeSetListener with id 1, so the picker opens at the last chosen
                    // time.
                    KiviUtils.showTimePickerWithContext(
                        context,
                        binding.editAdmittedTime.tag.toString(),
                        HeaderTimeSetListener(holder, 1)
                    )
                }

                else -> holder.binding.clMediclaimInfo.visibility =
                    if (holder.binding.clMediclaimInfo.visibility == View.GONE) View.VISIBLE else View.GONE
            }
        }
    }
