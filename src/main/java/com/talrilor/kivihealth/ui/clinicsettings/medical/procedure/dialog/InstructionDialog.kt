/*
 * Shows the instructions of the procedure at the given index in a RecyclerView, under that
 * procedure's title. OK cancels the dialog. Edit posts the title to instructionLiveData for an
 * observer and leaves the dialog open.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.ProceduresItem

class InstructionDialog(
    val position: Int,
    context: Context, val proceduresList: ArrayList<ProceduresItem>
) : Dialog(context, R.style.DialogTheme) {

    /**
     * Only the Edit button sets this, and every tap posts the title again.
     */
    val instructionLiveData = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_instruction)
        // The position must be a valid index into proceduresList, or onCreate throws
        // IndexOutOfBoundsException.
        findViewById<RecyclerView>(R.id.recyclerviewInstructionList).adapter =
            InstructionDialogAdapter(proceduresList[position].instructions)
        findViewById<TextView>(R.id.textInstructionType).text = proceduresList[position].title
        findViewById<Button>(R.id.buttonOk).setOnClickListener {
            cancel()
        }
        findViewById<Button>(R.id.buttonEdit).setOnClickListener {
            // setValue must run on the main thread, which holds here because it runs inside a
            // click listener.
            instructionLiveData.value = proceduresList[position].title
        }
    }
}
