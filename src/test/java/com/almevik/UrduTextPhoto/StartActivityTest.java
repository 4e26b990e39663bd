/*
 * Robolectric tests of the launch screen. It must be the package's launch activity and ask for the
 * four runtime permissions not yet granted. Its buttons open the editor, the store, a share
 * chooser and the privacy screen, and back hands over to ExitActivity. Each test launches a fresh
 * StartActivity through the launcher Intent.
 */
package com.almevik.UrduTextPhoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * The permissions StartActivity must request, in this order.
     */
    private static final String[] ASKED = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void playableClick() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private StartActivity launch() {
        // The launcher Intent must name StartActivity, which checks the manifest's launch entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    private Intent click(Activity activity, Button button) {
        button.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchScreenAsksForPermissionsAndShowsItsButtons() {
        StartActivity activity = launch();
        // Nothing is granted by default, so all four are requested.
        assertArrayEquals(ASKED, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The layout inflated into the content view has six children and a width above 0 after
        // setup's layout pass.
        assertEquals(6, screen.getChildCount());
        assertTrue(screen.getWidth() > 0);
    }

    @Test
    public void grantedPermissionsAreNotAskedAgainAndARefusalShowsTheReason() {
        // With all four granted, nothing is requested.
        shadowOf(app).grantPermissions(ASKED);
        assertNull(shadowOf(launch()).getLastRequestedPermission());

        // Only the refused permission is asked again; feeding a denial into the result handler
        // shows the R.string.msg reason.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        StartActivity activity = launch();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        activity.onRequestPermissionsResult(10, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsOpenTheirScreensAndLinks() {
        StartActivity activity = launch();
        assertEquals(FramePlusPicture.class.getName(),
                click(activity, activity.start).getComponent().getClassName());
        // More starts a VIEW Intent whose data holds a developer id query.
        Intent more = click(activity, activity.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().contains("developer?id="));
        assertEquals("market://details?id=com.almevik.UrduTextPhoto",
                click(activity, activity.rate).getDataString());

        // Share wraps a plain-text send Intent in a chooser; its text is the share_app string
        // followed by the app's store web link.
        Intent share = click(activity, activity.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", sent.getType());
        assertEquals(app.getString(R.string.share_app)
                        + "https://play.google.com/store/apps/details?id=com.almevik.UrduTextPhoto",
                sent.getStringExtra(Intent.EXTRA_TEXT));

        // Privacy opens Privacy_Policy, whose lk button starts an Intent carrying the policy's web
        // address.
        Intent privacy = click(activity, activity.privacy);
        assertEquals(Privacy_Policy.class.getName(), privacy.getComponent().getClassName());
        Privacy_Policy policy = Robolectric.buildActivity(Privacy_Policy.class, privacy).setup().get();
        assertEquals("http://www.appmaker.example/privacy/",
                click(policy, (Button) policy.findViewById(R.id.lk)).getDataString());
    }

    @Test
    public void rateFallsBackToTheWebLinkWhenNoAppTakesMarketLinks() throws Exception {
        StartActivity activity = launch();
        ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // checkActivities(true) makes startActivity throw when no activity matches. Only the added
        // http browser matches, so the market link fails and rate falls back to the http store
        // link.
        shadowOf(app).checkActivities(true);
        assertEquals("http://play.google.com/store/apps/details?id=com.almevik.UrduTextPhoto",
                click(activity, activity.rate).getDataString());
    }

    @Test
    public void backAsksToExitAndNoReturnsToTheLaunchScreen() {
        StartActivity activity = launch();
        // Back finishes the launch screen and starts ExitActivity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

        ExitActivity no = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        // No starts StartActivity again and finishes.
        Intent back = click(no, (Button) no.findViewById(R.id.no));
        assertEquals(StartActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(no.isFinishing());

        // A second ExitActivity from the same Intent checks yes, which just finishes.
        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        yes.findViewById(R.id.yes).performClick();
        assertTrue(yes.isFinishing());
    }
}
