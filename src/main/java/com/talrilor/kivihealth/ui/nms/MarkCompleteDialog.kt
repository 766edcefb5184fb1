/*
 * Shows a dialog with a RecyclerView of reasons and keeps the id of the last tapped reason in
 * selectedReason. The constructor's mType chooses the title and whether the reason layout is
 * visible. The three buttons get listeners built with this dialog and a number. callback holds an
 * OnClickListener, whose one method takes a reason id, a prescription and a click type.
 */
package com.talrilor.kivihealth.ui.nms

import com.talrilor.kivihealth.model.response.MarkReasonItem
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogMarkCompletedBinding

class MarkCompleteDialog(
    val activity: NmsConsultationActivity,
    private val reasons: ArrayList<MarkReasonItem>,
    val mType: String,
    val callback: OnClickListener,
) : Dialog(activity, R.style.DialogTheme_Wrap) {

    interface OnClickListener {
        fun onMarkComplete(reasonId: String?, prescription: String?,clickType:String)
    }

    lateinit var binding: DialogMarkCompletedBinding
    private var reasonAdapter: ReasonListAdapter? = null
    /**
     * Null until a reason is tapped; each tap overwrites it with that item's id, so only the
     * latest choice is kept.
     */
    var selectedReason: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_mark_completed,
            null,
            false
        )
        setContentView(binding.root)
        setCancelable(true)
        // Back still cancels the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // With no reasons the adapter stays null, so the list gets a null adapter and shows no
        // rows.
        if(reasons.isNotEmpty()){
            // Copies reasons into a new list typed with nullable items.
            reasonAdapter = ReasonListAdapter(ArrayList<MarkReasonItem?>(reasons),object : ReasonListAdapter.OnItemClickListener{
                override fun onItemClick(item: MarkReasonItem) {
                    selectedReason = item.id
                }
            })
        }
        binding.recyclerView.adapter = reasonAdapter

        val checkType = "mark"
        // For "mark" the reason layout is hidden and the title asks for a reason; any other mType
        // shows the layout with the tele-consult title.
        if (mType == checkType){
            binding.reasonLayout.visibility = View.GONE
            binding.titleText.text = activity.resources.getString(R.string.please_select_reason)
        }else{
            binding.titleText.text = activity.resources.getString(R.string.tele_consult)
            binding.reasonLayout.visibility = View.VISIBLE
        }

        // Each button gets its own listener instance, told apart by the number passed with this
        // dialog: 1 for cancel, 0 for save, 2 for close.
        binding.cancelButton.setOnClickListener(unnamed.MarkCompleteClickListener(this, 1))
        // Save checks the reason (MarkCompleteClickListener) and does not dismiss the dialog.
        binding.saveButton.setOnClickListener(unnamed.MarkCompleteClickListener(this, 0))

        binding.closeImage.setOnClickListener(unnamed.MarkCompleteClickListener(this, 2))
    }
}
