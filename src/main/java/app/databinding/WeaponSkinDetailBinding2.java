/*
 * Concrete binding for a weapon-skin header that fills name, grade, tier icon, discount and price
 * views from an i18n config and a header object. Each setter stores its value in the parent, sets
 * its own dirty bit (1 for config, 2 for header), notifies its property id and requests a rebind,
 * while invalidateAll sets bit 4. executeBindings clears the bits under the lock and then uses
 * masks 7, 6 and 4 to choose which views to rewrite, so a config-only change skips the price and
 * icon views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.domain.model.remote.valo.ContentTierType;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent;
import com.sysano.dakgg.ui.main.valo.shop.model.list.WeaponDetailListPresent;

import java.util.HashMap;

public final class WeaponSkinDetailBinding2 extends WeaponHeaderBaseBinding {
   /**
    * The ImageView from slot 7, held here rather than in the parent; it gets a fixed drawable only
    * on full invalidation.
    */
   @NonNull
   public final ImageView image;
   public long dirtyFlags = -1L;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // Ids for slots 8, 9 and 10; the slots up to 7 are filled without id entries.
      WeaponSkinDetailBinding2.sViewsWithIds.put(R.id.ll_tier_layer, 8);
      WeaponSkinDetailBinding2.sViewsWithIds.put(R.id.ll_price_layer, 9);
      WeaponSkinDetailBinding2.sViewsWithIds.put(R.id.tv_weapon_price, 10);
   }

   public WeaponSkinDetailBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, WeaponSkinDetailBinding2.sViewsWithIds));
   }

   private WeaponSkinDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent takes slots 4, 9, 5, 6, 3, 10, 1 and 2 in that order; slot 8 is cast into a
      // local but not stored.
      super(bindingComponent, root, (LinearLayoutCompat)bindings[4], (LinearLayoutCompat)bindings[9], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[10], (ImageView)bindings[1], (TextView)bindings[2]);
      LinearLayoutCompat unboundLayout = (LinearLayoutCompat)bindings[8];
      this.dirtyFlags = -1L;
      this.statsLayout.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Set after super because this field belongs to this class, and before any binding pass
      // reads it.
      this.image = (ImageView)bindings[7];
      this.image.setTag(null);
      this.nameText.setTag(null);
      this.priceText.setTag(null);
      this.rankText.setTag(null);
      this.icon.setTag(null);
      this.footerText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setConfig(@Nullable I18nProperties config) {
      super.config = config;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(29);
      super.requestRebind();
   }

   @Override
   public final void setHeader(@Nullable WeaponDetailListPresent.WeaponHeader header) {
      super.header = header;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(87);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      I18nProperties config = super.config;
      WeaponDetailListPresent.WeaponHeader header = super.header;
      String skinName = null;
      String gradeName = null;
      String discountLabel = null;
      String priceLabel = null;
      int tierIconRes = 0;
      int discountVisibility = 0;
      // Runs for any dirty bit; if header or config is null, skin and the map stay null and the
      // lookups below run with null inputs.
      if((flags & 7L) != 0L) {
         HashMap<String, Object> i18nMap = config != null ? config.getI18nMap() : null;
         VALOWeaponSkinPresent skin = header != null ? header.getValoWeaponSkinPresent() : null;
         ContentTierType contentTier = null;
         if(skin != null) {
            contentTier = skin.getContentTierType();
            // The localized name also depends on config, which is why rankText is rewritten under
            // mask 7 and not 6.
            skinName = skin.getLocalizedName(config);
         }

         String tierCode = contentTier != null ? contentTier.getI18nCode() : null;
         // The last path element is the tier's code, so the grade text differs per tier; a null
         // tier puts null in that position.
         String[] keys = new String[]{"val", "shop", "skinDetail", "grade", tierCode};
         gradeName = I18nProperties.Companion.getString(i18nMap, keys);

         // Price, discount and icon come only from the header, so a config-only change (flags 1)
         // skips this block.
         if((flags & 6L) != 0L) {
            int discountPercent = 0;
            int price = 0;
            if(skin != null) {
               tierIconRes = skin.getTierIconRes();
               discountPercent = skin.getDiscountPercent();
               price = skin.getPrice();
            }

            // Example: discountPercent 25 gives the label "25%" and visibility 0 (VISIBLE); 0
            // gives "0%" and 8 (GONE).
            boolean discounted = discountPercent > 0;
            discountLabel = discountPercent + "%";
            // With no skin, price and percent stay 0, and tierIconRes 0 is passed to
            // setSrcResource.
            priceLabel = String.valueOf(price);
            if((flags & 6L) != 0L) {
               flags |= discounted ? 16L : 8L;
            }

            discountVisibility = discounted ? 0 : 8;
         }
      }

      if((flags & 6L) != 0L) {
         this.statsLayout.setVisibility(discountVisibility);
         TextViewBindingAdapter.setText(this.nameText, discountLabel);
         TextViewBindingAdapter.setText(this.priceText, priceLabel);
         BindingAdaptersKt.setSrcResource(this.icon, tierIconRes);
      }

      // Only invalidateAll sets bit 4, so the drawable and paint flag are applied once per full
      // invalidation, not on each header or config change.
      if((flags & 4L) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.image, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.valo_vp_icon));
         // strike-through paint flag
         this.priceText.setPaintFlags(16);
      }

      if((flags & 7L) != 0L) {
         TextViewBindingAdapter.setText(this.rankText, skinName);
         TextViewBindingAdapter.setText(this.footerText, gradeName);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Ids 29 and 87 go through the setters so flags and notifications match direct calls; any
      // other id returns false.
      switch(variableId) {
      case 29:
         this.setConfig((I18nProperties)variable);
         break;
      case 87:
         this.setHeader((WeaponDetailListPresent.WeaponHeader)variable);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }
}
