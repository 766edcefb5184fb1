package unnamed;

public class ByteDataReceiver implements ResponseCallback {
    public byte[] payload;
    public boolean ready;

    /**
     * ready is set for every type; payload is taken only for type 1.
     */
    @Override
    public final void onResponse(int type, BaseMessage message) {
        // A type 1 message must be a CapabilitiesResponsePacket, or the cast throws before ready is set.
        if (type == 1) {
            payload = ((CapabilitiesResponsePacket) message).capabilities;
        }
        ready = true;
    }
}
