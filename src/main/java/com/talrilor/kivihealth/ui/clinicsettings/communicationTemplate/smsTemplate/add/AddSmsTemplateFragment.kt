/*
 * Builds the screen for adding an SMS template. A menu provider places a "done" text action in the
 * action bar, and its click listener checks the name and content fields before calling the view
 * model. The view model's result comes back through resultCallback. A LOADING result sets the
 * activity flag to true. Any other result sets it back to false. Only a SUCCESS carrying a
 * DefaultResponse also shows the message, clears both fields and navigates up.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.add

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentAddSmsTemplateBinding
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.network.Status

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AddSmsTemplateFragment :
    Hilt_AddSmsTemplateFragment<FragmentAddSmsTemplateBinding, AddSmsTemplateViewModel>() {

    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // Add menu items here
            menuInflater.inflate(R.menu.menu_doc_verification, menu)
            val menuItem = menu.findItem(R.id.action_next)
            // Initialize your custom action view
            val actionView = menuItem.actionView
            // The action_next item must carry a TextView as its action view, or this cast throws.
            val nextView = actionView as TextView
            nextView.let {
                it.text = it.resources.getString(R.string.done)
                // The listener keeps the fragment and reads its binding only when clicked, so it
                // sees whatever text is in the fields at that moment.
                it.setOnClickListener(SaveSmsTemplateClickListener(this@AddSmsTemplateFragment))
            }
        }

        override fun onPrepareMenu(menu: Menu) {
        }

        // Every item counts as handled, and the save itself runs from the action view's click
        // listener.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return true
        }

        override fun onMenuClosed(menu: Menu) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.add_sms_template)
        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        // Set again on each view creation, which replaces any earlier callback.
        viewModel.resultCallback = {
            if (it?.status == Status.LOADING) {
                setActivityFlagValue(true)
            } else {
                // Error results, and results with other data types, keep the entered text in
                // place.
                if (it?.status == Status.SUCCESS && it.data is DefaultResponse) {
                    setActivityTitle(it.message ?: "")
                    binding.templateContent.text.clear()
                    binding.templateName.text.clear()
                    findNavController().navigateUp()
                }
                // Runs for every result that is not LOADING, including null.
                setActivityFlagValue(false)
            }
        }
    }

    override fun getViewModelClass(): Class<AddSmsTemplateViewModel> {
        return AddSmsTemplateViewModel::class.java
    }

    override fun getLayoutId() = R.layout.fragment_add_sms_template


}
