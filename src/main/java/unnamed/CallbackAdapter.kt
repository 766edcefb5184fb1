/*
 * Routes callbacks from several screens through one object, where the constructor's tag picks the
 * branch and target is cast to the type that branch expects. onActivityResult handles activity
 * results by tag, and any tag without its own branch falls through to the invoice-list case.
 * onConfirm handles delete confirmations: tag 16 goes to the education case and every other tag to
 * the experience case. onConfigureTab and onZoomRegionChanged ignore tag and always cast target to
 * AddPaymentActivity and DrawView. A wrong pairing of tag and target fails with a
 * ClassCastException at the cast, not earlier.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.speech.SpeechRecognizer
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.chat.tabs.ChatTabsActivity
import com.talrilor.kivihealth.databinding.ActivityChatTabsBinding
import com.talrilor.kivihealth.databinding.FragmentAddProgressNotesBinding
import com.talrilor.kivihealth.model.response.Educations
import com.talrilor.kivihealth.model.response.Experiences
import com.talrilor.kivihealth.ui.editprofile.eduexp.education.EducationViewAdapter
import com.talrilor.kivihealth.ui.editprofile.eduexp.experience.ExperienceViewAdapter
import com.talrilor.kivihealth.ui.editprofile.verify.AlreadyVerifiedDialog
import com.talrilor.kivihealth.ui.healthparameter.HealthParameterActivity
import com.talrilor.kivihealth.ui.healthparameter.HealthParameterViewModel
import com.talrilor.kivihealth.ui.healthparameter.graph.GraphActivity
import com.talrilor.kivihealth.ui.healthparameter.graph.GraphViewModel
import com.talrilor.kivihealth.ui.investigationReport.InvestigationActivity
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListFragment
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesFragment
import com.talrilor.kivihealth.ui.payment.add.AddPaymentActivity
import com.talrilor.kivihealth.view.draw_view.views.DrawView
import com.talrilor.kivihealth.view.draw_view.views.ZoomRegionView
import com.velnovel.measurement.Velnovel

// Shared callback object: [tag] selects which action runs against [target].
class CallbackAdapter(
    val target: Any?,
    val tag: Int,
) : ActivityResultCallback<Any?>, TabLayoutMediator.TabConfigurationStrategy,
    ZoomRegionView.OnZoomRegionListener, AlreadyVerifiedDialog.AlreadyVerifiedClickListener {
    /**
     * The result type depends on the tag: a Boolean for tag 2, the raw result for tag 0, and an
     * ActivityResult for every other branch.
     */
    override fun onActivityResult(result: Any?) {
        when (tag) {
            // The lambda is read from the state when the result arrives, so whatever function was
            // last stored in the state receives the result.
            0 -> (target as MutableState<(Any?) -> Unit>).value.invoke(result)
            2 -> {
                val fragment = target as AddProgressNotesFragment
                // A true result starts dictation; false only unchecks the record toggle so it does
                // not stay on with nothing listening.
                val ok = result as Boolean
                if (ok) {
                    if (SpeechRecognizer.isRecognitionAvailable(fragment.requireContext())) {
                        // The builder is cleared and then seeded with the note's current text, so
                        // it begins with what the field already holds instead of an earlier
                        // session's transcript.
                        fragment.transcriptBuilder.setLength(0)
                        (fragment.binding!! as FragmentAddProgressNotesBinding).etProgressNote.text.toString().let {
                            fragment.transcriptBuilder.append(
                                it
                            )
                        }
                        fragment.speechRecognizer.startListening(fragment.speechRecognizerIntent)
                    } else fragment.setActivityTitle("Speech recognition not available")
                } else
                    (fragment.binding!! as FragmentAddProgressNotesBinding).tbAudioRecord.isChecked = false

            }
            8 -> {
                val defaultIndex = ChatTabsActivity.DEFAULT_INDEX
                val activity = target as ChatTabsActivity
                val value = result as ActivityResult
                // The refresh is posted only when the result is RESULT_OK and the view pager
                // already has an adapter; a cancelled result changes nothing.
                if (value.resultCode == Activity.RESULT_OK &&
                    (activity.binding as ActivityChatTabsBinding).viewPager.adapter != null
                ) {
                    // A zero delay still defers the refresh to a later pass of the main loop
                    // rather than running it inside the result callback. If the patients page is
                    // not attached, the refresh is skipped.
                    Handler(Looper.getMainLooper())
                        .postDelayed({ activity.supportFragmentManager.fragments.filterIsInstance<com.talrilor.kivihealth.chat.patient.ChatPatientsFragment>().firstOrNull()?.onRefresh() }, 0L)
                }
            }
            26 -> {
                val defaultInt = GraphActivity.DEFAULT_INT
                val activity = target as GraphActivity
                val value = result as ActivityResult
                // The values are reloaded, and then RESULT_OK is set so this activity passes a
                // success result back to its own caller when it finishes.
                if (value.resultCode == Activity.RESULT_OK) {
                    (activity.viewModel as GraphViewModel).loadParameterValues()
                    activity.setResult(Activity.RESULT_OK)
                }
            }
            27 -> {
                val activity = target as HealthParameterActivity
                val value = result as ActivityResult
                // Only RESULT_OK triggers a reload; any other result code is ignored.
                if (value.resultCode == Activity.RESULT_OK) (activity.viewModel as HealthParameterViewModel).callHealthParameterData()
            }
            28 -> {
                val position = InvestigationActivity.DEFAULT_POSITION
                val investigationActivity = target as InvestigationActivity
                val res = result as ActivityResult
                if (res.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = res.data
                    // A RESULT_OK without an Intent, or one without the key, leaves the report and
                    // the section visibility unchanged.
                    if (data != null) {
                        val sdkInt = Build.VERSION.SDK_INT
                        // On API 33 and later the typed helper is used; older releases use the
                        // untyped getter with the same "velnovel_params" key.
                        val velnovelParams = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                            BundleExtras.getVelnovelParams(data)
                        } else {
                            data.getParcelableArrayListExtra<Parcelable>("velnovel_params")
                        }
                        if (velnovelParams != null) {
                            // The extra is read again, this time as a Velnovel list. If
                            // reportResponse is null, the safe call skips the assignment, but the
                            // visibility changes and the sync below still run.
                            investigationActivity.reportResponse?.velnovelList = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                                BundleExtras.getVelnovelSdkParams(data) as ArrayList<Velnovel>?
                            } else {
                                data.getParcelableArrayListExtra<Velnovel>("velnovel_params")
                            }
                            // The params section is shown and the dates section hidden before the
                            // sync, so the sync runs with the params section already visible.
                            investigationActivity.observable?.setParamsExpanded(View.VISIBLE)
                            investigationActivity.observable?.setDatesExpanded(View.GONE)
                            investigationActivity.syncVelnovelParams()
                        }
                    }
                }
            }
            else -> {
                // The fragment's base activity must be a PatientDetailActivity. The due credit is
                // updated before the invoice list is refreshed.
                val fragment = target as InvoiceListFragment
                val value = result as ActivityResult
                if (value.resultCode == Activity.RESULT_OK) {
                    (fragment.baseActivity as PatientDetailActivity).callDueCreditUpdate()
                    fragment.refreshInvoices()
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The tab label is resolved through the payment activity, and the mapping depends only on
        // position. For example, position 3 gets R.string.online_tab, and position 6 or higher
        // gets R.string.statistics_header.
        tab.text = (target as AddPaymentActivity).getString(
            when (position) {
                0 -> R.string.cash_tab
                1 -> R.string.cards_tab
                2 -> R.string.cheque_tab
                3 -> R.string.online_tab
                4 -> R.string.emi_loan_tab
                5 -> R.string.insurance_tab
                else -> R.string.statistics_header
            }
        )
    }

    override fun onZoomRegionChanged(rect: Rect) {
        // This handler sets zoom on every region change and never turns it off.
        val drawView = target as DrawView
        drawView.zoomEnabled = true
        // The zoom region's centre is scaled by 4, so a centre of (25, 40) is stored as (100,
        // 160). zoomEnabled is set before invalidate so the next draw sees it.
        drawView.zoomCenterX = (rect.centerX() * 4)
        drawView.zoomCenterY = (rect.centerY() * 4)
        drawView.invalidate()
    }

    /**
     * Each branch reads bindingAdapterPosition from the holder to find the entry in the adapter's
     * list that the dialog refers to.
     */
    override fun onConfirm() {
        when(tag){
            16 -> {
                val holder = target as EducationViewAdapter.MyViewHolder
                val educators = holder.adapter
                val isVerified = (educators.educations[holder.bindingAdapterPosition] as Educations).isVerified
                val list = educators.educations
                // Unverified entries are handled locally in the adapter. Verified entries are
                // passed to a fragment's delete method.
                if (!isVerified) {
                    // Only a row that is not the last one is removed. In a list of 3, position 1
                    // is removed, while position 2 is blanked in place, so the last row is never
                    // removed here.
                    if (holder.bindingAdapterPosition != list.size - 1) {
                        list.removeAt(holder.bindingAdapterPosition)
                        educators.notifyItemRemoved(holder.bindingAdapterPosition)
                    } else {
                        // The replacement has empty strings, isVerified false and id 0, so the
                        // last row turns into a blank entry instead of disappearing.
                        val educations = Educations(0)
                        educations.degreeName = ""
                        educations.instituteName = ""
                        educations.from = ""
                        educations.to = ""
                        educations.isVerified = false
                        educations.id = 0
                        list[holder.bindingAdapterPosition] = educations
                        educators.notifyItemChanged(holder.bindingAdapterPosition)
                    }
                } else {
                    val educations = list[holder.bindingAdapterPosition] as Educations
                    val mrnFragment = educators.mrnFragment
                    // mrnFragment is preferred when it is set; otherwise experienceFragment
                    // receives the entry and its position.
                    if (mrnFragment != null) {
                        mrnFragment.deleteEducations(educations, holder.bindingAdapterPosition)
                    } else {
                        val position = holder.bindingAdapterPosition
                        educators.experienceFragment.deleteEducations(educations, position)
                    }
                }
                return
            }
            else -> {
                val holder = ((target as ExperienceViewAdapter.MyViewHolder))
                val experiences = (holder.adapter.experiences[holder.bindingAdapterPosition] as Experiences)
                // An id of 0 marks an entry that is removed only from the local list. Any other id
                // is passed to a fragment for deletion.
                if (experiences.id == 0) {
                    val position = holder.bindingAdapterPosition
                    holder.adapter.experiences.removeAt(position)
                    // After the removal, every row is rebound rather than only the removed row
                    // being animated.
                    holder.adapter.notifyDataSetChanged()
                } else {
                    // As in the education case, mrnFragment takes the delete when it is set, and
                    // experienceFragment receives it otherwise.
                    val mrnFragment = holder.adapter.mrnFragment
                    if (mrnFragment != null) {
                        mrnFragment.deleteExperience(experiences, holder.bindingAdapterPosition)
                    } else {
                        val position = holder.bindingAdapterPosition
                        holder.adapter.experienceFragment.deleteExperiences(
                            experiences,
                            position
                        )
                    }
                }
                return
            }
        }

    }
}
