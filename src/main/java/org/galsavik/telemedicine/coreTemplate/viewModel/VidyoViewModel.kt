/*
 * Holds participant state for a video call screen in a StateFlow of wrapped user lists; every list
 * change shown here goes through setParticipantList, which emits a new wrapper on viewModelScope.
 * Removal and per-type filtering read the latest emitted list. setArgs must run before
 * videoArguments is read, since that field is lateinit.
 */
package org.galsavik.telemedicine.coreTemplate.viewModel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.lorlania.core.CoreApplication
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.utils.preferences.PreferenceHelper
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen.VideoArguments
import org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen.VideoScreenHelper
import org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen.VidyoUiState

@StabilityInferred(parameters = 0)
class VidyoViewModel : BaseViewModel<VidyoUiState>() {
    var previousCameraStatus: Boolean? = null
    val TAG = "VidyoViewModel"
    val events: MutableState<VideoScreenHelper.VideoScreenEvent?> = mutableStateOf(null)
    val preferenceHelper: PreferenceHelper = CoreApplication.preferencesModule.preferenceHelper

    /**
     * Starts empty, so reads before any emission see no participants.
     */
    private val _participantList = MutableStateFlow(JMMeetingUserList(emptyList()))
    val participantList: StateFlow<JMMeetingUserList> = _participantList.asStateFlow()
    var startTime: Long = 0
    lateinit var videoArguments: VideoArguments
    private val currentParticipants: List<JMMeetingUser>
        get() = participantList.value.list
    var isAlreadyClosing = false
    var callHasStarted = false

    /** Wraps the participant list with a fresh id so every emission is distinct. */
    data class JMMeetingUserList(val list: List<JMMeetingUser>, private val id: UUID = UUID.randomUUID())

    override fun setInitialState() = VidyoUiState.NoVideoState
    fun onParticipantLeft(jmMeetingUser: JMMeetingUser) {
        // The leaving user's uid has "Guest_" stripped before comparing, so a leaving "Guest_42"
        // removes a stored uid "42".
        val filter = currentParticipants.filter {
            it.uid != jmMeetingUser.uid.removePrefix("Guest_")
        }
        setParticipantList(filter)
    }


    fun participantTypeList(participantType: String): SnapshotStateList<JMMeetingUser>? {
        // The participant type is matched ignoring case, so "doctor" matches "Doctor".
        val filterList = participantList.value.list.filter {
            it.participantType.equals(
                other = participantType,
                ignoreCase = true
            )
        }

        // Always returns a new list, empty when no type matches, so changes to it leave the flow's
        // value untouched.
        val snapList = SnapshotStateList<JMMeetingUser>().apply {
            addAll(filterList)
        }
        return snapList
    }

    fun setArgs(args: Bundle) {
        videoArguments = VideoArguments(args)
    }

    fun setParticipantList(participantList: List<JMMeetingUser>) {
        viewModelScope.launch {
            // The wrapper's random id makes each emission unequal to the last, so MutableStateFlow
            // does not drop an update whose list equals the current one.
            this@VidyoViewModel._participantList.emit(JMMeetingUserList(participantList))
        }
    }
}
