package com.talrilor.kivihealth.model.response

/**
 * The rows of the SMS/e-mail settings screen; the screen routes by ordinal, in this order.
 */
enum class SmsEmailSettingType {
    SMS_SETTING,
    EMAIL_SETTING,
    DOC_SETTING,
    LANGUAGE_SETTING,
    SMS_NATIVE_SETTING
}
