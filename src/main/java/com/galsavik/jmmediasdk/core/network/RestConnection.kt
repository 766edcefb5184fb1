/*
 * Posts a join request to a room-details endpoint and hands the outcome to a RestJoinCallback.
 * restConnect builds the URL from the request's meetingUrl, sends the whole JSON as the body and
 * returns at once; OkHttp calls back on its own thread. A success hands the handler the parsed
 * reply. Network errors, non-2xx codes and unparseable bodies are all turned into one object with
 * success set to false. restResponseHandler must be called first, since the handler is read only
 * when the reply arrives.
 */
package com.galsavik.jmmediasdk.core.network

import com.galsavik.jmcore.Logger
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class RestConnection {

    companion object {
        private val TAG = "JMMedia_RestConnection"

        private val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    var mURL: String? = null
    var mResponse: RestJoinCallback? = null


    private fun setEnvUrl(url: String) {
        // The meetingUrl value is used as the host, placed between the https scheme and the fixed
        // api path.
        mURL = "https://${url}/api/roomdetails"
        Logger.d(TAG, "Establishing connection to: $mURL")
    }

    @Throws(JSONException::class)
    fun restConnect(joinData: JSONObject) {
        Logger.d(TAG, "Join call ${joinData}")
        // getString throws JSONException when meetingUrl is absent, so the call fails before any
        // request is sent.
        var url = joinData.getString("meetingUrl")
        setEnvUrl(url)
        val mRequestBody: RequestBody?
        val client = OkHttpClient()

        mRequestBody = RequestBody.create(JSON, joinData.toString())

        val request = Request.Builder()
            .url(mURL!!)
            .post(mRequestBody)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, exception: IOException) {
                try {
                    // Gives the handler one shape for every reported failure: success false, with
                    // info holding the exception text.
                    var jsonObject = JSONObject()
                    jsonObject.put("success", false)
                    jsonObject.put("info", exception.toString())
                    mResponse!!.onRestJoinResponse(jsonObject)
                } catch (je: JSONException) {
                    je.printStackTrace()
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    Logger.d(TAG, "Rest call not success")
                    // A non-2xx response is reported to the handler as a failure.
                    response.close()
                    // The response, including its status code, goes into the exception message, so
                    // it reaches the handler through info.
                    onFailure(call, IOException("Unexpected code $response"))
                    return
                }
                val data = response.body!!.string()
                try {
                    val jsonObject = JSONObject(data)
                    mResponse!!.onRestJoinResponse(jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    onFailure(call, IOException("Unexpected response body", e))
                }
            }
        })
    }

    fun restResponseHandler(mResponse: RestJoinCallback?) {
        this.mResponse = mResponse
    }

    interface RestJoinCallback {
        @Throws(JSONException::class)
        fun onRestJoinResponse(joinResponse: JSONObject?)
    }
}
