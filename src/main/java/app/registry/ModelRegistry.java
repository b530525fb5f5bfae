/*
 * Groups model-to-data entries into named buckets and answers which data classes can be produced
 * from a given model class. getOrCreateEntries registers a bucket name the first time it is
 * requested and returns the stored list, so anything added through that list is seen by later
 * lookups. getTargetClasses walks the buckets in first-request order, and both methods lock on the
 * registry.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps entries grouped by named buckets, in the order the buckets were first requested.
 */
public final class ModelRegistry {
  /**
   * Bucket names, each stored once in first-request order; this order sets the order of results in
   * getTargetClasses.
   */
  public final ArrayList<String> modelLoaderGetBuckets = new ArrayList<>();
  /**
   * Maps each bucket name to its entry list; getOrCreateEntries gives every registered name a list
   * here.
   */
  public final HashMap<String, List<ModelEntry<?, ?>>> modelLoaderGetCache = new HashMap<>();

  @NonNull
  public final synchronized List<ModelEntry<?, ?>> getOrCreateEntries(@NonNull String bucket) {
    // The name is added only once, so a repeated request keeps the bucket's original position.
    if (!modelLoaderGetBuckets.contains(bucket)) {
      modelLoaderGetBuckets.add(bucket);
    }
    List<ModelEntry<?, ?>> entries = modelLoaderGetCache.get(bucket);
    if (entries == null) {
      // The list is created on demand, so an unknown bucket yields an empty stored list instead of
      // null.
      entries = new ArrayList<>();
      modelLoaderGetCache.put(bucket, entries);
    }
    return entries;
  }

  // Collects, without duplicates, the data classes of entries that accept the source class
  // and whose data class can be assigned to the requested target class.
  @NonNull
  public final synchronized ArrayList<Class<?>> getTargetClasses(
      @NonNull Class<?> sourceClass, @NonNull Class<?> targetClass) {
    ArrayList<Class<?>> result = new ArrayList<>();
    for (String bucket : modelLoaderGetBuckets) {
      List<ModelEntry<?, ?>> entries = modelLoaderGetCache.get(bucket);
      if (entries == null) {
        continue;
      }
      for (ModelEntry<?, ?> entry : entries) {
        // Example: with source String and target Object, an entry whose modelClass is CharSequence
        // and whose dataClass is InputStream matches. CharSequence accepts String and Object
        // accepts InputStream, and a second entry with the same data class adds nothing.
        if (entry.modelClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.dataClass)
            && !result.contains(entry.dataClass)) {
          result.add(entry.dataClass);
        }
      }
    }
    return result;
  }

  public static final class ModelEntry<Model, Data> {
    public final Class<Model> modelClass;
    public final Class<Data> dataClass;
    /**
     * Despite the name "factory", this is typed as a ResourceDecoder from model to data.
     */
    public final com.bumptech.glide.load.ResourceDecoder<Model, Data> factory;

    public ModelEntry(
        @NonNull Class<Model> modelClass,
        @NonNull Class<Data> dataClass,
        com.bumptech.glide.load.ResourceDecoder<Model, Data> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }
  }
}
