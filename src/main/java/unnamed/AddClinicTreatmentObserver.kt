/*
 * Acts as one of several observers of an add-treatment fragment, choosing its behaviour from the
 * branch number it was built with. Branch 0 takes a one-shot procedure-list response and shows or
 * clears the loading flag. On success it copies earlier selections onto the fetched items by
 * title, appends the items to the adapter, records the IDs of selected items and swaps the search
 * text watcher for one built on this batch. Branch 1 consumes the saved-state "created" flag and
 * navigates back when it is true. Any other branch reads the selected procedures from a Bundle
 * into the fragment, and branch 0 only merges selections when that has already happened.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import com.talrilor.kivihealth.databinding.FragmentAddClinicTreatmentBinding
import com.talrilor.kivihealth.extensions.removeSavedStateValue
import com.talrilor.kivihealth.model.response.ClinicTreatmentProcedureListResponse
import com.talrilor.kivihealth.model.response.ProcedureListItem
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.add.AddClinicTreatmentFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.add.SetListDataTextWatcher
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

// branch selects which of the fragment's observers this instance acts as
class AddClinicTreatmentObserver(val fragment: AddClinicTreatmentFragment, val branch: Int) :
    (Any?) -> Unit {
    /**
     * Remembers the watcher added on the last success, so the next success can detach it before
     * adding a new one; without this, every success would leave one more listener on the search
     * field. Only branch 0 uses it.
     */
    private var searchWatcher: SetListDataTextWatcher? = null

    public override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // The flag is cleared first, and only LOADING sets it again. A null value, or an
                // event whose content comes back null, gives a null status, which passes every
                // check without a match and leaves the flag off.
                fragment.setActivityFlagValue(false)
                val data =
                    (value as SingleEvent<*>?)?.getContentIfNotHandled() as Resource<*>?
                val status: Status? = data?.status
                if (status != Status.LOADING) {
                    if (status != Status.ERROR && status != Status.FAILURE) {
                        if (status == Status.SUCCESS) {
                            val procedures = data?.data as ClinicTreatmentProcedureListResponse?
                            val list = procedures?.procedures
                            // A success whose response or procedure list is null hides the
                            // recycler (visibility 8, View.GONE) instead of showing it (0,
                            // View.VISIBLE).
                            if (procedures != null && list != null) {
                                (fragment.binding!! as FragmentAddClinicTreatmentBinding).treatmentRecycler.visibility =
                                    0
                                val selectedProcedures = fragment.selectedProcedures
                                // Every fetched item is reset to "0" and then takes selected and
                                // itemId from any earlier selection with the same title, with the
                                // last match winning. For example, a fetched "X-ray" matched by a
                                // stored "X-ray" with selected "1" and itemId 7 ends up "1" and 7.
                                // When nothing was stored, items keep the values they arrived
                                // with.
                                if (selectedProcedures != null) {
                                    for (item in list) {
                                        item.selected = "0"
                                        for (item2 in selectedProcedures) {
                                            if (item.title == item2.title) {
                                                item.selected = item2.selected
                                                item.itemId = item2.itemId
                                            }
                                        }
                                    }
                                }
                                val adapter = fragment.mAdapterProcedureList
                                // The list is appended rather than replaced, and start is the old
                                // size. With 10 rows already shown and 5 fetched, the notification
                                // covers positions 10 to 14. allProcedures then points at the same
                                // list object as displayedProcedures.
                                val start = adapter.displayedProcedures.size
                                adapter.displayedProcedures.addAll(list)
                                adapter.allProcedures = adapter.displayedProcedures
                                adapter.notifyItemRangeInserted(start, list.size)
                                // The scan covers the whole displayed list after the append, not
                                // only the new batch, and adds the itemId of each item marked "1".
                                for (procedure in adapter.displayedProcedures) {
                                    if (procedure.selected == "1") {
                                        adapter.snapshotProcedures.add(procedure.itemId)
                                    }
                                }
                                val searchEdit = (fragment.binding!! as FragmentAddClinicTreatmentBinding).searchEdit
                                searchWatcher?.let { searchEdit.removeTextChangedListener(it) }
                                // The new watcher is given only this batch's list, not the
                                // accumulated adapter list.
                                val watcher = SetListDataTextWatcher(fragment, list)
                                searchWatcher = watcher
                                searchEdit.addTextChangedListener(watcher)
                            } else {
                                (fragment.binding!! as FragmentAddClinicTreatmentBinding).treatmentRecycler.visibility =
                                    8
                            }
                        }
                    } else {
                        // ERROR and FAILURE both hand the message to setActivityTitle, even when
                        // it is null.
                        fragment.setActivityTitle(data?.message)
                    }
                } else {
                    fragment.setActivityFlagValue(true)
                }
            }

            1 -> {
                // The saved-state flag is removed right after it is read, so it acts once. Only
                // true leads back.
                val created = value as Boolean?
                fragment.removeSavedStateValue("created")
                if (created!!) {
                    fragment.viewModel.navigate(RouteDestination.Back)
                }
            }

            else -> {
                val bundle = value as Bundle
                // Android 33 and later use the typed getParcelableArrayList overload, while older
                // versions use the untyped one. A missing key leaves selectedProcedures null, and
                // branch 0 then skips the merge.
                fragment.selectedProcedures = if (Build.VERSION.SDK_INT >= 33) bundle.getParcelableArrayList(
                    "selectedProcedureList",
                    ProcedureListItem::class.java
                ) else bundle.getParcelableArrayList("selectedProcedureList")
            }
        }
    }
}
