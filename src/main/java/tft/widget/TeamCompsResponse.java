package tft.widget;


import app.text.TaskHelper;
import app.tft.data.Champion;
import app.tft.data.Deck;
import app.tft.data.DeckTrait;
import app.tft.data.Item;
import app.tft.data.Slot;
import app.tft.data.TeamComps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TeamCompsResponse {
    /**
     * kotlinx.serialization looks up the serializer through this companion; it returns the single
     * shared serializer instance.
     */
    public static final TeamCompsResponseCompanion Companion = new TeamCompsResponseCompanion();

    public final String version;

    public final String locale;

    public final List<DeckResponse> deckList;

    public final Map<String, ChampionResponse> champions;

    /**
     * Keyed by DeckTraitResponse.key; a deck trait whose key is absent here gets an empty name and
     * image URL.
     */
    public final Map<String, TraitsResponse> traits;

    /**
     * Serial name "trait_styles"; keyed by DeckTraitResponse.style rather than by the trait key.
     */
    public final Map<String, TraitStyleResponse> traitStyles;

    /**
     * Keyed by the item keys listed in each slot's items.
     */
    public final Map<String, ItemResponse> items;

    public final String tftSetNumber;

    public final String hash;

    public static final class TeamCompsResponseCompanion {
        public final KSerializer<TeamCompsResponse> serializer() {
            return TeamCompsResponseSerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer; the static block builds INSTANCE and the descriptor once, and the
     * element indices fixed there drive deserialize, serialize and childSerializers alike.
     */
    public static final class TeamCompsResponseSerializer implements GeneratedSerializer {
        public static final TeamCompsResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TeamCompsResponseSerializer teamCompsResponseSerializer = new TeamCompsResponseSerializer();
            INSTANCE = teamCompsResponseSerializer;
            // The element count of 9 must equal the number of addElement calls, because indices 0
            // through 8 are what decodeElementIndex returns and what the switch in deserialize
            // handles.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.tft.widget.TeamCompsResponse", teamCompsResponseSerializer, 9);
            // The true flag marks each element optional, so a payload that lacks a key still
            // decodes and that field falls back to its empty default.
            pluginGeneratedSerialDescriptor.addElement("version", true);
            pluginGeneratedSerialDescriptor.addElement("locale", true);
            // Serial name and field name differ here: the JSON key "list" fills deckList, and
            // "trait_styles" below fills traitStyles.
            pluginGeneratedSerialDescriptor.addElement("list", true);
            pluginGeneratedSerialDescriptor.addElement("champions", true);
            pluginGeneratedSerialDescriptor.addElement("traits", true);
            pluginGeneratedSerialDescriptor.addElement("trait_styles", true);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            pluginGeneratedSerialDescriptor.addElement("tftSetNumber", true);
            pluginGeneratedSerialDescriptor.addElement("hash", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            // Locals start as null; the bitmask constructor only reads the ones whose bit is set
            // in seenFields, so an absent element's null never reaches a field.
            String version = null;
            String locale = null;
            List deckList = null;
            Map champions = null;
            Map traits = null;
            Map traitStyles = null;
            Map items = null;
            String tftSetNumber = null;
            String hash = null;
            boolean reading = true;
            // Bit i is set when element i is read; for example, a payload with only version and
            // list yields 1 | 4 = 5.
            int seenFields = 0;
            while (reading) {
                // Returns -1 once the structure has no more elements, which ends the loop.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        version = input.decodeStringElement(serialDesc, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        locale = input.decodeStringElement(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        // Element 2 is a list of DeckResponse read through an ArrayListSerializer
                        // around the deck serializer; the value decoded so far is passed back as
                        // the previous value in case the key repeats.
                        deckList = (List) input.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer(DeckResponse.Serializer.INSTANCE), deckList);
                        seenFields |= 4;
                        break;
                    case 3:
                        // Map keys are decoded as plain strings, and LinkedHashMapSerializer keeps
                        // the keys in payload order.
                        champions = (Map) input.decodeSerializableElement(serialDesc, 3, new LinkedHashMapSerializer(StringSerializer.INSTANCE, ChampionResponse.Serializer.INSTANCE), champions);
                        seenFields |= 8;
                        break;
                    case 4:
                        traits = (Map) input.decodeSerializableElement(serialDesc, 4, new LinkedHashMapSerializer(StringSerializer.INSTANCE, TraitsResponse.TraitsResponseSerializer.INSTANCE), traits);
                        seenFields |= 16;
                        break;
                    case 5:
                        traitStyles = (Map) input.decodeSerializableElement(serialDesc, 5, new LinkedHashMapSerializer(StringSerializer.INSTANCE, TraitStyleResponse.TraitStyleResponseSerializer.INSTANCE), traitStyles);
                        seenFields |= 32;
                        break;
                    case 6:
                        items = (Map) input.decodeSerializableElement(serialDesc, 6, new LinkedHashMapSerializer(StringSerializer.INSTANCE, ItemResponse.Serializer.INSTANCE), items);
                        seenFields |= 64;
                        break;
                    case 7:
                        tftSetNumber = input.decodeStringElement(serialDesc, 7);
                        seenFields |= 128;
                        break;
                    case 8:
                        hash = input.decodeStringElement(serialDesc, 8);
                        seenFields |= 256;
                        break;
                    default:
                        // An index outside 0..8 aborts decoding with UnknownFieldException rather
                        // than skipping the element.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so the decoder has consumed the
            // whole element.
            input.endStructure(serialDesc);
            return new TeamCompsResponse(seenFields, version, locale, deckList, champions, traits, traitStyles, items, tftSetNumber, hash);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to supply.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TeamCompsResponse teamCompsResponse = (TeamCompsResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(teamCompsResponse, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Elements still holding their default value are skipped unless the format asks for defaults
            if (android.support.v4.media.a_2.r(output, "output", serialDesc, "serialDesc", serialDesc) || !Intrinsics.areEqual(teamCompsResponse.version, "")) {
                output.encodeStringElement(serialDesc, 0, teamCompsResponse.version);
            }
            // Each element follows the same rule: it is written when the format requests defaults
            // or when its value differs from the empty default; for example, a locale of "" is
            // omitted while "en" is written.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(teamCompsResponse.locale, "")) {
                output.encodeStringElement(serialDesc, 1, teamCompsResponse.locale);
            }
            // Lists and maps are compared by content, so a non-empty deck list or any map with
            // entries is always written.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(teamCompsResponse.deckList, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(DeckResponse.Serializer.INSTANCE), teamCompsResponse.deckList);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(teamCompsResponse.champions, MapsKt.emptyMap())) {
                output.encodeSerializableElement(serialDesc, 3, new LinkedHashMapSerializer(StringSerializer.INSTANCE, ChampionResponse.Serializer.INSTANCE), teamCompsResponse.champions);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(teamCompsResponse.traits, MapsKt.emptyMap())) {
                output.encodeSerializableElement(serialDesc, 4, new LinkedHashMapSerializer(StringSerializer.INSTANCE, TraitsResponse.TraitsResponseSerializer.INSTANCE), teamCompsResponse.traits);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(teamCompsResponse.traitStyles, MapsKt.emptyMap())) {
                output.encodeSerializableElement(serialDesc, 5, new LinkedHashMapSerializer(StringSerializer.INSTANCE, TraitStyleResponse.TraitStyleResponseSerializer.INSTANCE), teamCompsResponse.traitStyles);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(teamCompsResponse.items, MapsKt.emptyMap())) {
                output.encodeSerializableElement(serialDesc, 6, new LinkedHashMapSerializer(StringSerializer.INSTANCE, ItemResponse.Serializer.INSTANCE), teamCompsResponse.items);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(teamCompsResponse.tftSetNumber, "")) {
                output.encodeStringElement(serialDesc, 7, teamCompsResponse.tftSetNumber);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(teamCompsResponse.hash, "")) {
                output.encodeStringElement(serialDesc, 8, teamCompsResponse.hash);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor indices: two strings, the deck list, four
            // string-keyed maps, then two strings.
            return new KSerializer[]{stringSerializer, stringSerializer, new ArrayListSerializer(DeckResponse.Serializer.INSTANCE), new LinkedHashMapSerializer(stringSerializer, ChampionResponse.Serializer.INSTANCE), new LinkedHashMapSerializer(stringSerializer, TraitsResponse.TraitsResponseSerializer.INSTANCE), new LinkedHashMapSerializer(stringSerializer, TraitStyleResponse.TraitStyleResponseSerializer.INSTANCE), new LinkedHashMapSerializer(stringSerializer, ItemResponse.Serializer.INSTANCE), stringSerializer, stringSerializer};
        }
    }

    /**
     * These are the same empty defaults that serialize treats as omittable and that the bitmask
     * constructor applies to absent elements.
     */
    public TeamCompsResponse() {
        List<DeckResponse> emptyDeckList = CollectionsKt.emptyList();
        Map<String, ChampionResponse> emptyChampions = MapsKt.emptyMap();
        Map<String, TraitsResponse> emptyTraits = MapsKt.emptyMap();
        Map<String, TraitStyleResponse> emptyTraitStyles = MapsKt.emptyMap();
        Map<String, ItemResponse> emptyItems = MapsKt.emptyMap();
        Intrinsics.checkNotNullParameter(emptyDeckList, "deckList");
        this.version = "";
        this.locale = "";
        this.deckList = emptyDeckList;
        this.champions = emptyChampions;
        this.traits = emptyTraits;
        this.traitStyles = emptyTraitStyles;
        this.items = emptyItems;
        this.tftSetNumber = "";
        this.hash = "";
    }

    /**
     * Builds each Deck by resolving keys against the four maps. A lookup that misses falls back to
     * an empty value or a placeholder response instead of failing, so a deck that names an unknown
     * champion or item still yields a full slot. The resulting deck list has the same size and
     * order as deckList.
     */
    public final TeamComps toDomain() {
        String version = this.version;
        String locale = this.locale;
        List<DeckResponse> decks = this.deckList;
        // Sizes the result to the number of decks; collectionSizeOrDefault returns the size here
        // because the input is a List, and the nested lists below are sized the same way.
        ArrayList deckModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(decks, 10));
        for (DeckResponse deckResponse : decks) {
            // The maps are read again for every deck but do not change during the loop.
            Map<String, TraitsResponse> traitMap = this.traits;
            Map<String, ChampionResponse> championMap = this.champions;
            Map<String, ItemResponse> itemMap = this.items;
            Map<String, TraitStyleResponse> traitStyleMap = this.traitStyles;
            // Dereferences the deck, so a null entry in deckList fails here with a
            // NullPointerException before any lookup.
            deckResponse.getClass();
            Intrinsics.checkNotNullParameter(traitMap, "traits");
            Intrinsics.checkNotNullParameter(championMap, "champions");
            Intrinsics.checkNotNullParameter(itemMap, "items");
            Intrinsics.checkNotNullParameter(traitStyleMap, "traitStyles");
            String deckKey = deckResponse.deck;
            String deckName = deckResponse.name;
            boolean isNew = deckResponse.isNew;
            boolean isUpdated = deckResponse.isUpdated;
            boolean isHot = deckResponse.isHot;
            List<DeckTraitResponse> deckTraits = deckResponse.traits;
            ArrayList deckTraitModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(deckTraits, 10));
            for (DeckTraitResponse deckTraitResponse : deckTraits) {
                // The trait's name and image come from the shared traits map, while its style is
                // looked up separately by the deck trait's own style key.
                TraitsResponse traitsResponse = traitMap.get(deckTraitResponse.key);
                TraitStyleResponse traitStyleResponse = traitStyleMap.get(deckTraitResponse.style);
                String traitKey = deckTraitResponse.key;
                String traitName;
                // A trait missing from the map, or one whose name is null, gets an empty name
                // instead of null; the image URL below is handled the same way.
                if (traitsResponse == null || (traitName = traitsResponse.name) == null) {
                    traitName = "";
                }
                String traitImageUrl;
                if (traitsResponse == null || (traitImageUrl = traitsResponse.imageUrl) == null) {
                    traitImageUrl = "";
                }
                // The deck trait's grade becomes the DeckTrait count unchanged.
                int count = deckTraitResponse.grade;
                if (traitStyleResponse == null) {
                    // A missing style falls back to an instance with empty default and chosen
                    // styles, so getDomain is never called on null.
                    traitStyleResponse = new TraitStyleResponse(0);
                }
                deckTraitModels.add(new DeckTrait(traitKey, traitName, traitImageUrl, count, traitStyleResponse.getDomain()));
            }
            List<SlotResponse> slots = deckResponse.slots;
            ArrayList slotModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(slots, 10));
            for (SlotResponse slotResponse : slots) {
                ChampionResponse championResponse = championMap.get(slotResponse.champion);
                // An unknown champion key gets a placeholder built with ChampionResponse(null);
                // its field values come from that class.
                if (championResponse == null) {
                    championResponse = new ChampionResponse(null);
                }
                String championKey = championResponse.key;
                int cost = championResponse.cost;
                String championName = championResponse.name;
                String championImageUrl = championResponse.imageUrl;
                List<String> championTraits = championResponse.traits;
                // Colour by cost; anything outside 2..5 is grey
                String costColor = cost != 2 ? cost != 3 ? cost != 4 ? cost != 5 ? "#808080" : "#FFB93B" : "#C440DA" : "#207AC7" : "#11B288";
                Champion champion = new Champion(championKey, cost, championName, championImageUrl, costColor, championTraits);
                List<String> itemKeys = slotResponse.items;
                ArrayList itemModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemKeys, 10));
                // Items keep the slot's order, and a slot with no item keys gets an empty item
                // list.
                for (String itemKey : itemKeys) {
                    ItemResponse itemResponse = itemMap.get(itemKey);
                    if (itemResponse == null) {
                        // An unknown item key produces a placeholder item instead of being
                        // dropped, so each slot has exactly one item per key.
                        itemResponse = new ItemResponse(null);
                    }
                    itemModels.add(new Item(itemResponse.key, itemResponse.name, itemResponse.imageUrl, itemResponse.from));
                }
                slotModels.add(new Slot(champion, itemModels));
            }
            // The deck's key, name and flags are copied straight from the response; only traits
            // and slots need lookups.
            deckModels.add(new Deck(deckKey, deckName, isNew, isUpdated, isHot, deckTraitModels, slotModels));
        }
        String tftSetNumber = this.tftSetNumber;
        String hash = this.hash;
        // Version, locale, set number and hash pass through unchanged; the four lookup maps do not
        // reach the domain model.
        return new TeamComps(version, locale, tftSetNumber, hash, deckModels);
    }

    /**
     * Compares all nine fields by value; lists and maps are compared by content, not identity.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamCompsResponse)) {
            return false;
        }
        TeamCompsResponse teamCompsResponse = (TeamCompsResponse) obj;
        if (!Intrinsics.areEqual(this.version, teamCompsResponse.version) || !Intrinsics.areEqual(this.locale, teamCompsResponse.locale) || !Intrinsics.areEqual(this.deckList, teamCompsResponse.deckList) || !Intrinsics.areEqual(this.champions, teamCompsResponse.champions) || !Intrinsics.areEqual(this.traits, teamCompsResponse.traits) || !Intrinsics.areEqual(this.traitStyles, teamCompsResponse.traitStyles) || !Intrinsics.areEqual(this.items, teamCompsResponse.items) || !Intrinsics.areEqual(this.tftSetNumber, teamCompsResponse.tftSetNumber) || !Intrinsics.areEqual(this.hash, teamCompsResponse.hash)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same nine fields that equals compares, so equal responses hash alike; a field
     * added to equals must also be added here.
     */
    public final int hashCode() {
        return this.hash.hashCode() + android.support.v4.media.d_2.b(this.tftSetNumber, (this.items.hashCode() + ((this.traitStyles.hashCode() + ((this.traits.hashCode() + ((this.champions.hashCode() + android.support.v4.media.b_2.c(this.deckList, android.support.v4.media.d_2.b(this.locale, this.version.hashCode() * 31, 31), 31)) * 31)) * 31)) * 31)) * 31, 31);
    }

    /**
     * Labels use the property names, such as deckList and traitStyles, not the serial names.
     */
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("TeamCompsResponse(version=");
        builder.append(this.version);
        builder.append(", locale=");
        builder.append(this.locale);
        builder.append(", deckList=");
        builder.append(this.deckList);
        builder.append(", champions=");
        builder.append(this.champions);
        builder.append(", traits=");
        builder.append(this.traits);
        builder.append(", traitStyles=");
        builder.append(this.traitStyles);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", tftSetNumber=");
        builder.append(this.tftSetNumber);
        builder.append(", hash=");
        return TaskHelper.appendAndBuild(builder, this.hash, ')');
    }

    // Used by the generated serializer; fields whose bit is unset in seenFields get their defaults
    public TeamCompsResponse(int seenFields, String version, String locale, List deckList, Map champions, Map traits, Map traitStyles, Map items, String tftSetNumber, String hash) {
        if ((seenFields & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 0, TeamCompsResponseSerializer.descriptor);
            throw null;
        }
        // Example: a mask of 256 keeps only the decoded hash and resets every other field to its
        // empty string, list or map.
        if ((seenFields & 1) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        if ((seenFields & 2) == 0) {
            this.locale = "";
        } else {
            this.locale = locale;
        }
        if ((seenFields & 4) == 0) {
            this.deckList = CollectionsKt.emptyList();
        } else {
            this.deckList = deckList;
        }
        if ((seenFields & 8) == 0) {
            this.champions = MapsKt.emptyMap();
        } else {
            this.champions = champions;
        }
        if ((seenFields & 16) == 0) {
            this.traits = MapsKt.emptyMap();
        } else {
            this.traits = traits;
        }
        if ((seenFields & 32) == 0) {
            this.traitStyles = MapsKt.emptyMap();
        } else {
            this.traitStyles = traitStyles;
        }
        if ((seenFields & 64) == 0) {
            this.items = MapsKt.emptyMap();
        } else {
            this.items = items;
        }
        if ((seenFields & 128) == 0) {
            this.tftSetNumber = "";
        } else {
            this.tftSetNumber = tftSetNumber;
        }
        if ((seenFields & 256) == 0) {
            this.hash = "";
        } else {
            this.hash = hash;
        }
    }
}
