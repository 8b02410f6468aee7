/*
 * Plays a looping video from a URI onto a SurfaceView's surface with a MediaPlayer, and tells a
 * listener how long preparation or an error took, measured from construction. The constructor
 * starts asynchronous preparation, adds a lifecycle observer that releases the player on destroy,
 * and adds a surface callback that passes each new or changed surface to the player. The start and
 * stop methods may be called before, during or after preparation. They share the playRequested and
 * prepared flags with handlePrepared, so a start request made during preparation begins playback
 * once preparation finishes.
 */
package com.garsavex.sdk.internal.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.garsavex.sdk.internal.PlaybackClock;
import com.garsavex.sdk.internal.VideoPlayer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class VideoPlayerImpl implements VideoPlayer {

    private final MediaPlayer mediaPlayer;

    private final LifecycleObserver observer;

    // Set once playback has been asked for.
    private boolean playRequested;

    // Set once the media player has finished preparing.
    private boolean prepared;

    /**
     * Any exception thrown during setup, including the checked IOException from setDataSource, is
     * rethrown unwrapped through sneakyThrow.
     */
    public VideoPlayerImpl(Context context, Uri uri, PlaybackClock clock, SurfaceView view, LifecycleOwner owner, PlayerListener listener) {
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            // The start time is taken before the data source is set, so the reported elapsed time
            // also covers setting the source as well as preparing.
            long startTime = clock.now();
            mediaPlayer.setLooping(true);
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(player -> handlePrepared(this, listener, clock, startTime, player));
            mediaPlayer.setOnErrorListener((player, what, extra) -> handleError(listener, clock, startTime, player, what, extra));
            this.mediaPlayer = mediaPlayer;
            // On destroy, prepared is cleared before release, so later start or stop calls no
            // longer touch the released player.
            this.observer = new LifecycleObserver() {
                @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
                public final void onDestroy() {
                    VideoPlayerImpl.this.prepared = false;
                    VideoPlayerImpl.this.mediaPlayer.release();
                }
            };
            owner.getLifecycle().addObserver(this.observer);
            // The surface is handed over on both create and change, and destroy does nothing, so
            // the player always gets the holder's latest surface.
            view.getHolder().addCallback(new SurfaceHolder.Callback2() {
                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    VideoPlayerImpl.this.mediaPlayer.setSurface(holder.getSurface());
                }

                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    VideoPlayerImpl.this.mediaPlayer.setSurface(holder.getSurface());
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                }

                @Override
                public void surfaceRedrawNeeded(SurfaceHolder holder) {
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void start() {
        // Before preparation, this only records the request, and handlePrepared starts playback
        // later.
        if (this.prepared) {
            this.mediaPlayer.start();
        }
        this.playRequested = true;
    }

    @Override
    public void stop() {
        // The player is paused only if it may have been started, meaning a request was made after
        // or during preparation.
        if (this.playRequested && this.prepared) {
            this.mediaPlayer.pause();
        }
        this.playRequested = false;
    }

    /**
     * Sets prepared first and then starts playback if a start is pending, so a start call arriving
     * afterwards plays directly.
     */
    private static final void handlePrepared(VideoPlayerImpl videoPlayer, PlayerListener listener, PlaybackClock clock, long startAt, MediaPlayer mediaPlayer) {
        videoPlayer.prepared = true;
        if (videoPlayer.playRequested) {
            mediaPlayer.start();
        }
        listener.onPrepared(clock.elapsedSince(startAt));
    }

    private static final boolean handleError(PlayerListener listener, PlaybackClock clock, long startAt, MediaPlayer mediaPlayer, int what, int extra) {
        listener.onError(clock.elapsedSince(startAt), what, extra);
        // Returning false tells MediaPlayer that the error was not handled, so it goes on to its
        // completion listener, and none is set here.
        return false;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // When called as throw sneakyThrow(x), T is inferred as RuntimeException, so no checked
        // exception has to be declared. The return type lets the caller write throw, which keeps
        // the final fields definitely assigned.
        throw (T) thrown;
    }

    public interface PlayerListener {
        void onError(long elapsedMillis, int what, int extra);

        void onPrepared(long elapsedMillis);
    }
}
