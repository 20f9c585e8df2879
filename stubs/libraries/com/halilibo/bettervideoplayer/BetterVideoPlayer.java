// Stand-in for BetterVideoPlayer (com.github.halilozercan:BetterVideoPlayer), which no registry
// serves. Plays a video through the platform's VideoView (MediaPlayer) with one play/pause control
// at the bottom; a tap on the video shows or hides the control. It reports preparing, prepared,
// buffering, start, pause, completion and errors to its BetterVideoCallback. The AR video screen
// (ui/arvideo/ArVideoActivity.kt) plays its video in it.
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class BetterVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final Button playPause;
    private BetterVideoCallback callback;
    private boolean prepared;
    private boolean autoPlay;
    private boolean hideControlsOnPlay = true;

    public BetterVideoPlayer(Context context) {
        this(context, null);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        playPause = new Button(context);
        playPause.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                pause();
            } else {
                start();
            }
        });
        addView(playPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        showPlayLabel();

        videoView.setOnPreparedListener(mediaPlayer -> {
            prepared = true;
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                if (callback != null) {
                    callback.onBuffering(percent);
                }
            });
            if (callback != null) {
                callback.onPrepared(this);
            }
            if (autoPlay) {
                start();
            }
        });
        videoView.setOnCompletionListener(mediaPlayer -> {
            showPlayLabel();
            setControlsShown(true);
            if (callback != null) {
                callback.onCompletion(this);
            }
        });
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            prepared = false;
            if (callback != null) {
                callback.onError(this, new Exception("Video playback failed (what " + what + ", extra " + extra + ")"));
            }
            return true;
        });
    }

    public void setCallback(BetterVideoCallback callback) {
        this.callback = callback;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setHideControlsOnPlay(boolean hide) {
        hideControlsOnPlay = hide;
    }

    /** This player has no swipe gestures (seeking, volume), so there is nothing to switch off. */
    public void disableSwipeGestures() {
    }

    public void setSource(Uri source) {
        prepared = false;
        if (callback != null) {
            callback.onPreparing(this);
        }
        videoView.setVideoURI(source);
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        videoView.start();
        playPause.setText("\u275a\u275a");
        if (hideControlsOnPlay) {
            setControlsShown(false);
        }
        if (callback != null) {
            callback.onStarted(this);
        }
    }

    public void pause() {
        videoView.pause();
        showPlayLabel();
        if (callback != null) {
            callback.onPaused(this);
        }
    }

    /** Stops playback and forgets the source; setSource prepares a new one. */
    public void reset() {
        videoView.stopPlayback();
        prepared = false;
        showPlayLabel();
        setControlsShown(true);
    }

    /** Stops playback for good and lets go of the media player and the callback. */
    public void release() {
        videoView.stopPlayback();
        prepared = false;
        callback = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setControlsShown(playPause.getVisibility() != View.VISIBLE);
        }
        return true;
    }

    private void setControlsShown(boolean shown) {
        playPause.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (callback != null) {
            callback.onToggleControls(this, shown);
        }
    }

    private void showPlayLabel() {
        playPause.setText("\u25b6");
    }
}
