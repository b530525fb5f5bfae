/*
 * Holds one untyped list, bucketPriorityList, and has no behaviour of its own.
 */
package app.registry;

import java.util.ArrayList;

public final class ResourceDecoderRegistry {
  public final ArrayList bucketPriorityList = new ArrayList<>();
}
