/*
 * Exercises the section editors of the tabbed screen by filling their fields, tapping their
 * buttons, then checking the database rows and view states that result. Each test opens
 * ScrollableTabsActivity on one tab index through tabs(), drives it with click() and view calls,
 * and reads the results back through db. listEditor runs the same add, duplicate refusal, edit and
 * delete sequence for the projects tab and then the references tab. Its phases depend on each
 * other: the duplicate check needs the first save, and both the edit and the delete act on row 0
 * of the list that the save created.
 */
package com.lanmera.resume.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The section editors, each driven through ScrollableTabsActivity on its tab. */
public class EditorsTest extends TabsTestBase {

    /**
     * Folder where copied photos and drawn signatures are expected to land under external storage;
     * the tests compare a stored path's parent folder against it.
     */
    File photos = new File(Environment.getExternalStorageDirectory(), "Resume Builder/Ann/Resume Photos");

    /**
     * Writes the prefix followed by the view's own id into each EditText, so every field gets a
     * distinct value the assertions can rebuild; for example, prefix "a" and id 42 give "a42".
     */
    private void fill(Activity a, int[] ids, String prefix) {
        for (int id : ids) ((EditText) a.findViewById(id)).setText(prefix + id);
    }

    /**
     * Tab 4 reads project titles and any other index reads reference titles, which matches the
     * only other caller, tab 6.
     */
    private String[] titles(int tab) {
        return tab == 4 ? db.getProjectTitles("Ann", "CV") : db.getReferenceTitles("Ann", "CV");
    }

    /**
     * ids[0] must be the title field and ids[1] a field stored in the given column; save and
     * update are that editor's two buttons.
     */
    private void listEditor(int tab, int[] ids, int save, int update, String column) {
        ScrollableTabsActivity a = tabs(tab);
        click(a, R.id.btn_add);
        click(a, save);
        // Saving with every field empty is refused with a toast before anything is written.
        assertEquals("Please Set/Check the Empty Fields", ShadowToast.getTextOfLatestToast());
        fill(a, ids, "a");
        click(a, save);
        restarted(a);
        String title = "a" + ids[0];
        // The stored title is the first field's text, that is, "a" followed by the title field's
        // id.
        assertEquals(title, titles(tab)[0]);
        // Saving also moves the profile's last update stamp away from this fixed value.
        assertNotEquals("Jan 01 9:00 AM", db.getProfileLastUpdate("Ann"));

        // The same title again is refused.
        a = tabs(tab);
        click(a, R.id.btn_add);
        fill(a, ids, "a");
        click(a, save);
        // A second add with the same title puts an error on the title field, keeps the activity
        // open and leaves exactly one row.
        assertEquals("Name already exists", ((EditText) a.findViewById(ids[0])).getError().toString());
        assertFalse(a.isFinishing());
        assertEquals(1, titles(tab).length);

        // Picked from the list: loaded with its title locked, then updated.
        a = tabs(tab);
        ListView list = a.findViewById(R.id.TitlesList);
        // Tapping row 0 loads the saved entry back into the editor.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        EditText eTitle = a.findViewById(ids[0]);
        assertEquals(title, eTitle.getText().toString());
        // A null key listener means the title can't be typed into, so the record's key stays fixed
        // while other fields change; save is hidden at the same time.
        assertNull(eTitle.getKeyListener());
        assertEquals(View.GONE, a.findViewById(save).getVisibility());
        ((EditText) a.findViewById(ids[1])).setText("changed");
        click(a, update);
        restarted(a);
        // Reads the row back by resume, profile and title from the table that matches the tab.
        Cursor c = tab == 4 ? db.getProject("CV", "Ann", title) : db.getReference("CV", "Ann", title);
        assertTrue(c.moveToFirst());
        assertEquals("changed", c.getString(c.getColumnIndex(column)));
        c.close();

        // Deleted from the list.
        a = tabs(tab);
        list = a.findViewById(R.id.TitlesList);
        // The row's delete icon opens a confirm dialog, and clicking its layout_no view is what
        // removes the row, as the empty title list afterwards shows.
        list.getAdapter().getView(0, null, list).findViewById(R.id.deleteTitle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_no).performClick();
        assertEquals(0, titles(tab).length);
    }

    @Test
    public void projectsAndReferencesAreAddedEditedAndDeleted() {
        // Tab 4 is projects, with Description as the column checked after the update; tab 6 is
        // references, with Designation.
        listEditor(4, new int[]{R.id.PTitle, R.id.PDescription, R.id.PDuration, R.id.PRole, R.id.PTeamSize},
                R.id.PSave, R.id.PUpdate, "Description");
        listEditor(6, new int[]{R.id.RName, R.id.RDesignation, R.id.ROrganization, R.id.RPhone, R.id.RMail},
                R.id.RSave, R.id.RUpdate, "Designation");
    }

    /**
     * Opens the sample paragraph list from a browse button, taps the row at position and lets the
     * main looper deliver the pick; the session's on-back flag must be false while the list is up.
     */
    private void pick(ScrollableTabsActivity a, int browse, int position) {
        click(a, browse);
        assertFalse(session.getOnBack());
        ListView list = a.findViewById(R.id.paragraphList);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
        restarted(a);
    }

