/*
 * Singleton comparator that orders elements by their own compareTo, so both arguments must be
 * Comparable or a ClassCastException is thrown.
 */
package app.sort;

import java.util.Comparator;

/**
 * Ascending comparator for [Comparable] items
 */
public final class AscendingComparator implements Comparator {
   public static final AscendingComparator INSTANCE = new AscendingComparator();

   @Override
   public int compare(Object a, Object b) {
      Comparable first = (Comparable) a;
      Comparable second = (Comparable) b;
      return first.compareTo(second);
   }

   @Override
   public Comparator<Comparable<Object>> reversed() {
      // Reversing returns the DescendingComparator singleton instead of wrapping this one.
      return (Comparator<Comparable<Object>>) (Comparator) DescendingComparator.INSTANCE;
   }
}
