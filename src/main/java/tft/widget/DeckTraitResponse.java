/*
 * Holds a trait entry: a string key, an int grade and a string style, defaulting to "" or 0. Its
 * nested Serializer decodes elements by index into locals, marks each seen one as a bit, and
 * builds the object through the mask constructor. On output, grade and style are left out while
 * they equal their defaults, unless the encoder asks for them.
 */
package tft.widget;


import app.text.TaskHelper;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.IntSerializer;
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
public final class DeckTraitResponse {
	/**
	 * Exposes the single Serializer instance through serializer().
	 */
	public static final Companion Companion = new Companion();
	public final String key;
	public final int grade;
	public final String style;

	public DeckTraitResponse() {
		this.key = "";
		this.grade = 0;
		this.style = "";
	}

	// Each bit of mask marks a field that was present in the decoded input.
	public DeckTraitResponse(int mask, int grade, String key, String style) {
		super();
		if ((mask & 0) != 0) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, Serializer.descriptor);
			throw null;
		} else {
			// Bits follow descriptor indexes: 1 key, 2 grade, 4 style. The mask constructor takes
			// grade before key, unlike the field and element order, so callers must pass arguments
			// in that order. Example: seen 5 keeps key and style, and grade falls back to 0.
			if ((mask & 1) == 0) {
				this.key = "";
			} else {
				this.key = key;
			}

			if ((mask & 2) == 0) {
				this.grade = 0;
			} else {
				this.grade = grade;
			}

			if ((mask & 4) == 0) {
				this.style = "";
			} else {
				this.style = style;
			}
		}
	}

	/**
	 * Checks key, then grade, then style, and stops at the first difference.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof DeckTraitResponse)) {
			return false;
		} else {
			DeckTraitResponse other = (DeckTraitResponse) obj;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, other.key)) {
				return false;
			} else if (this.grade != other.grade) {
				return false;
			} else {
				return kotlin.jvm.internal.Intrinsics.areEqual(this.style, other.style);
			}
		}
	}

	/**
	 * style's hash is added to a value built from key's hash times 31 and grade, covering the same
	 * three fields that equals compares.
	 */
	@Override
	public final int hashCode() {
		return this.style.hashCode() + android.support.v4.media.b_2.b(this.grade, this.key.hashCode() * 31, 31);
	}

	@Override
	public final String toString() {
		StringBuilder builder = android.support.v4.media.c_2.j("DeckTraitResponse(key=");
		builder.append(this.key);
		builder.append(", grade=");
		builder.append(this.grade);
		builder.append(", style=");
		return TaskHelper.finish(builder, this.style, ')');
	}

	public static final class Companion {
		public final KSerializer<DeckTraitResponse> serializer() {
			return Serializer.INSTANCE;
		}
	}

	public static final class Serializer implements GeneratedSerializer {
		public static final Serializer INSTANCE = new Serializer();
		public static final PluginGeneratedSerialDescriptor descriptor;

		static {
			// Three optional elements; their order makes key index 0, grade index 1 and style
			// index 2.
			PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.tft.widget.DeckTraitResponse", INSTANCE, 3);
			desc.addElement("key", true);
			desc.addElement("grade", true);
			desc.addElement("style", true);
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
			int seen = 0;
			boolean reading = true;
			int grade = 0;
			String key = null;
			String style = null;

			// Index -1 ends the loop, 0 and 2 read strings, 1 reads an int, and any other index
			// throws UnknownFieldException. The checks test 0, then "not 1", then 2, so the last
			// else branch is the grade case.
			while (reading) {
				int index = input.decodeElementIndex(desc);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					key = input.decodeStringElement(desc, 0);
					seen |= 1;
				} else if (index != 1) {
					if (index != 2) {
						throw new UnknownFieldException(index);
					}

					style = input.decodeStringElement(desc, 2);
					seen |= 4;
				} else {
					grade = input.decodeIntElement(desc, 1);
					seen |= 2;
				}
			}

			input.endStructure(desc);
			// Arguments follow the constructor's order, grade first, not the element order.
			return new DeckTraitResponse(seen, grade, key, style);
		}

		@Override
		public final KSerializer<?>[] typeParametersSerializers() {
			return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			// Slot 1 holds IntSerializer to match grade at index 1; the two string slots share one
			// StringSerializer.
			KSerializer[] serializers = new KSerializer[3];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			serializers[0] = stringSerializer;
			serializers[1] = IntSerializer.INSTANCE;
			serializers[2] = stringSerializer;
			return serializers;
		}

		@Override
		public final void serialize(Encoder encoder, Object obj) {
			DeckTraitResponse value = (DeckTraitResponse) obj;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
			PluginGeneratedSerialDescriptor desc = descriptor;
			CompositeEncoder output = encoder.beginStructure(desc);
			boolean write = android.support.v4.media.a_2.r(output, "output", desc, "serialDesc", desc);
			if (write || !kotlin.jvm.internal.Intrinsics.areEqual(value.key, "")) {
				write = true;
			} else {
				write = false;
			}

			if (write) {
				output.encodeStringElement(desc, 0, value.key);
			}

			// grade counts as default at 0, so a zero grade is dropped unless the encoder asks for
			// index 1 defaults; style is treated the same way when it equals "".
			if (!output.shouldEncodeElementDefault(desc, 1) && value.grade == 0) {
				write = false;
			} else {
				write = true;
			}

			if (write) {
				output.encodeIntElement(desc, 1, value.grade);
			}

			if (!output.shouldEncodeElementDefault(desc, 2) && kotlin.jvm.internal.Intrinsics.areEqual(value.style, "")) {
				write = false;
			} else {
				write = true;
			}

			if (write) {
				output.encodeStringElement(desc, 2, value.style);
			}

			output.endStructure(desc);
		}
	}
}
