/*
 * Checks the resume PDF features end to end: the template list on tab 10 and its options dialog,
 * the files the nine templates write, the sample previews, and the two PDF file lists on tab 11
 * and in AllPDFsActivity. setUp creates a profile and a resume in DbHelper and selects them in
 * SessionManager, so every tab built afterwards works on that pair; fillResume adds a row for each
 * section plus photo and signature files. PDF generation runs as an AsyncTask whose executor is
 * replaced so it runs at once. Each tap is followed by idling the main looper, which delivers the
 * result, toast and next dialog before the assertions read them.
 */
package com.lanmera.resume.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import fragments.PDF;

/** Templates, generation, and the two PDF lists, driven from the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class PdfTest {

    /**
     * Profile and resume names shared by the database rows, the session and the file paths below.
     */
    static final String P = "Ann", CV = "Dev";
    DbHelper db;
    SessionManager session;
    File profileDir;

    @Before
    public void setUp() {
        db = new DbHelper(RuntimeEnvironment.getApplication());
        session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setPrefsProfileName(P);
        session.setPrefsResumeName(CV);
        db.AddProfile(P, "Jan 01 1:00 AM");
        db.AddResume(CV, P, "Jan 01 1:00 AM");
        // Folder where the app writes this profile's files; generated PDFs go into a subfolder
        // named after the resume.
        profileDir = new File(Environment.getExternalStorageDirectory(), "Resume Builder/" + P);
        // The task's background step runs in place; its result still comes through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * The tab index goes into the session first, and the activity built afterwards opens on that
     * stored tab.
     */
    private Activity tabs(int tab) {
        session.setCurrent_Fragment(tab);
        Activity a = Robolectric.buildActivity(ScrollableTabsActivity.class).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /**
     * performClick returns true only when the view has a click listener, so a dead view fails
     * here; the dialog returned is whichever is latest after the click, such as an alert it
     * opened.
     */
    private static Dialog tap(Dialog d, int id) {
        assertTrue(d.findViewById(id).performClick());
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Collects the text of every TextView under v, hidden ones included, unlike the
     * visibility-checked walk in LaunchApp.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Writes a 40 by 30 PNG filled with one colour into the profile's photo folder and returns its
     * path for the photo and signature rows.
     */
    private String png(String name, int color) throws Exception {
        File dir = new File(profileDir, "Resume Photos");
        dir.mkdirs();
        File f = new File(dir, name);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    private void fillResume() throws Exception {
        db.ContactInfo(CV, P, "Ann Lee", "1 Main Street", "555 0100", "ann@example.com", "Springfield", "Utopia");
        db.CareerObjective(CV, P, "To build things.", "All true.", "01/02/2020", "Springfield");
        db.AcademicDetails(CV, P, "BSc", "State University", "Percentage", "80", "Graduated", "2010");
        db.ExperienceDetails(CV, P, "Acme", "Developer", "Previously Employed", "01/2011", "01/2015", "Coding");
        db.ProjectDetails(CV, P, "Robot", "A robot.", "6 months", "Lead", "4");
        db.ActivitiesDetails(CV, P, "Chess, Music", "Java, SQL", "Running", "Patience");
        db.ReferenceDetails(CV, P, "Bob Ray", "Manager", "Acme", "555 0199", "bob@example.com");
        // CoverLetter takes the resume and profile last, unlike the other section calls.
        db.CoverLetter("01/02/2020", "2 Hill Road", "Dear Sir, please find my resume.", CV, P);
        db.PhotoPath(CV, P, png("photo.png", Color.BLUE));
        db.SignaturePath(CV, P, png("sign.png", Color.BLACK));
    }

    @Test
    public void everyTemplateWritesAReadablePdfAndOpensIt() throws Exception {
        fillResume();
        Activity a = tabs(10);
        ListView list = a.findViewById(R.id.templatesList);
        // Nine templates are listed, one for each index 0 to 8 of PDF.names.
        assertEquals(9, list.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            tapRow(list, i);
            Dialog d = ShadowDialog.getLatestDialog();
            if (i == 0) {
                // The four options stay checked for the later templates.
                for (int id : new int[]{R.id.rl_photo, R.id.rl_signature, R.id.rl_signature_name, R.id.rl_cover}) {
                    tap(d, id);
                }
            }
            tap(d, R.id.rl_generate);
            // Passing PDF.names[i] as the message makes a failing assertion name its template.
            assertEquals(PDF.names[i], "PDF File is Created!", ShadowToast.getTextOfLatestToast());

            // Each template writes to <resume>/<template name>.pdf under the profile folder.
            File pdf = new File(profileDir, CV + "/" + PDF.names[i] + ".pdf");
            PdfReader reader = new PdfReader(pdf.getPath());
            StringBuilder text = new StringBuilder();
            final int[] images = {0};
            PdfReaderContentParser parser = new PdfReaderContentParser(reader);
            for (int p = 1; p <= reader.getNumberOfPages(); p++) {
                text.append(PdfTextExtractor.getTextFromPage(reader, p));
                // Only images are counted here; the text callbacks stay empty because the text
                // comes from PdfTextExtractor.
                parser.processContent(p, new RenderListener() {
                    public void beginTextBlock() { }
                    public void renderText(TextRenderInfo info) { }
                    public void endTextBlock() { }
                    public void renderImage(ImageRenderInfo info) { images[0]++; }
                });
            }
            reader.close();
            String all = text.toString();
            assertTrue(PDF.names[i] + ": " + all, all.contains("Ann Lee"));
            // With the cover option on, each PDF includes the cover letter heading.
            assertTrue(PDF.names[i] + ": " + all, all.contains("COVER LETTER"));
            // Every template draws the checked signature; most draw the photo too.
            assertTrue(PDF.names[i] + " images " + images[0], images[0] >= 1);

            // After writing, the app starts a view intent that opens the new file as a PDF.
            Intent view = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("application/pdf", view.getType());
            assertEquals(Uri.fromFile(pdf), view.getData());
        }
    }

    @Test
    public void everyTemplateKeepsItsBodyWithoutDeclarationImagesOrAddressBreak() throws Exception {
        fillResume();
        // No space after the address's 40th character, no declaration, many interests, and the
        // photo and signature rows point at files that are gone.
        db.UpdateContact_Info(CV, P, "Ann Lee", "Flat 9, Twelve Long Street, North Quarter,Westside-Estate-Area",
                "555 0100", "ann@example.com", "Springfield", "Utopia");
        // An empty declaration is the missing declaration the test name refers to.
        db.UpdateCareerObjective(CV, P, "To build things.", "", "01/02/2020", "Springfield");
        db.UpdateActivities(CV, P, "A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P", "Java, SQL", "Running", "Patience");
        assertTrue(new File(profileDir, "Resume Photos/photo.png").delete());
        assertTrue(new File(profileDir, "Resume Photos/sign.png").delete());
        ListView list = tabs(10).findViewById(R.id.templatesList);
        for (int i = 0; i < 9; i++) {
            tapRow(list, i);
            Dialog d = ShadowDialog.getLatestDialog();
            if (i == 0) {
                // Cover stays unchecked here, while photo and signature are checked even though
                // their files were deleted above.
                for (int id : new int[]{R.id.rl_photo, R.id.rl_signature, R.id.rl_signature_name}) tap(d, id);
            }
            float[] nameY = {0};
            String all = generate(d, i, nameY);
            // Every template must still write the project and the full name in parentheses.
            assertTrue(PDF.names[i] + ": " + all, all.contains("Robot") && all.contains("(Ann Lee)"));
            // The name heads the first page, however many interests there are.
            assertTrue(PDF.names[i] + " name at " + nameY[0], nameY[0] > 700);
        }
        // Without interests, template 05 still writes the rest of the resume.
        db.UpdateActivities(CV, P, "", "Java, SQL", "Running", "Patience");
        // Index 4 is template 05.
        tapRow(list, 4);
        assertTrue(generate(ShadowDialog.getLatestDialog(), 4, new float[1]).contains("Robot"));
    }

    /** Taps generate in the options dialog; returns the PDF's text and the top baseline of the name on page 1. */
    private String generate(Dialog options, int template, final float[] nameY) throws Exception {
        tap(options, R.id.rl_generate);
        assertEquals(PDF.names[template], "PDF File is Created!", ShadowToast.getTextOfLatestToast());
        PdfReader reader = new PdfReader(new File(profileDir, CV + "/" + PDF.names[template] + ".pdf").getPath());
        String all = "";
        // Text from all pages is joined, so the checks don't depend on where a page breaks.
        for (int p = 1; p <= reader.getNumberOfPages(); p++) all += PdfTextExtractor.getTextFromPage(reader, p);
        new PdfReaderContentParser(reader).processContent(1, new RenderListener() {
            public void beginTextBlock() { }
            public void renderText(TextRenderInfo info) {
                // Keeps the highest baseline among text chunks containing the name; element 1 of
                // the start point is y, and nameY stays 0 if page 1 doesn't contain the name at
                // all.
                if (info.getText().contains("Ann Lee")) nameY[0] = Math.max(nameY[0], info.getBaseline().getStartPoint().get(1));
            }
            public void endTextBlock() { }
            public void renderImage(ImageRenderInfo info) { }
        });
        reader.close();
        return all;
    }

    @Test
    public void optionsDialogRefusesACheckedButMissingItem() {
        db.ContactInfo(CV, P, "Ann Lee", "1 Main Street", "555 0100", "ann@example.com", "Springfield", "Utopia");
        ListView list = tabs(10).findViewById(R.id.templatesList);
        // Options toggle and stay set between dialogs: step one turns photo on; step two turns
        // photo off and signature on; step three turns signature off and cover on, so each alert
        // names the one checked item that has no data.
        int[][] steps = {{R.id.rl_photo}, {R.id.rl_photo, R.id.rl_signature}, {R.id.rl_signature, R.id.rl_cover}};
        String[] alerts = {"Please select your profile photo first.", "Please make your signature first.",
                "Please fill your cover letter details first."};
        for (int s = 0; s < steps.length; s++) {
            tapRow(list, 0);
            Dialog d = ShadowDialog.getLatestDialog();
            for (int id : steps[s]) tap(d, id);
            Dialog alert = tap(d, R.id.rl_generate);
            assertEquals(alerts[s], ((TextView) alert.findViewById(R.id.tv_alert)).getText().toString());
            tap(alert, R.id.layout_ok);
            assertFalse(alert.isShowing());
        }
        // No PDF is written while a checked item is missing.
        assertFalse(new File(profileDir, CV + "/" + PDF.names[0] + ".pdf").exists());
    }

    @Test
    public void templateWithoutContactShowsTheContactAlert() {
        ListView list = tabs(10).findViewById(R.id.templatesList);
        tapRow(list, 3);
        Dialog d = ShadowDialog.getLatestDialog();
        // Without a contact row, the dialog has no generate button and shows the contact prompt
        // instead.
        assertNull(d.findViewById(R.id.rl_generate));
        assertTrue(texts(d.getWindow().getDecorView(), new ArrayList<String>())
                .contains("Please enter your contact information first."));
        tap(d, R.id.cancel);
        assertFalse(d.isShowing());
    }

    @Test
    public void sampleButtonOpensThePreviewsWithAPageCounter() {
        Activity a = tabs(10);
        ListView list = a.findViewById(R.id.templatesList);
        View row = list.getAdapter().getView(1, null, list);
        // Row 1's sample button records position 1 in Constants.resumePosition and starts the
        // preview screen.
        assertTrue(row.findViewById(R.id.sample).performClick());
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ResumeSamples.class.getName(), started.getComponent().getClassName());
        assertEquals(1, Constants.resumePosition);

        Activity samples = Robolectric.buildActivity(ResumeSamples.class, started).setup().get();
        TextView counter = samples.findViewById(R.id.bt_page);
        // The counter reads current page over page count; this template's preview has two pages,
        // so moving to item 1 shows "2 / 2".
        assertEquals("1 / 2", counter.getText().toString());
        ((ViewPager) samples.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        assertEquals("2 / 2", counter.getText().toString());
    }

    /**
     * Builds the screen under test anew each time it is called, so the list reflects the files on
     * disk at that moment.
     */
    interface Screen { Activity start(); }

    /** Open, share, email, rename (a clash refused) and delete on one of the two PDF lists. */
    private void exerciseList(Screen screen, File dir) throws Exception {
        dir.mkdirs();
        // Two empty .pdf files give the list its two rows.
        new FileOutputStream(new File(dir, "A.pdf")).close();
        new FileOutputStream(new File(dir, "B.pdf")).close();

        Activity a = screen.start();
        ListView list = a.findViewById(R.id.pdfList);
        assertEquals(2, list.getAdapter().getCount());
        String first = (String) list.getAdapter().getItem(0);
        File firstFile = new File(dir, first);
        // Row order isn't assumed; the name of the first row decides which file counts as the
        // other one.
        String other = first.equals("A.pdf") ? "B" : "A";

        tapRow(list, 0);
        tap(ShadowDialog.getLatestDialog(), R.id.layout_open);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(firstFile), view.getData());

        for (int id : new int[]{R.id.layout_share, R.id.layout_email}) {
            tapRow(list, 0);
            tap(ShadowDialog.getLatestDialog(), id);
            // Share and email wrap their send intent in an outer intent, read back through
            // EXTRA_INTENT; only share is checked for the PDF type.
            Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            if (id == R.id.layout_share) assertEquals("application/pdf", send.getType());
            assertEquals(Uri.fromFile(firstFile), send.getParcelableExtra(Intent.EXTRA_STREAM));
        }

        tapRow(list, 0);
        Dialog rename = tap(ShadowDialog.getLatestDialog(), R.id.layout_rename);
        EditText name = rename.findViewById(R.id.newName);
        // The rename dialog starts filled with the current name minus ".pdf".
        assertEquals(first.replace(".pdf", ""), name.getText().toString());
        name.setText(other);
        tap(rename, R.id.layout_create);
        // Renaming to the other file's name is refused with a field error, and the file stays
        // where it was.
        assertEquals("Name already exists", String.valueOf(name.getError()));
        assertTrue(firstFile.exists());
        name.setText("Renamed");
        tap(rename, R.id.layout_create);
        assertFalse(firstFile.exists());
        File renamed = new File(dir, "Renamed.pdf");
        assertTrue(renamed.exists());
        // A successful rename finishes the activity, so the list is rebuilt through screen.start()
        // before the delete.
        assertTrue(a.isFinishing());

        a = screen.start();
        list = a.findViewById(R.id.pdfList);
        int pos = 0;
        while (!list.getAdapter().getItem(pos).equals("Renamed.pdf")) pos++;
        tapRow(list, pos);
        tap(ShadowDialog.getLatestDialog(), R.id.layout_delete);
        assertFalse(renamed.exists());
        // Delete removes only the chosen file; the other one remains.
        assertTrue(new File(dir, other + ".pdf").exists());
    }

    @Test
    public void resumePdfsTabOpensSharesRenamesAndDeletes() throws Exception {
        exerciseList(() -> tabs(11), new File(profileDir, CV));
        // The tab's delete and rename stamp the profile's last update.
        assertNotEquals("Jan 01 1:00 AM", db.getProfileLastUpdate(P));
    }

    @Test
    public void allPdfsScreenOpensSharesRenamesAndDeletes() throws Exception {
        // The list walks every resume folder of the profile.
        exerciseList(() -> {
            // Built directly with the looper idled afterwards, just as tabs() does for the tabbed
            // screen.
            Activity a = Robolectric.buildActivity(AllPDFsActivity.class).setup().get();
            idle();
            return a;
        }, new File(profileDir, "Other resume"));
    }
}
