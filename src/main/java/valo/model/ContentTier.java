package valo.model;

import com.sysano.dakgg.domain.model.remote.valo.ContentTierType;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.model.ValoContentTier;
import kotlinx.serialization.internal.StringSerializer;
import app.text.TaskHelper;

@kotlinx.serialization.Serializable
public final class ContentTier {
  public final String uuid;
  public final String displayName;
  public final String devName;
  public final int rank;
  public final int juiceValue;
  public final int juiceCost;
  public final String highlightColor;
  public final String displayIcon;
  public final String assetPath;
  public static final Companion Companion = new Companion();

  /**
   * Matches what the masked constructor builds when seen1 is 0: empty strings and zero ints.
   */
  public ContentTier() {
    this.uuid = "";
    this.displayName = "";
    this.devName = "";
    this.rank = 0;
    this.juiceValue = 0;
    this.juiceCost = 0;
    this.highlightColor = "";
    this.displayIcon = "";
    this.assetPath = "";
  }

  // Used by the serializer: each bit of seen1 marks a field that was present in the input.
  public ContentTier(
      int seen1,
      String uuid,
      String displayName,
      String devName,
      int rank,
      int juiceValue,
      int juiceCost,
      String highlightColor,
      String displayIcon,
      String assetPath) {
    if ((seen1 & 0) != 0) {
      kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 0, ContentTierSerializer.descriptor);
      throw null;
    }
    if ((seen1 & 0x1) == 0) {
      this.uuid = "";
    } else {
      this.uuid = uuid;
    }
    if ((seen1 & 0x2) == 0) {
      this.displayName = "";
    } else {
      this.displayName = displayName;
    }
    if ((seen1 & 0x4) == 0) {
      this.devName = "";
    } else {
      this.devName = devName;
    }
    // For the ints, 0 is both the absent default and the value deserialize starts with. A missing
    // key and an explicit 0 therefore give equal objects.
    if ((seen1 & 0x8) == 0) {
      this.rank = 0;
    } else {
      this.rank = rank;
    }
    if ((seen1 & 0x10) == 0) {
      this.juiceValue = 0;
    } else {
      this.juiceValue = juiceValue;
    }
    if ((seen1 & 0x20) == 0) {
      this.juiceCost = 0;
    } else {
      this.juiceCost = juiceCost;
    }
    if ((seen1 & 0x40) == 0) {
      this.highlightColor = "";
    } else {
      this.highlightColor = highlightColor;
    }
    if ((seen1 & 0x80) == 0) {
      this.displayIcon = "";
    } else {
      this.displayIcon = displayIcon;
    }
    // 0x100 is the ninth bit, for assetPath at index 8, so an input with every key gives a mask of
    // 0x1FF.
    if ((seen1 & 0x100) == 0) {
      this.assetPath = "";
    } else {
      this.assetPath = assetPath;
    }
  }

  /**
   * Copies every field into ValoContentTier except devName, which is replaced by its
   * ContentTierType. The arguments are passed by position, so reordering ValoContentTier's
   * constructor means updating this call.
   */
  public final ValoContentTier toDomain() {
    final String uuid = this.uuid;
    final String displayName = this.displayName;
    final int rank = this.rank;
    final int juiceValue = this.juiceValue;
    final int juiceCost = this.juiceCost;
    final String highlightColor = this.highlightColor;
    final String displayIcon = this.displayIcon;
    final String assetPath = this.assetPath;
    final ContentTierType.Companion companion = ContentTierType.Companion;
    final String devName = this.devName;
    companion.getClass();
    // A null devName fails this check before the switch is reached.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(devName, "devName");
    // Unknown dev names fall back to Select.
    ContentTierType type = null;
    // Matching is exact and case-sensitive: a case is picked by hashCode and then confirmed with
    // equals, so a different string sharing a hash still leaves type null. For example "Ultra"
    // maps to Ultra, while "ultra" matches no case and ends as Select.
    switch (devName.hashCode()) {
      case -1822154468:
        {
          if (!devName.equals("Select")) {
            break;
          }
          type = ContentTierType.Select;
          break;
        }
      case -604381570:
        {
          if (!devName.equals("Exclusive")) {
            break;
          }
          type = ContentTierType.Exclusive;
          break;
        }
      case 81831820:
        {
          if (!devName.equals("Ultra")) {
            break;
          }
          type = ContentTierType.Ultra;
          break;
        }
      case 1346201143:
        {
          if (!devName.equals("Premium")) {
            break;
          }
          type = ContentTierType.Premium;
          break;
        }
      case 2043391575:
        {
          if (!devName.equals("Deluxe")) {
            break;
          }
          type = ContentTierType.Deluxe;
          break;
        }
    }
    if (type == null) {
      type = ContentTierType.Select;
    }
    return new ValoContentTier(uuid, displayName, rank, juiceValue, juiceCost, highlightColor, displayIcon, assetPath, type);
  }

  /**
   * Covers all nine fields, including devName. Two tiers whose dev names both fall back to Select
   * are still unequal when the names differ.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ContentTier)) {
      return false;
    }
    final ContentTier contentTier = (ContentTier) obj;
    // Strings use the null-tolerant areEqual, while the three ints are compared with != below.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uuid, contentTier.uuid)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, contentTier.displayName)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.devName, contentTier.devName)) return false;
    if (this.rank != contentTier.rank) return false;
    if (this.juiceValue != contentTier.juiceValue) return false;
    if (this.juiceCost != contentTier.juiceCost) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.highlightColor, contentTier.highlightColor)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayIcon, contentTier.displayIcon)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.assetPath, contentTier.assetPath)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return this.assetPath.hashCode()
        + android.support.v4.media.d_2.b(
            this.displayIcon,
            android.support.v4.media.d_2.b(
                this.highlightColor,
                android.support.v4.media.b_2.b(
                    this.juiceCost,
                    android.support.v4.media.b_2.b(
                        this.juiceValue,
                        android.support.v4.media.b_2.b(
                            this.rank,
                            android.support.v4.media.d_2.b(
                                this.devName,
                                android.support.v4.media.d_2.b(this.displayName, this.uuid.hashCode() * 31, 31),
                                31),
                            31),
                        31),
                    31),
                31),
            31);
  }

  @Override
  public String toString() {
    return TaskHelper.appendStringAndChar(
        android.support.v4.media.c_2.j("ContentTier(uuid=")
            .append(this.uuid)
            .append(", displayName=")
            .append(this.displayName)
            .append(", devName=")
            .append(this.devName)
            .append(", rank=")
            .append(this.rank)
            .append(", juiceValue=")
            .append(this.juiceValue)
            .append(", juiceCost=")
            .append(this.juiceCost)
            .append(", highlightColor=")
            .append(this.highlightColor)
            .append(", displayIcon=")
            .append(this.displayIcon)
            .append(", assetPath="),
        this.assetPath,
        ')');
  }

  /**
   * Stateless, so one INSTANCE serves every call; it shares the static descriptor with deserialize
   * and serialize.
   */
  public static final class ContentTierSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ContentTierSerializer INSTANCE = new ContentTierSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      final ContentTierSerializer contentTierSerializer = INSTANCE;
      // The count 9 and the order of addElement define indices 0 to 8, which childSerializers,
      // deserialize's switch, the constructor's bits and serialize all share. Each element is
      // flagged optional.
      final PluginGeneratedSerialDescriptor serialDescriptor =
          new PluginGeneratedSerialDescriptor(
              "com.sysano.dakgg.data.model.remote.valo.ContentTier", contentTierSerializer, 9);
      serialDescriptor.addElement("uuid", true);
      serialDescriptor.addElement("displayName", true);
      serialDescriptor.addElement("devName", true);
      serialDescriptor.addElement("rank", true);
      serialDescriptor.addElement("juiceValue", true);
      serialDescriptor.addElement("juiceCost", true);
      serialDescriptor.addElement("highlightColor", true);
      serialDescriptor.addElement("displayIcon", true);
      serialDescriptor.addElement("assetPath", true);
      descriptor = serialDescriptor;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
      // Indices 3 to 5 are int elements, matching rank, juiceValue and juiceCost; the other six
      // are strings.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      kotlinx.serialization.internal.IntSerializer intSerializer = kotlinx.serialization.internal.IntSerializer.INSTANCE;
      return new kotlinx.serialization.KSerializer<?>[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      final PluginGeneratedSerialDescriptor descriptor = ContentTierSerializer.descriptor;
      final kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
      input.decodeSequentially();
      String uuid = null;
      String displayName = null;
      String devName = null;
      String highlightColor = null;
      String displayIcon = null;
      String assetPath = null;
      boolean reading = true;
      // Ints start at 0, their default, and strings start at null. The constructor replaces a
      // string with "" whenever its bit stays unset, so a null never reaches a field from a
      // missing key.
      int i = 0;
      int rank = 0;
      int juiceValue = 0;
      int juiceCost = 0;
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
              uuid = input.decodeStringElement(descriptor, 0);
              i |= 1;
              break;
            }
          case 1:
            {
              displayName = input.decodeStringElement(descriptor, 1);
              i |= 2;
              break;
            }
          case 2:
            {
              devName = input.decodeStringElement(descriptor, 2);
              i |= 4;
              break;
            }
          case 3:
            {
              // Int elements go through decodeIntElement. If rank and juiceCost are present, bits
              // 8 and 32 add 40 to the mask.
              rank = input.decodeIntElement(descriptor, 3);
              i |= 8;
              break;
            }
          case 4:
            {
              juiceValue = input.decodeIntElement(descriptor, 4);
              i |= 16;
              break;
            }
          case 5:
            {
              juiceCost = input.decodeIntElement(descriptor, 5);
              i |= 32;
              break;
            }
          case 6:
            {
              highlightColor = input.decodeStringElement(descriptor, 6);
              i |= 64;
              break;
            }
          case 7:
            {
              displayIcon = input.decodeStringElement(descriptor, 7);
              i |= 128;
              break;
            }
          case 8:
            {
              assetPath = input.decodeStringElement(descriptor, 8);
              i |= 256;
              break;
            }
          default:
            // An index outside 0 to 8 aborts decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
        }
      }
      input.endStructure(descriptor);
      // Argument order follows the constructor, not the local declarations: the three ints sit
      // between devName and highlightColor.
      return new ContentTier(i, uuid, displayName, devName, rank, juiceValue, juiceCost, highlightColor, displayIcon, assetPath);
    }

    @Override
    public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object value) {
      final ContentTier contentTier = (ContentTier) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentTier, "value");
      final PluginGeneratedSerialDescriptor descriptor = ContentTierSerializer.descriptor;
      final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
      // Element 0 uses this flag; every other element asks shouldEncodeElementDefault for its own
      // index.
      final boolean encodeDefaults =
          android.support.v4.media.a_2.r(output, "output", descriptor, "serialDesc", descriptor);
      if (encodeDefaults || !kotlin.jvm.internal.Intrinsics.areEqual(contentTier.uuid, "")) {
        output.encodeStringElement(descriptor, 0, contentTier.uuid);
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(contentTier.displayName, "")) {
        output.encodeStringElement(descriptor, 1, contentTier.displayName);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(contentTier.devName, "")) {
        output.encodeStringElement(descriptor, 2, contentTier.devName);
      }
      // Int fields are written only when non-zero or when defaults are requested. A rank of 0 is
      // omitted and decodes back as 0.
      if (output.shouldEncodeElementDefault(descriptor, 3) || contentTier.rank != 0) {
        output.encodeIntElement(descriptor, 3, contentTier.rank);
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || contentTier.juiceValue != 0) {
        output.encodeIntElement(descriptor, 4, contentTier.juiceValue);
      }
      if (output.shouldEncodeElementDefault(descriptor, 5) || contentTier.juiceCost != 0) {
        output.encodeIntElement(descriptor, 5, contentTier.juiceCost);
      }
      // Strings follow the same rule against "", so an empty highlight color is not written by
      // default.
      if (output.shouldEncodeElementDefault(descriptor, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(contentTier.highlightColor, "")) {
        output.encodeStringElement(descriptor, 6, contentTier.highlightColor);
      }
      if (output.shouldEncodeElementDefault(descriptor, 7) || !kotlin.jvm.internal.Intrinsics.areEqual(contentTier.displayIcon, "")) {
        output.encodeStringElement(descriptor, 7, contentTier.displayIcon);
      }
      if (output.shouldEncodeElementDefault(descriptor, 8) || !kotlin.jvm.internal.Intrinsics.areEqual(contentTier.assetPath, "")) {
        output.encodeStringElement(descriptor, 8, contentTier.assetPath);
      }
      output.endStructure(descriptor);
    }
  }

  public static final class Companion {
    /**
     * Returns the shared INSTANCE rather than building a new serializer.
     */
    public final kotlinx.serialization.KSerializer<ContentTier> serializer() {
      return ContentTierSerializer.INSTANCE;
    }
  }
}
