package com.sysano.dakgg.ui.main.valo.shop.ranking.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOSkinRankingListPresent;


import kotlin.jvm.internal.Intrinsics;

/**
 * One-shot attach listener that, on first attach, ties a native-ad holder to the lifecycle of the
 * view tree and starts its coroutine.
 */
public final class RankingNativeAdAttachListener implements View.OnAttachStateChangeListener {
   public final View view;
   public final VALOSkinRankingViewHolder.VALONativeAdViewHolder holder;

   public RankingNativeAdAttachListener(View view, VALOSkinRankingViewHolder.VALONativeAdViewHolder holder) {
    this.view = view;
    this.holder = holder;
   }

   @Override
   public final void onViewAttachedToWindow(@NonNull View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Detach from the view this listener was registered on, not the callback argument.
    RankingNativeAdAttachListener.this.view.removeOnAttachStateChangeListener(this);
    Intrinsics.checkNotNullExpressionValue(holder.itemView, "itemView");
    // The lifecycle owner can only be found once the view is attached; it may be null, and then
    // nothing below runs.
    holder.setLifecycleOwner(ViewTreeLifecycleOwner.get(holder.itemView));
    
    LifecycleOwner owner = holder.getLifecycleOwner();
    if (owner != null) {
        owner.getLifecycle().addObserver(holder.getLifecycleObserver());
    }
    
    // Re-read from the holder, so both steps use the same owner stored above.
    owner = holder.getLifecycleOwner();
    if (owner != null) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle != null) {
            LifecycleCoroutineScope coroutineScope = LifecycleKt.getCoroutineScope(lifecycle);

            if (coroutineScope != null) {
                // The coroutine runs in the lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                // Now attached, bind loads the ad in that scope, as for a row bound while attached.
                holder.bind(VALOSkinRankingListPresent.NativeAd.INSTANCE);
            }
        }
    }
}

   @Override
   public final void onViewDetachedFromWindow(@NonNull View view) {
    Intrinsics.checkNotNullParameter(view, "view");
}
}
