package com.talrilor.kivihealth.chat

import com.talrilor.kivihealth.data.AppDataManager

/**
 * What the video-call settings dialog needs when Done is tapped: the preferences it stores the
 * call charges in, and the chat screen whose view model places the call.
 */
class ConnectVideoCallCallback(val appDataManager: AppDataManager, val activity: ChatsActivity)
