/*
 * Handles the two buttons of the teeth picker dialog. Both kinds dismiss the dialog, and only kind
 * 0 writes the picked teeth back. The write happens only when the dialog's listener is a
 * TreatmentTeethListener. Its procedure gets the teeth as JSON, a label, optionally a quantity,
 * and a list of placeholder values. The adapter then redraws that procedure's row, which is found
 * by its place in the fragment's procedures.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.dialog.ShowTeethFragmentDialog
import com.talrilor.kivihealth.model.response.Procedure
import com.google.gson.Gson
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanAdapter
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanFragment

class TeethDialogClickListener(
    val dialog: ShowTeethFragmentDialog,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                dialog.dismiss()
                // selectedTeeth must be non-null here, or this line throws. Its size sets how many
                // "0" entries go into teethValues.
                val selectedTeeth = dialog.selectedTeeth!!
                val size = selectedTeeth.size
                val outerTeeth = mutableListOf<String>().apply {

                    repeat(size) {
                        add("0")
                    }
                }

                // Any other listener type, or no listener, means nothing is written back.
                val teethListener = dialog.teethListener as? TreatmentTeethListener
                teethListener?.let { teethQua ->
                    val outerSelectedTeeth = dialog.selectedTeeth
                    val outerIsAdditionalTeeth = dialog.isAdditionalTeeth
                    val frag = teethQua.fragment
                    // An empty selection clears teeth and teethLabel, and sets quantity to the
                    // tooth count when isAdditionalTeeth is set.
                    teethQua.entry.let { pair ->
                        if (outerSelectedTeeth?.isNotEmpty() == true) {
                            (pair.second as Procedure).teeth =
                                Gson().toJson(outerSelectedTeeth)
                            if (outerSelectedTeeth.size > 0) {
                                // With isAdditionalTeeth set, the quantity becomes the tooth
                                // count, so 3 picked teeth give qty "3".
                                if (outerIsAdditionalTeeth) {
                                    (pair.second as Procedure).qty =
                                        outerSelectedTeeth.size.toString()
                                }
                                // Selections of 32 or more teeth are labelled Full Mouth. Smaller
                                // selections are joined with a space after each tooth, so ["11",
                                // "12"] gives "11 12 ".
                                if (outerSelectedTeeth.size == 32 || outerSelectedTeeth.size > 32)
                                    (pair.second as Procedure).teethLabel = "Full Mouth"
                                else {
                                    var spaceSeparatedTeeth = ""
                                    outerSelectedTeeth.forEach {
                                        spaceSeparatedTeeth += (it + " ")
                                    }
                                    (pair.second as Procedure).teethLabel =
                                        spaceSeparatedTeeth
                                }
                            } else {
                                (pair.second as Procedure).teethLabel = ""
                            }
                        } else {
                            (pair.second as Procedure).teeth = ""
                            (pair.second as Procedure).teethLabel = ""
                            if (outerIsAdditionalTeeth) {
                                (pair.second as Procedure).qty = "0"
                            }
                        }

                        // teethValues is a JSON list with one "0" per picked tooth, so two teeth
                        // give ["0","0"], and no teeth give an empty string.
                        if (outerTeeth.isEmpty()) {
                            (pair.second as Procedure).teethValues =
                                ""
                        } else {
                            (pair.second as Procedure).teethValues =
                                Gson().toJson(outerTeeth)
                        }
                        // The row index is the procedure's position in the fragment's list, so the
                        // adapter has to show the procedures in the same order.
                        val index = frag.procedures.indexOf(pair.second as Procedure)
                        teethQua.adapter.notifyItemChanged(index)
                    }
                }
            }

            else -> {
                // Any other kind only dismisses the dialog and leaves the procedure unchanged.
                dialog.dismiss()
            }
        }
    }
}

/**
 * The treatment plan row whose teeth the picker edits: the screen, the row's action and procedure,
 * and the adapter that redraws the row. The picker's Done (id 0 above) reads it.
 */
class TreatmentTeethListener(
    override val fragment: AddTreatmentPlanFragment,
    override val entry: Pair<AddTreatmentPlanAdapter.ItemAction, Procedure>,
    override val adapter: AddTreatmentPlanAdapter,
) : ShowTeethFragmentDialog.ShowTeethListener
