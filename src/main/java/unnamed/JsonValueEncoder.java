/*
 * Firebase value encoder that writes the value into the encoder context as a String for kind 0 and
 * as a Boolean for any other kind.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class JsonValueEncoder implements ValueEncoder {
    public final int kind;

    public JsonValueEncoder(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value of the wrong type for the kind throws ClassCastException before anything is
        // written.
        switch (this.kind) {
            case 0:
                ((ValueEncoderContext) obj2).add((String) obj);
                return;
            default:
                ((ValueEncoderContext) obj2).add((Boolean) obj);
                return;
        }
    }
}
