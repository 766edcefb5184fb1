package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate

import com.talrilor.kivihealth.model.response.EmailTemplateRes

/** What a tap on an email template row asks for. */
enum class EmailEventType { EDIT, DELETE }

/** Row taps of [EmailTemplateAdapter]: the row's position, its template and the asked action. */
typealias EmailTemplateActionCallback = (Int, EmailTemplateRes, EmailEventType) -> Unit
