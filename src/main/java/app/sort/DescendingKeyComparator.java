/*
 * Orders elements from largest to smallest by the Comparable key the selector extracts from each
 * argument.
 */
package app.sort;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

/**
 * Descending comparator ordered by a [keySelector]
 */
public final class DescendingKeyComparator<T> implements Comparator {
   public final Function1<T, Comparable<?>> keySelector;

   @Override
   public int compare(Object a, Object b) {
      Function1 ker = this.keySelector;
      // Passing b before a reverses the order, so null keys, which compareValues ranks lowest,
      // sort after every non-null key.
      return ComparisonsKt.compareValues((Comparable)ker.invoke(b), (Comparable)ker.invoke(a));
   }

   public DescendingKeyComparator(Function1<? super T, ? extends Comparable<?>> keySelector) {
      this.keySelector = (Function1<T, Comparable<?>>) (Function1) keySelector;
   }
}
