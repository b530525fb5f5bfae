/*
 * Holds one untyped value that never changes; readers cast value back to the type they expect.
 */
package model;

/**
 * A load request's data wrapped in a model; ModelFieldMapper hands back its value.
 */
public final class DataModel {
    public final Object value;

    public DataModel(Object value) {
        this.value = value;
    }
}
