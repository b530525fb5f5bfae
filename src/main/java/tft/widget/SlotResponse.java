/*
 * Holds a slot entry pairing a champion string with a list of item strings, defaulting to "" and
 * an empty list. Its Serializer decodes the two elements by index, sets bit 1 for champion and bit
 * 2 for items, and passes that mask to the constructor. On output, items is dropped while it
 * equals an empty list unless defaults are requested.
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
public final class SlotResponse {
	/**
	 * Exposes the single Serializer instance through serializer().
	 */
	public static final Companion Companion = new Companion();
	public final String champion;
	public final List<String> items;

	/**
	 * Builds the all-default instance, equal to what the mask constructor gives for mask 0.
	 */
	public SlotResponse() {
		List<String> list = CollectionsKt.emptyList();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "items");
		this.champion = "";
		this.items = list;
	}

	// Each bit of mask marks a field that was present in the decoded input.
	public SlotResponse(int mask, String champion, List items) {
		super();
		if ((mask & 0) != 0) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, SlotResponse.Serializer.descriptor);
			throw null;
		} else {
			// Example: seen 2 means only items arrived, so champion becomes "" while the decoded
			// list is kept.
			if ((mask & 1) == 0) {
				this.champion = "";
			} else {
				this.champion = champion;
			}

			if ((mask & 2) == 0) {
				this.items = CollectionsKt.emptyList();
			} else {
				this.items = items;
			}
		}
	}

	/**
	 * Two slots are equal when champion and items match, with the lists compared element by
	 * element.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof SlotResponse)) {
			return false;
		} else {
			SlotResponse other = (SlotResponse) obj;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(this.champion, other.champion)) {
				return false;
			} else {
				return kotlin.jvm.internal.Intrinsics.areEqual(this.items, other.items);
			}
		}
	}

	/**
	 * champion's hash times 31 plus items' hash, over the same two fields that equals compares.
	 */
	@Override
	public final int hashCode() {
		return this.items.hashCode() + this.champion.hashCode() * 31;
	}

	@Override
	public final String toString() {
		// Prints both fields inside SlotResponse(...).
		StringBuilder builder = android.support.v4.media.c_2.j("SlotResponse(champion=");
		builder.append(this.champion);
		builder.append(", items=");
		return android.support.v4.media.a_2.n(builder, this.items, ')');
	}

	public static final class Companion {
		public final KSerializer<SlotResponse> serializer() {
			return SlotResponse.Serializer.INSTANCE;
		}
	}

	public static final class Serializer implements GeneratedSerializer {
		public static final Serializer INSTANCE = new Serializer();
		public static final PluginGeneratedSerialDescriptor descriptor;

		static {
			// champion is index 0 and items index 1; both are optional, so either key may be
			// missing from the input.
			PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.tft.widget.SlotResponse", INSTANCE, 2);
			desc.addElement("champion", true);
			desc.addElement("items", true);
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
			String champion = null;
			Object items = null;
			int seen = 0;

			// -1 ends the loop, 0 reads champion, 1 reads items through a string-list serializer,
			// and any other index throws UnknownFieldException.
			while (reading) {
				int index = input.decodeElementIndex(desc);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							throw new UnknownFieldException(index);
						}

						// The list read so far (null at first) is handed back to the decoder; a
						// second champion key would simply overwrite the first.
						items = input.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), items);
						seen |= 2;
					} else {
						champion = input.decodeStringElement(desc, 0);
						seen |= 1;
					}
				} else {
					reading = false;
				}
			}

			input.endStructure(desc);
			// A null champion or items here has a clear bit, so the constructor substitutes "" or
			// an empty list.
			return new SlotResponse(seen, champion, (List) items);
		}

		@Override
		public final KSerializer<?>[] typeParametersSerializers() {
			return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			// Order matches the descriptor: a string for champion, then a list of strings for
			// items.
			return new KSerializer[]{stringSerializer, new ArrayListSerializer<>(stringSerializer)};
		}

		@Override
		public final void serialize(Encoder encoder, Object obj) {
			SlotResponse value = (SlotResponse) obj;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
			PluginGeneratedSerialDescriptor desc = descriptor;
			CompositeEncoder output = encoder.beginStructure(desc);
			// champion is written when the flag from this helper is set or champion is not empty.
			boolean write = android.support.v4.media.a_2.r(output, "output", desc, "serialDesc", desc);
			if (write || !kotlin.jvm.internal.Intrinsics.areEqual(value.champion, "")) {
				write = true;
			} else {
				write = false;
			}

			if (write) {
				output.encodeStringElement(desc, 0, value.champion);
			}

			// write starts true and is cleared only when index 1 defaults are not requested and
			// items equals an empty list.
			boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 1);
			write = true;
			if (!encodeDefaults) {
				if (kotlin.jvm.internal.Intrinsics.areEqual(value.items, CollectionsKt.emptyList())) {
					write = false;
				}
			}

			if (write) {
				output.encodeSerializableElement(desc, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.items);
			}

			// Closes the structure opened by beginStructure, after both optional writes.
			output.endStructure(desc);
		}
	}
}
