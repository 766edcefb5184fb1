/*
 * Shows the procedures picked earlier in the treatment-plan flow and keeps a running grand total
 * as they change. Rows can be deleted, edited, given notes, or opened in the teeth and eyes
 * dialogs. The procedure list comes from the activity-scoped view model and is the same list the
 * RecyclerView adapter holds, so a removal here and the adapter's view of the data stay in step.
 * Every change that can affect money goes through updateTotal, which writes the rounded figure
 * into the bound observer. Save checks quantities and passes the list, discount and total to the
 * confirm dialog; a successful creation result closes the activity.
 */
package com.talrilor.kivihealth.ui.treatment.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentAddTreatmentPlanBinding
import com.talrilor.kivihealth.dialog.AddProceduresNotesDialog
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.dialog.ShowEyesDialog
import com.talrilor.kivihealth.dialog.ShowTeethFragmentDialog
import com.talrilor.kivihealth.model.response.Procedure
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.treatment.AddTreatmentPlanNavActivity
import com.talrilor.kivihealth.ui.treatment.AddTreatmentPlanViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint
import unnamed.TreatmentPlanResultHandler
import unnamed.TreatmentTeethListener
import unnamed.TreatmentPlanSelectionCallback

@AndroidEntryPoint(BaseFragment::class)
class AddTreatmentPlanFragment :
    Hilt_AddTreatmentPlanFragment<FragmentAddTreatmentPlanBinding, AddTreatmentPlanViewModel>() {

    private lateinit var menuProvider: MenuProvider
    /**
     * Unrounded grand total from the last updateTotal run; the Save bundle carries this raw value
     * while the screen shows the rounded string.
     */
    private var total = 0.0
    /**
     * Replaced in onViewCreated by the view model's list, which the adapter also holds, so after
     * the adapter is built it has to be changed in place rather than reassigned.
     */
    var procedures = arrayListOf<Procedure>()
    override fun getViewModelClass(): Class<AddTreatmentPlanViewModel> = AddTreatmentPlanViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_add_treatment_plan

    private val itemObserver by lazy {
        AddTreatmentPlanItemObserver()
    }

    /**
     * Recomputes from scratch on each call. Each line is price × qty, minus its discount, then
     * plus serviceTax percent of the discounted amount. The discount is flat when discountType is
     * null, empty or contains "INR", and a percentage of that line otherwise. E.g. price 100, qty
     * 2, 10% discount, 18% tax: 200 − 20 = 180, then 180 + 32.4 = 212.4. The overall discount from
     * editText comes off last: flat for "INR" or an empty spinner label, a percentage otherwise.
     */
    private fun updateTotal(setActivated: Boolean = false) {
        total = 0.0
        var isTaxApplied = false
        
        procedures.forEach { procedure ->
            var totalPrice = 0.0
            val itemQuantity = KiviUtils.parseDigitsOrZero(procedure.qty)
            totalPrice += KiviUtils.parseDoubleSafe(procedure.price) * itemQuantity
            totalPrice -= if (procedure.discountType.isNullOrEmpty() || procedure.discountType!!.contains("INR"))
                KiviUtils.parseDoubleSafe(procedure.discount)
            else
                totalPrice * KiviUtils.parseDoubleSafe(procedure.discount) / 100

            if (KiviUtils.parseDoubleSafe(procedure.serviceTax) != 0.0) {
                val taxAmount = totalPrice * KiviUtils.parseDoubleSafe(procedure.serviceTax) / 100
                totalPrice += taxAmount
                isTaxApplied = true
            }

            total += totalPrice
        }
        
        // Only callers passing true change the field: when any line carries tax, the overall
        // discount is cleared and locked. setText fires the TextWatcher, which re-enters
        // updateTotal with the default false, so the nesting stops there.
        if (setActivated) {
            if (isTaxApplied) {
                binding.editText.setText("")
                binding.editText.isEnabled = false
            } else {
                binding.editText.isEnabled = true
            }
        }
        total -= if (binding.spinner.selectedItem.toString().isNotEmpty()) {
            if(binding.spinner.selectedItem.toString() == "INR")
                // for INR
                KiviUtils.parseDoubleSafe(binding.editText.text.toString())
            else
                // for Percentage type
                total * KiviUtils.parseDoubleSafe(binding.editText.text.toString()) / 100
        } else
            KiviUtils.parseDoubleSafe(binding.editText.text.toString())

        // Rounded only for display; the total field keeps full precision.
        itemObserver.setTotal(KiviUtils.roundTo2Decimals(total).toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so the selected procedures and createStatus are shared with
        // anything else using this activity's ViewModelProvider; assigned before
        // super.onViewCreated runs.
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())

        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            setObserver(this@AddTreatmentPlanFragment.itemObserver)
        }

        // A null result or an already-consumed event gives a null status, which the handler
        // ignores.
        viewModel.createStatus.observe(viewLifecycleOwner) { result ->
            treatmentPlanResultHandler(result?.getContentIfNotHandled()?.status)
        }
        // The confirm sheet hands its bundle (invoice choice, consulting doctor) back under "data";
        // TreatmentPlanResultHandler starts the creation from it.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("data")
            ?.observe(viewLifecycleOwner) { TreatmentPlanResultHandler(this, 1).invoke(it) }

        (activity as AddTreatmentPlanNavActivity?)?.supportActionBar?.title =
            resources.getString(R.string.text_add_treatment_plan)

        procedures = viewModel.getSelectedProcedures()

        val adapter = AddTreatmentPlanAdapter(viewModel.ownerSpeciality, procedures)
        binding.recyclerView.adapter = adapter

        adapter.actions.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                when (data.first) {
                    AddTreatmentPlanAdapter.ItemAction.Delete -> {
                        CustomAlertDialog(
                            requireActivity(),
                            "",
                            "Are you sure you want to remove this procedure?",
                            "Cancel",
                            "Yes",
                            false,
                            object : CustomAlertDialog.OnOptionClickListener {
                                override fun onOptionSelected(isPositiveOptionSelected: Boolean) {
                                    if (isPositiveOptionSelected) {
                                        // The index is read before removal because indexOf returns
                                        // -1 once the item is gone; the adapter shares this list,
                                        // so only the notify is needed to update it.
                                        val indexOfProcedure = procedures.indexOf(data.second)
                                        procedures.remove(data.second)
                                        adapter.notifyItemRemoved(indexOfProcedure)
                                        updateTotal(true)
                                    }
                                }
                            },
                        ).show()
                    }

                    // The total is recomputed from the current procedure fields.
                    AddTreatmentPlanAdapter.ItemAction.Edit -> updateTotal(true)
                    AddTreatmentPlanAdapter.ItemAction.AddNotes -> {
                        val dialog = AddProceduresNotesDialog(requireActivity())
                        dialog.show()
                        // Each emitted string replaces that procedure's notes and redraws only its
                        // row.
                        dialog.liveData.observe(viewLifecycleOwner) { s ->
                            data.second.notes = s as String?
                            adapter.notifyItemChanged(procedures.indexOf(data.second))
                        }
                    }

                    AddTreatmentPlanAdapter.ItemAction.ShowTeeth -> {
                        val dialog = ShowTeethFragmentDialog()
                        // A procedure without extras opens the dialog with an empty string.
                        val teethList = (data.second.extras ?: "")
                        dialog.arguments = bundleOf("extra_data" to teethList)
                        dialog.teethListener = TreatmentTeethListener(this, data, adapter)
                        dialog.show(requireActivity().supportFragmentManager, "show_teeth")
                    }

                    AddTreatmentPlanAdapter.ItemAction.ShoeEyes -> ShowEyesDialog(
                        requireActivity(), TreatmentPlanSelectionCallback(adapter, this, data)
                    ).show()
                }
            }
        }

        //  discount entry

        binding.spinner.adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.item_spinner,
                resources.getStringArray(R.array.discount_type1)
            )
        // Changing the discount type recomputes with activation, so the tax lock on the discount
        // field is checked again.
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                updateTotal(true)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing recomputes without touching the field's enabled state, so text being
                // typed is never cleared from here.
                updateTotal()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.layout.setOnClickListener {
            KiviUtils.hideKeyboard(requireActivity())
        }

        // Save runs observeMenuCallback; the provider is tied to the view lifecycle and is also
        // removed on success.
        menuProvider = addMenu(nextLabel = resources.getString(R.string.save), onNextClick = ::observeMenuCallback, showNext = true)

        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    private fun observeMenuCallback() {
        // True for an empty list, or when any quantity is null, empty, "0" or "0.0". The any check
        // stops at the first such line and sets the subtitle; other zero spellings such as "00"
        // pass.
        val isZeroQtyOrEmpty =
            procedures.isEmpty() || procedures.any {
                if (it.qty.isNullOrEmpty() || it.qty == "0" || it.qty == "0.0") {
                    setActivitySubtitle("Quantity can't be 0")
                    return@any true
                } else {
                    return@any false
                }
            }

        // An empty list is already blocked above; this only sets the message, since no quantity
        // check ran.
        if (procedures.isEmpty()) {
            setActivitySubtitle("Please add procedure")
        }

        if (!isZeroQtyOrEmpty) {
            // discount_type carries the spinner position, not its label.
            val data = Bundle().apply {
                putSerializable("data", procedures)
                putString("discount", binding.editText.text.toString())
                putDouble("total", total)
                putInt("discount_type", binding.spinner.selectedItemPosition)
            }
            viewModel.navigate(
                RouteDestination.AddTreatmentFlow.TreatmentConfirmFragmentDialog,
                data
            )
        }
    }

    private fun treatmentPlanResultHandler(status: Status?) {
        when (status) {
            // Other statuses, including null, do nothing and leave the screen open.
            Status.SUCCESS -> {
                requireActivity().finish()
                requireActivity().removeMenuProvider(menuProvider)
            }

            else -> {}
        }
    }
}
