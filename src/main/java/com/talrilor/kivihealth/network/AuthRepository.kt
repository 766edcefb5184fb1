/*
 * Carries the Gson and base URL used by the interceptor's re-login client.
 */
package com.talrilor.kivihealth.network

import com.google.gson.Gson

class AuthRepository(val gson:Gson,val baseUrl:String)
