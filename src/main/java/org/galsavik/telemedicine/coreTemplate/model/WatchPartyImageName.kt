package org.galsavik.telemedicine.coreTemplate.model

/**
 * Watch party bottom control names
 */
enum class WatchPartyImageName {
    /**
     * Constant names are stored as strings in bottomControlList; renaming changes them.
     */
    FlipCamera, Video, Audio, Leave, Chat, Participants, Share
}