    @Test
    public void sampleParagraphsPickedShowInTheirForms() {
        String[] objectives = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.sample_objectives);
        String[] declarations = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.sample_declarations);
        String[] letters = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.sample_letters);

        // Picking objective sample 1 fills the Objective field on a freshly built tab 3.
        pick(tabs(3), R.id.browseObjective, 1);
        ScrollableTabsActivity a = tabs(3);
        assertEquals(objectives[1], text(a, R.id.Objective));
        pick(a, R.id.browseDeclaration, 0);
        a = tabs(3);
        // A later declaration pick keeps the objective chosen before, so the two picks don't
        // overwrite each other.
        assertEquals(objectives[1], text(a, R.id.Objective));
        assertEquals(declarations[0], text(a, R.id.Declaration));

        // Tab 9 holds the cover letter, whose own browse list fills coverLetter.
        pick(tabs(9), R.id.browseLetter, 2);
        assertEquals(letters[2], text(tabs(9), R.id.coverLetter));
    }

    @Test
    public void activitiesAreSavedThenUpdated() {
        int[] ids = {R.id.ACSkills, R.id.ACInterests, R.id.ACHobbies, R.id.ACStrengths};
        ScrollableTabsActivity a = tabs(5);
        click(a, R.id.ACSave);
        // This editor's empty-field toast reads "Please Set the Empty Fields", without the
        // "/Check" of the list editors.
        assertEquals("Please Set the Empty Fields", ShadowToast.getTextOfLatestToast());
        // With prefix "x," every value contains a comma, and the checks below show such values
        // come back unchanged.
        fill(a, ids, "x,");
        click(a, R.id.ACSave);
        // After the first save, the same activity switches to showing update.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ACUpdate).getVisibility());

        // A rebuilt tab loads the saved row and hides save.
        a = tabs(5);
        assertEquals("x," + R.id.ACSkills, text(a, R.id.ACSkills));
        assertEquals(View.GONE, a.findViewById(R.id.ACSave).getVisibility());
        ((EditText) a.findViewById(R.id.ACSkills)).setText("Java,SQL");
        click(a, R.id.ACUpdate);
        Cursor c = db.getActivities("CV", "Ann");
        // Update rewrites the single row rather than adding one, and columns that weren't edited,
        // such as Hobbies, keep their values.
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("Java,SQL", c.getString(c.getColumnIndex("Skills")));
        assertEquals("x," + R.id.ACHobbies, c.getString(c.getColumnIndex("Hobbies")));
        c.close();
    }

    /**
     * Writes a blank square PNG of the given side to a temp file, so two picks can be told apart
     * by width alone.
     */
    private File png(int size) throws Exception {
        File f = File.createTempFile("pick", ".png");
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f;
    }

    @Test
    public void pickedPhotoIsCopiedStoredAndReplaced() throws Exception {
        ScrollableTabsActivity a = tabs(7);
        // Two picks, 8 and then 16 pixels wide, show that the second one replaces the first.
        for (int size : new int[]{8, 16}) {
            click(a, R.id.choosePhoto);
            // The choose button must start a GET_CONTENT request for any image type; the picked
            // file's URI is then fed back as the result.
            ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
            assertEquals("image/*", request.intent.getType());
            shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(size))));
            idle();
        }
        // After two picks there is still one photo row, and its path points to a copy inside the
        // photos folder rather than the temp file.
        Cursor c = db.getPhotoPathByResume("CV", "Ann");
        assertEquals(1, c.getCount());
        c.moveToFirst();
        File copy = new File(c.getString(c.getColumnIndex("Photo_Path")));
        c.close();
        assertEquals(photos, copy.getParentFile());
        // A width of 16 proves the stored copy is the second image.
        assertEquals(16, BitmapFactory.decodeFile(copy.getPath()).getWidth());
        assertNotNull(((ImageView) a.findViewById(R.id.photoView)).getDrawable());
    }

    /**
     * Sends one down, move, up gesture through the pad, each event one millisecond after the last;
     * points may hold at most three entries, one for each action.
     */
    private void stroke(View pad, float[][] points) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < points.length; i++)
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], points[i][0], points[i][1], 0));
    }

    @Test
    public void drawnSignatureIsSavedAsPng() {
        ScrollableTabsActivity a = tabs(8);
        View pad = a.findViewById(R.id.signPad);
        float[][] line = {{10, 10}, {120, 80}, {200, 40}};
        stroke(pad, line);
        // Clearing after a stroke leaves nothing to save, so the save is refused and no signature
        // row exists.
        click(a, R.id.signClear);
        click(a, R.id.signSave);
        assertEquals("Please make your signature first.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getSignature("CV", "Ann").getCount());

        stroke(pad, line);
        click(a, R.id.signSave);
        Cursor c = db.getSignature("CV", "Ann");
        assertTrue(c.moveToFirst());
        String path = c.getString(c.getColumnIndex("Sign_Path"));
        c.close();
        assertEquals(photos, new File(path).getParentFile());
        Bitmap sign = BitmapFactory.decodeFile(path);
        assertNotNull(sign);
        // The PNG has the pad's width, and the pixel at the stroke's middle point (120, 80) isn't
        // zero, so the line was drawn into it.
        assertEquals(pad.getWidth(), sign.getWidth());
        assertNotEquals(0, sign.getPixel(120, 80));
    }

    @Test
    public void savedContactShowsWhenTabsAreMadeAgain() {
        int[] ids = {R.id.eName, R.id.ePhone, R.id.eAddress, R.id.eCity, R.id.eCountry, R.id.eMailAddress};
        ScrollableTabsActivity a = tabs(0);
        fill(a, ids, "c");
        // Contact save confirms with a toast.
        click(a, R.id.CSave);
        assertEquals("Data Saved!", ShadowToast.getTextOfLatestToast());

        // A rebuilt tab shows the stored city and offers update instead of save.
        a = tabs(0);
        assertEquals("c" + R.id.eCity, text(a, R.id.eCity));
        assertEquals(View.GONE, a.findViewById(R.id.CSave).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.CUpdate).getVisibility());
    }
}
