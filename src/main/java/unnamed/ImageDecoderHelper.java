/*
 * Static one-line wrappers around ImageDecoder that cast an object to Source, create a source from
 * a ByteBuffer, and set the memory policy or allocator on a decoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.nio.ByteBuffer;

public abstract class ImageDecoderHelper {
    public static void acceptSource(Object o) {
        ImageDecoder.Source source = (ImageDecoder.Source) o;
    }

    public static void createSourceFromBuffer(ByteBuffer byteBuffer) {
        ImageDecoder.createSource(byteBuffer);
    }

    public static void setDefaultMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(0);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        // 3 is ImageDecoder.ALLOCATOR_HARDWARE.
        decoder.setAllocator(3);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        // 1 is ImageDecoder.ALLOCATOR_SOFTWARE.
        decoder.setAllocator(1);
    }
}
