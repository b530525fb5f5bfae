/*
 * Binds one league row in a list: a league model, a click listener and a title drive a logo, a
 * live badge, a name label and the row's click handling. Each setter stores its value, sets one
 * bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed. A row click comes back through the
 * IndexClickListener into onIndexSelected, which passes the current league to the stored listener.
 * invalidateAll runs at the end of construction and forces the first full pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.callback.IndexClickListener;
import app.esports.LandaLorAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.domain.model.remote.esports.lol.League;
import com.sysano.dakgg.ui.main.esports.lol.LandaLorPresent;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The class is the callback of its own IndexClickListener, so row clicks arrive at onIndexSelected
 * on this instance.
 */
public final class LandaLorItemBinding extends LeagueItemBinding implements IndexClickListener.IndexClickCallback {
    /**
     * Bit meanings are 0x1 league, 0x2 item, 0x4 title and 0x8 full rebind, and every read and
     * write holds synchronized(this). The starting value -1 sets every bit until invalidateAll
     * replaces it with 8.
     */
    public long dirtyFlags;

    @NonNull
    public final ImageView liveImage;

    @Nullable
    public final IndexClickListener clickCallback;

    public LandaLorItemBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // mapBindings fills a four-slot array from the tagged views: slot 0 is the root layout, 1
        // the logo, 2 the name text and 3 the live image. The private constructor casts each slot
        // to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private LandaLorItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // The layout tags were needed only for mapBindings to find the views, so they are cleared
        // here. setRootTag then links the root view back to this binding.
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.liveImage = (ImageView) bindings[3];
        this.liveImage.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(view);
        // Listener id 1 is the only id this binding creates, which is why onIndexSelected ignores
        // its argument.
        this.clickCallback = new IndexClickListener(this, 1);
        // This call comes last because the pass it schedules uses every view field and
        // clickCallback, and those are assigned above.
        this.invalidateAll();
    }
    
    @Override
    public final void onIndexSelected(final int n) {
        // Both values are read when the click happens, not when binding runs, so the latest
        // setItem and setLeague win. league may be null and is passed on as it is. With no item
        // set, a click does nothing.
        final LandaLorAdapter.LeagueClickListener item = this.item;
        final LandaLorPresent league = this.league;
        if (item != null) {
            item.onLeagueClick(league);
        }
    }
    
    @Override
    public final void setItem(@Nullable final LandaLorAdapter.LeagueClickListener item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x2 lies outside every mask that executeBindings tests (0x9, 0x8, 0xc), so a new
            // item updates no view. The item is read only when a click arrives.
            this.dirtyFlags |= 0x2L;
        }
        // Property ids 10, 41 and 76 are the same ids that setVariable routes.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public final void setLeague(@Nullable final LandaLorPresent league) {
        this.league = league;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }
    
    @Override
    public final void setTitle(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(76);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LandaLorPresent league = this.league;
        float alpha = 0.0F;
        final String title = this.title;
        // Mask 0x9 means the league changed (0x1) or a full rebind is due (0x8). A change to the
        // title alone skips all league work.
        final long leagueFlags = dirtyFlags & 0x9L;
        Drawable logoBackground = null;
        boolean clickable = false;
        String logo;
        int liveVisibility;
        int nameColorAttr;
        if (leagueFlags != 0L) {
            boolean isSelected;
            boolean isLive;
            League.LeagueType leagueType;
            if (league != null) {
                isSelected = league.isSelected();
                isLive = league.isLive();
                logo = league.getLogo();
                leagueType = league.getLeagueType();
            }
            else {
                // A null league binds as not selected, not live, with no logo and no type. Because
                // a null type is not READY, the row still becomes clickable.
                leagueType = null;
                logo = null;
                isSelected = false;
                isLive = false;
            }
            if (leagueFlags != 0L) {
                // The bits from 0x100 upward only record which branch ran, and only in the local
                // copy. None of them overlaps the 0x9, 0x8 or 0xc masks, so they never change
                // which views are updated.
                dirtyFlags |= isSelected ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= isLive ? 0x200L : 0x100L;
            }
            Context context;
            int backgroundRes;
            if (isSelected) {
                context = this.logoImage.getContext();
                backgroundRes = R.drawable.esports_main_league_choice_enable;
            }
            else {
                context = this.logoImage.getContext();
                backgroundRes = R.drawable.esports_main_league_choice_disable;
            }
            logoBackground = AppCompatResources.getDrawable(context, backgroundRes);
            // 0 is View.VISIBLE and 8 is View.GONE.
            liveVisibility = isLive ? 0 : 8;
            final League.LeagueType ready = League.LeagueType.READY;
            final boolean isReady = leagueType == ready;
            // Only a READY league is dimmed and made unclickable. Example: a READY league that is
            // selected and live gets the enabled logo background, a visible live badge, alpha 0.3,
            // clickable false and name attribute text_05. Any other type gets alpha 1.0 and
            // text_03.
            if (leagueType != ready) {
                clickable = true;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= isReady ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (clickable) {
                    dirtyFlags = (dirtyFlags | 0x20L | 0x80L);
                }
                else {
                    dirtyFlags = (dirtyFlags | 0x10L | 0x40L);
                }
            }
            alpha = isReady ? 0.3F : 1.0F;
            nameColorAttr = clickable ? R.attr.text_03 : R.attr.text_05;
        }
        else {
            logo = null;
            nameColorAttr = 0;
            // These defaults never reach the views, because the block that applies them tests the
            // same 0x9 mask.
            liveVisibility = 0;
        }
        // Mask 0xc means the title changed (0x4) or a full rebind is due.
        final long titleFlags = 0xcL & dirtyFlags;
        if ((0x9L & dirtyFlags) != 0L) {
            this.rootLayout.setClickable(clickable);
            ViewBindingAdapter.setBackground(this.logoImage, logoBackground);
            BindingAdaptersKt.setSrcUrl(this.logoImage, logo);
            final View logoView = this.logoImage;
            Intrinsics.checkNotNullParameter(logoView, "<this>");
            logoView.setAlpha(alpha);
            this.liveImage.setVisibility(liveVisibility);
            // The value passed here is a theme attribute id (R.attr), not a colour value.
            BindingAdaptersKt.setTextTintColor(this.nameText, nameColorAttr);
        }
        // Only invalidateAll sets bit 0x8, so the click listener and the live image are set once
        // per full rebind, not on every league change.
        if ((dirtyFlags & 0x8L) != 0L) {
            // The click goes through the BindingAdaptersKt.setOnDebounceClick adapter, and
            // clickCallback forwards it to onIndexSelected with id 1.
            BindingAdaptersKt.setOnDebounceClick(this.rootLayout, this.clickCallback);
            final ImageView liveImage = this.liveImage;
            android.support.v4.media.d_2.m(liveImage, R.drawable.esports_main_league_live, liveImage);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This returns true while any bit remains, such as right after construction or after a
            // setter, until executeBindings clears the bits.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 8 is part of every mask in executeBindings (0x9,
            // 0x8, 0xc), so bits set earlier need not be kept.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Variables are routed by id: 41 is the league, 10 the item and 76 the title. Each value
        // is cast to its setter's type, and any other id returns false so the caller knows the
        // variable was not taken.
        if (41 == variableId) {
            this.setLeague((LandaLorPresent) variable);
        }
        else if (10 == variableId) {
            this.setItem((LandaLorAdapter.LeagueClickListener) variable);
        }
        else {
            if (76 != variableId) {
                return false;
            }
            this.setTitle((String) variable);
        }
        return true;
    }
}
