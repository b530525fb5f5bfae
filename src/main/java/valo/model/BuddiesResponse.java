/*
 * Wraps a status code and a list of buddies from a serialized response, and turns the list into
 * app-level ValoBuddy pairs. The nested serializer reads element 0 as the int status and element 1
 * as the buddy list, keeping a bit mask of which ones arrived. The masked constructor puts 400 and
 * an empty list in place of missing ones, and the no-argument constructor builds the same
 * defaults. Encoding writes a field when the format asks for defaults or the value differs from
 * that default. toPairs reads only data and each buddy's levels list.
 */
package valo.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.model.ValoBuddy;

@kotlinx.serialization.Serializable
public final class BuddiesResponse {

    public static final BuddiesResponse.Companion Companion = new BuddiesResponse.Companion();

    /**
     * An empty list when the data element is absent or the no-argument constructor is used.
     */
    public final List<Buddy> data;

    /**
     * Set to 400 both when the element is missing and by the no-argument constructor, so a missing
     * status reads as 400.
     */
    public final int status;

    // Pairs each buddy's uuid with the uuid of its first level, or "" when there is none.
    public final ArrayList toPairs() {
        Iterable buddies = this.data;
        // Presizes the result to the collection's size, or to 10 when the size is not known.
        int collectionSizeOrDefault = kotlin.collections.CollectionsKt.collectionSizeOrDefault(buddies, 10);
        ArrayList pairs = new ArrayList<>(collectionSizeOrDefault);

        for (Buddy buddy : (Iterable<Buddy>) buddies) {
            String buddyUuid = buddy.uuid;
            // Only the first level is used and later levels are ignored; an empty levels list
            // gives null here.
            BuddyLevel firstLevel = CollectionsKt.firstOrNull(buddy.levels);
            String levelUuid;
            // A first level whose uuid is null also falls back to the empty string.
            if (firstLevel == null || (levelUuid = firstLevel.uuid) == null) {
                levelUuid = "";
            }

            // Output keeps input order and count: one pair per buddy, so two buddies give a
            // two-element list even if one has no levels.
            pairs.add(new ValoBuddy(buddyUuid, levelUuid));
        }

        return pairs;
    }

    public static final class Companion {
        public Companion() {
        }

        public final kotlinx.serialization.KSerializer<BuddiesResponse> serializer() {
            return BuddiesResponse.BuddiesResponseSerializer.INSTANCE;
        }
    }

    public static final class BuddiesResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final BuddiesResponse.BuddiesResponseSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Index 0 is the int status and index 1 the buddy list, matching the descriptor, which
            // lists status first.
            return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, new kotlinx.serialization.internal.ArrayListSerializer<>(Buddy.BuddySerializer.INSTANCE)};
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object buddies = null;
            boolean reading = true;
            int seen = 0;
            int status = 0;

            while (reading) {
                // The loop ends on -1. Each decoded element sets its own bit: 1 for status and 2
                // for data.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    status = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Indexes beyond the two described elements are rejected.
                        throw new UnknownFieldException(index);
                    }

                    buddies = input.decodeSerializableElement(serialDescriptor, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(Buddy.BuddySerializer.INSTANCE), buddies);
                    seen |= 2;
                }
            }

            input.endStructure(serialDescriptor);
            // Example: input with only data gives seen=2, so status falls back to 400.
            return new BuddiesResponse(seen, status, (List) buddies);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            BuddiesResponse response = (BuddiesResponse) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            BuddiesResponse.Companion companion = BuddiesResponse.Companion;
            // The helper's result alone can force status out. Otherwise status is written only
            // when it is not 400, so a 400 status can be left out and still decodes back to 400.
            boolean shouldEncode = android.support.v4.media.a_2.r(output, "output", serialDescriptor, "serialDesc", serialDescriptor);
            if (shouldEncode || response.status != 400) {
                output.encodeIntElement(serialDescriptor, 0, response.status);
            }

            // The data list is omitted only when it is empty and the format does not ask for
            // defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(response.data, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(Buddy.BuddySerializer.INSTANCE), response.data);
            }

            output.endStructure(serialDescriptor);
        }

        static {
            BuddiesResponse.BuddiesResponseSerializer serializer = new BuddiesResponse.BuddiesResponseSerializer();
            INSTANCE = serializer;
            // Descriptor order defines the indexes: status is 0 and data is 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.BuddiesResponse", serializer, 2);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Gives the same values as the masked constructor with no bits set.
     */
    public BuddiesResponse() {
        List<Buddy> buddies = CollectionsKt.emptyList();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buddies, "data");
        this.status = 400;
        this.data = buddies;
    }

    /**
     * Bit 1 of seen0 keeps status and bit 2 keeps data. For example, seen0=1 with status 200 gives
     * 200 and an empty list.
     */
    public BuddiesResponse(int seen0, int status, List data) {
        List buddies;
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, BuddiesResponse.BuddiesResponseSerializer.descriptor);
            throw null;
        } else {
            if ((seen0 & 1) == 0) {
                this.status = 400;
            } else {
                this.status = status;
            }

            if ((seen0 & 2) == 0) {
                buddies = CollectionsKt.emptyList();
            } else {
                buddies = data;
            }

            this.data = buddies;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BuddiesResponse)) {
            return false;
        } else {
            BuddiesResponse response = (BuddiesResponse) other;
            if (this.status != response.status) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.data, response.data);
            }
        }
    }

    @Override
    public int hashCode() {
        // status hash times 31 plus the data hash, built from the two fields that equals compares.
        return this.data.hashCode() + Integer.hashCode(this.status) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("BuddiesResponse(status=");
        builder.append(this.status);
        builder.append(", data=");
        return android.support.v4.media.a_2.n(builder, this.data, ')');
    }
}
