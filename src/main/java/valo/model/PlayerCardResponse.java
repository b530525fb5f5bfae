/*
 * Wraps a PlayerCard with an integer status. The status defaults to 400 and the card defaults to
 * one with every field at its default. The nested Serializer reads the two elements into locals,
 * marks the ones present in a bitmask, and the seen1 constructor fills defaults for any it did not
 * see. Writing leaves out a status of 400 and a card equal to new PlayerCard(0) unless the output
 * asks for defaults. The data element is read and written through PlayerCard.Serializer.INSTANCE.
 */
package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class PlayerCardResponse {
    public static final Companion Companion = new Companion();
    public final PlayerCard data;
    public final int status;

    public PlayerCardResponse() {
        this.status = 400;
        this.data = new PlayerCard(0);
    }

    /**
     * Bit 1 of seen1 marks status and bit 2 marks data. With seen1 = 2, for example, status
     * becomes 400 and the decoded card is kept; with seen1 = 1, data is a fresh all-default
     * PlayerCard.
     */
    public PlayerCardResponse(int seen1, int status2, PlayerCard data) {
        if ((seen1 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 0, Serializer.descriptor);
            throw null;
        }
        if ((seen1 & 1) == 0) {
            this.status = 400;
        } else {
            this.status = status2;
        }
        if ((seen1 & 2) == 0) {
            this.data = new PlayerCard(0);
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerCardResponse)) {
            return false;
        }
        PlayerCardResponse other = (PlayerCardResponse) obj;
        if (this.status != other.status) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the two fields that equals compares, status weighted by 31, and relies on
        // PlayerCard.hashCode for the card.
        return this.data.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = android.support.v4.media.c_2.j("PlayerCardResponse(status=");
        sb2.append(this.status);
        sb2.append(", data=");
        sb2.append(this.data);
        sb2.append(')');
        return sb2.toString();
    }

    public final static class Companion {
        public final kotlinx.serialization.KSerializer<PlayerCardResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements kotlinx.serialization.internal.GeneratedSerializer {

        public final static Serializer INSTANCE = new Serializer();

        public final static PluginGeneratedSerialDescriptor descriptor;

        static {
            // Status is index 0 and data is index 1. This order must match the branches in
            // deserialize, childSerializers and serialize, and both elements are optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.PlayerCardResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            Object data = null;
            int seen = 0;
            boolean reading = true;
            // The local 0 is never used when status is absent, because the clear bit makes the
            // constructor use 400.
            int status = 0;
            while (reading) {
                int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        status = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The nested card is decoded by its own serializer, so any field missing
                        // inside it takes that card's own default.
                        data = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, PlayerCard.Serializer.INSTANCE, data);
                        seen |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts the decode.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            return new PlayerCardResponse(seen, status, (PlayerCard) data);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, PlayerCard.Serializer.INSTANCE};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "value");
            PlayerCardResponse value = (PlayerCardResponse) obj;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = PlayerCardResponse.Companion;

            boolean encodeDefault = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            int status = value.status;
            // Example: a status of 200 is always written, while 400 is written only when the flag
            // is set. Either way a reader gets 400 back when the element is missing.
            if (encodeDefault || status != 400) {
                output.encodeIntElement(pluginGeneratedSerialDescriptor, 0, status);
            }
            PlayerCard playerCard = value.data;
            // Uses PlayerCard.equals against a new default card. A card with every string empty
            // and the flag false is left out, but a card whose themeUuid is null differs from the
            // default and is written.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(playerCard, new PlayerCard(0))) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, PlayerCard.Serializer.INSTANCE, playerCard);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }
}
