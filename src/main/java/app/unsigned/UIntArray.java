/*
 * Presents an int array as a read-only collection of UInt values without copying it: the
 * constructor stores the given array, and size, emptiness and membership checks read it in place.
 * A nested iterator steps through the array by index and boxes each int into a new UInt when it is
 * returned. All mutating methods throw UnsupportedOperationException, and so does removal through
 * the iterator.
 */
package app.unsigned;

import kotlin.jvm.internal.CollectionToArray;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class UIntArray implements Collection, KMappedMarker {
    /**
     * This is the array that was passed in, so writes made to it afterwards are visible through
     * this collection.
     */
    public final int[] array;

    public UIntArray(int[] array) {
        this.array = array;
    }

    @Override
    public final int size() {
        return this.array.length;
    }

    @Override
    public final boolean contains(Object color) {
        // A non-UInt argument, null included, is never reported as a member.
        if (!(color instanceof UInt)) {
            return false;
        }
        int value = ((UInt) color).value;
        // Raw ints are compared, in line with UInt equality, so UInt(-1) matches a stored -1,
        // which is 4294967295 unsigned.
        for (int element : this.array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // An empty argument always yields true, whatever this array holds.
        if (collection.isEmpty()) {
            return true;
        }
        for (Object element : collection) {
            // Returns false as soon as one element is absent, without checking the rest.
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
    public final Iterator<UInt> iterator() {
        // Every call gets its own iterator positioned at index 0 over the shared array.
        return new ArrayIterator(this.array);
    }

    @Override
    public final Object[] toArray() {
        // The returned array is filled through this collection's iterator, so it holds UInt
        // objects, not ints.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final boolean add(Object color) {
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
        return obj instanceof UIntArray && Intrinsics.areEqual(this.array, ((UIntArray) obj).array);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.array);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.c_2.j("UIntArray(storage=").append(Arrays.toString(this.array)).append(')')
                .toString();
    }

    public static final class ArrayIterator implements Iterator, KMappedMarker {
        /**
         * Index of the next int to return, counting up from 0 to the array length.
         */
        public int index;
        public final int[] array;

        public ArrayIterator(int[] array) {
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
            // Once exhausted, the exception message carries the index, for example 2 for a
            // two-element array.
            if (index >= array.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            // The index is bumped first, so the same element is never returned twice.
            this.index = index + 1;
            return new UInt(array[index]);
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
