/*
 * Holds a map of balances keyed by string id, read from a serialized Balances element, and turns
 * it into a ValoPlayerWallet of three counts. The nested serializer decodes the single element
 * with a string-to-int map serializer and marks it in a mask. The masked constructor puts an empty
 * HashMap in its place when it is missing. Encoding leaves out an empty map unless the helper
 * result forces it. toWallet reads three fixed keys and treats any absent key as 0.
 */
package valo.model;

import java.util.HashMap;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

import app.model.ValoPlayerWallet;

@kotlinx.serialization.Serializable
public final class PlayerWalletResponse {
    public static final Companion Companion = new Companion();

    /**
     * Holds whatever map the decoder produced, or an empty HashMap by default; keys missing from
     * it count as 0 in toWallet.
     */
    public final Map<String, Integer> walletMap;

    public static final class PlayerWalletResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final PlayerWalletResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PlayerWalletResponseSerializer playerWalletResponseSerializer = new PlayerWalletResponseSerializer();
            INSTANCE = playerWalletResponseSerializer;
            // A single element, Balances, at index 0.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.PlayerWalletResponse", playerWalletResponseSerializer, 1);
            pluginGeneratedSerialDescriptor.addElement("Balances", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            input.decodeSequentially();
            int reading = 1;
            Object balances = null;
            int seen = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    // Each Balances entry becomes a string-to-int map entry; the earlier value is
                    // passed in if the element repeats.
                    balances = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE), balances);
                    seen |= 1;
                } else {
                    // Any index other than 0 is rejected.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // With no Balances element, seen stays 0 and the constructor supplies an empty map.
            return new PlayerWalletResponse(seen, (Map) balances);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            PlayerWalletResponse self = (PlayerWalletResponse) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = PlayerWalletResponse.Companion;
            // The comparison with a new empty HashMap uses map equality, so any empty map counts
            // as the default whatever its class.
            if (android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor) || !kotlin.jvm.internal.Intrinsics.areEqual(self.walletMap, new HashMap())) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE), self.walletMap);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            return new kotlinx.serialization.KSerializer[]{new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE)};
        }
    }

    /**
     * Bit 1 of seen0 keeps the decoded map; otherwise a new empty HashMap is used.
     */
    public PlayerWalletResponse(int seen0, Map map) {
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, PlayerWalletResponse.PlayerWalletResponseSerializer.descriptor);
            throw null;
        }
        if ((seen0 & 1) == 0) {
            this.walletMap = new HashMap();
        } else {
            this.walletMap = map;
        }
    }

    /**
     * The argument is not read; the instance starts with an empty map.
     */
    public PlayerWalletResponse(Object ignored) {
        HashMap<String, Integer> map = new HashMap<>();
        this.walletMap = map;
    }

    public PlayerWalletResponse() {
        this(null);
    }

    /**
     * Looks up three fixed keys, each defaulting to 0, and passes them to ValoPlayerWallet in the
     * listed order. For example, a map holding only the second key with 150 gives (0, 150, 0).
     */
    public final ValoPlayerWallet toWallet() {
        return new ValoPlayerWallet(this.walletMap.getOrDefault("85ad13f7-3d1b-5128-9eb2-7cd8ee0b5741", 0).intValue(), this.walletMap.getOrDefault("e59aa87c-4cbf-517a-5983-6e81511be9b7", 0).intValue(), this.walletMap.getOrDefault("f08d4ae3-939c-4576-ab26-09ce1f23bb37", 0).intValue());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerWalletResponse)) {
            return false;
        }
        // Equal when the two maps hold the same entries, whatever their map class.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.walletMap, ((PlayerWalletResponse) other).walletMap);
    }

    @Override
    public int hashCode() {
        return this.walletMap.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("PlayerWalletResponse(walletMap=");
        builder.append(this.walletMap);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public final kotlinx.serialization.KSerializer<PlayerWalletResponse> serializer() {
            return PlayerWalletResponse.PlayerWalletResponseSerializer.INSTANCE;
        }
    }
}
