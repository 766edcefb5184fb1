/*
 * Holds global mutable switches as vars on nested singletons, so any code can read or change them
 * at runtime and the values last for the process lifetime.
 */
package org.galsavik.telemedicine.config

object LorlaNiaCoreTemplateUiConfig {
    object FeatureManager {
        var isChatEnabled: Boolean = false
        var isParticipantPanelEnabled: Boolean = true
        var enableShareScreen: Boolean = true
        var enableFlipCamera: Boolean = true
        var isMoreFeaturesEnabled: Boolean = false

        /**
         * Among these options, only recording starts enabled.
         */
        object MoreOptions {
            var isAudioOnlyModeEnabled: Boolean = false
            var isRecordingEnabled: Boolean = true
            var isShareEnabled: Boolean = false
            var isVirtualBackgroundEnabled: Boolean = false
        }

        /**
         * Every top-bar switch starts disabled until set.
         */
        object TopControlBar {
            var showMeetingTitle: Boolean = false
            var showMeetingTimer: Boolean = false
            var showConnectionStateIndicator: Boolean = false
            var showAudioOptions: Boolean = false
            var showMeetingInfo: Boolean = false
        }
    }
}
