// Stand-in for BetterVideoPlayer's callback (com.halilibo.bettervideoplayer), which no registry
// serves: what BetterVideoPlayer tells its owner (ui/arvideo/ArVideoActivity.kt) about playback.
package com.halilibo.bettervideoplayer;

public interface BetterVideoCallback {

    void onStarted(BetterVideoPlayer player);

    void onPaused(BetterVideoPlayer player);

    void onPreparing(BetterVideoPlayer player);

    void onPrepared(BetterVideoPlayer player);

    void onBuffering(int percent);

    void onError(BetterVideoPlayer player, Exception e);

    void onCompletion(BetterVideoPlayer player);

    void onToggleControls(BetterVideoPlayer player, boolean isShowing);
}
