package app.result2;

/**
 * The annotation that Absent stands for as an instance.
 */
public @interface Marker {
}
