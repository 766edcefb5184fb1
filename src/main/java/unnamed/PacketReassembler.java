/*
 * Collects incoming byte chunks and cuts complete frames out of them. feed appends the data and
 * calls resyncFrame. resyncFrame looks for a start whose first two bytes form 59997 and whose
 * bytes 4 to 5 form a message id listed in entries. Until it finds one, it drops one leading byte
 * at a time, giving up once fewer than six bytes remain. On a match, frameLength comes from that
 * entry. When at least that many bytes are buffered, feed returns them and removes them from the
 * buffer.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.Arrays;

public class PacketReassembler {
    public byte[] buffer;
    /**
     * matchedId holds 4096 whenever no frame start matched. size counts the valid bytes at the
     * front of buffer.
     */
    public int frameLength,matchedId,size,bufferSize;
    /**
     * buffer and entries must be set before the first feed.
     */
    public IntPair[] entries;

    public final int resyncFrame() {
        if (size < 6) {
            return matchedId = 4096;
        }

        int magicNumber = UInt16.bytesToInt(buffer[1], buffer[0]);
        if (magicNumber == 59997) {
            // Récupérer le messageId
            int messageId = UInt16.bytesToInt(buffer[5], buffer[4]);
            String.format("0x%04X", messageId);

            // Lookup dans entries
            for (IntPair entry : entries) {
                if (entry.first == messageId) { //messageId
                    frameLength = entry.second; //payloadLength

                    String.format("0x%04X", messageId);
                    return matchedId = entry.first; //messageId
                }
            }
        }

        // Aucune correspondance trouvée -> décaler et réessayer
        matchedId = 4096;
        if (size != 0) {
            byte[] newBuffer = new byte[buffer.length];
            System.arraycopy(buffer, 1, newBuffer, 0, size - 1);
            buffer = newBuffer;
            size--;
        }
        // Each pass removes one byte, and the recursion ends once size drops below six. So each
        // junk byte costs one array copy and one stack frame.
        return resyncFrame();
    }

    public final synchronized byte[] feed(byte[] newData) {
        // Ajouter le nouveau payload dans le buffer
        int required = size + newData.length;
        if (required > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(required, buffer.length * 2));
        }
        System.arraycopy(newData, 0, buffer, size, newData.length);
        size += newData.length;

        // Vérifier si on a un message complet
        if (resyncFrame() == 4096) return null;

        if (size >= frameLength) {
            byte[] frame = new byte[frameLength];
            System.arraycopy(buffer, 0, frame, 0, frameLength);

            // retirer le message extrait du buffer
            byte[] newBuffer = new byte[buffer.length];
            System.arraycopy(buffer, frameLength, newBuffer, 0, (size - frameLength));
            buffer = newBuffer;
            size -= frameLength;

            return frame;
        }
        return null; // pas encore assez de payload
    }
}
