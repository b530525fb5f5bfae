/*
 * Turns an integer resource id into an android.resource URI in the app's own package, or returns
 * null when the id names no resource.
 */
package mapping;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.media.c_2;

import coil.request.Options;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceIdMapper implements Mapper {
    @Override
    public final Object map(Object obj, Options options) {
        int resId = ((Number) obj).intValue();
        Context context = options.getContext();
        boolean exists;
        // getResourceEntryName throws NotFoundException for an unknown id; it is caught and
        // treated as absent rather than propagated.
        try {
            exists = context.getResources().getResourceEntryName(resId) != null;
        } catch (Resources.NotFoundException e) {
            exists = false;
        }
        if (!exists) {
            return null;
        }
        Uri uri = Uri.parse(c_2.j("android.resource://").append(options.getContext().getPackageName())
                .append('/').append(resId).toString());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        return uri;
    }
}
