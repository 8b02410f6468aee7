/*
 * Robolectric tests that launch ExampleActivity against a fake media source. They check the
 * player's states and callbacks, the loading view's content, the toolbar's help button and logo,
 * an edit-mode toolbar, and CornerFrame's painting. startScreen runs before each test. It must
 * register the media info and the create listener before setup, because the activity creates and
 * starts its player inside onCreate.
 */
package com.garsavex.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garsavex.sdk.R;
import com.garsavex.sdk.internal.AppComponents;
import com.garsavex.views.CornerFrame;
import com.garsavex.views.GarsavexToolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {

    /**
     * Shadow of the MediaPlayer that the activity creates, captured by the create listener.
     */
    private ShadowMediaPlayer video;

    private ActivityController<ExampleActivity> screen;

    @Before
    public void startScreen() {
        // The source is 5000 ms long and takes 200 ms to prepare; that delay reappears in the
        // expected onPrepared message.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), ExampleActivity.VIDEO),
                new ShadowMediaPlayer.MediaInfo(5000, 200));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> video = shadow);
        // setup drives the activity through create, start and resume and makes it visible, so
        // onCreate has run and the views are attached.
        screen = Robolectric.buildActivity(ExampleActivity.class).setup();
    }

    @Test
    public void videoStartIsHeldUntilPreparedAndReleasedOnDestroy() {
        // Preparation has not finished yet, so the player is still waiting to start.
        assertEquals(State.PREPARING, video.getState());
        // Running delayed tasks lets the 200 ms preparation complete; after that the player is
        // started.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(State.STARTED, video.getState());
        assertEquals("prepared after 200 ms", screen.get().playerEvent);
        screen.get().player.stop();
        assertEquals(State.PAUSED, video.getState());
        screen.get().player.start();
        assertEquals(State.STARTED, video.getState());
        // The listener passes the codes through unchanged and formats them as "what/extra".
        video.invokeErrorListener(1, -1004);
        assertEquals("error 1/-1004", screen.get().playerEvent);
        // Destroying sends ON_DESTROY through the activity's lifecycle; the player then ends, and
        // a later start leaves it in END.
        screen.pause().stop().destroy();
        assertEquals(State.END, video.getState());
        screen.get().player.start();
        assertEquals(State.END, video.getState());
    }

    @Test
    public void loadingScreenShowsIndicatorHeadingAndDescription() {
        ProgressBar indicator = screen.get().findViewById(R.id.loading_indicator);
        TextView title = screen.get().findViewById(R.id.title);
        // Checks that the indicator's drawable was created from garsavex_loading, the id that
        // applyStyle uses.
        assertEquals(R.drawable.garsavex_loading, shadowOf(indicator.getIndeterminateDrawable()).getCreatedFromResId());
        assertTrue(title.isAccessibilityHeading());
        assertEquals("Loading", title.getText().toString());
        // The text comes from string resources through ResourceTextProvider, which init installs.
        assertEquals("Please wait.", ((TextView) screen.get().findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void toolbarShowsHelpAndLogoOnFirstScreenOnly() {
        ImageView help = screen.get().findViewById(R.id.help_button);
        assertEquals("Help", help.getContentDescription());
        assertEquals(2131165472, shadowOf(help.getDrawable()).getCreatedFromResId());
        help.performClick();
        assertEquals(1, screen.get().helpClicks);
        View logo = screen.get().findViewById(R.id.logo);
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(help.isShown() && logo.isShown());
        // Leaving the first screen hides the logo with INVISIBLE, not GONE.
        AppComponents.INSTANCE.getRouter().navigate("result");
        assertEquals(View.INVISIBLE, logo.getVisibility());
    }

    /**
     * Shadow that makes every View report edit mode, as in a layout editor preview.
     */
    @Implements(View.class)
    public static class EditModeView extends ShadowView {
        @Implementation
        protected boolean isInEditMode() {
            return true;
        }
    }

    /**
     * Robolectric gives ViewGroup its own shadow, so view groups need this separate registration
     * to report edit mode too.
     */
    @Implements(ViewGroup.class)
    public static class EditModeViewGroup extends EditModeView {
    }

    @Test
    @Config(shadows = {EditModeView.class, EditModeViewGroup.class})
    public void editorPreviewShowsPlaceholderLogoAndIgnoresRouter() {
        ImageView logo = new GarsavexToolbar(screen.get(), null).binding.logo;
        // In normal mode this navigation would hide the logo; in edit mode the logo must stay
        // visible.
        AppComponents.INSTANCE.getRouter().navigate("result");
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertEquals(2131165508, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    /**
     * Native graphics mode makes draw write real pixels into the bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cornerFramePaintsOnlyCornersUnderChildren() {
        // The frame is built red and switched to blue before drawing, so the check at 99,99
        // confirms that setCornerColor takes effect.
        CornerFrame frame = new CornerFrame(screen.get(), Color.RED);
        View child = new View(screen.get());
        child.setBackgroundColor(Color.GREEN);
        frame.addView(child);
        frame.layout(0, 0, 100, 100);
        // The child covers only the top 10 rows, so the top-left corner lies under it.
        child.layout(0, 0, 100, 10);
        frame.setCornerColor(Color.BLUE);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        // The top-left pixel shows the child's green because the child draws over the corner; the
        // bottom-right pixel is bare corner; the centre stays unpainted.
        assertEquals(Color.GREEN, bitmap.getPixel(0, 0));
        assertEquals(Color.BLUE, bitmap.getPixel(99, 99));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 50));
    }
}
