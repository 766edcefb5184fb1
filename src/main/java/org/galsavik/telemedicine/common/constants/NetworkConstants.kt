package org.galsavik.telemedicine.common.constants

/** What the telemedicine service hosts are built from. */
object NetworkConstants {
    const val BASE_CORPORATE_INITIAL_DOMAIN = "https://"
}
