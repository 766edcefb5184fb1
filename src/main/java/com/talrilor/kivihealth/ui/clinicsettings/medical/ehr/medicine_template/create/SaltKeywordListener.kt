/*
 * Empty marker interface implemented by the template-creation fragment.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.create

interface SaltKeywordListener
