/*
 * Starts or stops speech recognition as a toggle changes, provided RECORD_AUDIO is granted. On API
 * 23 and above without the permission, it requests it with code 204 and unchecks the toggle
 * instead. Turning the toggle on swaps a new StringBuilder into the shared ref before listening
 * starts. Turning it off only stops listening.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.speech.SpeechRecognizer
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ToggleButton

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import kotlin.jvm.internal.Ref

class SpeechToggleListener(
    @JvmField val activity: FragmentActivity,
    @JvmField val toggleButton: ToggleButton,
    @JvmField val str: Ref.ObjectRef<StringBuilder>,
    @JvmField val editText: EditText,
    @JvmField val mSpeechRecognizerInstance: SpeechRecognizer,
    @JvmField val mSpeechRecognizerIntent: Intent
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        // checkSelfPermission returns 0 when granted, so any other value counts as missing. Below
        // API 23 the check is skipped.
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
            ActivityCompat.requestPermissions(activity, arrayOf("android.permission.RECORD_AUDIO"), 204)
            toggleButton.isChecked = false
        } else {
            if (checked) {
                // start from the text already typed into the field
                val builder = StringBuilder()
                // The ref gets a new builder rather than clearing the old one, so anyone still
                // holding the previous builder keeps its text.
                str.element = builder
                builder.append(editText.text.toString())
                mSpeechRecognizerInstance.startListening(mSpeechRecognizerIntent)
            } else {
                mSpeechRecognizerInstance.stopListening()
            }
        }
    }
}
