package valo.model;

import com.sysano.dakgg.domain.model.remote.valo.ContentTierType;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.model.ValoContentTier;
import nd.a1_2;
import app.text.TaskHelper;
import util.BitmapUtils;
import util.InputDeserializationException;

/**
 * Serializable tier model with six string fields defaulting to "" and three int fields defaulting
 * to 0. A value of 0 cannot be told apart from an absent key.
 */
@kd.e_2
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
    // All nine elements are optional, so the mask is 0 and this branch never throws.
    if ((seen1 & 0) != 0) {
      BitmapUtils.throwMissingFields(seen1, 0, ContentTierSerializer.descriptor);
      throw null;
    }
    // Bit n matches descriptor element n up to 0x100 for assetPath. For example, input with only
    // rank and assetPath gives seen1 = 0x8 | 0x100 = 0x108. Everything else then defaults, to 0 or
    // "".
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
    if ((seen1 & 0x100) == 0) {
      this.assetPath = "";
    } else {
      this.assetPath = assetPath;
    }
  }

  /**
   * Copies every field except devName unchanged. devName is mapped to a ContentTierType instead of
   * being carried over.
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
    final ContentTierType.Lookup companion = ContentTierType.Companion;
    final String devName = this.devName;
    companion.getClass();
    pa.g.f(devName, "devName");
    // Unknown dev names fall back to Select.
    ContentTierType type = null;
    // The case labels are the String.hashCode values of the five names. The equals check in each
    // case guards against a different string that shares the hash.
    switch (devName.hashCode()) {
      case -1822154468:
        {
          // Matching is exact and case-sensitive. For example, "ultra" or "" falls through with
          // type still null.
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
    // Any unmatched name, including the empty default, ends up as Select.
    if (type == null) {
      type = ContentTierType.Select;
    }
    return new ValoContentTier(uuid, displayName, rank, juiceValue, juiceCost, highlightColor, displayIcon, assetPath, type);
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ContentTier)) {
      return false;
    }
    final ContentTier contentTier = (ContentTier) obj;
    if (!pa.g.a(this.uuid, contentTier.uuid)) return false;
    if (!pa.g.a(this.displayName, contentTier.displayName)) return false;
    if (!pa.g.a(this.devName, contentTier.devName)) return false;
    if (this.rank != contentTier.rank) return false;
    if (this.juiceValue != contentTier.juiceValue) return false;
    if (this.juiceCost != contentTier.juiceCost) return false;
    if (!pa.g.a(this.highlightColor, contentTier.highlightColor)) return false;
    if (!pa.g.a(this.displayIcon, contentTier.displayIcon)) return false;
    if (!pa.g.a(this.assetPath, contentTier.assetPath)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // This covers the same nine fields as equals, in declaration order. The order and field set
    // must stay in step with equals.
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

  public static final class ContentTierSerializer implements nd.z_2 {
    public static final ContentTierSerializer INSTANCE = new ContentTierSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      final ContentTierSerializer contentTierSerializer = INSTANCE;
      // The element count of 9 and the registration order below fix the decoder indices, the seen1
      // bits and the encoder indices.
      final PluginGeneratedSerialDescriptor serialDescriptor =
          new PluginGeneratedSerialDescriptor(
              "com.sysano.dakgg.data.model.remote.valo.ContentTier", contentTierSerializer, 9);
      serialDescriptor.j("uuid", true);
      serialDescriptor.j("displayName", true);
      serialDescriptor.j("devName", true);
      serialDescriptor.j("rank", true);
      serialDescriptor.j("juiceValue", true);
      serialDescriptor.j("juiceCost", true);
      serialDescriptor.j("highlightColor", true);
      serialDescriptor.j("displayIcon", true);
      serialDescriptor.j("assetPath", true);
      descriptor = serialDescriptor;
    }

    @Override
    public ld.e_2 a() {
      return descriptor;
    }

    @Override
    public kd.b_2<?>[] d() {
      a1_2 stringSerializer = a1_2.a;
      nd.e0_2 intSerializer = nd.e0_2.a;
      // The serializer types follow descriptor order: three strings, three ints for rank,
      // juiceValue and juiceCost, then three strings.
      return new kd.b_2<?>[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public kd.b_2<?>[] c() {
      return InputDeserializationException.EMPTY_SERIALIZERS;
    }

    @Override
    public Object b(final md.c_2 decoder) {
      pa.g.f(decoder, "decoder");
      final PluginGeneratedSerialDescriptor descriptor = ContentTierSerializer.descriptor;
      final md.a_2 input = decoder.b_6(descriptor);
      input.A();
      String uuid = null;
      String displayName = null;
      String devName = null;
      String highlightColor = null;
      String displayIcon = null;
      String assetPath = null;
      boolean reading = true;
      int i = 0;
      // The int locals start at 0, and the seen1 constructor also replaces unread ints with 0.
      int rank = 0;
      int juiceValue = 0;
      int juiceCost = 0;
      while (reading) {
        // A value of -1 ends the object, and an index outside 0..8 throws UnknownFieldException.
        final int index = input.v(descriptor);
        switch (index) {
          case -1:
            {
              reading = false;
              break;
            }
          case 0:
            {
              uuid = input.z(descriptor, 0);
              i |= 1;
              break;
            }
          case 1:
            {
              displayName = input.z(descriptor, 1);
              i |= 2;
              break;
            }
          case 2:
            {
              devName = input.z(descriptor, 2);
              i |= 4;
              break;
            }
          case 3:
            {
              rank = input.b0(descriptor, 3);
              i |= 8;
              break;
            }
          case 4:
            {
              juiceValue = input.b0(descriptor, 4);
              i |= 16;
              break;
            }
          case 5:
            {
              juiceCost = input.b0(descriptor, 5);
              i |= 32;
              break;
            }
          case 6:
            {
              highlightColor = input.z(descriptor, 6);
              i |= 64;
              break;
            }
          case 7:
            {
              displayIcon = input.z(descriptor, 7);
              i |= 128;
              break;
            }
          case 8:
            {
              assetPath = input.z(descriptor, 8);
              i |= 256;
              break;
            }
          default:
            throw new UnknownFieldException(index);
        }
      }
      input.c(descriptor);
      return new ContentTier(i, uuid, displayName, devName, rank, juiceValue, juiceCost, highlightColor, displayIcon, assetPath);
    }

    @Override
    public void e(final md.d_2 encoder, final Object value) {
      final ContentTier contentTier = (ContentTier) value;
      pa.g.f(encoder, "encoder");
      pa.g.f(contentTier, "value");
      final PluginGeneratedSerialDescriptor descriptor = ContentTierSerializer.descriptor;
      final md.b_2 output = encoder.b(descriptor);
      final boolean encodeDefaults =
          android.support.v4.media.a_2.r(output, "output", descriptor, "serialDesc", descriptor);
      // String fields equal to "" and int fields equal to 0 are written only when the flag is set.
      // Otherwise they are left out and decode back to the same defaults.
      if (encodeDefaults || !pa.g.a(contentTier.uuid, "")) {
        output.B(descriptor, 0, contentTier.uuid);
      }
      if (output.x(descriptor) || !pa.g.a(contentTier.displayName, "")) {
        output.B(descriptor, 1, contentTier.displayName);
      }
      if (output.x(descriptor) || !pa.g.a(contentTier.devName, "")) {
        output.B(descriptor, 2, contentTier.devName);
      }
      if (output.x(descriptor) || contentTier.rank != 0) {
        output.d(3, contentTier.rank, descriptor);
      }
      if (output.x(descriptor) || contentTier.juiceValue != 0) {
        output.d(4, contentTier.juiceValue, descriptor);
      }
      if (output.x(descriptor) || contentTier.juiceCost != 0) {
        output.d(5, contentTier.juiceCost, descriptor);
      }
      if (output.x(descriptor) || !pa.g.a(contentTier.highlightColor, "")) {
        output.B(descriptor, 6, contentTier.highlightColor);
      }
      if (output.x(descriptor) || !pa.g.a(contentTier.displayIcon, "")) {
        output.B(descriptor, 7, contentTier.displayIcon);
      }
      if (output.x(descriptor) || !pa.g.a(contentTier.assetPath, "")) {
        output.B(descriptor, 8, contentTier.assetPath);
      }
      output.c(descriptor);
    }
  }

  public static final class Companion {
    public final kd.b_2<ContentTier> serializer() {
      return ContentTierSerializer.INSTANCE;
    }
  }
}
