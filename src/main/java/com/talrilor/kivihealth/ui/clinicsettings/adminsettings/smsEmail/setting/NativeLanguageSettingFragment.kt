/*
 * Collects one native-language SMS entry (a language, area, clinic name and address) and saves it
 * through the activity-scoped SmsEmailViewModel. The "done" menu item checks the inputs in a fixed
 * order. When all pass, it stores a SmsNativeReq under "smsNative" in the view model's
 * pendingUpdates and starts the save. On success, the result callback adds a row built from the
 * form to the list of existing native fields and empties the text inputs. Pending updates are
 * discarded when the view is destroyed.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.GenericSpinnerAdapter
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentSmsNativeBinding
import com.talrilor.kivihealth.model.response.Languages
import com.talrilor.kivihealth.model.response.SmsNative
import com.talrilor.kivihealth.model.response.SmsNativeReq
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsNavActivity
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NativeLanguageSettingFragment : Hilt_NativeLanguageSettingFragment<FragmentSmsNativeBinding, SmsEmailViewModel>() {

    private val viewModelClass = SmsEmailViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_sms_native
    override fun getViewModelClass(): Class<SmsEmailViewModel> = viewModelClass
    private var nativeFieldAdapter : SmsNativeFieldAdapter? = null

    /**
     * The view model outlives this view, so clearing here keeps an unsaved entry out of saves
     * started from other screens that share it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.clearPendingUpdates()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())
        super.onViewCreated(view, savedInstanceState)
        (activity as ClinicSettingsNavActivity).supportActionBar?.title = viewModel?.settingKey

        requireActivity().addMenuProvider(addMenu(resources.getString(R.string.done),  {
            val binding = binding!!
            // An empty spinner (no language list) has no selection, which counts as no language.
            val language = binding.languageSpinner.selectedItem as? Languages
            val languageId = language?.languageId
            val areaName = binding.clinicAreaEdt.text.toString()
            val clinicName = binding.clinicNameEdt.text.toString()
            val clinicAddress = binding.clinicAddressEdt.text.toString()

            // The first check that fails shows its message and stops. For example, with a language
            // chosen and an empty area, the area message shows and nothing is queued.
            when {
                languageId == null -> {
                    setActivityTitle(resources.getString(R.string.error_clinic_language))
                }
                areaName.isEmpty() -> {
                    setActivityTitle(resources.getString(R.string.error_clinic_name))
                }
                clinicName.isEmpty() -> {
                    setActivityTitle(resources.getString(R.string.error_clinic_address))
                }
                clinicAddress.isEmpty() -> {
                    setActivityTitle(resources.getString(R.string.error_clinic_area))
                }
                else -> {
                    viewModel?.let {
                        // The fixed "smsNative" key means a second tap before success replaces the
                        // queued entry rather than adding another.
                        it.pendingUpdates["smsNative"] = SmsNativeReq(languageId, areaName, clinicName, clinicAddress)
                        it.saveSmsEmailSettings(true, true)
                    }
                }
            }
        }, showNext = true), viewLifecycleOwner)

        binding!!.let {


            val languages = viewModel?.smsEmailResponse?.smsLanguageSettings?.languages
            languages?.let { lng ->
                val adapter = GenericSpinnerAdapter(lng, requireContext())
                it.languageSpinner.adapter = adapter
            }

            val nativeFields = viewModel?.smsEmailResponse?.smsNativeFields?.smsNativeFields
            nativeFields?.let { fields ->
                val adapter = SmsNativeFieldAdapter(ArrayList<Any>(fields))
                nativeFieldAdapter = adapter
                it.smsNativeFieldRecyclerView.adapter = adapter
            }

        }

        viewModel?.resultCallback = {
            when (it?.status) {
                Status.LOADING -> {
                    setActivityFlagValue(true)
                }
                Status.SUCCESS -> {
                    setActivityFlagValue(false)
                    // The new row is built from what the form holds now, not from the response,
                    // and the language name is "" when the spinner has no selection.
                    binding!!.let { binding ->
                        val language = binding.languageSpinner.selectedItem as? Languages
                        val languageName = language?.languageName ?: ""
                        val areaName = binding.clinicAreaEdt.text.toString()
                        val clinicName = binding.clinicNameEdt.text.toString()
                        val clinicAddress = binding.clinicAddressEdt.text.toString()
                        nativeFieldAdapter?.let { adapter ->
                            val nativeRow = SmsNative(languageName, areaName, clinicName, clinicAddress)
                            val list = adapter.items
                            list.add(nativeRow)
                            // The index is read after the add, so with 3 existing rows the list
                            // grows to 4 and position 3 is reported as inserted.
                            adapter.notifyItemInserted(list.size - 1)
                        }
                        setActivityTitle(it.message ?: "")
                        viewModel?.clearPendingUpdates()
                        // Only the text fields are cleared; the spinner keeps its selected
                        // language for the next entry.
                        binding.clinicAreaEdt.text.clear()
                        binding.clinicNameEdt.text.clear()
                        binding.clinicAddressEdt.text.clear()
                    }
                }
                else -> {
                    // On failure the inputs and the queued entry are kept, so tapping "done" again
                    // retries with the same values.
                    setActivityTitle(it?.message)
                    setActivityFlagValue(false)
                }
            }
        }

    }
}
