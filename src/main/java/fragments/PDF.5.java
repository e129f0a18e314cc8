package fragments;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.widget.AdapterView;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.SessionManager;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment that lays out resume sections from the database into an iText document.
 */
public class PDF extends Fragment implements AdapterView.OnItemClickListener {

    Font Helveticanormal = new Font(Font.FontFamily.HELVETICA, 10);
    Font underlinedheading = new Font(Font.FontFamily.HELVETICA, 11, Font.BOLD | Font.UNDERLINE);

    /**
     * db and session must be set before Resume4 runs. Every query is keyed on the session's resume
     * name and profile name.
     */
    DbHelper db;
    SessionManager session;
    Cursor cursor;

    List<String> Contact_Information, AcademicDegree, AcademicInstitute, AcademicMarksType, AcademicMarks, AcademicPassingType, AcademicPassingYear, ProjectTitle,
            ProjectDescription, ProjectDuration, ProjectTeamSize, ProjectRole, Interests, Skills, Strength, Hobbies, MissionStatement,
            ExperienceDesignation, ExperienceDurationFrom, ExperienceDurationTo, ExperienceEmploymentType, ExperienceOrganization, ExperienceRole,
            ReferenceName, ReferenceDesignation, ReferenceOrganization, ReferenceEmail, ReferencePhone;

    /**
     * All four flags start false, so the cover letter, photo, signature and signed name are left
     * out unless a caller sets them.
     */
    Boolean isCoverLetterChecked = false, isPhotoChecked = false, isSignatureChecked = false, isSignNameChecked = false;

    String MarksType, StoredPathofSignature, StoredPathofPhoto, SignatureName;

    Chunk bullet = new Chunk(String.valueOf(Character.toString((char) 108)), bulletFont);
   Font normal = new Font(Font.FontFamily.TIMES_ROMAN, 12);


