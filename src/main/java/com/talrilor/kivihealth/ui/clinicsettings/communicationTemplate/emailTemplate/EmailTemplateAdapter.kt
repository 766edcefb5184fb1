/*
 * Lists email templates in a RecyclerView. Each row shows the template's text fields and, when the
 * template has files, a scroll view holding one inflated chip per attachment name. Taps on the
 * edit and delete icons go to the EmailTemplateActionCallback with the row position, the bound
 * model and an EmailEventType. emailTemplates is public and changed in place by its owner, so any
 * change must be followed by the matching notify call for the rows to update.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutAttachmentFileViewBinding
import com.talrilor.kivihealth.databinding.LayoutEmailTemplateItemRowBinding
import com.talrilor.kivihealth.extensions.setRoundedBorderBackground
import com.talrilor.kivihealth.model.response.EmailTemplateRes

class EmailTemplateAdapter(
    val emailTemplates: ArrayList<EmailTemplateRes>,
    private val itemClickCallback: EmailTemplateActionCallback
) :
    RecyclerView.Adapter<EmailTemplateAdapter.EmailTemplateViewHolder>() {

    override fun getItemCount(): Int = emailTemplates.size

    override fun onBindViewHolder(holder: EmailTemplateViewHolder, position: Int) {
        val model = emailTemplates[position]
        holder.binding.apply {
            deleteIcon.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects moves and removals since
                // binding, and it is NO_POSITION (-1) if the row is being removed. The model,
                // however, is the one captured when the row was bound.
                holder.itemClickCallback(holder.adapterPosition, model, EmailEventType.DELETE)
            }

            editIcon.setOnClickListener {
                holder.itemClickCallback(holder.adapterPosition, model, EmailEventType.EDIT)
            }

            emailDescriptionText.text = model.emailTemplate
            emailSubjectText.text = model.emailSubject
            emailTitleText.text = model.emailContent

            val fileList = model.files
            if (fileList.isNullOrEmpty().not()) {
                attachmentScrollView.visibility = View.VISIBLE
                // Rows are recycled, so chips from the template previously bound to this holder
                // must be cleared first, or they would pile up with the new ones.
                attachmentLayout.removeAllViews()
                val context = this.root.context
                // One chip is inflated and styled for each file every time the row is bound. A
                // template with 3 files adds 3 children.
                model.files.forEach {
                    attachmentLayout.addView(
                        LayoutAttachmentFileViewBinding.inflate(
                            LayoutInflater.from(context),
                            null,
                            false
                        ).apply {
                            attachmentView.setRoundedBorderBackground(
                                ContextCompat.getColor(
                                    context,
                                    R.color.attachment_file_bg
                                ),
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_e1e1e1
                                ),
                                2,
                                16f
                            )
                            fileNameTv.text = it.fileName
                        }.root
                    )
                }
            } else {
                // A null or empty file list only hides the container. Old chips stay in it until
                // the next bind that has files clears them.
                attachmentScrollView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailTemplateViewHolder {
        return EmailTemplateViewHolder(
            LayoutEmailTemplateItemRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), itemClickCallback
        )
    }

    /**
     * The holder keeps the callback so the listeners set in onBindViewHolder can reach it through
     * the holder.
     */
    class EmailTemplateViewHolder(
        val binding: LayoutEmailTemplateItemRowBinding,
        val itemClickCallback: EmailTemplateActionCallback
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val ITEM_VIEW_TYPE = 0
        }
    }
}
