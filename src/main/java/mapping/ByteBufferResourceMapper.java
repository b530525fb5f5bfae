/*
 * Converts image request data, using the Context held by Options. Kind 0 wraps a byte array in a
 * ByteBuffer. Any other kind turns an android.resource URI that names a resource by type and name
 * into one that names it by numeric id. A URI that does not fit that shape maps to null, while a
 * well-formed one whose resource cannot be found throws.
 */
package mapping;

import android.content.res.Resources;
import android.net.Uri;

import java.nio.ByteBuffer;
import java.util.List;

import coil.request.Options;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ByteBufferResourceMapper implements Mapper {

    /**
     * 0 selects the byte-array branch; any other value selects URI resolution.
     */
    public final int kind;

    public ByteBufferResourceMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj, Options options) {
        try {
            switch (this.kind) {
                case 0:
                    // obj must be a byte[]. The buffer is backed by the array itself, so later
                    // changes to the array show through it.
                    return ByteBuffer.wrap((byte[]) obj);
                default:
                    Uri data = (Uri) obj;
                    boolean isResourceScheme = Intrinsics.areEqual(data.getScheme(), "android.resource");
                    boolean applicable = false;
                    if (isResourceScheme) {
                        String authority = data.getAuthority();
                        // Applies only with a non-blank authority (the package) and exactly two
                        // path segments, type then name.
                        if (authority != null && !StringsKt.isBlank(authority) && data.getPathSegments().size() == 2) {
                            applicable = true;
                        }
                    }
                    if (!applicable) {
                        return null;
                    }
                    String authority2 = data.getAuthority();
                    if (authority2 == null) {
                        authority2 = "";
                    }
                    Resources resourcesForApplication = options.getContext().getPackageManager().getResourcesForApplication(authority2);
                    List<String> pathSegments = data.getPathSegments();
                    int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), pathSegments.get(0), authority2);
                    // getIdentifier returns 0 when nothing matches, and that case is reported as
                    // an invalid URI.
                    if (!(identifier != 0)) {
                        String message = android.support.v4.media.d_2.d("Invalid android.resource URI: ", data);
                        throw new IllegalStateException(message.toString());
                    }
                    Uri uri = Uri.parse("android.resource://" + authority2 + "/" + identifier);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                    return uri;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getResourcesForApplication) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
