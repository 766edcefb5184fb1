package com.talrilor.kivihealth.model

/**
 * Base interface for handling responses
 *
 */
interface HandleResponse
