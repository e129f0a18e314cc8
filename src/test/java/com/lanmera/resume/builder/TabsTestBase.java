/*
 * Shared set-up for tab tests: before each test it stores a profile, makes it and a resume current
 * in the session and clears static paragraph state. Its helpers then open ScrollableTabsActivity
 * on a chosen tab and wait for its queued work.
 */
package com.lanmera.resume.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fragments.OptionalParagraphs;

/** Profile "Ann" with resume "CV" made current; each test drives a tab of ScrollableTabsActivity. */
@RunWith(RobolectricTestRunner.class)
public abstract class TabsTestBase {

    DbHelper db;
    SessionManager session;

    @Before
    public void setUp() {
        db = new DbHelper(RuntimeEnvironment.getApplication());
        session = new SessionManager(RuntimeEnvironment.getApplication());
        db.AddProfile("Ann", "Jan 01 9:00 AM");
        session.setPrefsProfileName("Ann");
        session.setPrefsResumeName("CV");
        // Static fields outlive a single test, so they are cleared here to keep one test's
        // paragraphs out of the next.
        OptionalParagraphs.objective = OptionalParagraphs.coverLetter = OptionalParagraphs.declaration = null;
    }

    ScrollableTabsActivity tabs(int tab) {
        // The tab index is saved before the activity is built, because the activity picks its
        // starting tab from the session when it is created.
        session.setCurrent_Fragment(tab);
        ScrollableTabsActivity a = Robolectric.buildActivity(ScrollableTabsActivity.class).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after the click lets any fragment change the click posted finish before the
        // caller asserts.
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The activity finished and started the tabs again. */
    static void restarted(Activity a) {
        // getNextStartedActivity removes the intent it returns, so a later check in the same test
        // sees the next start or null.
        assertTrue(a.isFinishing());
        assertEquals(ScrollableTabsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
