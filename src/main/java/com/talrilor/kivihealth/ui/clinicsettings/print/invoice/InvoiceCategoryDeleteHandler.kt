/*
 * Takes a position event from the settings fragment, looks up that category's id, and passes the
 * id and position to the view model's delete call.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.invoice

import com.talrilor.kivihealth.utils.SingleEvent

// Deletes the invoice category at the position carried by the event.
class InvoiceCategoryDeleteHandler(private val fragment: InvoicePrintSettingsFragment) :
    Function1<SingleEvent<Int>?, Unit> {
    override fun invoke(it: SingleEvent<Int>?) {
        // If the event is null or already handled, or the category or its id is missing, no delete
        // is requested.
        it?.getContentIfNotHandled()?.let { position ->
            fragment.invoiceSettingsResponse?.invoiceCategories?.get(position)?.id?.let { id ->
                (fragment.viewModel as InvoicePrintSettingsViewModel).deleteInVoiceCategory(id, position)
            }
        }
    }
}
