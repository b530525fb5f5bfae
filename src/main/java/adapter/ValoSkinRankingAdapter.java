/*
 * Shows a ranking list that mixes weapon skin rows and native ad rows in a RecyclerView. It is fed
 * through ListAdapter, which diffs each submitted list against the current one with DiffCallback.
 * getItemViewType maps each item's kind to a RankingItemType ordinal, and onCreateViewHolder turns
 * that ordinal back into the matching layout and holder. onBindViewHolder hands the item to the
 * holder's bind. Weapon holders receive the i18n and shop properties, and the click callback, when
 * they are created.
 */
package adapter;

import android.support.v4.media.c_2;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NativeAdBinding2;
import app.databinding.RankingWeaponItemBinding;
import app.i18n.I18nProperties;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinRankingPresent;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOSkinRankingListPresent;
import com.sysano.dakgg.ui.main.valo.shop.ranking.adapter.RankingItemType;
import com.sysano.dakgg.ui.main.valo.shop.ranking.adapter.VALOSkinRankingViewHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValoSkinRankingAdapter extends ListAdapter {
    /**
     * Read only when a weapon holder is created, so it must be set before the first rows are
     * shown; a later change doesn't reach holders that already exist.
     */
    public Function1<? super VALOWeaponSkinRankingPresent, Unit> onItemClick;
    public final I18nProperties i18n;
    public final CalbeVikProperties shopProperties;

    public ValoSkinRankingAdapter(
        I18nProperties i18n,
        CalbeVikProperties calbeVikProperties
    ) {
        super(new DiffCallback());
        this.i18n = i18n;
        this.shopProperties = calbeVikProperties;
    }

    @Override public final int getItemViewType(int position) {
        int ordinal;
        // An item that is neither a RankingWeapon nor a NativeAd throws
        // NoWhenBranchMatchedException.
        VALOSkinRankingListPresent data = (VALOSkinRankingListPresent) getCurrentList().get(position);

        if (data instanceof VALOSkinRankingListPresent.RankingWeapon) {
            ordinal = RankingItemType.RankingWeapon.ordinal();
        } else if (data instanceof VALOSkinRankingListPresent.NativeAd) {
            ordinal = RankingItemType.NativeAd.ordinal();
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return ordinal;
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VALOSkinRankingViewHolder vh = (VALOSkinRankingViewHolder) holder;
        VALOSkinRankingListPresent data = (VALOSkinRankingListPresent) getCurrentList().get(position);
        vh.bind(data);
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an ordinal produced by getItemViewType, so both methods rely on the same
        // RankingItemType order; for example, ordinal 0 yields whichever constant is declared
        // first.
        RankingItemType itemType = RankingItemType.values()[viewType];
        RecyclerView.ViewHolder holder;

        if (itemType == RankingItemType.RankingWeapon) {
            holder = new VALOSkinRankingViewHolder.VALOWeaponSkinRankingViewHolder(
                (RankingWeaponItemBinding) c_2.b(parent, R.layout.item_shop_skin_ranking_weapon, parent, false,
                    "inflate<T>(\n        Layo\u2026, id, parent, false\n    )"),
                i18n, shopProperties,
                onItemClick
            );
        } else if (itemType == RankingItemType.NativeAd) {
            holder = new VALOSkinRankingViewHolder.VALONativeAdViewHolder(
                (NativeAdBinding2) c_2.b(parent, R.layout.item_shop_skin_ranking_ad_native, parent, false,
                    "inflate<T>(\n        Layo\u2026, id, parent, false\n    )")
            );
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return holder;
    }

    /**
     * Tells ListAdapter how rows map between the old list and the new one, so it can apply moves,
     * inserts and changes instead of redrawing everything.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            VALOSkinRankingListPresent o = (VALOSkinRankingListPresent) oldItem;
            VALOSkinRankingListPresent n = (VALOSkinRankingListPresent) newItem;

            // Two weapon rows are the same item when order, both display names and weapon UUID all
            // match, even if other fields differ. Two ad rows match only when they are equal as
            // whole objects, and a weapon row never matches an ad row. For example, a skin still
            // at order 3 with the same names and UUID stays as one row, and areContentsTheSame
            // then decides whether it is rebound.
            return (o instanceof VALOSkinRankingListPresent.RankingWeapon) && (n instanceof VALOSkinRankingListPresent.RankingWeapon)
                ? (
                    ((VALOSkinRankingListPresent.RankingWeapon) o).getValoWeaponSkinRankingPresent().getOrder() == ((VALOSkinRankingListPresent.RankingWeapon) n).getValoWeaponSkinRankingPresent().getOrder()
                        && Intrinsics.areEqual(((VALOSkinRankingListPresent.RankingWeapon) o).getValoWeaponSkinRankingPresent().getDisplayNameEn(), ((VALOSkinRankingListPresent.RankingWeapon) n).getValoWeaponSkinRankingPresent().getDisplayNameEn())
                        && Intrinsics.areEqual(((VALOSkinRankingListPresent.RankingWeapon) o).getValoWeaponSkinRankingPresent().getDisplayNameKo(), ((VALOSkinRankingListPresent.RankingWeapon) n).getValoWeaponSkinRankingPresent().getDisplayNameKo())
                        && Intrinsics.areEqual(((VALOSkinRankingListPresent.RankingWeapon) o).getValoWeaponSkinRankingPresent().getWeaponUuid(), ((VALOSkinRankingListPresent.RankingWeapon) n).getValoWeaponSkinRankingPresent().getWeaponUuid())
                ) : (
                    (o instanceof VALOSkinRankingListPresent.NativeAd) && (n instanceof VALOSkinRankingListPresent.NativeAd)
                        && Intrinsics.areEqual(o, n)
                );
        }

        /**
         * Compares whole objects, so a change in any field rebinds the row.
         */
        @Override public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual((VALOSkinRankingListPresent) oldItem, (VALOSkinRankingListPresent) newItem);
        }

    }
}
