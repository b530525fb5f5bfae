package valo.model;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import util.BitmapUtils;
import util.InputDeserializationException;

/**
 * Serializable wrapper for a single list that defaults to a new empty list when absent.
 */
@kd.e_2
public final class UpgradeCurrencyStore {
  public final ArrayList<UpgradeCurrencyOffers> upgradeCurrencyOffers;
  public static final Companion Companion = new Companion();

  // Used by the serializer: each bit of seen1 marks a field that was present in the input.
  public UpgradeCurrencyStore(final int seen1, final ArrayList upgradeCurrencyOffers) {
    // The mask is 0 because the one element is optional, so this branch never throws.
    if ((seen1 & 0x0) != 0) {
      BitmapUtils.throwMissingFields(seen1, 0, UpgradeCurrencyStoreSerializer.descriptor);
      throw null;
    }
    // Without bit 0 the field gets its own fresh empty list rather than the passed-in null.
    if ((seen1 & 0x1) == 0) {
      this.upgradeCurrencyOffers = new ArrayList<UpgradeCurrencyOffers>();
    } else {
      this.upgradeCurrencyOffers = upgradeCurrencyOffers;
    }
  }

  public UpgradeCurrencyStore() {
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
    if (!pa.g.a(this.upgradeCurrencyOffers, upgradeCurrencyStore.upgradeCurrencyOffers)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return this.upgradeCurrencyOffers.hashCode();
  }

  @Override
  public String toString() {
    return android.support.v4.media.c_2.j("UpgradeCurrencyStore(upgradeCurrencyOffers=")
        .append(this.upgradeCurrencyOffers)
        .append(")")
        .toString();
  }

  public static final class UpgradeCurrencyStoreSerializer implements nd.z_2 {
    public static final UpgradeCurrencyStoreSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      final UpgradeCurrencyStoreSerializer upgradeCurrencyStoreSerializer =
          INSTANCE = new UpgradeCurrencyStoreSerializer();
      PluginGeneratedSerialDescriptor serialDescriptor =
          new PluginGeneratedSerialDescriptor(
              "com.sysano.dakgg.data.model.remote.valo.UpgradeCurrencyStore", upgradeCurrencyStoreSerializer, 1);
      // The input key is capitalised, unlike the Java field name, and must match the input exactly
      // for the list to be read.
      serialDescriptor.j("UpgradeCurrencyOffers", true);
      descriptor = serialDescriptor;
    }

    @Override
    public ld.e_2 a() {
      return descriptor;
    }

    @Override
    public kd.b_2<?>[] d() {
      return new kd.b_2[] {new nd.e_2<UpgradeCurrencyOffers>(UpgradeCurrencyOffers.Serializer.INSTANCE)};
    }

    @Override
    public kd.b_2<?>[] c() {
      return InputDeserializationException.EMPTY_SERIALIZERS;
    }

    @Override
    public Object b(final md.c_2 decoder) {
      pa.g.f(decoder, "decoder");
      final PluginGeneratedSerialDescriptor descriptor = UpgradeCurrencyStoreSerializer.descriptor;
      final md.a_2 input = decoder.b_6(descriptor);
      input.A();
      ArrayList list = null;
      boolean reading = true;
      int i = 0;
      while (reading) {
        final int index = input.v(descriptor);
        switch (index) {
          case -1:
            {
              reading = false;
              break;
            }
          case 0:
            {
              // The previously decoded value is passed back in, so a repeated key is handed the
              // earlier list.
              list = (ArrayList) input.E(descriptor, 0, new nd.e_2<UpgradeCurrencyOffers>(UpgradeCurrencyOffers.Serializer.INSTANCE), list);
              i |= 1;
              break;
            }
          default:
            throw new UnknownFieldException(index);
        }
      }
      input.c(descriptor);
      return new UpgradeCurrencyStore(i, list);
    }

    @Override
    public void e(final md.d_2 encoder, final Object value) {
      final UpgradeCurrencyStore store = (UpgradeCurrencyStore) value;
      pa.g.f(encoder, "encoder");
      pa.g.f(store, "value");
      final PluginGeneratedSerialDescriptor descriptor = UpgradeCurrencyStoreSerializer.descriptor;
      final md.b_2 output = encoder.b(descriptor);
      // An empty list is written only when the flag is set. Otherwise the key is left out and
      // comes back as a new empty list on decoding.
      if (android.support.v4.media.a_2.r(output, "output", descriptor, "serialDesc", descriptor)
          || !pa.g.a(store.upgradeCurrencyOffers, new ArrayList())) {
        output.H(descriptor, 0, new nd.e_2<UpgradeCurrencyOffers>(UpgradeCurrencyOffers.Serializer.INSTANCE), store.upgradeCurrencyOffers);
      }
      output.c(descriptor);
    }
  }

  public static final class Companion {
    public final kd.b_2<UpgradeCurrencyStore> serializer() {
      return UpgradeCurrencyStoreSerializer.INSTANCE;
    }
  }
}
