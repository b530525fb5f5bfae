package valo.model;

import java.util.HashMap;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import nd.a1_2;

import app.model.ValoPlayerWallet;

/**
 * Serializable wallet that maps currency ids to balances, read from the "Balances" key.
 */
@kd.e_2
public final class PlayerWalletResponse {
    public static final Companion Companion = new Companion();

    public final Map<String, Integer> walletMap;

    public static final class PlayerWalletResponseSerializer implements nd.z_2 {
        public static final PlayerWalletResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PlayerWalletResponseSerializer playerWalletResponseSerializer = new PlayerWalletResponseSerializer();
            INSTANCE = playerWalletResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.PlayerWalletResponse", playerWalletResponseSerializer, 1);
            // The wire key "Balances" differs from the field name walletMap. Renaming the field
            // does not change the JSON.
            pluginGeneratedSerialDescriptor.j("Balances", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public ld.e_2 a() {
            return descriptor;
        }

        @Override
        public kd.b_2<?>[] c() {
            return ad.u_2.d;
        }

        @Override
        public Object b(md.c_2 decoder) {
            pa.g.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            md.a_2 input = decoder.b_6(pluginGeneratedSerialDescriptor);
            input.A();
            int reading = 1;
            Object balances = null;
            int seen = 0;
            while (reading != 0) {
                int index = input.v(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    // The map is decoded with string keys and int values. The prior value is
                    // passed in for repeated keys.
                    balances = input.E(pluginGeneratedSerialDescriptor, 0, new nd.h0_2(a1_2.a, nd.e0_2.a), balances);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.c(pluginGeneratedSerialDescriptor);
            return new PlayerWalletResponse(seen, (Map) balances);
        }

        @Override
        public void e(md.d_2 encoder, Object value) {
            PlayerWalletResponse self = (PlayerWalletResponse) value;
            pa.g.f(encoder, "encoder");
            pa.g.f(self, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            md.b_2 output = encoder.b(pluginGeneratedSerialDescriptor);
            Companion companion = PlayerWalletResponse.Companion;
            // An empty map is omitted unless defaults are forced, and decoding an absent key
            // yields a new empty map.
            if (android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor) || !pa.g.a(self.walletMap, new HashMap())) {
                output.H(pluginGeneratedSerialDescriptor, 0, new nd.h0_2(a1_2.a, nd.e0_2.a), self.walletMap);
            }
            output.c(pluginGeneratedSerialDescriptor);
        }

        @Override
        public kd.b_2<?>[] d() {
            return new kd.b_2[]{new nd.h0_2(a1_2.a, nd.e0_2.a)};
        }
    }

    /**
     * When bit 1 is unset, the passed map is ignored and a fresh empty HashMap is used, so
     * walletMap is never null when built here.
     */
    public PlayerWalletResponse(int seen0, Map map) {
        if ((seen0 & 0) != 0) {
            ad.r_2.I1(seen0, 0, PlayerWalletResponse.PlayerWalletResponseSerializer.descriptor);
            throw null;
        }
        if ((seen0 & 1) == 0) {
            this.walletMap = new HashMap();
        } else {
            this.walletMap = map;
        }
    }

    /**
     * The argument is ignored. This builds a wallet with no balances.
     */
    public PlayerWalletResponse(Object ignored) {
        HashMap<String, Integer> map = new HashMap<>();
        this.walletMap = map;
    }

    public PlayerWalletResponse() {
        this(null);
    }

    /**
     * Each id missing from the map counts as 0, so a partial or empty wallet still converts. The
     * three values are passed in this fixed order.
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
        return pa.g.a(this.walletMap, ((PlayerWalletResponse) other).walletMap);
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

        public final kd.b_2<PlayerWalletResponse> serializer() {
            return PlayerWalletResponse.PlayerWalletResponseSerializer.INSTANCE;
        }
    }
}
