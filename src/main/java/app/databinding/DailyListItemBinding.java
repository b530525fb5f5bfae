/*
 * Binds one header row of a daily shop list: the player's name with tag, valorant and radianite
 * point values, their localized labels, a logout label and a server code. The three setters store
 * the properties, localization and header objects, and each one marks its own bit in dirtyFlags
 * (1, 2 and 4). invalidateAll sets bit 8. executeBindings takes and clears that mask under the
 * lock and passes it to executeBindings2, which rebuilds only the texts whose inputs changed, plus
 * the fixed backgrounds and drawables on a full refresh. No field is observed, so a new value only
 * shows after its setter runs.
 */
package app.databinding;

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

import app.i18n.I18nProperties;
import app.model.ValoPlayerName;
import app.model.ValoPlayerWallet;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent;

import java.util.HashMap;

public final class DailyListItemBinding extends DailyListItemBindingBase {

    /**
     * Icon view from slot 12 of the mapped array. No view-id table is given to mapBindings here,
     * so this slot is found through its layout tag.
     */
    @NonNull
    public final ImageView imageLeft;

    /**
     * Icon view from slot 8; executeBindings2 gives it the drawable named for valorant points.
     */
    @NonNull
    public final ImageView imageRight;

    /**
     * Pending-change bits: 1 properties, 2 localization, 4 header, 8 full refresh. The constructor
     * body runs after this initializer, so its invalidateAll call replaces -1 with 8 before the
     * first pass.
     */
    public long dirtyFlags = -1L;

