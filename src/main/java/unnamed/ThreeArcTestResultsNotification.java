/*
 * Notification message with code 8199 decoded from a fixed layout: four 16-bit header values at
 * bytes 6 to 13, then 32 records of six 16-bit values each, then one more pair at bytes 398 and
 * 399. getAttributes exposes the four header values by name but none of the 32 records.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class ThreeArcTestResultsNotification extends NotificationMessage {

    public UInt16 arcErrorCode;
    public UInt16 arcRValue;
    public UInt16 arcGValue;
    public UInt16 arcBValue;
    public ParameterValues[] arcTestResults;

    public ThreeArcTestResultsNotification() {
        // Length 32 matches the decode loop bound; entries stay null until decodeBody runs.
        arcTestResults = new ParameterValues[32];
    }

    @Override
    public final void decodeBody(byte[] body) {
        super.decodeBody(body);
        this.arcErrorCode = UInt16.of(body[6], body[7]);
        this.arcRValue = UInt16.of(body[8], body[9]);
        this.arcGValue = UInt16.of(body[10], body[11]);
        this.arcBValue = UInt16.of(body[12], body[13]);

        // 32 entries of six 16-bit values each, starting at byte 14
        for (int i = 0; i < 32; i++) {
            ParameterValues arcTestResult = new ParameterValues();
            // Each record spans 12 bytes, so record 2 starts at 14 + 24 = 38 and its max field
            // occupies bytes 48 and 49.
            int offset = i * 12;
            arcTestResult.value = UInt16.of(body[14 + offset], body[14 + offset + 1]);
            arcTestResult.age = UInt16.of(body[14 + offset + 2], body[14 + offset + 3]);
            arcTestResult.quality = UInt16.of(body[14 + offset + 4], body[14 + offset + 5]);

            arcTestResult.active = UInt16.of(body[14 + offset + 6], body[14 + offset + 7]);
            arcTestResult.min = UInt16.of(body[14 + offset + 8], body[14 + offset + 9]);
            arcTestResult.max = UInt16.of(body[14 + offset + 10], body[14 + offset + 11]);
            this.arcTestResults[i] = arcTestResult;
        }
        // The last record ends at 14 + 31 × 12 + 11 = 397, so this pair makes 400 bytes the
        // minimum body length; anything shorter throws ArrayIndexOutOfBoundsException.
        UInt16.of(body[398], body[399]).getValue();
    }

    @Override
    public final int getCode() {
        // 0x2007
        return 8199;
    }

    @Override
    public final String getName() {
        return "threeArcTestResultsNotification";
    }

    @Override
    public final HashMap getAttributes() {
        // Calling this before decodeBody throws NullPointerException because the four header
        // fields are still null.
        HashMap map = new HashMap();
        map.put("threeArcTestErrorResults", this.arcErrorCode.getValue());
        map.put("threeArcTestSuccessResultsArcRValue", this.arcRValue.getValue());
        map.put("threeArcTestSuccessResultsArcGValue", this.arcGValue.getValue());
        map.put("threeArcTestSuccessResultsArcBValue", this.arcBValue.getValue());
        return map;
    }
}
