/*
 * Wraps a message string as a JMMeetingJoinError, compared by message content.
 */
package com.lorlania.core.main

data class OtherError(val errorMessage: String) : JMMeetingJoinError
