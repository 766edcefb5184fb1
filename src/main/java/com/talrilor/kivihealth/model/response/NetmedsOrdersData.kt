package com.talrilor.kivihealth.model.response

/**
 * Netmeds-orders section of EHRPrintResponse; the app reads none of its fields.
 */
class NetmedsOrdersData
