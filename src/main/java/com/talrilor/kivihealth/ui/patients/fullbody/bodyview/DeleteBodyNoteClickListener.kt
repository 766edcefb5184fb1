/*
 * Deletes one body note when its view is clicked. On the IO dispatcher it calls the delete API for
 * the view model's patient. Back on the main thread, it removes the same note from the shown
 * side's list and reports the outcome through updateResult. The launched job goes to postLoading,
 * and no request is made while patientId is null.
 */
package com.talrilor.kivihealth.ui.patients.fullbody.bodyview

import android.view.View
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.model.response.FullBodyDetails
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteBodyNoteClickListener(
    private val fragment: BodyViewFragment,
    private val details: FullBodyDetails
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.getViewModel().run {
            patientId?.let { patientId ->
                postLoading(viewModelScope.launch(Dispatchers.IO) {
                    val result = apiHelper.deleteBodyNote(patientId, details.id.toString())
                    withContext(Dispatchers.Main) {
                        result?.let {
                            // Typed as Resource<*> so a success can be replaced with a result that
                            // carries the deleted note.
                            var fullBodyResult: Resource<*>? = result
                            if (fullBodyResult?.status == Status.SUCCESS) {
                                // Drop the deleted note from the list of the current view
                                if (currentView == "front") {
                                    // indexOf depends on FullBodyDetails equality. A note not
                                    // found gives -1 and is skipped, so removeAt is never called
                                    // with -1.
                                    fullBodyResponse?.front?.indexOf(details)?.takeIf { it >= 0 }?.let { index ->
                                        fullBodyResponse?.front?.removeAt(index)
                                    }
                                } else if (currentView == "side") {
                                    fullBodyResponse?.side?.indexOf(details)?.takeIf { it >= 0 }?.let { index ->
                                        fullBodyResponse?.side?.removeAt(index)
                                    }
                                } else if (currentView == "back") {
                                    fullBodyResponse?.back?.indexOf(details)?.takeIf { it >= 0 }?.let { index ->
                                        fullBodyResponse?.back?.removeAt(index)
                                    }
                                }
                                // If currentView matches none of the three sides, nothing is
                                // removed but success is still reported. A failure is passed on
                                // unchanged.
                                fullBodyResult = Resource(Status.SUCCESS, it.message, details)
                            }
                            // A null API result skips this block, so no outcome is reported.
                            updateResult(fullBodyResult)
                        }
                    }
                })
            }
        }
    }
}
