/*
 * Click listener that stores three captured objects and a kind that decides how to read them. Kind
 * 0 passes a WeaponDetailBinding, the VALOWeaponDetailActivity, a VALOWeaponSkinPresent and the
 * clicked view to the activity's favorite handler. Any other kind reads them as an
 * attachment-click function, a BeaconAttachment and a conversation id, and calls the function with
 * the attachment and the id.
 */
package x5;

import android.view.View;

import app.conversation2.ConversationAdapter;
import app.databinding.WeaponDetailBinding;

import com.sysano.dakgg.ui.main.valo.shop.detail.VALOWeaponDetailActivity;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent;
import com.melvinia.beacon.internal.domain.model.BeaconAttachment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class WeaponClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * What t0, t1 and t2 hold depends on kind. onClick casts them, so objects passed in another
     * order throw ClassCastException on click.
     */
    public final Object t0;
    public final Object t1;
    public final Object t2;

    public WeaponClickListener(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.t0 = obj;
        this.t1 = obj2;
        this.t2 = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VALOWeaponDetailActivity.onFavoriteClicked((WeaponDetailBinding) this.t0, (VALOWeaponDetailActivity) this.t1, (VALOWeaponSkinPresent) this.t2, view);
                return;
            default:
                Function2 function2 = (Function2) this.t0;
                BeaconAttachment beaconAttachment = (BeaconAttachment) this.t1;
                String str = (String) this.t2;
                int i = ConversationAdapter.ConversationViewHolder.ThreadViewHolder.DEFAULT_INDEX;
                // These checks fail fast if any captured value is null, before the function is
                // called.
                Intrinsics.checkNotNullParameter(function2, "$attachmentClick");
                Intrinsics.checkNotNullParameter(beaconAttachment, "$attachment");
                Intrinsics.checkNotNullParameter(str, "$conversationId");
                function2.invoke(beaconAttachment, str);
                return;
        }
    }
}
