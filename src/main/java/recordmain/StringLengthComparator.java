package recordmain;

import java.util.Comparator;

// Orders longer strings first; strings of equal length in natural order.
public final class StringLengthComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        String first = (String) left;
        String second = (String) right;
        // For example "abc" sorts before "zz", and "ab" before "zz" since lengths tie. Non-string
        // arguments throw ClassCastException.
        return first.length() > second.length() ? -1 : first.length() < second.length() ? 1 : first.compareTo(second);
    }
}
