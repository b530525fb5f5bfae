/*
 * Holds an item entry: key, name and imageUrl strings plus a list of strings named from, each
 * defaulting to "" or an empty list. The nested Serializer reads elements in any order by index
 * and collects them with one bit per seen index. It hands that mask to a constructor that replaces
 * unseen fields with defaults. The no-arg constructor delegates to a one-argument constructor that
 * ignores its argument and fills in every default. On output, a field from name onward is left out
 * while it equals its default, unless the encoder requests it.
 */
package tft.widget;


import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class ItemResponse {
	/**
	 * Exposes the single Serializer instance through serializer().
	 */
	public static final Companion Companion = new Companion();
	public final String key;
	public final String name;
	public final String imageUrl;
	public final List<String> from;

	/**
	 * Passes null to the one-argument constructor, which never reads its argument.
	 */
	public ItemResponse() {
		this(null);
	}

	// Each bit of mask marks a field that was present in the decoded input.
	public ItemResponse(int mask, String key, String name, String imageUrl, List from) {
		super();
		if ((mask & 0) != 0) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, ItemResponse.Serializer.descriptor);
			throw null;
		} else {
			// Bit 1 is key, 2 name, 4 imageUrl, 8 from, matching descriptor indexes 0 to 3.
			// Example: seen 3 keeps key and name, while imageUrl becomes "" and from becomes an
			// empty list.
			if ((mask & 1) == 0) {
				this.key = "";
			} else {
				this.key = key;
			}

			if ((mask & 2) == 0) {
				this.name = "";
			} else {
				this.name = name;
			}

			if ((mask & 4) == 0) {
				this.imageUrl = "";
			} else {
				this.imageUrl = imageUrl;
			}

			if ((mask & 8) == 0) {
				this.from = CollectionsKt.emptyList();
			} else {
				this.from = from;
			}
		}
	}

	/**
	 * The argument is ignored; every field receives its default, so the result equals the mask
	 * constructor's output for mask 0.
	 */
	public ItemResponse(Object marker) {
		List<String> list = CollectionsKt.emptyList();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "from");
		this.key = "";
		this.name = "";
		this.imageUrl = "";
		this.from = list;
	}

	/**
	 * Compares key, name, imageUrl, then the from list element by element, and returns false at
	 * the first mismatch.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof ItemResponse)) {
			return false;
		} else {
			ItemResponse other = (ItemResponse) obj;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, other.key)) {
				return false;
			} else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) {
				return false;
			} else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
				return false;
			} else {
				return kotlin.jvm.internal.Intrinsics.areEqual(this.from, other.from);
			}
		}
	}

	/**
	 * from's hash is added to a value built from key, name and imageUrl with multiplier 31,
	 * covering the fields equals compares.
	 */
	@Override
	public final int hashCode() {
		return this.from.hashCode() + android.support.v4.media.d_2.b(this.imageUrl, android.support.v4.media.d_2.b(this.name, this.key.hashCode() * 31, 31), 31);
	}

	@Override
	public final String toString() {
		StringBuilder builder = android.support.v4.media.c_2.j("ItemResponse(key=");
		builder.append(this.key);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", imageUrl=");
		builder.append(this.imageUrl);
		builder.append(", from=");
		return android.support.v4.media.a_2.n(builder, this.from, ')');
	}

	public static final class Companion {
		public final KSerializer<ItemResponse> serializer() {
			return Serializer.INSTANCE;
		}
	}

	public static final class Serializer implements GeneratedSerializer {
		public static final Serializer INSTANCE = new Serializer();
		public static final PluginGeneratedSerialDescriptor descriptor;

		static {
			// image_url is the wire key for imageUrl. All four elements are optional and take
			// indexes 0 to 3 in this order.
			PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.tft.widget.ItemResponse", INSTANCE, 4);
			desc.addElement("key", true);
			desc.addElement("name", true);
			desc.addElement("image_url", true);
			desc.addElement("from", true);
			descriptor = desc;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final Object deserialize(Decoder decoder) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
			PluginGeneratedSerialDescriptor desc = descriptor;
			CompositeDecoder input = decoder.beginStructure(desc);
			input.decodeSequentially();
			boolean reading = true;
			int seen = 0;
			Object from = null;
			String key = null;
			String name = null;
			String imageUrl = null;

			// The nested checks handle -1, then 0, 1 and 2, and reach index 3 last, so only an
			// index outside -1 to 3 throws. The continue after reading from simply starts the next
			// read.
			while (reading) {
				int index = input.decodeElementIndex(desc);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								if (index != 3) {
									throw new UnknownFieldException(index);
								}

								// The from value decoded so far (null the first time) is passed
								// back to the decoder with the string-list serializer.
								from = input.decodeSerializableElement(desc, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), from);
								seen |= 8;
								continue;
							}

							imageUrl = input.decodeStringElement(desc, 2);
							seen |= 4;
						} else {
							name = input.decodeStringElement(desc, 1);
							seen |= 2;
						}
					} else {
						key = input.decodeStringElement(desc, 0);
						seen |= 1;
					}
				} else {
					reading = false;
				}
			}

			input.endStructure(desc);
			// Fields still null here have clear bits in seen, so the constructor replaces them
			// with defaults.
			return new ItemResponse(seen, key, name, imageUrl, (List) from);
		}

		@Override
		public final KSerializer<?>[] typeParametersSerializers() {
			return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			// One StringSerializer serves the three string slots and the list's element type, in
			// element-index order.
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, new ArrayListSerializer<>(stringSerializer)};
		}

		@Override
		public final void serialize(Encoder encoder, Object obj) {
			ItemResponse value = (ItemResponse) obj;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
			PluginGeneratedSerialDescriptor desc = descriptor;
			CompositeEncoder output = encoder.beginStructure(desc);
			// key is written when the flag from this helper is set or key is not empty.
			boolean write = android.support.v4.media.a_2.r(output, "output", desc, "serialDesc", desc);
			if (write || !kotlin.jvm.internal.Intrinsics.areEqual(value.key, "")) {
				write = true;
			} else {
				write = false;
			}

			if (write) {
				output.encodeStringElement(desc, 0, value.key);
			}

			// name and imageUrl are each written only when the encoder asks for that index's
			// default or the string is not empty.
			if (output.shouldEncodeElementDefault(desc, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(value.name, "")) {
				write = true;
			} else {
				write = false;
			}

			if (write) {
				output.encodeStringElement(desc, 1, value.name);
			}

			if (output.shouldEncodeElementDefault(desc, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(value.imageUrl, "")) {
				write = true;
			} else {
				write = false;
			}

			if (write) {
				output.encodeStringElement(desc, 2, value.imageUrl);
			}

			// write starts true and is cleared only when index 3 defaults are not requested and
			// from equals an empty list, so a non-empty list is always written.
			boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 3);
			write = true;
			if (!encodeDefaults) {
				if (kotlin.jvm.internal.Intrinsics.areEqual(value.from, CollectionsKt.emptyList())) {
					write = false;
				}
			}

			if (write) {
				output.encodeSerializableElement(desc, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.from);
			}

			output.endStructure(desc);
		}
	}
}
