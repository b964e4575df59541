/*
 * Plays one video full screen from the "source" intent extra, and is launched by Present in
 * MediaPlayerFunctions. onCreate checks the source, builds a black frame with a centred VideoView,
 * attaches a MediaController, registers the completion, error and prepared listeners, and then
 * sets the URI resolved by MediaPlayerManager. Playback begins once preparation ends. Completion
 * or an error finishes the activity, and onDestroy stops playback.
 */
package com.meltetro.plugins.media_player;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import i.j;
import i.k;
import androidx.appcompat.app.AppCompatActivity;

public final class FullscreenPlayerActivity extends AppCompatActivity {

    /**
     * Holds the same key as the literal "source" read in onCreate and written by Present.
     */
    public static final String EXTRA_SOURCE = "source";
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private VideoView videoView;

    public FullscreenPlayerActivity() {
        super();
        this.getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new j(this));
        this.addOnContextAvailableListener(new k(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String source = this.getIntent().getStringExtra("source");
        // A null or empty source finishes the activity before any view is built. videoView then
        // stays null, and onDestroy skips stopPlayback.
        if (source != null && source.length() != 0) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.videoView = new VideoView(this);
            FrameLayout view = new FrameLayout(this);

            view.setBackgroundColor(Color.BLACK);

            // The video fills the width, wraps its height and sits centred on the black
            // background.
            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            view.addView(this.videoView, params);


            this.setContentView(view);
            MediaController controller = new MediaController(this);

            controller.setAnchorView(this.videoView);

            this.videoView.setMediaController(controller);

            this.videoView.setOnCompletionListener(player -> onPlaybackCompleted(this, player));

            // The error is reported to MediaPlayerManager with the source and both codes.
            // Returning true marks it as handled, so VideoView shows no default error dialog.
            this.videoView.setOnErrorListener(new OnErrorListener() {
               @Override
               public boolean onError(MediaPlayer mp, int what, int extra) {
                   MediaPlayerManager.INSTANCE.onElementError(source, "MediaPlayer error what=" + what + " extra=" + extra);
                   FullscreenPlayerActivity.this.finish();
                   return true;
               }
            });

            // Start is deferred until preparation ends. All listeners are attached before
            // setVideoURI, which starts preparation.
            this.videoView.setOnPreparedListener(new OnPreparedListener() {
               @Override
               public void onPrepared(MediaPlayer mp) {
                   FullscreenPlayerActivity.this.videoView.start();

               }
            });

            this.videoView.setVideoURI(MediaPlayerManager.INSTANCE.resolveUri(source));
         } else {
            this.finish();
         }
    }

    /**
     * Finishing the activity leads to onDestroy, which stops playback.
     */
    private static final void onPlaybackCompleted(FullscreenPlayerActivity activity, MediaPlayer player) {
        activity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // videoView is null when onCreate ended early.
        VideoView view = this.videoView;
        if (view != null) {
            view.stopPlayback();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
