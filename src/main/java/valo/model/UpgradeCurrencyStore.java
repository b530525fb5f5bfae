/*
 * Wraps one list of UpgradeCurrencyOffers and converts it to and from a serial form under the key
 * "UpgradeCurrencyOffers". deserialize reads the list with an ArrayListSerializer built on
 * UpgradeCurrencyOffers.Serializer. It passes a presence bit to the masked constructor, which
 * substitutes a new empty list when the key was absent. serialize skips an empty list unless
 * defaults are requested. The other constructors start with an empty list.
 */
package valo.model;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


@kotlinx.serialization.Serializable
public final class UpgradeCurrencyStore {
  /**
   * The reference is final, but it points to a mutable ArrayList that the masked constructor
   * stores as given. Changing the list changes this object's equals and hashCode.
   */
  public final ArrayList<UpgradeCurrencyOffers> upgradeCurrencyOffers;
  public static final Companion Companion = new Companion();

  // Used by the serializer: each bit of seen1 marks a field that was present in the input.
  public UpgradeCurrencyStore(final int seen1, final ArrayList upgradeCurrencyOffers) {
    if ((seen1 & 0x0) != 0) {
      kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 0, UpgradeCurrencyStoreSerializer.descriptor);
      throw null;
    }
    // An absent key gives each object its own fresh empty list, so instances never share a default
    // list.
    if ((seen1 & 0x1) == 0) {
      this.upgradeCurrencyOffers = new ArrayList<UpgradeCurrencyOffers>();
    } else {
      this.upgradeCurrencyOffers = upgradeCurrencyOffers;
    }
  }

  public UpgradeCurrencyStore() {
    // The null argument selects the one-argument Object constructor, since no other constructor
    // takes a single argument.
    this(null);
  }

  public UpgradeCurrencyStore(final Object o) {
    this.upgradeCurrencyOffers = new ArrayList<UpgradeCurrencyOffers>();
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UpgradeCurrencyStore)) {
      return false;
    }
    final UpgradeCurrencyStore upgradeCurrencyStore = (UpgradeCurrencyStore) obj;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.upgradeCurrencyOffers, upgradeCurrencyStore.upgradeCurrencyOffers)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash follows the list contents, so it shifts if the list is modified while the store
    // sits in a hash-based collection.
    return this.upgradeCurrencyOffers.hashCode();
  }

  @Override
  public String toString() {
    return android.support.v4.media.c_2.j("UpgradeCurrencyStore(upgradeCurrencyOffers=")
        .append(this.upgradeCurrencyOffers)
        .append(")")
        .toString();
  }

  public static final class UpgradeCurrencyStoreSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final UpgradeCurrencyStoreSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      final UpgradeCurrencyStoreSerializer upgradeCurrencyStoreSerializer =
          INSTANCE = new UpgradeCurrencyStoreSerializer();
      PluginGeneratedSerialDescriptor serialDescriptor =
          new PluginGeneratedSerialDescriptor(
              "com.sysano.dakgg.data.model.remote.valo.UpgradeCurrencyStore", upgradeCurrencyStoreSerializer, 1);
      // The key is capitalized unlike the Java field, and input must carry this exact spelling for
      // the list to be read.
      serialDescriptor.addElement("UpgradeCurrencyOffers", true);
      descriptor = serialDescriptor;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
      // Each list item is handled by UpgradeCurrencyOffers.Serializer.INSTANCE, inside one
      // ArrayListSerializer for the single element.
      return new kotlinx.serialization.KSerializer[] {new kotlinx.serialization.internal.ArrayListSerializer<UpgradeCurrencyOffers>(UpgradeCurrencyOffers.Serializer.INSTANCE)};
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      final PluginGeneratedSerialDescriptor descriptor = UpgradeCurrencyStoreSerializer.descriptor;
      final kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
      input.decodeSequentially();
      ArrayList list = null;
      boolean reading = true;
      int i = 0;
      while (reading) {
        final int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            {
              reading = false;
              break;
            }
          case 0:
            {
              // Passes the list read so far as the previous value, and casts the result to
              // ArrayList.
              list = (ArrayList) input.decodeSerializableElement(descriptor, 0, new kotlinx.serialization.internal.ArrayListSerializer<UpgradeCurrencyOffers>(UpgradeCurrencyOffers.Serializer.INSTANCE), list);
              i |= 1;
              break;
            }
          default:
            // Any index other than 0 aborts decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
        }
      }
      input.endStructure(descriptor);
      return new UpgradeCurrencyStore(i, list);
    }

    @Override
    public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object value) {
      final UpgradeCurrencyStore store = (UpgradeCurrencyStore) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "value");
      final PluginGeneratedSerialDescriptor descriptor = UpgradeCurrencyStoreSerializer.descriptor;
      final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
      // Compares against a new empty list, so an empty store writes no element unless defaults are
      // requested; it decodes back to an empty list either way.
      if (android.support.v4.media.a_2.r(output, "output", descriptor, "serialDesc", descriptor)
          || !kotlin.jvm.internal.Intrinsics.areEqual(store.upgradeCurrencyOffers, new ArrayList())) {
        output.encodeSerializableElement(descriptor, 0, new kotlinx.serialization.internal.ArrayListSerializer<UpgradeCurrencyOffers>(UpgradeCurrencyOffers.Serializer.INSTANCE), store.upgradeCurrencyOffers);
      }
      output.endStructure(descriptor);
    }
  }

  public static final class Companion {
    public final kotlinx.serialization.KSerializer<UpgradeCurrencyStore> serializer() {
      return UpgradeCurrencyStoreSerializer.INSTANCE;
    }
  }
}
