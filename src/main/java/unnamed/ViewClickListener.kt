/*
 * One click listener serves many screens by switching on an integer case and running a small
 * handler for it. Handlers cover removing an attached file thumbnail, previewing an image or PDF,
 * toggling a patient group, removing complaint, diagnosis or referred-doctor rows, entering note
 * edit mode, selecting an EHR row, emitting a call request over a socket, and zooming a profile
 * image. Each handler casts owner, firstArg and secondArg to the types it expects, so the creator
 * must pair a case with matching objects or the click throws ClassCastException. The listener
 * keeps no mutable state of its own; every change lands in the activities, adapters, view holders
 * and view models it was given.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.velnovel.MeasurementFragment
import com.google.gson.Gson
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityPatientProfileImageBinding
import com.talrilor.kivihealth.databinding.AddDoctorDetailsBinding
import com.talrilor.kivihealth.databinding.RowComplaintsBinding
import com.talrilor.kivihealth.databinding.RowDiagnosisBinding
import com.talrilor.kivihealth.model.Complaints
import com.talrilor.kivihealth.model.Diagnosis
import com.talrilor.kivihealth.model.request.AllPatientConversationRequest
import com.talrilor.kivihealth.model.request.ReferenceDoctor
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
import com.talrilor.kivihealth.model.response.Case
import com.talrilor.kivihealth.ui.addfile.AddFileActivity
import com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.adapter.MedicalEhrAdapter
import com.talrilor.kivihealth.ui.ehr_new.view_holder.AdviceViewHolder
import com.talrilor.kivihealth.ui.ehr_new.view_holder.ComplaintsViewHolder
import com.talrilor.kivihealth.ui.ehr_new.view_holder.DiagnosisViewHolder
import com.talrilor.kivihealth.ui.files.FullScreenImageOnTouchListener
import com.talrilor.kivihealth.ui.home.patients.PatientProfileImageActivity
import com.talrilor.kivihealth.ui.nms.NmsConsultationAdapter
import com.talrilor.kivihealth.ui.nms.NmsConsultationViewModel
import com.talrilor.kivihealth.ui.patients.DialogPatientGroupAdapter
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * Click listener shared by several screens; [caseId] selects the action and the other
 * fields carry the objects that action works on.
 */
class ViewClickListener : View.OnClickListener {
    /**
     * Cases 0 to 11 each have their own branch; any other value falls through to the profile-image
     * zoom branch.
     */
    @JvmField
    val caseId: Int
    /**
     * The role of each slot differs per case: for case 1 owner is the AddFileActivity and firstArg
     * the Bitmap, while case 3 stores the Bitmap in owner and the activity in firstArg.
     */
    @JvmField
    val firstArg: Any?
    @JvmField
    val secondArg: Any?
    @JvmField
    val owner: Any?

    constructor(userInput: Bitmap?, addFileActivity: AddFileActivity?, path: String?) {
        // Fixes case 1, the preview branch; a null bitmap makes the click treat path as a PDF to
        // open instead of an image.
        caseId = 1
        owner = addFileActivity
        firstArg = userInput
        secondArg = path
    }

