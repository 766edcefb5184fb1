/*
 * Steps the numeric fields of one medicine-template row up or down on click. Selectors 0 and 1
 * edit the duration text directly. Selectors 2 to 7 pass the morning, noon or night field to the
 * adapter's increment and decrement methods, in pairs.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.create.CreateEhrMedicineTemplateAdapter
import java.util.Locale

class MedicineTemplateStepClickListener(
	val adapter: CreateEhrMedicineTemplateAdapter,
	val holder: CreateEhrMedicineTemplateAdapter.MainViewHolder, val selector: Int
) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (selector) {
			0 -> {
				holder.binding.apply {
					// Empty duration is first set to "0" so parsing succeeds, so an empty field
					// becomes 1. Text that is not an integer makes parseInt throw.
					if (duration.text.toString().isEmpty()) duration.setText(
						"0"
					)
					duration.setText(
						String.format(
							Locale.US,
							"%d",
							Integer.parseInt(duration.text.toString()) + 1
						)
					)
				}
			}
			1 -> {
				holder.binding.apply {
					// Skipped for empty or "0", so stepping down stops at 0. For example, "3"
					// becomes "2".
					if (duration.text.toString()
							.isNotEmpty() && !duration.text.toString().equals("0", ignoreCase = true)
					) duration.setText(
						String.format(
							Locale.US,
							"%d",
							Integer.parseInt(duration.text.toString()) - 1
						)
					)
				}
			}
			2 -> {
				adapter.incrementQuantity(holder.binding.etMorning)
			}
			3 -> {
				adapter.decrementQuantity(holder.binding.etMorning)
			}
			4 -> {
				adapter.incrementQuantity(holder.binding.etNoon)
			}
			5 -> {
				adapter.decrementQuantity(holder.binding.etNoon)
			}
			6 -> {
				adapter.incrementQuantity(holder.binding.etNight)
			}
			else -> {
				adapter.decrementQuantity(holder.binding.etNight)
			}
		}
	}
}
