/*
 * Shows the doctor SMS and email settings from the view model's loaded response, and saves changes
 * to them. The view model is taken from the activity, so its response, pending updates and result
 * callback are shared with any fragment that does the same. On screen there are two parts: a list
 * of the enabled controls, and an admin-rights row whose checkbox also shows or hides the password
 * group. The "done" menu item checks the password when that group is visible, queues a changed
 * password and starts the save. The result callback then updates the activity's busy flag and
 * title.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentDoctorSettingBinding
import com.talrilor.kivihealth.model.response.Setting
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsNavActivity
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DoctorSettingToggleListener
import unnamed.ItemCallbackFunction
import unnamed.SettingRowToggleListener

@AndroidEntryPoint(BaseFragment::class)
class DoctorSettingFragment : Hilt_DoctorSettingFragment<FragmentDoctorSettingBinding, SmsEmailViewModel>(){

    private val viewModelClass = SmsEmailViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_doctor_setting
    override fun getViewModelClass(): Class<SmsEmailViewModel> = viewModelClass


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Activity scope means this returns the same SmsEmailViewModel instance that
        // NativeLanguageSettingFragment gets, including whatever response it has already loaded.
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())
        super.onViewCreated(view, savedInstanceState)
        (activity as ClinicSettingsNavActivity).supportActionBar?.title = viewModel?.settingKey

        // Passing viewLifecycleOwner removes this menu provider when the view is destroyed, so
        // providers do not pile up each time the view is recreated.
        requireActivity().addMenuProvider(addMenu(resources.getString(R.string.done),  {
              binding!!.let {
                  // The password is required only while its group is visible, which is when the
                  // admin password is enabled and the dashboard setting is on.
                  if(it.passwordEditText.visibility == View.VISIBLE){
                      val value = it.passwordEditText.text.toString().trim()
                      if(value.isNotEmpty()){
                          val pass = viewModel?.smsEmailResponse?.docSmsEmailSettings?.adminPassword
                          // A password is queued only if it differs from the stored value and has
                          // a field key. For example, retyping the current password queues
                          // nothing, but the save below still runs.
                          if((value != pass?.value) && pass?.field != null){
                              viewModel?.updatePendingSetting(pass.field, 0, value)
                          }
                          viewModel?.saveSmsEmailSettings(true, true)
                      }else{
                          // An empty password blocks the save, and the error appears in the title
                          // instead.
                          setActivityTitle(resources.getString(R.string.error_admin_password))
                      }
                    }else{
                      viewModel?.saveSmsEmailSettings(true, true)
                  }
            }
        }, showNext = true), viewLifecycleOwner)

        binding!!.let { binding->

            val settings = viewModel?.smsEmailResponse?.docSmsEmailSettings
            if (settings != null) {
                val controls = settings.controls
                val adapter = controls?.let {
                    // Only enabled controls are listed, copied into a new list. If controls is
                    // null, the adapter is null and the list stays empty.
                    SettingAdapter(ArrayList(it.filter { setting -> setting.enabled })) { item, position, checked ->
                        // the row hands on (item, position, checked); kind 0 takes (position, key, value)
                        ItemCallbackFunction(this, 0).invoke(position, (item as Setting).field ?: "", if (checked) 1 else 0)
                    }
                }
                binding.recyclerView.adapter = adapter

                binding.settingItemRow.let { layout ->
                    layout.rowLayout.setOnClickListener(SettingRowToggleListener(layout, 0))
                    // If adminRightsDashboard is null, the row keeps whatever visibility the
                    // layout gives it.
                    settings.adminRightsDashboard?.let {  setting ->
                        if(setting.enabled){
                            layout.adminSettingsView.visibility = View.GONE
                            layout.rowLayout.visibility = View.VISIBLE
                            layout.titleView.text = setting.title ?: ""

                            // A value of 1 means on. For example, value 0 leaves the box
                            // unchecked, gives the title the hint color and hides the password
                            // group.
                            val test = setting.value == 1
                            layout.checkBox.isChecked = test
                            layout.titleView.setTextColor(ContextCompat.getColor(requireContext(),
                                if(test) R.color.black else R.color.hintColorNew))

                            binding.group.visibility = if(settings.adminPassword?.enabled == true && test) View.VISIBLE else View.GONE

                            // The listener is attached after isChecked is set, so setting the
                            // initial state does not fire it.
                            layout.checkBox.setOnCheckedChangeListener(DoctorSettingToggleListener(layout, this,
                                binding, settings, setting))

                        } else {
                            layout.rowLayout.visibility = View.GONE
                        }

                    }

                }
            }

        }

        // The callback is a single property on the shared view model, so whichever fragment
        // assigned it last receives the results.
        viewModel?.resultCallback = {
              when (it?.status) {
                  Status.LOADING -> {
                      setActivityFlagValue(true)
                  }
                  Status.SUCCESS -> {
                      setActivityFlagValue(false)
                      setActivityTitle(it.message ?: "")
                      // Pending updates are cleared only on success. After a failure they stay
                      // queued, and the next save sends them again.
                      viewModel?.clearPendingUpdates()
                  }
                  else -> {
                      setActivityFlagValue(false)
                      setActivityTitle(it?.message)
                  }
              }
          }
    }

}
