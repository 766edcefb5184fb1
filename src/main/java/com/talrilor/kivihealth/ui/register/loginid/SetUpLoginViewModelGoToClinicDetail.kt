/*
 * Builds a sign-up notice for a doctor and sends it through the repository's Slack call. It first
 * asks the connectivity service whether the active network is Wi-Fi and, if so, formats the Wi-Fi
 * IPv4 address. It then joins the registration details from the view model's arguments with the
 * given e-mail into one message. That message is wrapped in an attachment and a request, which are
 * handed to repository.callSlackAPI.
 */
package com.talrilor.kivihealth.ui.register.loginid

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.model.request.SlackNotificationAttachmentsRequest
import com.talrilor.kivihealth.model.request.SlackNotificationRequest
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import unnamed.getStringRes

/**
 * Sends the sign-up details of the doctor, with the device's Wi-Fi address, as a Slack notification.
 */
suspend fun SetUpLoginViewModel.goToClinicDetail(email: String) {
    // Kept as the reported address unless Wi-Fi is detected and its address is read.
    var ip = "127.0.0.0";
    var isWifi = false
    val mContext = KiviApplication.getInstance()
    try {
        val connManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mWifi: NetworkInfo? = connManager.activeNetworkInfo
        // A null active network, or any exception above, leaves isWifi false.
        isWifi = mWifi?.type == ConnectivityManager.TYPE_WIFI
    } catch (e : Exception) {
        e.printStackTrace()
    }
    if (isWifi) {
        val wifiContext = KiviApplication.getInstance()
        val ipAddress: String? = try {
            val mWifiMgr = wifiContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo: WifiInfo = mWifiMgr.connectionInfo
            val ipInt: Int = wifiInfo.ipAddress
            // WifiInfo.ipAddress holds the octets least significant byte first, so writing it
            // little-endian restores their order; for example, 0x04030201 becomes 1.2.3.4.
            InetAddress.getByAddress(
                ByteBuffer.allocate(java.lang.Integer.BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(ipInt).array()
            ).hostAddress
        } catch (ex: UnknownHostException) {
            ex.printStackTrace()
            null
        }
        ip = ipAddress ?: ip
    }
    var profileStr = getStringRes(R.string.dr)
    // Missing arguments or keys still add text, since Kotlin's String plus and string templates
    // render null as "null".
    profileStr += arguments?.getString("reg_dr_name")
    val speciality = arguments?.getString("reg_dr_speciality")
    val mobileNo = arguments?.getString("reg_dr_mobNo")
    val text = "*Account Info:* " +
            "\n " +
            profileStr +
            " - " +
            speciality +
            " " +
            "\n " +
            email +
            " " +
            "\n " +
            mobileNo +
            " \n Via $ip"
    val markdown = ArrayList<String>()
    markdown.add("text")
    val attachment = SlackNotificationAttachmentsRequest()
    attachment.text = text
    attachment.setColor()
    attachment.mrkDownIn = markdown
    val slackNotifierRequest = SlackNotificationRequest()
    slackNotifierRequest.setMessage()
    slackNotifierRequest.setChannel()
    slackNotifierRequest.bot_name = "$profileStr Initiated Signup "
    slackNotifierRequest.attachments = attachment
    repository.callSlackAPI(slackNotifierRequest)
}
