package com.talrilor.kivihealth.utils.eventbus

/**
 * App-wide events sent through EventBus.
 */
enum class AppEvent {
    /** Close the current screen. */
    ACTION_FINISH,

    /** The stored password no longer logs in: ask the user for it again. */
    VALIDATE_PASSWORD,

    /** The device was unlocked. */
    PHONE_UNLOCK
}