    public DailyListItemBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree and returns 13 slots, indexes 0 to 12, which
        // the private constructor casts to concrete view types.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private DailyListItemBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0],
              (ConstraintLayout) bindings[9],
              (ConstraintLayout) bindings[5],
              (LinearLayoutCompat) bindings[2],
              (TextView) bindings[4],
              (TextView) bindings[1],
              (TextView) bindings[11],
              (TextView) bindings[10],
              (TextView) bindings[3],
              (TextView) bindings[7],
              (TextView) bindings[6]);
        // Tags are cleared once the views are mapped, so no binding tag stays on the views.
        headerLayout.setTag(null);
        radianiteLayout.setTag(null);
        valorantLayout.setTag(null);
        logoutLayout.setTag(null);
        imageLeft = (ImageView) bindings[12];
        imageLeft.setTag(null);
        imageRight = (ImageView) bindings[8];
        imageRight.setTag(null);
        logoutText.setTag(null);
        playerNameText.setTag(null);
        rpValueText.setTag(null);
        rpLabelText.setTag(null);
        serverCodeText.setTag(null);
        vpValueText.setTag(null);
        vpLabelText.setTag(null);
        // Links the root view to this binding before the first bind pass is requested.
        this.setRootTag(view);
        // Runs after every view field is assigned; the mask of 8 it sets makes the first pass
        // cover every block.
        invalidateAll();
    }

    /**
     * Each block is guarded by the bit of its own input plus 8: 9 for properties, 0xa for
     * localization, 0xc for header, and 8 alone for backgrounds and drawables. Example: after only
     * setHeader the mask is 4. Then 4&9 and 4&0xa are 0, and 4&0xc is 4, so only the name and
     * point texts are rebuilt.
     */
    private void executeBindings2(final long dirtyFlags) {
        // Fields are read once into locals, so every text in one pass comes from the same values.
        final CalbeVikProperties _properties = properties;
        final I18nProperties localization = this.localization;
        final VALODailyListPresent.DailyHeader header = this.header;
        // When properties is null, or bit 1 and bit 8 are both clear, serverCode stays null. The
        // server-code text is only written under the same mask 9.
        final String serverCode = 0L != (dirtyFlags & 9L) && (_properties) != null ? _properties.getDailyShopServerCode() : null;
        String i18nGroupVal2 = null;
        String i18nGroupVal3 = null;
        String i18nGroupVal4 = null;
        if (0L != (dirtyFlags & 0xaL)) {
            // With a null localization, a null map is passed to each key lookup.
            final HashMap<String, Object> i18nVal3 = (localization) != null ? (localization).getI18nMap() : null;
            i18nGroupVal2 = I18nProperties.Companion.getString(i18nVal3, "val", "shop", "logout", "button");
            i18nGroupVal3 = I18nProperties.Companion.getString(i18nVal3, "val", "shop", "vp");
            i18nGroupVal4 = I18nProperties.Companion.getString(i18nVal3, "val", "shop", "rp");
        }
        String playerNameWithTag = null;
        String valorantPointText = null;
        String radianitePointText = null;
        if (0L != (dirtyFlags & 0xcL)) {
            // A null header, or one with no wallet, leaves both points at 0. A missing player name
            // leaves gameName and tagLine null.
            final ValoPlayerWallet playerWallet = (header) != null ? (header).getPlayerWallet() : null;
            final ValoPlayerName playerName = (header) != null ? (header).getPlayerName() : null;
            int get_valorantPoint = 0;
            int get_radianitePoint = 0;
            if ((playerWallet) != null) {
                get_valorantPoint = playerWallet.valorantPoint;
                get_radianitePoint = playerWallet.radianitePoint;
            }
            String gameName = null;
            String tagLine = null;
            if ((playerName) != null) {
                gameName = (playerName).gameName;
                tagLine = (playerName).tagLine;
            }
            valorantPointText = android.support.v4.media.c_2.d(get_valorantPoint, "");
            radianitePointText = android.support.v4.media.c_2.d(get_radianitePoint, "");
            // game name and tag line joined with '#'
            playerNameWithTag = android.support.v4.media.d_2.e(android.support.v4.media.b_2.i(gameName, '#'), tagLine);
        }
        if (0L != (dirtyFlags & 8L)) {
            // The point boxes use radius 8 and the logout box uses radius 4. These backgrounds and
            // the drawable resources below are constants, so they run only on a full refresh.
            BindingAdaptersKt.setRadiusBackground(radianiteLayout, R.attr.surface_02, 8);
            BindingAdaptersKt.setRadiusBackground(valorantLayout, R.attr.surface_02, 8);
            BindingAdaptersKt.setRadiusBackground(logoutLayout, R.attr.coral_400_alpha_15, 4);
            android.support.v4.media.d_2.m(imageLeft, R.drawable.valo_rp_icon, imageLeft);
            android.support.v4.media.d_2.m(imageRight, R.drawable.valo_vp_icon, imageRight);
        }
        if (0L != (dirtyFlags & 0xaL)) {
            // The logout-button key goes to logoutText, the rp key to rpLabelText and the vp key
            // to vpLabelText.
            TextViewBindingAdapter.setText(logoutText, i18nGroupVal2);
            TextViewBindingAdapter.setText(rpLabelText, i18nGroupVal4);
            TextViewBindingAdapter.setText(vpLabelText, i18nGroupVal3);
        }
        if (0L != (dirtyFlags & 0xcL)) {
            TextViewBindingAdapter.setText(playerNameText, playerNameWithTag);
            TextViewBindingAdapter.setText(rpValueText, radianitePointText);
            TextViewBindingAdapter.setText(vpValueText, valorantPointText);
        }
        if (0L != (dirtyFlags & 9L)) {
            TextViewBindingAdapter.setText(serverCodeText, serverCode);
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // The mask is read and zeroed in one locked step. A setter that runs during the bind pass
        // sets a new bit and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        executeBindings2(dirtyFlags);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 8 instead of OR-ing it in. Every guard in executeBindings2
            // includes bit 8, so all blocks run.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int objectId) {
        // No observable fields are tracked, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variableObj) {
        // Routes by variable id: 82 to setProperties, 29 to setLocalization, 12 to setHeader; any
        // other id returns false. A value of the wrong type for a matched id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (82 == variableId) {
            setProperties((CalbeVikProperties) (variableObj));
        } else if (29 != variableId) {
            if (12 == variableId) {
                setHeader((VALODailyListPresent.DailyHeader) (variableObj));
            } else {
                variableSet = false;
            }
        } else {
            setLocalization((I18nProperties) (variableObj));
        }
        return variableSet;
    }

    @Override
    public final void setHeader(@Nullable final VALODailyListPresent.DailyHeader header) {
        // Stores the header first, then sets bit 4 under the lock, notifies id 12 (the id
        // setVariable routes here) and schedules a rebind.
        this.header = header;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setLocalization(@Nullable final I18nProperties localization) {
        this.localization = localization;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setProperties(@Nullable final CalbeVikProperties properties) {
        this.properties = properties;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
}
