/*
 * Compare-and-set of an object field of an AbstractFuture, located by a raw Unsafe offset.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public abstract class UnsafeFutureUtil {
    public static boolean compareAndSetField(Unsafe unsafe, AbstractFuture abstractFuture, long offset, Object expected, Object update) {
        // Retries while the field still equals expected, so false is returned only after the field
        // has been seen holding some other value.
        do {
            if (unsafe.compareAndSwapObject(abstractFuture, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(abstractFuture, offset) == expected);
        return false;
    }
}
