/*
 * Holds one deck entry read with kotlinx.serialization: two strings, three flags, and lists of
 * DeckTraitResponse and SlotResponse, each falling back to an empty value when absent. The nested
 * Serializer reads elements by index into locals and records each one it meets as a bit in an int.
 * It passes that int to the mask constructor, which keeps the decoded value or the default for
 * each field. On output, every field after deck is skipped while it still equals its default,
 * unless the encoder asks for that element's default. The descriptor's element order, the bit for
 * each index, the switch cases and childSerializers must stay in step.
 */
package tft.widget;


import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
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
public final class DeckResponse {
	/**
	 * Gives callers the single Serializer instance through serializer(), so no code needs to build
	 * its own.
	 */
	public static final Companion Companion = new Companion();
	/**
	 * Every field defaults to an empty string, false or an empty list, so a response missing keys
	 * still carries non-null strings and lists.
	 */
	public final String deck;
	public final String name;
	public final boolean isNew;
	public final boolean isUpdated;
	public final boolean isHot;
	public final List<DeckTraitResponse> traits;
	public final List<SlotResponse> slots;

	/**
	 * Builds the all-default instance, equal to what the mask constructor yields for mask 0.
	 */
	public DeckResponse() {
		List<DeckTraitResponse> list = CollectionsKt.emptyList();
		List<SlotResponse> list1 = CollectionsKt.emptyList();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "traits");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list1, "slots");
		this.deck = "";
		this.name = "";
		this.isNew = false;
		this.isUpdated = false;
		this.isHot = false;
		this.traits = list;
		this.slots = list1;
	}

	// Each bit of mask marks a field that was present in the decoded input.
	public DeckResponse(int mask, String deck, String name, boolean isNew, boolean isUpdated, boolean isHot, List traits, List slots) {
		super();
		if ((mask & 0) != 0) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, DeckResponse.Serializer.descriptor);
			throw null;
		} else {
			// Bit 1 << i belongs to descriptor element i: 1 deck, 2 name, 4 isNew, 8 isUpdated, 16
			// isHot, 32 traits, 64 slots. Example: seen 65 (1 + 64) keeps deck and slots, while
			// name becomes "", the three flags stay false and traits becomes an empty list.
			if ((mask & 1) == 0) {
				this.deck = "";
			} else {
				this.deck = deck;
			}

			if ((mask & 2) == 0) {
				this.name = "";
			} else {
				this.name = name;
			}

			if ((mask & 4) == 0) {
				this.isNew = false;
			} else {
				this.isNew = isNew;
			}

			if ((mask & 8) == 0) {
				this.isUpdated = false;
			} else {
				this.isUpdated = isUpdated;
			}

			if ((mask & 16) == 0) {
				this.isHot = false;
			} else {
				this.isHot = isHot;
			}

			if ((mask & 32) == 0) {
				this.traits = CollectionsKt.emptyList();
			} else {
				this.traits = traits;
			}

			if ((mask & 64) == 0) {
				this.slots = CollectionsKt.emptyList();
			} else {
				this.slots = slots;
			}
		}
	}

	/**
	 * Compares fields in declaration order and returns false at the first mismatch; lists are
	 * compared element by element through their equals.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof DeckResponse)) {
			return false;
		} else {
			DeckResponse other = (DeckResponse) obj;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deck, other.deck)) {
				return false;
			} else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) {
				return false;
			} else if (this.isNew != other.isNew) {
				return false;
			} else if (this.isUpdated != other.isUpdated) {
				return false;
			} else if (this.isHot != other.isHot) {
				return false;
			} else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.traits, other.traits)) {
				return false;
			} else {
				return kotlin.jvm.internal.Intrinsics.areEqual(this.slots, other.slots);
			}
		}
	}

	/**
	 * The three flags each add 1 or 0 before the running value is multiplied by 31, so any two
	 * objects that equals accepts get the same hash.
	 */
	@Override
	public final int hashCode() {
		int result = android.support.v4.media.d_2.b(this.name, this.deck.hashCode() * 31, 31);
		result = (result + (this.isNew ? 1 : 0)) * 31;
		result = (result + (this.isUpdated ? 1 : 0)) * 31;
		result = (result + (this.isHot ? 1 : 0)) * 31;
		return (android.support.v4.media.b_2.c(this.traits, result, 31) + this.slots.hashCode());
	}

	/**
	 * Prints all seven fields in declaration order inside DeckResponse(...).
	 */
	@Override
	public final String toString() {
		StringBuilder builder = android.support.v4.media.c_2.j("DeckResponse(deck=");
		builder.append(this.deck);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", isNew=");
		builder.append(this.isNew);
		builder.append(", isUpdated=");
		builder.append(this.isUpdated);
		builder.append(", isHot=");
		builder.append(this.isHot);
		builder.append(", traits=");
		builder.append(this.traits);
		builder.append(", slots=");
		return android.support.v4.media.a_2.n(builder, this.slots, ')');
	}

	public static final class Companion {
		public final KSerializer<DeckResponse> serializer() {
			return DeckResponse.Serializer.INSTANCE;
		}
	}

	public static final class Serializer implements GeneratedSerializer {
		public static final Serializer INSTANCE = new Serializer();
		public static final PluginGeneratedSerialDescriptor descriptor;

		static {
			// Registers seven elements, each marked optional by the true argument, so a missing
			// key leaves its default instead of failing. These names are the keys on the wire,
			// snake_case for the flags, and their order fixes the indexes 0 to 6 used by
			// deserialize, serialize and childSerializers.
			PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.tft.widget.DeckResponse", INSTANCE, 7);
			desc.addElement("deck", true);
			desc.addElement("name", true);
			desc.addElement("is_new", true);
			desc.addElement("is_updated", true);
			desc.addElement("is_hot", true);
			desc.addElement("traits", true);
			desc.addElement("slots", true);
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
			// The result is ignored; the loop below takes elements in whatever order
			// decodeElementIndex reports them.
			input.decodeSequentially();
			int reading = 1;
			String deck = null;
			String name = null;
			boolean isNew = false;
			boolean isUpdated = false;
			boolean isHot = false;
			Object traits = null;
			int seen = 0;
			Object slots = null;

			// decodeElementIndex returns -1 (DECODE_DONE) when the structure ends; each other
			// index decodes one field and sets bit 1 << index in seen. A repeated key overwrites a
			// scalar, and for lists the earlier value is handed back to decodeSerializableElement.
			while (reading != 0) {
				int index = input.decodeElementIndex(desc);
				switch (index) {
					case -1: {
						reading = 0;
						break;
					}
				
				case 6:
					slots = input.decodeSerializableElement(desc, 6, new ArrayListSerializer<>(SlotResponse.Serializer.INSTANCE), slots);
					seen |= 64;
					break;
				case 5: {
					traits = input.decodeSerializableElement(desc, 5, new ArrayListSerializer<>(DeckTraitResponse.Serializer.INSTANCE), traits);
					seen |= 32;
					break;
				}
				case 4: {
					isHot = input.decodeBooleanElement(desc, 4);
					seen |= 16;
					break;
				}
				case 3: {
					isUpdated = input.decodeBooleanElement(desc, 3);
					seen |= 8;
					break;
				}
				case 2: {
					isNew = input.decodeBooleanElement(desc, 2);
					seen |= 4;
					break;
				}
				case 1: {
					name = input.decodeStringElement(desc, 1);
					seen |= 2;
					break;
				}
				case 0: {
					deck = input.decodeStringElement(desc, 0);
					seen |= 1;
					break;
				}
				// Any index beyond the seven known elements aborts decoding with
				// UnknownFieldException.
				default: {
					throw new UnknownFieldException(index);
				}}
			}

			// The structure is closed before the object is built, so the decoder finishes reading
			// it even if construction would throw.
			input.endStructure(desc);
			// The locals still hold null for fields never read; the mask constructor swaps those
			// for defaults because their bits in seen are clear.
			return new DeckResponse(seen, deck, name, isNew, isUpdated, isHot, (List) traits, (List) slots);
		}

		@Override
		public final KSerializer<?>[] typeParametersSerializers() {
			return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		/**
		 * Entries are listed by element index (two strings, three booleans, then the two list
		 * serializers) and must match the descriptor's order.
		 */
		@Override
		public final KSerializer<?>[] childSerializers() {
			KSerializer[] serializers = new KSerializer[7];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			serializers[0] = stringSerializer;
			serializers[1] = stringSerializer;
			BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
			serializers[2] = booleanSerializer;
			serializers[3] = booleanSerializer;
			serializers[4] = booleanSerializer;
			serializers[5] = new ArrayListSerializer<>(DeckTraitResponse.Serializer.INSTANCE);
			serializers[6] = new ArrayListSerializer<>(SlotResponse.Serializer.INSTANCE);
			return serializers;
		}

		@Override
		public final void serialize(Encoder encoder, Object obj) {
			DeckResponse value = (DeckResponse) obj;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
			PluginGeneratedSerialDescriptor desc = descriptor;
			CompositeEncoder output = encoder.beginStructure(desc);
			// deck is written when the flag returned by this helper is set or deck is not empty.
			boolean encodeDefaults = android.support.v4.media.a_2.r(output, "output", desc, "serialDesc", desc);
			boolean write = false;
			if (encodeDefaults || !kotlin.jvm.internal.Intrinsics.areEqual(value.deck, "")) {
				write = true;
			}

			if (write) {
				output.encodeStringElement(desc, 0, value.deck);
			}

			// From name onward, each field is written only if shouldEncodeElementDefault is true
			// for its index or its value differs from its default. Example: with defaults off,
			// isHot false is left out and isHot true is written.
			if (output.shouldEncodeElementDefault(desc, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(value.name, "")) {
				write = true;
			} else {
				write = false;
			}

			if (write) {
				output.encodeStringElement(desc, 1, value.name);
			}

			if (!output.shouldEncodeElementDefault(desc, 2) && !value.isNew) {
				write = false;
			} else {
				write = true;
			}

			if (write) {
				output.encodeBooleanElement(desc, 2, value.isNew);
			}

			if (output.shouldEncodeElementDefault(desc, 3) || value.isUpdated) {
				write = true;
			} else {
				write = false;
			}

			if (write) {
				output.encodeBooleanElement(desc, 3, value.isUpdated);
			}

			if (output.shouldEncodeElementDefault(desc, 4) || value.isHot) {
				write = true;
			} else {
				write = false;
			}

			if (write) {
				output.encodeBooleanElement(desc, 4, value.isHot);
			}

			// A list counts as default only when it equals an empty list, so non-empty traits or
			// slots are written whatever the encoder's setting.
			if (output.shouldEncodeElementDefault(desc, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(value.traits, CollectionsKt.emptyList())) {
				write = true;
			} else {
				write = false;
			}

			if (write) {
				output.encodeSerializableElement(desc, 5, new ArrayListSerializer<>(DeckTraitResponse.Serializer.INSTANCE), value.traits);
			}

			if (output.shouldEncodeElementDefault(desc, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(value.slots, CollectionsKt.emptyList())) {
				write = true;
			} else {
				write = false;
			}

			if (write) {
				output.encodeSerializableElement(desc, 6, new ArrayListSerializer<>(SlotResponse.Serializer.INSTANCE), value.slots);
			}

			output.endStructure(desc);
		}
	}
}
