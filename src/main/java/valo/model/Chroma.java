/*
 * Holds one chroma record of seven string fields and converts it to and from a serial form with
 * kotlinx.serialization; every field defaults to the empty string. ChromaSerializer's static
 * descriptor fixes element indices 0 to 6. deserialize reads each present element into a local and
 * sets one bit per index in a mask. It then passes the locals and the mask to the masked
 * constructor, which fills every unseen field with "". serialize walks the same indices and writes
 * a field only when it is non-empty or the encoder asks for defaults at that index.
 * Companion.serializer hands out the single shared serializer instance.
 */
package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;
import app.text.TaskHelper;

@kotlinx.serialization.Serializable
public final class Chroma {
  public final String uuid;
  public final String displayName;
  public final String displayIcon;
  public final String fullRender;
  public final String swatch;
  public final String streamedVideo;
  public final String assetPath;
  public static final Companion Companion = new Companion();

  /**
   * Gives the all-default value, the same object the masked constructor builds when seen1 is 0.
   */
  public Chroma() {
    this.uuid = "";
    this.displayName = "";
    this.displayIcon = "";
    this.fullRender = "";
    this.swatch = "";
    this.streamedVideo = "";
    this.assetPath = "";
  }

  // Used by the serializer: each bit of seen1 marks a field that was present in the input.
  public Chroma(
      int seen1,
      String uuid,
      String displayName,
      String displayIcon,
      String fullRender,
      String swatch,
      String streamedVideo,
      String assetPath) {
    if ((seen1 & 0) != 0) {
      kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 0, ChromaSerializer.descriptor);
      throw null;
    }
    // Bit 0x1 pairs with descriptor index 0 and the i |= 1 step in deserialize. An absent key
    // yields "" rather than the null that deserialize starts its local with.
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
      this.displayIcon = "";
    } else {
      this.displayIcon = displayIcon;
    }
    if ((seen1 & 0x8) == 0) {
      this.fullRender = "";
    } else {
      this.fullRender = fullRender;
    }
    if ((seen1 & 0x10) == 0) {
      this.swatch = "";
    } else {
      this.swatch = swatch;
    }
    if ((seen1 & 0x20) == 0) {
      this.streamedVideo = "";
    } else {
      this.streamedVideo = streamedVideo;
    }
    // 0x40 is the highest bit, for assetPath at index 6, so a mask of 0x7F means all seven fields
    // arrived.
    if ((seen1 & 0x40) == 0) {
      this.assetPath = "";
    } else {
      this.assetPath = assetPath;
    }
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares all seven strings in declaration order with the null-tolerant Intrinsics.areEqual
    // and stops at the first difference.
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Chroma)) {
      return false;
    }
    final Chroma chroma = (Chroma) obj;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uuid, chroma.uuid)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, chroma.displayName)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayIcon, chroma.displayIcon)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fullRender, chroma.fullRender)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.swatch, chroma.swatch)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.streamedVideo, chroma.streamedVideo)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.assetPath, chroma.assetPath)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return this.assetPath.hashCode()
        + android.support.v4.media.d_2.b(
            this.streamedVideo,
            android.support.v4.media.d_2.b(
                this.swatch,
                android.support.v4.media.d_2.b(
                    this.fullRender,
                    android.support.v4.media.d_2.b(
                        this.displayIcon,
                        android.support.v4.media.d_2.b(this.displayName, this.uuid.hashCode() * 31, 31),
                        31),
                    31),
                31),
            31);
  }

  @Override
  public String toString() {
    return TaskHelper.appendStringAndChar(
        android.support.v4.media.c_2.j("Chroma(uuid=")
            .append(this.uuid)
            .append(", displayName=")
            .append(this.displayName)
            .append(", displayIcon=")
            .append(this.displayIcon)
            .append(", fullRender=")
            .append(this.fullRender)
            .append(", swatch=")
            .append(this.swatch)
            .append(", streamedVideo=")
            .append(this.streamedVideo)
            .append(", assetPath="),
        this.assetPath,
        ')');
  }

  /**
   * Holds no per-call state, so the single INSTANCE can be shared; all work runs against the
   * static descriptor.
   */
  public static final class ChromaSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ChromaSerializer INSTANCE = new ChromaSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      final ChromaSerializer chromaSerializer = INSTANCE;
      // The count 7 must match the addElement calls below. Each call's position becomes the index
      // used in deserialize's switch, the constructor's bit and serialize's encode calls, so
      // moving one element means moving all four together.
      final PluginGeneratedSerialDescriptor serialDescriptor =
          new PluginGeneratedSerialDescriptor(
              "com.sysano.dakgg.data.model.remote.valo.Chroma", chromaSerializer, 7);
      // The true flag marks each element optional, which is why input lacking any of these keys
      // still decodes.
      serialDescriptor.addElement("uuid", true);
      serialDescriptor.addElement("displayName", true);
      serialDescriptor.addElement("displayIcon", true);
      serialDescriptor.addElement("fullRender", true);
      serialDescriptor.addElement("swatch", true);
      serialDescriptor.addElement("streamedVideo", true);
      serialDescriptor.addElement("assetPath", true);
      descriptor = serialDescriptor;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
      // One serializer per element, in index order; all seven elements are strings.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new kotlinx.serialization.KSerializer<?>[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      final PluginGeneratedSerialDescriptor descriptor = ChromaSerializer.descriptor;
      final kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
      // The returned flag is ignored, so decoding always goes through the index loop below
      // whatever order the input uses.
      input.decodeSequentially();
      String uuid = null;
      String displayName = null;
      String displayIcon = null;
      String fullRender = null;
      String swatch = null;
      String streamedVideo = null;
      String assetPath = null;
      boolean reading = true;
      int i = 0;
      while (reading) {
        // The decoder returns the index of the next element present in the input, or -1 once the
        // structure ends.
        final int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            {
              reading = false;
              break;
            }
          case 0:
            {
              // Each case stores its value and sets its index's bit. For input holding only uuid
              // and assetPath, the mask ends as 1 | 64 = 65, so the constructor keeps those two
              // fields and sets the other five to "".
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
              displayIcon = input.decodeStringElement(descriptor, 2);
              i |= 4;
              break;
            }
          case 3:
            {
              fullRender = input.decodeStringElement(descriptor, 3);
              i |= 8;
              break;
            }
          case 4:
            {
              swatch = input.decodeStringElement(descriptor, 4);
              i |= 16;
              break;
            }
          case 5:
            {
              streamedVideo = input.decodeStringElement(descriptor, 5);
              i |= 32;
              break;
            }
          case 6:
            {
              assetPath = input.decodeStringElement(descriptor, 6);
              i |= 64;
              break;
            }
          default:
            // Any index outside 0 to 6 aborts decoding with UnknownFieldException, and no object
            // is built.
            throw new UnknownFieldException(index);
        }
      }
      // The structure is closed before the object is built, so the decoder has consumed the whole
      // record first.
      input.endStructure(descriptor);
      return new Chroma(i, uuid, displayName, displayIcon, fullRender, swatch, streamedVideo, assetPath);
    }

    @Override
    public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object value) {
      final Chroma chroma = (Chroma) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chroma, "value");
      final PluginGeneratedSerialDescriptor descriptor = ChromaSerializer.descriptor;
      final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
      // Element 0 decides with this flag; each later element asks shouldEncodeElementDefault for
      // its own index.
      final boolean encodeDefaults =
          android.support.v4.media.a_2.r(output, "output", descriptor, "serialDesc", descriptor);
      // A field equal to its default "" is left out unless defaults are requested. Decoding
      // restores it as "", so the value survives a round trip either way.
      if (encodeDefaults || !kotlin.jvm.internal.Intrinsics.areEqual(chroma.uuid, "")) {
        output.encodeStringElement(descriptor, 0, chroma.uuid);
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(chroma.displayName, "")) {
        output.encodeStringElement(descriptor, 1, chroma.displayName);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(chroma.displayIcon, "")) {
        output.encodeStringElement(descriptor, 2, chroma.displayIcon);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(chroma.fullRender, "")) {
        output.encodeStringElement(descriptor, 3, chroma.fullRender);
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(chroma.swatch, "")) {
        output.encodeStringElement(descriptor, 4, chroma.swatch);
      }
      if (output.shouldEncodeElementDefault(descriptor, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(chroma.streamedVideo, "")) {
        output.encodeStringElement(descriptor, 5, chroma.streamedVideo);
      }
      if (output.shouldEncodeElementDefault(descriptor, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(chroma.assetPath, "")) {
        output.encodeStringElement(descriptor, 6, chroma.assetPath);
      }
      output.endStructure(descriptor);
    }
  }

  public static final class Companion {
    /**
     * Returns the shared INSTANCE, so callers never create their own serializer.
     */
    public final kotlinx.serialization.KSerializer<Chroma> serializer() {
      return ChromaSerializer.INSTANCE;
    }
  }
}
