/*
 * Decodes the response to a request to advance a three-arc test stage, keeping one 16-bit status
 * field and exposing it by name, as a map and under message code 4113.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class GoToNextStageIn3ArcResponse extends BaseResponseMessage {
    public UInt16 nextStageStatus;

    @Override
    public final void decodeBody(byte[] v) {
        super.decodeBody(v);
        // A null body or one shorter than 14 bytes leaves nextStageStatus as it was, null unless
        // set earlier, after the base class has decoded what it can.
        if (v == null || v.length < 14) {
            return;
        }
        // Bytes 10 and 11 form the status.
        nextStageStatus = UInt16.of(v[10], v[11]);

        UInt16.of(v[12], v[13]).getValue();
    }

    @Override
    public final String getName() {
        return "goToTheNextStageIn3ArcTestResponse";
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        // The key is always present, and a missing status maps to null.
        hashMap.put("nextStageStatus", nextStageStatus == null ? null : nextStageStatus.getValue());
        return hashMap;
    }

    @Override
    public final int getCode() {
        return 4113;
    }
}
