/*
 * Binds one row of a weapon-skin ranking: a tier icon, the order number, a display name, and a
 * change indicator showing how far and which way the order moved. Two variables drive it: an
 * I18nProperties holder (bit 0x1) and a ranking present (bit 0x2). invalidateAll sets bit 0x8.
 * executeBindings snapshots and clears the bits under the lock, recomputes the present-only values
 * on bits 0x2 or 0x8, and recomputes the name on any of the three bits. A third variable id is
 * accepted but not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.domain.model.remote.valo.ContentTierType;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinRankingPresent;

import app.i18n.I18nProperties;
import kotlin.NoWhenBranchMatchedException;

public final class WeaponSkinRankingBinding extends RankingWeaponItemBinding {
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(com.sysano.dakgg.R.id.ranking, 5);
		sViewsWithIds.put(com.sysano.dakgg.R.id.rankingText, 6);
		sViewsWithIds.put(com.sysano.dakgg.R.id.rankingVariation, 7);
		sViewsWithIds.put(com.sysano.dakgg.R.id.rankingImage, 8);
		sViewsWithIds.put(com.sysano.dakgg.R.id.background, 9);
	}

	public long mDirtyFlags = -1L;

	public WeaponSkinRankingBinding(@NonNull View root, @Nullable DataBindingComponent component) {
		// Ten slots: 0 to 4 are views this class writes to or passes up, and 5 to 9 come from
		// sViewsWithIds.
		this(root, component, ViewDataBinding.mapBindings(component, root, 10, null, sViewsWithIds));
	}

	private WeaponSkinRankingBinding(View root, DataBindingComponent component, Object[] bindings) {
		super(component, root, (ConstraintLayout) bindings[0], (ImageView) bindings[8], (ImageView) bindings[7],
				(ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
		// views with ids that this binding does not keep
		ConstraintLayout backgroundLayout = (ConstraintLayout) bindings[9];
		ConstraintLayout rankingLayout = (ConstraintLayout) bindings[5];
		LinearLayoutCompat rankingTextLayout = (LinearLayoutCompat) bindings[6];
		this.container.setTag(null);
		this.tierIcon.setTag(null);
		this.priceText.setTag(null);
		this.rankText.setTag(null);
		this.nameText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 0x8 is the full-refresh bit, and both masks in executeBindings, 0xb and 0xa,
			// include it.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 29 goes to setData and 68 to setPresent. Id 83 returns true, but its value is only
		// cast, so a value of another type throws ClassCastException. Other ids return false.
		if (29 == variableId) {
			setData((I18nProperties) variable);
		} else if (68 == variableId) {
			setPresent((VALOWeaponSkinRankingPresent) variable);
		} else if (83 == variableId) {
			// accepted, but not used by this layout
			CalbeVikProperties ShopProperties = (CalbeVikProperties) variable;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setData(@Nullable I18nProperties ViewModel) {
		this.data = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	@Override
	public final void setPresent(@Nullable VALOWeaponSkinRankingPresent RankingPresent) {
		this.mPresent = RankingPresent;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(68);
		super.requestRebind();
	}

	/**
	 * Does nothing: the value is neither stored nor marked dirty, so it never triggers a rebind.
	 */
	@Override
	public final void setProperties(@Nullable CalbeVikProperties ShopProperties) {
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default: 
			return false;
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		I18nProperties viewModel = this.data;
		int rankingPrevOrder = 0;
		String rankingVariationText = null;
		int rankingContentTierTypeDrawable = 0;
		int rankingOrder = 0;
		// Both fields are read once into locals, so the whole pass uses one present and one
		// holder.
		VALOWeaponSkinRankingPresent rankingPresent = this.mPresent;
		String rankingDisplayNameViewModel = null;
		String rankingNumberStringValueOfRankingOrder = null;
		int rankingVariationInt0Int8 = 0;
		boolean rankingOrderRankingPrevOrder = false;
		boolean rankingOrderRankingPrevOrderRankingPrevOrderRankingOrder = false;
		int rankingVariationColorAttr = 0;

		if ((dirtyFlags & 0xbL) != 0) {
			// Mask 0xa (bits 0x2 and 0x8) limits this block to a new present or a full refresh. A
			// setData call alone skips it and only refreshes the name.
			if ((dirtyFlags & 0xaL) != 0) {
				// A null present leaves order and prevOrder at 0 and the tier drawable at 0. As a
				// result, the variation is hidden and reads "0".
				if(rankingPresent != null) {
					// read RankingPresent.prevOrder
					rankingPrevOrder = rankingPresent.getOrderPrev();
					// read RankingPresent.order
					rankingOrder = rankingPresent.getOrder();
					// read RankingPresent.contentTierType
					ContentTierType RankingPresentContentTierType = rankingPresent.getContentTierType();

					// Each of the five ContentTierType cases maps to its own drawable. Any other
					// value throws NoWhenBranchMatchedException.
					switch(RankingPresentContentTierType) {
					case Deluxe:
					rankingContentTierTypeDrawable = R.drawable.valo_tire_deluxe;
					break;
					case Exclusive:
					rankingContentTierTypeDrawable = R.drawable.valo_tire_exclusive;
					break;
					case Premium:
					rankingContentTierTypeDrawable = R.drawable.valo_tire_premium;
					break;
					case Select:
					rankingContentTierTypeDrawable = R.drawable.valo_tire_select;
					break;
					case Ultra:
					rankingContentTierTypeDrawable = R.drawable.valo_tire_ultra;
					break;
					default:
					throw new NoWhenBranchMatchedException();
					}
				}
				else {
					rankingContentTierTypeDrawable = 0;
				}

				// read RankingPresent.order != RankingPresent.prevOrder
				rankingOrderRankingPrevOrder = rankingOrder != rankingPrevOrder;
				// read RankingPresent.order > RankingPresent.prevOrder
				rankingOrderRankingPrevOrderRankingPrevOrderRankingOrder = rankingOrder > rankingPrevOrder;
				rankingNumberStringValueOfRankingOrder = android.support.v4.media.c_2.d(rankingOrder, "");
				if((dirtyFlags & 0xaL) != 0) {
					if(rankingOrderRankingPrevOrder) {
							dirtyFlags |= 0x20L;
					}
					else {
							dirtyFlags |= 0x10L;
					}
				}
				if((dirtyFlags & 0xaL) != 0) {
					if(rankingOrderRankingPrevOrderRankingPrevOrderRankingOrder) {
							dirtyFlags |= 0x80L;
					}
					else {
							dirtyFlags |= 0x40L;
					}
				}

				// read (RankingPresent.order != RankingPresent.prevOrder) ? 0 : 8
				rankingVariationInt0Int8 = (rankingOrderRankingPrevOrder) ? 0 : 8;
				// text color attribute depends on whether the order went up
				rankingVariationColorAttr = (rankingOrderRankingPrevOrderRankingPrevOrderRankingOrder) ? R.attr.blue_300 : R.attr.coral_400;
				// read String.valueOf(Math.abs(RankingPresent.prevOrder - RankingPresent.order))
				rankingVariationText = String.valueOf(Math.abs(rankingPrevOrder - rankingOrder));
			}
			// read RankingPresent.getDisplayName(ViewModel)
			rankingDisplayNameViewModel = (rankingPresent != null) ? rankingPresent.getDisplayName(viewModel) : null;
		}

		// Example: order 3 with prevOrder 5 shows the variation (0) in coral_400, since 3 > 5 is
		// false, with text "2". Order 7 with prevOrder 4 shows "3" in blue_300. Order 5 with
		// prevOrder 5 hides it (8), with text "0".
		if ((dirtyFlags & 0xaL) != 0) {
			BindingAdaptersKt.setSrcResource(this.tierIcon, rankingContentTierTypeDrawable);
			TextViewBindingAdapter.setText(this.priceText, rankingNumberStringValueOfRankingOrder);
			TextViewBindingAdapter.setText(this.rankText, rankingVariationText);
			this.rankText.setVisibility(rankingVariationInt0Int8);
			BindingAdaptersKt.setTextTintColor(this.rankText, rankingVariationColorAttr);
		}
		// The name is rewritten on any of bits 0x1, 0x2 or 0x8, because getDisplayName depends on
		// both the present and the I18nProperties holder. A null present gives a null name.
		if ((dirtyFlags & 0xbL) != 0) {
			TextViewBindingAdapter.setText(this.nameText, rankingDisplayNameViewModel);
		}
	}
}
