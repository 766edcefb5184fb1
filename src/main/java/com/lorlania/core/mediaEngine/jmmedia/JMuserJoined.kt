/*
 * Media event wrapping a non-null UserInfo for a user who joined.
 */
package com.lorlania.core.mediaEngine.jmmedia

import com.galsavik.jmmediasdk.UserInfo

data class JMuserJoined(val user: UserInfo) : JMMediaEvent
