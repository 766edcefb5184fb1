/*
 * Runs the procedure-picking step of the add-treatment-plan flow, using an
 * AddTreatmentPlanViewModel shared through the host activity. Each time the view model's templates
 * emit, it builds a fresh adapter and watches that adapter's empty state. Text typed in the search
 * field is sent to the adapter's filter. A Next menu item moves on only when the view model
 * reports at least one selected procedure.
 */
package com.talrilor.kivihealth.ui.treatment.procedures

import com.talrilor.kivihealth.base.BaseFragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentSelectProceduresBinding
import com.talrilor.kivihealth.ui.treatment.AddTreatmentPlanNavActivity
import com.talrilor.kivihealth.ui.treatment.AddTreatmentPlanViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.navigation.RouteDestination

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ProceduresCallback
import unnamed.SwitchClickListener

@AndroidEntryPoint(BaseFragment::class)
class SelectProceduresFragment : Hilt_SelectProceduresFragment<FragmentSelectProceduresBinding, AddTreatmentPlanViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_select_procedures
    override fun getViewModelClass(): Class<AddTreatmentPlanViewModel> = AddTreatmentPlanViewModel::class.java

    /**
     * Replaced on every templates emission and cleared in onDestroy.
     */
    private var adapter: SelectProceduresAdapter? = null

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }
    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down; the adapter reference itself is kept
        // until onDestroy.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private lateinit var menuProvider: MenuProvider
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the activity as owner, so this fragment shares one view model instance with the
        // other fragments of the same activity; the assignment happens before super.onViewCreated
        // runs.
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())
        super.onViewCreated(view, savedInstanceState)

        // The host must be an AddTreatmentPlanNavActivity, or this cast throws.
        activity?.let {
            (it as AddTreatmentPlanNavActivity).supportActionBar?.title = resources.getString(R.string.select_procedures)

            // Set to true here and back to false when templates emit.
            setActivityFlagValue(true)
            viewModel.templates.observe(viewLifecycleOwner) { templates ->
                setActivityFlagValue(false)
                templates?.let { templateList ->
                    adapter = SelectProceduresAdapter(templateList)
                    binding.recyclerView.adapter = adapter
                    adapter?.emptyState?.observe(viewLifecycleOwner, ProceduresCallback(this, 1))
                }
            }
            // Watches the "result" entry of this destination's saved state handle, only while the
            // view exists.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("result")?.observe(viewLifecycleOwner, ProceduresCallback(this, 0))
        }

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Filters on every keystroke; typing before the first templates emission does
                // nothing because the adapter is still null.
                adapter?.filter?.filter(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        // Connects voice input to the search field and its audio toggle.
        KiviUtils.setupVoiceInput(requireActivity(), binding.searchEdit, binding.audioToggle)
        binding.addProcedureText.setOnClickListener(SwitchClickListener(this, 7))
        menuProvider = addMenu(
            resources.getString(R.string.next),
            onNextClick = {
                if(viewModel.getSelectedProcedures().isNotEmpty()) {
                    // With no procedures selected, Next does nothing.
                    viewModel.navigate(RouteDestination.AddTreatmentFlow.AddTreatmentPlanFragment)
                }
            }, showNext = true
        )
        // Tied to viewLifecycleOwner, so the menu provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }
}
