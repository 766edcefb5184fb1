/*
 * Serves PatientDetailActivity in two roles: as the result callback for the activities it
 * launches, and as the tab-title strategy for its TabLayoutMediator. caseKind selects how a result
 * is handled. Every result branch ignores non-OK codes. On RESULT_OK, each branch posts its work
 * to the main looper after a delay instead of running it at once.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.utils.KiviUtils

class PatientDetailTabCallback constructor(
    val activity: PatientDetailActivity,
    val caseKind: Int
) : ActivityResultCallback<ActivityResult>,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onActivityResult(result: ActivityResult) {
        when (caseKind) {
            1 -> {
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // Case 1 calls setTimelineItemIndex(true) directly after 500 ms. Cases 2
                        // to 4 post a PatientDetailTabRunnable with kinds 2, 3 and 3.
                        Handler(Looper.getMainLooper()).postDelayed({ activity.setTimelineItemIndex(true) }, 500)
                    }
                }
            }
            2 -> {
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        Handler(Looper.getMainLooper()).postDelayed(PatientDetailTabRunnable(activity, 0x02), 500)
                    }
                }
            }
            3 -> {
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        Handler(Looper.getMainLooper()).postDelayed(PatientDetailTabRunnable(activity, 0x03), 500)
                    }
                }
            }
            4 -> {
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        Handler(Looper.getMainLooper()).postDelayed(PatientDetailTabRunnable(activity, 0x03), 500)
                        // The runnable is posted whether or not a filename came back. The PDF
                        // opens only for a non-empty filename, and orientation may be null.
                        result.data?.getStringExtra("filename")?.takeIf { it.isNotEmpty() }?.let {
                            KiviUtils.openPdf(
                                activity, result.data?.getStringExtra("filename"),
                                result.data?.getStringExtra("orientation")
                            )
                        }
                    }
                }
            }
            5 -> {
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // Case 5 waits 1000 ms, twice as long as the other branches, and uses
                        // runnable kind 4.
                        Handler(Looper.getMainLooper()).postDelayed(PatientDetailTabRunnable(activity, 0x04), 1000)
                    }
                }
            }
            else -> {
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // Any caseKind outside 1 to 5, including 0, lands here and uses kind 1.
                        Handler(Looper.getMainLooper()).postDelayed(PatientDetailTabRunnable(activity, 0x01), 500)
                    }
                }
            }
        }
    }

    /**
     * Positions 0 to 5 map to fixed titles. Any position above 5 reuses the files title, so an
     * extra page still gets a label.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int): Unit {
        tab.setText(
            when (position) {
                0 -> activity.getString(R.string.patientInfo)
                1 -> activity.getString(R.string.timeline)
                2 -> activity.getString(R.string.bookappointment)
                3 -> activity.getString(R.string.invoices)
                4 -> activity.getString(R.string.receipt)
                5 -> activity.getString(R.string.files)
                else -> activity.getString(R.string.files)
            }
        )
    }
}
