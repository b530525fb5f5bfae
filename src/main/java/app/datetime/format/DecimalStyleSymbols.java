/*
 * Holds the four characters used when printing numbers: the zero digit, both signs and the decimal
 * separator. The only constructor fixes all four to ASCII. STANDARD is the shared instance, and
 * equality compares all four characters.
 */
package app.datetime.format;

import java.util.concurrent.ConcurrentHashMap;

public final class DecimalStyleSymbols {

    /**
     * The standard set of non-localized decimal style symbols.
     * <p>
     * This uses standard ASCII characters for zero, positive, negative and a dot for the decimal point.
     */
    public static final DecimalStyleSymbols STANDARD = new DecimalStyleSymbols();

    // Creates a locale cache that is never kept
    static {
        new ConcurrentHashMap<>(16, 0.75F, 2);
    }

    public final char zeroDigit;

    public final char positiveSign;

    public final char negativeSign;

    public final char decimalSeparator;

    public DecimalStyleSymbols() {
        zeroDigit = '0';
        positiveSign = '+';
        negativeSign = '-';
        decimalSeparator = '.';
    }


    public String localizeDigits(String text) {
        if (zeroDigit != '0') {
            // Each character would be shifted by the distance between zeroDigit and '0'. The only
            // constructor sets zeroDigit to '0', so this branch is not reached and text comes back
            // unchanged.
            int diff = zeroDigit - '0';
            char[] array = text.toCharArray();
            for (
                    int i = 0;
                    i < array.length;
                    i++) {
                array[i] += diff;
            }

            text = new String(array);
        }
        return text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DecimalStyleSymbols) {
            DecimalStyleSymbols other = (DecimalStyleSymbols) obj;
            return (zeroDigit == other.zeroDigit && positiveSign == other.positiveSign
                    && negativeSign == other.negativeSign && decimalSeparator == other.decimalSeparator);
        }
        return false;
    }


    @Override
    public int hashCode() {
        // This is the sum of the character codes; for the standard symbols it is 48 + 43 + 45 + 46
        // = 182. Reordering the same characters gives the same hash, but equals still tells such
        // instances apart.
        return zeroDigit + positiveSign + negativeSign + decimalSeparator;
    }

    @Override
    public String toString() {
        return android.support.v4.media.c_2.j("DecimalStyle[").append(zeroDigit).append(positiveSign).append(negativeSign).append(decimalSeparator).append("]").toString();
    }
}
