package com.lorlania.core.main.models

/**
 * The role the local user joins with: Speaker (default), Audience, or Host with its token.
 */
interface JMUserRole

object Speaker : JMUserRole

object Audience : JMUserRole
