/*
 * Lets the user pick treatment procedures, in add mode or, when a selectedProcedureList argument
 * arrives, in edit mode. onViewCreated creates the adapter first. setupData then reads the
 * arguments and sets the title, and setupObservers requests the procedure list and watches it
 * along with two saved-state results. A Next menu item decides where the selection goes. In add
 * mode the selected items travel as procedure_data to the done screen; in edit mode they are
 * packed with the adapter's removedProcedures into a TreatmentPlanData bundle. Each observer is an
 * AddClinicTreatmentObserver given this fragment and an index from 0 to 2.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.add

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentAddClinicTreatmentBinding
import com.talrilor.kivihealth.extensions.getSavedStateLiveData
import com.talrilor.kivihealth.extensions.navigateSafely
import com.talrilor.kivihealth.model.response.ProcedureListItem
import com.talrilor.kivihealth.model.response.TreatmentPlanData
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AddClinicTreatmentObserver

@AndroidEntryPoint(BaseFragment::class)
class AddClinicTreatmentFragment : Hilt_AddClinicTreatmentFragment<FragmentAddClinicTreatmentBinding, AddClinicTreatmentViewModel>() {

    override fun getLayoutId() = R.layout.fragment_add_clinic_treatment
    override fun getViewModelClass() = AddClinicTreatmentViewModel::class.java
    /**
     * Read by the Next handler and by SetListDataTextWatcher through this fragment, so it must be
     * assigned before either can run.
     */
    lateinit var mAdapterProcedureList: AddClinicTreatmentAdapter
    lateinit var menuProvider: MenuProvider
    /**
     * Stays null unless the arguments carry selectedProcedureList; null selects the add-mode
     * branch of the Next handler.
     */
    var selectedProcedures: ArrayList<ProcedureListItem>? = null

    override fun onDestroyView() {
        // The fragment keeps the adapter past its view, so detaching it here drops the
        // RecyclerView's registration with that adapter before the view goes away.
        binding.treatmentRecycler.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapterProcedureList = AddClinicTreatmentAdapter()
        binding.treatmentRecycler.adapter = mAdapterProcedureList

        setupData()
        setupObservers()
        menuProvider = addMenu(nextLabel = resources.getString(R.string.next), showNext = true, onNextClick = {

            if (selectedProcedures == null) {
                // Add mode: with no selection nothing navigates and only the subtitle prompts the
                // user. Each getSelectedProcedures call builds a fresh list.
                if (mAdapterProcedureList.getSelectedProcedures().size > 0)
                    findNavController().navigate(RouteDestination.ClinicSettingsFlow.DoneClinicTreatmentFragment.destinationId, bundleOf("procedure_data" to mAdapterProcedureList.getSelectedProcedures()))
                else setActivitySubtitle(resources.getString(R.string.label_select_procedures))
            } else {
                if (mAdapterProcedureList.getSelectedProcedures().size > 0) {
                    // Edit mode sends both the current selection and the integers collected in
                    // removedProcedures.
                    val treatmentPlanData = TreatmentPlanData(mAdapterProcedureList.getSelectedProcedures(), mAdapterProcedureList.removedProcedures)
                    val bundle = bundleOf("treatmentPlanData" to treatmentPlanData)
                    if (findNavController().navigateSafely(R.id.doneClinicTreatmentFragment)) {

                        // The bundle is written to the saved state of the
                        // doneClinicTreatmentFragment entry, then the top entry is popped so that
                        // screen can read edited_treatmentPlanData. getBackStackEntry throws if no
                        // such entry exists.
                        val backStackEntry = findNavController().getBackStackEntry(R.id.doneClinicTreatmentFragment)
                        backStackEntry.savedStateHandle["edited_treatmentPlanData"] = bundle
                        findNavController().popBackStack()
                    } else {
                        // When navigateSafely returns false, the same bundle goes through the view
                        // model's navigate instead.
                        viewModel.navigate(RouteDestination.ClinicSettingsFlow.DoneClinicTreatmentFragment, bundle)
                    }

                } else setActivitySubtitle(resources.getString(R.string.label_select_procedures))
            }
        })
        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    private fun setupData() {
        // Any arguments bundle, even one without selectedProcedureList, gives the edit title; only
        // null arguments give the add title.
        arguments?.let { bundle ->
            if (bundle.containsKey("selectedProcedureList")) {
                // API 33 and later use the typed overload; earlier versions fall back to the
                // untyped one.
                selectedProcedures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelableArrayList("selectedProcedureList", ProcedureListItem::class.java) else bundle.getParcelableArrayList("selectedProcedureList")
            }

            activity?.let { (it as AppCompatActivity).supportActionBar?.setTitle(resources.getString(R.string.text_edit_treatment_plan)) }
        } ?: activity?.let { (it as AppCompatActivity).supportActionBar?.setTitle(resources.getString(R.string.text_add_treatment_plan)) }
    }

    /**
     * it method is used to set observers
     */
    private fun setupObservers() {
        viewModel.run {
            // LOADING is set before the request so a new observer first sees a loading state. If
            // the posted result lands before the observer is active, only that latest value is
            // delivered.
            procedureData.value = SingleEvent(Resource<Nothing>(Status.LOADING))
            getTreatmentProcedureData()
            procedureData.observe(viewLifecycleOwner, AddClinicTreatmentObserver(this@AddClinicTreatmentFragment, 0))

            // Skipped when getSavedStateLiveData returns null.
            getSavedStateLiveData("created")?.observe(viewLifecycleOwner, AddClinicTreatmentObserver(this@AddClinicTreatmentFragment, 1))

            findNavController().currentBackStackEntry?.savedStateHandle?.run {
                // Another screen can return an edited list by writing edited_procedure_List into
                // this entry's saved state.
                getLiveData<ArrayList<ProcedureListItem>>("edited_procedure_List").observe(viewLifecycleOwner, AddClinicTreatmentObserver(this@AddClinicTreatmentFragment, 2))
            }
        }
    }

}
