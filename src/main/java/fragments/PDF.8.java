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

public class PDF extends Fragment implements AdapterView.OnItemClickListener{
    DbHelper db;
    Cursor cursor;
    SessionManager session;
    String SignatureName, StoredPathofSignature, StoredPathofPhoto, MarksType;

    /**
     * All four options default to false, so cover letter, photo, signature and name line are left
     * out unless set before Resume7 runs.
     */
    Boolean isCoverLetterChecked = false, isPhotoChecked = false, isSignatureChecked = false, isSignNameChecked = false;
    List<String> Contact_Information, AcademicDegree, AcademicInstitute, AcademicMarksType, AcademicMarks, AcademicPassingType, AcademicPassingYear;
    List<String> ExperienceDesignation, ExperienceDurationFrom, ExperienceDurationTo, ExperienceEmploymentType, ExperienceOrganization, ExperienceRole;
    List<String> ProjectTitle, ProjectDescription, ProjectDuration, ProjectTeamSize, ProjectRole;
    List<String> Interests, Skills, Strength, Hobbies;
    List<String> ReferenceName, ReferenceDesignation, ReferenceOrganization, ReferenceEmail, ReferencePhone;
    List<String> MissionStatement;
    /**
     * One shade for every section heading bar; the heading text on it is white.
     */
    BaseColor headingColor = WebColors.getRGBColor("#404040");

    Font Helveticanormal = new Font(Font.FontFamily.HELVETICA, 10);
    Font normal = new Font(Font.FontFamily.TIMES_ROMAN, 12);
    /**
     * A single Chunk is reused for every bullet in every section.
     */
    Chunk bullet = new Chunk(String.valueOf('l'), bulletFont);

