/*
 * Pools values in groups keyed by Poolable keys and keeps the groups in a circular doubly linked
 * list around a sentinel head. get moves its key's group to the front and pops that group's newest
 * value. put appends a value and adds new groups at the back. removeLast works from the back,
 * taking a value from the least recently fetched group and dropping empty groups it passes. The
 * HashMap and the list must change together, so each mapped key has exactly one linked entry.
 */
package app.util.pool;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel with a null key. Its next is the most recently fetched group, and its prev the
     * least recently fetched.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final HashMap keyToEntry = new HashMap();

    public static final class LinkedEntry<K, V> {
        public final K key;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;
        /**
         * Created on the first put for the group. Values form a stack: the newest is removed
         * first.
         */
        public ArrayList values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K k) {
            // A fresh entry links to itself, so the unlink steps in get and put change nothing for
            // it.
            this.prev = this;
            this.next = this;
            this.key = k;
        }
    }

    @Nullable
    public final V get(K k) {
        LinkedEntry linkedEntry = (LinkedEntry) this.keyToEntry.get(k);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(k);
            this.keyToEntry.put(k, linkedEntry);
        } else {
            // The stored key already stands for this group, so the caller's lookup key is released
            // for reuse.
            k.release();
        }
        // Unlinks the entry, then splices it in just after head so it becomes the first group.
        LinkedEntry linkedEntry2 = linkedEntry.prev;
        linkedEntry2.next = linkedEntry.next;
        linkedEntry.next.prev = linkedEntry2;
        linkedEntry.prev = this.head;
        linkedEntry.next = linkedEntry.prev.next;
        linkedEntry.next.prev = linkedEntry;
        linkedEntry.prev.next = linkedEntry;
        ArrayList arrayList = linkedEntry.values;
        // Pops the last-added value, e.g. [a, b] returns b and leaves [a]. An empty group returns
        // null but stays in the map and list.
        return (V) (arrayList != null && arrayList.size() > 0 ? linkedEntry.values.remove(arrayList.size() - 1) : null);
    }

    public final void put(K k, V v) {
        LinkedEntry linkedEntry = (LinkedEntry) this.keyToEntry.get(k);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(k);
            LinkedEntry linkedEntry2 = linkedEntry.prev;
            linkedEntry2.next = linkedEntry.next;
            linkedEntry.next.prev = linkedEntry2;
            // Links the new entry just before head, at the tail, so a new group is the first
            // candidate for removeLast.
            LinkedEntry<K, V> linkedEntry3 = this.head;
            linkedEntry.prev = linkedEntry3.prev;
            linkedEntry.next = linkedEntry3;
            linkedEntry3.prev = linkedEntry;
            linkedEntry.prev.next = linkedEntry;
            this.keyToEntry.put(k, linkedEntry);
        } else {
            k.release();
        }
        if (linkedEntry.values == null) {
            linkedEntry.values = new ArrayList();
        }
        linkedEntry.values.add(v);
    }

    @Nullable
    public final V removeLast() {
        for (LinkedEntry<K, V> linkedEntry = this.head.prev; !linkedEntry.equals(this.head); linkedEntry = linkedEntry.prev) {
            Object remove = (linkedEntry.values != null ? linkedEntry.values.size() : 0) > 0 ? linkedEntry.values.remove(linkedEntry.values.size() - 1) : null;
            if (remove != null) {
                return (V) remove;
            }
            // Removes the empty group from the list and the map and releases its key. entry.prev
            // still points into the list, so the loop can continue from it.
            linkedEntry.prev.next = linkedEntry.next;
            linkedEntry.next.prev = linkedEntry.prev;
            this.keyToEntry.remove(linkedEntry.key);
            ((Poolable) linkedEntry.key).release();
        }
        // Null means every group was empty, and by now all of them have been removed.
        return null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean z = false;
        for (LinkedEntry<K, V> linkedEntry = this.head.next; !linkedEntry.equals(this.head); linkedEntry = linkedEntry.next) {
            z = true;
            sb.append('{');
            sb.append((Object) linkedEntry.key);
            sb.append(':');
            ArrayList arrayList = linkedEntry.values;
            sb.append(arrayList != null ? arrayList.size() : 0);
            sb.append("}, ");
        }
        if (z) {
            // Strips the trailing ", ", e.g. "GroupedLinkedMap( {k:2} )". With no groups nothing
            // is deleted.
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }
}
