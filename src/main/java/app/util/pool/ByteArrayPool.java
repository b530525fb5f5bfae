/*
 * ArrayPool adapter for byte arrays. Each element counts as one byte, and newArray allocates a
 * fresh zero-filled array on every call.
 */
package app.util.pool;

public final class ByteArrayPool implements ArrayPool<byte[]> {
    @Override // app.util.pool.ArrayPool
    public final int getElementSize() {
        return 1;
    }

    @Override // app.util.pool.ArrayPool
    public final int getArrayLength(byte[] obj) {
        return ((byte[]) obj).length;
    }

    @Override // app.util.pool.ArrayPool
    public final String getTag() {
        return "ByteArrayPool";
    }

    @Override // app.util.pool.ArrayPool
    public final byte[] newArray(int i) {
        return new byte[i];
    }
}
