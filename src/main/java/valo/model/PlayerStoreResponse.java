/*
 * Represents the whole player store payload: a featured bundle, a skins panel layout, an upgrade
 * currency store, a bonus store and an accessory store, each defaulting to its type built with
 * null. The nested serializer decodes and encodes these under the keys FeaturedBundle,
 * SkinsPanelLayout, UpgradeCurrencyStore, BonusStore and AccessoryStore. It uses a bit mask for
 * keys read and skips parts still at their defaults. toStore flattens the decoded tree into a
 * ValoPlayStore of four parts: the daily skins shop, the featured bundle, the bonus stores and the
 * accessory stores. Gaps are filled with empty strings, empty lists, zeros or AccessoryType.None.
 */
package valo.model;

import app.model.DailyShopSkinsPanelLayout;
import app.model.Reward;
import app.model.SingleItemStore;
import app.model.VALOBonusStore;
import app.model.VALOBonusStores;
import app.model.VALOBundle;
import app.model.VALOBundleItem;
import app.model.VALOBundles;
import app.model.ValoAccessoryStore;
import app.model.ValoAccessoryStores;
import app.model.ValoPlayStore;
import com.sysano.dakgg.domain.model.remote.valo.AccessoryType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class PlayerStoreResponse {
    public static final PlayerStoreResponseCompanion Companion = new PlayerStoreResponseCompanion();
    public final FeaturedBundle featuredBundle;
    public final SkinsPanelLayout skinsPanelLayout;
    public final UpgradeCurrencyStore upgradeCurrencyStore;
    public final BonusStore bonusStore;
    public final AccessoryStore accessoryStore;

    /**
     * Every part is built with a null argument; serialize compares against new instances made the
     * same way, so a default-built response writes nothing unless defaults are requested.
     */
    public PlayerStoreResponse() {
        FeaturedBundle featuredBundle = new FeaturedBundle(null);
        SkinsPanelLayout skinsPanelLayout = new SkinsPanelLayout(null);
        UpgradeCurrencyStore upgradeCurrencyStore = new UpgradeCurrencyStore(null);
        BonusStore bonusStore = new BonusStore(null);
        AccessoryStore accessoryStore = new AccessoryStore(null);
        this.featuredBundle = featuredBundle;
        this.skinsPanelLayout = skinsPanelLayout;
        this.upgradeCurrencyStore = upgradeCurrencyStore;
        this.bonusStore = bonusStore;
        this.accessoryStore = accessoryStore;
    }

    /**
     * Called by deserialize with one bit per key read: 1 FeaturedBundle, 2 SkinsPanelLayout, 4
     * UpgradeCurrencyStore, 8 BonusStore, 16 AccessoryStore. A payload holding only BonusStore
     * gives mask 8, so the other four parts are rebuilt from null.
     */
    public PlayerStoreResponse(int seenMask, FeaturedBundle featuredBundle, SkinsPanelLayout skinsPanelLayout, UpgradeCurrencyStore upgradeCurrencyStore, BonusStore bonusStore, AccessoryStore accessoryStore) {
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, PlayerStoreResponseSerializer.descriptor);
            throw null;
        }
        this.featuredBundle = (seenMask & 1) == 0 ? new FeaturedBundle(null) : featuredBundle;
        if ((seenMask & 2) == 0) {
            SkinsPanelLayout skinsPanelLayout2 = new SkinsPanelLayout(null);
            this.skinsPanelLayout = skinsPanelLayout2;
        } else {
            this.skinsPanelLayout = skinsPanelLayout;
        }
        if ((seenMask & 4) == 0) {
            UpgradeCurrencyStore upgradeCurrencyStore2 = new UpgradeCurrencyStore(null);
            this.upgradeCurrencyStore = upgradeCurrencyStore2;
        } else {
            this.upgradeCurrencyStore = upgradeCurrencyStore;
        }
        if ((seenMask & 8) == 0) {
            BonusStore bonusStore2 = new BonusStore(null);
            this.bonusStore = bonusStore2;
        } else {
            this.bonusStore = bonusStore;
        }
        if ((seenMask & 16) == 0) {
            AccessoryStore accessoryStore2 = new AccessoryStore(null);
            this.accessoryStore = accessoryStore2;
        } else {
            this.accessoryStore = accessoryStore;
        }
    }

    /**
     * Builds the shop, bundle, bonus and accessory parts in that order, turning absent lookups
     * into 0, "" or empty lists. Only the first featured bundle is read. Prices come either from
     * one fixed map key or, for accessories, from the first value in the cost map.
     */
    public final ValoPlayStore toStore() {
        SkinsPanelLayout layout = this.skinsPanelLayout;
        ArrayList<String> singleItemOffers = layout.singleItemOffers;
        // collectionSizeOrDefault sizes each new list to the source's size when it is a Collection
        // and to 10 otherwise; it affects only initial capacity, not content.
        ArrayList<SingleItemStore> singleItemStores = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(layout.singleItemStoreOffers, 10));
        // Each store offer becomes a SingleItemStore, and each of its rewards becomes a Reward
        // carrying item type id, item id and quantity in that order.
        for (SingleItemStoreOffers storeOffer : layout.singleItemStoreOffers) {
            ArrayList<Reward> rewards = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(storeOffer.rewards, 10));
            for (Rewards reward : storeOffer.rewards) {
                rewards.add(new Reward(reward.itemTypeID, reward.itemID, reward.quantity));
            }
            // Offer id, direct-purchase flag, start date and cost pass through from the store
            // offer as they are.
            singleItemStores.add(new SingleItemStore(storeOffer.offerID, storeOffer.isDirectPurchase, storeOffer.startDate, storeOffer.cost, rewards));
        }
        DailyShopSkinsPanelLayout shop = new DailyShopSkinsPanelLayout(singleItemOffers, singleItemStores, this.skinsPanelLayout.singleItemOffersRemainingDurationInSeconds);

        FeaturedBundle featured = this.featuredBundle;
        Bundle bundle = featured.bundle;
        String bundleId = bundle.id;
        String dataAssetId = bundle.dataAssetID;
        // getOrNull with index 0 yields null for an empty bundles list instead of throwing.
        Bundles firstBundle = CollectionsKt.getOrNull(featured.bundles, 0);
        Map<String, Integer> totalDiscountedCost;
        int totalDiscountCost;
        // The total is the entry under one fixed key of the first bundle's totalDiscountedCost
        // map. It is 0 when there is no bundle, the map is null or the key is absent. For example,
        // a map holding 4350 under that key gives 4350, and one holding only other keys gives 0.
        if (firstBundle != null && (totalDiscountedCost = firstBundle.totalDiscountedCost) != null) {
            totalDiscountCost = ((Number) totalDiscountedCost.getOrDefault("85ad13f7-3d1b-5128-9eb2-7cd8ee0b5741", 0)).intValue();
        } else {
            totalDiscountCost = 0;
        }
        // The first bundle is fetched again for its items; each item offer becomes a VALOBundle
        // wrapping a VALOBundleItem, and a missing bundle or null item list yields an empty list.
        Bundles itemsBundle = CollectionsKt.getOrNull(this.featuredBundle.bundles, 0);
        List<Items> itemOffers;
        List<VALOBundle> bundleEntries;
        if (itemsBundle != null && (itemOffers = itemsBundle.items) != null) {
            ArrayList<VALOBundle> mappedEntries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemOffers, 10));
            for (Items itemOffer : itemOffers) {
                Item item = itemOffer.item;
                VALOBundleItem bundleItem = new VALOBundleItem(item.itemTypeID, item.itemID, item.amount);
                mappedEntries.add(new VALOBundle(bundleItem, itemOffer.basePrice, itemOffer.currencyID, itemOffer.discountPercent, itemOffer.discountedPrice, itemOffer.isPromoItem));
            }
            bundleEntries = mappedEntries;
        } else {
            bundleEntries = CollectionsKt.emptyList();
        }
        // The id and data asset id come from featuredBundle.bundle, while the items and the total
        // come from the first entry of featuredBundle.bundles, so the two sources are read
        // independently.
        VALOBundles bundles = new VALOBundles(bundleId, dataAssetId, bundleEntries, totalDiscountCost, this.featuredBundle.bundleRemainingDurationInSeconds);

        ArrayList<VALOBonusStore> bonusStores = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this.bonusStore.bonusStoreOffers, 10));
        // One VALOBonusStore is produced per bonus offer, in the offers' order.
        for (BonusOffer bonusOffer : this.bonusStore.bonusStoreOffers) {
            String bonusOfferId = bonusOffer.bonusOfferId;
            String offerId = bonusOffer.offer.offerID;
            float discountPercent = bonusOffer.discountPercent;
            // discountCost and cost are both read under the same fixed key used for the bundle
            // total, and each defaults to 0. An offer whose cost map holds 1775 and discount map
            // holds 887 under that key yields cost 1775 and discountCost 887. The VALOBonusStore
            // constructor takes cost before discountCost.
            int discountCost = ((Number) bonusOffer.discountCosts.getOrDefault("85ad13f7-3d1b-5128-9eb2-7cd8ee0b5741", 0)).intValue();
            int cost = ((Number) bonusOffer.offer.cost.getOrDefault("85ad13f7-3d1b-5128-9eb2-7cd8ee0b5741", 0)).intValue();
            bonusStores.add(new VALOBonusStore(bonusOfferId, offerId, discountPercent, cost, discountCost));
        }
        VALOBonusStores stores = new VALOBonusStores(bonusStores, this.bonusStore.bonusStoreRemainingDurationInSeconds);

        ArrayList<ValoAccessoryStore> accessoryEntries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this.accessoryStore.accessoryStoreOffers, 10));
        // Each accessory entry takes its item id and type from the first reward only; an offer
        // with no rewards gets "" and AccessoryType.None.
        for (AccessoryStoreOffer storeOffer : this.accessoryStore.accessoryStoreOffers) {
            Rewards firstReward = CollectionsKt.firstOrNull(storeOffer.offer.rewards);
            String itemId;
            if (firstReward == null || (itemId = firstReward.itemID) == null) {
                itemId = "";
            }
            Rewards typeReward = CollectionsKt.firstOrNull(storeOffer.offer.rewards);
            AccessoryType type;
            // The first reward's item type id is compared in turn with the ids of Spray, Buddy,
            // PlayerCard and PlayerTitle, and the first match wins; a null id, no reward or no
            // match gives None.
            if (typeReward != null) {
                String itemTypeId = typeReward.itemTypeID;
                if (itemTypeId != null) {
                    type = AccessoryType.Spray;
                    if (!Intrinsics.areEqual(itemTypeId, type.getId())) {
                        type = AccessoryType.Buddy;
                        if (!Intrinsics.areEqual(itemTypeId, type.getId())) {
                            type = AccessoryType.PlayerCard;
                            if (!Intrinsics.areEqual(itemTypeId, type.getId())) {
                                type = AccessoryType.PlayerTitle;
                                if (!Intrinsics.areEqual(itemTypeId, type.getId())) {
                                    type = AccessoryType.None;
                                }
                            }
                        }
                    }
                    if (type == null) {
                        type = AccessoryType.None;
                    }
                } else {
                    type = AccessoryType.None;
                }
            } else {
                type = AccessoryType.None;
            }
            // Unlike the bonus store, the accessory price ignores keys and takes the first value
            // the cost map yields in its iteration order, or 0 for an empty map.
            Integer firstCost = CollectionsKt.firstOrNull(storeOffer.offer.cost.values());
            int price = firstCost != null ? firstCost.intValue() : 0;
            accessoryEntries.add(new ValoAccessoryStore(itemId, type, price));
        }
        // Each output store carries the remaining-duration value of its source section unchanged.
        ValoAccessoryStores accessoryStores = new ValoAccessoryStores(accessoryEntries, this.accessoryStore.accessoryStoreRemainingDurationInSeconds);
        return new ValoPlayStore(shop, bundles, stores, accessoryStores);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlayerStoreResponse)) {
            return false;
        }
        PlayerStoreResponse it = (PlayerStoreResponse) object;
        if (!Intrinsics.areEqual(this.featuredBundle, it.featuredBundle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skinsPanelLayout, it.skinsPanelLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upgradeCurrencyStore, it.upgradeCurrencyStore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonusStore, it.bonusStore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessoryStore, it.accessoryStore)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five part hashes in field order with a 31 multiplier: with every part hashing
        // to 1, the result is (((1*31+1)*31+1)*31+1)*31+1 = 954305.
        int bundleHash = this.featuredBundle.hashCode();
        int layoutHash = (bundleHash * 31 + this.skinsPanelLayout.hashCode()) * 31;
        int upgradeHash = (layoutHash + this.upgradeCurrencyStore.hashCode()) * 31;
        int bonusHash = (upgradeHash + this.bonusStore.hashCode()) * 31;
        return bonusHash + this.accessoryStore.hashCode();
    }

    @Override
    public final String toString() {
        // Labels use the Java field names, not the serial keys.
        StringBuilder stringBuilder = android.support.v4.media.c_2.j("PlayerStoreResponse(featuredBundle=");
        stringBuilder.append(this.featuredBundle);
        stringBuilder.append(", skinsPanelLayout=");
        stringBuilder.append(this.skinsPanelLayout);
        stringBuilder.append(", upgradeCurrencyStore=");
        stringBuilder.append(this.upgradeCurrencyStore);
        stringBuilder.append(", bonusStore=");
        stringBuilder.append(this.bonusStore);
        stringBuilder.append(", accessoryStore=");
        stringBuilder.append(this.accessoryStore);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public static final class PlayerStoreResponseCompanion {
        public final kotlinx.serialization.KSerializer<PlayerStoreResponse> serializer() {
            return PlayerStoreResponseSerializer.INSTANCE;
        }
    }

    public static final class PlayerStoreResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
        public static final PlayerStoreResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is set first so the descriptor, which takes the serializer as an argument,
            // receives a ready object; the serial name passed here is what the descriptor reports.
            PlayerStoreResponseSerializer playerStoreResponseSerializer = new PlayerStoreResponseSerializer();
            INSTANCE = playerStoreResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysano.dakgg.data.model.remote.valo.PlayerStoreResponse", playerStoreResponseSerializer, 5);
            // Keys are optional (true) and indexed 0 to 4 in this order; deserialize branches,
            // childSerializers, serialize indices and mask bits 1 to 16 all follow it.
            pluginGeneratedSerialDescriptor.addElement("FeaturedBundle", true);
            pluginGeneratedSerialDescriptor.addElement("SkinsPanelLayout", true);
            pluginGeneratedSerialDescriptor.addElement("UpgradeCurrencyStore", true);
            pluginGeneratedSerialDescriptor.addElement("BonusStore", true);
            pluginGeneratedSerialDescriptor.addElement("AccessoryStore", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            int index = 1;
            compositeDecoder.decodeSequentially();
            // Each part stays null until its key arrives; the mask, not the null, tells the
            // constructor to substitute a default.
            int seenMask = 0;
            Object featuredBundle = null;
            Object skinsPanelLayout = null;
            Object upgradeCurrencyStore = null;
            Object bonusStore = null;
            Object accessoryStore = null;
            while (index != 0) {
                // -1 ends the loop; 0 to 4 pick the part serializer and set bit 1, 2, 4, 8 or 16;
                // any other index throws UnknownFieldException. A payload with keys in the order
                // BonusStore, FeaturedBundle yields indices 3 then 0 and mask 9.
                int elementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                if (elementIndex != 3) {
                                    if (elementIndex != 4) {
                                        throw new UnknownFieldException(elementIndex);
                                    }
                                    accessoryStore = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, AccessoryStore.AccessoryStoreSerializer.INSTANCE, accessoryStore);
                                    seenMask |= 16;
                                    continue;
                                }
                                bonusStore = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, BonusStore.BonusStoreSerializer.INSTANCE, bonusStore);
                                seenMask |= 8;
                                continue;
                            }
                            upgradeCurrencyStore = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, UpgradeCurrencyStore.UpgradeCurrencyStoreSerializer.INSTANCE, upgradeCurrencyStore);
                            seenMask |= 4;
                            continue;
                        }
                        skinsPanelLayout = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, SkinsPanelLayout.SkinsPanelLayoutSerializer.INSTANCE, skinsPanelLayout);
                        seenMask |= 2;
                        continue;
                    }
                    featuredBundle = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, FeaturedBundle.FeaturedBundleSerializer.INSTANCE, featuredBundle);
                    seenMask |= 1;
                    continue;
                }
                index = 0;
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The casts are not checked at compile time; each value either came from the matching
            // part serializer or is null with its bit clear.
            return new PlayerStoreResponse(seenMask, (FeaturedBundle) featuredBundle, (SkinsPanelLayout) skinsPanelLayout, (UpgradeCurrencyStore) upgradeCurrencyStore, (BonusStore) bonusStore, (AccessoryStore) accessoryStore);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Positions match the descriptor indices, from FeaturedBundleSerializer at 0 to
            // AccessoryStoreSerializer at 4.
            return new kotlinx.serialization.KSerializer[]{FeaturedBundle.FeaturedBundleSerializer.INSTANCE, SkinsPanelLayout.SkinsPanelLayoutSerializer.INSTANCE, UpgradeCurrencyStore.UpgradeCurrencyStoreSerializer.INSTANCE, BonusStore.BonusStoreSerializer.INSTANCE, AccessoryStore.AccessoryStoreSerializer.INSTANCE};
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            PlayerStoreResponse self = (PlayerStoreResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            PlayerStoreResponseCompanion playerStoreResponseCompanion = PlayerStoreResponse.Companion;
            boolean encodeFirst = android.support.v4.media.a_2.r(output, "output", pluginGeneratedSerialDescriptor, "serialDesc", pluginGeneratedSerialDescriptor);
            // Each part is compared with a freshly built default instance through that type's
            // equals; featuredBundle uses encodeFirst, while the others ask
            // shouldEncodeElementDefault for their own index.
            if (encodeFirst || !Intrinsics.areEqual(self.featuredBundle, new FeaturedBundle(null))) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, FeaturedBundle.FeaturedBundleSerializer.INSTANCE, self.featuredBundle);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(self.skinsPanelLayout, new SkinsPanelLayout(null))) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, SkinsPanelLayout.SkinsPanelLayoutSerializer.INSTANCE, self.skinsPanelLayout);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(self.upgradeCurrencyStore, new UpgradeCurrencyStore(null))) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, UpgradeCurrencyStore.UpgradeCurrencyStoreSerializer.INSTANCE, self.upgradeCurrencyStore);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(self.bonusStore, new BonusStore(null))) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, BonusStore.BonusStoreSerializer.INSTANCE, self.bonusStore);
            }
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(self.accessoryStore, new AccessoryStore(null))) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, AccessoryStore.AccessoryStoreSerializer.INSTANCE, self.accessoryStore);
            }
            // endStructure runs even when every part was skipped, so a default response still
            // closes its structure.
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }
}
