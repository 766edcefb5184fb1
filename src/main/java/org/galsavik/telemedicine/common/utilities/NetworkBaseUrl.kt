/*
 * Resolves server addresses from the environment set on the LorlaNiaSdkManager singleton. Both
 * methods read that environment fresh on every call and map it through a when. A missing instance
 * or environment, and any unlisted value, falls back to the stage host. The REST form prefixes
 * NetworkConstants.BASE_CORPORATE_INITIAL_DOMAIN, while the socket form returns the bare host.
 */
package org.galsavik.telemedicine.common.utilities

import org.galsavik.telemedicine.common.constants.NetworkConstants
import org.galsavik.telemedicine.sdkmanager.LorlaNiaSdkManager
import org.galsavik.telemedicine.sdkmanager.LorlaNiaSdkManager.ENVIRONMENT

object NetworkBaseUrl {
    /**
     * Builds the REST base URL. Each branch returns from inside the inline let, so the final
     * return runs only when the instance or its environment is null. For PROD, the result is
     * BASE_CORPORATE_INITIAL_DOMAIN followed by prod.videoclinic.example.
     */
    fun getBaseUrl(): String {
        val env = LorlaNiaSdkManager.instance?.environment
        env?.let {
            return when (it) {
                // LOCAL is the only branch that skips the shared prefix and returns a complete
                // https URL of its own.
                ENVIRONMENT.LOCAL -> {
                    "https://prod.videoclinic.example"
                }
                ENVIRONMENT.DEV -> {
                    NetworkConstants.BASE_CORPORATE_INITIAL_DOMAIN + "dev.videoclinic.example"
                }
                ENVIRONMENT.STAGE1 -> {
                    NetworkConstants.BASE_CORPORATE_INITIAL_DOMAIN + "stage1.videoclinic.example"
                }
                ENVIRONMENT.PRESTAGE -> {
                    NetworkConstants.BASE_CORPORATE_INITIAL_DOMAIN + "prestage.videoclinic.example"
                }
                // STAGE2 yields the same host as the else branch and the null fallback.
                ENVIRONMENT.STAGE2 -> {
                    NetworkConstants.BASE_CORPORATE_INITIAL_DOMAIN + "stage.videoclinic.example"
                }
                ENVIRONMENT.RC -> {
                    NetworkConstants.BASE_CORPORATE_INITIAL_DOMAIN + "rc.videoclinic.example"
                }
                ENVIRONMENT.PREPROD -> {
                    NetworkConstants.BASE_CORPORATE_INITIAL_DOMAIN + "preprod.videoclinic.example"
                }
                ENVIRONMENT.PROD -> {
                    NetworkConstants.BASE_CORPORATE_INITIAL_DOMAIN + "prod.videoclinic.example"
                }
                ENVIRONMENT.JIO_HH_BETA -> {
                    NetworkConstants.BASE_CORPORATE_INITIAL_DOMAIN + "carehub-beta.videoclinic.example"
                }
                ENVIRONMENT.JIO_HH_PROD -> {
                    NetworkConstants.BASE_CORPORATE_INITIAL_DOMAIN + "carehub.videoclinic.example"
                }
                ENVIRONMENT.CLOUD -> {
                    NetworkConstants.BASE_CORPORATE_INITIAL_DOMAIN + "cloud.videoclinic.example"
                }
                else -> {
                    NetworkConstants.BASE_CORPORATE_INITIAL_DOMAIN + "stage.videoclinic.example"
                }
            }
        }
        return NetworkConstants.BASE_CORPORATE_INITIAL_DOMAIN + "stage.videoclinic.example"
    }

    /**
     * Returns hosts with no shared prefix, so the same environment gives the REST host minus
     * BASE_CORPORATE_INITIAL_DOMAIN. For example, DEV gives dev.videoclinic.example here.
     */
    fun getBaseSocketUrl(): String {
        val env = LorlaNiaSdkManager.instance?.environment
        env?.let {
            return when (it) {
                // LOCAL differs again here: it alone carries a scheme, and that scheme is http
                // rather than https.
                ENVIRONMENT.LOCAL -> {
                    "http://prod.videoclinic.example"
                }
                ENVIRONMENT.DEV -> {
                    "dev.videoclinic.example"
                }
                ENVIRONMENT.STAGE1 -> {
                    "stage1.videoclinic.example"
                }
                ENVIRONMENT.PRESTAGE -> {
                    "prestage.videoclinic.example"
                }
                ENVIRONMENT.RC -> {
                    "rc.videoclinic.example"
                }
                ENVIRONMENT.PREPROD -> {
                    "preprod.videoclinic.example"
                }
                ENVIRONMENT.PROD -> {
                    "prod.videoclinic.example"
                }
                ENVIRONMENT.JIO_HH_BETA -> {
                    "carehub-beta.videoclinic.example"
                }
                ENVIRONMENT.JIO_HH_PROD -> {
                    "carehub.videoclinic.example"
                }
                ENVIRONMENT.CLOUD -> {
                    "cloud.videoclinic.example"
                }
                else -> {
                    "stage.videoclinic.example"
                }
            }
        }
        // Reached only when there is no instance or environment. STAGE2 has no branch above, so it
        // lands in else and gets this same host, matching getBaseUrl.
        return "stage.videoclinic.example"
    }

    /**
     * Path fragment ending in a question mark, so query parameters can be appended directly after
     * it.
     */
    val shortener = "/shortener?"
}
