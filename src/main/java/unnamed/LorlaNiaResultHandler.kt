/*
 * Handles the video-call screen's two result types, chosen by mode. A Boolean result starts init
 * only when it is true. An ActivityResult may carry a file for openPdf.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talrilor.kivihealth.ui.jhh.lorlania.LorlaNiaVideoCallActivity
import com.talrilor.kivihealth.utils.KiviUtils

/**
 * Activity result callbacks of [LorlaNiaVideoCallActivity]:
 *   * `0` – Boolean result; calls [LorlaNiaVideoCallActivity.init] when true
 *   * `1` – [ActivityResult]; on RESULT_OK with a non-empty `filename` extra,
 *     passes the file to [KiviUtils.openPdf]
 */
class LorlaNiaResultHandler(
    val activity: LorlaNiaVideoCallActivity,
    val mode: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(value: Any?) {
        when (mode) {
            0 -> {
                val result = value as Boolean
                if (result) {
                    activity.init()
                }
            }
            else -> {
                val result = value as ActivityResult
                // -1 is Activity.RESULT_OK. Cancelled and other result codes are ignored.
                if (result.resultCode == -1) {
                    val data = result.data
                    val fileName = data?.getStringExtra("filename")
                    // A null or empty filename skips openPdf. Otherwise openPdf gets the filename
                    // read again from the intent, plus the orientation extra, which may be null.
                    if (!fileName.isNullOrEmpty()) {
                        KiviUtils.openPdf(
                            activity,
                            data?.getStringExtra("filename"),
                            data?.getStringExtra("orientation")
                        )
                    }
                }
            }
        }
    }
}
