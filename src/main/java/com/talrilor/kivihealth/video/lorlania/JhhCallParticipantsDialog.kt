/*
 * Shows the call's participant names in a title-less dialog over LorlaNiaVideoCallActivity, using
 * the MaterialDialogSheet style. A tap outside the dialog does not close it.
 */
package com.talrilor.kivihealth.video.lorlania

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogJhhCallParticipantsBinding
import com.talrilor.kivihealth.ui.jhh.lorlania.LorlaNiaVideoCallActivity

class JhhCallParticipantsDialog(activity: LorlaNiaVideoCallActivity, private val participants: ArrayList<String>?) :
    Dialog(activity, R.style.MaterialDialogSheet) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = LayoutInflater.from(context)
        val binding = DialogJhhCallParticipantsBinding.inflate(inflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // Lets the layout's data binding refer to this dialog.
        binding.dialog = this@JhhCallParticipantsDialog

        // With null participants no adapter is set, and the list stays empty.
        if (participants != null) {
            val mAdapter = JhhCallParticipantsAdapter(participants)
            binding.participantsRecyclerView.adapter = mAdapter
        }
    }
}
