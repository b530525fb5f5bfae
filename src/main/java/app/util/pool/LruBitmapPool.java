/*
 * Implements BitmapPool without keeping anything. get and getDirty both create a new bitmap, put
 * recycles the bitmap it receives, and trimMemory and clearMemory have nothing to free.
 */
package app.util.pool;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class LruBitmapPool implements BitmapPool {
    @Override // app.util.pool.BitmapPool
    public final void trimMemory(int i) {
    }

    @Override // app.util.pool.BitmapPool
    public final void clearMemory() {
    }

    @Override // app.util.pool.BitmapPool
    @NonNull
    public final Bitmap get(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override // app.util.pool.BitmapPool
    public void put(Bitmap bitmap) {
        // Once recycled, the bitmap's pixels are freed, so callers must not draw or reuse it
        // afterward.
        bitmap.recycle();
    }

    @Override // app.util.pool.BitmapPool
    @NonNull
    public final Bitmap getDirty(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }
}
