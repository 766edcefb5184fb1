/*
 * Shows the communication templates as pager tabs, one for SMS and one for email, depending on
 * which channels are enabled. On view creation it sets the action bar title and copies the
 * CommunicationTemplates from the arguments into the view model. It then builds the tab list from
 * those flags, gives that list to both the adapter and the TabLayoutMediator, and finally selects
 * a requested tab. The view model must be filled before the tabs are built, because the tab list
 * is read only from viewModel.templates.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentCommunicationTemplateTabBinding
import com.talrilor.kivihealth.model.Tabs
import com.talrilor.kivihealth.model.response.CommunicationTemplates
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsNavActivity
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.EmailTemplateFragment
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.SmsTemplateFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DispatchingCallback
import unnamed.ParcelableCompat

@AndroidEntryPoint(BaseFragment::class)
class CommunicationTemplateTabFragment :
    Hilt_CommunicationTemplateTabFragment<FragmentCommunicationTemplateTabBinding, CommunicationTemplateViewModel>() {

    private lateinit var communicationTemplateAdapter: CommunicationTemplateAdapter

    override fun getLayoutId() = R.layout.fragment_communication_template_tab
    override fun getViewModelClass() = CommunicationTemplateViewModel::class.java
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as ClinicSettingsNavActivity?)?.supportActionBar?.title =
            getString(R.string.communication_template)
        // Without arguments, templates keeps whatever value it already has, which is null for a
        // new view model.
        arguments?.let {
            // From API 33 the value comes through the ParcelableCompat helper. Older versions use
            // the untyped getParcelable with a safe cast, so a different type becomes null.
            viewModel.templates = if (Build.VERSION.SDK_INT >= 33)
                ParcelableCompat.getCommunicationModuleVisibility(it) as CommunicationTemplates?
            else
                it.getParcelable<Parcelable>("module_visibility") as? CommunicationTemplates
        }
        // SMS is added before email. If templates is null or both flags are false, the pager has
        // no pages. For example, with sms false and email true, there is one page, email at
        // position 0.
        val tabs = ArrayList<Tabs>()
        viewModel.templates?.let {
            if (it.sms) tabs.add(Tabs(SmsTemplateFragment(), R.string.sms))
            if (it.email) tabs.add(Tabs(EmailTemplateFragment(), R.string.email))
        }
        communicationTemplateAdapter = CommunicationTemplateAdapter(tabs, this)

        binding.pager.adapter = communicationTemplateAdapter
        // The mediator gets the same tabs list that backs the adapter, so its tabs follow the
        // adapter's pages one to one.
        TabLayoutMediator(
            binding.tabLayout, binding.pager,
            DispatchingCallback(
                3,
                this,
                tabs
            )
        ).attach()

        arguments?.apply {
            // tabPos indexes the filtered list, so with only email enabled, tabPos 0 is the email
            // page. The jump happens without animation, and only when the key is present.
            if (containsKey("tabPos")) binding.pager.setCurrentItem(getInt("tabPos", 0), false)
        }
    }
}
