/*
 * Holds one log record: build_version, timeStamp and level must be given, while identity, user,
 * sender name, meeting and message fields may be null.
 */
package org.galsavik.telemedicine.logger.elkLogUploader.model

data class LogData (
    val build_version: String,
    val timeStamp : String,
    val level : Int,
    val identity : String?,
    val userId : String?,
    val SenderFName : String?,
    val SenderLName : String?,
    val meetingId : String?,
    val message: String?,
)
