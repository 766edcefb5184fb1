/*
 * Bundles several one-argument UI handlers into one function object. The type picks the branch and
 * fixes how the argument p1 and the captured first and second are cast, so a mismatched pairing
 * throws ClassCastException when invoked. The branches handle a medicine returned through
 * navigation, a doctor picked for an appointment, the contact-us upload state, emailing a dental
 * chart, invoice or receipt, opening a web page for a result, and switching the current clinic.
 * Type 6 has no branch of its own, so it falls into the clinic switch.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.model.request.AddMedicineReq
import com.talrilor.kivihealth.model.request.AddMedicineRequest
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment
import com.talrilor.kivihealth.ui.compose.contact_us.ContactUsActivity
import com.talrilor.kivihealth.ui.compose.subscription.vm.SubscriptionPageViewModel
import com.talrilor.kivihealth.ui.dentalchart.DentalChartEnterFragment
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrTabFragment
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListFragment
import com.talrilor.kivihealth.ui.receipt.ReceiptListFragment
import com.talrilor.kivihealth.ui.web.WebViewActivity

class ForwardingFunction1(
    val type: Int, val first: Any?, val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                val bundle = p1 as Bundle?
                val handle = first as NavBackStackEntry
                val fragment = second as AddEhrTabFragment
                // A null bundle yields null and skips the add. On API 33 and later the read goes
                // through ParcelableCompat. Earlier versions use the untyped getParcelable with a
                // safe cast, so a value of any other type also yields null.
                val medicine = if (bundle == null) null else if (Build.VERSION.SDK_INT >= 33) {
                    ParcelableCompat.getNewMedicine(bundle) as AddMedicineReq?
                } else {
                    bundle.getParcelable<Parcelable>("new_medicine") as? AddMedicineReq
                }
                if (medicine != null) {
                    // The medicine joins the pad's selection, which is saved with the prescription (no version of
                    // the view model holds the onMedicineAdded callback this branch once handed it to). Its fields
                    // are read under the names the add-medicine screen writes them: the name under route, the
                    // type under status, the salt under searchFormula, the company under searchName.
                    val viewModel = fragment.viewModel as AddEhrSharedViewModel
                    // With nothing selected yet a fresh list is started. The list is changed in
                    // place and then written back to selectedMedicines, which publishes the new
                    // selection.
                    val list = viewModel.selectedMedicines.value ?: arrayListOf()
                    // A missing medicineId becomes an empty string, and isSelected marks the new
                    // entry as already chosen on the pad.
                    list.add(Medicine(medicine.medicineId.orEmpty(), medicine.clinicId, type = medicine.status,
                        duration = medicine.duration, companyName = medicine.searchName, strengthType = medicine.quantity,
                        actualMedicineName = medicine.route, salt = medicine.searchFormula, durationType = medicine.unit,
                        manualTiming = medicine.dosage)
                        .apply { isSelected = true })
                    viewModel.selectedMedicines.value = list
                }
                // The entry is removed whether or not a medicine was read, so a stale result is
                // not picked up again from this back stack entry.
                handle.savedStateHandle.remove<Any>("medicine_data")
            }
            1 -> {
                val text = p1 as String?
                val fragment = first as BookAppointmentFragment
                // A null or empty choice changes nothing.
                if (!text.isNullOrEmpty()) {

                    // The literal "My Self" selects the current user. Any other text is matched
                    // against the consultants' names and the first match wins. If no name matches,
                    // the field keeps its old text and tag.
                    if (text != "My Self") {

                        for (doctor in second as List<Consultant>)
                            if (doctor.name == text) {

                                fragment.binding!!.textView3.setText(
                                    text
                                )

                                // store the selected doctor's id in the tag
                                fragment.binding!!.textView3.tag = doctor.id
                                break
                            }


                    } else {

                        fragment.binding!!.textView3.setText(
                            text
                        )

                        // store the current user's id in the tag
                        fragment.binding!!.textView3.tag = fragment.viewModel.appDataManager.getUserId()
                    }
                }

            }
            2 -> {
                val photoState = p1 as Resource<*>?
                val activity = first as ContactUsActivity
                val resetForm = second as MutableState<Boolean>

                // LOADING shows the loader. Otherwise the loader is hidden, and the snackbar shown
                // only when a message exists.
                if (photoState?.status == Status.LOADING) {
                    activity.showLoading(true)
                } else {
                    // SUCCESS also sets resetForm, so the form clears after a successful send. A
                    // null state counts as not loading: the loader is hidden and no snackbar is
                    // shown.
                    if (photoState?.status == Status.SUCCESS) {
                        resetForm.value = true
                    }

                    activity.showLoading(false)
                    photoState?.message?.let {
                        activity.showSnackbar(it)
                    }
                }
            }
            // This branch and the next two pass the entered address and the captured document id
            // straight to their view model's callSendEmailAPI. They differ only in the fragment
            // type.
            3 -> {
                val email = p1 as String
                val fragment = first as DentalChartEnterFragment
                val dentalChartId = second as String
                fragment.viewModel.callSendEmailAPI(email, dentalChartId)
            }
            4 -> {
                val email = p1 as String
                val fragment = first as InvoiceListFragment
                val id = second as String
                (fragment.viewModel).callSendEmailAPI(email, id)
            }
            5 -> {
                val email = p1 as String
                val fragment = first as ReceiptListFragment
                val id = second as String
                (fragment.viewModel).callSendEmailAPI(email, id)
            }
            // The page opens without its header. Because it is started through the launcher, the
            // result goes to the launcher's registered callback rather than to this function.
            7 -> {
                val url = p1 as String
                val activity = first as Activity
                val startForResult = second as ManagedActivityResultLauncher<Intent, ActivityResult>
                val vIntent = Intent(activity, WebViewActivity::class.java)
                vIntent.putExtra("url", url)
                vIntent.putExtra("show_header", false)
                startForResult.launch(vIntent)

            }
            else -> {
                // Picking the clinic that is already current does nothing and the screen stays
                // open. A different clinic is stored, then the activity returns RESULT_OK and
                // finishes.
                val selectedItem = p1 as Clinic
                val context = second as Activity
                val viewModel = first as SubscriptionPageViewModel
                if (viewModel.appDataManager.getCurrentClinicId() != selectedItem.id) {
                    val clinicId = selectedItem.id
                    viewModel.appDataManager.setCurrentClinicId(clinicId)
                    context.setResult(Activity.RESULT_OK)
                    context.finish()
                }
            }
        }

        return Unit
    }
}
