/*
 * Media event for a successful join, carrying a string uid.
 */
package com.lorlania.core.mediaEngine.jmmedia

data class JMonJoinSuccess(val uid:String) : JMMediaEvent
