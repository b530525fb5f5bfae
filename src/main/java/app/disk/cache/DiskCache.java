/*
 * Declares the cache operations that CoilDiskCache implements and a Builder that picks the cache's
 * byte size. build needs directory to be set. The size is maxSizePercent of the volume holding
 * that directory, kept between minSize and maxSize.
 */
package app.disk.cache;

import android.os.StatFs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import java.io.Closeable;
import java.io.IOException;

import okio.FileSystem;
import okio.Path;

public interface DiskCache {
    @Nullable
    CoilDiskCache.SnapshotWrapper get(String key) throws IOException;

    @Nullable
    CoilDiskCache.EditorWrapper edit(String key) throws IOException;

    @NonNull
    FileSystem getFileSystem();

    public static final class Builder {
        public Path directory;
        @NonNull
        public FileSystem fileSystem = FileSystem.SYSTEM;
        public double maxSizePercent = 0.02;
        /**
         * 10 MiB and 250 MiB are the clamp bounds used when sizing from the volume.
         */
        public long minSize = 1024 * 1024 * 10;
        public long maxSize = 1024 * 1024 * 250;
        @NonNull
        public CoroutineDispatcher dispatcher = Dispatchers.getIO();

        public Builder() {
        }

        /**
         * Fails with IllegalStateException when no directory was set. When maxSizePercent is zero
         * or negative, maxSize is used as the cache size.
         */
        public final CoilDiskCache build() {
            long size = maxSize;
            Path dir = directory;
            if (dir == null) {
                throw new IllegalStateException("directory == null".toString());
            }
            if (maxSizePercent > 0.0) {
                try {
                    StatFs statFs = new StatFs(dir.toFile().getAbsolutePath());
                    // Example: 0.02 of a 64 GiB volume is about 1.28 GiB, so coerceIn lowers it to
                    // 250 MiB; on a 1 GiB volume it is about 20.5 MiB and stays.
                    size = (long) (maxSizePercent * statFs.getBlockCountLong() * statFs.getBlockSizeLong());
                    size = RangesKt.coerceIn(size, minSize, maxSize);
                } catch (Exception e) {
                    // If StatFs cannot read the path, the floor minSize is used.
                    size = this.minSize;
                }
            }

            return new CoilDiskCache(size, dir, fileSystem, dispatcher);
        }
    }

    /**
     * Extends Closeable so a snapshot can be read inside try-with-resources.
     */
    public static interface Snapshot extends Closeable {
        @NonNull
        Path getData();

        @NonNull
        Path getMetadata();

        @Nullable
        CoilDiskCache.EditorWrapper edit() throws IOException;
    }
}
