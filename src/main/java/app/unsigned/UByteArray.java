/*
 * Presents a byte array as a read-only collection of UByte values without copying it: the
 * constructor keeps the given array, and size, emptiness and membership read that array directly.
 * Iteration goes through a nested iterator that walks the array by index and boxes each byte into
 * a new UByte as it is returned. Every method that would change the collection throws
 * UnsupportedOperationException, and so does removal through the iterator.
 */
package app.unsigned;

import kotlin.jvm.internal.CollectionToArray;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class UByteArray implements Collection, KMappedMarker {
    /**
     * This is the caller's own array, so any later writes to it show through this collection.
     */
    public final byte[] array;

    public UByteArray(byte[] array) {
        this.array = array;
    }

    @Override
    public final int size() {
        return this.array.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a UByte, null included, is never a member.
        if (!(obj instanceof UByte)) {
            return false;
        }
        byte value = ((UByte) obj).value;
        // Raw bytes are compared, which matches UByte equality, so a UByte holding byte -1 is
        // found where the array holds -1.
        for (byte element : this.array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // An empty argument counts as contained, even when the array itself is empty.
        if (collection.isEmpty()) {
            return true;
        }
        for (Object element : collection) {
            // The loop stops at the first element that is not found, so a collection with any
            // missing element returns false.
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.array.length == 0;
    }

    @Override
    public final Iterator<UByte> iterator() {
        // Each call starts a fresh iterator at index 0 over the same array.
        return new ArrayIterator(this.array);
    }

    @Override
    public final Object[] toArray() {
        // The result is filled from this collection's iterator, so its elements are boxed UByte
        // objects.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] ts) {
        Intrinsics.checkNotNullParameter(ts, "array");
        return CollectionToArray.toArray(this, ts);
    }

    @Override
    public final boolean add(Object b) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UByteArray && Intrinsics.areEqual(this.array, ((UByteArray) obj).array);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.array);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.c_2.j("UByteArray(storage=").append(Arrays.toString(this.array)).append(')')
                .toString();
    }

    public static final class ArrayIterator implements Iterator, KMappedMarker {
        /**
         * Position of the next element, rising from 0 up to the array length and never reset.
         */
        public int index;
        public final byte[] array;

        public ArrayIterator(byte[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        @Override
        public final boolean hasNext() {
            return index < array.length;
        }

        @Override
        public final Object next() {
            int index = this.index;
            // Past the end, the exception message is the current index, for example 3 for a
            // three-byte array.
            if (index >= array.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            // The index advances before the byte is boxed, so each byte is handed out exactly
            // once.
            this.index = index + 1;
            return new UByte(array[index]);
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
