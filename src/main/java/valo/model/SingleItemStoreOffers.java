/*
 * Models one store offer with an id, a direct-purchase flag, a start date string, a cost map from
 * string to integer and a list of Rewards, and converts it through a generated
 * kotlinx.serialization serializer reached via Companion. The descriptor fixes five optional
 * elements whose indices drive both directions: deserialize gathers values by index and sets one
 * mask bit per element, then the mask constructor substitutes defaults (empty strings, false,
 * empty map, empty list) for any bit left clear. serialize writes each element only when it
 * differs from that default or the output requests defaults, so a round trip restores the same
 * values.
 */
package valo.model;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SingleItemStoreOffers {
   public static final SingleItemStoreOffers.SerializerHolder Companion = new SingleItemStoreOffers.SerializerHolder();
   public final String offerID;
   public final boolean isDirectPurchase;
   public final String startDate;
   /**
    * Decoded input fills this through LinkedHashMapSerializer, so entry order follows the input.
    */
   public final Map<String, Integer> cost;
   public final ArrayList<Rewards> rewards;

   // Each set bit of seen0 marks a property that was present in the decoded input.
   public SingleItemStoreOffers(int seen0, String offerID, boolean isDirectPurchase, String startDate, Map cost, ArrayList rewards) {
      if ((seen0 & 0) != 0) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, SingleItemStoreOffers.SingleItemStoreOffersSerializer.descriptor);
         throw null;
      } else {
         // Mask bits follow element index: 1 OfferID, 2 IsDirectPurchase, 4 StartDate, 8 Cost, 16
         // Rewards. For example seen0 = 9 (1 + 8) keeps offerID and cost and defaults the other
         // three.
         this.offerID = (seen0 & 1) == 0 ? "" : offerID;
         if ((seen0 & 2) == 0) {
            this.isDirectPurchase = false;
         } else {
            this.isDirectPurchase = isDirectPurchase;
         }

         this.startDate = (seen0 & 4) == 0 ? "" : startDate;
         if ((seen0 & 8) == 0) {
            // Absent cost becomes Kotlin's emptyMap, the same value serialize compares against
            // when deciding to omit Cost.
            this.cost = kotlin.collections.MapsKt.emptyMap();
         } else {
            this.cost = cost;
         }

         if ((seen0 & 16) == 0) {
            // Each defaulted instance gets its own new empty list rather than a shared one.
            this.rewards = new ArrayList<>();
         } else {
            this.rewards = rewards;
         }

      }
   }

   /**
    * All-defaults instance, equal to what decoding an empty object produces.
    */
   public SingleItemStoreOffers() {
      Map map = kotlin.collections.MapsKt.emptyMap();
      ArrayList<Rewards> list = new ArrayList<>();
      this.offerID = "";
      this.isDirectPurchase = false;
      this.startDate = "";
      this.cost = map;
      this.rewards = list;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SingleItemStoreOffers)) {
         return false;
      } else {
         SingleItemStoreOffers that = (SingleItemStoreOffers)other;
         // Compares fields in declaration order and stops at the first difference; cost uses Map
         // equality, which ignores entry order, while rewards uses list equality, where order
         // matters.
         if (!Intrinsics.areEqual(this.offerID, that.offerID)) {
            return false;
         } else if (this.isDirectPurchase != that.isDirectPurchase) {
            return false;
         } else if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cost, that.cost)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.rewards, that.rewards);
         }
      }
   }

   @Override
   public final int hashCode() {
      // offerID, the boolean (as 1 or 0), startDate, cost and rewards are folded with multiplier
      // 31, covering the same fields equals compares.
      int result = this.offerID.hashCode() * 31;
      int directPurchaseHash = this.isDirectPurchase ? 1 : 0;
      result = (result + directPurchaseHash) * 31;
      result = android.support.v4.media.d_2.b(this.startDate, result, 31);
      result = (this.cost.hashCode() + result) * 31;
      return this.rewards.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = android.support.v4.media.c_2.j("SingleItemStoreOffers(offerID=");
      builder.append(this.offerID);
      builder.append(", isDirectPurchase=");
      builder.append(this.isDirectPurchase);
      builder.append(", startDate=");
      builder.append(this.startDate);
      builder.append(", cost=");
      builder.append(this.cost);
      builder.append(", rewards=");
      builder.append(this.rewards);
      builder.append(')');
      return builder.toString();
   }

   public static final class SerializerHolder {
      public final KSerializer<SingleItemStoreOffers> serializer() {
         return SingleItemStoreOffers.SingleItemStoreOffersSerializer.INSTANCE;
      }
   }

   public static final class SingleItemStoreOffersSerializer implements GeneratedSerializer {
      public static final SingleItemStoreOffers.SingleItemStoreOffersSerializer INSTANCE = new SingleItemStoreOffers.SingleItemStoreOffersSerializer();
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // Input keys must use these capitalized serial names rather than the camel-case field
         // names; all five are optional, and their order fixes indices 0 to 4.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.SingleItemStoreOffers", INSTANCE, 5);
         serialDescriptor.addElement("OfferID", true);
         serialDescriptor.addElement("IsDirectPurchase", true);
         serialDescriptor.addElement("StartDate", true);
         serialDescriptor.addElement("Cost", true);
         serialDescriptor.addElement("Rewards", true);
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
         Object cost = null;
         String offerID = null;
         String startDate = null;
         boolean isDirectPurchase = false;
         Object rewards = null;
         int seen = 0;

         while(reading) {
            int index = input.decodeElementIndex(desc);
            // Each case stores its value and sets the bit for its index; -1 ends the loop and any
            // unlisted index throws UnknownFieldException.
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  offerID = input.decodeStringElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  isDirectPurchase = input.decodeBooleanElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  startDate = input.decodeStringElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  // A new map serializer is built for each Cost element, and the cost read so far,
                  // null at first, is handed to it as the previous value.
                  cost = input.decodeSerializableElement(desc, 3, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, IntSerializer.INSTANCE), cost);
                  seen |= 8;
                  break;
               case 4:
                  rewards = input.decodeSerializableElement(desc, 4, new ArrayListSerializer<>(Rewards.RewardsSerializer.INSTANCE), rewards);
                  seen |= 16;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // Fields never seen are still null or false here; the constructor replaces them according
         // to seen.
         return new SingleItemStoreOffers(seen, offerID, isDirectPurchase, startDate, (Map)cost, (ArrayList)rewards);
      }

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
         return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Order must match element indices 0 to 4; the string serializer is reused for OfferID,
         // StartDate and the map keys.
         return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, new LinkedHashMapSerializer<>(stringSerializer, IntSerializer.INSTANCE), new ArrayListSerializer<>(Rewards.RewardsSerializer.INSTANCE)};
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         SingleItemStoreOffers value = (SingleItemStoreOffers)obj;
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         PluginGeneratedSerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         SingleItemStoreOffers.SerializerHolder companion = SingleItemStoreOffers.Companion;
         // This flag governs only OfferID; the other four elements query
         // shouldEncodeElementDefault for their own index.
         boolean writeDefault = android.support.v4.media.a_2.r(output, "output", desc, "serialDesc", desc);
         // An empty offerID is omitted unless defaults are requested; decoding then fills in the
         // empty string again.
         if (writeDefault || !Intrinsics.areEqual(value.offerID, "")) {
            output.encodeStringElement(desc, 0, value.offerID);
         }

         // Since false is the default, the flag is written only when true or when defaults are
         // requested.
         if (output.shouldEncodeElementDefault(desc, 1) || value.isDirectPurchase) {
            output.encodeBooleanElement(desc, 1, value.isDirectPurchase);
         }

         if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.startDate, "")) {
            output.encodeStringElement(desc, 2, value.startDate);
         }

         // Map equality means any empty map, whatever its class, counts as the default and is
         // skipped.
         if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.cost, kotlin.collections.MapsKt.emptyMap())) {
            output.encodeSerializableElement(desc, 3, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, IntSerializer.INSTANCE), value.cost);
         }

         // An empty rewards list equals a fresh ArrayList and is skipped too, so an offer with
         // only OfferID "A" set encodes as that single key.
         if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.rewards, new ArrayList<>())) {
            output.encodeSerializableElement(desc, 4, new ArrayListSerializer<>(Rewards.RewardsSerializer.INSTANCE), value.rewards);
         }

         output.endStructure(desc);
      }
   }
}
