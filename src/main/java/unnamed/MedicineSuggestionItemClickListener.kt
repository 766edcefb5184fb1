/*
 * When a medicine suggestion is picked from a dropdown, copies that suggestion's fields into the
 * fragment's medicine action form and selects the matching spinner entry. The reset steps run on
 * every click. The fill-in runs only for a non-empty suggestion list and sits inside a try, so a
 * failure leaves the form partly filled instead of crashing.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.talrilor.kivihealth.model.response.MedicineSuggestionResponseItem
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_action.MedicalEHRMedicineActionFragment

class MedicineSuggestionItemClickListener : AdapterView.OnItemClickListener {

    val fragment: MedicalEHRMedicineActionFragment
    val suggestions: ArrayList<*>

    constructor(fragment: MedicalEHRMedicineActionFragment, suggestions: ArrayList<*>) {
        this.fragment = fragment
        this.suggestions = suggestions
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        fragment.medicineNameSearchEnabled = "2"
        // These calls sit outside the try, so a null binding throws here.
        fragment.binding!!.routeInput.requestFocus()
        fragment.binding!!.routeInput.clearListSelection()
        // The tag is reset to "0" before the fill-in, so it stays "0" if the list is empty or the
        // lookup fails.
        fragment.binding!!.routeInput.tag = "0"

        try {
            // position indexes the list as given. An out-of-range index or an item of another type
            // throws and is caught below.
            if (!suggestions.isEmpty()) {
                fragment.binding!!.routeInput.tag =
                    (suggestions[position] as MedicineSuggestionResponseItem).id
                fragment.binding!!.durationInput
                    .setText((suggestions[position] as MedicineSuggestionResponseItem).strength)
                fragment.binding!!.formInput
                    .setText((suggestions[position] as MedicineSuggestionResponseItem).salt)
                fragment.binding!!.medicineNameInput
                    .setText((suggestions[position] as MedicineSuggestionResponseItem).company)
                fragment.binding!!.medicineNameInput.dismissDropDown()

                if ((suggestions[position] as MedicineSuggestionResponseItem).type.length > 0) {
                    val size = fragment.medicineTypeList.size
                    // selectedIndex is a "0"/"1" flag for whether any type matched, not an index.
                    var selectedIndex = "0"
                    // Each matching type calls setSelection, so the last match wins, and matching
                    // ignores case. For type "Tablet Syrup" with list ["Tablet", "Syrup"], the
                    // spinner ends at index 1.
                    for (i in 0 until size) {
                        if ((suggestions[position] as MedicineSuggestionResponseItem).type.contains(fragment.medicineTypeList[i], true)) {
                            selectedIndex = "1"
                            fragment.binding!!.statusSpinner.setSelection(i)
                        }
                    }
                    // No type matched: fall back to the first entry
                    if (selectedIndex == "0") {
                        fragment.binding!!.statusSpinner.setSelection(0)
                    }
                }
                if ((suggestions[position] as MedicineSuggestionResponseItem).strengthtype.length > 0) {
                    fragment.binding!!.quantityInput
                        .setText((suggestions[position] as MedicineSuggestionResponseItem).strengthtype)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
