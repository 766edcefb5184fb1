/*
 * Decodes a device-information frame into character-array fields and three 16-bit codes.
 * decodeBody lets the base class parse first, then advances a running offset from byte 10 through
 * fixed-width fields, with two bytes per character. readChars fills an array supplied by the
 * caller and returns the next offset. charsToString turns such an array back into a String,
 * leaving out zero characters.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class DeviceInfoResponse extends BaseResponseMessage {

    public char[] manufacturer;
    public char[] model;
    public int modelCode;
    public char[] serial;
    public char[] firmware;
    public char[] hardwareVersion;
    public int hardwareCode;

    public char[] bootloader;
    public char[] bootloaderVersion;
    public int bootloaderCode;
    public char[] manufacturerCode;
    public char[] macAddress;
    public char[] productName;
    public char[] productCode;

    /**
     * Reads [len] 16-bit characters from [data] starting at [offset] into [arr], skipping zero values.
     * @return the offset just past the characters read
     */
    public static int readChars(byte[] data, char[] arr, int offset, int len) {
        // Zero characters are skipped rather than stored, so the nonzero ones are packed at the
        // front of arr and later slots keep their prior contents. The offset still advances by the
        // full len*2 bytes. For example, with len 3 and a zero second pair, the first and third
        // characters land in arr[0] and arr[1] and the method returns offset + 6.
        int validOffset = 0;
        for (int i = 0; i < len * 2; i += 2) {
            UInt16 uin = UInt16.of(data[i + offset], data[i + 1 + offset]);
            if (uin.getValue() != 0) {
                arr[validOffset++] = (char) UInt16.bytesToInt(uin.bytes[0], uin.bytes[1]);
            }
        }
        offset += len * 2;
        return offset;
    }

    public static String charsToString(char[] arr) {
        // Zero characters are dropped wherever they occur, not only at the end. An empty array
        // yields an empty string.
        String result = new String();
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] != 0) {
                result += arr[i];
            }
        }
        return result;
    }

    @Override
    public String getName() {
        return "DeviceInfoResponse";
    }

    @Override
    public int getCode() {
        // Returns the code field inherited from the base class rather than a fixed constant.
        return code;
    }

    @Override
    public void decodeBody(byte[] data) {
        super.decodeBody(data);
        int offset = 10;
        offset = readChars(data, model, offset, 15);
        // Each code is two bytes read in place, so the offset is advanced by 2 by hand. Tracing
        // the widths: the model code is at 40, the hardware code at 106, the bootloader code at
        // 244, and the final pair at 446 and 447. A frame shorter than 448 bytes therefore throws
        // ArrayIndexOutOfBoundsException.
        this.modelCode = UInt16.of(data[offset], data[offset + 1]).getValue();
        offset += 2;
        offset = readChars(data, serial, offset, 16);
        offset = readChars(data, hardwareVersion, offset, 16);
        //To find the Hardware code
        this.hardwareCode = UInt16.of(data[offset], data[offset + 1]).getValue();
        offset += 2;
        offset = readChars(data, firmware, offset, 16);
        offset = readChars(data, bootloader, offset, 16);
        offset = readChars(data, bootloaderVersion, offset, 36);
        this.bootloaderCode = UInt16.of(data[offset], data[offset + 1]).getValue();
        offset += 2;
        offset = readChars(data, manufacturer, offset, 16);
        offset = readChars(data, manufacturerCode, offset, 16);
        offset = readChars(data, macAddress, offset, 36);
        offset = readChars(data, productName, offset, 16);
        offset = readChars(data, productCode, offset, 16);
        UInt16.of(data[offset], data[offset + 1]).getValue();
    }
}
