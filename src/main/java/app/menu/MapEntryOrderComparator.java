/*
 * Orders map entries by ascending getOrder of their MenuPresent values and ignores the keys; an
 * entry holding any other value type throws ClassCastException.
 */
package app.menu;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

public final class MapEntryOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((MenuPresent) ((Map.Entry) obj).getValue()).getOrder(), ((MenuPresent) ((Map.Entry) obj2).getValue()).getOrder());
    }
}
