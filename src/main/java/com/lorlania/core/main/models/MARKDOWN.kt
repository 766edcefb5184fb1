package com.lorlania.core.main.models

/**
 * Text formats of a chat message.
 */
enum class MARKDOWN {
    PLAIN,
    BOLD,
    ITALIC,
    STRIKETHROUGH
}

interface ChatTextFormatListener {
    fun onBoldTextFormatSelected()
    fun onItalicTextFormatSelected()
    fun onStrikeThroughTextFormatSelected()
}
