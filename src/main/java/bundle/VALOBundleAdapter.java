/*
 * Feeds a RecyclerView from a list of VALOBundleListPresent items, where each item subtype gets
 * its own layout and view holder. getItemViewType maps the item's subtype to a BundleItemType and
 * returns its ordinal. onCreateViewHolder maps that ordinal back to the enum, builds the matching
 * binding and holder, and hands it i18n, the properties and the listener fields. onBindViewHolder
 * then has the holder bind the item at that position. Each holder gets the listener values current
 * when it is created, so the listener fields need to be set before the list starts creating
 * holders.
 */
package bundle;

import android.support.v4.media.c_2;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionButtonBinding;
import app.databinding.AdBannerBinding3;
import app.databinding.AdViewBinding;
import app.databinding.BundleHeaderBinding;
import app.databinding.BundleTitleBinding;
import app.databinding.WeaponBundleBinding;

import app.i18n.I18nProperties;
import app.model.ExtendedVALOWeaponSkin;
import app.shop.listener.WeaponSkinClickListener;
import app.shop.listener.WeaponSkinToggle;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.bundle.adapter.BundleItemType;
import com.sysano.dakgg.ui.main.valo.shop.bundle.adapter.VALOBundleViewHolder;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class VALOBundleAdapter extends RecyclerView.Adapter {
    public final I18nProperties i18n;
    public final CalbeVikProperties calbeVikProperties;
    /**
     * Every read casts its elements to VALOBundleListPresent; clearItems is the only method here
     * that changes the list.
     */
    public final ArrayList items;
    /**
     * Taken once at construction from calbeVikProperties, so later changes to the properties
     * object's map reference are not picked up here.
     */
    public final Map<String, ExtendedVALOWeaponSkin> bundleImages;
    /**
     * This field and the two below are null until assigned and are read only in
     * onCreateViewHolder.
     */
    public WeaponSkinClickListener bundleClickListener;
    public WeaponSkinToggle themeClickListener;
    public Function0<Unit> logoutClickListener;

    public VALOBundleAdapter(I18nProperties i18n, CalbeVikProperties calbeVikProperties) {
        super();
        Intrinsics.checkNotNullParameter(i18n, "i18n");
        Intrinsics.checkNotNullParameter(calbeVikProperties, "calbeVikProperties");
        this.i18n = i18n;
        this.calbeVikProperties = calbeVikProperties;
        items = new ArrayList();
        bundleImages = calbeVikProperties.getLevelWeaponSkinMap();
    }

    public final void clearItems() {
        // The removal is notified while the list still holds its items, so the range has the real
        // count; with 5 items this reports positions 0 to 4, whereas clearing first would report a
        // range of 0.
        notifyItemRangeRemoved(0, items.size());
        items.clear();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // An element that is not a VALOBundleListPresent throws ClassCastException here.
        VALOBundleListPresent present = (VALOBundleListPresent) items.get(position);
        BundleItemType type;
        if (present instanceof VALOBundleListPresent.BundleThemeHeader) {
            type = BundleItemType.BundleThemeHeader;
        } else if (present instanceof VALOBundleListPresent.BundleTitle) {
            type = BundleItemType.BundleTitle;
        } else if (present instanceof VALOBundleListPresent.BundleWeapon) {
            type = BundleItemType.BundleWeapon;
        } else if (present instanceof VALOBundleListPresent.LargeBannerAd) {
            type = BundleItemType.BundleLargeBannerAd;
        } else if (present instanceof VALOBundleListPresent.MediumBannerAd) {
            type = BundleItemType.BundleMediumBannerAd;
        } else {
            // A subtype other than the six checked above throws NoWhenBranchMatchedException.
            if (!(present instanceof VALOBundleListPresent.Logout)) {
                throw new NoWhenBranchMatchedException();
            }
            type = BundleItemType.BundleLogout;
        }
        // The ordinal is the view type, and onCreateViewHolder indexes values() with it; for
        // example, a BundleWeapon item returns BundleWeapon's ordinal, which turns back into
        // BundleWeapon there.
        return type.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder must be one of the VALOBundleViewHolder types made in onCreateViewHolder, or
        // this cast throws.
        VALOBundleViewHolder bundleHolder = (VALOBundleViewHolder) holder;
        Intrinsics.checkNotNullParameter(bundleHolder, "holder");
        bundleHolder.bind((VALOBundleListPresent) items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is the ordinal returned by getItemViewType
        BundleItemType type = BundleItemType.values()[viewType];
        switch (type) {
            case BundleThemeHeader:
                // Each case casts the result of c_2.b to the binding class for its layout, so a
                // layout and binding that don't match throw ClassCastException here.
                return new VALOBundleViewHolder.ThemeHeaderViewHolder(
                        (BundleHeaderBinding) c_2.b(parent, R.layout.item_shop_bundle_theme_header, parent, false, "inflate<T>(\n        Layo…, id, parent, false\n    )"), i18n);
            case BundleTitle:
                return new VALOBundleViewHolder.TitleViewHolder(
                        (BundleTitleBinding) c_2.b(parent, R.layout.item_shop_bundle_title, parent, false, "inflate<T>(\n        Layo…, id, parent, false\n    )"), i18n);
            case BundleWeapon:
                // Weapon holders receive both click listeners as they stand at this moment, which
                // may be null.
                return new VALOBundleViewHolder.VALOBundleWeaponViewHolder(
                        (WeaponBundleBinding) c_2.b(parent, R.layout.item_shop_bundle_weapon, parent, false, "inflate<T>(\n        Layo…, id, parent, false\n    )"),
                        i18n, calbeVikProperties, bundleClickListener, themeClickListener);
            case BundleLargeBannerAd:
                return new VALOBundleViewHolder.VALOBundleLargeBannerAdViewHolder(
                        (AdBannerBinding3) c_2.b(parent, R.layout.item_shop_large_banner_ad, parent, false, "inflate<T>(\n        Layo…, id, parent, false\n    )"));
            case BundleMediumBannerAd:
                return new VALOBundleViewHolder.VALOBundleMediumBannerAdViewHolder(
                        (AdViewBinding) c_2.b(parent, R.layout.item_shop_medium_banner_ad, parent, false, "inflate<T>(\n        Layo…, id, parent, false\n    )"));
            case BundleLogout:
                // The logout holder receives logoutClickListener as it stands now, which may be
                // null.
                return new VALOBundleViewHolder.LogoutViewHolder(
                        (ActionButtonBinding) c_2.b(parent, R.layout.item_shop_bundle_logout, parent, false, "inflate<T>(\n        Layo…, id, parent, false\n    )"),
                        i18n, logoutClickListener);
            // Reached only by a BundleItemType that has no case above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
