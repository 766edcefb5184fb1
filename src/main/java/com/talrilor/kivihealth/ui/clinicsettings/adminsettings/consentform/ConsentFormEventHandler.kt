package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.ConsentForm
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import unnamed.ConsentCallback

/**
 * Handles events on the consent forms listed in [fragment].
 * The function takes 3 arguments: an Int identifying the item, its [ConsentForm] and a [ConsentFormEventType].
 */
class ConsentFormEventHandler(private val fragment: ConsentFormFragment) :
    (Int, ConsentForm, ConsentFormEventType
    ) -> Unit {
    /**
     * Opens the full view, asks to confirm a deletion, marks the form as default
     * or opens the editor, depending on [eventType].
     */
    override fun invoke(id: Int, consentForm: ConsentForm, eventType: ConsentFormEventType) {
        // Any event type other than VIEW, DELETE and SET_AS_DEFAULT falls to the last branch and
        // opens the editor for this form.
        when (eventType) {
            ConsentFormEventType.FULL_VIEW -> {
                with(fragment.viewModel) {
                    selectedIndex = id
                    selectedConsentForm = consentForm
                    fragment.findNavController().navigate(RouteDestination.ClinicSettingsFlow.ConsentFullViewFragment.destinationId)
                }
            }

            ConsentFormEventType.DELETE -> {
                with(
                    ProcedureConfirmDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.delete_confirmation),
                        "delete"
                    )
                ) {
                    show()
                    // The observer is tied to the fragment's view lifecycle, so it is removed when
                    // that view is destroyed.
                    liveData.observe(fragment.viewLifecycleOwner) { ConsentCallback(fragment, id, consentForm, 0)(it) }
                }
            }

            ConsentFormEventType.MARK_AS_DEFAULT -> fragment.viewModel.markAsDefault(
                consentForm
            )

            else ->
                with(fragment.findNavController()) {
                    // The "edit_consent" key must match the key EditConsentFragment reads; a
                    // bundle without it opens the editor in add mode instead.
                    navigate(
                        RouteDestination.ClinicSettingsFlow.EditConsentFragment.destinationId, bundleOf(
                            "edit_consent" to consentForm
                        )
                    )
                }
        }
    }
}
