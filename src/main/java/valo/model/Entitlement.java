package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.text.TaskHelper;

import nd.a1_2;

@kd.e_2
public final class Entitlement {
    public static final Companion Companion = new Companion();

    public final String itemID;

    public final String typeID;

    public static final class Companion {
        public final kd.b_2<Entitlement> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements nd.z_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The wire names are capitalised ("TypeID", "ItemID") while the fields are not, and
            // the false flag marks both as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.Entitlement", INSTANCE, 2);
            serialDescriptor.j("TypeID", false);
            serialDescriptor.j("ItemID", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final ld.e_2 a() {
            return descriptor;
        }

        @Override
        public final void e(md.d_2 encoder, Object obj) {
            Entitlement entitlement = (Entitlement) obj;
            pa.g.f(encoder, "encoder");
            pa.g.f(entitlement, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            md.b_2 output = encoder.b(serialDescriptor);
            Companion companion = Entitlement.Companion;
            pa.g.f(output, "output");
            pa.g.f(serialDescriptor, "serialDesc");
            // Both fields are always written and no defaults are checked, because neither has one.
            output.B(serialDescriptor, 0, entitlement.typeID);
            output.B(serialDescriptor, 1, entitlement.itemID);
            output.c(serialDescriptor);
        }

        @Override
        public final kd.b_2<?>[] d() {
            a1_2 stringSerializer = a1_2.a;
            return new kd.b_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object b(md.c_2 decoder) {
            pa.g.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            md.a_2 input = decoder.b_6(serialDescriptor);
            input.A();
            // The fields are declared out of order, but each goes by index: 0 is TypeID and 1 is
            // ItemID.
            String typeID = null;
            boolean reading = true;
            int mask = 0;
            String itemID = null;
            while (reading) {
                int index = input.v(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        typeID = input.z(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        itemID = input.z(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            input.c(serialDescriptor);
            return new Entitlement(mask, typeID, itemID);
        }

        @Override
        public final kd.b_2<?>[] c() {
            return ad.u_2.d;
        }
    }

    // Used by the serializer; both fields are required.
    public Entitlement(int mask, String typeID, String itemID) {
        // Both bits, 1 and 2, must be set; if either element is missing, I1 reports it against the
        // descriptor, and the throw null that follows is never reached.
        if (3 == (mask & 3)) {
            this.typeID = typeID;
            this.itemID = itemID;
            return;
        }
        ad.r_2.I1(mask, 3, Serializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entitlement)) {
            return false;
        }
        Entitlement entitlement = (Entitlement) obj;
        if (!pa.g.a(this.typeID, entitlement.typeID) || !pa.g.a(this.itemID, entitlement.itemID)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.itemID.hashCode() + (this.typeID.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("Entitlement(typeID=");
        builder.append(this.typeID);
        builder.append(", itemID=");
        return TaskHelper.appendStringAndChar(builder, this.itemID, ')');
    }
}
