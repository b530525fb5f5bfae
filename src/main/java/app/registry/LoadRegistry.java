package app.registry;

import androidx.collection.ArrayMap;

import i7.g;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import q7.i;

import w6.e_2;
import w6.k_2;

public final class LoadRegistry {
  public final ArrayMap<i, k_2<?, ?, ?>>
      loadPathCache = new ArrayMap<>();
  /**
   * Starts out holding null until something is set, so readers must handle that.
   */
  public final AtomicReference<i> keyRef = new AtomicReference<>();

  // Shared fallback typed on Object for all three classes.
  public static final k_2<?, ?, ?> EMPTY_LOAD_PATH;

  static {
    // Built once at class load: an empty entry list wrapped in a single path, shared by every
    // user.
    List noEntries = Collections.emptyList();
    e_2 path = new e_2<>(Object.class, Object.class, Object.class, noEntries, new g<>(), null);
    EMPTY_LOAD_PATH = new k_2<>(Object.class, Object.class, Object.class,
        Collections.singletonList(path), null);
  }
}
