/*
 * Holds the chat screen's UI state: plain values for loading, errors and paging, plus Compose
 * lists and toggles whose changes trigger recomposition.
 */
package com.lorlania.core.main.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lorlania.core.network.api.chat.model.ChatMessage

/**
 * The generated copy() replaces only the plain values; the SnapshotStateList and MutableState
 * objects are shared with the copy, so a write through either instance changes both.
 */
data class ChatScreenState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val endReached: Boolean = false,
    val offset: Int = 0,
    val mainMessageList: SnapshotStateList<ChatMessage> = SnapshotStateList(),
    val displayChatList: SnapshotStateList<ChatMessage> = SnapshotStateList(),
    val isVisiblePrivateUserScreen: MutableState<Boolean> = mutableStateOf(false),
    val isBoldTextFormatSelected: MutableState<Boolean> = mutableStateOf(false),
    val isItalicTextFormatSelected: MutableState<Boolean> = mutableStateOf(false),
    val isStrikeThroughTextFormatSelected: MutableState<Boolean> = mutableStateOf(false)
)
