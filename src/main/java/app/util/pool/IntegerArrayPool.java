/*
 * ArrayPool adapter for int arrays. Each element counts as 4 bytes, so an int[256] spans 1024
 * bytes, and newArray allocates a fresh array every time.
 */
package app.util.pool;

public final class IntegerArrayPool implements ArrayPool<int[]> {
    @Override // app.util.pool.ArrayPool
    public final int getElementSize() {
        return 4;
    }

    @Override // app.util.pool.ArrayPool
    public final int getArrayLength(int[] obj) {
        return ((int[]) obj).length;
    }

    @Override // app.util.pool.ArrayPool
    public final String getTag() {
        return "IntegerArrayPool";
    }

    @Override // app.util.pool.ArrayPool
    public final int[] newArray(int i) {
        return new int[i];
    }
}
