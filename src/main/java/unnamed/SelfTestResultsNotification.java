/*
 * Decodes the self-test result body after the base class has read the common part. It keeps the
 * 16-bit error word and fills one new LedCalibrationData from a block of sixteen words.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

/**
 * Notification 8197: the self-test error bits in bytes 6 and 7, then the sixteen LED calibration
 * words of LedCalibrationData in bytes 8 to 39.
 */
public class SelfTestResultsNotification extends NotificationMessage {
    public UInt16 testErrorResults;
    public LedCalibrationData ledResults;

    @Override
    public final void decodeBody(byte[] body) {
        super.decodeBody(body);
        this.testErrorResults = UInt16.of(body[6], body[7]);
        LedCalibrationData led = new LedCalibrationData();
        UInt16[] words = new UInt16[16];
        // Reads sixteen words from byte 8 into the array in order, so each word index below
        // matches its position in the body.
        MeasurementResultsPacket.readWords(body, words, 8, 16);
        // Words 0 to 11 are red, green and blue readings grouped by 625, 740, 850 and 940; words
        // 12 to 15 are the LED values in that same order.
        led.red625 = words[0];
        led.green625 = words[1];
        led.blue625 = words[2];
        led.red740 = words[3];
        led.green740 = words[4];
        led.blue740 = words[5];
        led.red850 = words[6];
        led.green850 = words[7];
        led.blue850 = words[8];
        led.red940 = words[9];
        led.green940 = words[10];
        led.blue940 = words[11];
        led.led625 = words[12];
        led.led740 = words[13];
        led.led850 = words[14];
        led.led940 = words[15];
        this.ledResults = led;
    }

    @Override
    public final String getName() {
        return "selfTesResultsNotification";
    }

    @Override
    public final int getCode() {
        return 8197;
    }
}
