/*
 * ExoPlayer listener that stops a weapon video from playing on its own unless its WeaponVideo
 * model is flagged as auto-playing, and pauses playback on errors.
 */
package com.sysano.dakgg.ui.main.valo.shop.detail.adapter;

import androidx.annotation.NonNull;

import com.sysano.dakgg.ui.main.valo.shop.model.list.WeaponDetailListPresent;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateListener implements Player.Listener {
   public final SimpleExoPlayer player;
   public final WeaponDetailListPresent.WeaponVideo video;

   public PlayerStateListener(SimpleExoPlayer player, WeaponDetailListPresent.WeaponVideo video) {
    this.player = player;
    this.video = video;
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
    // When the player reaches STATE_READY, a video without the autoplay flag is paused, so only
    // auto-playing videos keep going past the ready state.
    if (state == Player.STATE_READY && !video.isAutoPlaying()) {
        player.pause();
    }
}

   @Override
   public final void onPlayerError(@NonNull PlaybackException error) {
    Intrinsics.checkNotNullParameter(error, "error");
    // On any playback error the player is only paused, not released or reset.
    player.pause();
}
}
