/*
 * Reacts to LiveData values sent to an EHR sub-tab screen, with flag choosing the branch when the
 * handler is built. Flags 0 and 1 unwrap a one-shot network Resource, show progress while loading
 * and put the message in the activity title. On success, flag 0 writes the request type into the
 * selected row and flag 1 removes the deleted item from one of two adapters. Flag 2 shows an
 * empty-state card, and every other flag turns an edit or delete template action into navigation
 * or a confirm dialog.
 */
package unnamed

import com.talrilor.kivihealth.network.Status
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.databinding.FragmentEhrSubtabBinding
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.ui.clinicsettings.medical.TemplateActionSealedClass
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabFragment
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import com.talrilor.kividoctors.R

/**
 * Implements a plain function type, so one class can be registered as the observer for several
 * streams, with flag choosing the handling.
 */
class EhrSubTabEventHandler(val fragment: EHRSubTabFragment, val flag: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (flag) {
            // Result of updating the selected record: the content is a Resource alone, not a pair.
            0 -> {
                val event = value as SingleEvent<*>?
                fragment.setActivityFlagValue(false)
                val response = event?.getContentIfNotHandled() as Resource<*>?
                val status = response?.status
                // Branch index over the response status (loading, error, token failure, success), -1 without a status.
                val index = if (status != null) {
                    // Statuses other than these four map to -1, and no branch acts on -1.
                    when (status) { Status.LOADING -> 1; Status.ERROR -> 2; Status.TOKEN_FAIL -> 3; Status.SUCCESS -> 4; else -> -1 }
                } else {
                    -1
                }
                when (index) {
                    1 -> {
                        fragment.setActivityFlagValue(true)
                    }

                    2 -> {
                        // The !! cannot fail here, because this branch needs a non-null status and
                        // so a non-null response.
                        fragment.setActivityTitle(response!!.message)
                    }

                    3 -> {
                        response!!.message?.let { fragment.setActivityTitle(it) }
                    }

                    4 -> {
                        // The selected row is updated in place and only that row is redrawn;
                        // selectedPosition must still point at the edited item.
                        val adapter = fragment.mMedicalEhrAdapter
                        val data = fragment.requestType
                        (adapter.items[adapter.selectedPosition] as AllEHRResponseItems).medicinereview = data
                        adapter.notifyItemChanged(adapter.selectedPosition)
                        response!!.message?.let { fragment.setActivityTitle(it) }
                    }
                }
            }

            // Result of a delete: the event holds a pair of the deleted item and its Resource.
            1 -> {
                val event = value as SingleEvent<*>?
                fragment.setActivityFlagValue(false)
                if (event != null) {
                    val pair = event.getContentIfNotHandled() as Pair<*, *>?
                    if (pair != null) {
                        val response = pair.second as Resource<*>?
                        val status = response?.status
                        val index = if (status != null) {
                            when (status) { Status.LOADING -> 1; Status.ERROR -> 2; Status.TOKEN_FAIL -> 3; Status.SUCCESS -> 4; else -> -1 }
                        } else {
                            -1
                        }
                        when (index) {
                            1 -> {
                                fragment.setActivityFlagValue(true)
                            }

                            2 -> {
                                fragment.setActivityTitle(response?.message)
                            }

                            3 -> {
                                if (response != null) {
                                    response.message?.let { fragment.setActivityTitle(it) }
                                }
                            }

                            4 -> {
                                fragment.setActivityTitle(response?.message)
                                // clickType decides which adapter holds the item: "pharmacy" and
                                // "pathlab" use the pharmacy/labs adapter, any other value the EHR
                                // adapter.
                                val isPharmacy = fragment.clickType == "pharmacy"
                                val item = pair.first
                                if (!isPharmacy && fragment.clickType != "pathlab") {
                                    val adapter = fragment.mMedicalEhrAdapter
                                    val items = item as AllEHRResponseItems
                                    val adapterList = adapter.items
                                    // The index is read before the removal, which would change
                                    // it; indexOf gives -1 when the item is absent.
                                    val indexOf: Int = adapterList.indexOf(items)
                                    adapterList.remove(items)
                                    adapter.notifyItemRemoved(indexOf)
                                    (adapter.footerObservableLazy.value as MutableLiveData<Any?>).value = adapterList
                                } else {
                                    val adapter = fragment.mMedicalEhrPharmacyLabsAdapter
                                    val items = item as AllEHRResponseItems
                                    val adapterList = adapter.items
                                    // If the item is absent, indexOf gives -1, remove does nothing
                                    // and -1 is passed on as the removed position.
                                    val indexOf: Int = adapterList.indexOf(items)
                                    adapterList.remove(items)
                                    adapter.notifyItemRemoved(indexOf)
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                val list = value as ArrayList<*>?
                if (fragment.clickType == "hne-parameter" && list!!.isEmpty()) {
                    val binding = fragment.binding
                    (binding!! as FragmentEhrSubtabBinding).firstCard.visibility = View.VISIBLE
                }
            }

            // Row actions: the pair holds the template action first and the row item second.
            3 -> {
                val event = value as SingleEvent<*>?
                if (event != null) {
                    val pair = event.getContentIfNotHandled() as Pair<*, *>?
                    if (pair != null) {
                        val action = pair.first as TemplateActionSealedClass?
                        val isEdit = action is TemplateActionSealedClass.Edit
                        val item = pair.second
                        if (isEdit) {
                            val key: String = "edit"
                            // Edit both asks the view model to navigate with the item under the
                            // "edit" key and calls launchAddEditEhr with the same item and key.
                            fragment.viewModel
                                .navigate(RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment, bundleOf(key to item))
                            fragment.launchAddEditEhr(item as AllEHRResponseItems, key)
                        } else if (action is TemplateActionSealedClass.Delete) {
                            val dialogMessage = "delete"
                            val string = fragment.resources.getString(R.string.delete_statment)
                            // Delete only asks for confirmation, passing the "delete" tag and the
                            // item to the dialog; nothing is removed here.
                            fragment.showConfirmDialog(dialogMessage, string, item as AllEHRResponseItems)
                        }
                    }
                }
            }

            else -> {
                // Every flag above 3 handles row actions exactly as flag 3 does.
                val event = value as SingleEvent<*>?
                if (event != null) {
                    val pair = event.getContentIfNotHandled() as Pair<*, *>?
                    if (pair != null) {
                        val action = pair.first as TemplateActionSealedClass?
                        val isEdit = action is TemplateActionSealedClass.Edit
                        val item = pair.second
                        if (isEdit) {
                            val key: String = "edit"
                            fragment.viewModel
                                .navigate(RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment, bundleOf(key to item))
                            fragment.launchAddEditEhr(item as AllEHRResponseItems, key)
                        } else if (action is TemplateActionSealedClass.Delete) {
                            val dialogMessage = "delete"
                            val string = fragment.resources.getString(R.string.delete_statment)
                            fragment.showConfirmDialog(dialogMessage, string, item as AllEHRResponseItems)
                        }
                    }
                }
            }
        }
    }
}
