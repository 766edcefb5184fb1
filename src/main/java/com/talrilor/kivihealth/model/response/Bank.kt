package com.talrilor.kivihealth.model.response

/**
 * Bank part of BackendVerification; the app reads none of its fields.
 */
class Bank
