/*
 * Maps request data to a loader input according to kind. Kind 0 turns a Uri for a local absolute
 * path into a File and returns null for anything else. Any other kind parses a String into a Uri.
 */
package mapping;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import kotlin.collections.CollectionsKt;

import coil.request.Options;

import kotlin.jvm.internal.Intrinsics;

public final class FileUriMapper implements Mapper {

    public final int kind;

    public FileUriMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj, Options options) {
        switch (this.kind) {
            case 0: {
                Uri data = (Uri) obj;
                // file URIs whose first segment is android_asset are excluded and yield null here.
                boolean isAsset = Intrinsics.areEqual(data.getScheme(), "file")
                        && Intrinsics.areEqual((String) CollectionsKt.firstOrNull(data.getPathSegments()), "android_asset");
                boolean applicable = false;
                if (!isAsset) {
                    String scheme = data.getScheme();
                    // A missing scheme is treated like file, so a bare path such as /sdcard/a.png
                    // qualifies.
                    if (scheme == null || Intrinsics.areEqual(scheme, "file")) {
                        String path = data.getPath();
                        // Requires an absolute path with at least one segment; a root-only path
                        // such as / has no segments and is rejected.
                        applicable = kotlin.text.StringsKt.startsWith(path == null ? "" : path, '/', false)
                                && CollectionsKt.firstOrNull(data.getPathSegments()) != null;
                    }
                }
                File file = null;
                if (applicable) {
                    // The scheme is stripped before the File is built, so the file prefix does not
                    // end up in the path.
                    Uri withoutScheme = data.getScheme() != null ? data.buildUpon().scheme(null).build() : data;
                    file = new File(withoutScheme.toString());
                }
                return file;
            }
            default:
                // obj must be a String, or the cast throws ClassCastException.
                Uri uri = Uri.parse((String) obj);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                return uri;
        }
    }
}
