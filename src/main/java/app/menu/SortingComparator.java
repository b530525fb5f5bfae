/*
 * One comparator class whose behaviour is chosen by the kind passed to the constructor.
 */
package app.menu;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;

import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Kind 0 compares strings, kind 1 compares Documents through Document.a, and every other
        // kind compares MutableDocuments through FieldIndex.IndexOffset.a; an argument of the
        // wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    // Longer strings first, equal lengths in natural order.
                    String first = (String) obj;
                    String second = (String) obj2;
                    // Example: "abc", "de" and "ab" sort to "abc", "ab", "de".
                    return first.length() > second.length() ? -1 : first.length() < second.length() ? 1 : first.compareTo(second);
                }
            case 1:
                return Document.a((Document) obj, (Document) obj2);
            default:
                return FieldIndex.IndexOffset.a((MutableDocument) obj, (MutableDocument) obj2);
        }
    }
}
