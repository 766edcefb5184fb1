/*
 * Closed pair of chat message kinds, text or media, as singletons.
 */
package com.talrilor.kivihealth.utils

sealed class ChatType {
    data object Text : ChatType()
    data object Media : ChatType()
}
