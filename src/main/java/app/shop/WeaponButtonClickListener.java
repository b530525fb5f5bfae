/*
 * One click listener class serving three unrelated click handlers. The kind field chooses the
 * handler, and one, two and three are its arguments, cast to that handler's types only when a
 * click arrives. The caller must therefore pair each kind with matching objects; a mismatch
 * surfaces as a ClassCastException on click, not at construction.
 */
package app.shop;

import android.view.View;

import com.sysano.dakgg.ui.main.valo.shop.login.VALOLoginFragment;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOWishlistPresent;
import com.sysano.dakgg.ui.main.valo.shop.night.adapter.VALONightViewHolder;
import com.sysano.dakgg.ui.main.valo.shop.wishlist.adapter.VALOWishlistViewHolder;

import app.databinding.ShopNightBinding2;
import app.databinding.VALOWishlistItemBinding;
import app.databinding.ValoLoginBinding;

import java.util.List;

public final class WeaponButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object one;
    public final Object two;
    public final Object three;

    public WeaponButtonClickListener(Object one, int kind, Object two, Object three) {
        this.kind = kind;
        this.one = one;
        this.two = two;
        this.three = three;
    }

    @Override
    public final void onClick(View view) {
        // For example, kind 0 opens the login server dock and 1 handles a night weapon click. Any
        // other value, not just 2, starts a wishlist purchase.
        switch (kind) {
            case 0:
                // The view passed in is the one clicked, forwarded as the last argument.
                VALOLoginFragment.showServerDock0((List) one, (ValoLoginBinding) two, (VALOLoginFragment) three, view);
                return;
            case 1:
                VALONightViewHolder.WeaponViewHolder.onWeaponItemClick0((ShopNightBinding2) one,
                        (VALONightViewHolder.WeaponViewHolder) two, (VALONightListPresent.NightWeapon) three);
                return;
            default:
                // The default branch catches every kind except 0 and 1.
                VALOWishlistViewHolder.WishlistWeaponViewHolder.startPurchase0((VALOWishlistItemBinding) one,
                        (VALOWishlistViewHolder.WishlistWeaponViewHolder) two,
                        (VALOWishlistPresent.WishlistWeapon) three);
                return;
        }
    }
}
