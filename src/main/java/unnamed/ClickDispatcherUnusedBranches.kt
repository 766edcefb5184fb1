// Branches cut out of unnamed/ClickDispatcher.kt (kinds 2 and 1): nothing constructs a ClickDispatcher
// with these kinds, and the members they name (AddInvoiceTreatmentPlanAdapter.invoice, its header's
// timePicker, InvoiceModel's headerText/procedures, MainViewHolder.adapter) stand in no version of the
// invoice screen. This file stays out of the build (app/pom.xml kivi.leftOut).
/*
            2 -> {
                val holder = owner as AddInvoiceTreatmentPlanAdapter.HeaderViewHolder
                val parent = payload as AddInvoiceTreatmentPlanAdapter
                val src = holder.binding.timePicker
                // The picker is seeded from the tag text and returns its result later through
                // HeaderTimeSetListener. The update below stores the text the view shows at click
                // time, not the newly picked time.
                KiviUtils.showTimePickerWithContext(holder.binding.root.context, (src.tag as Any?).toString(), HeaderTimeSetListener(holder, 0))
                parent.invoice.headerText.update(
                    src.text.toString()
                )
            }
            1 -> while (true) {

                val model = owner as AddInvoiceNotesDialog
                // Notes are stored only when the dialog has a holder. The dialog is dismissed in
                // both cases.
                if (model.mainViewHolder != null) {
                    val adapter = model.mainViewHolder!!.adapter

                    (adapter.invoice.procedures.get(model.position) as InvoiceProceduresData).setNotes(
                        (payload as TextView?)!!.text.toString()
                    )
                }
                model.dismiss()
                break
            }
*/
