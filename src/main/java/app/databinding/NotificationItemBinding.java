/*
 * Binds one notification list row: a caller-supplied title string, the title and body of an
 * FcmEntity's NotificationEntity, and an icon background that depends on whether the entity is new
 * and on the current Game. Setters set bits in dirtyFlags (0x1 title, 0x2 entity, 0x8 game, 0x10
 * full invalidation) and request a rebind. executeBindings snapshots and clears the bits, works
 * out which texts and drawables must be recomputed, and writes only those into the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.data.model.local.fcm.FcmEntity;
import com.sysano.dakgg.data.model.local.fcm.NotificationEntity;
import com.sysano.dakgg.ui.notification.NotificationViewModel;

public final class NotificationItemBinding extends FcmAlarmBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    // 0x20 / 0x40 record which background the notification state picked
    public long dirtyFlags = 0xffffffffffffffffL;

    public NotificationItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, null));
    }

    private NotificationItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // mapBindings found five views: [0] the root ConstraintLayout, [1] the icon, [2] the name
        // text, [3] the description text and [4] the time text.
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first bind fills every view, including the pressed-overlay background
        // that is applied only on a full invalidation.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 75, 57 and 27 go through their setters so that a dirty bit is set; an unrecognized
        // id returns false.
        if (75 == variableId) {
            setTitle((String) variable);
        }
        else if (57 == variableId) {
            setFcmEntity((FcmEntity) variable);
        }
        else if (52 == variableId) {
            NotificationViewModel model = (NotificationViewModel) variable;
        }
        else if (27 == variableId) {
            setGame((Game) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public final void setFcmEntity(@Nullable FcmEntity Notification) {
        this.fcmEntity = Notification;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public final void setGame(@Nullable Game Game) {
        this.game = Game;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void refresh() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String title1 = null;
        String content = null;
        Drawable notificationBg = null;
        Drawable notificationWarningBg = null;
        Drawable notificationBgFinal = null;
        FcmEntity notification = this.fcmEntity;
        Game game = this.game;

        boolean isNew = false;

        // Mask 0x1a is an entity change, a game change or a full refresh, the three inputs that
        // decide the icon background; a title-only change (0x1) skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {

                    // Texts are re-read only for 0x12 (an entity change or a full refresh), so a
                    // game change alone leaves title1 and content null but also leaves their views
                    // untouched below.
                    if ((dirtyFlags & 0x12L) != 0) {
                        NotificationEntity notificationEntity = null;
                        if (notification != null) {
                            notificationEntity = notification.getNotification();
                        }
                        if (notificationEntity != null) {
                            // read notification.title
                            title1 = notificationEntity.getTitle();
                            // read notification.content
                            content = notificationEntity.getBody();
                        }
                    }

                    // A null entity leaves isNew false, which selects the non-new background.
                    if (notification != null) {
                        // read notification.new
                        isNew = notification.isNew();
                    }

            if((dirtyFlags & 0x1aL) != 0) {
                if(isNew) {
                    // These bits are added only to the local copy, so they steer the drawable
                    // choice in this pass and never reach this.dirtyFlags.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

                    // Example: after only setGame with a new entity, the flags are 0x8; 0x8 & 0x1a
                    // is nonzero and isNew adds 0x40, so only getNotiIsNewDrawable is loaded and
                    // set on the icon, while every text stays as it was.
                    if ((dirtyFlags & 0x60L) != 0) {
                        if((dirtyFlags & 0x40L) != 0) {
                            // With no game no drawable is loaded, since ContextCompat.getDrawable
                            // does not accept 0 as a valid drawable id.
                            notificationBg = game != null ? ContextCompat.getDrawable(getRoot().getContext(), game.getNotiIsNewDrawable()) : null;
                        }

                        if((dirtyFlags & 0x20L) != 0) {
                            notificationWarningBg = game != null ? ContextCompat.getDrawable(getRoot().getContext(), game.getNotiDrawable()) : null;
                        }
                    }

            if((dirtyFlags & 0x1aL) != 0) {
                if(isNew) {
                    notificationBgFinal = notificationBg;
                } else {
                    notificationBgFinal = notificationWarningBg;
                }
            }

        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setBackground(this.iconView, notificationBgFinal);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // R.attr.background_01 is an attribute id, not a drawable id; it is applied only on a
            // full invalidation because no variable affects it.
            BindingAdaptersKt.setPressWhiteOverlayBackground(this.rootLayout, R.attr.background_01);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The caller's title string goes to timeText, while the notification's own title goes
            // to nameText below.
            TextViewBindingAdapter.setText(this.timeText, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, content);
            TextViewBindingAdapter.setText(this.nameText, title1);
        }
    }
}
