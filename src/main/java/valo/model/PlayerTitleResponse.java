package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializable wrapper holding a status code and one PlayerTitle. Both are optional on the wire.
 */
@kd.e_2
public final class PlayerTitleResponse {
    public static final Companion Companion = new Companion();

    public final PlayerTitle data;

    public final int status;

    public static final class PlayerTitleResponseSerializer implements nd.z_2 {
        public static final PlayerTitleResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PlayerTitleResponseSerializer playerTitleResponseSerializer = new PlayerTitleResponseSerializer();
            INSTANCE = playerTitleResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.PlayerTitleResponse", playerTitleResponseSerializer, 2);
            // Index 0 is status and index 1 is data. The decode branches and the encode calls use
            // the same numbering.
            pluginGeneratedSerialDescriptor.j("status", true);
            pluginGeneratedSerialDescriptor.j("data", true);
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
            PlayerTitle playerTitle = null;
            int status = 0;
            int seen = 0;
            while (reading != 0) {
                int index = input.v(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    status = input.b0(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The partially built title is passed back in, so a repeated data key goes
                    // through the decoder's update path instead of starting from null.
                    playerTitle = (PlayerTitle) input.E(pluginGeneratedSerialDescriptor, 1, PlayerTitle.PlayerTitleSerializer.INSTANCE, playerTitle);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.c(pluginGeneratedSerialDescriptor);
            return new PlayerTitleResponse(seen, status, playerTitle);
        }

        @Override
        public void e(md.d_2 encoder, Object value) {
            PlayerTitleResponse self = (PlayerTitleResponse) value;
            pa.g.f(encoder, "encoder");
            pa.g.f(self, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            md.b_2 output = encoder.b(pluginGeneratedSerialDescriptor);
            Companion companion = PlayerTitleResponse.Companion;
            boolean shouldEncode = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            // 400 is the default status. It is omitted unless defaults are forced, and an absent
            // status decodes back to 400.
            if (shouldEncode || self.status != 400) {
                output.d(0, self.status, pluginGeneratedSerialDescriptor);
            }
            // data is compared by value with a fresh all-default PlayerTitle. An all-default title
            // is omitted and restored on decode, so the round trip stays equal.
            if (output.x(pluginGeneratedSerialDescriptor) || !pa.g.a(self.data, new PlayerTitle(0))) {
                output.H(pluginGeneratedSerialDescriptor, 1, PlayerTitle.PlayerTitleSerializer.INSTANCE, self.data);
            }
            output.c(pluginGeneratedSerialDescriptor);
        }

        @Override
        public kd.b_2<?>[] d() {
            return new kd.b_2[]{nd.e0_2.a, PlayerTitle.PlayerTitleSerializer.INSTANCE};
        }
    }

    /**
     * The default response is status 400 with an empty title, the same values the mask constructor
     * uses for absent keys.
     */
    public PlayerTitleResponse() {
        this.status = 400;
        this.data = new PlayerTitle(0);
    }

    public PlayerTitleResponse(int seen0, int status, PlayerTitle playerTitle) {
        if ((seen0 & 0) != 0) {
            ad.r_2.I1(seen0, 0, PlayerTitleResponse.PlayerTitleResponseSerializer.descriptor);
            throw null;
        }
        // Only bit 1 decides status, so 0 is never substituted when the key is missing.
        this.status = (seen0 & 1) == 0 ? 400 : status;
        if ((seen0 & 2) == 0) {
            this.data = new PlayerTitle(0);
        } else {
            this.data = playerTitle;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerTitleResponse)) {
            return false;
        }
        PlayerTitleResponse playerTitleResponse = (PlayerTitleResponse) other;
        if (this.status != playerTitleResponse.status) {
            return false;
        }
        return pa.g.a(this.data, playerTitleResponse.data);
    }

    @Override
    public int hashCode() {
        // Hashes status first and then data, the same order equals compares them.
        return this.data.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("PlayerTitleResponse(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public final kd.b_2<PlayerTitleResponse> serializer() {
            return PlayerTitleResponse.PlayerTitleResponseSerializer.INSTANCE;
        }
    }
}
