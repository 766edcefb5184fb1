/*
 * Forwards a delete press on an unavailability row to the fragment's view model, passing both the
 * setting and the row position it was shown at.
 */
package com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation

import com.talrilor.kivihealth.model.response.UnavailabilitySetting

class NonAvailabilityRemoveCallback(val fragment: NetmedsConsultationFragment) :
    (Int, UnavailabilitySetting) -> Unit {
    override fun invoke(position: Int, nonAvailability: UnavailabilitySetting) {
        val viewModel = fragment.viewModel
        viewModel.removeNonAvailabilitySetting(nonAvailability, position)
    }
}