    /**
     * Builds resume layout 7 into an already opened document for the resume and profile names held
     * in the session. All data is read first, then written in a fixed order: cover letter,
     * contact, photo, objective, academics, experience, projects, interests, skills, strengths and
     * hobbies, reference, declaration, signature, name. Image.getInstance on a stored path can
     * throw IOException, which propagates to the caller.
     */
    public void Resume7(Document document) throws DocumentException, IOException{
        // All lists are rebuilt on every call so a second run does not print the previous run's
        // rows next to the new ones.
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

        // Fetch data from Database
        cursor = db.getContact_Information(session.getPrefsResumeName(), session.getPrefsProfileName());
        if(cursor.moveToFirst()){
            do {
                // Each row appends six entries in the fixed order name, address, city, country,
                // phone, e-mail, and the contact block reads them as indexes 0 to 5. With several
                // rows only the first six are printed, while SignatureName ends up with the last
                // row's name.
                SignatureName = cursor.getString(cursor.getColumnIndex("Full_Name"));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Full_Name")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Address")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("City")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Country")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Phone")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("E_Mail")));
            }while (cursor.moveToNext());
            cursor.close();
        }else{
            // Every empty branch stores a "" placeholder because each section below tests get(0)
            // of its list before printing. Without it, get(0) on an empty list throws
            // IndexOutOfBoundsException. Here only index 0 exists, so reads of indexes 1 to 5 must
            // stay inside the name check below.
            SignatureName = "";
            Contact_Information.add("");
        }
        cursor = db.getAcademics(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()){
            do{
                // These six lists are parallel: each row adds exactly one entry to each, so index
                // i refers to the same degree in all of them. The academics loop indexes all six
                // by the size of AcademicDegree.
                AcademicDegree.add(cursor.getString(cursor.getColumnIndex("Degree")));
                AcademicInstitute.add(cursor.getString(cursor.getColumnIndex("Institute")));
                AcademicMarksType.add(cursor.getString(cursor.getColumnIndex("Marks_type")));
                AcademicMarks.add(cursor.getString(cursor.getColumnIndex("Marks")));
                AcademicPassingType.add(cursor.getString(cursor.getColumnIndex("Passing_Status")));
                AcademicPassingYear.add(cursor.getString(cursor.getColumnIndex("Passing_Year")));
            }while(cursor.moveToNext());
            cursor.close();
        }else{
            AcademicDegree.add("");
            AcademicInstitute.add("");
            AcademicMarksType.add("");
            AcademicMarks.add("");
            AcademicPassingType.add("");
            AcademicPassingYear.add("");
        }
        cursor = db.getExperience(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()){
            do{
                ExperienceDesignation.add(cursor.getString(cursor.getColumnIndex("Designation")));
                ExperienceDurationFrom.add(cursor.getString(cursor.getColumnIndex("Duration_From")));
                ExperienceDurationTo.add(cursor.getString(cursor.getColumnIndex("Duration_To")));
                ExperienceEmploymentType.add(cursor.getString(cursor.getColumnIndex("Employment_Status")));
                ExperienceOrganization.add(cursor.getString(cursor.getColumnIndex("Organization")));
                ExperienceRole.add(cursor.getString(cursor.getColumnIndex("Role")));
            }while(cursor.moveToNext());
            cursor.close();
        }else{
            ExperienceDesignation.add("");
            ExperienceDurationFrom.add("");
            ExperienceDurationTo.add("");
            ExperienceEmploymentType.add("");
            ExperienceOrganization.add("");
            ExperienceRole.add("");
        }
        cursor = db.getProject(session.getPrefsResumeName(), session.getPrefsProfileName());
        if(cursor.moveToFirst()){
            do{
                ProjectTitle.add(cursor.getString(cursor.getColumnIndex("Project_Title")));
                ProjectDescription.add(cursor.getString(cursor.getColumnIndex("Description")));
                ProjectDuration.add(cursor.getString(cursor.getColumnIndex("Duration")));
                ProjectTeamSize.add(cursor.getString(cursor.getColumnIndex("Team_Size")));
                ProjectRole.add(cursor.getString(cursor.getColumnIndex("Role")));
            }while (cursor.moveToNext());
            cursor.close();
        }else{
            ProjectTitle.add("");
            ProjectDescription.add("");
            ProjectDuration.add("");
            ProjectTeamSize.add("");
            ProjectRole.add("");
        }
        cursor = db.getActivities(session.getPrefsResumeName(), session.getPrefsProfileName());
        if(cursor.moveToFirst()){
            do{
                // Interests and Skills are replaced on every row, so only the last row's values
                // survive, while Strength and Hobbies accumulate across rows. After this
                // assignment Interests and Skills are fixed-size lists from Arrays.asList, and
                // adding to them throws UnsupportedOperationException. split keeps spaces around
                // items, so "Java, SQL" gives "Java" and " SQL". An empty column gives [""], which
                // hides the section the same way as having no row.
                Interests = Arrays.asList(cursor.getString(cursor.getColumnIndex("Interests")).split(","));
                Skills = Arrays.asList(cursor.getString(cursor.getColumnIndex("Skills")).split(","));
                Strength.addAll(Arrays.asList(cursor.getString(cursor.getColumnIndex("Strengths")).split(",")));
                Hobbies.addAll(Arrays.asList(cursor.getString(cursor.getColumnIndex("Hobbies")).split(",")));
            }while(cursor.moveToNext());
            cursor.close();
        }else{
            Interests.add("");
            Skills.add("");
            Strength.add("");
            Hobbies.add("");
        }
        cursor = db.getReference(session.getPrefsResumeName(), session.getPrefsProfileName());
        if(cursor.moveToFirst()){
            do{
                ReferenceName.add(cursor.getString(cursor.getColumnIndex("Full_Name")));
                ReferenceDesignation.add(cursor.getString(cursor.getColumnIndex("Designation")));
                ReferenceOrganization.add(cursor.getString(cursor.getColumnIndex("Organization")));
                ReferenceEmail.add(cursor.getString(cursor.getColumnIndex("E_Mail")));
                ReferencePhone.add(cursor.getString(cursor.getColumnIndex("Phone")));
            }while(cursor.moveToNext());
            cursor.close();
        }else{
            ReferenceName.add("");
            ReferenceDesignation.add("");
            ReferenceOrganization.add("");
            ReferenceEmail.add("");
            ReferencePhone.add("");
        }
        cursor = db.getMission(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()){
            do{
                // add(index, ...) inserts rather than replaces. One row therefore yields
                // [Objective, Declaration, Date, Place]. A second row is inserted in front and
                // pushes the first row to indexes 4 to 7, so indexes 0 to 3 hold the last row
                // read. The objective and declaration blocks below read only indexes 0 to 3.
                MissionStatement.add(0, cursor.getString(cursor.getColumnIndex("Objective")));
                MissionStatement.add(1, cursor.getString(cursor.getColumnIndex("Declaration")));
                MissionStatement.add(2, cursor.getString(cursor.getColumnIndex("Date")));
                MissionStatement.add(3, cursor.getString(cursor.getColumnIndex("Place")));
            }while (cursor.moveToNext());
            cursor.close();
        }else{
            MissionStatement.add(0, "");
            MissionStatement.add(1, "");
            MissionStatement.add(2, "");
            MissionStatement.add(3, "");
        }
        cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
        if(cursor.moveToFirst()){
            do{
                // With several rows the last path read wins; with none the path is "", which skips
                // the signature image.
                StoredPathofSignature = cursor.getString(cursor.getColumnIndex("Sign_Path"));
            }while(cursor.moveToNext());
            cursor.close();
        }else{
            StoredPathofSignature = "";
        }
        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
        if(cursor.moveToFirst()){
            do{
                // Same rule as the signature: last row wins, and "" skips the photo.
                StoredPathofPhoto = cursor.getString(cursor.getColumnIndex("Photo_Path"));
            }while (cursor.moveToNext());
            cursor.close();
        }else{
            StoredPathofPhoto = "";
        }

        List<String> coverLetter = new ArrayList<>();
        // This local cursor shadows the field, so the field still refers to the photo query's
        // cursor. Each cover letter row adds Date, Address and Letter in that order; with no row
        // the list holds a single "".
        Cursor cursor = db.getCoverLetter(session.getPrefsResumeName(), session.getPrefsProfileName());
        if(cursor.moveToFirst()){
            do{
                coverLetter.add(cursor.getString(cursor.getColumnIndex("Date")));
                coverLetter.add(cursor.getString(cursor.getColumnIndex("Address")));
                coverLetter.add(cursor.getString(cursor.getColumnIndex("Letter")));
            }while (cursor.moveToNext());
        }else{
            coverLetter.add("");
        }

        // Creating Cover Letter
        if(isCoverLetterChecked){
            // Written first, so the cover letter comes before every resume section in the
            // document.
            CoverLetter(document, coverLetter);
        }

        // Contact Details
        if(!Contact_Information.get(0).equals("") && Contact_Information.get(0) != null) {
            Paragraph contact_header = new Paragraph();
            contact_header.setFont(new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD));
            contact_header.add("\n" + Contact_Information.get(0) + "\n");
            contact_header.setFont(Helveticanormal);
            if(Contact_Information.get(1).length() > 40) {
                // Break a long address at the first whitespace from position 40 on
                int index = 40;
                // Worked number: take a 52-character address whose first whitespace at or after
                // position 40 is at 44. Characters 0 to 43 go on the first line, 45 onward on the
                // second, and the space at 44 is dropped. With no whitespace from 40 on, index
                // reaches the length, the whole address stays on line one, and the second line
                // starts with ", " before the city.
                while(index < Contact_Information.get(1).length() && !Character.isSpace(Contact_Information.get(1).charAt(index))){
                    index++;
                }
                String[] parts = new String[2];
                parts[0] = Contact_Information.get(1).substring(0, index);
                // The guard keeps substring(index + 1) from running past the end when no break
                // point was found.
                parts[1] = index < Contact_Information.get(1).length() ? Contact_Information.get(1).substring(index + 1) : "";
                contact_header.add(parts[0] + "\n");
                contact_header.add(parts[1] + ", " + Contact_Information.get(2) + ", " + Contact_Information.get(3) + "\n");
            }else{
                contact_header.add(Contact_Information.get(1) + ", " + Contact_Information.get(2) + ", " + Contact_Information.get(3) + "\n");
            }
            contact_header.add("Email : " + Contact_Information.get(5) + "\n");
            contact_header.add("Mobile: " + Contact_Information.get(4) + " ");
            contact_header.setSpacingAfter(5);
            contact_header.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(contact_header);
        }
        // End Contact Details

        // Photo
        if(isPhotoChecked){
            if(!StoredPathofPhoto.equals("") && StoredPathofPhoto != null) {
                Image photo = Image.getInstance(StoredPathofPhoto);
                photo.setAlignment(Element.ALIGN_RIGHT);
                // The photo is placed at a fixed point, 470 across and 725 up in PDF units from
                // the page's lower-left corner, outside the text flow, so it does not push the
                // contact text down. scaleToFit keeps the aspect ratio inside an 80 by 80 box.
                photo.setAbsolutePosition(470, 725);
                photo.scaleToFit(80, 80);
                document.add(photo);
            }
        }
        // End Photo

        // Objective Statement
        Font white_font1 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
        // Index 0 of MissionStatement is the objective; the heading bar and the text are both
        // skipped when it is empty.
        if(!MissionStatement.get(0).equals("") && MissionStatement.get(0) != null){
            PdfPTable obj = new PdfPTable(1);
            obj.setWidthPercentage(100);
            PdfPCell objective = new PdfPCell(new Paragraph("OBJECTIVE\n", white_font1));
            objective.setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT);
            objective.setBackgroundColor(headingColor);
            obj.addCell(objective);
            document.add(obj);

            Paragraph p = new Paragraph();
            p.setFont(Helveticanormal);
            p.add(MissionStatement.get(0) + "\n");
            p.setAlignment(Paragraph.ALIGN_JUSTIFIED);
            p.setSpacingAfter(5);

            document.add(p);
        }
        // End of Objective Statement

        // Academics
        if(!AcademicDegree.get(0).equals("") && AcademicDegree.get(0) != null) {
            PdfPTable head = new PdfPTable(1);
            head.setWidthPercentage(100);
            Font white_font = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell pdfPHead = new PdfPCell(new Paragraph("ACADEMIC DETAILS\n", white_font));
            pdfPHead.setBorder(Rectangle.BOX);
            pdfPHead.setBackgroundColor(headingColor);
            head.addCell(pdfPHead);
            document.add(head);

            // A 100-column grid makes colspans read as percentages of the width: 90 plus 10 for
            // the degree line, 20 plus 80 for each label and value line. Each line's spans must
            // add up to 100, or later cells shift into the wrong columns.
            PdfPTable acad = new PdfPTable(100);
            acad.setWidthPercentage(100);
            Paragraph p = new Paragraph();
            p.setFont(Helveticanormal);
            for (int i = 0; i < AcademicDegree.size(); i++) {
                // Any marks type containing "Percentage" gets a "%" suffix, so marks "78" print as
                // ": 78%". Any other type prints the bare value. MarksType is a field overwritten
                // on every pass.
                if(AcademicMarksType.get(i).contains("Percentage")){
                    MarksType = "%";
                }else{
                    MarksType = "";
                }
                PdfPTable small_table = new PdfPTable(100);
                small_table.setWidthPercentage(100);
                PdfPCell pdfPCell = new PdfPCell();
                Phrase a = new Phrase();
                a.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                a.add("   " + AcademicDegree.get(i));
                pdfPCell.addElement(a);
                pdfPCell.setColspan(90);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                acad.addCell(pdfPCell);
                pdfPCell = new PdfPCell();
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(10);
                acad.addCell(pdfPCell);

                pdfPCell = new PdfPCell();
                a = new Phrase();
                a.setFont(normal);
                a.add("    Institution       ");
                pdfPCell.addElement(a);
                pdfPCell.setColspan(20);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                acad.addCell(pdfPCell);
                pdfPCell = new PdfPCell();
                a = new Phrase();
                a.setFont(normal);
                a.add(": " + AcademicInstitute.get(i));
                pdfPCell.addElement(a);
                pdfPCell.setColspan(80);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                acad.addCell(pdfPCell);

                pdfPCell = new PdfPCell();
                a = new Phrase();
                a.setFont(normal);
                a.add("    Year of Passing   ");
                pdfPCell.addElement(a);
                pdfPCell.setColspan(20);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                acad.addCell(pdfPCell);
                pdfPCell = new PdfPCell();
                a = new Phrase();
                a.setFont(normal);
                a.add(": " + AcademicPassingYear.get(i));
                pdfPCell.addElement(a);
                pdfPCell.setColspan(80);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                acad.addCell(pdfPCell);

                pdfPCell = new PdfPCell();
                a = new Phrase();
                a.setFont(normal);
                a.add("    Marks             ");
                pdfPCell.addElement(a);
                pdfPCell.setColspan(20);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                acad.addCell(pdfPCell);
                pdfPCell = new PdfPCell();
                a = new Phrase();
                a.setFont(normal);
                a.add(": " + AcademicMarks.get(i) + MarksType);
                pdfPCell.addElement(a);
                pdfPCell.setColspan(80);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                acad.addCell(pdfPCell);
            }
            acad.setSpacingAfter(5);
            document.add(acad);
        }
        // End of Academics

        // Work Experience
        if(!ExperienceDesignation.get(0).equals("") && ExperienceDesignation.get(0) != null) {
            PdfPTable head1 = new PdfPTable(1);
            head1.setWidthPercentage(100);
            Font white_font2 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell pdfPHead1 = new PdfPCell(new Paragraph("WORK EXPERIENCE\n", white_font2));
            pdfPHead1.setBorder(Rectangle.BOX);
            pdfPHead1.setBackgroundColor(headingColor);
            head1.addCell(pdfPHead1);
            document.add(head1);

            // Each entry takes 5 columns for the bullet and 95 for the sentence.
            PdfPTable work = new PdfPTable(100);
            work.setWidthPercentage(100);
            for (int i = 0; i < ExperienceDesignation.size(); i++) {
                Phrase p1 = new Phrase(" ");
                p1.setFont(normal);
                p1.add(bullet);
                PdfPCell pdfPCell = new PdfPCell(p1);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(5);
                work.addCell(pdfPCell);
                Paragraph p = new Paragraph();
                p.setFont(Helveticanormal);
                // The "Role:" line is added only when a role is stored. The rest of the sentence
                // is printed even if its parts are empty.
                if(!ExperienceRole.get(i).equals("") && ExperienceRole.get(i) != null) {
                    p.add("Worked as " + ExperienceDesignation.get(i) + " in " + ExperienceOrganization.get(i) + " from " + ExperienceDurationFrom.get(i) + " to " + ExperienceDurationTo.get(i) + ".\nRole: " + ExperienceRole.get(i));
                }else{
                    p.add("Worked as " + ExperienceDesignation.get(i) + " in " + ExperienceOrganization.get(i) + " from " + ExperienceDurationFrom.get(i) + " to " + ExperienceDurationTo.get(i));
                }
                pdfPCell = new PdfPCell(p);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(95);
                pdfPCell.setPaddingTop(5);
                work.addCell(pdfPCell);
            }
            work.setSpacingAfter(5);
            document.add(work);
        }
        // End of Experience

        // Projects
        if(ProjectTitle.get(0) != null && !ProjectTitle.get(0).equals("")) {
            PdfPTable head2 = new PdfPTable(1);
            head2.setWidthPercentage(100);
            Font white_font3 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell pdfPHead2 = new PdfPCell(new Paragraph("PROJECT DETAILS\n", white_font3));
            pdfPHead2.setBorder(Rectangle.BOX);
            pdfPHead2.setBackgroundColor(headingColor);
            head2.addCell(pdfPHead2);
            document.add(head2);

            // Each project line takes 2 + 13 + 2 + 83 = 100 columns: bullet or blank, label,
            // colon, value. Lines after the title use an empty 2-column cell in place of the
            // bullet so the labels stay aligned.
            PdfPTable project = new PdfPTable(100);
            project.setWidthPercentage(100);
            for (int i = 0; i < ProjectTitle.size(); i++) {
                PdfPCell pdfPCell = new PdfPCell();
                pdfPCell.addElement(bullet);
                pdfPCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(2);
                project.addCell(pdfPCell);
                Paragraph p = new Paragraph("Title", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                pdfPCell = new PdfPCell(p);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(13);
                pdfPCell.setPaddingTop(5);
                project.addCell(pdfPCell);
                pdfPCell = new PdfPCell(new Phrase(":"));
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(2);
                project.addCell(pdfPCell);
                p = new Paragraph();
                p.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));
                p.add(ProjectTitle.get(i) + "\n");
                pdfPCell = new PdfPCell(p);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(83);
                pdfPCell.setPaddingTop(5);
                project.addCell(pdfPCell);

                pdfPCell = new PdfPCell();
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(2);
                project.addCell(pdfPCell);
                p = new Paragraph("Description", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                pdfPCell = new PdfPCell(p);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(13);
                pdfPCell.setPaddingTop(5);
                project.addCell(pdfPCell);
                pdfPCell = new PdfPCell(new Phrase(":"));
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(2);
                project.addCell(pdfPCell);
                p = new Paragraph();
                p.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));
                p.add(ProjectDescription.get(i) + "\n");
                pdfPCell = new PdfPCell(p);
                pdfPCell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(83);
                pdfPCell.setPaddingTop(5);
                project.addCell(pdfPCell);

                pdfPCell = new PdfPCell();
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(2);
                project.addCell(pdfPCell);
                p = new Paragraph("Duration", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                pdfPCell = new PdfPCell(p);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(13);
                pdfPCell.setPaddingTop(5);
                project.addCell(pdfPCell);
                pdfPCell = new PdfPCell(new Phrase(":"));
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(2);
                project.addCell(pdfPCell);
                p = new Paragraph();
                p.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));
                p.add(ProjectDuration.get(i) + "\n");
                pdfPCell = new PdfPCell(p);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(83);
                pdfPCell.setPaddingTop(5);
                project.addCell(pdfPCell);

                pdfPCell = new PdfPCell();
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(2);
                project.addCell(pdfPCell);
                p = new Paragraph("Role", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                pdfPCell = new PdfPCell(p);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(13);
                pdfPCell.setPaddingTop(5);
                project.addCell(pdfPCell);
                pdfPCell = new PdfPCell(new Phrase(":"));
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(2);
                project.addCell(pdfPCell);
                p = new Paragraph();
                p.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));
                p.add(ProjectRole.get(i) + "\n");
                pdfPCell = new PdfPCell(p);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(83);
                pdfPCell.setPaddingTop(5);
                project.addCell(pdfPCell);

                pdfPCell = new PdfPCell();
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(2);
                project.addCell(pdfPCell);
                p = new Paragraph("Team Size", new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                pdfPCell = new PdfPCell(p);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(13);
                pdfPCell.setPaddingTop(5);
                project.addCell(pdfPCell);
                pdfPCell = new PdfPCell(new Phrase(":"));
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(2);
                project.addCell(pdfPCell);
                p = new Paragraph();
                p.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 10));
                p.add(ProjectTeamSize.get(i));
                pdfPCell = new PdfPCell(p);
                pdfPCell.setBorder(Rectangle.NO_BORDER);
                pdfPCell.setColspan(83);
                pdfPCell.setPaddingTop(5);
                project.addCell(pdfPCell);
            }
            project.setSpacingAfter(5);
            document.add(project);
        }
        // End of Projects

        // Interests
        if(!Interests.get(0).equals("") && Interests.get(0) != null) {
            PdfPTable head3 = new PdfPTable(1);
            head3.setWidthPercentage(100);
            Font white_font4 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell pdfPHead3 = new PdfPCell(new Paragraph("FIELD OF INTEREST\n", white_font4));
            pdfPHead3.setBorder(Rectangle.BOX);
            pdfPHead3.setBackgroundColor(headingColor);
            head3.addCell(pdfPHead3);
            document.add(head3);

            Paragraph p = new Paragraph();
            p.setFont(Helveticanormal);
            for (int i = 0; i < Interests.size(); i++) {
                p.add(bullet);
                p.add("  " + Interests.get(i) + "\n");
            }
            p.setSpacingAfter(5);
            document.add(p);
        }
        // End of Interests

        // Skills
        if(!Skills.get(0).equals("") && Skills.get(0) != null) {
            PdfPTable head4 = new PdfPTable(1);
            head4.setWidthPercentage(100);
            Font white_font5 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell pdfPHead4 = new PdfPCell(new Paragraph("SKILLS\n", white_font5));
            pdfPHead4.setBorder(Rectangle.BOX);
            pdfPHead4.setBackgroundColor(headingColor);
            head4.addCell(pdfPHead4);
            document.add(head4);

            Paragraph p = new Paragraph();
            p.setFont(Helveticanormal);
            for (int i = 0; i < Skills.size(); i++) {
                p.add(bullet);
                p.add("  " + Skills.get(i) + "\n");
            }
            p.setSpacingAfter(5);
            document.add(p);
        }
        // End of Skills

        // Strengths and Hobbies
        // Strengths
        if(!Strength.get(0).equals("") && Strength.get(0) != null) {
            String string;
            // Hobbies
            if(!Hobbies.get(0).equals("") && Hobbies.get(0) != null) {
                for(int i = 0; i < Hobbies.size(); i++) {
                    Strength.add(Hobbies.get(i));
                }
                string = "STRENGTHS & HOBBIES\n";
            }else{
                // Strengths only
                string = "STRENGTHS\n";
            }
            PdfPTable head5 = new PdfPTable(1);
            head5.setWidthPercentage(100);
            Font white_font6 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell pdfPHead5 = new PdfPCell(new Paragraph(string, white_font6));
            pdfPHead5.setBorder(Rectangle.BOX);
            pdfPHead5.setBackgroundColor(headingColor);
            head5.addCell(pdfPHead5);
            document.add(head5);

            Paragraph p = new Paragraph();
            p.setFont(Helveticanormal);
            for (int i = 0; i < Strength.size(); i++) {
                p.add(bullet);
                p.add("  " + Strength.get(i) + "\n");
            }
            p.setSpacingAfter(5);
            document.add(p);
        } else {
            // Hobbies only
            if (!Hobbies.get(0).equals("") && Hobbies.get(0) != null) {
                PdfPTable head6 = new PdfPTable(1);
                head6.setWidthPercentage(100);
                Font white_font6 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
                PdfPCell pdfPHead6 = new PdfPCell(new Paragraph("HOBBIES" + "\n", white_font6));
                pdfPHead6.setBorder(Rectangle.BOX);
                pdfPHead6.setBackgroundColor(headingColor);
                head6.addCell(pdfPHead6);
                document.add(head6);

                Paragraph p = new Paragraph();
                p.setFont(Helveticanormal);
                for (int i = 0; i < Hobbies.size(); i++) {
                    p.add(bullet);
                    p.add("  " + Hobbies.get(i) + "\n");
                }
                p.setSpacingAfter(5);
                document.add(p);
            }
        }
        // End of Strengths and Hobbies

        // Reference
        if(!ReferenceName.get(0).equals("") && ReferenceName.get(0) != null) {
            PdfPTable head7 = new PdfPTable(1);
            head7.setWidthPercentage(100);
            Font white_font7 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell pdfPHead7 = new PdfPCell(new Paragraph("REFERENCE\n", white_font7));
            pdfPHead7.setBorder(Rectangle.BOX);
            pdfPHead7.setBackgroundColor(headingColor);
            head7.addCell(pdfPHead7);
            document.add(head7);

            Paragraph p = new Paragraph();
            p.setFont(Helveticanormal);
            for (int i = 0; i < ReferenceName.size(); i++) {
                // setFont affects only text added after it, so each reference's name is bold and
                // the four lines after it use the normal font.
                p.setFont(new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD));
                p.add(ReferenceName.get(i));
                p.setFont(Helveticanormal);
                p.add("\n" + ReferenceDesignation.get(i) + "\n" + ReferenceOrganization.get(i) + "\n" + ReferenceEmail.get(i) + "\n" + ReferencePhone.get(i) + "\n");
            }
            p.add("\n");
            document.add(p);
        }
        // End of Reference

        // Mission Statement / Declaration
        if(!MissionStatement.get(1).equals("") && MissionStatement.get(1) != null) {
            PdfPTable head8 = new PdfPTable(1);
            head8.setWidthPercentage(100);
            Font white_font9 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            PdfPCell pdfPHead8 = new PdfPCell(new Paragraph("DECLARATION", white_font9));
            pdfPHead8.setBorder(Rectangle.BOX);
            pdfPHead8.setBackgroundColor(headingColor);
            head8.addCell(pdfPHead8);
            document.add(head8);

            Paragraph p = new Paragraph();
            p.setFont(Helveticanormal);
            // The declaration uses MissionStatement indexes 1 to 3: the text, then date and place
            // on their own lines.
            p.add(MissionStatement.get(1) + "\nDate:   " + MissionStatement.get(2) + "\nPlace:  " + MissionStatement.get(3));
            p.setAlignment(Paragraph.ALIGN_JUSTIFIED);
            document.add(p);
        }
        // End of Mission Statement / Declaration

        //Signature
        if(isSignatureChecked) {
            // Unlike the photo, the signature flows after the declaration, right-aligned and
            // scaled to fit 50 by 50.
            if(!StoredPathofSignature.equals("") && StoredPathofSignature != null) {
                Image signature = Image.getInstance(StoredPathofSignature);
                signature.setAlignment(Element.ALIGN_RIGHT);
                signature.scaleToFit(50, 50);
                document.add(signature);
            }
        }
        // Name over Signature
        if(isSignNameChecked){
            // Printed whenever the flag is set, whether or not a signature image was drawn. With
            // no contact row, SignatureName is "" and the line reads "()".
            Paragraph p = new Paragraph("(" + SignatureName + ")", Helveticanormal);
            p.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(p);
        }
        //End Signature

    }
}
