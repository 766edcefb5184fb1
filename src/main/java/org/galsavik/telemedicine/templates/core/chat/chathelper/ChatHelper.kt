/*
 * Converts a message into markdown by wrapping every non-blank line in the markers for the
 * selected MARKDOWN styles. Lines are rebuilt one by one and each is ended with a newline.
 */
package org.galsavik.telemedicine.templates.core.chat.chathelper

import com.lorlania.core.main.models.MARKDOWN

object ChatHelper {
    /**
     * Markers nest with strikethrough innermost and bold outermost. For example, "  hi" with
     * ITALIC and BOLD becomes "***hi***\n". PLAIN overrides the other styles and restores the
     * untrimmed line. Blank lines are kept as they are, and the output always ends in a newline.
     */
    fun String.getMarkDownMessage(selectedMarkdownList: List<MARKDOWN>): String {
        if (this.isEmpty()) {
            return this
        }
        val messageStringBuilder = StringBuilder()
        for (line in this.lines()) {
            if (line.isBlank()) {
                messageStringBuilder.append(line).append('\n')
                continue
            }

            var currentLine = line.trim()
            if (selectedMarkdownList.contains(MARKDOWN.STRIKETHROUGH)) {
                currentLine = "~~$currentLine~~"
            }

            if (selectedMarkdownList.contains(MARKDOWN.ITALIC)) {
                currentLine = "*$currentLine*"
            }

            if (selectedMarkdownList.contains(MARKDOWN.BOLD)) {
                currentLine = "**$currentLine**"
            }

            if (selectedMarkdownList.contains(MARKDOWN.PLAIN)) {
                currentLine = line
            }
            messageStringBuilder.append(currentLine).append('\n')
        }

        return messageStringBuilder.toString()
    }

    const val TAG: String = "ChatHelper"
}
