/*
 * Shows a treatment plan's procedures in a list and, when the Done menu item is tapped, builds a
 * JSON update request from them. onViewCreated fills the DoneClinicTreatmentAdapter from the
 * fragment arguments in a fixed order: a fresh procedure list, then an existing plan to edit, then
 * treatment plan data. Each later source can replace or update the adapter set by an earlier one.
 * Edited data coming back through the back stack's saved state later updates the same adapter. The
 * menu action reads the adapter's bundle, checks the name, prices and tax, and sends the JSON
 * through DoneClinicTreatmentViewModel, whose result DoneClinicTreatmentStatusHandler turns into
 * title text or a confirm dialog.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentDoneClinicTreatmentBinding
import com.talrilor.kivihealth.model.response.ProcedureListItem
import com.talrilor.kivihealth.model.response.TreatmentPlanData
import com.talrilor.kivihealth.model.response.TreatmentPlanListItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DoneClinicTreatmentFragment :
    Hilt_DoneClinicTreatmentFragment<FragmentDoneClinicTreatmentBinding, DoneClinicTreatmentViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_done_clinic_treatment

    /**
     * Sent as "id" in the request. "0" marks a new plan, and while it is still "0" the status
     * handler shows the added message rather than the edited one.
     */
    var planId: String = "0"
    /**
     * Null until an argument key or the edited-data observer supplies procedures. Every later use
     * goes through safe calls.
     */
    var adapter: DoneClinicTreatmentAdapter? = null
    val dialogTitle: String by lazy { "" }
    /**
     * Assigned in onViewCreated, so reading it earlier throws.
     */
    lateinit var menuProvider: MenuProvider
    /**
     * Extra ids merged into deletedProcedures after the ones from the adapter bundle.
     */
    var deletedIds: ArrayList<Int>? = null
    var treatmentPlanItem: TreatmentPlanListItem? = null
    override fun getViewModelClass(): Class<DoneClinicTreatmentViewModel> =
        DoneClinicTreatmentViewModel::class.java

    /**
     * Reads TreatmentPlanData under "treatmentPlanData". It either swaps the list in the current
     * adapter or, if there is no adapter, creates one and attaches it to the recycler view.
     */
    fun loadTreatmentPlanData(bundle: Bundle) {
        // API 33 and up use the typed getter. Older versions use the deprecated getter with a safe
        // cast, so a value of another type gives null and nothing is loaded.
        val treatmentData: TreatmentPlanData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("treatmentPlanData", TreatmentPlanData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("treatmentPlanData") as? TreatmentPlanData
            }
        treatmentData?.let { data ->
            data.proceduresItem?.let { procedures ->
                adapter?.apply {
                    procedureList = procedures
                    // The whole list is replaced and may differ in size, so every row is refreshed.
                    notifyDataSetChanged()
                } ?: run {
                    adapter = DoneClinicTreatmentAdapter(procedures)
                    binding.recyclerView.adapter = adapter
                }
            }
            // Deleted items are appended rather than replaced, so repeated loads add to the
            // adapter's list and can hold the same id twice. With no adapter they are dropped.
            data.deletedItem?.let { deleted ->
                adapter?.deletedList?.addAll(deleted)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity is not an AppCompatActivity.
        activity?.let {
            (it as AppCompatActivity).supportActionBar?.title =
                getString(R.string.text_add_treatment_plan)
        }
        // The three keys are checked in this order and can all be present. A later key can replace
        // the adapter set by an earlier one, and treatmentPlanData then updates whichever adapter
        // is left.
        arguments?.let { bundle ->
            if (bundle.containsKey("procedure_data")) {
                val procedureList: ArrayList<ProcedureListItem>? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelableArrayList("procedure_data", ProcedureListItem::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelableArrayList("procedure_data")
                    }
                procedureList?.let {
                    adapter = DoneClinicTreatmentAdapter(it)
                    binding.recyclerView.adapter = adapter
                }
                // A procedure list without edit data builds a new plan.
                planId = "0"
            }
            if (bundle.containsKey("edit_data")) {
                treatmentPlanItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("edit_data", TreatmentPlanListItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("edit_data") as? TreatmentPlanListItem
                }
                // If the edit item or its procedures is null, adapter becomes null and the
                // recycler view shows nothing.
                adapter = treatmentPlanItem?.procedures?.let { DoneClinicTreatmentAdapter(it) }
                binding.recyclerView.adapter = adapter
                // The edited plan's id makes the request an update and selects the edit message in
                // the status handler.
                planId = treatmentPlanItem?.id.toString()
                adapter?.templateName = treatmentPlanItem?.name ?: ""
            }
            if (bundle.containsKey("treatmentPlanData")) {
                loadTreatmentPlanData(bundle)
            }
        }
        adapter?.updateLiveData?.observe(viewLifecycleOwner) { bundle ->
            bundle?.let {
            }
        }
        // The handler uses this fragment's view lifecycle, so it is registered here, after the
        // view exists.
        viewModel.updateProceduresResult.observe(viewLifecycleOwner, DoneClinicTreatmentStatusHandler(this))
        // Observe edited treatment plan data passed back through the saved state handle
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<TreatmentPlanData>("edited_treatmentPlanData")
            ?.observe(viewLifecycleOwner) { treatmentData ->
                treatmentData?.let { data ->
                    data.proceduresItem?.let { procedures ->
                        adapter?.apply {
                            // Uses the same replace-or-create steps as loadTreatmentPlanData for
                            // data placed under this key in this entry's saved state while the
                            // view is alive.
                            procedureList = procedures
                            notifyDataSetChanged()
                        } ?: run {
                            adapter = DoneClinicTreatmentAdapter(procedures)
                            binding.recyclerView.adapter = adapter
                        }
                    }
                    data.deletedItem?.let { deleted ->
                        adapter?.deletedList?.addAll(deleted)
                    }
                }
            }
        // The action stops at the first failed check and reports it through the activity title, so
        // only a fully valid list is sent.
        menuProvider =
            addMenu(getString(R.string.done), {
                val bundle = adapter?.toBundle()
                val name = bundle?.getString("templateName")
                // A missing bundle or a blank template name stops the action before any JSON is
                // built.
                if (bundle == null || name.isNullOrBlank()) {
                    setActivityTitle("Enter template name")
                    return@addMenu
                }
                val jsonObject = JsonObject()
                val jsonArray = JsonArray()
                val procedureList: ArrayList<ProcedureListItem> =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelableArrayList("procedureList", ProcedureListItem::class.java)
                            ?: arrayListOf()
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelableArrayList("procedureList") ?: arrayListOf()
                    }
                var newArray: JsonArray? = jsonArray
                // Checking and building share one loop: the first item with a blank price or tax
                // sets newArray to null and breaks. Example: with item A complete and item B
                // missing its tax, the title reads "Enter GST% for <template name>", because the
                // message uses the template name, not the item's.
                for (item in procedureList) {
                    if (item.price.isBlank()) {
                        setActivityTitle("Enter price for $name")
                        newArray = null
                        break
                    }
                    if (item.serviceTax.isBlank()) {
                        setActivityTitle("Enter GST% for $name")
                        newArray = null
                        break
                    }
                    val procedureJson = JsonObject().apply {
                        addProperty("id", item.itemId)
                        addProperty("cost", item.price)
                        addProperty("servicetax", item.serviceTax)
                        addProperty("notes", item.notes)
                    }
                    newArray?.add(procedureJson)
                }
                // newArray is null here only after a failed item. An empty list with no failures
                // is caught by this check instead.
                if (newArray != null && newArray.size() == 0) {
                    setActivityTitle("Please add at least one procedure in the template")
                    return@addMenu
                }
                // Resulting body: id, name, deletedProcedures as an id array, and procedures as
                // objects with id, cost, servicetax and notes.
                jsonObject.apply {
                    addProperty("id", planId)
                    addProperty("name", name)
                    val deletedArray = JsonArray()
                    // Ids from the adapter bundle come first, then the fragment's own deletedIds.
                    // Both are copied as they are, with no duplicate removal.
                    val deletedIds: ArrayList<Int> =
                        bundle.getIntegerArrayList("deletedList") ?: arrayListOf()
                    for (id in deletedIds)
                        deletedArray.add(id)
                    this@DoneClinicTreatmentFragment.deletedIds?.forEach {
                        deletedArray.add(it)
                    }
                    add("deletedProcedures",deletedArray)
                    // A null newArray returns here, after the other properties are added but
                    // before the request is sent, so a failed item never reaches the view model.
                    add("procedures", newArray ?: return@addMenu)
                }
                viewModel.sendUpdateProcedures(jsonObject)
            }, null, null, true)
        // Tied to viewLifecycleOwner, so the menu item is removed when the view is destroyed and
        // added again on each onViewCreated.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }
}
