/*
 * Shared string constants for storage names, a log tag and HTTP header names.
 */
package org.galsavik.telemedicine.contacts

object Constant {

    const val SHARED_PREFERENCE_NAME = "lorlaNia_encrypted_prefs"
    const val DATABASE_NAME = "LorlaNiaEnterpriseDB"
    const val TAG = "WatchPartySDK"

    /**
     * A plain Array of exact header-name strings; a membership check scans it linearly and
     * compares case-sensitively unless the caller normalises case.
     */
    val IGNORE_HTTP_LOG_LIST = arrayOf(
        "Access-Control",
        "Cache-Control",
        "Connection",
        "Keep-Alive",
        "Pragma",
        "Server",
        "Vary",
        "X-Powered-By",
        "X-Frame-Options",
        "Content-Security-Policy",
        "Referrer-Policy",
        "Feature-Policy",
        "Transfer-Encoding",
        "X-backendApp-alert",
        "X-backendApp-params",
        "X-Content-Type-Options",
        "X-XSS-Protection",
        "Expires",
        "Date",
        "X-Download-Options",
        "X-Permitted-Cross-Domain-Policies",
        "ETag",
        "X-Request-Id",
        "X-Runtime",
        "Strict-Transport-Security",
        "Expect-CT",
        "Via"
    )
}
