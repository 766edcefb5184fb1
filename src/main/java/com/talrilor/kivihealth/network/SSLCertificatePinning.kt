/*
 * Declares SSLCertificatePinning as an empty class without members or behavior.
 */
package com.talrilor.kivihealth.network

class SSLCertificatePinning
