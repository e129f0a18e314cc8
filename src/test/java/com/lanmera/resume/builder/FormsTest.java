/*
 * Drives the academic, experience, objective and cover letter forms of the tabbed screen, checking
 * both the database rows and how a rebuilt form shows them again. The academic and experience
 * tests follow one order: add, try a same-named add and see it refused, open row 0 to check the
 * locked title and restored choices, update, then delete. Every date comes from pickDate, which
 * fixes the picked value to 5 March 2019, so stored and shown dates can both be compared with
 * 05-03-2019.
 */
package com.lanmera.resume.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The academic, experience, objective and cover letter forms, each driven through its tab. */
public class FormsTest extends TabsTestBase {

    private void set(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private boolean checked(Activity a, int id) {
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    /** Taps the date view, sets the picker that shows to 5 March 2019 and confirms it. */
    private void pickDate(Activity a, int id) {
        click(a, id);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 2 is March; the field then shows the date as
        // day-month-year with two-digit parts.
        d.updateDate(2019, 2, 5);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("05-03-2019", text(a, id));
    }

    /** The list of a section tab: its titles shown, then row 0 opened in its editor. */
    private ScrollableTabsActivity openRow(int tab, String title) {
        ScrollableTabsActivity a = tabs(tab);
        ListView list = a.findViewById(R.id.TitlesList);
        // Exactly one row is expected, so callers use this only after a single add.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(title, ((TextView) row.findViewById(R.id.TitleName)).getText().toString());
        list.performItemClick(row, 0, 0);
        idle();
        return a;
    }

    private void deleteRow(int tab) {
        ScrollableTabsActivity a = tabs(tab);
        ListView list = a.findViewById(R.id.TitlesList);
        list.getAdapter().getView(0, null, list).findViewById(R.id.deleteTitle).performClick();
        // As in EditorsTest, clicking the confirm dialog's layout_no view is what removes the row.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_no).performClick();
        restarted(a);
    }

    private String column(Cursor c, String name) {
        return c.getString(c.getColumnIndex(name));
    }

    private void addAcademic(Activity a) {
        click(a, R.id.btn_add);
        set(a, R.id.ADegree, "BSc");
        set(a, R.id.AInstitute, "Uni");
        set(a, R.id.AMarks, "80");
        // Clicking the percentage and graduated options selects them; the reopened form must show
        // both still checked.
        click(a, R.id.APercentage);
        click(a, R.id.AGraduated);
        set(a, R.id.AYear, "2020");
        click(a, R.id.ASave);
    }

    @Test
    public void academicsAreAddedEditedAndDeleted() {
        ScrollableTabsActivity a = tabs(1);
        addAcademic(a);
        restarted(a);

        a = tabs(1);
        addAcademic(a);
        // The degree is the record's title, so a second "BSc" is refused with an error on that
        // field and the activity stays open.
        assertEquals("Name already exists", ((EditText) a.findViewById(R.id.ADegree)).getError().toString());
        assertFalse(a.isFinishing());

        a = openRow(1, "BSc");
        assertNull(((EditText) a.findViewById(R.id.ADegree)).getKeyListener());
        assertEquals(View.GONE, a.findViewById(R.id.ASave).getVisibility());
        assertTrue(checked(a, R.id.APercentage) && checked(a, R.id.AGraduated));
        assertEquals("2020", text(a, R.id.AYear));
        set(a, R.id.AInstitute, "College");
        // Switching to CGPA and Pursuing changes Marks_type and Passing_Status on update, and
        // Passing_Year is then stored as "Pursuing" instead of the typed 2020.
        click(a, R.id.ACGPA);
        click(a, R.id.APursuing);
        click(a, R.id.AUpdate);
        restarted(a);
        Cursor c = db.getAcademics("CV", "Ann");
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("College", column(c, "Institute"));
        assertEquals("CGPA", column(c, "Marks_type"));
        assertEquals("Pursuing", column(c, "Passing_Status"));
        assertEquals("Pursuing", column(c, "Passing_Year"));
        c.close();

        deleteRow(1);
        assertEquals(0, db.getAcademicTitles("Ann", "CV").length);
    }

    private void addExperience(Activity a) {
        click(a, R.id.btn_add);
        set(a, R.id.EOrganization, "Acme");
        set(a, R.id.EDesignaion, "Dev");
        click(a, R.id.PEmployed);
        // The start date comes from the picker, while the end date is typed straight into its
        // view.
        pickDate(a, R.id.FromDate);
        set(a, R.id.toDate, "01-01-2020");
        click(a, R.id.ESave);
    }

    @Test
    public void experienceIsAddedEditedAndDeleted() {
        ScrollableTabsActivity a = tabs(2);
        addExperience(a);
        restarted(a);

        a = tabs(2);
        addExperience(a);
        // A repeated organization is refused with a toast rather than a field error as in the
        // academic form.
        assertEquals("The Organization already have mentioned!", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        a = openRow(2, "Acme");
        // The organization acts as the title: locked on load, with update shown.
        assertNull(((EditText) a.findViewById(R.id.EOrganization)).getKeyListener());
        assertEquals(View.VISIBLE, a.findViewById(R.id.EUpdate).getVisibility());
        assertTrue(checked(a, R.id.PEmployed));
        assertEquals("05-03-2019", text(a, R.id.FromDate));
        assertEquals("01-01-2020", text(a, R.id.toDate));
        set(a, R.id.EDesignaion, "Lead");
        // Switching to currently employed stores "till date" as the end in place of the typed
        // 01-01-2020, while the start date stays as picked.
        click(a, R.id.CEmployed);
        click(a, R.id.EUpdate);
        restarted(a);
        Cursor c = db.getExperience("CV", "Ann");
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("Lead", column(c, "Designation"));
        assertEquals("Currently Employed", column(c, "Employment_Status"));
        assertEquals("05-03-2019", column(c, "Duration_From"));
        assertEquals("till date", column(c, "Duration_To"));
        c.close();

        deleteRow(2);
        assertEquals(0, db.getExperienceTitles("Ann", "CV").length);
    }

    @Test
    public void objectiveIsSavedAndShownAgain() {
        ScrollableTabsActivity a = tabs(3);
        set(a, R.id.Objective, "Grow");
        set(a, R.id.Declaration, "True");
        click(a, R.id.OSave);
        // Objective and declaration alone aren't enough; place and date are also required.
        assertEquals("Please Set the Empty Fields", ShadowToast.getTextOfLatestToast());
        set(a, R.id.OPlace, "Pune");
        pickDate(a, R.id.ODate);
        click(a, R.id.OSave);
        // Once all four fields are set, the save goes through.
        assertEquals("Data Saved!", ShadowToast.getTextOfLatestToast());

        // The rebuilt tab restores all four fields and offers update instead of save.
        a = tabs(3);
        assertEquals("Grow", text(a, R.id.Objective));
        assertEquals("True", text(a, R.id.Declaration));
        assertEquals("Pune", text(a, R.id.OPlace));
        assertEquals("05-03-2019", text(a, R.id.ODate));
        assertEquals(View.VISIBLE, a.findViewById(R.id.OUpdate).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.OSave).getVisibility());
    }

    @Test
    public void coverLetterIsSavedShownAndUpdated() {
        ScrollableTabsActivity a = tabs(9);
        set(a, R.id.CLAddress, "HR, Acme");
        set(a, R.id.coverLetter, "Dear Sir");
        pickDate(a, R.id.CLDate);
        click(a, R.id.CLSave);
        assertEquals("Data Saved!", ShadowToast.getTextOfLatestToast());

        a = tabs(9);
        assertEquals("HR, Acme", text(a, R.id.CLAddress));
        assertEquals("Dear Sir", text(a, R.id.coverLetter));
        assertEquals("05-03-2019", text(a, R.id.CLDate));
        assertEquals(View.VISIBLE, a.findViewById(R.id.CLUpdate).getVisibility());
        set(a, R.id.coverLetter, "Dear Madam");
        click(a, R.id.CLUpdate);
        // Update confirms with its own toast and rewrites the single row's letter while keeping
        // its date.
        assertEquals("Updated!", ShadowToast.getTextOfLatestToast());
        Cursor c = db.getCoverLetter("CV", "Ann");
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("Dear Madam", column(c, "Letter"));
        assertEquals("05-03-2019", column(c, "Date"));
        c.close();
    }
}
