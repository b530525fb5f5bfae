/*
 * Holds one priced entry (an item with base price, currency ID, discount percent, discounted price
 * and a promo flag) and converts it to and from a structured format through the nested
 * kotlinx.serialization serializer. Decoding runs the serializer's index loop, which records in a
 * bit mask which of the six elements appeared. It then hands the mask and the values to the
 * seen-bits constructor, which puts defaults in place of the rest. Encoding writes an element only
 * when the encoder asks for defaults or the value differs from that same default, so the defaults
 * in the constructors and in serialize must stay in step for an omitted element to come back
 * unchanged.
 */
package valo.model;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value type: all six fields are final and set once by a constructor, and equals and
 * hashCode both cover every field in declaration order.
 */
@Serializable
public final class Items {
    /**
     * Other code gets the serializer through this; it returns the single ItemsSerializer.INSTANCE
     * rather than building a new one.
     */
    public static final ItemsCompanion Companion = new ItemsCompanion();
    public final Item item;
    public final int basePrice;
    public final String currencyID;
    public final float discountPercent;
    public final int discountedPrice;
    public final boolean isPromoItem;

    /**
     * Builds an instance with every field at its default. These are the same values the seen-bits
     * constructor substitutes for absent elements and the values serialize treats as omissible.
     */
    public Items() {
        this.item = new Item(0);
        this.basePrice = 0;
        this.currencyID = "";
        this.discountPercent = 0.0F;
        this.discountedPrice = 0;
        this.isPromoItem = false;
    }

    // Each bit of seen0 marks a field that was present in the decoded input; absent ones get their defaults.
    public Items(int seen0, Item item, int basePrice, String currencyID, float discountPercent, int discountedPrice, boolean isPromoItem) {
        // Every element is registered as optional, so the required-field mask passed here is zero
        // and no combination of seen bits reaches the missing-field exception.
        if((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, ItemsSerializer.descriptor);
            throw null;
        } else {
            // Bit values follow element indexes: 1 Item, 2 BasePrice, 4 CurrencyID, 8
            // DiscountPercent, 16 DiscountedPrice, 32 IsPromoItem. For input carrying only
            // BasePrice=500 and IsPromoItem=true, seen0 is 2|32=34, so basePrice becomes 500 and
            // isPromoItem true. The other four fall back to defaults whatever arguments were
            // passed for them.
            if((seen0 & 1) == 0) {
                this.item = new Item(0);
            } else {
                this.item = item;
            }

            if((seen0 & 2) == 0) {
                this.basePrice = 0;
            } else {
                this.basePrice = basePrice;
            }

            if((seen0 & 4) == 0) {
                this.currencyID = "";
            } else {
                this.currencyID = currencyID;
            }

            if((seen0 & 8) == 0) {
                this.discountPercent = 0.0F;
            } else {
                this.discountPercent = discountPercent;
            }

            if((seen0 & 16) == 0) {
                this.discountedPrice = 0;
            } else {
                this.discountedPrice = discountedPrice;
            }

            if((seen0 & 32) == 0) {
                this.isPromoItem = false;
            } else {
                this.isPromoItem = isPromoItem;
            }

        }
    }

