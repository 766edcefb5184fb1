/*
 * Decodes a fixed-layout notification body into word blocks, 32 measurement entries and a raw
 * copy, and can re-encode two of the blocks to bytes. decodeBody walks one running offset, and
 * readWords returns each next offset. The arrays are written into, never created here. So every
 * block array, entries (32 slots) and rawData (954 bytes) must be allocated before decodeBody
 * runs.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class MeasurementResultsPacket extends NotificationMessage {
    public MeasurementEntry[] entries;
    public UInt16[] firstBlock;
    public UInt16[] fourthBlock;
    public UInt16[] fifthBlock;
    public byte[] rawData;
    public UInt16[] secondBlock;
    public UInt16[] thirdBlock;


    @Override
    public final void decodeBody(byte[] bArr) {
        super.decodeBody(bArr);
        // Bytes 6 and 7 hold the event word, so the first block starts at 8.
        int offset = 6;
        int offset2 = offset + 1;
        UInt16 eventID = UInt16.of(bArr[offset], bArr[offset2]);
        // First block is 72 words from offset 8, ending at 152.
        int offsetIncreased = readWords(bArr, this.firstBlock, 8, 72);
        // Second block is 64 words, from 152 to 280.
        int offsetIncreased2 = readWords(bArr, this.secondBlock, offsetIncreased, 64);
        // Thirteen words occupy 280 to 305, which is why the third block starts 26 bytes on, at
        // 306.
        UInt16 spectroSanitizationTime1 = UInt16.of(bArr[offsetIncreased2], bArr[offsetIncreased2 + 1]);
        UInt16 spectroSanitizationTime2 = UInt16.of(bArr[offsetIncreased2 + 2], bArr[offsetIncreased2 + 3]);
        UInt16 spectroSanitizationTime3 = UInt16.of(bArr[offsetIncreased2 + 4], bArr[offsetIncreased2 + 5]);
        UInt16 spectroSanitizationTime4 = UInt16.of(bArr[offsetIncreased2 + 6], bArr[offsetIncreased2 + 7]);
        UInt16 spectroSanitizationTime5 = UInt16.of(bArr[offsetIncreased2 + 8], bArr[offsetIncreased2 + 9]);
        UInt16 spectroSanitizationTime6 = UInt16.of(bArr[offsetIncreased2 + 10], bArr[offsetIncreased2 + 11]);
        UInt16 spectroSanitizationTime7 = UInt16.of(bArr[offsetIncreased2 + 12], bArr[offsetIncreased2 + 13]);
        UInt16 spectroSanitizationTime8 = UInt16.of(bArr[offsetIncreased2 + 14], bArr[offsetIncreased2 + 15]);
        UInt16 spectroSanitizationTime9 = UInt16.of(bArr[offsetIncreased2 + 16], bArr[offsetIncreased2 + 17]);
        UInt16 spectroSanitizationTime10 = UInt16.of(bArr[offsetIncreased2 + 18], bArr[offsetIncreased2 + 19]);
        UInt16 spectroSanitizationTime11 = UInt16.of(bArr[offsetIncreased2 + 20], bArr[offsetIncreased2 + 21]);
        UInt16 spectroSanitizationTime12 = UInt16.of(bArr[offsetIncreased2 + 22], bArr[offsetIncreased2 + 23]);
        UInt16 spectroSanitizationTime13 = UInt16.of(bArr[offsetIncreased2 + 24], bArr[offsetIncreased2 + 25]);
        // Third block runs from 306 to 318, and the fourth runs from 318 to 446.
        int offsetIncreased3 = readWords(bArr, this.thirdBlock, offsetIncreased2 + 26, 6);
        int offset3 = readWords(bArr, this.fourthBlock, offsetIncreased3, 64);

        // Fifth block runs from 446 to 574; two more words follow, so entries begin at 578.
        int offset4 = readWords(bArr, this.fifthBlock, offset3, 64);
        UInt16 paddingSystem1 = UInt16.of(bArr[offset4], bArr[offset4 + 1]);
        UInt16 paddingSystem2 = UInt16.of(bArr[offset4 + 2], bArr[offset4 + 3]);
        int offsetBase = offset4 + 4;
        // Each entry is six words (12 bytes), so entry i starts at 578 + 12 * i; for example,
        // entry 31 starts at 950.
        for (int i = 0; i < 32; i++) {
            int entryOffset = (i * 12) + offsetBase;
            MeasurementEntry measurementEntry = new MeasurementEntry();
            measurementEntry.value = UInt16.of(bArr[entryOffset], bArr[entryOffset + 1]);
            measurementEntry.age = UInt16.of(bArr[entryOffset + 2], bArr[entryOffset + 3]);
            measurementEntry.quality = UInt16.of(bArr[entryOffset + 4], bArr[entryOffset + 5]);
            measurementEntry.active = UInt16.of(bArr[entryOffset + 6], bArr[entryOffset + 7]);
            measurementEntry.min = UInt16.of(bArr[entryOffset + 8], bArr[entryOffset + 9]);
            measurementEntry.max = UInt16.of(bArr[entryOffset + 10], bArr[entryOffset + 11]);
            measurementEntry.index = i;
            this.entries[i] = measurementEntry;
        }
        // 578 + 384 = 962, just past the last entry; reading bytes 962 and 963 means bArr needs at
        // least 964 bytes.
        int offset5 = offsetBase + (32 * 12);
        UInt16 param1 = UInt16.of(bArr[offset5], bArr[offset5 + 1]);
        param1.getValue();
        // Copies bytes 8 through 961, which is everything from the first block to the end of the
        // last entry.
        System.arraycopy(bArr, 8, this.rawData, 0, 954);
    }

    @Override
    public final int getCode() {
        return 8193;
    }

    @Override
    public final String getName() {
        return "measurementResultsNotification";
    }

    /**
     * Writes two bytes per word, element 1 of each word's bytes before element 0; for example, 64
     * words give 128 bytes. A null array or slot throws NullPointerException.
     */
    public final byte[] encodeFourthBlock() {

        UInt16[] uInt16Arr = this.fourthBlock;
        int i = 0;
        byte[] bytes = new byte[(uInt16Arr.length * 2)];
        int byteIndex = 0;
        while (i < uInt16Arr.length) {
            int lowByteIndex = byteIndex + 1;
            bytes[byteIndex] = uInt16Arr[i].bytes[1];
            byteIndex = lowByteIndex + 1;
            bytes[lowByteIndex] = uInt16Arr[i].bytes[0];
            i++;
        }
        return bytes;

    }

    /**
     * Same layout as encodeFourthBlock, applied to secondBlock.
     */
    public final byte[] encodeSecondBlock() {


        UInt16[] uInt16Arr = this.secondBlock;
        int i = 0;
        byte[] bytes = new byte[(uInt16Arr.length * 2)];
        int byteIndex = 0;
        while (i < uInt16Arr.length) {
            int lowByteIndex = byteIndex + 1;
            bytes[byteIndex] = uInt16Arr[i].bytes[1];
            byteIndex = lowByteIndex + 1;
            bytes[lowByteIndex] = uInt16Arr[i].bytes[0];
            i++;
        }
        return bytes;

    }

    /**
     * Reads count words from consecutive byte pairs starting at offset, storing them from array
     * index 0. Returns the offset just past them; for example, (8, 72) returns 152. The array
     * needs at least count slots.
     */
    public static int readWords(byte[] data, UInt16[] words, int offset, int count) {
        int byteIndex = 0;
        int wordIndex = 0;
        // byteIndex counts bytes, so the loop stops after count pairs; a count of 0 writes nothing
        // and returns offset unchanged.
        while (byteIndex < count * 2) {
            int nextByte = byteIndex + 1;
            words[wordIndex] = UInt16.of(data[offset + byteIndex], data[nextByte + offset]);
            wordIndex++;
            byteIndex = nextByte + 1;
        }
        return offset + (count * 2);
    }
}
