/*
 * Adapts a DiskLruCache to the DiskCache interface. get and edit look entries up by a digest of
 * the key and wrap the returned snapshot or editor, returning null when DiskLruCache gives none.
 * Every entry has two files, index 0 for metadata and index 1 for data, and both wrappers use
 * these indices. A write goes edit, write to the two paths, then commitAndGet or abort;
 * SnapshotWrapper.edit turns an open read into a write.
 */
package app.disk.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coil.disk.DiskLruCache;

import kotlinx.coroutines.CoroutineDispatcher;

import java.io.IOException;

import okio.ByteString;

import okio.FileSystem;
import okio.Path;

/*
 * Disk cache backed by a DiskLruCache; keys are stored as SHA-256 hex digests.
 */
public final class CoilDiskCache implements DiskCache {

    public final DiskLruCache diskLruCache;
    @NonNull
    public final FileSystem fileSystem;

    /**
     * maxSize is the byte budget from Builder.build and is Builder.maxSize when maxSizePercent is not positive.
     */
    public CoilDiskCache(long maxSize, @NonNull Path directory, @NonNull FileSystem fileSystem,
                         @NonNull CoroutineDispatcher dispatcher)
    {
        DiskLruCache diskLruCache;
        Path iodirectory  = directory;
        {
            FileSystem iofileSystem  = fileSystem;
            {
                CoroutineDispatcher iodispatcher = dispatcher;
                {
                   this.fileSystem = iofileSystem;
                   // The final argument gives each entry two files, matching indices 0 and 1
                   // below; the directory, file system and dispatcher are passed through
                   // unchanged.
                   diskLruCache = new DiskLruCache(iofileSystem, iodirectory, iodispatcher, maxSize, 1, 2);
                }
            }
        }
        
        this.diskLruCache = diskLruCache;
    }

    @Override
    @Nullable
    public SnapshotWrapper get(@NonNull String key) throws IOException {
        // Hashing maps any key, whatever its length or characters, to a fixed 64-character hex
        // name before lookup.
        DiskLruCache.Snapshot snapshot = diskLruCache.get(ByteString.encodeUtf8(key).sha256().hex());
        return snapshot != null ? new SnapshotWrapper(snapshot) : null;
    }

    @Override
    @Nullable
    public EditorWrapper edit(@NonNull String key) throws IOException {
        // Uses the same hash as get, so an entry written under a key here is found by get with
        // that key.
        DiskLruCache.Editor editor = diskLruCache.edit(ByteString.encodeUtf8(key).sha256().hex());
        return editor != null ? new EditorWrapper(editor) : null;
    }
   
    @Override
    @NonNull
    public FileSystem getFileSystem() {
        return fileSystem;
    }

    public static final class SnapshotWrapper implements DiskCache.Snapshot {
        @NonNull
        public final DiskLruCache.Snapshot snapshot;

        public SnapshotWrapper(@NonNull DiskLruCache.Snapshot snapshot) {
            
            this.snapshot = snapshot;
        }

        @Override
        @NonNull
        public Path getData() {
            Path data = this.snapshot.file(1);
            return data;
        }

        @Override
        @NonNull
        public Path getMetadata() {
            Path metadata = this.snapshot.file(0);
            return metadata;
        }

        @Override
        @Nullable
        public EditorWrapper edit() throws IOException {
            // Closes this snapshot and opens an editor for the same entry.
            DiskLruCache.Editor editor = this.snapshot.closeAndEdit();
            return editor != null ? new EditorWrapper(editor) : null;
        }

        @Override
        public void close() throws IOException {
            // Callers must close each snapshot they receive to release the entry.
            this.snapshot.close();
        }
    }

    public static final class EditorWrapper {
        @NonNull
        public final DiskLruCache.Editor editor;

        public EditorWrapper(@NonNull DiskLruCache.Editor editor) {
            
            this.editor = editor;
        }

        @NonNull
        public Path newMetadataSink() throws IOException {
            // Returns the path of file 0, the metadata, for the caller to write; getMetadata reads
            // the same index.
            Path metadata = this.editor.file(0);
            return metadata;
        }

        @NonNull
        public Path newDataSink() throws IOException {
            // File 1 holds the data, read back by getData.
            Path data = this.editor.file(1);
            return data;
        }

        public void abort() throws IOException {
            // Discards this edit; nothing written through the editor is committed.
            this.editor.abort();
        }

        @Nullable
        public SnapshotWrapper commitAndGet() throws IOException {
            // Commits the edit and reads the same entry back.
            DiskLruCache.Snapshot snapshot = this.editor.commitAndGet();
            return snapshot != null ? new SnapshotWrapper(snapshot) : null;
        }
    }
}
