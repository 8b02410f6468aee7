/*
 * Host screen that wires the SDK's views and video player the way a caller would, so that the
 * Robolectric tests can drive it. onCreate initialises AppComponents and stacks a toolbar, a
 * cornered frame holding the loading view, and a video surface. It then navigates the shared
 * router to "loading". The activity is also its own LifecycleOwner and player listener. It records
 * the latest player callback in playerEvent and counts help clicks in helpClicks, and the tests
 * read both fields directly.
 */
package com.garsavex.example;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import com.garsavex.sdk.internal.AppComponents;
import com.garsavex.sdk.internal.PlaybackClock;
import com.garsavex.sdk.internal.SessionConfig;
import com.garsavex.sdk.internal.video.VideoPlayerImpl;
import com.garsavex.sdk.views.inflow.view.InflowFeedbackLoadingView;
import com.garsavex.views.CornerFrame;
import com.garsavex.views.GarsavexToolbar;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrandingType;

// A caller's screen.
public class ExampleActivity extends Activity implements LifecycleOwner, VideoPlayerImpl.PlayerListener {

    /**
     * Package-visible so that the test can register this same URI as a fake media source.
     */
    static final Uri VIDEO = Uri.parse("content://example/intro.mp4");

    private final List<LifecycleEventObserver> observers = new ArrayList<>();

    /**
     * Hand-made lifecycle that always reports RESUMED and only collects observers; onDestroy is
     * the only place they are notified.
     */
    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            // Lifecycling adapts any observer type to LifecycleEventObserver, so onDestroy can
            // dispatch to all of them the same way.
            observers.add(Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
        }

        @Override
        public State getCurrentState() {
            return State.RESUMED;
        }
    };

    VideoPlayerImpl player;
    int helpClicks;
    String playerEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the views are built: the text provider passed to the loading view comes
        // from here and is null before init.
        AppComponents.INSTANCE.init(this, new SessionConfig(BrandingType.DEFAULT), null);
        GarsavexToolbar toolbar = new GarsavexToolbar(this, null);
        toolbar.showHelpButton(() -> helpClicks++);
        CornerFrame frame = new CornerFrame(this, Color.DKGRAY);
        frame.addView(new InflowFeedbackLoadingView(this, toolbar.resourceProvider, AppComponents.INSTANCE.getTextProvider()));
        SurfaceView video = new SurfaceView(this);
        player = new VideoPlayerImpl(this, VIDEO, new PlaybackClock(), video, this, this);
        // The test expects the player to stay PREPARING here and to start only after preparation
        // completes.
        player.start();
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(toolbar);
        screen.addView(frame);
        screen.addView(video);
        setContentView(screen);
        // Navigating last makes "loading" the router's first screen, so the toolbar logo stays
        // visible until some later navigate call.
        AppComponents.INSTANCE.getRouter().navigate("loading");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The test expects the player to be released after destroy, and this loop is the only
        // destroy signal the activity sends to lifecycle observers.
        for (LifecycleEventObserver observer : observers) {
            observer.onStateChanged(this, Lifecycle.Event.ON_DESTROY);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onPrepared(long elapsedMillis) {
        playerEvent = "prepared after " + elapsedMillis + " ms";
    }

    @Override
    public void onError(long elapsedMillis, int what, int extra) {
        playerEvent = "error " + what + "/" + extra;
    }
}
