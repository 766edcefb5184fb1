/*
 * Handles the three buttons of one medicine row. Delete drops both the row view and the medicine
 * from the holder's item, and info forwards to the holder's prevRxClickListener. Edit builds an
 * inline editor: it clears other open editors, inflates edit_medicine_view for the row's
 * editLayout and fills a fresh MedicineViewObservable from the medicine and the holder's types
 * lists. It then wires the name search through setUpMedicineSearch and gives the update button to
 * SwitchingClickListener mode 3. Last, it swaps the add and edit layouts on the shared
 * prescription observable.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.EditMedicineViewBinding
import com.talrilor.kivihealth.databinding.RowMedicineBinding
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileSpinnerAdapter
import com.talrilor.kivihealth.ui.ehr_new.observable.MedicineViewObservable
import com.talrilor.kivihealth.ui.ehr_new.view_holder.EditMedicineTextWatcher
import com.talrilor.kivihealth.ui.ehr_new.view_holder.MedicineViewHolder
import com.talrilor.kivihealth.utils.KiviUtils

/**
 * Click listeners of a medicine row in [MedicineViewHolder]:
 *
 *   * `0` – removes the row from the medicine layout and the medicine from
 *           the item's saved medicines
 *   * `1` – forwards the info icon and the medicine to the holder's listener
 *   * `2` – inflates the [EditMedicineViewBinding] editor below the row and
 *           fills it from [medicine]
 */
class MedicineRowClickListener(
    val holder: MedicineViewHolder,
    val binding: RowMedicineBinding,
    val medicine: Medicine,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Remove medicine
                holder.binding.medicineLayout.removeView(binding.root)
                // remove matches by equals. If no equal medicine is in the list, the list stays as
                // it is, but the row view has already been removed from the layout.
                holder.item.savedMedicines.remove(medicine)
            }
            1 -> {
                // Info icon
                holder.prevRxClickListener.onMedicineClick(binding.infoIcon, medicine)
            }
            else -> {
                // Edit medicine
                holder.clearEditMedicineLayouts()
                val holderBinding = holder.binding
                val inflater = LayoutInflater.from(holderBinding.root.context)
                val medicineEditLayout: ViewGroup = binding.editLayout

                // attachToRoot is false, so medicineEditLayout only supplies layout params here.
                // The editor is attached by the addView call further down.
                val editBinding =
                    DataBindingUtil.inflate<EditMedicineViewBinding>(
                        inflater,
                        R.layout.edit_medicine_view,
                        medicineEditLayout,
                        false,
                    )

                val observable = holder.mObservable
                editBinding!!.setPrescriptionObservable(observable)

                val medicineViewObservable = MedicineViewObservable()
                editBinding.setMedicineObservable(medicineViewObservable)

                medicineViewObservable.medicineName = medicine.name
                // Null whens and salt become empty strings, as do the text fields set later. The
                // name is copied as is.
                medicineViewObservable.whens = medicine.whens ?: ""
                medicineViewObservable.salt = medicine.salt ?: ""
                medicineViewObservable.disableSalt = medicine.isRemote

                val types = holder.types
                // Null types gives empty lists for whens, frequency and notes.
                val whens: ArrayList<String> = types?.whens ?: ArrayList()
                medicineViewObservable.whenList = whens

                val frequency = types?.frequency ?: ArrayList()
                medicineViewObservable.frequencyList = frequency

                val medicineQuantityInputFilters = KiviUtils.createInputFilters()
                val editQuantity = editBinding.editQuantity
                // The filters replace any filters already set on editQuantity.
                editQuantity.setFilters(medicineQuantityInputFilters)

                val notes = types?.notes ?: ArrayList()
                medicineViewObservable.noteList = notes

                val editText = editBinding.actvName
                // Name suggestions drop 10 px below the field on a white background. Each text
                // change goes to EditMedicineTextWatcher along with the editor binding and this
                // observable.
                editText.setDropDownVerticalOffset(10)
                editText.setDropDownBackgroundResource(R.color.color_FFFFFF)
                editText.addTextChangedListener(
                    EditMedicineTextWatcher(editBinding, medicineViewObservable, holder)
                )

                medicineViewObservable.duration = medicine.duration ?: ""
                medicineViewObservable.frequency = medicine.frequency ?: ""
                medicineViewObservable.quantity = medicine.quantity ?: ""
                medicineViewObservable.notes = medicine.notes ?: ""

                // The spinner list always starts with the hint, followed by types.dosages in order
                // when present.
                val list = ArrayList<String>()
                list.add("Eg. 1-0-1")
                val dosages: ArrayList<String>? = types?.dosages
                if (dosages != null) {
                    list.addAll(dosages)
                }

                // Preselect the medicine's dosage; index 0 is the hint entry
                val dosage = medicine.dosage
                // A dosage is preselected only when it is non-empty and found in types.dosages,
                // and its index is shifted past the hint. With dosages [1-0-1, 0-0-1] and dosage
                // 0-0-1, selectedIndex becomes 2. Otherwise selectedIndex keeps the observable's
                // starting value.
                if (dosage != null &&
                    dosage.isNotEmpty() &&
                    !types?.dosages.isNullOrEmpty() &&
                    types != null
                ) {
                    val dosagesList = types.dosages
                    if (dosagesList != null && dosagesList.contains(medicine.dosage)) {
                        medicineViewObservable.selectedIndex = types.dosages!!.indexOf(medicine.dosage)
                        medicineViewObservable.selectedIndex =
                            medicineViewObservable.selectedIndex + 1
                    }
                }

                val adapter = ProfileSpinnerAdapter(holderBinding.root.context, list, true)
                val doseSpinner = editBinding.doseSpinner
                doseSpinner.adapter = adapter
                doseSpinner.setSelection(medicineViewObservable.selectedIndex)

                val nameField = editBinding.actvName
                val actvSalt = holderBinding.actvSalt
                val quantityEditText = editBinding.editQuantity
                // editQuantity and quantityEditText are the same view, and so are nameField and
                // editText. The salt field passed in comes from the holder binding, not from the
                // editor.
                holder.setUpMedicineSearch(
                    nameField,
                    actvSalt,
                    doseSpinner,
                    editQuantity,
                    editText,
                    quantityEditText,
                    medicineViewObservable,
                    true,
                )

                val updateButton = editBinding.updateButton
                updateButton.setOnClickListener(
                    SwitchingClickListener(holder, editBinding, medicine, binding, 3),
                )
                medicineEditLayout.addView(editBinding.root)

                // These visibilities sit on the holder's shared observable, so they change for
                // every view bound to it.
                observable.layoutAddMedicineViewVisibility = View.GONE
                observable.layoutEditMedicineViewVisibility = View.VISIBLE
            }
        }
    }
}
