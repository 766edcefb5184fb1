/*
 * Member record holding an id, a deleted flag, names and phone number.
 */
package com.lorlania.core.network.api.chat.model

data class Member(
    val _id: String,
    val isDeleted: Boolean,
    val lname: String,
    val name: String,
    val phoneNo: String
)
