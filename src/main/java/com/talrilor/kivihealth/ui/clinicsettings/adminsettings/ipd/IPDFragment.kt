/*
 * Shows and edits a clinic's inpatient settings: an admit/discharge switch, an auto-number choice,
 * and the prefix and current number fields. onViewCreated adds a Done menu action, sets the view
 * model's resultCallback and then starts the fetch. A successful IPDResponse then triggers
 * populateSettings, which copies the stored settings into the views. Done reads the views back and
 * passes the values to updatePendingValues, which saves them.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.ipd

import android.os.Bundle
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentIpdBinding
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.IPDResponse
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentRadioCheckListener

@AndroidEntryPoint(BaseFragment::class)
class IPDFragment : Hilt_IPDFragment<FragmentIpdBinding, IPDViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_ipd
    }

    override fun getViewModelClass(): Class<IPDViewModel> {
        return IPDViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is tied to viewLifecycleOwner, so the Done item is removed when this
        // fragment's view is destroyed.
        requireActivity().addMenuProvider(
            addMenu(
                resources.getString(R.string.done),
                {
                    val admitDischargeValue = if (binding.admitDischargeSwitch.isChecked) 1 else 0
                    // ipdNumberEdit holds the prefix and prefixEdit holds the number, the same way
                    // populateSettings fills them, so each value is sent back under the field it
                    // came from.
                    val ipdPrefix = binding.ipdNumberEdit.text.toString()
                    val ipdNumber = binding.prefixEdit.text.toString()
                    // A checked disable radio saves 1, so a stored settingValue of 1 shows as
                    // disable and is saved back as 1.
                    val autoIPDNumberValue = if (binding.disableAutoIpdRadio.isChecked) 1 else 0

                    // Use the ViewModel to handle the save
                    viewModel.updatePendingValues(
                        admitDischarge = admitDischargeValue,
                        autoIPDNumber = autoIPDNumberValue,
                        ipdPrefixTxt = ipdPrefix,
                        ipdNumberTxt = ipdNumber
                    )
                },
                null,
                null,
                true
            ), viewLifecycleOwner
        )


        // This is set before fetchIPDSettings so that the first result has a handler. A null
        // status goes to else, which only clears the busy flag.
        viewModel.resultCallback = { status ->
            when (status?.status) {
                Status.LOADING -> {
                    setActivityFlagValue(true)
                }
                Status.SUCCESS -> {
                    // An IPDResponse refreshes the views from viewModel.ipdResponse, which the
                    // view model stored before reporting. A DefaultResponse only shows its message
                    // as the title.
                    if (status.data is IPDResponse) {
                        populateSettings()
                    } else if (status.data is DefaultResponse) {
                        status.message?.let { setActivityTitle(it) }
                    }
                    setActivityFlagValue(false)
                }
                else -> {
                    setActivityFlagValue(false)
                    status?.message?.let { setActivityTitle(it) }
                }
            }
        }

        viewModel.fetchIPDSettings()
        // If ipdResponse is still null, this does nothing. If the view model already holds a
        // response, the views are filled at once.
        populateSettings()

        binding.autoIpdRadioGroup.setOnCheckedChangeListener(FragmentRadioCheckListener(this, 1))
    }

    private fun populateSettings() {
        viewModel.ipdResponse?.ipdSettings?.let {
            it.showAdmitDischarge?.let { admit ->
                binding.admitDischargeLabel.text = admit.title
                binding.admitDischargeSwitch.isChecked = admit.settingValue == 1
            }
            it.autoIpdNumber?.let { autoIPD ->
                binding.ipdNumberLabel.text = autoIPD.title
                // Any nonzero value, such as 1 or 2, shows autoIpdGroup and checks disable. A
                // value of 0 hides the group and checks enable.
                if (autoIPD.settingValue != 0) {
                    binding.autoIpdGroup.visibility = View.VISIBLE
                    binding.enableAutoIpdRadio.isChecked = false
                    binding.disableAutoIpdRadio.isChecked = true
                } else {
                    binding.autoIpdGroup.visibility = View.GONE
                    binding.enableAutoIpdRadio.isChecked = true
                    binding.disableAutoIpdRadio.isChecked = false
                }
            }
            it.ipdPrefix.let { prefix ->
                binding.notesLabel.text = prefix.title
                binding.ipdNumberEdit.setText(prefix.value.toString())
            }
            it.ipdNumber.let { number ->
                binding.currentInvoiceLabel.text = number.title
                binding.prefixEdit.setText(number.value.toString())
                // With number.value 105, the label reads the current_invoice_number string, a
                // colon and 105.
                binding.caseIdLabel.text = String.format(
                    "%s: %s",
                    resources.getString(R.string.current_invoice_number),
                    number.value.toString()
                )
            }
        }
    }
}
