package com.lorlania.core.main

/**
 * Why the local user could not join, in OnUserFailedToJoinMeeting.
 */
interface JMMeetingJoinError

object InvalidConfigurationError : JMMeetingJoinError

object FailedToRegister : JMMeetingJoinError

object InvalidMeetingDetails : JMMeetingJoinError

object MeetingExpired : JMMeetingJoinError

object MeetingNotStartedYet : JMMeetingJoinError

object ParticipantLimitReached : JMMeetingJoinError

object NetworkError : JMMeetingJoinError
