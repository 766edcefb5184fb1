/*
 * Thread-local whose value is created lazily for each thread by calling the source's get the first
 * time that thread reads it.
 */
package unnamed;

public final class ThreadLocalValue extends ThreadLocal {
    public final androidx.emoji2.text.flatbuffer.a source;

    public ThreadLocalValue(androidx.emoji2.text.flatbuffer.a source) {
        this.source = source;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return this.source.get();
    }
}
