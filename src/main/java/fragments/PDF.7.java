package fragments;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.widget.AdapterView;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.SessionManager;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a resume into an iText Document from the database rows stored under the session's current
 * resume and profile names. db, session and the four check flags must be set before Resume6 is
 * called.
 */
public class PDF extends Fragment implements
        AdapterView.OnItemClickListener {

    String StoredPathofSignature;
    String StoredPathofPhoto;
    String MarksType;
    Paragraph space;
    SessionManager session;
    DbHelper db;
    Cursor cursor;
    List<String> Contact_Information, AcademicDegree, AcademicInstitute, AcademicMarksType, AcademicMarks, AcademicPassingType, AcademicPassingYear, ExperienceDesignation, ExperienceDurationFrom, ExperienceDurationTo, ExperienceEmploymentType, ExperienceOrganization, ExperienceRole, ProjectTitle, ProjectDescription, ProjectDuration, ProjectTeamSize, ProjectRole, Skills, Interests, Strength, Hobbies, ReferenceName, ReferenceDesignation, ReferenceOrganization, ReferenceEmail, ReferencePhone, MissionStatement;
    String SignatureName;

    /**
     * Each optional part is off until the caller turns it on.
     */
    Boolean isCoverLetterChecked = false;
    Boolean isPhotoChecked = false;
    Boolean isSignatureChecked = false;
    Boolean isSignNameChecked = false;

    BaseColor headingColor = WebColors.getRGBColor("#404040");
    Font Helveticanormal = new Font(Font.FontFamily.HELVETICA,10);
    Font normal =  new Font(Font.FontFamily.TIMES_ROMAN, 12);

    /**
     * This one Chunk instance is reused for every bullet in every section.
     */
    Chunk bullet = new Chunk(String.valueOf('l'), bulletFont);

    /**
     * Reloads every section list from the database, then writes the sections in a fixed order.
     * Sections whose first entry is empty are left out. The document must already be open.
     * Image.getInstance can throw IOException on a path it cannot read.
     */
    public void Resume6(Document document) throws DocumentException, IOException {

        Contact_Information = new ArrayList<>();
        AcademicDegree = new ArrayList<>();
        AcademicInstitute = new ArrayList<>();
        AcademicMarksType = new ArrayList<>();
        AcademicMarks = new ArrayList<>();
        AcademicPassingType = new ArrayList<>();
        AcademicPassingYear = new ArrayList<>();
        ExperienceDesignation = new ArrayList<>();
        ExperienceDurationFrom = new ArrayList<>();
        ExperienceDurationTo = new ArrayList<>();
        ExperienceEmploymentType = new ArrayList<>();
        ExperienceOrganization = new ArrayList<>();
        ExperienceRole = new ArrayList<>();
        ProjectTitle = new ArrayList<>();
        ProjectDescription = new ArrayList<>();
        ProjectDuration = new ArrayList<>();
        ProjectTeamSize = new ArrayList<>();
        ProjectRole = new ArrayList<>();
        Interests = new ArrayList<>();
        Skills = new ArrayList<>();
        Strength = new ArrayList<>();
        Hobbies = new ArrayList<>();
        ReferenceName = new ArrayList<>();
        ReferenceDesignation = new ArrayList<>();
        ReferenceOrganization = new ArrayList<>();
        ReferenceEmail = new ArrayList<>();
        ReferencePhone = new ArrayList<>();
        MissionStatement = new ArrayList<>();

        List<String> CoverLetter = new ArrayList<>();

        // Every query uses the same resume and profile name pair, so all sections belong to the
        // same resume.
        cursor = db.getContact_Information(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                // Holds the last row's full name for the signature line at the end.
                SignatureName = cursor.getString(cursor.getColumnIndex("Full_Name"));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Full_Name")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Address")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("City")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Country")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Phone")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("E_Mail")));

            } while (cursor.moveToNext());
            cursor.close();
        } else {
            // Only index 0 gets a placeholder. Indices 1 to 5 are read only after the name at
            // index 0 proves non-empty, and a real row always fills all six.
            Contact_Information.add("");
        }

        cursor = db.getAcademics(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                AcademicDegree.add(cursor.getString(cursor.getColumnIndex("Degree")));
                AcademicInstitute.add(cursor.getString(cursor.getColumnIndex("Institute")));
                AcademicMarksType.add(cursor.getString(cursor.getColumnIndex("Marks_type")));
                AcademicMarks.add(cursor.getString(cursor.getColumnIndex("Marks")));
                AcademicPassingType.add(cursor.getString(cursor.getColumnIndex("Passing_Status")));
                AcademicPassingYear.add(cursor.getString(cursor.getColumnIndex("Passing_Year")));
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            // Every section list gets one "" when there are no rows, so the get(0) checks further
            // down never hit an empty list and simply skip the section.
            AcademicDegree.add("");
            AcademicInstitute.add("");
            AcademicMarksType.add("");
            AcademicMarks.add("");
            AcademicPassingType.add("");
            AcademicPassingYear.add("");
        }

        cursor = db.getExperience(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                ExperienceDesignation.add(cursor.getString(cursor.getColumnIndex("Designation")));
                ExperienceDurationFrom.add(cursor.getString(cursor.getColumnIndex("Duration_From")));
                ExperienceDurationTo.add(cursor.getString(cursor.getColumnIndex("Duration_To")));
                ExperienceEmploymentType.add(cursor.getString(cursor.getColumnIndex("Employment_Status")));
                ExperienceOrganization.add(cursor.getString(cursor.getColumnIndex("Organization")));
                ExperienceRole.add(cursor.getString(cursor.getColumnIndex("Role")));
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            ExperienceDesignation.add("");
            ExperienceDurationFrom.add("");
            ExperienceDurationTo.add("");
            ExperienceEmploymentType.add("");
            ExperienceOrganization.add("");
            ExperienceRole.add("");
        }

        cursor = db.getProject(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                ProjectTitle.add(cursor.getString(cursor.getColumnIndex("Project_Title")));
                ProjectDescription.add(cursor.getString(cursor.getColumnIndex("Description")));
                ProjectDuration.add(cursor.getString(cursor.getColumnIndex("Duration")));
                ProjectTeamSize.add(cursor.getString(cursor.getColumnIndex("Team_Size")));
                ProjectRole.add(cursor.getString(cursor.getColumnIndex("Role")));
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            ProjectTitle.add("");
            ProjectDescription.add("");
            ProjectDuration.add("");
            ProjectTeamSize.add("");
            ProjectRole.add("");
        }

        cursor = db.getActivities(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                // Arrays.asList returns a fixed-size list, so nothing may be added to Interests or
                // Skills afterwards. Each row replaces these two lists, so only the last row's
                // values remain. Strength and Hobbies below instead accumulate across rows.
                Interests = Arrays.asList(cursor.getString(cursor.getColumnIndex("Interests")).split(","));
                Skills = Arrays.asList(cursor.getString(cursor.getColumnIndex("Skills")).split(","));
                // Strength must stay a growable list, because hobbies are appended to it when both
                // sections are shown. The split does not trim: "Java, SQL," gives "Java" and "
                // SQL", because String.split drops trailing empty strings. An empty column gives a
                // single "" and the section is skipped.
                Strength.addAll(Arrays.asList(cursor.getString(cursor.getColumnIndex("Strengths")).split(",")));
                Hobbies.addAll(Arrays.asList(cursor.getString(cursor.getColumnIndex("Hobbies")).split(",")));
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            Interests.add("");
            Skills.add("");
            Strength.add("");
            Hobbies.add("");
        }

        cursor = db.getReference(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                ReferenceName.add(cursor.getString(cursor.getColumnIndex("Full_Name")));
                ReferenceDesignation.add(cursor.getString(cursor.getColumnIndex("Designation")));
                ReferenceOrganization.add(cursor.getString(cursor.getColumnIndex("Organization")));
                ReferenceEmail.add(cursor.getString(cursor.getColumnIndex("E_Mail")));
                ReferencePhone.add(cursor.getString(cursor.getColumnIndex("Phone")));
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            ReferenceName.add("");
            ReferenceDesignation.add("");
            ReferenceOrganization.add("");
            ReferenceEmail.add("");
            ReferencePhone.add("");
        }

        cursor = db.getMission(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                // Each row inserts its four values at indices 0 to 3 and shifts earlier rows up by
                // four, so the last row ends up at 0 to 3. With two rows, the second row's
                // Objective is at 0 and the first row's Objective is at 4. Only indices 0 to 3 are
                // read later.
                MissionStatement.add(0, cursor.getString(cursor.getColumnIndex("Objective")));
                MissionStatement.add(1, cursor.getString(cursor.getColumnIndex("Declaration")));
                MissionStatement.add(2, cursor.getString(cursor.getColumnIndex("Date")));
                MissionStatement.add(3, cursor.getString(cursor.getColumnIndex("Place")));
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            MissionStatement.add(0, "");
            MissionStatement.add(1, "");
            MissionStatement.add(2, "");
            MissionStatement.add(3, "");
        }

        cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                // When several rows come back, the last row's path wins. With no rows, the path is
                // "" and the signature is not drawn.
                StoredPathofSignature = cursor.getString(cursor.getColumnIndex("Sign_Path"));
            } while (cursor.moveToNext());
            cursor.close();
        } else {StoredPathofSignature = "";}

        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                // Last row's path wins. With no rows, the path is "" and the photo is not drawn.
                StoredPathofPhoto = cursor.getString(cursor.getColumnIndex("Photo_Path"));
            } while (cursor.moveToNext());
            cursor.close();
        } else {StoredPathofPhoto = "";}

        Cursor c = db.getCoverLetter(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (c.moveToFirst()) {
            do {
                // Three entries per row in the order date, address, letter. With no rows, the list
                // holds a single "".
                CoverLetter.add(c.getString(c.getColumnIndex("Date")));
                CoverLetter.add(c.getString(c.getColumnIndex("Address")));
                CoverLetter.add(c.getString(c.getColumnIndex("Letter")));
            } while (c.moveToNext());
        } else {CoverLetter.add("");}

        // Runs before any resume section, so when it is enabled the cover letter comes first in
        // the document.
        if (isCoverLetterChecked)
        CoverLetter(document, CoverLetter);

        // The whole contact block depends on the full name. If the name is empty, the address,
        // email and phone are not printed either.
        if (!Contact_Information.get(0).equals("") && Contact_Information.get(0) != null) {
            Paragraph title = new Paragraph();
            title.setFont(new Font(Font.FontFamily.HELVETICA,12, Font.BOLD));
            title.add("\n" + Contact_Information.get(0) + "\n");

            // Changes the font only for text added after this call. The name above keeps the bold
            // 12-point font.
            title.setFont(Helveticanormal);
            int splitindex = 40; //index where the string splits
            boolean split = false;
            String[] ad = new String[2];
            String address = Contact_Information.get(1);
            int len = address.length();
            // Addresses of 40 characters or fewer are never split.
            if(len > 40) {
                // Scans forward from index 40 to the first whitespace. Character.isSpace accepts
                // only space, tab, newline, form feed and carriage return. For a 50-character
                // address with a space at index 44, line one is characters 0 to 43.
                while(splitindex < len && !Character.isSpace(address.charAt(splitindex))){
                    splitindex++;
                }
                // no whitespace after the 40th character: keep the address on one line
                split = splitindex < len;
            }

            if (split) {
                ad[0] = address.substring(0, splitindex); //first line of the address
                // Skips the single whitespace character at splitindex, so line two starts at index
                // 45 in the example above. Only that one character is dropped, and any further
                // spaces stay at the start of the second line.
                ad[1] = address.substring(splitindex + 1);
                title.add(ad[0] + "\n");
                title.add(ad[1] + ", " + Contact_Information.get(2) + ", " + Contact_Information.get(3) + "\n");
            } else {
                title.add(Contact_Information.get(1) + ", " + Contact_Information.get(2) + ", " + Contact_Information.get(3) + "\n");
            }

            title.add("Email : " + Contact_Information.get(5) + "\n");
            title.add("Mobile: " + Contact_Information.get(4) + " ");
            title.setSpacingAfter(5f);
            title.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(title);
        }

        if (isPhotoChecked && !StoredPathofPhoto.equals("") && StoredPathofPhoto != null) {
            Image img = Image.getInstance(StoredPathofPhoto);
            img.setAlignment(Paragraph.ALIGN_RIGHT);
            // Coordinates are in points from the bottom-left corner of the page. The photo is
            // drawn at this fixed spot on the current page, independent of where the text flow has
            // reached.
            img.setAbsolutePosition(470, 725);
            // Keeps the aspect ratio and limits both sides to 80 points.
            img.scaleToFit(80,80);
            document.add(img);
        }

        Font font=new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);

        if (!MissionStatement.get(0).equals("") && MissionStatement.get(0) != null) {
            // A one-column, full-width table with a dark background serves as the section heading
            // banner, with white bold text. The same pattern repeats for every section below.
            PdfPTable table20 = new PdfPTable(1);
            table20.setWidthPercentage(100);
            PdfPCell cell105 = new PdfPCell(new Paragraph("OBJECTIVE\n", font));
            cell105.setBorder(Rectangle.LEFT | Rectangle.TOP | Rectangle.RIGHT | Rectangle.BOTTOM);
            cell105.setBackgroundColor(headingColor);
            table20.addCell(cell105);
            document.add(table20);
            Paragraph Objective = new Paragraph();
            Objective.setFont(Helveticanormal);
            Objective.add(MissionStatement.get(0) + "\n");
            Objective.setAlignment(Paragraph.ALIGN_JUSTIFIED);
            Objective.setSpacingAfter(5f);
            document.add(Objective);
        }

        if (!AcademicDegree.get(0).equals("") && AcademicDegree.get(0) != null) {
            final PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);
            Font font25 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);

            PdfPCell cell2 = new PdfPCell(new Paragraph("ACADEMIC DETAILS\n", font25));
            cell2.setBorder(Rectangle.LEFT | Rectangle.TOP | Rectangle.RIGHT | Rectangle.BOTTOM);
            cell2.setBackgroundColor(headingColor);
            table.addCell(cell2);
            document.add(table);
            // The table has 100 columns. Each entry uses a 5-column bullet cell plus a 95-column
            // text cell, which fills exactly one row. If the colspans stop adding up to 100,
            // entries start spilling across rows.
            PdfPTable table2 = new PdfPTable(100);
            table2.setWidthPercentage(100);
            for (int j = 0; j < AcademicDegree.size(); j++) {
                // Adds a "%" only when the marks type contains "Percentage". Marks "78" then print
                // as "78%". Any other type prints the marks bare.
                if (AcademicMarksType.get(j).contains("Percentage")) {
                    MarksType = "%";
                } else {
                    MarksType = "";
                }

                Phrase p = new Phrase(" ");
                p.setFont(normal);
                p.add(bullet);

                PdfPCell c1 = new PdfPCell(p);
                c1.setBorder(Rectangle.NO_BORDER);
                c1.setColspan(5);
                table2.addCell(c1);

                Paragraph Academic = new Paragraph();
                Academic.setFont(Helveticanormal);
                Academic.add(AcademicDegree.get(j) + " [" + AcademicPassingYear.get(j) + "] with aggregate of " + AcademicMarks.get(j) + MarksType + " from " + AcademicInstitute.get(j) + ".");
                PdfPCell cell9 = new PdfPCell(Academic);
                cell9.setBorder(Rectangle.NO_BORDER);
                cell9.setColspan(95);
                cell9.setPaddingTop(5f);
                table2.addCell(cell9);
            }
            table2.setSpacingAfter(5f);
            document.add(table2);
        }

        if (!ExperienceDesignation.get(0).equals("") && ExperienceDesignation.get(0) != null) {
            PdfPTable table11 = new PdfPTable(1);
            table11.setWidthPercentage(100);
            Font font14 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell cell4 = new PdfPCell(new Paragraph("WORK EXPERIENCE\n", font14));
            cell4.setBorder(Rectangle.LEFT | Rectangle.TOP | Rectangle.RIGHT | Rectangle.BOTTOM);
            cell4.setBackgroundColor(headingColor);
            table11.addCell(cell4);
            document.add(table11);
            PdfPTable table12 = new PdfPTable(100);
            table12.setWidthPercentage(100);
            for (int k = 0; k < ExperienceDesignation.size(); k++) {
                Phrase p = new Phrase(" ");
                p.setFont(normal);
                p.add(bullet);
                PdfPCell c1 = new PdfPCell(p);
                c1.setBorder(Rectangle.NO_BORDER);
                c1.setColspan(5);
                table12.addCell(c1);

                Paragraph Experience = new Paragraph();
                Experience.setFont(Helveticanormal);
                // The "Role:" line is added only when a role was entered. Otherwise the sentence
                // ends without a full stop.
                if (ExperienceRole.get(k) != null && !ExperienceRole.get(k).equals("")) {
                    Experience.add("Worked as " + ExperienceDesignation.get(k) + " in " + ExperienceOrganization.get(k) + " from " + ExperienceDurationFrom.get(k) + " to " + ExperienceDurationTo.get(k) + ".\nRole: " + ExperienceRole.get(k));
                } else {
                    Experience.add("Worked as " + ExperienceDesignation.get(k) + " in " + ExperienceOrganization.get(k) + " from " + ExperienceDurationFrom.get(k) + " to " + ExperienceDurationTo.get(k));
                }
                PdfPCell cell16 = new PdfPCell(Experience);
                cell16.setBorder(Rectangle.NO_BORDER);
                cell16.setColspan(95);
                cell16.setPaddingTop(5f);
                table12.addCell(cell16);
            }
            table12.setSpacingAfter(5f);
            document.add(table12);
        }

        if (ProjectTitle.get(0) != null && !ProjectTitle.get(0).equals("")) {
            PdfPTable table34 = new PdfPTable(1);
            table34.setWidthPercentage(100);
            Font font17 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell cell6 = new PdfPCell(new Paragraph("PROJECT DETAILS\n", font17));
            cell6.setBorder(Rectangle.LEFT | Rectangle.TOP | Rectangle.RIGHT | Rectangle.BOTTOM);
            cell6.setBackgroundColor(headingColor);
            table34.addCell(cell6);
            document.add(table34);
            PdfPTable table35 = new PdfPTable(100);
            table35.setWidthPercentage(100);
            // Each project fills five rows of 2 + 13 + 2 + 83 = 100 columns: bullet or blank,
            // label, colon, value. Changing one colspan means changing its row partner so the sum
            // stays 100.
            for (int l = 0; l < ProjectTitle.size(); l++) {
                PdfPCell c1 = new PdfPCell();
                c1.addElement(bullet);
                c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
                c1.setBorder(Rectangle.NO_BORDER);
                c1.setColspan(2);
                table35.addCell(c1);
                Paragraph Title = new Paragraph("Title", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                PdfPCell cell1 = new PdfPCell(Title);
                cell1.setBorder(Rectangle.NO_BORDER);
                cell1.setColspan(13);
                cell1.setPaddingTop(5f);
                table35.addCell(cell1);
                PdfPCell cell17 = new PdfPCell(new Phrase(":"));
                cell17.setBorder(Rectangle.NO_BORDER);
                cell17.setColspan(2);
                table35.addCell(cell17);
                Paragraph PTitle = new Paragraph();
                PTitle.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));
                PTitle.add(ProjectTitle.get(l) + "\n");
                PdfPCell cell11 = new PdfPCell(PTitle);
                cell11.setBorder(Rectangle.NO_BORDER);
                cell11.setColspan(83);
                cell11.setPaddingTop(5f);
                table35.addCell(cell11);

                PdfPCell c2 = new PdfPCell();
                c2.setBorder(Rectangle.NO_BORDER);
                c2.setColspan(2);
                table35.addCell(c2);
                Paragraph Description = new Paragraph("Description", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                PdfPCell cell2 = new PdfPCell(Description);
                cell2.setBorder(Rectangle.NO_BORDER);
                cell2.setColspan(13);
                cell2.setPaddingTop(5f);
                table35.addCell(cell2);
                PdfPCell cell21 = new PdfPCell(new Phrase(":"));
                cell21.setBorder(Rectangle.NO_BORDER);
                cell21.setColspan(2);
                table35.addCell(cell21);
                Paragraph PDescription = new Paragraph();
                PDescription.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));
                PDescription.add(ProjectDescription.get(l) + "\n");
                PdfPCell cell3 = new PdfPCell(PDescription);
                cell3.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
                cell3.setBorder(Rectangle.NO_BORDER);
                cell3.setColspan(83);
                cell3.setPaddingTop(5f);
                table35.addCell(cell3);

                PdfPCell c3 = new PdfPCell();
                c3.setBorder(Rectangle.NO_BORDER);
                c3.setColspan(2);
                table35.addCell(c3);
                Paragraph Duration = new Paragraph("Duration", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                PdfPCell cell4 = new PdfPCell(Duration);
                cell4.setBorder(Rectangle.NO_BORDER);
                cell4.setColspan(13);
                cell4.setPaddingTop(5f);
                table35.addCell(cell4);
                PdfPCell cell31 = new PdfPCell(new Phrase(":"));
                cell31.setBorder(Rectangle.NO_BORDER);
                cell31.setColspan(2);
                table35.addCell(cell31);
                Paragraph PDuration = new Paragraph();
                PDuration.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));
                PDuration.add(ProjectDuration.get(l) + "\n");
                PdfPCell cell5 = new PdfPCell(PDuration);
                cell5.setBorder(Rectangle.NO_BORDER);
                cell5.setColspan(83);
                cell5.setPaddingTop(5f);
                table35.addCell(cell5);

                PdfPCell c4 = new PdfPCell();
                c4.setBorder(Rectangle.NO_BORDER);
                c4.setColspan(2);
                table35.addCell(c4);
                Paragraph Role = new Paragraph("Role", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                PdfPCell cell6b = new PdfPCell(Role);
                cell6b.setBorder(Rectangle.NO_BORDER);
                cell6b.setColspan(13);
                cell6b.setPaddingTop(5f);
                table35.addCell(cell6b);
                PdfPCell cell41 = new PdfPCell(new Phrase(":"));
                cell41.setBorder(Rectangle.NO_BORDER);
                cell41.setColspan(2);
                table35.addCell(cell41);
                Paragraph PRole = new Paragraph();
                PRole.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));
                PRole.add(ProjectRole.get(l) + "\n");
                PdfPCell cell7 = new PdfPCell(PRole);
                cell7.setBorder(Rectangle.NO_BORDER);
                cell7.setColspan(83);
                cell7.setPaddingTop(5f);
                table35.addCell(cell7);

                PdfPCell c5 = new PdfPCell();
                c5.setBorder(Rectangle.NO_BORDER);
                c5.setColspan(2);
                table35.addCell(c5);
                Paragraph Team = new Paragraph("Team Size", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                PdfPCell cell9 = new PdfPCell(Team);
                cell9.setBorder(Rectangle.NO_BORDER);
                cell9.setColspan(13);
                cell9.setPaddingTop(5f);
                table35.addCell(cell9);
                PdfPCell cell61 = new PdfPCell(new Phrase(":"));
                cell61.setBorder(Rectangle.NO_BORDER);
                cell61.setColspan(2);
                table35.addCell(cell61);
                Paragraph PTeam = new Paragraph();
                PTeam.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));
                PTeam.add(ProjectTeamSize.get(l));
                PdfPCell cell8 = new PdfPCell(PTeam);
                cell8.setBorder(Rectangle.NO_BORDER);
                cell8.setColspan(83);
                cell8.setPaddingTop(5f);
                table35.addCell(cell8);
                // Adds the space paragraph to the document once per project before the table
                // itself is added. All these spaces therefore land above the project table, not
                // between projects.
                document.add(space);
            }
            table35.setSpacingAfter(5f);
            document.add(table35);
        }

        if (!Interests.get(0).equals("") && Interests.get(0) != null) {
            PdfPTable table36 = new PdfPTable(1);
            table36.setWidthPercentage(100);
            Font font18 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell cell7 = new PdfPCell(new Paragraph("FIELD OF INTEREST\n", font18));
            cell7.setBorder(Rectangle.LEFT | Rectangle.TOP | Rectangle.RIGHT | Rectangle.BOTTOM);
            cell7.setBackgroundColor(headingColor);
            table36.addCell(cell7);
            document.add(table36);
            Paragraph Interest = new Paragraph();
            Interest.setFont(Helveticanormal);
            for (int m = 0; m < Interests.size(); m++) {
                Interest.add(bullet);
                Interest.add("  " + Interests.get(m) + "\n");
            }
            Interest.setSpacingAfter(5f);
            document.add(Interest);
        }

        if (!Skills.get(0).equals("") && Skills.get(0) != null) {
            PdfPTable table37 = new PdfPTable(1);
            table37.setWidthPercentage(100);
            Font font19 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell cell8 = new PdfPCell(new Paragraph("SKILLS\n", font19));
            cell8.setBorder(Rectangle.LEFT | Rectangle.TOP | Rectangle.RIGHT | Rectangle.BOTTOM);
            cell8.setBackgroundColor(headingColor);
            table37.addCell(cell8);
            document.add(table37);
            Paragraph Skill = new Paragraph();
            Skill.setFont(Helveticanormal);
            for (int n = 0; n < Skills.size(); n++) {
                Skill.add(bullet);
                Skill.add("  " + Skills.get(n) + "\n");
            }
            Skill.setSpacingAfter(5f);
            document.add(Skill);
        }

        if (!Strength.get(0).equals("") && Strength.get(0) != null) {
            String Title = "STRENGTHS\n";
            // When both lists have content, hobbies are appended to Strength and shown under one
            // combined heading. The hobbies-only branch below runs only when strengths are empty.
            if (!Hobbies.get(0).equals("") && Hobbies.get(0) != null) {
                for (int a = 0; a < Hobbies.size(); a++) {
                    Strength.add(Hobbies.get(a));
                }
                Title = "STRENGTHS & HOBBIES\n";
            }

            PdfPTable table38 = new PdfPTable(1);
            table38.setWidthPercentage(100);
            Font font20 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell cell9 = new PdfPCell(new Paragraph(Title, font20));
            cell9.setBorder(Rectangle.LEFT | Rectangle.TOP | Rectangle.RIGHT | Rectangle.BOTTOM);
            cell9.setBackgroundColor(headingColor);
            table38.addCell(cell9);
            document.add(table38);
            Paragraph Strengths = new Paragraph();
            Strengths.setFont(Helveticanormal);
            for (int o = 0; o < Strength.size(); o++) {
                Strengths.add(bullet);
                Strengths.add("  " + Strength.get(o) + "\n");
            }
            Strengths.setSpacingAfter(5f);
            document.add(Strengths);
        } else if (!Hobbies.get(0).equals("") && Hobbies.get(0) != null) {
            PdfPTable table39 = new PdfPTable(1);
            table39.setWidthPercentage(100);
            Font font21 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell cell10 = new PdfPCell(new Paragraph("HOBBIES\n", font21));
            cell10.setBorder(Rectangle.LEFT | Rectangle.TOP | Rectangle.RIGHT | Rectangle.BOTTOM);
            cell10.setBackgroundColor(headingColor);
            table39.addCell(cell10);
            document.add(table39);
            Paragraph Hobby = new Paragraph();
            Hobby.setFont(Helveticanormal);
            for (int p = 0; p < Hobbies.size(); p++) {
                Hobby.add(bullet);
                Hobby.add("  " + Hobbies.get(p) + "\n");
            }
            Hobby.setSpacingAfter(5f);
            document.add(Hobby);
        }

        // Each reference takes five lines followed by a blank line, and one more blank line
        // follows the last reference.
        if (!ReferenceName.get(0).equals("") && ReferenceName.get(0) != null) {
            PdfPTable table40 = new PdfPTable(1);
            table40.setWidthPercentage(100);
            Font font22 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell cell11 = new PdfPCell(new Paragraph("REFERENCE\n", font22));
            cell11.setBorder(Rectangle.LEFT | Rectangle.TOP | Rectangle.RIGHT | Rectangle.BOTTOM);
            cell11.setBackgroundColor(headingColor);
            table40.addCell(cell11);
            document.add(table40);
            Paragraph Reference = new Paragraph();
            Reference.setFont(Helveticanormal);
            for (int q = 0; q < ReferenceName.size(); q++) {
                // setFont changes the font for text added after it, so the name is bold and the
                // contact lines that follow use the normal font.
                Reference.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                Reference.add(ReferenceName.get(q));
                Reference.setFont(Helveticanormal);
                Reference.add("\n" + ReferenceDesignation.get(q) + "\n" + ReferenceOrganization.get(q) + "\n" + ReferenceEmail.get(q) + "\n" + ReferencePhone.get(q) + "\n\n");
            }
            Reference.add("\n");
            document.add(Reference);
        }

        // Index 1 is the Declaration. Date and Place at indices 2 and 3 are printed only inside
        // this section.
        if (!MissionStatement.get(1).equals("") && MissionStatement.get(1) != null) {
            PdfPTable table41 = new PdfPTable(1);
            table41.setWidthPercentage(100);
            Font font11 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell cell13 = new PdfPCell(new Paragraph("DECLARATION", font11));
            cell13.setBorder(Rectangle.LEFT | Rectangle.TOP | Rectangle.RIGHT | Rectangle.BOTTOM);
            cell13.setBackgroundColor(headingColor);
            table41.addCell(cell13);
            document.add(table41);
            Paragraph Mission = new Paragraph();
            Mission.setFont(Helveticanormal);
            Mission.add(MissionStatement.get(1) + "\nDate:   " + MissionStatement.get(2) + "\nPlace:  " + MissionStatement.get(3));
            Mission.setAlignment(Paragraph.ALIGN_JUSTIFIED);
            document.add(Mission);
        }

        // The signature image is placed in the text flow after the declaration, unlike the photo,
        // which uses a fixed position.
        if (isSignatureChecked && !StoredPathofSignature.equals("") && StoredPathofSignature != null) {
            Image img1 = Image.getInstance(StoredPathofSignature);
            img1.setAlignment(Paragraph.ALIGN_RIGHT);
            img1.scaleToFit(50,50);
            document.add(img1);
        }

        if (isSignNameChecked) {
            Paragraph Sign = new Paragraph("(" + SignatureName + ")", Helveticanormal);
            Sign.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(Sign);
        }

    }

}
