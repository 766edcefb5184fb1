/*
 * Acts as an observer callback for the new-prescription screen, and kind selects the result it
 * handles. Kind 0 takes the template Resource: it shows progress while loading, builds the
 * PrescriptionPadViewsAdapter on success and attaches it to the recycler view, and otherwise sets
 * an error title. Kinds 1 and 2 pass medicine search results and selected medicines to the
 * adapter's current medicine view holder. Any other kind merges medicines from a Bundle into the
 * template. Every kind except 0 does nothing until kind 0 has built prescriptionPadAdapter.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.databinding.FragmentNewWritePrescriptionBinding
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.model.PrescriptionModelItem
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.ehr_new.NewWritePrescriptionFragment
import com.talrilor.kivihealth.ui.ehr_new.adapter.PrescriptionPadViewsAdapter

class NewPrescriptionResultHandler(val fragment: NewWritePrescriptionFragment,val kind:Int): Function1<Any?, Unit>{
    override fun invoke(input: Any?) {
        when(kind){
            0 ->{
                val result = input as Resource<*>?
                if (result?.status != Status.LOADING) {
                    // This runs for every status but LOADING, including a null result, since null
                    // differs from LOADING. The runnable is posted on the main looper 2000 ms
                    // later.
                    Handler(Looper.getMainLooper()).postDelayed( SwitchingRunnable(fragment,20), 2000)
                }
                when (result?.status) {
                    Status.SUCCESS -> {
                        // Data may be null on success. The template then keeps whatever value it
                        // already had.
                        val response = result!!.data as PrescriptionModelItem?
                        val lazyObservable = fragment.lazyTemplates
                        if (response != null) {
                            fragment.viewModel.run {
                                    template=response
                                    lazyObservable.value.run {
                                        // Only 1 makes the section visible, so 0, 2 or any other
                                        // value hides it.
                                        prevRxVisibility=if (response.showPrevRx == 1) View.VISIBLE else View.GONE
                                        // Tests are shown only when showTests is 1.
                                        testsVisibility=if (response.showTests == 1) View.VISIBLE else View.GONE
                                    }
                                // The fields were set directly, so data binding redraws only after
                                // these notifications.
                                lazyObservable.value.notifyPropertyChanged(BR.prevRxVisibility)
                                lazyObservable.value.notifyPropertyChanged(BR.testsVisibility)
                                }
                        }
                        // Requires the template to be set, either just above or by an earlier
                        // result. A null userId is passed as an empty string.
                        fragment.viewModel.run { fragment.prescriptionPadAdapter =
                            PrescriptionPadViewsAdapter(template!!,
                            lazyObservable.value,
                            medicineQuery,
                            medSaltQuery,
                            fragment,
                            appDataManager.userId ?: ""
                        ) }
                        (fragment.binding!! as FragmentNewWritePrescriptionBinding).recyclerView.adapter = fragment.prescriptionPadAdapter
                    }
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }
                    else -> {
                        // This covers ERROR and a null result alike, because a null status falls
                        // into this branch.
                        fragment.setActivityTitle(result?.message)
                    }
                }
            }
            1 ->{
                val list = input as ArrayList<Medicine>?
                fragment.prescriptionPadAdapter?.run {  list!!
                    // The medicine view holder may not be bound yet, in which case the whole
                    // callback returns without using the list.
                    medicineViewHolder?:return
                    medicineViewHolder!!.binding.medicineProgress.visibility =View.GONE
                    val medicineViewHolder = medicineViewHolder
                    // searchResults is assigned directly, so the next line notifies binding to
                    // show the new results.
                    medicineViewHolder!!.mObservable.apply { searchResults = list }
                    medicineViewHolder.mObservable.notifyPropertyChanged(BR.searchResults)
                }
            }
            2 ->{
                val list = input as ArrayList<String>?
                fragment.prescriptionPadAdapter?.apply { list!!
                    medicineViewHolder?:return
                    medicineViewHolder!!.mObservable.setSelectedMedicines(list)
                }
            }
            else ->{
                val bundle = input as Bundle?
                val args = bundle!!
                // On Android 13 and later, the typed getParcelableArrayList overload is used, and
                // older versions use the untyped one.
                val medList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelableArrayList("meds", Medicine::class.java)
                } else args.getParcelableArrayList("meds")
                fragment.prescriptionPadAdapter?:return
                // A missing "view_pos" key gives 0, so row 0 is refreshed.
                val viewPos = args.getInt("view_pos")
                medList?.run {
                    fragment.viewModel.template!!.savedMedicines.addAll(this)
                }
                // The row is refreshed even when the bundle held no "meds" list.
                fragment.prescriptionPadAdapter!!.notifyItemChanged(viewPos)
            }
        }
    }
}