    /**
     * General form with parameters in the order caseId, owner, firstArg, secondArg; nothing is
     * checked here, so type mismatches surface only on click.
     */
    constructor(caseId: Int, owner: Any?, firstArg: Any?, secondArg: Any?) {
        this.caseId = caseId
        this.owner = owner
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Same fields as the general constructor but with owner first, caseId last and secondArg typed
     * as String, so callers must follow the parameter names rather than assume one order.
     */
    constructor(owner: Any?, secondArg: String?, firstArg: Any?, caseId: Int) {
        this.caseId = caseId
        this.owner = owner
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * The clicked view v is read only by case 9 and by the fallback zoom branch, which requires it
     * to be non-null.
     */
    override fun onClick(v: View?) {
        when (caseId) {
            // Case 0 removes the thumbnail view firstArg and its path from the selected list; once
            // the last path is gone the scroll strip and divider are hidden, and an already empty
            // list changes nothing.
            0 -> {
                val activity = owner as AddFileActivity
                val path = secondArg as String
                activity.binding.addImageLayout.removeView(firstArg as View?)
                if (activity.viewModel.selectedFilePaths.isNotEmpty()) {
                    activity.viewModel.selectedFilePaths.remove(path)
                    if (activity.viewModel.selectedFilePaths.isEmpty()) {
                        activity.binding.horizontalScrollLayout.visibility = View.GONE
                        activity.binding.dividerView.visibility = View.GONE
                    }
                }
            }
            // Case 2 does the same removal as case 0 for the prescription screen, using its
            // cameraOption container and horizontalScroll strip.
            2 -> {
                val currentView = firstArg as View?
                val path = secondArg as String
                (owner as AddPrescriptionFileActivity).also {
                    it.binding.cameraOption.removeView(currentView)

                    if (it.viewModel.selectedFilePaths.isNotEmpty()) {
                        it.viewModel.selectedFilePaths.remove(path)

                        if (it.viewModel.selectedFilePaths.isEmpty()) {
                            it.binding.horizontalScroll.visibility = View.GONE
                            it.binding.dividerView.visibility = View.GONE
                        }
                    }
                }
            }
            // Case 6 removes the diagnosis row view and its Diagnosis entry together, keeping the
            // saved list in step with the rows on screen.
            6 -> {
                val diagnosisViewHolder = owner as DiagnosisViewHolder
                val rowDiagnosisBinding = firstArg as RowDiagnosisBinding
                val diagnosis = secondArg as Diagnosis
                diagnosisViewHolder.binding.diagnosisLayout.removeView(rowDiagnosisBinding.root)
                diagnosisViewHolder.item.savedDiagnosis.remove(diagnosis)
            }
            // Case 8 refuses to start edit mode while the note EditText in owner is visible, since
            // a pending note must be added or cleared first.
            8 -> {
                val fullScreenImageOnTouchListener: FullScreenImageOnTouchListener =
                    firstArg as FullScreenImageOnTouchListener
                val editText = owner as EditText
                if (editText.visibility == View.VISIBLE) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(
                        fullScreenImageOnTouchListener.context,
                        "Please Either add or clear the selected note",
                        0
                    ).show()
                } else {
                    // Hides the image in secondArg and reveals undo; undoBtn must already be set
                    // or the double-bang throws.
                    val imageView = secondArg as ImageView
                    imageView.visibility = View.INVISIBLE
                    fullScreenImageOnTouchListener.undoBtn!!.visibility = View.VISIBLE
                    fullScreenImageOnTouchListener.isEditMode = true
                }
            }
            // Case 1 shows a fullscreen image dialog when the bitmap is present, otherwise hands
            // path to an external PDF viewer.
            1 -> {
                val addFileActivity = owner as AddFileActivity
                val path = secondArg as String?
                if ((firstArg as Bitmap?) != null) {
                    val dialog = Dialog(
                        addFileActivity,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen
                    )
                    dialog.setContentView(R.layout.dialog_view_image)
                    val img = dialog.findViewById<ImageView>(R.id.zoomedImage)
                    val closeButton = dialog.findViewById<ImageView>(R.id.closeDialog)
                    // The dialog has no other close control, so this button is the in-dialog way
                    // out.
                    closeButton.setOnClickListener { view: View? -> dialog.dismiss() }
                    // Any failure while loading, including a null path hitting the double-bang, is
                    // swallowed and the dialog is still shown.
                    try {
                        val imgFile = File(path!!)
                        KiviUtils.loadImageWithPlaceholder(
                            R.drawable.galleryplaceholder,
                            addFileActivity, img, imgFile.path
                        )
                    } catch (e: Exception) {
                    }
                    dialog.show()
                } else {
                    try {
                        // An ACTION_VIEW intent typed application/pdf lets the system pick a
                        // viewer for the parsed path.
                        val intent = Intent("android.intent.action.VIEW")
                        var uri = Uri.parse(path)
                        intent.setDataAndType(uri, "application/pdf")
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        addFileActivity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        addFileActivity.showOnUiThread("No PDF Viewer Installed")
                    }
                }
            }
            // Case 3 repeats case 1 for the prescription screen, with the bitmap read from owner
            // and the activity from firstArg.
            3 -> {
                val addPrescriptionFileActivity = firstArg as AddPrescriptionFileActivity
                val path = secondArg as String?
                if ((owner as Bitmap?) != null) {
                    val dialog = Dialog(
                        addPrescriptionFileActivity,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen
                    )
                    dialog.setContentView(R.layout.dialog_view_image)
                    val img = dialog.findViewById<ImageView>(R.id.zoomedImage)
                    val closeButton = dialog.findViewById<ImageView>(R.id.closeDialog)
                    closeButton.setOnClickListener { view: View? -> dialog.dismiss() }
                    try {
                        val imgFile = File(path!!)
                        KiviUtils.loadImageWithPlaceholder(
                            R.drawable.galleryplaceholder,
                            addPrescriptionFileActivity, img, imgFile.path
                        )
                    } catch (e: Exception) {
                    }
                    dialog.show()
                } else {
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        var uri = Uri.parse(path)
                        intent.setDataAndType(uri, "application/pdf")
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        addPrescriptionFileActivity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        addPrescriptionFileActivity.showOnUiThread("No PDF Viewer Installed")
                    }
                }
            }
            // Case 7 toggles a group in the adapter's selection, then sets or clears the check
            // icon on the TextView firstArg from the resulting membership. Example: with " Cardio"
            // stored and "Cardio" clicked, the spaced match counts as selected, both forms are
            // removed and the icon is cleared.
            7 -> {
                val dialogPatientGroupAdapter = owner as DialogPatientGroupAdapter
                val group = secondArg as String?
                // A group counts as selected whether it is stored with or without a leading space
                if (!dialogPatientGroupAdapter.selectedItems.contains(" $group") && !dialogPatientGroupAdapter.selectedItems.contains(
                        group
                    )
                ) {
                    // New selections are stored without the leading space; a null group throws
                    // here.
                    dialogPatientGroupAdapter.selectedItems.add(group!!)
                } else {
                    dialogPatientGroupAdapter.selectedItems.remove(group)
                    dialogPatientGroupAdapter.selectedItems.remove(" $group")
                }
                // Membership is checked again after the toggle so the icon shows the final state
                // rather than the state before the click.
                if (!dialogPatientGroupAdapter.selectedItems.contains(" $group") && !dialogPatientGroupAdapter.selectedItems.contains(
                        group
                    )
                ) {
                    (firstArg as TextView).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    return
                }
                (firstArg as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_check,
                    0
                )
            }
            // Case 4 removes a referred-doctor row and its entry. Example: with two saved doctors,
            // removing one leaves a size of 1, which is below 2, so the add row visibility is
            // reset.
            4 -> {
                val adviceViewHolder = owner as AdviceViewHolder
                val referenceDoctorBinding = firstArg as AddDoctorDetailsBinding
                val referenceDoctor = secondArg as ReferenceDoctor
                adviceViewHolder.binding.adviceLayout.removeView(referenceDoctorBinding.root)
                adviceViewHolder.item.savedReferDrs.remove(referenceDoctor)
                if (adviceViewHolder.item.savedReferDrs.size < 2) {
                    // When fewer than two referred doctors remain, the add-doctor row shows again (0).
                    adviceViewHolder.adviceObservable.layoutAddReferDoctorDataVisibility = 0
                }
            }
            // Case 5 removes a complaint row view and its Complaints entry together, as case 6
            // does for diagnoses.
            5 -> {
                val complaintsViewHolder = owner as ComplaintsViewHolder
                val rowComplaintsBinding = firstArg as RowComplaintsBinding
                val complaints = secondArg as Complaints
                complaintsViewHolder.binding.complaintsLayout.removeView(rowComplaintsBinding.root)
                complaintsViewHolder.item.savedComplaints.remove(complaints)
            }
            // Case 9 hands the dialog, its item list, the fragment and the clicked view to
            // MeasurementFragment to handle.
            9 -> MeasurementFragment.onDialogItemClick(
                owner as Dialog?,
                firstArg as ArrayList<*>?,
                secondArg as MeasurementFragment?,
                v
            )
            10 -> {
                val medicalEhrAdapter = owner as MedicalEhrAdapter
                // Marks the clicked row as selected and publishes its item to the header LiveData.
                // The LiveData is created on first access.
                medicalEhrAdapter.selectedPosition =
                    (firstArg as MedicalEhrAdapter.MedicineMainViewHolder).bindingAdapterPosition
                // Assigning value directly is the main-thread LiveData setter, which fits because
                // click callbacks arrive on the main thread.
                medicalEhrAdapter.liveData.value =
                    secondArg as AllEHRResponseItems?
            }
            // Case 11 shows a wait message, then emits a connectExotelCall event on the view
            // model's socket. Nothing is sent when the clinic id, patient id or auth token is
            // empty, yet the message still shows and the button is still disabled.
            11 -> {
                val nmsConsultationAdapter = owner as NmsConsultationAdapter
                val versionViewHolder = secondArg as NmsConsultationAdapter.VersionViewHolder
                val case = firstArg as Case
                val activity = nmsConsultationAdapter.activity
                val message = activity.resources.getString(R.string.please_wait_exotel_call)
                activity.showMessage(message)
                val viewModel: NmsConsultationViewModel = activity.viewModel
                val patientId = case.kiviPatientId
                val consultationId = case.consultationId
                val netmedsPatientId = case.netmedsPatientId
                val appDataManager = viewModel.appDataManager
                if (appDataManager.currentClinicId.isNotEmpty() && !patientId.isNullOrEmpty()) {
                    val authToken = appDataManager.authToken
                    if (!authToken.isNullOrEmpty()) {
                        val payload = JSONObject()
                        val allPatientConversationRequest = AllPatientConversationRequest()
                        try {
                            allPatientConversationRequest.clinicid = appDataManager.currentClinicId
                            allPatientConversationRequest.access_token = appDataManager.authToken
                            // Netmeds patient and consultation ids are sent only when both are
                            // non-empty and neither contains the text null; for example
                            // consultationId "null" leaves both fields unset.
                            if (!consultationId.isNullOrEmpty() && !consultationId.contains(
                                    "null"
                                ) && !netmedsPatientId.isNullOrEmpty() && !netmedsPatientId.contains(
                                    "null"
                                )
                            ) {
                                allPatientConversationRequest.netmedspatientid =
                                    netmedsPatientId
                                allPatientConversationRequest.consultationid = consultationId
                            }
                            allPatientConversationRequest.patientid = patientId
                            // The request is serialized by Gson into a string, so the data field
                            // carries JSON text rather than a nested object.
                            payload.put("data", Gson().toJson(allPatientConversationRequest))
                            viewModel.socketRepository.socketService.socket.emit(
                                "connectExotelCall",
                                payload
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
                // The call button stays disabled for a few seconds to avoid repeated calls
                versionViewHolder.binding.callLayout.isEnabled = false
                // Re-enables the call button 7000 ms later on the main thread, whether or not the
                // request was sent.
                Handler(Looper.getMainLooper()).postDelayed(
                    { versionViewHolder.binding.callLayout.isEnabled = true },
                    7000L
                )
            }
            else -> {
                // Fallback branch: zooms the clicked thumbnail into the full container;
                // objectRef.element becomes the toolbar title.
                val activity = owner as PatientProfileImageActivity
                val objectRef =
                    firstArg as Ref.ObjectRef<*>
                val path = secondArg as String
                val binding: ActivityPatientProfileImageBinding = activity.binding
                binding.container.setBackgroundColor(ContextCompat.getColor(activity, R.color.black))
                activity.setSupportActionBar(binding.toolbar)
                val supportActionBar: ActionBar? = activity.supportActionBar
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true)
                    supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back_white)
                    supportActionBar.title = objectRef.element as CharSequence?
                }
                binding.thumbLayout.visibility = View.GONE
                binding.container.setClickable(false)
                // A null view throws here, since the animation starts from the clicked view's
                // bounds.
                val view = v!!
                // Cancelling a running zoom first keeps two animators from driving expandedImage
                // at once.
                val animator: Animator? = activity.zoomAnimator
                if (animator != null) {
                    animator.cancel()
                }
                ImageUtils.loadImageInto(activity, binding.expandedImage, path)
                val startBounds = Rect()
                val finalBounds = Rect()
                val globalOffset = Point()
                // Both rectangles are taken in global coordinates and then shifted by the
                // container's offset, so they share the container's frame that expandedImage's X
                // and Y use.
                view.getGlobalVisibleRect(startBounds)
                binding.container.getGlobalVisibleRect(finalBounds, globalOffset)
                startBounds.offset(-globalOffset.x, -globalOffset.y)
                finalBounds.offset(-globalOffset.x, -globalOffset.y)
                val startScale: Float
                val startBoundsF = RectF(startBounds)
                val finalBoundsF = RectF(finalBounds)
                // Widen the start bounds to the final aspect ratio so the zoom does not stretch the image
                if (finalBoundsF.width() / finalBoundsF.height() > startBoundsF.width() / startBoundsF.height()) {
                    startScale = startBoundsF.height() / finalBoundsF.height()
                    val startWidth = startScale * finalBoundsF.width()
                    val deltaWidth = (startWidth - startBoundsF.width()) / 2
                    startBoundsF.left -= deltaWidth.toInt().toFloat()
                    startBoundsF.right += deltaWidth.toInt().toFloat()
                } else {
                    startScale = startBoundsF.width() / finalBoundsF.width()
                    val startHeight = startScale * finalBoundsF.height()
                    val deltaHeight = (startHeight - startBoundsF.height()) / 2
                    startBoundsF.top -= deltaHeight.toInt().toFloat()
                    startBoundsF.bottom += deltaHeight.toInt().toFloat()
                }
                // The thumbnail is hidden so only the expanding copy appears to move.
                view.alpha = 0.0f
                binding.toolbar.visibility = View.VISIBLE
                binding.expandedImage.visibility = View.VISIBLE
                // A top-left pivot makes scaling grow from the same corner that the X and Y
                // animations position.
                binding.expandedImage.pivotX = 0.0f
                binding.expandedImage.pivotY = 0.0f
                // Position and scale animate together from the widened start rectangle and
                // startScale to the final bounds at full size.
                val set = AnimatorSet()
                set.play(
                    ObjectAnimator.ofFloat(
                        binding.expandedImage,
                        View.X,
                        *floatArrayOf(startBoundsF.left, finalBoundsF.left)
                    )
                ).with(
                    ObjectAnimator.ofFloat(
                        binding.expandedImage,
                        View.Y,
                        *floatArrayOf(startBoundsF.top, finalBoundsF.top)
                    )
                )
                    .with(
                        ObjectAnimator.ofFloat(
                            binding.expandedImage,
                            View.SCALE_X,
                            *floatArrayOf(startScale, 1f)
                        )
                    )
                    .with(
                        ObjectAnimator.ofFloat(
                            binding.expandedImage,
                            View.SCALE_Y,
                            *floatArrayOf(startScale, 1f)
                        )
                    )
                // The duration comes from the activity, and deceleration slows the zoom as it
                // nears full size.
                set.duration = activity.animationDuration.toLong()
                set.interpolator = DecelerateInterpolator()
                // Clearing zoomAnimator on end or cancel keeps a later click from cancelling an
                // animator that has already finished.
                set.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        activity.zoomAnimator = null
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        activity.zoomAnimator = null
                    }
                })
                set.start()
                // The set is stored only after it starts, so the next click's cancel step can
                // reach it.
                activity.zoomAnimator = set
            }
        }
    }
}
