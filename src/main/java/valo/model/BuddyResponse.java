/*
 * Models a response holding an integer status and one Buddy, and converts it to and from
 * kotlinx.serialization formats through a generated serializer reached via the Companion holder.
 * Decoding walks the element indices the decoder reports, records which of the two properties
 * arrived in a bit mask, and passes the values plus mask to the mask-taking constructor, which
 * fills absent ones with the defaults 400 and an empty Buddy. Encoding mirrors this, skipping a
 * property equal to its default unless the output asks for defaults.
 */
package valo.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class BuddyResponse {
   public static final BuddyResponse.SerializerHolder Companion = new BuddyResponse.SerializerHolder();
   public final int status;
   public final Buddy data;

   // Each set bit of seen0 marks a property that was present in the decoded input.
   public BuddyResponse(int seen0, int status, Buddy data) {
      if ((seen0 & 0) != 0) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, BuddyResponse.BuddyResponseSerializer.descriptor);
         throw null;
      } else {
         // Bit 1 is status: when absent, the incoming status (0, the decoder's initial value) is
         // replaced by 400, so decoding an empty object yields status 400.
         if ((seen0 & 1) == 0) {
            status = 400;
         }

         this.status = status;
         // Bit 2 is data; absent data becomes a fresh Buddy built with null, the same value the
         // no-arg constructor uses and serialize compares against.
         if ((seen0 & 2) == 0) {
            this.data = new Buddy(null);
         } else {
            this.data = data;
         }

      }
   }

   /**
    * All-defaults instance, equal to what decoding an input with neither field produces.
    */
   public BuddyResponse() {
      Buddy buddy = new Buddy(null);
      this.status = 400;
      this.data = buddy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BuddyResponse)) {
         return false;
      } else {
         BuddyResponse that = (BuddyResponse)other;
         if (this.status != that.status) {
            return false;
         } else {
            return Intrinsics.areEqual(this.data, that.data);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines status times 31 with the Buddy hash, the same two fields equals compares, so
      // equal instances hash alike.
      return Integer.hashCode(this.status) * 31 + this.data.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = android.support.v4.media.c_2.j("BuddyResponse(status=");
      builder.append(this.status);
      builder.append(", data=");
      builder.append(this.data);
      builder.append(')');
      return builder.toString();
   }

   public static final class SerializerHolder {
      public final KSerializer<BuddyResponse> serializer() {
         return BuddyResponse.BuddyResponseSerializer.INSTANCE;
      }
   }

   public static final class BuddyResponseSerializer implements GeneratedSerializer {
      public static final BuddyResponse.BuddyResponseSerializer INSTANCE = new BuddyResponse.BuddyResponseSerializer();
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // Declares two elements in index order, status at 0 and data at 1, both marked optional
         // so either may be missing from input; deserialize switches on these indices and
         // serialize writes them.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.BuddyResponse", INSTANCE, 2);
         serialDescriptor.addElement("status", true);
         serialDescriptor.addElement("data", true);
         descriptor = serialDescriptor;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         PluginGeneratedSerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         input.decodeSequentially();
         boolean reading = true;
         int status = 0;
         Object data = null;
         int seen = 0;

         while(reading) {
            // -1 signals the end of the structure; 0 and 1 are the declared element indices, and
            // any other index raises UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  // The previously decoded data, null on first sight, is passed as the previous
                  // value, and bit 2 tells the constructor that data was present.
                  data = input.decodeSerializableElement(desc, 1, Buddy.BuddySerializer.INSTANCE, data);
                  seen |= 2;
               } else {
                  status = input.decodeIntElement(desc, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.endStructure(desc);
         // Fields never seen keep their local initial values (0 and null) here; the constructor
         // swaps them for defaults based on seen.
         return new BuddyResponse(seen, status, (Buddy)data);
      }

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
         return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         // Order matches element indices: the int serializer for status, the Buddy serializer for
         // data.
         return new KSerializer[]{IntSerializer.INSTANCE, Buddy.BuddySerializer.INSTANCE};
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         BuddyResponse value = (BuddyResponse)obj;
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         PluginGeneratedSerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         BuddyResponse.SerializerHolder companion = BuddyResponse.Companion;
         // This flag governs element 0 only: status is written when the flag is set or status
         // differs from 400; element 1 asks the output directly through
         // shouldEncodeElementDefault.
         boolean writeDefault = android.support.v4.media.a_2.r(output, "output", desc, "serialDesc", desc);
         if (writeDefault || value.status != 400) {
            output.encodeIntElement(desc, 0, value.status);
         }

         // Compares against a new Buddy(null) using Buddy equality, so a default data is omitted
         // unless defaults are requested, and decoding that output restores the same default.
         if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.data, new Buddy(null))) {
            output.encodeSerializableElement(desc, 1, Buddy.BuddySerializer.INSTANCE, value.data);
         }

         output.endStructure(desc);
      }
   }
}
