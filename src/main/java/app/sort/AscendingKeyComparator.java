/*
 * Orders elements by the Comparable key the selector extracts, calling the selector once for each
 * argument on every comparison.
 */
package app.sort;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

/**
 * Ascending comparator ordered by a [keySelector]
 */
public final class AscendingKeyComparator<T> implements Comparator {
   public final Function1<T, Comparable<?>> keySelector;

   @Override
   public int compare(Object a, Object b) {
      Function1 ker = this.keySelector;
      // compareValues ranks a null key below any non-null key and treats two null keys as equal.
      return ComparisonsKt.compareValues((Comparable)ker.invoke(a), (Comparable)ker.invoke(b));
   }

   public AscendingKeyComparator(Function1<? super T, ? extends Comparable<?>> keySelector) {
      this.keySelector = (Function1<T, Comparable<?>>) (Function1) keySelector;
   }
}
