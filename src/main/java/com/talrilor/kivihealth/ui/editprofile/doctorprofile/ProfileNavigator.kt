/*
 * Callback that reports a profile operation's message and whether it succeeded.
 */
package com.talrilor.kivihealth.ui.editprofile.doctorprofile

interface ProfileNavigator{
    fun onProfileResult(message:String,Success:Boolean)
}
