/*
 * Robolectric tests of DbHelper that build rows through the same insert calls the forms use and
 * read them back through the same queries. fill writes one title into the academic, experience,
 * project and reference sections, and titles reads those four lists back in that order, so most
 * checks compare four arrays at once. The tests cover rows kept apart by both resume and profile,
 * updates that change only the row named by its list title, MultipleDelete removing a title from
 * one section, and DeleteByProfile clearing every table for one profile.
 */
package com.lanmera.resume.builder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the list sections and the profile screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    DbHelper db;

    @Before
    public void setUp() {
        db = new DbHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        db.close();
    }

    // The same title in every list section of one resume.
    private void fill(String resume, String profile, String title) {
        db.AcademicDetails(resume, profile, title, "Inst", "Percentage", "80", "Graduated", "2010");
        db.ExperienceDetails(resume, profile, title, "Dev", "Previously Employed", "01-2011", "01-2012", "Code");
        db.ProjectDetails(resume, profile, title, "Desc", "6 months", "Lead", "4");
        db.ReferenceDetails(resume, profile, title, "Boss", "Org", "123", "a@b.c");
    }

    /**
     * Takes (resume, profile) but passes them to DbHelper as (profile, resume), the order the
     * title getters take. Indexes 0 to 3 follow the order fill writes in.
     */
    private String[][] titles(String resume, String profile) {
        return new String[][]{db.getAcademicTitles(profile, resume), db.getExperienceTitles(profile, resume),
                db.getProjectTitles(profile, resume), db.getReferenceTitles(profile, resume)};
    }

    /**
     * Counts and closes the cursor in one step, so no test leaves a cursor open.
     */
    private int count(Cursor c) {
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void rowsStayWithTheirResumeAndProfile() {
        // These rows differ by resume alone, by profile alone, and by a second title. Since A1
        // comes before A2 in the expected array, the titles must come back in the order they were
        // added.
        fill("CV", "Ann", "A1");
        fill("CV2", "Ann", "B1");
        fill("CV", "Bob", "C1");
        fill("CV", "Ann", "A2");
        // Contact data exists only for CV and Ann, so the zero counts below show that the lookup
        // needs both names to match.
        db.ContactInfo("CV", "Ann", "Ann Lee", "Street", "555", "ann@x.y", "Town", "Land");

        String[] a = {"A1", "A2"};
        assertArrayEquals(new String[][]{a, a, a, a}, titles("CV", "Ann"));
        String[] b = {"B1"};
        assertArrayEquals(new String[][]{b, b, b, b}, titles("CV2", "Ann"));
        String[] c = {"C1"};
        assertArrayEquals(new String[][]{c, c, c, c}, titles("CV", "Bob"));

        assertEquals(1, count(db.getContact_Information("CV", "Ann")));
        assertEquals(0, count(db.getContact_Information("CV2", "Ann")));
        assertEquals(0, count(db.getContact_Information("CV", "Bob")));
        // B1 belongs to CV2, so the duplicate check that Save relies on is limited to one resume.
        assertEquals(0, count(db.AcademicTitleInResume("B1", "CV", "Ann")));
        assertEquals(1, count(db.ExperienceTitleInResume("A1", "CV", "Ann")));
        // A new entry opens its editor with an empty list title: no row, so the form stays in Save mode.
        assertEquals(0, count(db.getAcademics("CV", "Ann", "")));
        assertEquals(0, count(db.getExperience("CV", "Ann", "")));
        assertEquals(0, count(db.getProject("CV", "Ann", "")));
        assertEquals(0, count(db.getReference("CV", "Ann", "")));
    }

    @Test
    public void updateByListTitleChangesOnlyThatEntry() {
        fill("CV", "Ann", "BSc");
        fill("CV", "Ann", "MSc");
        fill("CV2", "Ann", "BSc");

        // The first argument is the list title that picks the row and the fourth is the title
        // written back; only the BSc row under CV and Ann may change.
        db.UpdateAcademics("BSc", "CV", "Ann", "BSc", "New Inst", "CGPA", "9", "Pursuing", "Pursuing");
        db.UpdateReference("BSc", "CV", "Ann", "BSc", "Chief", "Org", "123", "a@b.c");

        // Without a title this returns every academic row of the resume, with BSc first because it
        // was added first.
        Cursor c = db.getAcademics("CV", "Ann");
        c.moveToFirst();
        assertEquals("New Inst", c.getString(c.getColumnIndex("Institute")));
        assertEquals("CGPA", c.getString(c.getColumnIndex("Marks_type")));
        c.moveToNext();
        assertEquals("MSc", c.getString(c.getColumnIndex("Degree")));
        assertEquals("Inst", c.getString(c.getColumnIndex("Institute")));
        c.close();
        c = db.getAcademics("CV2", "Ann", "BSc");
        c.moveToFirst();
        assertEquals("Inst", c.getString(c.getColumnIndex("Institute")));
        c.close();

        c = db.getReference("CV", "Ann", "MSc");
        c.moveToFirst();
        assertEquals("Boss", c.getString(c.getColumnIndex("Designation")));
        c.close();
        c = db.getReference("CV", "Ann", "BSc");
        c.moveToFirst();
        assertEquals("Chief", c.getString(c.getColumnIndex("Designation")));
        c.close();
    }

    @Test
    public void multipleDeleteRemovesTheTitleFromThatSectionAlone() {
        // Position s in this array is the section at position s of titles, so code 1 is academic,
        // 2 experience, 4 project and 6 reference.
        int[] sections = {1, 2, 4, 6};
        for (int s = 0; s < sections.length; s++) {
            // Each pass uses a new profile, so rows from earlier passes don't show up in its
            // checks.
            String p = "P" + s;
            fill("CV", p, "X");
            fill("CV", p, "Y");
            fill("CV2", p, "X");
            db.MultipleDelete("CV", p, sections[s], "X");
            String[][] left = titles("CV", p);
            for (int i = 0; i < left.length; i++) {
                // For s = 2 (code 4) the project list must be {"Y"}, while the other three stay
                // {"X", "Y"}.
                assertArrayEquals(i == s ? new String[]{"Y"} : new String[]{"X", "Y"}, left[i]);
            }
            String[] x = {"X"};
            // The same title under CV2 survives, so the delete is bounded by resume.
            assertArrayEquals(new String[][]{x, x, x, x}, titles("CV2", p));
        }
    }

    @Test
    public void deleteByProfileLeavesOtherProfilesWhole() {
        // Cid gets no resume or rows, which checks that a profile with nothing under it is kept.
        db.AddProfile("Ann", "Jan 01 1:00 PM");
        db.AddProfile("Bob", "Jan 02 1:00 PM");
        db.AddProfile("Cid", "Jan 03 1:00 PM");
        for (String p : new String[]{"Ann", "Bob"}) {
            db.AddResume("CV", p, "Jan 04 1:00 PM");
            fill("CV", p, "T");
            db.ContactInfo("CV", p, p, "Street", "555", "m@x.y", "Town", "Land");
            db.CareerObjective("CV", p, "Obj", "Decl", "01-01-2020", "Town");
            db.ActivitiesDetails("CV", p, "a", "b", "c", "d");
            db.CoverLetter("01-01-2020", "Addr", "Letter", "CV", p);
            db.PhotoPath("CV", p, "/photo.png");
            db.SignaturePath("CV", p, "/sign.png");
        }

        db.DeleteByProfile("Bob", RuntimeEnvironment.getApplication());

        assertArrayEquals(new String[]{"Ann", "Cid"}, db.getProfileNames());
        // A removed profile reads back as an empty string, not null.
        assertEquals("", db.getProfileLastUpdate("Bob"));
        assertEquals("Jan 01 1:00 PM", db.getProfileLastUpdate("Ann"));
        String[] t = {"T"};
        String[] none = {};
        assertArrayEquals(new String[][]{t, t, t, t}, titles("CV", "Ann"));
        assertArrayEquals(new String[][]{none, none, none, none}, titles("CV", "Bob"));
        for (String p : new String[]{"Ann", "Bob"}) {
            // Every per-resume table should hold one row for Ann and none for Bob.
            int n = p.equals("Ann") ? 1 : 0;
            assertEquals(n, count(db.getContact_Information("CV", p)));
            assertEquals(n, count(db.getMission("CV", p)));
            assertEquals(n, count(db.getActivities("CV", p)));
            assertEquals(n, count(db.getCoverLetter("CV", p)));
            assertEquals(n, count(db.getPhotoPathByResume("CV", p)));
            assertEquals(n, count(db.getSignature("CV", p)));
        }
        // The Resume table itself must keep Ann's one row and hold none for Bob.
        assertEquals(0, count(db.getReadableDatabase().query("Resume", null, "Profile_Name=?",
                new String[]{"Bob"}, null, null, null)));
        assertEquals(1, count(db.getReadableDatabase().query("Resume", null, "Profile_Name=?",
                new String[]{"Ann"}, null, null, null)));
        // A profile added later comes last, the others keep their places.
        db.AddProfile("Bob", "Mar 01 1:00 PM");
        assertArrayEquals(new String[]{"Ann", "Cid", "Bob"}, db.getProfileNames());
    }
}
