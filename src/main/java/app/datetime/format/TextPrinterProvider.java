/*
 * Supplies text for field values and iterators over text-to-value pairs. A single process-wide
 * provider is held in providerRef and installed lazily by ProviderHolder.
 */
package app.datetime.format;

import temporal.TemporalField;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.format.TextStyle;

public abstract class TextPrinterProvider {

    public static final AtomicReference<TextPrinterProvider> providerRef = new AtomicReference<>();

    public abstract String getText(TemporalField field, long value, TextStyle style, Locale locale);


    public abstract Iterator<Map.Entry<String, Long>> getTextIterator(TemporalField field, TextStyle style, Locale locale);

    public static final class ProviderHolder {
        public static final TextPrinterProvider instance;

        static {
            AtomicReference<TextPrinterProvider> atomicReference = providerRef;
            TextPrinterProvider provider = new org.threeten.bp.format.d_2();
            // Installs the default provider unless one is already set
            while (!atomicReference.compareAndSet(null, provider) && atomicReference.get() == null);
            // The loop above ends once the reference is non-null, so instance is whichever
            // provider won: the new one, or one installed into providerRef before this holder was
            // initialized.
            instance = providerRef.get();
        }
    }
}
