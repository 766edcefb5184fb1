/*
 * Fills the screen from fragment arguments, shows the selected exercise templates for comment
 * editing, and saves them when the done menu item is pressed. Templates under the "data" key go
 * into the view model, which keeps the whole list and a new list of those marked selected. The
 * adapter is built over that selected list, and its callback writes edited comments back into the
 * same view model entries. Pressing done calls saveExerciseRequest, and apiResultCallback,
 * registered as the view model's resultCallback, reacts to loading, success and failure states.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan.update

import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentPatientUpdateExercisePlanBinding
import com.talrilor.kivihealth.dialog.PatientExercisePlanSaveDialog
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.PatientExerciseTemplate
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BundleExtras

@AndroidEntryPoint(BaseFragment::class)
class PatientUpdateExercisePlanFragment :
    Hilt_PatientUpdateExercisePlanFragment<FragmentPatientUpdateExercisePlanBinding, PatientUpdateExercisePlanViewModel>() {

    var adapter: PatientUpdateExercisePlanAdapter? = null
    lateinit var menuProvider: MenuProvider

    override fun getLayoutId(): Int = R.layout.fragment_patient_update_exercise_plan

    override fun getViewModelClass(): Class<PatientUpdateExercisePlanViewModel> = PatientUpdateExercisePlanViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            if (it.containsKey("data")) {
                // Android 13 and later read the list through BundleExtras; older versions use the
                // deprecated typed getter on the same key.
                val allTemplates = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleExtras.getExerciseTemplates(it) as ArrayList<PatientExerciseTemplate>?
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableArrayList<PatientExerciseTemplate>("data")
                }
                allTemplates?.run {
                    viewModel.allTemplates = this
                    // An empty list leaves selectedTemplates unchanged, so no adapter is created
                    // below if none was set before.
                    if (this.isNotEmpty()) {
                        val list = arrayListOf<PatientExerciseTemplate>()
                        forEach { if (it.isSelected) list.add(it) }
                        viewModel.selectedTemplates = ArrayList(list)
                    }
                }
                // A missing key yields the string "null" through toString, not an empty id.
                viewModel.patientId = it.getString("patient_id").toString()
                // No selected list means no adapter, and the recycler view stays empty; the
                // callback's index is a list index, so it addresses the same entry the row shows.
                adapter = viewModel.selectedTemplates?.let {
                    PatientUpdateExercisePlanAdapter(it) { position, comment ->
                        viewModel.selectedTemplates?.get(position)?.comments = comment
                    }
                }
                binding.recyclerView.adapter = adapter
            }
        }
        menuProvider = addMenu(resources.getString(R.string.done), ::observeMenuCallback, null, showNext = true)
        // Tied to viewLifecycleOwner so the provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        viewModel.resultCallback = ::apiResultCallback
    }

    private fun observeMenuCallback() {
        viewModel.saveExerciseRequest()
    }

    private fun apiResultCallback(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                setActivityFlagValue(false)
                // Only a DefaultResponse payload, which the view model builds on success, opens
                // the confirmation dialog, whose callback navigates back with result "exercise".
                if (resource.data is DefaultResponse) {
                    PatientExercisePlanSaveDialog(
                        requireActivity()
                    ) {
                        val bundle = bundleOf("result" to "exercise")
                        findNavController().navigate(R.id.action_back_to_patient, bundle)
                    }.show()
                }
            }
            Status.LOADING -> {
                setActivityFlagValue(true)
            }
            else -> {
                setActivityFlagValue(false)
                resource?.message?.run {
                    if (isNotEmpty())
                        setActivityTitle(this)
                }
            }
        }
    }
}
