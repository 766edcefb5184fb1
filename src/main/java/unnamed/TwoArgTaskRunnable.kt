/*
 * Runs one small UI, view-model or socket action, picked by kind, using first and second as that
 * action's inputs. Each branch casts its two arguments and then makes one or a few calls: it sizes
 * a fragment's pager, passes Resource results to view models, shows toasts, sets bound views,
 * releases a surface pair, feeds chat messages into ChatsViewModel, starts VideoCallsActivity, or
 * hands data to a CoreWebSocketManager. No state is kept between runs beyond the three constructor
 * values.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.Surface
import android.widget.Toast

import androidx.camera.video.internal.audio.AudioSource

import com.lorlania.core.websocket.CoreWebSocketManager
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.chat.ChatsViewModel
import com.talrilor.kivihealth.chat.conversation.ConversationFragment
import com.talrilor.kivihealth.data.db.model.ClinicSettings
import com.talrilor.kivihealth.databinding.ActivityAddPatientNewBinding
import com.talrilor.kivihealth.databinding.FragmentAddEhrTabBinding
import com.talrilor.kivihealth.databinding.FragmentBookAppointmentBinding
import com.talrilor.kivihealth.model.response.ConversationChatdata
import com.talrilor.kivihealth.model.response.MessageResponse
import com.talrilor.kivihealth.model.response.VideoCallResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.ui.addfile.AddFileViewModel
import com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment
import com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.add.AddEmailTemplateViewModel
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrTabFragment
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.ui.viewpager_adapter.FragmentViewPagerAdapter
import com.talrilor.kivihealth.utils.Constants
import com.talrilor.kivihealth.video.VideoCallsActivity


import org.json.JSONObject

/**
 * One Runnable type whose behaviour is chosen by kind. first and second are cast to whatever that
 * kind expects, so mismatched arguments fail with ClassCastException only when run, not when
 * constructed. The kinds that only library code posted stand in TwoArgTaskRunnableLibraryBranches.
 */
class TwoArgTaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {
        // The when has no else branch, so kinds 5 to 7, 11 to 13, 18 and any kind above 21 return
        // without doing anything.
        when (kind) {
            0 -> {
                val addEhrTabFragment = first as AddEhrTabFragment
                val fragmentViewPagerAdapter = second as FragmentViewPagerAdapter
                // The binding is read only while the fragment reports one, so a run posted after
                // the view is gone does nothing; second is still cast before this check.
                if (addEhrTabFragment.hasBinding()) {
                    (addEhrTabFragment.binding!! as FragmentAddEhrTabBinding).run {
                        val size = fragmentViewPagerAdapter.fragments
                        // The limit is never below 1. For example, three fragments give 3, so
                        // every page stays alive, and an empty list gives 1.
                        val pgDoc = if (size.size > 0) {
                            size.size
                        } else {
                            1
                        }
                        viewPager.offscreenPageLimit = pgDoc
                    }
                }
            }
            1 -> {
                val addEmailTemplateViewModel = first as AddEmailTemplateViewModel
                val resource = second as Resource<Long?>
                // The resource is passed on unchanged, so whatever state it holds (success, error
                // or loading) is handled by updateResult.
                addEmailTemplateViewModel.updateResult(resource)
            }
            2 -> {
                val addFileViewModel = first as AddFileViewModel
                val resource = second as Resource<Boolean>
                // LiveData.postValue may be called from any thread. If several values are posted
                // before the main thread runs, observers only see the last one.
                addFileViewModel.uploadResult.postValue(resource)
            }
            3 -> {
                val bitmap = first as Bitmap?
                val addPatientActivity = second as AddPatientActivity
                // A null bitmap leaves the current profile image as it was, but second is still
                // cast to AddPatientActivity first.
                if (bitmap != null) {
                    (addPatientActivity.binding as ActivityAddPatientNewBinding).run {
                        profileImage.setImageBitmap(bitmap)
                    }
                }
            }
            4 -> {
                val activity = first as Activity
                val msg = second as String
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            }
            8 -> {
                // The throwable is handed on unchanged to the audio source callback's onError.
                val t = second as Throwable
                val sourceProperties = first as AudioSource.AudioSourceCallback
                sourceProperties.onError(t)
            }
            9 -> {
                val baseActivity = first as BaseActivity<*, *>
                val code = second as String
                // The toast uses the application context, not the activity itself.
                Toast.makeText(baseActivity.applicationContext, code, Toast.LENGTH_SHORT).show()
            }
            10 -> {
                val bookAppointmentFragment = first as BookAppointmentFragment
                if (bookAppointmentFragment.hasBinding()) {
                    (bookAppointmentFragment.binding!! as FragmentBookAppointmentBinding).run {
                        // The ClinicSettings cast happens only when a binding exists, so a wrong
                        // second argument fails only in that case.
                        val clinicSettings = second as ClinicSettings
                        checkBox2.isChecked = clinicSettings.notifyDoctorEmail
                        checkBox3.isChecked = clinicSettings.doctorInstantAppointmentSMS
                        appCompatCheckBox.isChecked = clinicSettings.instantAppointmentSMS
                        checkBox4.isChecked = clinicSettings.notifyPatientEmail
                        checkBox5.isChecked =
                            clinicSettings.sixMonthReminderCall

                        with(bookAppointmentFragment.viewModel as BookApptFragmentViewModel) {
                            // moreSettings is a JSON string. If it is null or has no sendAppLink
                            // key, checkBox1 is unchecked. If it is {"sendAppLink":true}, the box
                            // is checked. A string that is not valid JSON makes the JSONObject
                            // constructor throw JSONException.
                            val moreSettings: JSONObject? = clinicSettings.moreSettings?.let { JSONObject(it) }
                            val showAppLink: Boolean =
                                moreSettings?.optBoolean("sendAppLink", false) == true
                            checkBox1.isChecked = showAppLink
                        }

                    }
                }
            }

            14 -> {
                val surface = first as Surface
                val surfaceTexture = second as SurfaceTexture
                // The Surface is released before the SurfaceTexture it was built on.
                surface.release()
                surfaceTexture.release()
            }
            15 -> {
                val messageList = first as ArrayList<MessageResponse>
                val activity = second as ChatsActivity
                // The list is reversed in place, so the caller's own list changes. For example,
                // [a, b, c] becomes [c, b, a] before it is added.
                messageList.reverse()
                (activity.viewModel as ChatsViewModel).addMessageResponses(messageList)
            }
            16 -> {
                val activity = first as ChatsActivity
                val response = second as VideoCallResponse
                // Loading is hidden before any checks, so it is cleared even when a check below
                // returns early.
                activity.showLoading(false)

                // apiKey, publisherToken and sessionId must all be non-null and non-empty. If any
                // one fails, the run ends without a message.
                val apiKey = response.apiKey
                if (apiKey.isNullOrEmpty()) return
                else {
                    val publicToken = response.publisherToken
                    if (publicToken.isNullOrEmpty()) return
                    else {
                        val sessionId = response.sessionId
                        if (sessionId.isNullOrEmpty()) return
                        else {
                            // When debugEnabled is true, no call is started and a string resource
                            // message is shown instead.
                            if (!Constants.debugEnabled) {
                                with(activity.viewModel as ChatsViewModel) {
                                    val patientId = kiviPatientId
                                    val patientName = this.patientName
                                    val patientImage = patientAvatar
                                    val patientExtId = netmedsPatientId
                                    val consultationId = this.consultationId
                                    val intent = Intent(
                                        activity,
                                        VideoCallsActivity::class.java
                                    ).apply {
                                        // Extras are stored under these lowercase string keys, and
                                        // netmedspatient is always set to true.
                                        putExtra("token", response.publisherToken)
                                        putExtra("apikey", response.apiKey)
                                        putExtra("sessionid", response.sessionId)
                                        putExtra("patientid", patientId)
                                        putExtra("patientname", patientName)
                                        putExtra("patientimage", patientImage)
                                        putExtra("netmedspatient", true)
                                        putExtra("netmedspatientid", patientExtId)
                                        putExtra("consultationid", consultationId)
                                    }
                                    activity.startActivity(intent)
                                }
                            } else {
                                activity.showOnUiThread(activity.resources.getString(R.string.video_call_message))
                            }

                        }
                    }
                }
            }
            17 -> {
                val activity = first as ChatsActivity
                with(activity.viewModel as ChatsViewModel) {
                    // Gson turns the JSON string "null" into a null response, which is skipped
                    // below. Malformed JSON makes fromJson throw.
                    val response =
                        mGson.fromJson(second as String, MessageResponse::class.java) as MessageResponse?
                    val fromUser: String? = response?.fromuser
                    val toUser: String? = response?.touser

                    // Only messages exchanged between this patient and the current user are added
                    val skip = (response == null || fromUser.isNullOrEmpty() || toUser.isNullOrEmpty() ||
                            (response.fromuser != kiviPatientId || response.touser != appDataManager.getUserId())) &&
                            (response == null || response.fromuser != appDataManager.getUserId()
                                    || response.touser != kiviPatientId)
                    // A message is added when either direction matches. For example, if fromuser
                    // equals kiviPatientId and touser equals the current user id, the first group
                    // is false, so skip is false. The reverse direction clears the second group
                    // instead.
                    if (!skip) {
                        (activity.viewModel as ChatsViewModel).addMessageResponse(response!!)
                    }
                }
            }
            19 -> {
                val conversationFragment = first as ConversationFragment
                val messageResponses = second as ArrayList<ConversationChatdata>?
                messageResponses?.run {
                    // The whole chat list is replaced, not merged. A null argument leaves the list
                    // and its display unchanged.
                    conversationFragment.chatList.clear()
                    conversationFragment.chatList.addAll(messageResponses)
                    conversationFragment.refreshList()
                }
            }
            20 -> {
                val response = first as JSONObject
                val socketManager = second as CoreWebSocketManager
                // The JSON object is handed to the socket manager as is, for it to parse.
                socketManager.socketResponseParse(response)
            }
            21 -> {
                val eventType = first as String
                val socketManager = second as CoreWebSocketManager
                // The event type string is passed straight to sendAckEvent.
                socketManager.sendAckEvent(eventType)
            }
        }
    }


}
