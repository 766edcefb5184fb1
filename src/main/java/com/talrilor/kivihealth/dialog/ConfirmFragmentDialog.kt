package com.talrilor.kivihealth.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.talrilor.kividoctors.R

/**
 * Asks to confirm deleting a parameter and hands position back to the listener. position is kept
 * in the arguments, so the framework can re-create the dialog (as on rotation) through the no-arg
 * constructor.
 */
class ConfirmFragmentDialog() : DialogFragment() {
    constructor(extra: String, position: Int) : this() {
        arguments = Bundle().apply { putInt("position", position) }
    }
    val position: Int get() = requireArguments().getInt("position")
    var listener: ConfirmNameListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(R.layout.dialog_confirm_fragmentt, container)
        val yes = v.findViewById<TextView>(R.id.yestext)
        val no = v.findViewById<TextView>(R.id.notext)
        val text = v.findViewById<TextView>(R.id.showMessage)
        text.text=resources.getString(R.string.delete_parameter_message)

        // Yes does not dismiss here, so closing is left to the listener. With no listener the tap
        // has no effect.
        yes.setOnClickListener {
            listener?.onConfirmed(position)
        }

        no.setOnClickListener {
            dismiss()
        }

        return v
    }

    interface ConfirmNameListener {
        fun onConfirmed(position: Int)
    }
}
