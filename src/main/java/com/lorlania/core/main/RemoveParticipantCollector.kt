/*
 * Handles the result of removing a participant from the meeting. A failure is reported as a core
 * SDK error. A success updates local state only under one media engine.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.mediaEngine.jmmedia.JMuserLeft
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveParticipantCollector(
    private val jmClient: JMClient,
    private val targetParticipant: JMMeetingUser
) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        if (value.isFailure) {
            jmClient.invokeCoreSDKError(
                coreSDKErrorType = CoreSDKErrorType.FailToRemoveParticipant, message =
                value.exceptionOrNull()?.message
            )
            return
        }

        // Only under the JMMEDIA engine is a user-left event made here, with reason "Host
        // Removed", and passed to the usual leave handler. Other engines do nothing on success.
        if (jmClient.currentRoom.mediaEngine == MediaEngine.JMMEDIA.value) {
            jmClient.handleJMuserLeft(JMuserLeft(targetParticipant.uid, "Host Removed"))
        }
    }
}
