/*
 * Holds one store bundle's fields, each defaulting to an empty string, an empty list, zero or
 * false when absent from input. BundleSerializer reads elements by index into locals and records
 * each present one as a bit in seen. It then passes both to the bitmask constructor, which keeps
 * only the flagged values. Serializing goes the other way and drops any field equal to its default
 * unless the encoder asks for defaults. equals, hashCode and toString cover all ten fields in
 * declaration order.
 */
package valo.model;

import java.util.ArrayList;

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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Bundle {
   /**
    * A static entry point for callers looking up the serializer; it holds no state.
    */
   public static final Bundle.SerializerHolder Companion = new Bundle.SerializerHolder();
   /**
    * The ten fields follow element indices 0 to 9, each owning bit 2^i of seen0. TotalBaseCost and
    * TotalDiscountedCost are strings, while TotalDiscountPercent is a float.
    */
   public final String id;
   public final String dataAssetID;
   public final String currencyID;
   /**
    * The reference is final, but the list can still be changed after construction, and equals and
    * hashCode read its current contents.
    */
   public final ArrayList<Items> items;
   public final String itemOffers;
   public final String totalBaseCost;
   public final String totalDiscountedCost;
   /**
    * A primitive float, so it is never null; when the field is absent from input it becomes 0.0F.
    */
   public final float totalDiscountPercent;
   public final int durationRemainingInSeconds;
   public final boolean wholesaleOnly;

   // Each set bit of seen0 marks a property that was present in the decoded input.
   public Bundle(int seen0, String id, String dataAssetID, String currencyID, ArrayList items, String itemOffers, String totalBaseCost, String totalDiscountedCost, float totalDiscountPercent, int durationRemainingInSeconds, boolean wholesaleOnly) {
      if ((seen0 & 0) != 0) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, Bundle.BundleSerializer.descriptor);
         throw null;
      } else {
         // Bit 0 (value 1) guards id. For example seen0 = 5 (binary 101) keeps the passed id and
         // currencyID but sets dataAssetID to an empty string.
         this.id = (seen0 & 1) == 0 ? "" : id;
         if ((seen0 & 2) == 0) {
            this.dataAssetID = "";
         } else {
            this.dataAssetID = dataAssetID;
         }

         this.currencyID = (seen0 & 4) == 0 ? "" : currencyID;
         if ((seen0 & 8) == 0) {
            // A new list per instance means defaulted instances never share a mutable items list.
            this.items = new ArrayList<>();
         } else {
            // When the Items bit is set, the passed list is stored as it is, without a copy, so
            // the decoder's list becomes this instance's list.
            this.items = items;
         }

         if ((seen0 & 16) == 0) {
            this.itemOffers = "";
         } else {
            this.itemOffers = itemOffers;
         }

         if ((seen0 & 32) == 0) {
            this.totalBaseCost = "";
         } else {
            this.totalBaseCost = totalBaseCost;
         }

         if ((seen0 & 64) == 0) {
            this.totalDiscountedCost = "";
         } else {
            this.totalDiscountedCost = totalDiscountedCost;
         }

         // Bits 7 to 9 guard the primitive fields. With seen0 = 1023 every argument is kept; with
         // 0 all ten fields take their defaults.
         if ((seen0 & 128) == 0) {
            this.totalDiscountPercent = 0.0F;
         } else {
            this.totalDiscountPercent = totalDiscountPercent;
         }

         if ((seen0 & 256) == 0) {
            this.durationRemainingInSeconds = 0;
         } else {
            this.durationRemainingInSeconds = durationRemainingInSeconds;
         }

         if ((seen0 & 512) == 0) {
            this.wholesaleOnly = false;
         } else {
            this.wholesaleOnly = wholesaleOnly;
         }

      }
   }

   // Creates an instance with every property at its default value.
   public Bundle(Object ignored) {
      // Under equals, the result matches a bundle built by the bitmask constructor with seen0 = 0,
      // since both assign the same defaults.
      ArrayList<Items> list = new ArrayList<>();
      this.id = "";
      this.dataAssetID = "";
      this.currencyID = "";
      this.items = list;
      this.itemOffers = "";
      this.totalBaseCost = "";
      this.totalDiscountedCost = "";
      this.totalDiscountPercent = 0.0F;
      this.durationRemainingInSeconds = 0;
      this.wholesaleOnly = false;
   }

   /**
    * Gives an all-default bundle; deserialize does not use it and goes through the bitmask
    * constructor instead.
    */
   public Bundle() {
      // This passes null only to select the defaulting constructor above.
      this(null);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true first; after that fields are compared in declaration order, and the
      // first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof Bundle)) {
         return false;
      } else {
         Bundle that = (Bundle)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dataAssetID, that.dataAssetID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currencyID, that.currencyID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemOffers, that.itemOffers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalBaseCost, that.totalBaseCost)) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalDiscountedCost, that.totalDiscountedCost)) {
            return false;
         } else if (!Intrinsics.areEqual(Float.valueOf(this.totalDiscountPercent), Float.valueOf(that.totalDiscountPercent))) {
            return false;
         } else if (this.durationRemainingInSeconds != that.durationRemainingInSeconds) {
            return false;
         } else {
            return this.wholesaleOnly == that.wholesaleOnly;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Every field that equals compares is folded in, starting here with id's String hash, so
      // equal bundles get equal hashes.
      int result = this.id.hashCode() * 31;
      result = android.support.v4.media.d_2.b(this.dataAssetID, result, 31);
      result = android.support.v4.media.d_2.b(this.currencyID, result, 31);
      // The list's hash depends on element order and contents, just as its equals does.
      result = (this.items.hashCode() + result) * 31;
      result = android.support.v4.media.d_2.b(this.itemOffers, result, 31);
      result = android.support.v4.media.d_2.b(this.totalBaseCost, result, 31);
      result = android.support.v4.media.d_2.b(this.totalDiscountedCost, result, 31);
      // The float and int fields fold into the running hash with a multiplier of 31 in declaration
      // order, matching the fields equals compares.
      result = android.support.v4.media.b_2.a(this.totalDiscountPercent, result, 31);
      result = android.support.v4.media.b_2.b(this.durationRemainingInSeconds, result, 31);
      // The boolean adds 1 or 0 at the end without a further multiply, since it is the last field.
      int wholesaleHash = this.wholesaleOnly ? 1 : 0;
      return result + wholesaleHash;
   }

   @Override
   public final String toString() {
      // The text begins with "Bundle(", the class name, which is also the last part of the serial
      // name in the descriptor.
      StringBuilder builder = android.support.v4.media.c_2.j("Bundle(id=");
      builder.append(this.id);
      builder.append(", dataAssetID=");
      builder.append(this.dataAssetID);
      builder.append(", currencyID=");
      builder.append(this.currencyID);
      builder.append(", items=");
      // ArrayList.toString prints the elements inside square brackets, each through its own
      // toString.
      builder.append(this.items);
      builder.append(", itemOffers=");
      builder.append(this.itemOffers);
      builder.append(", totalBaseCost=");
      builder.append(this.totalBaseCost);
      builder.append(", totalDiscountedCost=");
      builder.append(this.totalDiscountedCost);
      builder.append(", totalDiscountPercent=");
      // StringBuilder appends the float in Float.toString form, so 0.0F prints as 0.0.
      builder.append(this.totalDiscountPercent);
      builder.append(", durationRemainingInSeconds=");
      builder.append(this.durationRemainingInSeconds);
      builder.append(", wholesaleOnly=");
      builder.append(this.wholesaleOnly);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Static holder behind Companion; every serializer() call returns the same shared INSTANCE.
    */
   public static final class SerializerHolder {
      public final KSerializer<Bundle> serializer() {
         return Bundle.BundleSerializer.INSTANCE;
      }
   }

   /**
    * Reads and writes Bundle through one shared descriptor; element indices 0 to 9 line up with
    * the constructor's bits 2^0 to 2^9.
    */
   public static final class BundleSerializer implements GeneratedSerializer {
      public static final Bundle.BundleSerializer INSTANCE = new Bundle.BundleSerializer();
      /**
       * Built once in the static block below and shared by getDescriptor, deserialize and
       * serialize.
       */
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // The serial name and the ten element keys decide the wire format. Renaming a key or
         // reordering the adds changes which field a given input fills.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.Bundle", INSTANCE, 10);
         // The descriptor was created with 10, the element count, which must match these ten
         // addElement calls. The true argument marks each element optional, so input may leave out
         // any key without a missing-field error.
         serialDescriptor.addElement("ID", true);
         serialDescriptor.addElement("DataAssetID", true);
         serialDescriptor.addElement("CurrencyID", true);
         serialDescriptor.addElement("Items", true);
         serialDescriptor.addElement("ItemOffers", true);
         serialDescriptor.addElement("TotalBaseCost", true);
         serialDescriptor.addElement("TotalDiscountedCost", true);
         serialDescriptor.addElement("TotalDiscountPercent", true);
         serialDescriptor.addElement("DurationRemainingInSeconds", true);
         serialDescriptor.addElement("WholesaleOnly", true);
         descriptor = serialDescriptor;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         // A null decoder fails here, before any input is read.
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         PluginGeneratedSerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         // Indices are still requested one at a time below, so keys may arrive in any order.
         input.decodeSequentially();
         // Object locals stay null for absent keys; the constructor replaces them with defaults
         // because their bits are clear, so a decoded bundle never keeps such a null.
         String id = null;
         String dataAssetID = null;
         String currencyID = null;
         // Typed Object because it goes back into decodeSerializableElement as the previous value;
         // it is cast to ArrayList only when the bundle is built.
         Object items = null;
         String itemOffers = null;
         String totalBaseCost = null;
         String totalDiscountedCost = null;
         // These locals hold type defaults only until the constructor. It replaces any entry whose
         // bit is clear.
         int seen = 0;
         boolean wholesaleOnly = false;
         int durationRemainingInSeconds = 0;
         float totalDiscountPercent = 0.0F;
         boolean reading = true;

         while(reading) {
            // Indices come back in input order, then -1 at the end. For input
            // {"CurrencyID":"x","ID":"y"} the calls return 2, 0, -1, leaving seen = 4 | 1 = 5.
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // If ID appears twice, the later decode overwrites this local, so the last value
                  // wins; setting the bit again changes nothing.
                  id = input.decodeStringElement(desc, 0);
                  // The bit is set even when the value equals the default empty string, so the
                  // constructor keeps the decoded value.
                  seen |= 1;
                  break;
               case 1:
                  dataAssetID = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  currencyID = input.decodeStringElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  // The earlier items value is passed back in, so a repeated Items key starts from
                  // the list already decoded.
                  items = input.decodeSerializableElement(desc, 3, new ArrayListSerializer<>(Items.ItemsSerializer.INSTANCE), items);
                  seen |= 8;
                  break;
               case 4:
                  itemOffers = input.decodeStringElement(desc, 4);
                  seen |= 16;
                  break;
               case 5:
                  totalBaseCost = input.decodeStringElement(desc, 5);
                  seen |= 32;
                  break;
               case 6:
                  totalDiscountedCost = input.decodeStringElement(desc, 6);
                  seen |= 64;
                  break;
               case 7:
                  totalDiscountPercent = input.decodeFloatElement(desc, 7);
                  seen |= 128;
                  break;
               case 8:
                  // Element 8 sets 256 and element 9 sets 512, the highest bit, so an input with
                  // all ten keys leaves seen = 1023.
                  durationRemainingInSeconds = input.decodeIntElement(desc, 8);
                  seen |= 256;
                  break;
               case 9:
                  wholesaleOnly = input.decodeBooleanElement(desc, 9);
                  seen |= 512;
                  break;
               default:
                  // An index beyond 9 aborts decoding with an exception.
                  throw new UnknownFieldException(index);
            }
         }

         // Reached only after -1 ends the loop; an exception thrown inside the loop leaves
         // deserialize before this call.
         input.endStructure(desc);
         // The bits in seen, not the local values, decide which arguments the constructor keeps.
         return new Bundle(seen, id, dataAssetID, currencyID, (ArrayList)items, itemOffers, totalBaseCost, totalDiscountedCost, totalDiscountPercent, durationRemainingInSeconds, wholesaleOnly);
      }

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
         // Bundle has no type parameters, so the array is empty.
         return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         // Entry i must be the serializer for element i: three strings, a list of Items, three
         // strings, then float, int and boolean.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer<>(Items.ItemsSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, FloatSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         // The cast comes before the null checks: a non-Bundle object fails with
         // ClassCastException, while null passes the cast and then fails the value check.
         Bundle value = (Bundle)obj;
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         PluginGeneratedSerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         Bundle.SerializerHolder companion = Bundle.Companion;
         boolean writeDefault = android.support.v4.media.a_2.r(output, "output", desc, "serialDesc", desc);
         // Each element is written only when the output check passes or the value differs from its
         // default, so a fully defaulted bundle can encode with no keys at all.
         if (writeDefault || !Intrinsics.areEqual(value.id, "")) {
            output.encodeStringElement(desc, 0, value.id);
         }

         if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.dataAssetID, "")) {
            output.encodeStringElement(desc, 1, value.dataAssetID);
         }

         if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.currencyID, "")) {
            output.encodeStringElement(desc, 2, value.currencyID);
         }

         // The default test compares by equals against a new empty ArrayList, so any empty list
         // counts as default and is skipped.
         if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.items, new ArrayList<>())) {
            output.encodeSerializableElement(desc, 3, new ArrayListSerializer<>(Items.ItemsSerializer.INSTANCE), value.items);
         }

         if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.itemOffers, "")) {
            output.encodeStringElement(desc, 4, value.itemOffers);
         }

         if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.totalBaseCost, "")) {
            output.encodeStringElement(desc, 5, value.totalBaseCost);
         }

         if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.totalDiscountedCost, "")) {
            output.encodeStringElement(desc, 6, value.totalDiscountedCost);
         }

         // The default test uses Float.equals, so -0.0F counts as non-default and is written,
         // while 0.0F is omitted.
         if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(Float.valueOf(value.totalDiscountPercent), Float.valueOf(0.0F))) {
            output.encodeFloatElement(desc, 7, value.totalDiscountPercent);
         }

         // A duration of 0 matches the default and is omitted, but a negative value is written.
         if (output.shouldEncodeElementDefault(desc, 8) || value.durationRemainingInSeconds != 0) {
            output.encodeIntElement(desc, 8, value.durationRemainingInSeconds);
         }

         // false is the default, so only true is written unless the encoder asks for defaults.
         if (output.shouldEncodeElementDefault(desc, 9) || value.wholesaleOnly) {
            output.encodeBooleanElement(desc, 9, value.wholesaleOnly);
         }

         // Elements are written in index order 0 to 9, whatever order the input had when the
         // bundle was decoded.
         output.endStructure(desc);
      }
   }
}