    /**
     * Reads every resume section for the current session, then writes them in a fixed order. The
     * order is cover letter, contact, photo, objective, academics, experience, projects,
     * interests, skills, strengths and hobbies, references, declaration, signature, and signed
     * name. The document must already be open, since iText rejects additions to an unopened
     * document.
     */
    public void Resume4(Document document) throws DocumentException, IOException {
        // The lists are recreated on every call, so a repeated call does not add to values from an
        // earlier call.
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
        List<String> CoverLetterResume2;
        CoverLetterResume2 = new ArrayList<>();


        cursor = db.getContact_Information(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {

                // SignatureName is overwritten on every row, so it ends up holding the last row's
                // name. The contact block itself prints the first row.
                SignatureName = (cursor.getString(cursor.getColumnIndex("Full_Name")));
                // Each contact row appends six values, but only indices 0 to 5 are read later, so
                // only the first row is printed.
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Full_Name")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Address")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("City")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Country")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Phone")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("E_Mail")));

            } while (cursor.moveToNext());
            cursor.close();
        } else {
            // An empty result leaves a single "" entry. The empty check on index 0 below then
            // skips the whole contact block, so indices 1 to 5 are never read.
            SignatureName = "";
            Contact_Information.add("");

        }

        Cursor coverLetter = db.getCoverLetter(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (coverLetter.moveToFirst()) {
            do {

                CoverLetterResume2.add(coverLetter.getString(coverLetter.getColumnIndex("Date")));
                CoverLetterResume2.add(coverLetter.getString(coverLetter.getColumnIndex("Address")));
                CoverLetterResume2.add(coverLetter.getString(coverLetter.getColumnIndex("Letter")));

            } while (coverLetter.moveToNext());
        } else {
            // With no cover letter row, the list passed on holds just one "" entry instead of the
            // usual date, address and letter triple.
            CoverLetterResume2.add("");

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

            // An empty result leaves one "" in every academic list. The empty check on
            // AcademicDegree then hides the section, and the per-index reads stay in range.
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


                // Interests and Skills are replaced on every row, so they keep only the last row's
                // values, while Strengths and Hobbies below collect values from every row. Split
                // does not trim, so "Java, SQL" yields "Java" and " SQL".
                Interests = Arrays.asList(cursor.getString(cursor.getColumnIndex("Interests")).split(","));
                Skills = Arrays.asList(cursor.getString(cursor.getColumnIndex("Skills")).split(","));
                // Strength must stay a growable ArrayList, because Hobbies are appended to it
                // later. A list straight from Arrays.asList cannot take those additions.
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

                // Each row is inserted at fixed positions 0 to 3, so a later row pushes the
                // earlier one back. With rows A and B the list becomes [B.Objective,
                // B.Declaration, B.Date, B.Place, A...], and indices 0 to 3, which are all that is
                // read, always hold the last row.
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

                // If several rows match, the last row's path is used.
                StoredPathofSignature = (cursor.getString(cursor.getColumnIndex("Sign_Path")));


            } while (cursor.moveToNext());
            cursor.close();
        } else {


            StoredPathofSignature = "";


        }

        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());

        if (cursor.moveToFirst()) {
            do {

                // If several rows match, the last row's path is used.
                StoredPathofPhoto = (cursor.getString(cursor.getColumnIndex("Photo_Path")));



            } while (cursor.moveToNext());
            cursor.close();
        } else {


            StoredPathofPhoto = "";


        }


        // The cover letter is added before everything else, so it comes ahead of the contact block
        // in the document.
        if (isCoverLetterChecked) {
            CoverLetter(document, CoverLetterResume2);
        }


        // Sections are shown or hidden based only on their first entry. Later entries are printed
        // even when they are empty.
        if (Contact_Information.get(0) != null && !Contact_Information.get(0).equals("")) {
            Paragraph p = new Paragraph();
            p.setFont(new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD));
            p.add("\n" + Contact_Information.get(0) + "\n");
            p.setFont(Helveticanormal);
            // long addresses are wrapped at the first space after 40 characters
            int charIndex = 40;
            if (Contact_Information.get(1).length() > 40) {
                while (!Character.isSpace(Contact_Information.get(1).charAt(charIndex))) {
                    charIndex++;
                }
                // The space at charIndex is dropped. For example, if the first space at or after
                // index 40 is at 43, the first line is characters 0 to 42 and the second line
                // starts at 44.
                String[] parts = {Contact_Information.get(1).substring(0, charIndex), Contact_Information.get(1).substring(charIndex + 1)};

                p.add(parts[0] + "\n");
                p.add(parts[1] + ", " + Contact_Information.get(2) + ", " + Contact_Information.get(3) + "\n");
            } else {
                p.add(Contact_Information.get(1) + ", " + Contact_Information.get(2) + ", " + Contact_Information.get(3) + "\n");
            }
            p.add("Email : " + Contact_Information.get(5) + "\n");
            p.add("Mobile: " + Contact_Information.get(4) + " ");

            p.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(p);

        }

        if (isPhotoChecked) {
            if(StoredPathofPhoto != null && !StoredPathofPhoto.equals("")) {

                Image  img = Image.getInstance(StoredPathofPhoto);
                img.setAlignment(Image.ALIGN_RIGHT);
                // This is an absolute position in points from the bottom-left corner of the
                // current page. The photo does not move with the text and can overlap it.
                // scaleToFit keeps the aspect ratio within an 80 by 80 box.
                img.setAbsolutePosition(470, 720);
                img.scaleToFit(80, 80);
                document.add(img);
            }
        }

        if (MissionStatement.get(0) != null && !MissionStatement.get(0).equals("")) {
            document.add(new Paragraph("Career Objective :", underlinedheading));
            Paragraph p = new Paragraph();

            p.setFont(Helveticanormal);
            p.add(MissionStatement.get(0) + "\n");
            p.setAlignment(Paragraph.ALIGN_JUSTIFIED);
            document.add(p);
        }

        if (AcademicDegree.get(0) != null && !AcademicDegree.get(0).equals("")) {
            document.add(new Paragraph("Academic Details :", underlinedheading));

            // Every row in this table must fill exactly 100 columns: a 5-column bullet plus a
            // 95-column text cell. If one colspan changes without the other, the following cells
            // move into the next row.
            PdfPTable table = new PdfPTable(100);
            table.setWidthPercentage(100);
            for (int j = 0; j < AcademicDegree.size(); j++) {
                // Any marks type containing "Percentage" gets a "%" suffix. For example, marks
                // "78" become "78%". Other types print the number bare.
                if (AcademicMarksType.get(j).contains("Percentage")) {
                    MarksType = "%";
                } else
                    MarksType = "";
                Phrase phrase = new Phrase(" ");
                phrase.setFont(normal);
                phrase.add(bullet);
                PdfPCell cellBullet = new PdfPCell(phrase);
                cellBullet.setBorder(Rectangle.NO_BORDER);
                cellBullet.setColspan(5);
                table.addCell(cellBullet);
                Paragraph AcademicDetails = new Paragraph();
                AcademicDetails.setFont(Helveticanormal);
                AcademicDetails.add(AcademicDegree.get(j) + " [" + AcademicPassingYear.get(j) + "] with aggregate of " + AcademicMarks.get(j) + MarksType + " from " + AcademicInstitute.get(j) + ".");
                PdfPCell cell = new PdfPCell(AcademicDetails);
                cell.setBorder(Rectangle.NO_BORDER);

                cell.setColspan(95);
                cell.setPaddingTop(5f);
                table.addCell(cell);
            }
            document.add(table);

        }

        if (ExperienceDesignation.get(0) != null && !ExperienceDesignation.get(0).equals("")) {
            document.add(new Paragraph("Work Experience :", underlinedheading));

            PdfPTable table = new PdfPTable(100);
            table.setWidthPercentage(100);
            for (int j = 0; j < ExperienceDesignation.size(); j++) {
                Phrase phrase = new Phrase(" ");
                phrase.setFont(normal);
                phrase.add(bullet);
                PdfPCell cellBullet = new PdfPCell(phrase);
                cellBullet.setBorder(Rectangle.NO_BORDER);
                cellBullet.setColspan(5);
                table.addCell(cellBullet);
                Paragraph ExperienceDetails = new Paragraph();
                ExperienceDetails.setFont(Helveticanormal);
                // The role goes on its own line, and only when it is non-empty. Otherwise the
                // sentence ends without a period.
                if (ExperienceRole.get(j) != null && !ExperienceRole.get(j).equals("")) {
                    ExperienceDetails.add("Worked as " + ExperienceDesignation.get(j) + " in " + ExperienceOrganization.get(j) + " from " + ExperienceDurationFrom.get(j) + " to " + ExperienceDurationTo.get(j) + ".\nRole: " + ExperienceRole.get(j));


                } else {
                    ExperienceDetails.add("Worked as " + ExperienceDesignation.get(j) + " in " + ExperienceOrganization.get(j) + " from " + ExperienceDurationFrom.get(j) + " to " + ExperienceDurationTo.get(j));

                }
                PdfPCell cell = new PdfPCell(ExperienceDetails);
                cell.setBorder(Rectangle.NO_BORDER);

                cell.setColspan(95);
                cell.setPaddingTop(5f);
                table.addCell(cell);
            }
            document.add(table);
        }

        if (ProjectTitle.get(0) != null && !ProjectTitle.get(0).equals("")) {
            document.add(new Paragraph("Project Details :", underlinedheading));

            PdfPTable table = new PdfPTable(100);
            table.setWidthPercentage(100);
            for (int i = 0; i < ProjectTitle.size(); i++) {

                // Project rows are also 100 columns wide: 2 for the bullet or spacer, 13 for the
                // label, 2 for the colon and 83 for the value. Lines after the title use a blank
                // 2-column spacer in place of the bullet, so the labels stay lined up.
                PdfPCell cellBullet = new PdfPCell();
                cellBullet.addElement(bullet);
                cellBullet.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellBullet.setBorder(Rectangle.NO_BORDER);
                cellBullet.setColspan(2);
                table.addCell(cellBullet);

                Paragraph pt = new Paragraph("Title", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));

                PdfPCell cell = new PdfPCell(pt);
                cell.setBorder(Rectangle.NO_BORDER);
                cell.setColspan(13);
                cell.setPaddingTop(5f);

                table.addCell(cell);

                cell = new PdfPCell(new Phrase(":"));
                cell.setBorder(Rectangle.NO_BORDER);
                cell.setColspan(2);
                table.addCell(cell);
                Paragraph pt1 = new Paragraph();
                pt1.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));

                pt1.add(ProjectTitle.get(i) + "\n");

                cell = new PdfPCell(pt1);
                cell.setBorder(Rectangle.NO_BORDER);

                cell.setColspan(83);
                cell.setPaddingTop(5f);
                table.addCell(cell);

                PdfPCell cellSpace = new PdfPCell(new Phrase(" "));
                cellSpace.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellSpace.setBorder(Rectangle.NO_BORDER);
                cellSpace.setColspan(2);
                table.addCell(cellSpace);


                Paragraph pd = new Paragraph("Description", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));

                PdfPCell cell1 = new PdfPCell(pd);
                cell1.setBorder(Rectangle.NO_BORDER);
                cell1.setColspan(13);
                cell1.setPaddingTop(5f);
                table.addCell(cell1);

                cell1 = new PdfPCell(new Phrase(":"));
                cell1.setBorder(Rectangle.NO_BORDER);
                cell1.setColspan(2);
                table.addCell(cell1);
                Paragraph pd1 = new Paragraph();
                pd1.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));

                pd1.add(ProjectDescription.get(i) + "\n");

                cell1 = new PdfPCell(pd1);
                cell1.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
                cell1.setBorder(Rectangle.NO_BORDER);
                cell1.setColspan(83);
                cell1.setPaddingTop(5f);
                table.addCell(cell1);

                cellSpace = new PdfPCell(new Phrase(" "));
                cellSpace.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellSpace.setBorder(Rectangle.NO_BORDER);
                cellSpace.setColspan(2);
                table.addCell(cellSpace);


                Paragraph pdu = new Paragraph("Duration", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));

                PdfPCell cell2 = new PdfPCell(pdu);
                cell2.setBorder(Rectangle.NO_BORDER);
                cell2.setColspan(13);
                cell2.setPaddingTop(5f);
                table.addCell(cell2);

                cell2 = new PdfPCell(new Phrase(":"));
                cell2.setBorder(Rectangle.NO_BORDER);
                cell2.setColspan(2);
                table.addCell(cell2);
                Paragraph pw2 = new Paragraph();
                pw2.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));

                pw2.add(ProjectDuration.get(i) + "\n");

                cell2 = new PdfPCell(pw2);
                cell2.setBorder(Rectangle.NO_BORDER);
                cell2.setColspan(83);
                cell2.setPaddingTop(5f);
                table.addCell(cell2);

                PdfPCell cellspace = new PdfPCell(new Phrase(" "));
                cellspace.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellspace.setBorder(Rectangle.NO_BORDER);
                cellspace.setColspan(2);
                table.addCell(cellspace);


                Paragraph pr = new Paragraph("Role", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));

                PdfPCell cell3 = new PdfPCell(pr);
                cell3.setBorder(Rectangle.NO_BORDER);
                cell3.setColspan(13);
                cell3.setPaddingTop(5f);
                table.addCell(cell3);

                cell3 = new PdfPCell(new Phrase(":"));
                cell3.setBorder(Rectangle.NO_BORDER);
                cell3.setColspan(2);
                table.addCell(cell3);
                Paragraph pt3 = new Paragraph();
                pt3.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));

                pt3.add(ProjectRole.get(i) + "\n");

                cell3 = new PdfPCell(pt3);
                cell3.setBorder(Rectangle.NO_BORDER);
                cell3.setColspan(83);
                cell3.setPaddingTop(5f);
                table.addCell(cell3);

                PdfPCell cellspaceb = new PdfPCell(new Phrase(" "));
                cellspaceb.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellspaceb.setBorder(Rectangle.NO_BORDER);
                cellspaceb.setColspan(2);
                table.addCell(cellspaceb);

                Paragraph ptb = new Paragraph("Team Size", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));

                PdfPCell cellb = new PdfPCell(ptb);
                cellb.setBorder(Rectangle.NO_BORDER);
                cellb.setColspan(13);
                cellb.setPaddingTop(5f);
                table.addCell(cellb);

                cellb = new PdfPCell(new Phrase(":"));
                cellb.setBorder(Rectangle.NO_BORDER);
                cellb.setColspan(2);
                table.addCell(cellb);
                Paragraph ptb2 = new Paragraph();
                ptb2.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));

                // The extra newline after team size adds space before the next project.
                ptb2.add(ProjectTeamSize.get(i) + "\n" + "\n");

                cellb = new PdfPCell(ptb2);
                cellb.setBorder(Rectangle.NO_BORDER);
                cellb.setColspan(83);
                cellb.setPaddingTop(5f);
                table.addCell(cellb);

            }
            document.add(table);
        }
        // Each entry becomes its own bulleted line with two spaces after the bullet. A trailing
        // blank line separates this list from the next heading.
        if (Interests.get(0) != null && !Interests.get(0).equals("")) {
            document.add(new Paragraph("Field of Interest :", underlinedheading));

            Paragraph p5 = new Paragraph();
            p5.setFont(Helveticanormal);
            for (int i = 0; i < Interests.size(); i++) {
                p5.add(bullet);
                p5.add("  " + Interests.get(i) + "\n");

            }
            p5.add("\n");
            document.add(p5);

        }
        if (Skills.get(0) != null && !Skills.get(0).equals("")) {
            document.add(new Paragraph("Skills :", underlinedheading));

            Paragraph p5 = new Paragraph();
            p5.setFont(Helveticanormal);
            for (int i = 0; i < Skills.size(); i++) {
                p5.add(bullet);
                p5.add("  " + Skills.get(i) + "\n");

            }
            p5.add("\n");
            document.add(p5);

        }
        String Text;
        // When both lists have content, hobbies are appended to Strength and printed as one
        // combined list under a merged heading. Hobbies get their own section only when strengths
        // are empty.
        if (Strength.get(0) != null && !Strength.get(0).equals("")) {
            if (Hobbies.get(0).equals("") || Hobbies.get(0) == null) {
                Text = "Strengths";
            } else {
                for (int i = 0; i < Hobbies.size(); i++) {
                    Strength.add(Hobbies.get(i));
                }
                Text = "Strengths & Hobbies :";
            }
            document.add(new Paragraph(Text, underlinedheading));

            Paragraph p5 = new Paragraph();
            p5.setFont(Helveticanormal);
            for (int i = 0; i < Strength.size(); i++) {
                p5.add(bullet);
                p5.add("  " + Strength.get(i) + "\n");

            }
            p5.add("\n");
            document.add(p5);

        } else if (Hobbies.get(0) != null && !Hobbies.get(0).equals("")) {
            document.add(new Paragraph("Hobbies :", underlinedheading));

            Paragraph p5 = new Paragraph();
            p5.setFont(Helveticanormal);
            for (int i = 0; i < Hobbies.size(); i++) {
                p5.add(bullet);
                p5.add("  " + Hobbies.get(i) + "\n");

            }
            p5.add("\n");
            document.add(p5);
        }


        if (ReferenceName.get(0) != null && !ReferenceName.get(0).equals("")) {

            document.add(new Paragraph("Reference :", underlinedheading));
            Paragraph p7 = new Paragraph();
            p7.setFont(Helveticanormal);
            for (int i = 0; i < ReferenceName.size(); i++) {
                // setFont only affects text added after it. Switching fonts inside the loop makes
                // each name bold while the details below it stay in the normal font.
                p7.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                p7.add(ReferenceName.get(i) + "\n");
                p7.setFont(Helveticanormal);

                p7.add(ReferenceDesignation.get(i) + "\n" + ReferenceOrganization.get(i) + "\n" + ReferenceEmail.get(i) + "\n" + ReferencePhone.get(i) + "\n\n");

            }
            document.add(p7);


        }
        // The declaration, date and place come from indices 1 to 3 of MissionStatement, which hold
        // the last mission row.
        if (MissionStatement.get(1) != null && !MissionStatement.get(1).equals("")) {
            document.add(new Paragraph("Declaration :", underlinedheading));
            Paragraph p = new Paragraph();

            p.setFont(Helveticanormal);
            p.add(MissionStatement.get(1) + "\nDate:   " + MissionStatement.get(2) + "\nPlace:  " + MissionStatement.get(3));

            p.setAlignment(Paragraph.ALIGN_JUSTIFIED);
            document.add(p);
        }

        if (isSignatureChecked) {
            if (StoredPathofSignature != null && !StoredPathofSignature.equals("")) {

                Image sign = Image.getInstance(StoredPathofSignature );
                sign.setAlignment(Image.ALIGN_RIGHT);
                // Unlike the photo, the signature flows after the declaration and is
                // right-aligned. It is scaled to fit a 50 by 50 box.
                sign.scaleToFit(50, 50);
                document.add(sign);
            }
        }
        // The name is printed inside parentheses even when no contact row exists. In that case
        // SignatureName is "" and the output is "()".
        if (isSignNameChecked) {
            Paragraph ps =new Paragraph("("+SignatureName+")",Helveticanormal);
            ps.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(ps);
        }
    }
}
