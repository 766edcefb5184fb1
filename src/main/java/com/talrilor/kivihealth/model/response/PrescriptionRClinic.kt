package com.talrilor.kivihealth.model.response

/**
 * Clinic of a PrescriptionRItem; the app reads none of its fields.
 */
class PrescriptionRClinic
