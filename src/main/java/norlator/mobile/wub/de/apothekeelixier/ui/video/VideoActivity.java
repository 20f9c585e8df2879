/*
 * Plays a video full-screen from a path passed in the launching intent. startFullscreen puts the
 * path under the "video" extra and starts the activity. onCreate reads that same key back and
 * removes the title bar and status bar. It then loads the path into the layout's VideoView,
 * attaches a MediaController, and starts playback at once.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import norlator.mobile.wub.de.apothekeelixier.ui.base.NorlatorBaseActivity;
import norlator.mobile.wub.de.apothekeelixier.utils.Logger;
import mobile.wub.de.ModauApotheke.R;

public class VideoActivity extends NorlatorBaseActivity {

    public static void startFullscreen(Context context , String videoPath){
        Intent intent = new Intent(context, VideoActivity.class);
        // This key has to match the one read in onCreate; a different key would make
        // getStringExtra return null.
        intent.putExtra("video", videoPath);
        Logger.logVerbose("Starting fullscreen video activity for  " + videoPath);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView below, or Android throws when
        // the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_video);

        final String videoPath = getIntent().getStringExtra("video");

        VideoView fullscreenVideoView = (VideoView) findViewById(R.id.fs_video_view);
        fullscreenVideoView.setVideoPath(videoPath);

        // add controls to a MediaPlayer like play, pause.
        MediaController mediaController = new MediaController(this);
        // Anchoring the controller to the video view places its play and pause bar over the video.
        mediaController.setAnchorView(fullscreenVideoView);
        fullscreenVideoView.setMediaController(mediaController);
        fullscreenVideoView.start();
    }

}
