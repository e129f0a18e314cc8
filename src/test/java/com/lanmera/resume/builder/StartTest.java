/*
 * Robolectric tests that drive the launcher, the profile list and the tabbed resume editor end to
 * end. They check screen text, the session preferences and database rows each action leaves, and
 * which activity each action starts. Each test seeds state through DbHelper and SessionManager
 * before building an activity, because the activities read that state when created. Screens that
 * restart themselves are rebuilt with setup(), and the main looper is idled after steps that post
 * work so fragment transactions finish before the assertions.
 */
package com.lanmera.resume.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fragments.MultipleStart;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * A new helper is made for each test, and the count assertions assume the database starts with
     * no profiles.
     */
    DbHelper db;
    SessionManager session;

    @Before
    public void setUp() {
        db = new DbHelper(RuntimeEnvironment.getApplication());
        session = new SessionManager(RuntimeEnvironment.getApplication());
    }

    private void idle() {
        // Runs every task queued on the main looper, such as pending fragment transactions, so the
        // views reflect them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private String started(Activity a) {
        // getNextStartedActivity removes the intent it returns, so a null result means nothing was
        // started since the previous call.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private void useResume(String profile, String resume) {
        // The profile must exist in the database as well as in the session; the second argument is
        // its first last-update text, which a test may overwrite.
        db.AddProfile(profile, "Jan 01 9:00 AM");
        session.setPrefsProfileName(profile);
        session.setPrefsResumeName(resume);
    }

    @Test
    public void launcherShowsCurrentProfileResumeAndLastUpdate() {
        useResume("Ann", "CV");
        db.setProfileLastUpdate("Feb 02 3:30 PM", "Ann");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Profile: Ann", text(main, R.id.tProfile));
        assertEquals("Resume: CV", text(main, R.id.tResume));
        assertEquals("Last Update: Feb 02 3:30 PM", text(main, R.id.tLastUpdate));

        // Opening the PDF list also finishes the launcher.
        main.findViewById(R.id.bPDFs).performClick();
        assertEquals(AllPDFsActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void profilesAreAddedPickedAndDeleted() {
        ProfileList list = Robolectric.buildActivity(ProfileList.class).setup().get();
        EditText name = list.findViewById(R.id.eProfileName);
        View add = list.findViewById(R.id.bAddProfile);
        // An empty name is rejected with an error and nothing is added.
        add.performClick();
        assertEquals("Please Enter Profile Name", name.getError().toString());
        name.setText("Ann");
        add.performClick();
        name.setText("Bob");
        add.performClick();
        // Adding an existing name again is refused, so the list ends with two rows.
        name.setText("Ann");
        add.performClick();
        assertEquals("Name already exists", name.getError().toString());
        ListView rows = list.findViewById(R.id.profileList);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals(2, db.getProfileNames().length);

        // Picking Ann makes her current and leaves the other profile's resume behind.
        session.setPrefsResumeName("Old");
        // Row 0 is the first profile added; later steps rely on this order, since deleting row 0
        // leaves the second profile.
        View ann = rows.getAdapter().getView(0, null, rows);
        assertTrue(((TextView) ann.findViewById(R.id.pLastUpdate)).getText().length() > 0);
        // Selecting a profile copies its last-update text into the session and empties the resume
        // name, because the old resume belonged to another profile.
        rows.performItemClick(ann, 0, 0);
        assertEquals("Ann", session.getPrefsProfileName());
        assertEquals(db.getProfileLastUpdate("Ann"), session.getLastUpdate());
        assertEquals("", session.getPrefsResumeName());
        assertEquals(MainActivity.class.getName(), started(list));

        // Delete Ann: Cancel keeps her, Delete removes her and Bob becomes current.
        list = Robolectric.buildActivity(ProfileList.class).setup().get();
        rows = list.findViewById(R.id.profileList);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In this dialog layout_no holds the Delete label, so clicking layout_no confirms and
        // clicking layout_create cancels; the count of two after cancelling checks that.
        ViewGroup confirm = dialog.findViewById(R.id.layout_no);
        assertEquals("Delete", ((TextView) confirm.getChildAt(0)).getText().toString());
        dialog.findViewById(R.id.layout_create).performClick();
        assertEquals(2, db.getProfileNames().length);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.delete).performClick();
        // A confirmed delete makes the remaining profile current, and the list restarts itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_no).performClick();
        assertEquals("Bob", db.getProfileNames()[0]);
        assertEquals(1, db.getProfileNames().length);
        assertEquals("Bob", session.getPrefsProfileName());
        assertEquals(ProfileList.class.getName(), started(list));

        // Deleting the last one clears the session.
        session.setPrefsResumeName("CV");
        list = Robolectric.buildActivity(ProfileList.class).setup().get();
        rows = list.findViewById(R.id.profileList);
        // With one profile left, deleting it empties the profile, the resume and the last update
        // in the session.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_no).performClick();
        assertEquals(0, db.getProfileNames().length);
        assertEquals("", session.getPrefsProfileName());
        assertEquals("", session.getPrefsResumeName());
        assertEquals("", session.getLastUpdate());
    }

    @Test
    public void namedResumeOpensTabsOnSavedTab() {
        // No profile yet: the user is sent to the profiles.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.eResumeName)).setText("CV");
        main.findViewById(R.id.bResume).performClick();
        assertEquals(ProfileList.class.getName(), started(main));

        // The profile exists but the resume name is empty, so the button has to validate the
        // field; the saved tab 2 should be selected on opening.
        useResume("Ann", "");
        session.setCurrent_Fragment(2);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText resume = main.findViewById(R.id.eResumeName);
        main.findViewById(R.id.bResume).performClick();
        assertEquals("Please Enter Resume Name", resume.getError().toString());
        // While the error is shown, nothing is started.
        assertEquals(null, started(main));
        resume.setText("CV");
        main.findViewById(R.id.bResume).performClick();
        assertEquals("CV", session.getPrefsResumeName());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScrollableTabsActivity.class.getName(), next.getComponent().getClassName());

        // The tabs are built with the launcher's intent, and the action bar title shows the resume
        // name.
        ScrollableTabsActivity tabs = Robolectric.buildActivity(ScrollableTabsActivity.class, next).setup().get();
        idle();
        assertEquals("CV", tabs.getSupportActionBar().getTitle().toString());
        ViewGroup bar = tabs.findViewById(R.id.tab_bar);
        // There are twelve tabs; the saved index 2 is selected and its empty-state text names
        // Experience.
        assertEquals(12, bar.getChildCount());
        assertTrue(bar.getChildAt(2).isSelected());
        assertEquals("Tap '+' to add Experience Details", text(tabs, R.id.tv_text));
    }

    @Test
    public void referencesTabShowsItsListAndBackClosesEditorFirst() {
        useResume("Ann", "CV");
        // One saved reference gives the list on tab 6 a single title.
        db.ReferenceDetails("CV", "Ann", "Jane Roe", "Manager", "Acme", "555", "j@acme.com");
        session.setCurrent_Fragment(0);
        ScrollableTabsActivity tabs = Robolectric.buildActivity(ScrollableTabsActivity.class).setup().get();
        idle();
        ((ViewGroup) tabs.findViewById(R.id.tab_bar)).getChildAt(6).performClick();
        idle();
        assertEquals(6, (int) session.getCurrent_Fragment());
        assertEquals(1, tabs.getSupportFragmentManager().getFragments().size());
        Fragment shown = tabs.getSupportFragmentManager().findFragmentById(R.id.tab_container);
        assertTrue(shown instanceof MultipleStart);
        assertEquals("Tap '+' to add Reference Details", text(tabs, R.id.tv_text));
        ListView titles = tabs.findViewById(R.id.TitlesList);
        assertEquals(1, titles.getAdapter().getCount());
        assertEquals("Jane Roe", titles.getAdapter().getItem(0));

        // '+' opens the editor; back closes it and stays, a second back goes to MainActivity.
        tabs.findViewById(R.id.btn_add).performClick();
        // The editor goes onto the back stack, and the session's back flag stays false.
        idle();
        assertEquals(1, tabs.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(session.getOnBack());
        // The first back pops only the editor, and the activity stays open.
        tabs.onBackPressed();
        idle();
        assertEquals(0, tabs.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(tabs.isFinishing());
        // With the back stack empty, back returns to the launcher and finishes the tabs.
        tabs.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(tabs));
        assertTrue(tabs.isFinishing());
    }
}
