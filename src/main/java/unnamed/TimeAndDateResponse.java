/*
 * Response with code 0x100C whose body holds a 4-byte value at bytes 10 to 13. After decoding,
 * toMap exposes that value under "timeAndDate".
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class TimeAndDateResponse extends BaseResponseMessage{

    public int timeAndDate;

    @Override
    public final int getCode(){return 0x100C;}

    @Override
    public final String getName(){return "getTimeAndDateResponse";}

    @Override
    public final void decodeBody(byte[] buffer) {
        super.decodeBody(buffer);
        // The bytes are reversed before the big-endian ByteBuffer read, so buffer[10] is the
        // lowest byte. For example, 01 00 00 00 at bytes 10 to 13 gives 1.
        ByteBuffer bb = ByteBuffer.wrap(new byte[]{buffer[13], buffer[12], buffer[11], buffer[10]});
        timeAndDate = bb.getInt();
        // buffer must hold at least 16 bytes, or this read throws ArrayIndexOutOfBoundsException.
        UInt16.of(buffer[14], buffer[15]).getValue();
    }

    @Override
    public final HashMap toMap() {
        final HashMap result = new HashMap();
        result.put("timeAndDate", timeAndDate);
        return result;
    }
}
