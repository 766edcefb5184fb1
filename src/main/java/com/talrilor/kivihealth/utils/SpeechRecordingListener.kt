/*
 * Routes speech-recognition callbacks into an EditText and a toggle button. Final results append
 * the top hypothesis to a StringBuilder held in a shared Ref, so the caller and this listener
 * build up the same text. Partial results display that stored text plus the current hypothesis
 * without keeping it. Both the end of speech and an error uncheck the toggle, and an error also
 * shows a toast with a message from KiviUtils.
 */
package com.talrilor.kivihealth.utils

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.widget.EditText
import android.widget.Toast
import android.widget.ToggleButton
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref

/**
 * The builder is read through recordingText.element on every call, so the caller can replace it
 * between sessions.
 */
class SpeechRecordingListener(
    private val toggleButton: ToggleButton,
    private val activity: FragmentActivity,
    private val recordingText: Ref.ObjectRef<StringBuilder?>,
    private val editText: EditText
) : RecognitionListener {
    // The shared builder must have been set before any results arrive.
    private fun recordingInput(): StringBuilder =
        recordingText.element
            ?: throw UninitializedPropertyAccessException("lateinit property recordingInput has not been initialized")

    override fun onReadyForSpeech(params: Bundle?) {
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
        // Unchecking the toggle marks recording as stopped once the user goes quiet.
        toggleButton.isChecked = false
    }

    override fun onError(error: Int) {
        val errorMessage: String = KiviUtils.getSpeechErrorMessage(error)
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
        toggleButton.isChecked = false
    }

    override fun onResults(results: Bundle?) {
        // The recognizer orders hypotheses by decreasing confidence, so index 0 is the best match.
        val transcribedText = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        transcribedText?.takeIf {
            it.isNotEmpty()
        }?.let {
            // A space goes before each final result: "hello" then "world" give " hello world".
            recordingInput().append(" ")
                .append(it[0])
            val appendedText: String = recordingInput().toString()
            editText.setText(appendedText)
            // Keeps the cursor at the end of the rewritten text.
            editText.setSelection(editText.text.toString().length)
        }
    }

    override fun onPartialResults(partialResults: Bundle?) {
        val transcribedText = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        transcribedText?.takeIf {
            it.isNotEmpty()
        }?.let {
            // Partial results are shown after the builder's text but not stored; only final ones are appended.
            val appendedText: String = recordingInput().toString() + " " + it[0]
            editText.setText(appendedText)
            editText.setSelection(editText.text.toString().length)
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }
}
