/*
 * Lets the user pick exercises for a patient's plan from a list passed in the arguments, with live
 * search by name. The full list lives in the view model. The adapter may show a filtered copy
 * holding the same item objects, so a tap in either view changes the shared item. Next checks the
 * selection, hands the whole list and the patient id to the update screen, and leaves this one.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan.add

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentPatientAddExercisePlanBinding
import com.talrilor.kivihealth.extensions.getSavedStateLiveData
import com.talrilor.kivihealth.extensions.setSavedStateValue
import com.talrilor.kivihealth.model.response.PatientExerciseTemplate
import com.talrilor.kivihealth.ui.patients.exerciseplan.NavExerciseDelegate
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import com.talrilor.kivihealth.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PatientAddExercisePlanFragment : Hilt_PatientAddExercisePlanFragment<FragmentPatientAddExercisePlanBinding, PatientAddExercisePlanViewModel>() {
    private var adapter: PatientAddExercisePlanAdapter? = null
    private var navDelegate: NavExerciseDelegate? = null

    override fun getLayoutId(): Int = R.layout.fragment_patient_add_exercise_plan

    override fun getViewModelClass(): Class<PatientAddExercisePlanViewModel> {
        return PatientAddExercisePlanViewModel::class.java
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The delegate is set only when the host activity implements it; otherwise the toolbar
        // title is never set.
        if (context is NavExerciseDelegate) {
            navDelegate = context
        }
    }

    private lateinit var menuProvider: MenuProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navDelegate?.setToolbarTitle(getString(R.string.add_exercise))
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        bundle?.let {
            if (bundle.containsKey("data")) {
                // API 33 added the typed overload, and older versions use the untyped one.
                viewModel.exercises = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableArrayList("data", PatientExerciseTemplate::class.java) else it.getParcelableArrayList("data")
                // Without "data" no adapter is made, so the search and selection handling below do
                // nothing.
                adapter = viewModel.exercises?.let { exercises -> PatientAddExercisePlanAdapter(exercises) }
                binding.recyclerView.adapter = adapter
            }
            viewModel.patientId = bundle.getString("patient_id").toString()
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.exercises?.let { exercises ->
                    adapter?.let { adp ->
                        val text = s.toString()
                        // The filtered ArrayList holds the same objects as the full list, and an
                        // empty query restores the full list itself.
                        adp.list = if (text.isNotEmpty()) {
                            ArrayList(exercises.filter { it.name!!.contains(text, ignoreCase = true) })
                        } else {
                            exercises
                        }
                        adp.notifyDataSetChanged()
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        menuProvider = addMenu(resources.getString(R.string.next), onNextClick = {
            val isAnySelected = viewModel.exercises?.filter { it.isSelected }?.isEmpty() == true
            if (isAnySelected) {
                // isAnySelected is true only when the list exists and no item is selected, so this
                // prompt appears only then; a null list skips it and navigation goes ahead.
                setActivitySubtitle(resources.getString(R.string.select_any_exercise_plan))
                return@addMenu
            }
            val bundle = Bundle().apply {
                // The whole list is sent, unselected items included, with each item's isSelected
                // flag.
                putParcelableArrayList("data", viewModel.exercises)
                putString("patient_id", viewModel.patientId)
            }

            viewModel.navigate(RouteDestination.PatientExercisePlan.PatientUpdateExercisePlanFragment.instance, bundle)
            findNavController().navigateUp()
        }, showNext = true)

        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        adapter?.selectionState?.observe(viewLifecycleOwner) { item ->
            viewModel.exercises?.indexOf(item)?.let {
                viewModel.exercises!![it].isSelected = item.isSelected
                // The row is refreshed at the item's index in the shown list, not the full one:
                // with [A, B, C] filtered to [C], C is index 2 in the view model but 0 here.
                adapter!!.notifyItemChanged(adapter!!.list.indexOf(item))
            }
        }

        // Result posted when the exercise plan has been saved
        getSavedStateLiveData("save_exercise_pan")?.observe(viewLifecycleOwner) {
            // The received value is passed on under the same key through setSavedStateValue.
            setSavedStateValue(it as Boolean?, "save_exercise_pan")
        }
    }
}
