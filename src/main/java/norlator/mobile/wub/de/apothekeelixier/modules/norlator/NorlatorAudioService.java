/*
 * Plays one audio file at a time in an Android Service and reports each state change as an
 * AudioStateEvent, carrying the state and the current path, on the injected EventBus. Callers send
 * intents through the static request methods, and onStartCommand dispatches on the action.
 * Playback moves from STOPPED to PREPARING (asynchronous preparation) to PLAYING in onPrepared,
 * and pause and resume switch between PLAYING and PAUSED. Completion, player errors and
 * preparation exceptions all end in stopPlayback, which releases the MediaPlayer and stops the
 * service. The state, playbackPath and mediaPlayer fields are shared by all these handlers.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import dagger.android.AndroidInjection;

import norlator.mobile.wub.de.apothekeelixier.common.EventBus;
import norlator.mobile.apothekeelixier.ui.commons.AudioStateEvent;
import norlator.mobile.wub.de.apothekeelixier.utils.Logger;

import java.io.IOException;

import javax.inject.Inject;

public class NorlatorAudioService extends Service implements
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener {
  public static final String PLAYBACK_PATH_EXTRA = "PLAYBACK_PATH_EXTRA";
  private static final String STOP_ACTION = "STOP ACTION";
  private static final String TOGGLE_PAUSE_PLAY_ACTION_LIFECYCLE = "TOGGLE PAUSE PLAY ACTION LIFECYCLE";
  private static final String TOGGLE_PAUSE_PLAY_ACTION = "TOGGLE PAUSE PLAY ACTION";
  @Inject EventBus eventManager;
  PlaybackState state = PlaybackState.STOPPED; //STOP at service create, because there is no playback happening
  private MediaPlayer mediaPlayer;
  private String playbackPath;

  /**
   * Every transition made through here is published at once. switchTrack sets the field directly
   * and publishes on its own.
   */
  private void setState(PlaybackState state){
    this.state = state;
    publishState();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    stopPlayback();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    AndroidInjection.inject(this);
    // Publishing must come after injection, because publishState dereferences eventManager. The
    // first event carries STOPPED and a null path.
    publishState();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }

  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    Logger.logDebug(
        "Media Player error code " + what + " extra: " + extra + ". Stopping service.");
    stopPlayback();
    return false;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    mp.start();
    setState(PlaybackState.PLAYING);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The system redelivers a sticky service with a null intent after restarting it. With no
    // command to act on, the service stops and asks not to be restarted.
    if (intent == null) {
      stopSelf();
      return START_NOT_STICKY;
    }
    String action = intent.getAction();
    if (action == null) {
      return START_STICKY;
    }
    String requestedPlaybackPath = intent.getStringExtra(PLAYBACK_PATH_EXTRA);
    switch (action) {
      case STOP_ACTION:
        //if no path or path = track path- stop
        if (requestedPlaybackPath == null || playbackPath != null && playbackPath
            .equals(requestedPlaybackPath)) {
          stopPlayback();
        }
        break;

      case TOGGLE_PAUSE_PLAY_ACTION_LIFECYCLE:
        toggleOnLifecycle(state);
        break;

      case TOGGLE_PAUSE_PLAY_ACTION:
        // If no track is loaded or the same path is requested, the command toggles. A different
        // path switches tracks: while "a" is playing, toggling "a" pauses it and toggling "b"
        // prepares "b".
        if (playbackPath == null || playbackPath.equals(requestedPlaybackPath)) {
          togglePausePlay(state, requestedPlaybackPath);
        } else {
          switchTrack(requestedPlaybackPath);
        }
        break;

      default:
        break;
    }
    return START_STICKY;
  }

  void toggleOnLifecycle(PlaybackState state) {
    // Acts only once a track has been chosen, and leaves STOPPED and PREPARING untouched.
    if (playbackPath != null) {
      switch (state) {
        case PLAYING:
          pause();
          break;
        case PAUSED:
          resume();
          break;
        default:
          break;
      }
    }
  }

  void togglePausePlay(PlaybackState state, String requestedPlaybackPath) {
    switch (state) {
      case STOPPED:
      case PREPARING:
        playbackPath = requestedPlaybackPath;
        startPreparing(requestedPlaybackPath);
        break;
      case PLAYING:
        pause();
        break;
      case PAUSED:
        resume();
        break;
      default:
        break;
    }
  }

  void switchTrack(String requestedPlaybackPath) {
    state = PlaybackState.STOPPED;
    publishState();
    playbackPath = requestedPlaybackPath;
    startPreparing(requestedPlaybackPath);
  }

  void pause() {
    // pause and resume dereference mediaPlayer without a check. They are reached with PLAYING or
    // PAUSED, and those states are set only while a player exists.
    if (mediaPlayer.isPlaying() || state == PlaybackState.PREPARING) {
      setState(PlaybackState.PAUSED);
      mediaPlayer.pause();
    }
  }
  void publishState() {
    eventManager.postAudioEvent(new AudioStateEvent(state, playbackPath));
  }
  void resume() {
    if (!mediaPlayer.isPlaying()) {
      setState(PlaybackState.PLAYING);
      mediaPlayer.start();
    }
  }

  void prepareSource(String playbackPath) throws IOException {
    // An existing player is reset and reused. A new one is created on first use or after
    // stopPlayback or onDestroy has nulled the field.
    if (mediaPlayer != null){
      mediaPlayer.reset();
    } else {
      mediaPlayer = new MediaPlayer();
    }
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    mediaPlayer.setDataSource(playbackPath);
    mediaPlayer.setOnPreparedListener(this);
    mediaPlayer.setOnErrorListener(this);
    mediaPlayer.setOnCompletionListener(this);
    // This returns immediately. onPrepared later starts playback and publishes PLAYING.
    mediaPlayer.prepareAsync();
  }


  void startPreparing(String playbackPath){
    // PREPARING is published before preparation, so that on a failure the STOPPED published by the
    // catch comes after it.
    setState(PlaybackState.PREPARING);
    try {
      prepareSource(playbackPath);
    } catch (Exception e){
      //Error unrecoverable
      stopPlayback();
    }
  }

  void stopPlayback() {
    // After release the field is nulled, so the next prepareSource builds a fresh player.
    setState(PlaybackState.STOPPED);
    if (mediaPlayer != null) {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
      mediaPlayer.release();
      mediaPlayer = null;
    }
    stopSelf();
  }

  public static void requestStop(Context context, String playbackPath) {
    Intent intent = new Intent(context, NorlatorAudioService.class);
    if (playbackPath != null) intent.putExtra(PLAYBACK_PATH_EXTRA, playbackPath);
    intent.setAction(STOP_ACTION);
    context.startService(intent);
  }

  public static void requestTogglePausePlayLifecycle(Context context) {
    Intent intent = new Intent(context, NorlatorAudioService.class);
    intent.setAction(TOGGLE_PAUSE_PLAY_ACTION_LIFECYCLE);
    context.startService(intent);
  }

  public static void requestTogglePausePlay(Context context, String playbackPath) {
    Intent intent = new Intent(context, NorlatorAudioService.class);
    intent.setAction(TOGGLE_PAUSE_PLAY_ACTION);
    intent.putExtra(PLAYBACK_PATH_EXTRA, playbackPath);
    context.startService(intent);
  }

  public enum PlaybackState {
    PLAYING, STOPPED, PAUSED, PREPARING
  }
}
