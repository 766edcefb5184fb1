/*
 * Supplies a two-argument compare function for chat items. When both timestamps are present it
 * compares item2 to item1, so later timestamps sort first. Both kind branches evaluate the same
 * expression.
 */
package unnamed

import com.talrilor.kivihealth.model.response.ConversationChatdata

// Orders chats by creation timestamp, newest first; items without a timestamp compare equal.
class ChatDataComparator(val kind: Int) : Function2<ConversationChatdata?, ConversationChatdata?, Int> {
    public override fun invoke(item1: ConversationChatdata?, item2: ConversationChatdata?): Int {
        when (kind) {
            0 -> {
                // A null item or a null timestamp on either side gives 0. For example, timestamps
                // 5 and null compare equal, so a stable sort keeps those two items in their
                // original order.
                return if (item1?.createTimestamp != null && item2?.createTimestamp != null) item2.createTimestamp!!.compareTo(item1.createTimestamp!!) else 0
            }

            else -> {
                return if (item1?.createTimestamp != null && item2?.createTimestamp != null) item2.createTimestamp!!.compareTo(item1.createTimestamp!!) else 0
            }
        }
    }
}
