/*
 * Builds the path of an "image_cache" directory under a base directory. It first works out whether
 * that fixed relative name has a root prefix, and only when it has none does it join the name onto
 * the base path with one separator between them. A rooted name would be returned unchanged.
 * "image_cache" holds no separator and does not end in ':', so its root length comes out as 0 and
 * the join branch is the one taken.
 */
package app.imagecache;

import java.io.File;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public class ImageCacheDirectory {
    // Resolves the "image_cache" folder against the given base directory.
    public static final File resolveCacheDir(File file) {
        File cacheDir = new File("image_cache");
        String path = cacheDir.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "path");
        char separatorChar = File.separatorChar;
        int separatorIndex = StringsKt.indexOf(path, separatorChar, 0, false);
        // Length of the root prefix of the relative path; a non-zero value means it is rooted.
        int rootLength;
        // A leading separator followed by a second one, as in "//host/share/rest", counts as root
        // up to and including the separator after the share name, or the whole path when none
        // follows. Any other leading separator gives a root of 1.
        if (separatorIndex == 0) {
            if (path.length() > 1) {
                char secondChar = path.charAt(1);
                char separator = File.separatorChar;
                if (secondChar == separator) {
                    int hostEnd = StringsKt.indexOf(path, separator, 2, false);
                    if (hostEnd >= 0) {
                        separatorIndex = StringsKt.indexOf(path, File.separatorChar, hostEnd + 1, false);
                        if (separatorIndex >= 0) {
                            rootLength = separatorIndex + 1;
                        } else {
                            rootLength = path.length();
                        }
                    } else {
                        rootLength = 1;
                    }
                } else {
                    rootLength = 1;
                }
            } else {
                rootLength = 1;
            }
        } else if (separatorIndex <= 0 || path.charAt(separatorIndex - 1) != ':') {
            if (separatorIndex == -1 && StringsKt.endsWith(path, ':', false)) {
                rootLength = path.length();
            } else {
                rootLength = 0;
            }
        } else {
            rootLength = separatorIndex + 1;
        }
        if (rootLength <= 0) {
            String baseName = file.toString();
            Intrinsics.checkNotNullExpressionValue(baseName, "this.toString()");
            // True when the base string is empty or already ends in a separator, so plain
            // concatenation avoids a doubled separator: base "/data/" gives "/data/image_cache",
            // while "/data" takes the else branch and also gives "/data/image_cache".
            if (!(!(baseName.length() == 0)) || StringsKt.endsWith(baseName, File.separatorChar, false)) {
                cacheDir = new File(baseName + cacheDir);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(baseName);
                sb.append(File.separatorChar);
                sb.append(cacheDir);
                cacheDir = new File(sb.toString());
            }
        }
        return cacheDir;
    }
}
