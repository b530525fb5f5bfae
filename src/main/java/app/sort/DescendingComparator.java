/*
 * Singleton comparator giving the reverse of natural ordering by calling compareTo on the second
 * argument with the first.
 */
package app.sort;

import java.util.Comparator;

/**
 * Descending comparator for [Comparable] items
 */
public final class DescendingComparator implements Comparator {
   public static final DescendingComparator INSTANCE = new DescendingComparator();

   @Override
   public int compare(Object a, Object b) {
      Comparable first = (Comparable) a;
      Comparable second = (Comparable) b;
      return second.compareTo(first);
   }

   @Override
   public Comparator<Comparable<Object>> reversed() {
      // Reversing hands back the AscendingComparator singleton, so the two classes mirror each
      // other.
      return (Comparator<Comparable<Object>>) (Comparator) AscendingComparator.INSTANCE;
   }
}
