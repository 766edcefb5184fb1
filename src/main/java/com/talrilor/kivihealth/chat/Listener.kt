/*
 * Callbacks for chat screen actions: camera, attachments, sending, calls, options and going back.
 */
package com.talrilor.kivihealth.chat

interface Listener {
    fun openCamera()
    fun  onAttachFile()
    fun  connectVideoCall()
    fun  goBack()
    fun  onMessageSend()

    fun  onOptionClick()

    fun  startPhoneCall()
}
