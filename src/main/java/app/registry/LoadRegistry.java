/*
 * Holds a cache of Glide load paths keyed by MultiClassKey, plus one shared load path built with
 * no decoders.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;



public final class LoadRegistry {
  /**
   * ArrayMap provides no thread safety of its own, so concurrent callers must guard it.
   */
  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>>
      loadPathCache = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

  // Shared fallback typed on Object for all three classes.
  public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH;

  static {
    List noEntries = Collections.emptyList();
    // A decode path with an empty decoder list and a unit transcoder, so it contains no real
    // decode step.
    DecodePath path = new DecodePath<>(Object.class, Object.class, Object.class, noEntries, new UnitTranscoder<>(), null);
    EMPTY_LOAD_PATH = new LoadPath<>(Object.class, Object.class, Object.class,
        Collections.singletonList(path), null);
  }
}
