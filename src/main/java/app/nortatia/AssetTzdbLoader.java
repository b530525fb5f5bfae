/*
 * Supplies ThreeTenBP's time-zone rules from the app's assets. When ThreeTenBP calls
 * initializeProviders, the TZDB.dat file at path is opened through the Context's AssetManager. Its
 * contents are read into a TzdbZoneRulesProvider, and that provider is registered with
 * ZoneRulesProvider.
 */
package app.nortatia;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/*
    CLASS: AssetTzdbLoader

    DESCRIPTION: 앱 에셋의 TZDB.dat를 읽어 시간대 규칙 제공자로 등록
 */

public final class AssetTzdbLoader extends org.threeten.bp.zone.ZoneRulesInitializer {
    public final Context context;
    public final String path = "org/threeten/bp/TZDB.dat";

    public AssetTzdbLoader(final Context context) {
        this.context = context;
    }

    @Override
    protected void initializeProviders() {
        InputStream stream = null;
        org.threeten.bp.zone.TzdbZoneRulesProvider provider;
        try {
            stream = context.getAssets().open(path);
            provider = new org.threeten.bp.zone.TzdbZoneRulesProvider(stream);
        } catch (IOException e2) {
            // A missing or unreadable asset becomes an IllegalStateException with the cause
            // attached, so the failure happens here rather than later as an absence of zone rules.
            throw new IllegalStateException(path + " missing from assets", e2);
        } finally {
            // The stream is closed whether or not the provider was built. The provider has already
            // read the data in its constructor, so closing it does no harm.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // a failed close is ignored
                }
            }
        }
        // This line is reached only after the provider was built, because every failure above
        // throws.
        org.threeten.bp.zone.ZoneRulesProvider.registerProvider(provider);
    }
}
