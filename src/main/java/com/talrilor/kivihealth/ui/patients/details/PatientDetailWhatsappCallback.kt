package com.talrilor.kivihealth.ui.patients.details

import com.talrilor.kivihealth.dialog.WhatsappOptionsDialog

/** What PatientDetailActivity does with the WhatsApp option the doctor picks. */
typealias PatientDetailWhatsappCallback = WhatsappOptionsDialog.ClickListener
