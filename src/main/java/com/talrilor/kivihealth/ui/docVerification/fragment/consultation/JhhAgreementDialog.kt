/*
 * Shows a consent dialog without a title bar, setting its title and message text in code over the
 * inflated layout. Each button gets a listener built with this dialog. Callers learn the answer
 * through acceptInterface, so they should set it before showing the dialog.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.consultation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogHealthPatriConsentBinding
import unnamed.AgreeClickListener
import unnamed.RejectClickListener

class JhhAgreementDialog(context: Context) : Dialog(context) {

  /** Receives the answer; the agree and reject buttons' listeners call it. */
  var acceptInterface: AcceptInterface? = null

  interface AcceptInterface {
    fun onAccept()
    fun onReject()
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This must run before setContentView, because the framework throws if a window feature is
    // requested after content is added.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    val binding: DialogHealthPatriConsentBinding
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.dialog_health_patri_consent, null, false)
    setContentView(binding.getRoot())
    // While cancelable, back press or outside touch closes the dialog without either button's
    // listener running.
    setCancelable(true)

    // Views are found through the dialog after setContentView; the binding is used only for its
    // root.
    val textMsg =
      findViewById<View>(R.id.textMsg) as TextView
    val textTitle =
      findViewById<View>(R.id.textTitle) as TextView
    textTitle.text = "Jhh Agreement"
    textMsg.text = "Agreement"

    findViewById<View>(R.id.btnCancel)
      .setOnClickListener(RejectClickListener(this))
    findViewById<View>(R.id.btnYes)
      .setOnClickListener(AgreeClickListener(this))

  }
}
