/*
 * Sorts config sub menus by their order string read as an integer, so "9" comes before "10", which
 * plain string order would reverse.
 */
package app.menu;

import kotlin.comparisons.ComparisonsKt;

import com.sysano.dakgg.data.MenuConfig;

import java.util.Comparator;

public final class SubMenuOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String order = ((MenuConfig.SubMenu) obj).getOrder();
        Integer secondOrder = null;
        // A null order stays null and sorts before any number; a non-numeric string throws
        // NumberFormatException.
        Integer firstOrder = order != null ? Integer.valueOf(Integer.parseInt(order)) : null;
        String order2 = ((MenuConfig.SubMenu) obj2).getOrder();
        if (order2 != null) {
            secondOrder = Integer.valueOf(Integer.parseInt(order2));
        }
        return ComparisonsKt.compareValues(firstOrder, secondOrder);
    }
}
