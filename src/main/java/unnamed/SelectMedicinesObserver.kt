/*
 * Observer callback for SelectMedicinesFragment whose variant decides what the input is: 0 takes a
 * created flag and navigates back, 1 takes a one-shot event holding a Resource of medicines, and
 * any other value takes the screen's arguments Bundle. The Bundle branch fills
 * selectedProcedureList and templateName. Branch 1 then reads selectedProcedureList to mark loaded
 * medicines as selected and copy their settings, so the Bundle must be handled first for the
 * selection to apply. Branch 1 also clears the activity flag on each call and sets it while
 * loading. On success it fills the adapter and adds a name search. Input of the wrong type makes
 * the casts throw.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.talrilor.kivihealth.model.response.AllEHRResponse
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.select.SelectMedicinesFragment
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import java.util.Locale

class SelectMedicinesObserver(val fragment: SelectMedicinesFragment, val variant: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (variant) {
            // Goes back once the template has been created
            0 -> {
                val created = input as Boolean
                // Logs on every call, whether created is true or false.
                android.util.Log.d(fragment.javaClass.simpleName, "created")
                if (created) {
                    fragment.viewModel.navigate(RouteDestination.Back)
                }
            }

            1 -> {
                val resource = input as SingleEvent<*>
                // The flag is cleared first on every event and set again only for LOADING, so any
                // other outcome leaves it false.
                fragment.setActivityFlagValue(false)
                // A null result falls into the empty null branch, so nothing else happens.
                val status = resource.getContentIfNotHandled() as Resource<*>?
                when (status?.status) {
                    null -> {
                    }

                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }

                    Status.SUCCESS -> {
                        val medicine = status!!.data as AllEHRResponse?
                        val list = medicine?.data
                        // A missing response or a response without a data list hides the recycler
                        // and adds nothing.
                        if (medicine == null || list == null) {
                            fragment.binding!!.templateRecycler.visibility = View.GONE
                        } else {
                            fragment.binding!!.templateRecycler.visibility = View.VISIBLE
                            // Carries the values of already selected medicines over to the loaded items
                            fragment.selectedProcedureList?.let { selectedList ->
                                for (item in list) {
                                    // Each item starts unselected as "0", and only a matching
                                    // medicineId overwrites it; with no selection list, items keep
                                    // the selected values from the response.
                                    item.selected = "0"
                                    for (selectedItem in selectedList) {
                                        // The loop goes on after a match, so if several selected
                                        // entries share this id, the last one's values remain.
                                        if (item.id == selectedItem.medicineId) {
                                            item.selected = selectedItem.selected
                                            item.id = selectedItem.medicineId ?: item.id
                                            item.type = selectedItem.type
                                            item.strength = selectedItem.strength
                                            item.durationtype = selectedItem.durationType
                                            item.duration = selectedItem.duration
                                            item.morning = selectedItem.morning
                                            item.noon = selectedItem.noon
                                            item.night = selectedItem.night
                                            item.manualtiming = selectedItem.manualTiming
                                            item.recId = selectedItem.recId
                                        }
                                    }
                                }
                            }
                            val selectMedicinesTemplateAdapter = fragment.mSelectMedicinesTemplateAdapter
                            // Loaded items are appended to displayedItems without replacing it,
                            // and allItems then gets displayedItems.
                            selectMedicinesTemplateAdapter.displayedItems.addAll(list)
                            selectMedicinesTemplateAdapter.allItems = selectMedicinesTemplateAdapter.displayedItems
                            // Only the first list.size rows, counted from 0, are reported as
                            // changed, even if displayedItems already held entries.
                            selectMedicinesTemplateAdapter.notifyItemRangeChanged(0, list.size)
                            // Every displayed item marked "1" has its id added to pendingItems;
                            // for example, three items marked "1", "0", "1" add two ids.
                            for (item in selectMedicinesTemplateAdapter.displayedItems) {
                                if (item.selected == "1") {
                                    selectMedicinesTemplateAdapter.pendingItems.add(item.id)
                                }
                            }

                            // Search function
                            fragment.binding!!.searchEdit.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                }

                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                }

                                // Each edit rebuilds the shown list from this loaded list by a
                                // case-insensitive substring match on name in the default locale.
                                // A null name counts as empty and matches only an empty query, and
                                // an empty query keeps every item. For example, typing "para"
                                // keeps an item named "Paracetamol".
                                override fun afterTextChanged(editable: Editable?) {
                                    val filter: ArrayList<AllEHRResponseItems> = ArrayList<AllEHRResponseItems>()
                                    var i = 0
                                    val j = list.size
                                    while (i < j) {
                                        val sameDataGiven = list[i]
                                        if (sameDataGiven.name.orEmpty()
                                                .lowercase(Locale.getDefault())
                                                .contains(editable.toString().lowercase(Locale.getDefault()))
                                        ) {
                                            filter.add(sameDataGiven)
                                        }
                                        i++
                                    }
                                    // No notify call follows this assignment here.
                                    fragment.mSelectMedicinesTemplateAdapter.displayedItems = filter
                                }
                            })
                        }
                    }

                    else -> {
                        // ERROR and any other status show the resource's message as the activity
                        // title.
                        fragment.setActivityTitle(status!!.message)
                    }
                }
            }

            // Reads the selection and template name handed over to this screen
            else -> {
                // A null Bundle throws here.
                val bundle = (input as Bundle?)!!
                // API 33 and later use the typed overload and older versions use the untyped one.
                // A missing key gives null, which leaves selectedProcedureList null and skips the
                // selection copy in branch 1.
                fragment.selectedProcedureList = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelableArrayList("selectedProcedureList", com.talrilor.kivihealth.model.response.EHRMedicineTemplateItem::class.java)
                } else {
                    bundle.getParcelableArrayList("selectedProcedureList")
                }
                val string = bundle.getString("temp_name")
                // A missing temp_name becomes an empty string.
                fragment.templateName = string ?: String()
            }
        }
    }
}
