/*
 * Handles a click on the folder-name dialog. A blank name clears the field and refocuses it; any
 * other name goes to the activity's view model as a new folder request.
 */
package com.talrilor.kivihealth.ui.addfile

import android.content.DialogInterface
import android.widget.EditText
import com.talrilor.kivihealth.model.request.AddFolderRequest

class AddFolderClickListener(val editText: EditText, val activity: AddFileActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Trimming every character up to and including a space means input made only of whitespace
        // counts as blank.
        val text = editText.text.toString().trim { it <= ' ' }
        if (text == ""){
            editText.setText("")
            editText.requestFocus()
        }else{
            activity.viewModel.run { callAddFolderApi(AddFolderRequest(appDataManager.currentClinicId, patientId, text)) }
        }
    }
}
