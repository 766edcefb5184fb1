/*
 * Shows consent forms in a RecyclerView, one row per item of consentFormList, and keeps that list
 * by reference. Each holder wires its clickable views and styles its badges once, when it is
 * created. onBindViewHolder then fills the row from the ConsentForm at that position and stores
 * that form on the holder. Taps go to listeners built with the holder, which carries the
 * ConsentFormEventHandler passed to this adapter.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutConsentFormItemRowBinding
import com.talrilor.kivihealth.extensions.setRoundedBorderBackground
import com.talrilor.kivihealth.model.response.ConsentForm

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import unnamed.ConsentFormClickListener
import unnamed.HtmlTextUtils

class ConsentFormAdapter(
    val consentFormList: ArrayList<ConsentForm>,
    private val onItemClickCallback: ConsentFormEventHandler
) : RecyclerView.Adapter<ConsentFormAdapter.ConsentFormViewHolder>() {

    class ConsentFormViewHolder(
        val binding: LayoutConsentFormItemRowBinding,
        val onItemClickCallback: ConsentFormEventHandler
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind, so listeners created once in init can reach the row's current item
         * through the holder.
         */
        var consentForm: ConsentForm? = null
        val context: Context = binding.root.context

        init {
            // Each listener gets the holder and a distinct index from 0 to 3: description, delete,
            // edit and mark-default. They are made once per holder, not once per bind.
            binding.descriptionText.setOnClickListener(ConsentFormClickListener(this, DEFAULT_INDEX))
            binding.deleteButton.setOnClickListener(ConsentFormClickListener(this, 1))
            binding.editButton.setOnClickListener(ConsentFormClickListener(this, 2))
            binding.markDefaultText.setOnClickListener(ConsentFormClickListener(this, 3))
            // All three views use the same fill and border colours with border width 2. The two
            // badges get radius 30 and the bottom view gets 16. This is done in init because none
            // of it depends on the item.
            binding.issuedByView.apply {
                setRoundedBorderBackground(
                    ContextCompat.getColor(this@ConsentFormViewHolder.context, R.color.attachment_file_bg),
                    ContextCompat.getColor(this@ConsentFormViewHolder.context, R.color.color_e1e1e1),
                    2,
                    30f
                )
            }

            binding.createdDateText.apply {
                setRoundedBorderBackground(
                    ContextCompat.getColor(this@ConsentFormViewHolder.context, R.color.attachment_file_bg),
                    ContextCompat.getColor(this@ConsentFormViewHolder.context, R.color.color_e1e1e1),
                    2,
                    30f
                )
            }

            binding.bottomView.apply {
                setRoundedBorderBackground(
                    ContextCompat.getColor(this@ConsentFormViewHolder.context, R.color.attachment_file_bg),
                    ContextCompat.getColor(this@ConsentFormViewHolder.context, R.color.color_e1e1e1),
                    2,
                    16f
                )
            }
        }

        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    override fun getItemCount(): Int = consentFormList.size

    override fun onBindViewHolder(holder: ConsentFormViewHolder, position: Int) {
        val consentForm = consentFormList[position]
        holder.apply {
            this.consentForm = consentForm
            // Each view is cleared first, so a field that is null leaves its view empty rather than
            // showing the value from the item bound before it.
            binding.doctorText.text = ""
            consentForm.doctor?.apply {
                binding.doctorText.text = " $this"
            }
            binding.titleText.text = ""
            consentForm.consentFormTitle?.apply {
                binding.titleText.text = this
            }
            binding.descriptionText.text = ""
            consentForm.consentFormData?.apply {
                // From API level N the HtmlTextUtils helper converts the markup, and older
                // versions use Html.fromHtml. In both cases toString drops the styling and trim
                // removes leading and trailing whitespace.
                binding.descriptionText.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlTextUtils.htmlToSpanned(this).toString().trim()
                } else {
                    Html.fromHtml(this).toString().trim()
                }
            }

            binding.createdDateText.text = ""
            consentForm.createdDate?.apply {
                // 'Z' is matched as a literal, so the format's zone is set to UTC to read the time
                // as UTC. A string without the milliseconds part makes parse
                // throw, and this bind does not catch it.
                val originalFormat = SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                originalFormat.timeZone = TimeZone.getTimeZone("UTC")
                val date = originalFormat.parse(this)
                // Prints day, abbreviated month and four-digit year in the device's default time
                // zone. A UTC time near midnight can therefore show the neighbouring day.
                val targetFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US)
                val formattedDate = targetFormat.format(date)
                binding.createdDateText.text = formattedDate
            }

            // A markAsDefault of 0 offers the mark-as-default option. Any other value, not only 1,
            // is treated as already default and offers removal.
            if (consentForm.markAsDefault == 0) {
                binding.markDefaultIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_mark_default
                    )
                );
                binding.markDefaultText.apply {
                    text = context.getString(R.string.mark_as_default)
                    setTextColor(ContextCompat.getColor(context, R.color.pitchColor))
                }
            } else {
                binding.markDefaultIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_remove_default
                    )
                )
                binding.markDefaultText.apply {
                    text = context.getString(R.string.remove_as_default)
                    setTextColor(ContextCompat.getColor(context, R.color.color_88C057))
                }
            }
        }
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches it itself. Each
     * holder receives the adapter's event handler.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentFormViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            LayoutConsentFormItemRowBinding.inflate(inflater, parent, false)
        return ConsentFormViewHolder(binding, onItemClickCallback)
    }
}
