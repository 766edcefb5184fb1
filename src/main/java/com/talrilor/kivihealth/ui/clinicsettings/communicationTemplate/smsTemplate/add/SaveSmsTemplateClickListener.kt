/*
 * Validates the add-template form when clicked. An empty name, then an empty content field, each
 * shows a prompt through setActivityTitle and stops. Only when both fields are non-empty are they
 * sent to the view model.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.add

import android.view.View

import com.talrilor.kividoctors.R

class SaveSmsTemplateClickListener(val fragment: AddSmsTemplateFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val name = fragment.binding.templateName.text.toString()
        val desc = fragment.binding.templateContent.text.toString()
        when {
            // The name is checked first, so when both fields are empty only the name prompt
            // appears.
            name.isEmpty() -> {
                fragment.setActivityTitle(fragment.resources.getString(R.string.input_template_name))
            }
            desc.isEmpty() -> {
                fragment.setActivityTitle(fragment.resources.getString(R.string.input_template_desc))
            }
            else -> {
                // The fields are read again here rather than reusing the locals.
                fragment.viewModel
                    .addSmsTemplate(
                        fragment.binding.templateName.text.toString(),
                        fragment.binding.templateContent.text.toString()
                    )
            }
        }
    }
}
