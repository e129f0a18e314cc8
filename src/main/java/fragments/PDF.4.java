package fragments;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment that renders the stored resume data into an iText Document; it also listens for list
 * item clicks.
 */
public class PDF extends Fragment implements AdapterView.OnItemClickListener {


    DbHelper db;
    Cursor cursor;
    SessionManager session;
    /**
     * Option flags that switch on the cover letter, the photo, the signature image and the name
     * line under the signature.
     */
    Boolean isCoverLetterChecked = false, isPhotoChecked = false, isSignatureChecked = false, isSignNameChecked = false;
    /**
     * Grey fill for column header cells inside the tables.
     */
    BaseColor myColor = WebColors.getRGBColor("#9E9E9E");
    /**
     * Dark fill for the full-width section banners, which carry white bold text.
     */
    BaseColor headingColor = WebColors.getRGBColor("#404040");
    /**
     * Added between blocks as vertical spacing.
     */
    Paragraph space;
    /**
     * Each holds the path from the last matching row, or "" when the query returns no rows.
     */
    String StoredPathofPhoto, StoredPathofSignature;


    /**
     * Builds one resume layout. All data is read first. Sections are then written in a fixed
     * order: cover letter, contact header, photo, objective, academics, experience, projects,
     * interests, skills, strengths/hobbies, references, declaration, signature.
     */
    public void Resume3(Document document) throws FileNotFoundException, DocumentException {

        String Full_Name = "", Phone = "", Address = "", E_Mail = "", City = "", Country = "";
        List<String> Degrees = new ArrayList<>();
        List<String> Passing_Years = new ArrayList<>();
        List<String> Marks_type = new ArrayList<>();
        List<String> Marks = new ArrayList<>();
        List<String> Institutes = new ArrayList<>();

        List<String> Organization = new ArrayList<>();
        List<String> Designation = new ArrayList<>();
        List<String> Duration_From = new ArrayList<>();
        List<String> Employment_Status = new ArrayList<>();
        List<String> Duration_To = new ArrayList<>();
        List<String> Role = new ArrayList<>();

        List<String> Project_Title = new ArrayList<>();
        List<String> Description = new ArrayList<>();
        List<String> Duration = new ArrayList<>();
        List<String> Role_ = new ArrayList<>();
        List<String> Team_Size = new ArrayList<>();

        List<String> Interests = new ArrayList<>();
        List<String> Skills = new ArrayList<>();
        List<String> Hobbies = new ArrayList<>();
        List<String> Strengths = new ArrayList<>();

        List<String> ReferenceName = new ArrayList<>();
        List<String> ReferenceDesignation = new ArrayList<>();
        List<String> ReferenceOrganization = new ArrayList<>();
        List<String> ReferenceEmail = new ArrayList<>();
        List<String> ReferencePhone = new ArrayList<>();

        List<String> CoverLetter = new ArrayList<>();


        // Only one contact record is used; if several rows match, the loop leaves the last row's
        // values in place.
        Cursor contact_information = db.getContact_Information(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (contact_information.moveToFirst()) {
            do {
                Full_Name = contact_information.getString(contact_information.getColumnIndex("Full_Name"));
                Phone = contact_information.getString(contact_information.getColumnIndex("Phone"));
                Address = contact_information.getString(contact_information.getColumnIndex("Address"));
                E_Mail = contact_information.getString(contact_information.getColumnIndex("E_Mail"));
                City = contact_information.getString(contact_information.getColumnIndex("City"));
                Country = contact_information.getString(contact_information.getColumnIndex("Country"));
            } while (contact_information.moveToNext());
        }


        // Each row adds three entries in a fixed order (Date, Address, Letter). With no rows the
        // list holds a single "".
        Cursor cover_letter = db.getCoverLetter(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cover_letter.moveToFirst()) {
            do {
                CoverLetter.add(cover_letter.getString((cover_letter.getColumnIndex("Date"))));
                CoverLetter.add(cover_letter.getString((cover_letter.getColumnIndex("Address"))));
                CoverLetter.add(cover_letter.getString((cover_letter.getColumnIndex("Letter"))));
            } while (cover_letter.moveToNext());
        } else {
            CoverLetter.add("");
        }

        String Objective = "", Declaration = "", Date = "", Place = "";
        Cursor mission = db.getMission(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (mission.moveToFirst()) {
            do {
                Objective = mission.getString(mission.getColumnIndex("Objective"));
                Declaration = mission.getString(mission.getColumnIndex("Declaration"));
                Date = mission.getString(mission.getColumnIndex("Date"));
                Place = mission.getString(mission.getColumnIndex("Place"));

            } while (mission.moveToNext());
        }


        // The five academic lists are parallel: index i of each belongs to the same row. With no
        // rows each gets one "" so that get(0) later still has an element.
        Cursor academics = db.getAcademics(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (academics.moveToFirst()) {
            do {
                Degrees.add((academics.getString(academics.getColumnIndex("Degree"))));
                Passing_Years.add((academics.getString(academics.getColumnIndex("Passing_Year"))));
                Marks_type.add((academics.getString(academics.getColumnIndex("Marks_type"))));
                Marks.add((academics.getString(academics.getColumnIndex("Marks"))));
                Institutes.add((academics.getString(academics.getColumnIndex("Institute"))));
            } while (academics.moveToNext());
        } else {
            Degrees.add("");
            Passing_Years.add("");
            Marks_type.add("");
            Marks.add("");
            Institutes.add("");
        }

        Cursor experience = db.getExperience(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (experience.moveToFirst()) {
            do {
                Organization.add((experience.getString(experience.getColumnIndex("Organization"))));
                Designation.add((experience.getString(experience.getColumnIndex("Designation"))));
                Duration_From.add((experience.getString(experience.getColumnIndex("Duration_From"))));
                Employment_Status.add((experience.getString(experience.getColumnIndex("Employment_Status"))));
                Duration_To.add((experience.getString(experience.getColumnIndex("Duration_To"))));
                Role.add((experience.getString(experience.getColumnIndex("Role"))));
            } while (experience.moveToNext());
        } else {
            Organization.add("");
            Designation.add("");
            Duration_From.add("");
            Employment_Status.add("");
            Duration_To.add("");
            Role.add("");
        }

        Cursor project = db.getProject(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (project.moveToFirst()) {
            do {
                Project_Title.add((project.getString(project.getColumnIndex("Project_Title"))));
                Description.add((project.getString(project.getColumnIndex("Description"))));
                Duration.add((project.getString(project.getColumnIndex("Duration"))));
                Role_.add((project.getString(project.getColumnIndex("Role"))));
                Team_Size.add((project.getString(project.getColumnIndex("Team_Size"))));
            } while (project.moveToNext());
        } else {
            Project_Title.add("");
            Description.add("");
            Duration.add("");
            Role_.add("");
            Team_Size.add("");
        }

        // Each column is a comma-separated list, and every row's items are appended.
        // "Reading,Chess" gives two items. Spaces after commas are kept, so "Java, SQL" gives
        // "Java" and " SQL". Trailing empty items are dropped by split. An empty column still
        // yields one "" item.
        Cursor activities = db.getActivities(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (activities.moveToFirst()) {
            do {
                List<String> Int1 = Arrays.asList(activities.getString(activities.getColumnIndex("Interests")).split(","));
                for (int i = 0; i < Int1.size(); i++) {
                    Interests.add(Int1.get(i));
                }
                List<String> Int3 = Arrays.asList(activities.getString(activities.getColumnIndex("Skills")).split(","));
                for (int i = 0; i < Int3.size(); i++) {
                    Skills.add(Int3.get(i));
                }
                List<String> Int2 = Arrays.asList(activities.getString(activities.getColumnIndex("Hobbies")).split(","));
                for (int i = 0; i < Int2.size(); i++) {
                    Hobbies.add(Int2.get(i));
                }
                List<String> Int4 = Arrays.asList(activities.getString(activities.getColumnIndex("Strengths")).split(","));
                for (int i = 0; i < Int4.size(); i++) {
                    Strengths.add(Int4.get(i));
                }

            } while (activities.moveToNext());
        } else {
            Interests.add("");
            Skills.add("");
            Hobbies.add("");
            Strengths.add("");
        }

        Cursor reference = db.getReference(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (reference.moveToFirst()) {
            do {
                ReferenceName.add((reference.getString(reference.getColumnIndex("Full_Name"))));
                ReferenceDesignation.add((reference.getString(reference.getColumnIndex("Designation"))));
                ReferenceOrganization.add((reference.getString(reference.getColumnIndex("Organization"))));
                ReferenceEmail.add((reference.getString(reference.getColumnIndex("E_Mail"))));
                ReferencePhone.add((reference.getString(reference.getColumnIndex("Phone"))));
            } while (reference.moveToNext());
        } else {
            ReferenceName.add("");
            ReferenceDesignation.add("");
            ReferenceOrganization.add("");
            ReferenceEmail.add("");
            ReferencePhone.add("");
        }


        // The shared cursor field is reused; a matching row with its last Sign_Path sets the
        // signature path, otherwise the path is "".
        cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());

        if (cursor.moveToFirst()) {
            do {
                StoredPathofSignature = cursor.getString(cursor.getColumnIndex("Sign_Path"));
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            StoredPathofSignature = "";
        }

        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                StoredPathofPhoto = cursor.getString(cursor.getColumnIndex("Photo_Path"));
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            StoredPathofPhoto = "";
        }

        // White text, meant to sit on the headingColor banner fill.
        Font text = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
        Font name = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
        Font bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font regular = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
        // Small dingbat font for the bullet marker put in front of list items in the 12pt body
        // text.
        Font font = new Font(Font.FontFamily.ZAPFDINGBATS, 5f);
        Chunk bullet = new Chunk(String.valueOf((char) 108), font);
        // When enabled, the cover letter goes in before the resume header, ahead of everything
        // else.
        if (isCoverLetterChecked == true) {
            CoverLetter(document, CoverLetter);
        }

        // The whole contact block (name, e-mail, phone, address) is written only when a full name
        // is present.
        if (!Full_Name.equals("") && Full_Name != null) {


            Paragraph p3 = new Paragraph();
            p3.setFont(name);
            p3.add(Full_Name + "\n");
            p3.setAlignment(Element.ALIGN_LEFT);
            document.add(p3);

            Paragraph p7 = new Paragraph();
            p7.setFont(regular);
            p7.add(E_Mail + "\n");
            p3.setAlignment(Element.ALIGN_LEFT);
            document.add(p7);

            Paragraph p5 = new Paragraph();
            p5.setFont(regular);
            p5.add("Mobile : " + Phone + "\n");
            p3.setAlignment(Element.ALIGN_LEFT);
            document.add(p5);

            Paragraph p4 = new Paragraph();
            p4.setFont(regular);
            // Addresses over 40 characters are broken at the first space at or after index 40. For
            // a 50-char address with a space at index 45, line one is chars 0–44 and line two
            // starts at 46, dropping that space. With no space after index 40, i reaches the
            // length and line two holds only the city and country part.
            if (Address.length() > 40) {
                // Wrap long addresses at the first whitespace after 40 characters
                int i = 40;
                while (i < Address.length() && !Character.isSpace(Address.charAt(i))) {
                    i++;
                }
                String[] parts = new String[2];
                parts[0] = Address.substring(0, i);
                // Math.min keeps the start index within the string when the break point is the end
                // of the address.
                parts[1] = Address.substring(Math.min(i + 1, Address.length()));
                p4.add(parts[0] + "\n");
                p4.add(parts[1] + ", " + City + ", " + Country + "\n\n");
            } else {
                p4.add(Address + ", " + City + ", " + Country + "\n\n");
            }
            p3.setAlignment(Element.ALIGN_LEFT);
            document.add(p4);


        }


        // The photo path is queried again. Every matching row whose file exists is decoded, and
        // the last decoded one is used. A missing file leaves bitImage null and no image is added.
        if (isPhotoChecked) {
            Bitmap bitImage = null;
            if (!StoredPathofPhoto.equals("") && StoredPathofPhoto != null) {
                Cursor cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
                if (cursor.moveToFirst()) {
                    do {
                        String yourFilePath = cursor.getString(cursor.getColumnIndex("Photo_Path"));
                        File file = new File(yourFilePath);
                        if (file.exists()) {
                            bitImage = BitmapFactory.decodeFile(cursor.getString(cursor.getColumnIndex("Photo_Path")));
                        }
                    } while (cursor.moveToNext());
                }
                if (bitImage != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The bitmap is re-encoded as PNG so iText receives image bytes it can read.
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    try {
                        Image image = Image.getInstance(stream.toByteArray());
                        // With an absolute position, measured in points from the page's
                        // bottom-left corner, the image is drawn at that spot rather than in the
                        // text flow. Later content is not pushed down by it.
                        image.setAbsolutePosition(470f, 750f);
                        // Scales to fit within 80×90 points while keeping the aspect ratio.
                        image.scaleToFit(80f, 90f);
                        image.setAlignment(Element.ALIGN_RIGHT);
                        document.add(image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        if (!Objective.equals("") && Objective != null) {
            // Section banner: a one-column, full-width table whose single cell has the dark fill
            // and white title text. Each section below repeats this pattern.
            PdfPTable title = new PdfPTable(1);
            title.setWidthPercentage(100);
            Paragraph paragraph = new Paragraph("Objective\n", text);
            PdfPCell c1 = new PdfPCell(paragraph);
            c1.setBorder(PdfPCell.BOX);
            c1.setBackgroundColor(headingColor);
            title.addCell(c1);
            document.add(title);

            Paragraph Obj = new Paragraph();
            Obj.setFont(regular);
            Obj.add(Objective + "\n\n");
            Obj.setAlignment(Element.ALIGN_JUSTIFIED);
            document.add(Obj);
        }


        // A section appears only when its first entry is non-empty. The "" placeholder added for
        // an empty query therefore hides it.
        if (!Degrees.get(0).equals("") && Degrees.get(0) != null) {

            PdfPTable academic = new PdfPTable(1);
            academic.setWidthPercentage(100);
            Paragraph paragraph = new Paragraph("ACADEMIC DETAILS\n", text);
            PdfPCell c1 = new PdfPCell(paragraph);
            c1.setBorder(PdfPCell.BOX);
            c1.setBackgroundColor(headingColor);
            academic.addCell(c1);
            document.add(academic);
            document.add(space);

            // Five columns, with Institution spanning two, so the four headers fill 1+2+1+1 = 5.
            PdfPTable academicsHeader = new PdfPTable(5);
            academicsHeader.setWidthPercentage(100);

            Phrase mnc = new Phrase("Degree/Course", bold);
            PdfPCell m1 = new PdfPCell(mnc);
            m1.setHorizontalAlignment(Element.ALIGN_CENTER);
            m1.setBackgroundColor(myColor);
            academicsHeader.addCell(m1);

            Phrase gr = new Phrase("Institution", bold);
            PdfPCell m2 = new PdfPCell(gr);
            m2.setColspan(2);
            m2.setHorizontalAlignment(Element.ALIGN_CENTER);
            m2.setBackgroundColor(myColor);
            academicsHeader.addCell(m2);

            Phrase g = new Phrase("Year of Passing", bold);
            PdfPCell g1 = new PdfPCell(g);
            g1.setHorizontalAlignment(Element.ALIGN_CENTER);
            g1.setBackgroundColor(myColor);
            academicsHeader.addCell(g1);

            Phrase P = new Phrase("Percentage / Grade", bold);
            PdfPCell P1 = new PdfPCell(P);
            P1.setHorizontalAlignment(Element.ALIGN_CENTER);
            P1.setBackgroundColor(myColor);
            academicsHeader.addCell(P1);

            document.add(academicsHeader);

            // Each entry is its own five-column table at full width, so it lines up under the
            // header. Its cell spans must keep summing to 5 in the same order as the header.
            for (int i = 0; i < Degrees.size(); i++) {
                PdfPTable acd = new PdfPTable(5);
                acd.setWidthPercentage(100);

                String deg = Degrees.get(i);
                Phrase cours = new Phrase(deg, regular);
                PdfPCell course = new PdfPCell(cours);
                course.setHorizontalAlignment(Element.ALIGN_CENTER);
                course.setVerticalAlignment(Element.ALIGN_CENTER);
                acd.addCell(course);

                String ins = Institutes.get(i);
                Phrase insti = new Phrase(ins, regular);
                PdfPCell institute = new PdfPCell(insti);
                institute.setColspan(2);
                institute.setHorizontalAlignment(Element.ALIGN_CENTER);
                institute.setVerticalAlignment(Element.ALIGN_CENTER);
                acd.addCell(institute);

                String pass = Passing_Years.get(i);
                Phrase year = new Phrase(pass, regular);
                PdfPCell yea = new PdfPCell(year);
                yea.setHorizontalAlignment(Element.ALIGN_CENTER);
                yea.setVerticalAlignment(Element.ALIGN_CENTER);
                acd.addCell(yea);

                String markValue = Marks.get(i);
                Phrase mark = new Phrase(markValue, regular);
                PdfPCell marks = new PdfPCell(mark);
                marks.setHorizontalAlignment(Element.ALIGN_CENTER);
                marks.setVerticalAlignment(Element.ALIGN_CENTER);
                acd.addCell(marks);

                document.add(acd);
            }
            document.add(space);
            document.add(space);
            document.add(space);
        }
        if (!Organization.get(0).equals("") && Organization.get(0) != null) {
            PdfPTable exp = new PdfPTable(1);
            exp.setWidthPercentage(100);
            Paragraph paragraph = new Paragraph("WORK EXPERIENCE\n", text);
            PdfPCell p2 = new PdfPCell(paragraph);
            p2.setBorder(PdfPCell.BOX);
            p2.setBackgroundColor(headingColor);
            exp.addCell(p2);
            document.add(exp);
            document.add(space);

            // The Organization/Designation/Duration header row is repeated above every experience
            // entry.
            for (int i = 0; i < Organization.size(); i++) {
                PdfPTable types = new PdfPTable(3);
                types.setWidthPercentage(100);

                Phrase st_Sallary = new Phrase("Organization", bold);
                PdfPCell s1 = new PdfPCell(st_Sallary);
                s1.setHorizontalAlignment(Element.ALIGN_CENTER);
                s1.setBackgroundColor(myColor);
                types.addCell(s1);

                Phrase ed_Sallary = new Phrase("Designation", bold);
                PdfPCell s2 = new PdfPCell(ed_Sallary);
                s2.setHorizontalAlignment(Element.ALIGN_CENTER);
                s2.setBackgroundColor(myColor);
                types.addCell(s2);

                Phrase expected = new Phrase("Duration", bold);
                PdfPCell s3 = new PdfPCell(expected);
                s3.setHorizontalAlignment(Element.ALIGN_CENTER);
                s3.setBackgroundColor(myColor);
                types.addCell(s3);

                document.add(types);

                PdfPTable types1 = new PdfPTable(3);
                types1.setWidthPercentage(100);
                String x = Organization.get(i);
                Phrase Space = new Phrase(x, regular);
                PdfPCell sp1 = new PdfPCell(Space);
                sp1.setHorizontalAlignment(Element.ALIGN_CENTER);
                types1.addCell(sp1);

                String y = Designation.get(i);
                Phrase Sal1 = new Phrase(y, regular);
                PdfPCell sp2 = new PdfPCell(Sal1);
                sp2.setHorizontalAlignment(Element.ALIGN_CENTER);
                types1.addCell(sp2);

                // E.g. "Jan 2019" and "Mar 2021" become "Jan 2019 to Mar 2021".
                String z = Duration_From.get(i) + " to " + Duration_To.get(i);
                Phrase Sal2 = new Phrase(z, regular);
                PdfPCell sp3 = new PdfPCell(Sal2);
                sp3.setHorizontalAlignment(Element.ALIGN_CENTER);
                types1.addCell(sp3);

                document.add(types1);

                // The role paragraph is added only for entries that have a role.
                if (!Role.get(i).equals("") && Role.get(i) != null) {
                    Paragraph t = new Paragraph();
                    t.setFont(bold);
                    t.add("Role\n");
                    t.add(bullet);
                    // The font set on a Paragraph applies to text added after it. So "Role" stays
                    // bold and the role text is regular.
                    t.setFont(regular);
                    t.add("    " + Role.get(i) + "\n\n");
                    t.setAlignment(Element.ALIGN_LEFT);
                    document.add(t);
                }
            }
        }

        if (!Project_Title.get(0).equals("") && Project_Title.get(0) != null) {

            PdfPTable projectHeading = new PdfPTable(1);
            projectHeading.setWidthPercentage(100);
            Paragraph paragraph = new Paragraph("PROJECT DETAILS\n", text);
            PdfPCell c1 = new PdfPCell(paragraph);
            c1.setBorder(PdfPCell.BOX);
            c1.setBackgroundColor(headingColor);
            projectHeading.addCell(c1);
            document.add(projectHeading);

            Paragraph pr = new Paragraph();
            pr.setFont(regular);
            for (int i = 0; i < Project_Title.size(); i++) {
                // The table has 100 columns so that colspans act as percentages of the width. A
                // label/colon/value row uses 15 + 2 + 83 = 100.
                PdfPTable projects = new PdfPTable(100);
                projects.setWidthPercentage(100);
                document.add(space);
                // The leading space is added in the phrase's initial font. Only the label added
                // after setFont is bold.
                Phrase x = new Phrase(" ");
                x.setFont(bold);
                x.add(("Title"));
                PdfPCell x1 = new PdfPCell(x);
                x1.setBorder(PdfPCell.NO_BORDER);
                x1.setBackgroundColor(myColor);
                x1.setColspan(16);
                projects.addCell(x1);

                Phrase y = new Phrase(" ");
                PdfPCell y3 = new PdfPCell(y);
                y3.setBorder(PdfPCell.NO_BORDER);
                y3.setColspan(1);
                projects.addCell(y3);

                Paragraph q = new Paragraph();
                q.setFont(regular);
                q.add(Project_Title.get(i) + "\n");
                PdfPCell p1 = new PdfPCell(q);
                p1.setBorder(PdfPCell.NO_BORDER);
                p1.setColspan(85);
                projects.addCell(p1);

                Phrase b = new Phrase(" ");
                b.setFont(bold);
                b.add("Description");
                PdfPCell b1 = new PdfPCell(b);
                b1.setBorder(PdfPCell.NO_BORDER);
                b1.setColspan(15);
                projects.addCell(b1);

                Phrase dot = new Phrase(":");
                PdfPCell dots = new PdfPCell(dot);
                dots.setBorder(PdfPCell.NO_BORDER);
                dots.setColspan(2);
                projects.addCell(dots);

                Paragraph w = new Paragraph();
                w.setFont(regular);
                w.add(Description.get(i) + "\n");
                PdfPCell p = new PdfPCell(w);
                p.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
                p.setBorder(PdfPCell.NO_BORDER);
                p.setColspan(83);
                projects.addCell(p);


                Phrase m = new Phrase(" ");
                m.setFont(bold);
                m.add("Duration");
                PdfPCell m1 = new PdfPCell(m);
                m1.setBorder(PdfPCell.NO_BORDER);
                m1.setColspan(15);
                projects.addCell(m1);

                Phrase dots2 = new Phrase(":");
                PdfPCell co = new PdfPCell(dots2);
                co.setBorder(PdfPCell.NO_BORDER);
                co.setColspan(2);
                projects.addCell(co);

                Paragraph n = new Paragraph();
                n.setFont(regular);
                n.add(Duration.get(i) + "\n");
                PdfPCell p2 = new PdfPCell(n);
                p2.setBorder(PdfPCell.NO_BORDER);
                p2.setColspan(83);
                projects.addCell(p2);

                Phrase o = new Phrase(" ");
                o.setFont(bold);
                o.add("Role");
                PdfPCell o1 = new PdfPCell(o);
                o1.setBorder(PdfPCell.NO_BORDER);
                o1.setColspan(15);
                projects.addCell(o1);

                Phrase dots3 = new Phrase(":");
                PdfPCell de = new PdfPCell(dots3);
                de.setBorder(PdfPCell.NO_BORDER);
                de.setColspan(2);
                projects.addCell(de);

                Paragraph c = new Paragraph();
                c.setFont(regular);
                c.add(Role_.get(i) + "\n");
                PdfPCell p3 = new PdfPCell(c);
                p3.setBorder(PdfPCell.NO_BORDER);
                p3.setColspan(83);
                projects.addCell(p3);

                Phrase df = new Phrase(" ");
                df.setFont(bold);
                df.add("Team Size");
                PdfPCell z = new PdfPCell(df);
                z.setBorder(PdfPCell.NO_BORDER);
                z.setColspan(15);
                projects.addCell(z);

                Phrase dots4 = new Phrase(":");
                PdfPCell zz = new PdfPCell(dots4);
                zz.setBorder(PdfPCell.NO_BORDER);
                zz.setColspan(2);
                projects.addCell(zz);

                Paragraph e = new Paragraph();
                e.setFont(regular);
                e.add(Team_Size.get(i) + "\n");
                PdfPCell p4 = new PdfPCell(e);
                p4.setBorder(PdfPCell.NO_BORDER);
                p4.setColspan(83);
                projects.addCell(p4);

                document.add(projects);
            }
            document.add(space);
            document.add(space);

        }

        // Each interest gets its own bullet line inside one paragraph. A blank line follows the
        // list.
        if (!Interests.get(0).equals("") && Interests.get(0) != null) {
            PdfPTable Interest = new PdfPTable(1);
            Interest.setWidthPercentage(100);
            Paragraph paragraph = new Paragraph("FIELD OF INTEREST\n", text);
            PdfPCell c1 = new PdfPCell(paragraph);
            c1.setBorder(PdfPCell.BOX);
            c1.setBackgroundColor(headingColor);
            Interest.addCell(c1);
            document.add(Interest);

            Paragraph pa = new Paragraph();
            pa.setFont(regular);
            for (int i = 0; i < Interests.size(); i++) {
                pa.add(bullet);
                pa.add("    " + Interests.get(i) + "\n");
            }
            pa.add("\n");
            pa.setAlignment(Element.ALIGN_LEFT);
            document.add(pa);
        }

        if (!Skills.get(0).equals("") && Skills.get(0) != null) {
            PdfPTable skils = new PdfPTable(1);
            skils.setWidthPercentage(100);
            Paragraph paragraph1 = new Paragraph("SKILLS\n", text);
            PdfPCell c2 = new PdfPCell(paragraph1);
            c2.setBorder(PdfPCell.BOX);
            c2.setBackgroundColor(headingColor);
            skils.addCell(c2);
            document.add(skils);

            Paragraph p16 = new Paragraph();
            p16.setFont(regular);
            for (int i = 0; i < Skills.size(); i++) {
                p16.add(bullet);
                p16.add("    " + Skills.get(i) + "\n");
            }
            p16.add("\n");
            p16.setAlignment(Element.ALIGN_LEFT);

            document.add(p16);
        }

        // When strengths exist, any hobbies are appended to the Strengths list and listed under a
        // combined heading. Hobbies get their own section only when there are no strengths.
        if (!Strengths.get(0).equals("") && Strengths.get(0) != null) {

            // Hobbies are listed after the strengths under a shared heading
            String heading = "";
            if (!Hobbies.get(0).equals("") && Hobbies.get(0) != null) {
                for (int i = 0; i < Hobbies.size(); i++) {
                    Strengths.add(Hobbies.get(i));
                }
                heading = "STRENGTHS & HOBBIES\n";
            } else {
                heading = "STRENGTHS\n";
            }

            PdfPTable str = new PdfPTable(1);
            str.setWidthPercentage(100);
            Paragraph paragraph1 = new Paragraph(heading, text);
            PdfPCell c2 = new PdfPCell(paragraph1);
            c2.setBorder(PdfPCell.BOX);
            c2.setBackgroundColor(headingColor);
            str.addCell(c2);
            document.add(str);

            Paragraph p16 = new Paragraph();
            p16.setFont(regular);
            for (int i = 0; i < Strengths.size(); i++) {
                p16.add(bullet);
                p16.add("    " + Strengths.get(i) + "\n");
            }
            p16.add("\n");
            p16.setAlignment(Element.ALIGN_LEFT);
            document.add(p16);
        } else if (!Hobbies.get(0).equals("") && Hobbies.get(0) != null) {

            String heading = "";

            heading = "HOBBIES\n";


            PdfPTable str = new PdfPTable(1);
            str.setWidthPercentage(100);
            Paragraph paragraph1 = new Paragraph(heading, text);
            PdfPCell c2 = new PdfPCell(paragraph1);
            c2.setBorder(PdfPCell.BOX);
            c2.setBackgroundColor(headingColor);
            str.addCell(c2);
            document.add(str);

            Paragraph p16 = new Paragraph();
            p16.setFont(regular);
            for (int i = 0; i < Hobbies.size(); i++) {
                p16.add(bullet);
                p16.add("    " + Hobbies.get(i) + "\n");
            }
            p16.add("\n");
            p16.setAlignment(Element.ALIGN_LEFT);
            document.add(p16);
        }

        // Each reference is written as a bold name, then its designation, organization, e-mail and
        // phone on separate lines, then two spacers.
        if (!ReferenceName.get(0).equals("") && ReferenceName.get(0) != null) {
            PdfPTable Reference = new PdfPTable(1);
            Reference.setWidthPercentage(100);
            Paragraph paragraph1 = new Paragraph("REFERENCE\n", text);
            PdfPCell c2 = new PdfPCell(paragraph1);
            c2.setBorder(PdfPCell.BOX);
            c2.setBackgroundColor(headingColor);
            Reference.addCell(c2);
            document.add(Reference);

            Paragraph p12 = new Paragraph();
            p12.setFont(regular);
            for (int i = 0; i < ReferenceName.size(); i++) {
                Paragraph r1 = new Paragraph();
                r1.setFont(bold);
                r1.add("  " + ReferenceName.get(i) + "\n");
                document.add(r1);

                Paragraph r = new Paragraph();
                r.setFont(regular);
                r.add("  " + ReferenceDesignation.get(i) + "\n");
                r.add("  " + ReferenceOrganization.get(i) + "\n");
                r.add("  " + ReferenceEmail.get(i) + "\n");
                r.add("  " + ReferencePhone.get(i) + "\n");
                document.add(r);
                document.add(space);
                document.add(space);
            }
            p12.add("\n");
            p12.setAlignment(Element.ALIGN_LEFT);
            document.add(p12);
        }


        // Date and Place are written only together with a non-empty declaration.
        if (!Declaration.equals("") && Declaration != null) {
            PdfPTable p = new PdfPTable(1);
            p.setWidthPercentage(100);
            Paragraph pp = new Paragraph("DECLARATION\n", text);
            PdfPCell p1 = new PdfPCell(pp);
            p1.setBorder(PdfPCell.BOX);
            p1.setBackgroundColor(headingColor);
            p.addCell(p1);
            document.add(p);

            Paragraph paragraph = new Paragraph();
            paragraph.setFont(regular);
            paragraph.add(Declaration + "\n");
            paragraph.add("Date   :  " + Date + "\n");
            paragraph.add("Place  :  " + Place + "\n");
            paragraph.setAlignment(Element.ALIGN_JUSTIFIED);
            document.add(paragraph);

        }
        // Unlike the photo, the signature image is added in the normal text flow after the
        // declaration, right-aligned.
        Image image1 = null;
        if (isSignatureChecked == true ) {
            if (!StoredPathofSignature.equals("") && StoredPathofSignature != null) {
                Bitmap bitImage = null;
                // As with the photo, the last matching row whose file exists supplies the bitmap.
                Cursor cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
                if (cursor.moveToFirst()) {
                    do {
                        String yourFilePath = cursor.getString(cursor.getColumnIndex("Sign_Path"));
                        File file = new File(yourFilePath);
                        if (file.exists()) {
                            bitImage = BitmapFactory.decodeFile(cursor.getString(cursor.getColumnIndex("Sign_Path")));
                        }
                    } while (cursor.moveToNext());
                }
                if (bitImage != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    try {
                        image1 = Image.getInstance(stream.toByteArray());

                        // Scales to fit within 50×50 points, keeping the aspect ratio.
                        image1.scaleToFit(50f, 50f);
                        image1.setAlignment(Element.ALIGN_RIGHT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    document.add(image1);
                }
            }
        }
        // The name line does not depend on the contact block being written. With no contact row,
        // Full_Name is "" and this prints "()".
        if (isSignNameChecked == true) {
            Paragraph signature = new Paragraph();
            signature.setFont(regular);
            signature.add("(" + Full_Name + ")");
            signature.setAlignment(Element.ALIGN_RIGHT);
            document.add(signature);
        }

    }
}
