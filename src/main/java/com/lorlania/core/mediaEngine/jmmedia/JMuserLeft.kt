/*
 * Media event for a user leaving, with optional id and reason strings.
 */
package com.lorlania.core.mediaEngine.jmmedia

data class JMuserLeft(val id:String?,val reason:String?)  : JMMediaEvent
