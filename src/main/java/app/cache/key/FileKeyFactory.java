/*
 * Builds a cache key for a File from its path, optionally adding its last-modified time so that a
 * rewritten file at the same path gets a new key.
 */
package app.cache.key;

import coil.request.Options;

import java.io.File;

public final class FileKeyFactory implements KeyFactory {
    public final boolean includeModified;

    public FileKeyFactory(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public String key(Object file, Options options) {
        File file_obj = (File) file;
        if (includeModified) {
            // Example: /a/b.png last modified at 1000 gives "/a/b.png:1000"; lastModified returns
            // 0 for a missing file.
            return file_obj.getPath() + ":" + file_obj.lastModified();
        } else {
            return file_obj.getPath();
        }
    }
}
