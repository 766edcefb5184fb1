/*
 * Every field has a default, so a no-argument instance is an unselected entry named "All" with
 * empty IDs.
 */
package com.lorlania.core.main.models

data class PrivateChatUserData(
    val isUserSelectedForChat: Boolean = false,
    val uid: String = "",
    val username: String = "All",
    val chatThread: String = "",
    val userId: String = "",
)
