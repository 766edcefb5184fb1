/*
 * Displays a preview of print text sections and an optional image in a dialog built from a
 * data-binding layout. The six HTML strings passed in are parsed into Spanned values once in
 * onCreate. They are then stored in a PreviewDialogObserver, whose bindable properties the layout
 * reads. The bitmap only decides whether the image view is shown.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.common

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.text.HtmlCompat
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogTextEditorPreviewBinding

class PreviewDialog(
    context: Context,
    private val titleText: String?,
    private val subtitleText: String?,
    private val bodyText: String?,
    private val footerText: String?,
    private val noteText: String?,
    private val signatureText: String?,
    private val previewBitmap: Bitmap?
    ) : Dialog(context,
    R.style.MaterialDialogSheet) {
    private lateinit var binding: DialogTextEditorPreviewBinding
    private var observer: PreviewDialogObserver? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        binding = DialogTextEditorPreviewBinding.inflate(inflater)
        setContentView(binding.root)
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false)
        // Exposes the dialog itself to the layout's variable, next to the observer that holds the
        // texts.
        binding.previewDialog = this
        observer = PreviewDialogObserver()
        binding.previewDialogObserver = observer
        // A null bitmap hides the image view with GONE, so it takes no space in the layout.
        previewBitmap?.let {
            binding.previewImage.visibility = View.VISIBLE
            binding.previewImage.setImageBitmap(it)
        }?:kotlin.run {
            binding.previewImage.visibility = View.GONE
        }
        observer?.apply {
            // A null input stays null rather than becoming empty text. Compact mode separates
            // block elements with single line breaks.
            titleText = this@PreviewDialog.titleText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            // The observer's setters raise no change event, so each assignment is followed by an
            // explicit notification for its BR id.
            notifyPropertyChanged(BR.titleText)
            subtitleText = this@PreviewDialog.subtitleText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            notifyPropertyChanged(BR.subtitleText)
            bodyText = this@PreviewDialog.bodyText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            notifyPropertyChanged(BR.bodyText)
            footerText = this@PreviewDialog.footerText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            notifyPropertyChanged(BR.footerText)
            noteText = this@PreviewDialog.noteText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            notifyPropertyChanged(BR.noteText)
            signatureText = this@PreviewDialog.signatureText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            notifyPropertyChanged(BR.signatureText)
        }

    }
}
