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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PDF extends Fragment implements AdapterView.OnItemClickListener {
    List<String> AcademicDegree;
    List<String> AcademicInstitute;
    List<String> AcademicMarks;
    List<String> AcademicMarksType;
    List<String> AcademicPassingType;
    List<String> AcademicPassingYear;
    List<String> Contact_Information;
    String EmploymentType;
    List<String> ExperienceDesignation;
    List<String> ExperienceDurationFrom;
    List<String> ExperienceDurationTo;
    List<String> ExperienceEmploymentType;
    List<String> ExperienceOrganization;
    List<String> ExperienceRole;
    String MarksType;
    String PassingType;
    List<String> ProjectDescription;
    List<String> ProjectTitle;
    String SignatureName;
    String StoredPathofPhoto;
    String StoredPathofSignature;
    SessionManager session;
    List<String> ProjectDuration;
    List<String> ProjectTeamSize;
    List<String> ProjectRole;
    List<String> Interests;
    List<String> Skills;
    List<String> Strength;
    List<String> Hobbies;
    List<String> ReferenceName;
    List<String> ReferenceDesignation;
    List<String> ReferenceOrganization;
    List<String> ReferenceEmail;
    List<String> ReferencePhone;
    List<String> MissionStatement;
    Boolean isCoverLetterChecked = false;
    Boolean isSignatureChecked = false;
    Boolean isSignNameChecked = false;
    DbHelper db;
    Cursor cursor;
    Paragraph space;
    /**
     * Headings use 15-point Times bold; body text uses 12-point Times.
     */
    Font Timesheading = new Font(Font.FontFamily.TIMES_ROMAN, 15,
            Font.BOLD);
    Font itelicheading = new Font(Font.FontFamily.TIMES_ROMAN, 15,
            Font.BOLDITALIC);
    Font normal = new Font(Font.FontFamily.TIMES_ROMAN, 12);
    Chunk bullet = new Chunk(String.valueOf('l'), bulletFont);

    /**
     * Loads every part of the current resume from the database and writes it into the given
     * document in a fixed order. The order is cover letter, contact header, objective, education,
     * experience, projects, interests, skills, strengths and hobbies, references, declaration,
     * then signature. The lists are rebuilt at the start of each call, so calling it again does
     * not repeat entries. Any section whose first entry is empty is left out. The image path is
     * read from the database, so an image that cannot be loaded surfaces as an IOException.
     */
    public void Resume2(Document document) throws DocumentException, IOException {


        Contact_Information = new ArrayList<String>();
        AcademicDegree = new ArrayList<String>();
        AcademicInstitute = new ArrayList<String>();
        AcademicMarksType = new ArrayList<String>();
        AcademicMarks = new ArrayList<String>();
        AcademicPassingType = new ArrayList<String>();
        AcademicPassingYear = new ArrayList<String>();
        ExperienceDesignation = new ArrayList<String>();
        ExperienceDurationFrom = new ArrayList<String>();
        ExperienceDurationTo = new ArrayList<String>();
        ExperienceEmploymentType = new ArrayList<String>();
        ExperienceOrganization = new ArrayList<String>();
        ExperienceRole = new ArrayList<String>();
        ProjectTitle = new ArrayList<String>();
        ProjectDescription = new ArrayList<String>();
        ProjectDuration = new ArrayList<String>();
        ProjectTeamSize = new ArrayList<String>();
        ProjectRole = new ArrayList<String>();
        Interests = new ArrayList<String>();
        Skills = new ArrayList<String>();
        Strength = new ArrayList<String>();
        Hobbies = new ArrayList<String>();
        ReferenceName = new ArrayList<String>();
        ReferenceDesignation = new ArrayList<String>();
        ReferenceOrganization = new ArrayList<String>();
        ReferenceEmail = new ArrayList<String>();
        ReferencePhone = new ArrayList<String>();
        MissionStatement = new ArrayList<String>();
        List<String> CoverLetterList = new ArrayList<String>();

        // The db and session fields must be set before this method runs. Every query is scoped to
        // the session's current resume and profile name.
        cursor = db.getContact_Information(session.getPrefsResumeName(),  session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                SignatureName = cursor.getString(cursor.getColumnIndex("Full_Name"));
                // Six entries per row, always in this order: name, address, city, country, phone,
                // e-mail. The header reads them by index 0 to 5, so if there are several rows only
                // the first is printed.
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Full_Name")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Address")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("City")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Country")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("Phone")));
                Contact_Information.add(cursor.getString(cursor.getColumnIndex("E_Mail")));
            } while (cursor.moveToNext());
            cursor.close();
        }
        else {
            SignatureName = "";
            // A single empty entry makes the header check fail, so indexes 1 to 5 are never read
            // in this case.
            Contact_Information.add("");
        }

        Cursor coverLetter = db.getCoverLetter(session.getPrefsResumeName(),  session.getPrefsProfileName());
        if (coverLetter.moveToFirst()) {
            do {
                // Each row adds three entries in the order date, address, letter.
                CoverLetterList.add(coverLetter.getString(coverLetter.getColumnIndex("Date")));
                CoverLetterList.add(coverLetter.getString(coverLetter.getColumnIndex("Address")));
                CoverLetterList.add(coverLetter.getString(coverLetter.getColumnIndex("Letter")));

            } while (coverLetter.moveToNext());
        }
        else {
            CoverLetterList.add("");
        }

        cursor = db.getAcademics(session.getPrefsResumeName(),  session.getPrefsProfileName());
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
        }
        else {
            // One empty entry per parallel list keeps index 0 valid for the section check, which
            // then skips the section.
            AcademicDegree.add("");
            AcademicInstitute.add("");
            AcademicMarksType.add("");
            AcademicMarks.add("");
            AcademicPassingType.add("");
            AcademicPassingYear.add("");
        }

        cursor = db.getExperience(session.getPrefsResumeName(),  session.getPrefsProfileName());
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
        }
        else {
            ExperienceDesignation.add("");
            ExperienceDurationFrom.add("");
            ExperienceDurationTo.add("");
            ExperienceEmploymentType.add("");
            ExperienceOrganization.add("");
            ExperienceRole.add("");
        }

        cursor = db.getProject(session.getPrefsResumeName(),  session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                ProjectTitle.add(cursor.getString(cursor.getColumnIndex("Project_Title")));
                ProjectDescription.add(cursor.getString(cursor.getColumnIndex("Description")));
                ProjectDuration.add(cursor.getString(cursor.getColumnIndex("Duration")));
                ProjectTeamSize.add(cursor.getString(cursor.getColumnIndex("Team_Size")));
                ProjectRole.add(cursor.getString(cursor.getColumnIndex("Role")));
            } while (cursor.moveToNext());
            cursor.close();
        }
        else {
            ProjectTitle.add("");
            ProjectDescription.add("");
            ProjectDuration.add("");
            ProjectTeamSize.add("");
            ProjectRole.add("");
        }

        cursor = db.getActivities(session.getPrefsResumeName(),  session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                // Interests and Skills are replaced on each row, so only the last row survives.
                // Strengths and Hobbies are appended, so they gather every row. Splitting on ","
                // keeps any spaces: "Java, SQL" gives "Java" and " SQL". An empty column splits to
                // a single "", which the section checks read as no data.
                Interests = Arrays.asList(cursor.getString(cursor.getColumnIndex("Interests")).split(","));
                Skills = Arrays.asList(cursor.getString(cursor.getColumnIndex("Skills")).split(","));
                // Strength has to stay a growable ArrayList, because hobbies are appended to it
                // later when both are present. A list from Arrays.asList has a fixed size and
                // would reject those additions.
                Strength.addAll(Arrays.asList(cursor.getString(cursor.getColumnIndex("Strengths")).split(",")));
                Hobbies.addAll(Arrays.asList(cursor.getString(cursor.getColumnIndex("Hobbies")).split(",")));
            } while (cursor.moveToNext());
            cursor.close();
        }
        else {
            Interests.add("");
            Skills.add("");
            Strength.add("");
            Hobbies.add("");
        }

        cursor = db.getReference(session.getPrefsResumeName(),  session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                ReferenceName.add(cursor.getString(cursor.getColumnIndex("Full_Name")));
                ReferenceDesignation.add(cursor.getString(cursor.getColumnIndex("Designation")));
                ReferenceOrganization.add(cursor.getString(cursor.getColumnIndex("Organization")));
                ReferenceEmail.add(cursor.getString(cursor.getColumnIndex("E_Mail")));
                ReferencePhone.add(cursor.getString(cursor.getColumnIndex("Phone")));

            } while (cursor.moveToNext());
            cursor.close();
        }
        else {
            ReferenceName.add("");
            ReferenceDesignation.add("");
            ReferenceOrganization.add("");
            ReferenceEmail.add("");
            ReferencePhone.add("");
        }

        cursor = db.getMission(session.getPrefsResumeName(),  session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                // Inserting at fixed positions means each later row's four values go in front of
                // the earlier ones. Indexes 0 to 3 therefore always hold the last row: objective,
                // declaration, date, place.
                MissionStatement.add(0, cursor.getString(cursor.getColumnIndex("Objective")));
                MissionStatement.add(1, cursor.getString(cursor.getColumnIndex("Declaration")));
                MissionStatement.add(2, cursor.getString(cursor.getColumnIndex("Date")));
                MissionStatement.add(3, cursor.getString(cursor.getColumnIndex("Place")));
            } while (cursor.moveToNext());
            cursor.close();
        }
        else {
            MissionStatement.add(0, "");
            MissionStatement.add(1, "");
            MissionStatement.add(2, "");
            MissionStatement.add(3, "");
        }

        cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                // The last matching row wins. An empty path means the signature image is skipped
                // while the name can still print.
                StoredPathofSignature = cursor.getString(cursor.getColumnIndex("Sign_Path"));
            } while (cursor.moveToNext());
            cursor.close();
        }
        else {
            StoredPathofSignature = "";
        }
        // The last matching row wins when several are returned. An empty string stands for no
        // stored path.
        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                StoredPathofPhoto = cursor.getString(cursor.getColumnIndex("Photo_Path"));
            } while (cursor.moveToNext());
            cursor.close();
        }
        else {
            StoredPathofPhoto = "";
        }

        // The cover letter is written before the contact header, so it comes first in the
        // document.
        if (isCoverLetterChecked) {
            CoverLetter(document, CoverLetterList);
        }
        if (!Contact_Information.get(0).equals("") && Contact_Information.get(0) != null) {
            Paragraph head = new Paragraph();
            head.setFont(Timesheading);
            head.add("\n" + Contact_Information.get(0) + "\n");
            head.setFont(normal);
            if (Contact_Information.get(1).length() > 50) {
                // Wrap a long address at the first space from the 50th character on
                int index = 50;
                while (index < Contact_Information.get(1).length() && !Character.isSpace(Contact_Information.get(1).charAt(index))) index++;
                // The second part starts one past the space, so the break character is dropped.
                // For example, with a 60-character address and its first space from index 50 on at
                // index 55, line one is characters 0 to 54 and line two starts at 56. If there is
                // no space after index 50, index equals the length and the second part is "".
                String[] Address = {Contact_Information.get(1).substring(0, index), Contact_Information.get(1).substring(Math.min(index + 1, Contact_Information.get(1).length()))};
                head.add(Address[0] + "\n");
                head.add(Address[1] + ", " + Contact_Information.get(2) + ", " + Contact_Information.get(3) + "\n");
            } else
                head.add(Contact_Information.get(1) + ", " + Contact_Information.get(2) + ", " + Contact_Information.get(3) + "\n");
            head.add(bullet);
            head.add(" Contact No: " + Contact_Information.get(4) + " ");
            head.add(bullet);
            head.add(" Email: " + Contact_Information.get(5) + "\n\n");
            head.setAlignment(Element.ALIGN_CENTER);
            document.add(head);
        }
        if (!MissionStatement.get(0).equals("") && MissionStatement.get(0) != null) {
            // Each heading is a one-column, full-width table whose only border is the bottom one.
            // This draws a rule under the heading across the page.
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);
            PdfPCell c1 = new PdfPCell(new Paragraph("Objective", Timesheading));
            c1.setBorder(Rectangle.BOTTOM);
            table.addCell(c1);
            document.add(table);
            Paragraph para = new Paragraph();
            para.setFont(normal);

            para.add(MissionStatement.get(0) + "\n\n");
            para.setAlignment(Element.ALIGN_JUSTIFIED);
            document.add(para);
        }
        if (!AcademicDegree.get(0).equals("") && AcademicDegree.get(0) != null) {
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);
            PdfPCell c1 = new PdfPCell(new Paragraph("Education Details", Timesheading));
            c1.setBorder(Rectangle.BOTTOM);
            table.addCell(c1);
            document.add(table);

            Paragraph para = new Paragraph();
            para.setFont(normal);
            // The academic lists are parallel, so entry i of each list belongs to the same
            // database row.
            for (int i = 0; i < AcademicDegree.size(); i++) {
                // A marks type containing "Percentage" gets a "%" suffix, so marks "78" print as
                // "78%". Any other type prints the marks bare.
                if (AcademicMarksType.get(i).contains("Percentage")) {
                    MarksType = "%";
                }
                else {
                    MarksType = "";
                }

                // Graduated entries show the passing year. Every other status prints "Pursuing"
                // instead of a year.
                if (AcademicPassingType.get(i).contains("Graduated")) {
                    PassingType = AcademicPassingYear.get(i);
                }
                else {
                    PassingType = "Pursuing";
                }

                para.add(bullet);
                para.add("  " + this.AcademicDegree.get(i) + ", " + this.AcademicInstitute.get(i) + "\n   " + this.AcademicMarks.get(i) + MarksType + "\n   " + PassingType + "\n\n");
            }
            document.add(para);
        }
        if (!ExperienceDesignation.get(0).equals("") && ExperienceDesignation.get(0) != null) {
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);
            PdfPCell c1 = new PdfPCell(new Paragraph("Work Experience", Timesheading));
            c1.setBorder(Rectangle.BOTTOM);
            table.addCell(c1);
            document.add(table);

            Paragraph para = new Paragraph();
            para.setFont(normal);
            for (int i = 0; i < ExperienceDesignation.size(); i++) {
                // An employment status containing "Currently" ends the range with "till date"
                // instead of the stored end date.
                if (ExperienceEmploymentType.get(i).contains("Currently"))
                    EmploymentType = "till date";
                else
                    EmploymentType = ExperienceDurationTo.get(i);
                para.add(bullet);
                if (!ExperienceDesignation.get(0).equals("") && ExperienceDesignation.get(0) != null) {
                    para.add("  " + this.ExperienceOrganization.get(i) + "\n   " + this.ExperienceDesignation.get(i) + "\n   " + this.ExperienceDurationFrom.get(i) + " to " + EmploymentType + "\n   " + this.ExperienceRole.get(i) + "\n\n");
                }
                else {
                    para.add("  " + this.ExperienceOrganization.get(i) + "\n   " + this.ExperienceDesignation.get(i) + "\n   " + this.ExperienceDurationFrom.get(i) + " to " + EmploymentType + "\n\n");
                }
            }
            document.add(para);
        }
        if (!ProjectTitle.get(0).equals("") && ProjectTitle.get(0) != null) {
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);
            PdfPCell c1 = new PdfPCell(new Paragraph("Project Details", Timesheading));
            c1.setBorder(Rectangle.BOTTOM);
            table.addCell(c1);
            document.add(table);
            for (int i = 0; i < ProjectTitle.size(); i++) {
                // Each project uses two paragraphs, so that the description block can be indented
                // 10 points under its bulleted title.
                Paragraph para = new Paragraph();
                para.setFont(normal);
                para.add(bullet);
                para.add("  " + this.ProjectTitle.get(i));
                document.add(para);

                para = new Paragraph();
                para.setFont(normal);
                para.setIndentationLeft(10f);
                para.add(this.ProjectDescription.get(i) + "\nPeriod: " +
                        this.ProjectDuration.get(i) + "         Team Size: " +
                        this.ProjectTeamSize.get(i) + "\nRole: " +
                        this.ProjectRole.get(i) + "\n\n");
                para.setAlignment(Element.ALIGN_JUSTIFIED);
                document.add(para);
            }
        }
        if (!Interests.get(0).equals("") && Interests.get(0) != null) {
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);
            PdfPCell c1 = new PdfPCell(new Paragraph("Field of Interest", Timesheading));
            c1.setBorder(Rectangle.BOTTOM);
            table.addCell(c1);
            document.add(table);

            Paragraph para = new Paragraph();
            para.setFont(normal);
            for (int i = 0; i < Interests.size(); i++) {
                para.add(bullet);
                para.add("  " + this.Interests.get(i) + "\n");}

            para.add("\n");
            document.add(para);
        }
        if (!Skills.get(0).equals("") && Skills.get(0) != null) {
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);
            PdfPCell c1 = new PdfPCell(new Paragraph("Skills", Timesheading));
            c1.setBorder(Rectangle.BOTTOM);
            table.addCell(c1);
            document.add(table);

            Paragraph para = new Paragraph();
            para.setFont(normal);
            for (int i = 0; i < Skills.size(); i++) {
                para.add(bullet);
                para.add("  " + this.Skills.get(i) + "\n");
            }

            para.add("\n");
            document.add(para);
        }

        if (!Strength.get(0).equals("") && Strength.get(0) != null) {
            // When both are present, hobbies are appended to the strengths list and printed under
            // one combined heading, with strengths first.
            String title = "";
            if (!Hobbies.get(0).equals("") && Hobbies.get(0) != null) {
                title = "Strengths & Hobbies";
                for (int i = 0; i < Hobbies.size(); i++) {
                    Strength.add(Hobbies.get(i));
                }
            }
            else
                title = "Strengths\n";
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);
            PdfPCell c1 = new PdfPCell(new Paragraph(title, Timesheading));
            c1.setBorder(Rectangle.BOTTOM);
            table.addCell(c1);
            document.add(table);
            Paragraph para = new Paragraph();
            para.setFont(normal);
            for (int i = 0; i < Strength.size(); i++) {
                para.add(bullet);
                para.add("  " + this.Strength.get(i) + "\n");
            }
            para.add("\n");
            document.add(para);
        }
        else if (!Hobbies.get(0).equals("") && Hobbies.get(0) != null) {
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);
            PdfPCell c1 = new PdfPCell(new Paragraph("Hobbies", Timesheading));
            c1.setBorder(Rectangle.BOTTOM);
            table.addCell(c1);
            document.add(table);
        Paragraph para = new Paragraph();
        para.setFont(normal);
        for (int i = 0; i < Hobbies.size(); i++) {
            para.add(bullet);
            para.add("  " + this.Hobbies.get(i) + "\n");
        }
        para.add("\n");
        document.add(para);
    }
        if (!ReferenceName.get(0).equals("") && ReferenceName.get(0) != null) {
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);
            PdfPCell c1 = new PdfPCell(new Paragraph("Reference", Timesheading));
            c1.setBorder(Rectangle.BOTTOM);
            table.addCell(c1);
            document.add(table);
            Paragraph para = new Paragraph();
            para.setFont(normal);
            for (int i = 0; i < ReferenceName.size(); i++) {
                // The font is switched for each reference, so the name is bold italic and the
                // details that follow are in the normal font.
                para.setFont(itelicheading);
                para.add(this.ReferenceName.get(i));
                para.setFont(normal);
                para.add("\n" +
                        this.ReferenceDesignation.get(i) + "\n" +
                        this.ReferenceOrganization.get(i) + "\n" +
                        this.ReferenceEmail.get(i) + "\n" +
                        this.ReferencePhone.get(i) + "\n\n");
                // The spacers go straight to the document inside the loop, so two per reference
                // are placed before the whole reference block, not between entries.
                document.add(space);
                document.add(space);
            }
            document.add(para);
            document.add(space);
            document.add(space);
            document.add(space);
        }
        if (!MissionStatement.get(1).equals("") && MissionStatement.get(1) != null) {
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);
            PdfPCell c1 = new PdfPCell(new Paragraph("Declaration", Timesheading));
            c1.setBorder(Rectangle.BOTTOM);
            table.addCell(c1);
            document.add(table);

            Paragraph para = new Paragraph();
            para.setFont(normal);
            para.add(MissionStatement.get(1) + "\n" +
                    "Date:  " + MissionStatement.get(2) + "\n" +
                    "Place:  " + MissionStatement.get(3));
            para.setAlignment(Element.ALIGN_JUSTIFIED);
            document.add(para);
        }
        if (isSignatureChecked) {
            // The image is right-aligned and scaled to fit a 50 by 50 point box. scaleToFit keeps
            // the aspect ratio.
            if (!StoredPathofSignature.equals("") && StoredPathofSignature != null) {
                Image signature = Image.getInstance(StoredPathofSignature);
                signature.setAlignment(Image.RIGHT);
                signature.scaleToFit(50f, 50f);
                document.add(signature);
            }
            // The name under the signature is printed only when the signature option is also on,
            // even if no signature image is stored.
            if (isSignNameChecked) {
                Paragraph head = new Paragraph("(" + SignatureName + ")" , normal);
                head.setAlignment(Element.ALIGN_RIGHT);
                document.add(head);
            }
        }
    }
    }
