/*
 * Shows one group of SMS or email settings from the activity-scoped SmsEmailViewModel as a
 * checkbox list and saves them through a Done menu item. The view model supplies the list and
 * keeps the selected-language ids. The adapter callback writes each toggle back into its item and
 * passes it on to ItemCallbackFunction. The action code from the arguments picks which save call
 * Done makes. resultCallback turns the save status into the activity's progress flag and title.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentOtherSettingBinding
import com.talrilor.kivihealth.model.response.Languages
import com.talrilor.kivihealth.model.response.Setting
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsNavActivity
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ItemCallbackFunction

@AndroidEntryPoint(BaseFragment::class)
class OtherSettingFragment : Hilt_OtherSettingFragment<FragmentOtherSettingBinding, SmsEmailViewModel>() {
    /**
     * Stays 0 unless the arguments carry action_code; with 0, or any code other than the two
     * constants, Done does nothing.
     */
    private var actionCode: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_other_setting
    override fun getViewModelClass() = SmsEmailViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping to the activity gives this fragment the same SmsEmailViewModel instance as other
        // fragments of that activity, so settingKey and the loaded response are shared. It is
        // assigned before super.onViewCreated, so that call already sees this instance.
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())

        super.onViewCreated(view, savedInstanceState)

        // Toolbar title
        (activity as ClinicSettingsNavActivity)
            .supportActionBar?.title = viewModel.settingKey

        // Done Menu
        requireActivity().addMenuProvider(
            addMenu(resources.getString(R.string.done), {
                // actionCode is read when Done is tapped, not when the menu is added, so setting
                // it from the arguments further down still takes effect. For example, action_code
                // 4 leads to saveSmsEmailSettings(true, false).
                when (actionCode) {
                    SMS_ACTION_CODE -> viewModel.saveSmsEmailSettings(false, true)
                    EMAIL_ACTION_CODE -> viewModel.saveSmsEmailSettings(true, false)
                }
            }, null, null, true), viewLifecycleOwner
        )

        /**
         * Reading the action code passed with the arguments.
         * The [actionCode] decides which settings the done menu saves.
         */
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, which leaves Done inactive.
            actionCode = it.getInt("action_code")
        }

        (binding as FragmentOtherSettingBinding).apply {
            // The cast only relabels the list; the adapter callback checks each element with is
            // Setting or is Languages.
            @Suppress("UNCHECKED_CAST")
            val settingList = viewModel.getSettingsForType() as ArrayList<Any>?

            /**
             * Collecting the ids of the languages already selected in the API response
             */
            settingList?.let {
                // Runs only when there is a setting list and the response holds SMS languages. The
                // id list is emptied first so repeated runs do not add duplicates, then refilled
                // with every selected language that has an id.
                viewModel.smsEmailResponse?.smsLanguageSettings?.languages?.let { languages ->
                    if (viewModel.selectedLanguageIds.isNotEmpty()) {
                        viewModel.selectedLanguageIds.clear()
                    }
                    for (language in languages) {
                        if (language.selected && language.languageId != null) {
                            viewModel.selectedLanguageIds.add(language.languageId!!.toInt())
                        }
                    }
                }
            }

            // With no setting list the adapter is null and the list shows nothing.
            val adapter = settingList?.let {
                /**
                 * Updating the item when its check state changes
                 */
                SettingAdapter(it) { item, position, isChecked ->
                    if (item is Setting) {
                        // The item is changed in place, so the row shows the new state when it is
                        // next bound.
                        item.value = if (isChecked) 1 else 0
                    } else if (item is Languages) {
                        item.selected = isChecked
                    }
                    // and queued for Done, which saves only pending edits
                    ItemCallbackFunction(this@OtherSettingFragment, 1).invoke(position, (item as? Setting)?.field ?: "", if (isChecked) 1 else 0)
                }
            }
            recyclerView.adapter = adapter
            /**
             * Handling the result of saving the settings
             */
            viewModel.resultCallback = {
                when (it?.status) {
                    // A null result has a null status and, like any status other than LOADING and
                    // SUCCESS, takes the else branch.
                    Status.LOADING -> setActivityFlagValue(true)

                    Status.SUCCESS -> {
                        setActivityFlagValue(false)
                        setActivityTitle(it?.message.orEmpty())
                        // Pending updates are cleared only after a successful save; on failure
                        // they are kept.
                        viewModel.clearPendingUpdates()
                    }

                    else -> {
                        // Unlike the success branch, the message is passed on as is, possibly
                        // null.
                        setActivityTitle(it?.message)
                        setActivityFlagValue(false)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Compared with the action_code argument when Done is tapped.
         */
        private const val SMS_ACTION_CODE = 2
        private const val EMAIL_ACTION_CODE = 4
    }
}
