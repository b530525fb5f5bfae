package valo.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kd.e_2
public final class WeaponSkinsResponse {
    public static final Companion Companion = new Companion();
    public final List<WeaponSkin> data;
    public final int status;

    public static final class Companion {
        public final kd.b_2<WeaponSkinsResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements nd.z_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.WeaponSkinsResponse", INSTANCE, 2);
            serialDescriptor.j("status", true);
            serialDescriptor.j("data", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final ld.e_2 a() {
            return descriptor;
        }

        @Override
        public final void e(md.d_2 encoder, Object obj) {
            WeaponSkinsResponse weaponSkinsResponse = (WeaponSkinsResponse) obj;
            pa.g.f(encoder, "encoder");
            pa.g.f(weaponSkinsResponse, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            md.b_2 output = encoder.b(serialDescriptor);
            Companion companion = WeaponSkinsResponse.Companion;
            boolean encodeDefault = android.support.v4.media.a_2.r(output, "output", serialDescriptor, "serialDesc", serialDescriptor);
            // Values equal to their defaults are only written when the output asks for them.
            if (encodeDefault || weaponSkinsResponse.status != 400) {
                output.d(0, weaponSkinsResponse.status, serialDescriptor);
            }
            if (output.x(serialDescriptor) || !pa.g.a(weaponSkinsResponse.data, CollectionsKt.emptyList())) {
                // Each skin is encoded with WeaponSkin.Serializer, which leaves out its own
                // default fields in the same way.
                output.H(serialDescriptor, 1, new nd.e_2<>(WeaponSkin.Serializer.INSTANCE), weaponSkinsResponse.data);
            }
            output.c(serialDescriptor);
        }

        @Override
        public final kd.b_2<?>[] d() {
            return new kd.b_2[]{nd.e0_2.a, new nd.e_2<>(WeaponSkin.Serializer.INSTANCE)};
        }

        @Override
        public final Object b(md.c_2 decoder) {
            Object data;
            pa.g.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            md.a_2 input = decoder.b_6(serialDescriptor);
            input.A();
            Object dataList = null;
            int mask = 0;
            // If status is missing, this 0 never reaches the object, because the constructor uses
            // 400 when bit 1 is clear.
            int status = 0;
            boolean reading = true;
            while (reading) {
                int index = input.v(serialDescriptor);
                if (index == -1) {
                    data = dataList;
                    reading = false;
                } else if (index == 0) {
                    status = input.b0(serialDescriptor, 0);
                    data = dataList;
                    mask |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    // Passing the earlier value hands a repeated "data" key to the list serializer
                    // together with what was already read.
                    data = input.E(serialDescriptor, 1, new nd.e_2<>(WeaponSkin.Serializer.INSTANCE), dataList);
                    mask |= 2;
                }
                dataList = data;
            }
            input.c(serialDescriptor);
            return new WeaponSkinsResponse(mask, status, (List) dataList);
        }

        @Override
        public final kd.b_2<?>[] c() {
            return ad.u_2.d;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeaponSkinsResponse)) {
            return false;
        }
        WeaponSkinsResponse weaponSkinsResponse = (WeaponSkinsResponse) obj;
        if (this.status != weaponSkinsResponse.status || !pa.g.a(this.data, weaponSkinsResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("WeaponSkinsResponse(status=");
        builder.append(this.status);
        builder.append(", data=");
        return android.support.v4.media.a_2.n(builder, this.data, ')');
    }

    public WeaponSkinsResponse() {
        List<WeaponSkin> list = CollectionsKt.emptyList();
        pa.g.f(list, "data");
        this.status = 400;
        this.data = list;
    }

    // Used by the serializer; fields whose bit is missing from the mask keep their defaults.
    public WeaponSkinsResponse(int mask, int status, List data) {
        // mask & 0 is always 0, so this never throws; a missing field only falls back to its
        // default.
        if ((mask & 0) != 0) {
            ad.r_2.I1(mask, 0, Serializer.descriptor);
            throw null;
        }
        this.status = (mask & 1) == 0 ? 400 : status;
        if ((mask & 2) == 0) {
            this.data = CollectionsKt.emptyList();
        } else {
            this.data = data;
        }
    }
}
