/*
 * Data-class JmClientEvent wrapping one CoreSDKError; two events are equal when their errors are.
 */
package com.lorlania.core.main.event

import com.lorlania.core.log.CoreSDKError

data class OnJmClientError(val coreSDKError: CoreSDKError) : JmClientEvent