    @Override
    public final String toString() {
        return "Items(item=" + this.item + ", basePrice=" + this.basePrice + ", currencyID=" + this.currencyID + ", discountPercent=" + this.discountPercent + ", discountedPrice=" + this.discountedPrice + ", isPromoItem=" + this.isPromoItem + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and the boolean adds 1 or 0.
        // It reads the same fields that equals compares, so equal instances hash alike.
        int result = this.item.hashCode();
        result = result * 31 + Integer.hashCode(this.basePrice);
        result = result * 31 + this.currencyID.hashCode();
        result = result * 31 + Float.hashCode(this.discountPercent);
        result = result * 31 + Integer.hashCode(this.discountedPrice);
        result = result * 31 + (this.isPromoItem ? 1 : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Items)) {
            return false;
        } else {
            Items that = (Items)other;
            if(!Intrinsics.areEqual(this.item, that.item)) {
                return false;
            } else if(this.basePrice != that.basePrice) {
                return false;
            } else if(!Intrinsics.areEqual(this.currencyID, that.currencyID)) {
                return false;
            } else if(!Intrinsics.areEqual((Object) Float.valueOf(this.discountPercent), Float.valueOf(that.discountPercent))) {
                return false;
            } else if(this.discountedPrice != that.discountedPrice) {
                return false;
            } else {
                return this.isPromoItem == that.isPromoItem;
            }
        }
    }

    /**
     * Singleton serializer. The descriptor lists the six elements in index order, deserialize and
     * serialize address them by those indexes, and childSerializers gives their serializers in the
     * same order.
     */
    public static final class ItemsSerializer implements GeneratedSerializer {
        public static final Items.ItemsSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new Items.ItemsSerializer();
            // The serial name and the element count of 6 are fixed here. The element names below
            // are the keys the format reads and writes, and they are capitalised unlike the Java
            // field names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.Items", INSTANCE, 6);
            // The second argument marks each element optional, which lets input omit any of them
            // and lets serialize skip default values.
            serialDescriptor.addElement("Item", true);
            serialDescriptor.addElement("BasePrice", true);
            serialDescriptor.addElement("CurrencyID", true);
            serialDescriptor.addElement("DiscountPercent", true);
            serialDescriptor.addElement("DiscountedPrice", true);
            serialDescriptor.addElement("IsPromoItem", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            boolean decoding = true;
            boolean isPromoItem = false;
            int seen = 0;
            int discountedPrice = 0;
            String currencyID = null;
            float discountPercent = 0.0f;
            int basePrice = 0;
            // Kept as Object because decodeSerializableElement returns it untyped; it is cast to
            // Item only when the instance is built.
            Object item = null;

            while(decoding) {
                int index = composite.decodeElementIndex(desc);
                switch(index) {
                    // -1 marks the end of the structure
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The previously decoded value is passed back in, so if the element
                        // appears twice the decoder receives the earlier result as the old value.
                        item = composite.decodeSerializableElement(desc, 0, Item.ItemSerializer.INSTANCE, item);
                        seen |= 1;
                        break;
                    case 1:
                        basePrice = composite.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        currencyID = composite.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        discountPercent = composite.decodeFloatElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        discountedPrice = composite.decodeIntElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        isPromoItem = composite.decodeBooleanElement(desc, 5);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 that the decoder reports ends decoding with
                        // this exception; it is not skipped.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(desc);
            // Locals for elements that never appeared still hold their placeholders (null, 0,
            // false), but the seen mask makes the constructor ignore them in favour of defaults.
            return new Items(seen, (Item)item, basePrice, currencyID, discountPercent, discountedPrice, isPromoItem);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Items items = (Items)value;
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each element is written when the encoder asks for defaults or when the value differs
            // from its default, so with defaults off an instance from the no-argument constructor
            // encodes as an empty structure. This test builds a fresh new Item(0) and relies on
            // Item's equals.
            if(output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(items.item, new Item(0))) {
                output.encodeSerializableElement(desc, 0, Item.ItemSerializer.INSTANCE, items.item);
            }

            if(output.shouldEncodeElementDefault(desc, 1) || items.basePrice != 0) {
                output.encodeIntElement(desc, 1, items.basePrice);
            }

            if(output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(items.currencyID, "")) {
                output.encodeStringElement(desc, 2, items.currencyID);
            }

            // Uses the same Float.equals comparison as equals, so a discount of -0.0F counts as
            // different from 0.0F and is written out.
            if(output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual((Object) Float.valueOf(items.discountPercent), Float.valueOf(0.0F))) {
                output.encodeFloatElement(desc, 3, items.discountPercent);
            }

            if(output.shouldEncodeElementDefault(desc, 4) || items.discountedPrice != 0) {
                output.encodeIntElement(desc, 4, items.discountedPrice);
            }

            // The default for a boolean is false, so the value itself serves as the non-default
            // test.
            if(output.shouldEncodeElementDefault(desc, 5) || items.isPromoItem) {
                output.encodeBooleanElement(desc, 5, items.isPromoItem);
            }

            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            Item.ItemSerializer itemSerializer = Item.ItemSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Indexes 1 and 4 share the one IntSerializer, for BasePrice and DiscountedPrice.
            // Reordering this array without reordering the descriptor would pair elements with the
            // wrong serializer.
            return new KSerializer[]{itemSerializer, intSerializer, stringSerializer, floatSerializer, intSerializer, booleanSerializer};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Items has no type parameters, so the shared empty array is returned.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class ItemsCompanion {
        public final KSerializer<Items> serializer() {
            return Items.ItemsSerializer.INSTANCE;
        }
    }
}
