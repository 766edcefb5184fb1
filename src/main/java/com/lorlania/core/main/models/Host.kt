/*
 * Wraps a host token as one kind of JMUserRole for joining.
 */
package com.lorlania.core.main.models

data class Host(val hostToken: String) : JMUserRole
