/*
 * Robolectric tests that click through the home screen's cards and menu, the about and privacy
 * pages, the exit screen and the options menu of another screen. Each action is followed at once
 * by assertStarts, which returns the intent that the action started, so the next screen can be
 * launched with that same intent through start. The @Before method pauses frame callbacks for
 * every test in the class.
 */
package com.zendalio.bloodpressureinfo;

import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.assertStarts;
import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.assertStoreOpens;
import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.start;
import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The home screen, its menu, the exit screen and a screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class BffBp_HomeTest {

    @Before
    public void pauseFrames() {
        // The home and exit screens pulse their images without end; frames run only as time passes.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void homeCardsStartTheirScreensAndBackOpensExit() {
        BffBp_MainActivity main = start(BffBp_MainActivity.class, null);
        // Order matters: each click is matched with the screen it started before the next click
        // happens.
        main.findViewById(R.id.bffbp_bp_values).performClick();
        assertStarts(BffBp_Gender.class);
        main.findViewById(R.id.bffbp_bp_info).performClick();
        assertStarts(BffBp_Records.class);
        main.findViewById(R.id.bffbp_bp_graphs).performClick();
        assertStarts(BffBp_Graphs.class);
        main.findViewById(R.id.bffbp_more).performClick();
        assertStoreOpens();
        // Back on the home screen opens the exit screen instead of leaving the app.
        main.onBackPressed();
        assertStarts(BffBp_ExitActivity.class);
    }

    @Test
    public void homeMenuShowsAboutAndPrivacy() {
        BffBp_MainActivity main = start(BffBp_MainActivity.class, null);
        shadowOf(main).clickMenuItem(R.id.bffbp_about);
        // Starting the about screen with the intent that home sent reproduces how it is opened in
        // use.
        BffBp_AboutApp about = start(BffBp_AboutApp.class, assertStarts(BffBp_AboutApp.class));
        // The about string puts the app name and the manifest versionName on two lines.
        assertEquals("Blood Pressure Info\nVersion 1.0", text(about.getWindow().getDecorView(), R.id.bffbp_page_text));
        shadowOf(about).clickMenuItem(android.R.id.home);
        // Up calls onBackPressed, which finishes the screen rather than starting another one.
        assertTrue(about.isFinishing());

        shadowOf(main).clickMenuItem(R.id.bffbp_privacy);
        BffBp_PrivacyPolicyActivity privacy = start(BffBp_PrivacyPolicyActivity.class, assertStarts(BffBp_PrivacyPolicyActivity.class));
        String policy = text(privacy.getWindow().getDecorView(), R.id.bffbp_page_text);
        // Only fragments of the policy are checked, so the wording around them can change.
        assertTrue(policy.contains("only on this device, in the app's own database"));
        assertTrue(policy.contains("shows ads"));
    }

    @Test
    public void exitScreenCancelsToHomeOpensStoreAndStaysOnBack() {
        BffBp_ExitActivity exit = start(BffBp_ExitActivity.class, null);
        exit.findViewById(R.id.bffbp_cancel).performClick();
        assertStarts(BffBp_MainActivity.class);
        exit.findViewById(R.id.bffbp_exit_more).performClick();
        assertStoreOpens();
        exit.onBackPressed();
        // Back on the exit screen is absorbed, and the screen stays open.
        assertFalse(exit.isFinishing());
    }

    @Test
    public void screenMenuGoesUpWithClearTopAndOpensAboutPrivacyMore() {
        BffBp_Graphs graphs = start(BffBp_Graphs.class, null);
        // Up from the graph chooser must start home with FLAG_ACTIVITY_CLEAR_TOP, so the screens
        // above an existing home are closed.
        shadowOf(graphs).clickMenuItem(android.R.id.home);
        Intent up = assertStarts(BffBp_MainActivity.class);
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        shadowOf(graphs).clickMenuItem(R.id.bffbp_about);
        assertStarts(BffBp_AboutApp.class);
        shadowOf(graphs).clickMenuItem(R.id.bffbp_privacy);
        assertStarts(BffBp_PrivacyPolicyActivity.class);
        shadowOf(graphs).clickMenuItem(R.id.bffbp_more);
        assertStoreOpens();
    }
}
