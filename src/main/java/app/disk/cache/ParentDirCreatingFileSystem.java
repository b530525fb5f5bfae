package app.disk.cache;

import androidx.annotation.NonNull;

import kotlin.collections.ArrayDeque;

import java.io.IOException;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;

/*
 * Creates any missing parent directories before opening a sink for a file.
 */
public final class ParentDirCreatingFileSystem extends ForwardingFileSystem {
    public ParentDirCreatingFileSystem(@NonNull FileSystem delegate) {
        super(delegate);
    }

    @Override
    public final Sink sink(@NonNull Path file, boolean mustCreate) throws IOException {

        Path dir = file.parent();
        if (dir != null) {
            // Missing ancestors are collected outermost first so they are created in order.
            var missing = new ArrayDeque<Path>();
            Path directory = dir;

            while (directory != null) {
                // The walk stops at the first existing ancestor, so only the missing tail is
                // created.
                if (exists(directory))
                    break;
                else {
                    missing.addFirst(directory);
                    directory = directory.parent();
                }
            }

            // Creates parents before children. Example: for a/b/c/f with only a present, it
            // creates a/b, then a/b/c.
            for (var callMkDirsOnFileSystem : missing) {
                delegate().createDirectory(callMkDirsOnFileSystem);
            }
        }

        return delegate().sink(file, mustCreate);
    }
}
