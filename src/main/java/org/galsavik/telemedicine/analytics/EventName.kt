/*
 * Holds the string constants used as the event name of an AnalyticsEvent, grouped by the screen
 * they belong to. Being const, each value is inlined at its use sites, so callers in other modules
 * pick up a changed value only when they are rebuilt.
 */
package org.galsavik.telemedicine.analytics

object EventName {

    //Onboarding Events
    const val GET_STARTED = "get_started"
    const val SKIP_ONBOARDING = "skip_onboarding"

    //Lobby/Homepage Events
    const val AD_BANNER = "ad_banner"
    const val JOIN_PARTY = "join_party"
    const val START_PARTY = "start_party"
    const val CHAT = "chat"
    const val LANGUAGE_SELECTION = "language_selection"
    const val PAGE_LOAD = "pageload"
    const val JOIN_PARTY_ERROR = "join_party_page_error"

    //Rejoin Party Page
    const val CANCEL = "cancel"
    const val REJOIN_PARTY = "rejoin_party"

    //Join Party Page
    const val SHARE_INVITE = "share_invite"

    /**
     * No heading groups the constants from here down. Their values keep the lower-case,
     * underscore-separated form used by most of the names above.
     */
    const val VIDEO_PLAY = "video_play"
    const val VIDEO_PAUSE = "video_pause"
    const val GIF_SENT = "gif_sent"
    const val EMOJI_SENT = "emoji_sent"
    const val SENT_MESSAGE = "sent_message"
    const val VIDEO_ON = "video_on"
    const val VIDEO_OFF = "video_off"
    const val MIC_ON = "mic_on"
    const val MIC_OFF = "mic_off"
    const val LEAVE_PARTY = "leave_party"
    const val MENU_PARTY_VOLUME = "menu_party_volume"
    const val MENU_MEDIA_VOLUME = "menu_media_volume"
    const val MENU_ADD_PARTICIPANTS = "menu_add_participants"
    const val CLOSE = "close"
}
