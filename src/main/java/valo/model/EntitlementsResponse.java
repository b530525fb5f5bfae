package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import nd.a1_2;

/**
 * Model for the entitlements response; the only field falls back to an empty string when the input
 * omits it, so it is never left unset by decoding.
 */
@kd.e_2
public final class EntitlementsResponse {

    public static final Companion Companion = new Companion();

    public final String entitlementsToken;

    public EntitlementsResponse() {
        this.entitlementsToken = "";
    }

    // Bit 0 of the mask tells whether entitlementsToken was present in the input.
    public EntitlementsResponse(int i, String str) {
        // i & 0 is always 0, so this branch never runs; every field is optional and any mask is
        // accepted.
        if ((i & 0) != 0) {
            ad.r_2.I1(i, 0, EntitlementsResponseSerializer.descriptor);
            throw null;
        } else {
            // A clear bit 0 means the key was absent, so the passed string is ignored and "" is
            // stored instead.
            this.entitlementsToken = (i & 1) == 0 ? "" : str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntitlementsResponse)) {
            return false;
        }
        return pa.g.a(this.entitlementsToken, ((EntitlementsResponse) obj).entitlementsToken);
    }

    @Override
    public final int hashCode() {
        return this.entitlementsToken.hashCode();
    }

    @Override
    public final String toString() {
        return a2.a_2.e(android.support.v4.media.c_2.j("EntitlementsResponse(entitlementsToken="), this.entitlementsToken, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        public final kd.b_2<EntitlementsResponse> serializer() {
            return EntitlementsResponseSerializer.INSTANCE;
        }
    }

    public static final class EntitlementsResponseSerializer implements nd.z_2 {

        public static final EntitlementsResponseSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            EntitlementsResponseSerializer serializer = new EntitlementsResponseSerializer();
            INSTANCE = serializer;
            // The serial name and the element count of 1 must match the fields read and written
            // below; index 0 is "entitlements_token".
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.EntitlementsResponse", serializer, 1);
            // The true flag marks the element optional, which is what lets a missing key fall back
            // to "".
            generated.addElement("entitlements_token", true);
            descriptor = generated;
        }

        @Override
        public final ld.e_2 a() {
            return descriptor;
        }

        @Override
        public final Object b(md.c_2 decoder) {
            pa.g.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = EntitlementsResponseSerializer.descriptor;
            md.a_2 input = decoder.b_6(descriptor);
            String str;
            // one bit per decoded field
            int i = 0;
            boolean reading = true;
            str = null;
            input.A();
            while (reading) {
                // An index of -1 ends the object; any index other than 0 is rejected with
                // UnknownFieldException.
                int index = input.v(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    str = input.z(descriptor, 0);
                    i |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.c(descriptor);
            // With an empty object, i stays 0 and str stays null, and the constructor turns that
            // into "".
            return new EntitlementsResponse(i, str);
        }

        @Override
        public final kd.b_2<?>[] c() {
            return ad.u_2.d;
        }

        @Override
        public final kd.b_2<?>[] d() {
            return new kd.b_2<?>[]{a1_2.a};
        }

        @Override
        public final void e(md.d_2 encoder, Object o) {
            EntitlementsResponse entitlementsResponse = (EntitlementsResponse) o;
            pa.g.f(encoder, "encoder");
            pa.g.f(entitlementsResponse, "value");
            PluginGeneratedSerialDescriptor descriptor = EntitlementsResponseSerializer.descriptor;
            md.b_2 output = encoder.b(descriptor);
            Companion companion = EntitlementsResponse.Companion;
            // a field holding its default value is only written when the output asks for defaults
            if (android.support.v4.media.a_2.r(output, "output", descriptor, "serialDesc", descriptor) || !pa.g.a(entitlementsResponse.entitlementsToken, "")) {
                output.B(descriptor, 0, entitlementsResponse.entitlementsToken);
            }
            output.c(descriptor);
        }
    }
}
