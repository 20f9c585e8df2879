/*
 * Plays a video from a URL, read from an intent extra unless a subclass overrides videoUrl, in a
 * BetterVideoPlayer on an immersive screen. setUpPlayer makes this activity the player's callback
 * and sets the source with autoplay. onPause pauses the player, onResume restarts it once
 * prepared, and onDestroy releases it. A playback error reaches onError, which shows a
 * non-cancelable dialog: yes reloads the same URL, no goes back.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.arvideo

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import app.extras.extra
import com.halilibo.bettervideoplayer.BetterVideoCallback
import com.halilibo.bettervideoplayer.BetterVideoPlayer
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.slideInFromRight
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

open class ArVideoActivity : BaseActivity(R.layout.activity_ar_video), BetterVideoCallback {

    init {
        // Set in the initializer, so the value is already in place before onCreate or any other
        // lifecycle call runs.
        fullscreen = false
    }

    companion object {
        private const val VIDEO_URL_EXTRA = "EXTRA_VIDEO_URL"

        fun getVideoUrlExtra() = VIDEO_URL_EXTRA
    }

    open val videoUrl: String? by extra(VIDEO_URL_EXTRA)

    /**
     * Represents last displayed alert dialog
     */
    private var disposable = Disposables.disposed()


    /**
     * Resolved on first access, which must come after the layout holding R.id.player_view is set;
     * the cast throws if that view is not a BetterVideoPlayer.
     */
    val player by lazy { findViewById<View>(R.id.player_view) as BetterVideoPlayer }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        slideInFromRight()

        // Hides the status and navigation bars and lays content out behind them; with the sticky
        // immersive flag a swipe shows them only for a moment.
        window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)

        setUpPlayer()
    }

    override fun onPause() {
        player.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Free up resources
        player.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        //
        // Start video playback automatically when activity resumes
        //
        if (player.isPrepared) {
            player.start()
        }
    }

    override fun finish() {
        super.finish()
        slideInFromRight()
    }

    protected open fun setUpPlayer() {
        with(player) {
            disableSwipeGestures()
            setCallback(this@ArVideoActivity)
            setHideControlsOnPlay(true)
            setAutoPlay(true)
            // Callback and autoplay are set before the source, so errors reach onError and
            // playback starts once preparation runs.
            setSource(Uri.parse(videoUrl))
        }
    }


    override fun onError(videoPlayer: BetterVideoPlayer?, e: Exception?) {
        Logger.logVerbose("Error ${e!!.message}")
        showErrorDialog(R.string.error_video_playback)
    }

    override fun onBuffering(percent: Int) {}
    override fun onCompletion(videoPlayer: BetterVideoPlayer?) {}
    override fun onToggleControls(videoPlayer: BetterVideoPlayer?, isShowing: Boolean) {}
    override fun onStarted(videoPlayer: BetterVideoPlayer?) {}
    override fun onPreparing(videoPlayer: BetterVideoPlayer?) {}
    override fun onPrepared(videoPlayer: BetterVideoPlayer?) {}
    override fun onPaused(videoPlayer: BetterVideoPlayer?) {}

    private fun showErrorDialog(@StringRes message: Int) {
        // Dismisses any earlier error dialog, so repeated errors leave at most one on screen.
        disposable.dispose()

        val dialog = with(styledAlertDialog()) {
            setCancelable(false)
            setMessage(message)
            setPositiveButton(R.string.button_yes) { dialog, _ ->
                player.reset()
                player.setSource(Uri.parse(videoUrl))
                dialog.dismiss()
            }
            setNegativeButton(R.string.button_no) { dialog, _ ->
                onBackPressed()
                dialog.dismiss()
            }
            create()
        }
        dialogRegistry.register(dialog)

        dialog.show()

        disposable = Disposables.fromAction { dialog.dismiss() }
    }
}
