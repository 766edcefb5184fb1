/*
 * Loads a patient's exercise plans, shows them in a list or an empty-state card, and offers an add
 * action that opens the add-plan screen. A single resultCallback on the activity-scoped view model
 * handles every resource the view model reports. Loading toggles the activity flag, plan data
 * fills the list, a PDF response opens the file, and failures show the message and the empty card.
 * The request for plans is sent only after the callback is in place, and the menu provider is tied
 * to the view lifecycle.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentPatientExercisePlanBinding
import com.talrilor.kivihealth.model.response.PatientExercisePlan
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ObserverLambda

@AndroidEntryPoint(BaseFragment::class)
class PatientExercisePlanFragment : Hilt_PatientExercisePlanFragment<FragmentPatientExercisePlanBinding, PatientExercisePlanViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_patient_exercise_plan
    private var adapter: PatientExercisePlanAdapter? = null
    override fun getViewModelClass(): Class<PatientExercisePlanViewModel> = PatientExercisePlanViewModel::class.java
    private var navDelegate: NavExerciseDelegate? = null
    private lateinit var menuProvider: MenuProvider

    /**
     * Passing true hides the list and shows the card; false does the reverse.
     */
    fun showNoPlans(visible: Boolean) = binding.run {
        recyclerView.visibility = if (visible) View.GONE else View.VISIBLE
        cardView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The delegate is set only when the host context implements NavExerciseDelegate; otherwise
        // setting the toolbar title is skipped.
        if (context is NavExerciseDelegate) {
            navDelegate = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navDelegate?.setToolbarTitle(getString(R.string.exercise_plan))
        // Scoped to the activity, so other fragments of the same activity that ask for this class
        // get the same instance; it is assigned before super.onViewCreated runs.
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            resultCallback = { resource ->
                when (resource?.status) {
                    Status.LOADING -> setActivityFlagValue(true)
                    Status.SUCCESS -> {
                        setActivityFlagValue(false)
                        val data = resource?.data
                        val s = resource?.message
                        // handled is false when data is null, when a plan has null
                        // patientExercises, or when other data comes with no message; in those
                        // cases a non-empty message, if there is one, becomes the activity title.
                        // An empty but non-null list counts as handled and shows the empty card.
                        val handled = (data != null) &&
                            when (data) {
                                is PatientExercisePlan -> {
                                    data.patientExercises?.let {
                                        if (it.isNotEmpty()) {
                                            showNoPlans(false)
                                            adapter = PatientExercisePlanAdapter(
                                                it,
                                                ObserverLambda(this@PatientExercisePlanFragment, 25),
                                                ExercisePlanActionHandler(this@PatientExercisePlanFragment))
                                            binding.recyclerView.adapter = adapter
                                        } else {
                                            showNoPlans(true)
                                        }
                                        true
                                    } ?: false
                                }
                                is SendPDFResponse -> {
                                    KiviUtils.openPdf(requireActivity(), data.filename, data.orientation)
                                    true
                                }
                                else -> s?.let {
                                    if (it.isNotEmpty()) setActivityTitle(it)
                                    true
                                } ?: false
                            }
                        if (!handled) {
                            s?.takeIf { it.isNotEmpty() }?.let { setActivityTitle(it) }
                        }
                    }
                    else -> {
                        // Any other status, including a null resource, ends loading and shows the
                        // empty card.
                        setActivityFlagValue(false)
                        resource?.message?.takeIf { it.isNotEmpty() }?.let { setActivityTitle(it) }
                        showNoPlans(true)
                    }
                }
            }

            getPatientExercisePlanDetails(patientId)
        }

        menuProvider = addMenu(
            resources.getString(R.string.add),
            {
                // A null exercisePlans list is not treated as empty here, so it still leads to
                // navigation with a null "data" entry.
                if (viewModel.exercisePlans?.isEmpty() == true) {
                    setActivitySubtitle(resources.getString(R.string.no_template_found))
                } else {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("data", viewModel.exercisePlans)
                    bundle.putString("patient_id", viewModel.patientId)
                    viewModel.navigate(RouteDestination.PatientExercisePlan.PatientAddExercisePlanFragment.instance, bundle)
                }
            },
            null,
            null,
            true
        )
        // Tied to viewLifecycleOwner, so the menu is removed when the fragment's view is
        // destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }
}
