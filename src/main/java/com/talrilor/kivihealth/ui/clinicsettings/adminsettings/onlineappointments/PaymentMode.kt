package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments

/** How online appointments are paid; `value` is what the "advancepayment" setting is sent as. */
enum class PaymentMode(val value: Int) {
    OFFLINE(0), ONLINE(1), BOTH(2)
}
