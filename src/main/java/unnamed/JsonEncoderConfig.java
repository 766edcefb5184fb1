/*
 * ObjectEncoder that accepts no value. Both switch branches throw EncodingException naming the
 * value's canonical class, so every kind fails the same way. A null value instead causes a
 * NullPointerException from getClass.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class JsonEncoderConfig implements ObjectEncoder {
    public final int kind;

    public JsonEncoderConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        switch (this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
