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
import com.itextpdf.text.Rectangle;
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
 * Fragment that writes resume layout 5 into an iText Document. The three flags default to off and
 * select the optional cover letter, signature image and signed name.
 */
public class PDF extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Checked before any resume content is written, so the cover letter pages come first.
     */
    Boolean isCoverLetterChecked = false;
    Boolean isSignatureChecked = false;
    Boolean isSignNameChecked = false;

    DbHelper db;
    Cursor cursor;
    String StoredPathofSignature, StoredPathofPhoto;
    BaseColor myColor = WebColors.getRGBColor ("#9E9E9E");
    BaseColor headingColor = WebColors.getRGBColor ("#404040");

    Paragraph space;

    SessionManager session;

    /**
     * Writes the whole resume into the given document, which must already be open. Every query is
     * scoped to the current resume and profile names from the session. Returns nothing, and any
     * DocumentException from a document.add call propagates.
     */
    public void Resume5(Document document) throws FileNotFoundException, DocumentException {

        // Within each group (academics, experience, project, reference) the lists stay the same
        // length. Every row or placeholder adds to all of them together, and the print loops index
        // them in parallel with get(i).
        List<String> Degree=new ArrayList<String>();
        List<String> Passing_Year=new ArrayList<String>();
        List<String> Marks_type=new ArrayList<String>();
        List<String> Marks=new ArrayList<String>();
        List<String> Institute=new ArrayList<String>();

        List<String> Organization=new ArrayList<String>();
        List<String> Designation=new ArrayList<String>();
        List<String> Duration_From=new ArrayList<String>();
        List<String> Employment_Status=new ArrayList<String>();
        List<String> Duration_To=new ArrayList<String>();
        List<String> Role=new ArrayList<String>();

        List<String> Project_Title=new ArrayList<String>();
        List<String> Description=new ArrayList<String>();
        List<String> Duration=new ArrayList<String>();
        List<String> Role_PR=new ArrayList<String>();
        List<String> Team_Size=new ArrayList<String>();

        List<String> CoverLetter=new ArrayList<String>();

        List<String> Interests=new ArrayList<String>();
        List<String> Skills=new ArrayList<String>();
        List<String> Hobbies=new ArrayList<String>();
        List<String> Strengths=new ArrayList<String>();

        List<String> R_Full_Name = new ArrayList<String>();
        List<String> R_Designation = new ArrayList<String>();
        List<String> R_Organization = new ArrayList<String>();
        List<String> R_EMail = new ArrayList<String>();
        List<String> R_Phone = new ArrayList<String>();


        String Full_Name="";
        String Address="";
        String Phone="";
        String E_Mail="";
        String City="";
        String Country="";

        String Objective="";
        String Declaration="";
        String Date="";
        String Place="";

        // If the cursor holds more than one row, the values of the last row are kept.
        Cursor contact_Information = db.getContact_Information(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (contact_Information.moveToFirst()) {
            do {
                Full_Name = contact_Information.getString(contact_Information.getColumnIndex("Full_Name"));
                Phone = contact_Information.getString(contact_Information.getColumnIndex("Phone"));
                Address = contact_Information.getString(contact_Information.getColumnIndex("Address"));
                E_Mail = contact_Information.getString(contact_Information.getColumnIndex("E_Mail"));
                City = contact_Information.getString(contact_Information.getColumnIndex("City"));
                Country = contact_Information.getString(contact_Information.getColumnIndex("Country"));
            } while (contact_Information.moveToNext());
        }

        Cursor mission = db.getMission(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (mission.moveToFirst()) {
            do {
                Objective = mission.getString(mission.getColumnIndex("Objective"));
                Declaration=mission.getString(mission.getColumnIndex("Declaration"));
                Date = mission.getString(mission.getColumnIndex("Date"));
                Place = mission.getString(mission.getColumnIndex("Place"));

            }while (mission.moveToNext());

        }


            Cursor academics = db.getAcademics(session.getPrefsResumeName(), session.getPrefsProfileName());
            if (academics.moveToFirst()) {
                do {
                    Degree.add(academics.getString(academics.getColumnIndex("Degree")));
                    Passing_Year.add(academics.getString(academics.getColumnIndex("Passing_Year")));
                    Marks_type.add(academics.getString(academics.getColumnIndex("Marks_type")));
                    Marks.add(academics.getString(academics.getColumnIndex("Marks")));
                    Institute.add(academics.getString(academics.getColumnIndex("Institute")));
                } while (academics.moveToNext());
            }

            else {
                // When there are no rows, a single "" is added so that get(0) in the section
                // checks below is always valid. The section is then skipped because its first
                // entry is empty.
                Degree.add("");
                Passing_Year.add("");
                Marks_type.add("");
                Marks.add("");
                Institute.add("");
            }

            Cursor experience = db.getExperience(session.getPrefsResumeName(), session.getPrefsProfileName());
            if (experience.moveToFirst()) {
                do {
                    Organization.add(experience.getString(experience.getColumnIndex("Organization")));
                    Designation.add(experience.getString(experience.getColumnIndex("Designation")));
                    Duration_From.add(experience.getString(experience.getColumnIndex("Duration_From")));
                    Employment_Status.add(experience.getString(experience.getColumnIndex("Employment_Status")));
                    Duration_To.add(experience.getString(experience.getColumnIndex("Duration_To")));
                    Role.add(experience.getString(experience.getColumnIndex("Role")));

                } while (experience.moveToNext());
            }
            else {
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
                    Project_Title.add(project.getString(project.getColumnIndex("Project_Title")));
                    Description.add(project.getString(project.getColumnIndex("Description")));
                    Duration.add(project.getString(project.getColumnIndex("Duration")));
                    Role_PR.add(project.getString(project.getColumnIndex("Role")));
                    Team_Size.add(project.getString(project.getColumnIndex("Team_Size")));

                } while (project.moveToNext());
            }
            else {
                Project_Title.add("");
                Description.add("");
                Duration.add("");
                Role_PR.add("");
                Team_Size.add("");
            }

            Cursor activities = db.getActivities(session.getPrefsResumeName(), session.getPrefsProfileName());
            if (activities.moveToFirst()) {
                do {
                    // A comma-separated column becomes one list entry per piece, with no trimming:
                    // "Java, SQL" gives "Java" and " SQL". An empty column gives a single "",
                    // which later reads the same as having no row. When several rows exist, their
                    // pieces are appended one after another.
                    List<String> items = Arrays.asList(activities.getString(activities.getColumnIndex("Interests")).split(","));
                    for (int i = 0; i < items.size(); i++) {
                        Interests.add(items.get(i));
                    }
                    List<String> items1 = Arrays.asList(activities.getString(activities.getColumnIndex("Skills")).split(","));
                    for (int i = 0; i < items1.size(); i++) {
                        Skills.add(items1.get(i));
                    }
                    List<String> items2 = Arrays.asList(activities.getString(activities.getColumnIndex("Hobbies")).split(","));
                    for (int i = 0; i < items2.size(); i++) {
                        Hobbies.add(items2.get(i));
                    }
                    List<String> items3 = Arrays.asList(activities.getString(activities.getColumnIndex("Strengths")).split(","));
                    for (int i = 0; i < items3.size(); i++) {
                        Strengths.add(items3.get(i));
                    }

                } while (activities.moveToNext());
            }
            else {
                Interests.add("");
                Skills.add("");
                Hobbies.add("");
                Strengths.add("");
            }

            Cursor reference = db.getReference(session.getPrefsResumeName(), session.getPrefsProfileName());
            if (reference.moveToFirst()) {
                do {
                    R_Full_Name.add(reference.getString(reference.getColumnIndex("Full_Name")));
                    R_Designation.add(reference.getString(reference.getColumnIndex("Designation")));
                    R_Organization.add(reference.getString(reference.getColumnIndex("Organization")));
                    R_EMail.add(reference.getString(reference.getColumnIndex("E_Mail")));
                    R_Phone.add(reference.getString(reference.getColumnIndex("Phone")));

                } while (reference.moveToNext());
            }
            else{
                R_Full_Name.add("");
                R_Designation.add("");
                R_Organization.add("");
                R_EMail.add("");
                R_Phone.add("");
            }


            // The shared cursor field is reused here. The last row's path is kept, and "" stands
            // for no stored signature.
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


            // White bold text is used for section headings drawn on the dark headingColor
            // background. The other fonts serve the body text.
            Font library = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            Font Bigbold = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
            Font boldFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
            Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
            Font symbol = new Font(Font.FontFamily.ZAPFDINGBATS, 5);
            // The bullet is the glyph at code 108 of the ZapfDingbats font at 5 points. It is
            // shared by every bulleted list below.
            Chunk bullet = new Chunk(String.valueOf((char) 108), symbol);


            // Each cover letter row adds three entries in order: Date, Address, Letter. With no
            // row, the list holds a single "".
            Cursor CL = db.getCoverLetter(session.getPrefsResumeName(), session.getPrefsProfileName());
            if (CL.moveToFirst()) {
                do {
                    CoverLetter.add(CL.getString(CL.getColumnIndex("Date")));
                    CoverLetter.add(CL.getString(CL.getColumnIndex("Address")));
                    CoverLetter.add(CL.getString(CL.getColumnIndex("Letter")));

                } while (CL.moveToNext());
            }
            else {
                CoverLetter.add("");
            }

            // The cover letter is written before any resume content, so it comes first in the
            // document.
            if(isCoverLetterChecked){
                CoverLetter(document, CoverLetter);
            }


            // The header row has 10 columns. cell1 (contact details) spans 3 and cell2 (objective,
            // academics, interests) spans 7, so together they fill one row.
            PdfPTable table=new PdfPTable(10);
            table.setWidthPercentage(100);
            PdfPCell cell1=new PdfPCell();
            PdfPCell cell2=new PdfPCell();
            cell2.setPaddingLeft(10);
            cell2.setColspan(7);
            cell2.setBorder(0);

                    // The whole contact column, including email, address and phone, is built only
                    // when a full name is stored.
                    if (!Full_Name.equals("")&&Full_Name!=null) {
                        Paragraph p1 = new Paragraph();
                        p1.setFont(Bigbold);
                        p1.add(Full_Name + "\n");
                        p1.setAlignment(Element.ALIGN_CENTER);
                        cell1.addElement(p1);

                        Paragraph p2 = new Paragraph();
                        p2.setFont(boldFont);
                        p2.setSpacingAfter(5f);
                        p2.setSpacingBefore(5f);
                        p2.add("Email:" + "\n");
                        p2.setAlignment(Element.ALIGN_LEFT);
                        cell1.addElement(p2);

                        Paragraph p_Email = new Paragraph();
                        p_Email.setFont(normalFont);
                        p_Email.add(E_Mail + "\n");
                        p_Email.setAlignment(Element.ALIGN_LEFT);
                        cell1.addElement(p_Email);

                        Paragraph p3 = new Paragraph();
                        p3.setFont(boldFont);
                        p3.setSpacingAfter(5f);
                        p3.setSpacingBefore(5f);
                        p3.add("Address:" + "\n");
                        p3.setAlignment(Element.ALIGN_LEFT);
                        cell1.addElement(p3);

                        Paragraph p_Address = new Paragraph();
                        p_Address.setFont(normalFont);
                        // Address, city and country are joined with ", ". Empty parts still leave
                        // their separators.
                        p_Address.add(Address + ", " + City + ", " + Country + "\n");
                        p_Address.setAlignment(Element.ALIGN_LEFT);
                        cell1.addElement(p_Address);

                        Paragraph p4 = new Paragraph();
                        p4.setFont(boldFont);
                        p4.setSpacingAfter(5f);
                        p4.setSpacingBefore(5f);
                        p4.add("Mobile:" + "\n");
                        p4.setAlignment(Element.ALIGN_LEFT);
                        cell1.addElement(p4);

                        Paragraph p_Phone = new Paragraph();
                        p_Phone.setFont(normalFont);
                        p_Phone.add(Phone + "\n");
                        p_Phone.setAlignment(Element.ALIGN_LEFT);
                        cell1.addElement(p_Phone);

                        cell1.setColspan(3);

                        // Only the right edge gets a border, drawn in grey, so it reads as a
                        // vertical divider between the contact column and the main column.
                        cell1.setBorderWidthRight(1);
                        cell1.setBorderWidthLeft(0);
                        cell1.setBorderWidthTop(0);
                        cell1.setBorderWidthBottom(0);
                        cell1.setPaddingRight(2);
                        cell1.setBorderColorRight(myColor);

                        table.addCell(cell1);
                        // At this point the row holds only cell1's 3 columns. The row is completed
                        // when cell2 is added inside the interests block, and the table is added
                        // to the document again there.
                        document.add(table);
                    }

                    if (!Objective.equals("")&&Objective!=null) {
                        Paragraph p5 = new Paragraph();
                        p5.setFont(Bigbold);
                        p5.add("OBJECTIVE" + "\n");
                        cell2.addElement(p5);
                        Paragraph p_Objective = new Paragraph();
                        p_Objective.setFont(normalFont);
                        p_Objective.add(Objective + "\n" + "\n");
                        cell2.addElement(p_Objective);
                    }

                    if (!Degree.get(0).equals("")&&Degree.get(0)!=null) {
                        Paragraph p6 = new Paragraph();
                        p6.setFont(Bigbold);
                        p6.add("ACADEMIC DETAILS" + "\n");

                        Paragraph p_Academics = new Paragraph();
                        for (int i = 0; i < Degree.size(); i++) {
                            p_Academics.setFont(normalFont);
                            // Each degree prints as one line followed by a blank line, for example
                            // "BSc [2012] with aggregate of 78 from City College".
                            p_Academics.add(Degree.get(i) + " [" + Passing_Year.get(i) + "] with aggregate of " + Marks.get(i) + " from " + Institute.get(i) + "\n" + "\n");
                        }
                        cell2.addElement(p6);
                        cell2.addElement(p_Academics);
                    }

                    // The rest of the resume is only written when interests are present.
                    if (!Interests.get(0).equals("")&&Interests.get(0)!=null) {
                        Paragraph p8 = new Paragraph();
                        p8.setFont(Bigbold);
                        p8.add("FIELD OF INTEREST" + "\n");

                        Paragraph p_Interests = new Paragraph();
                        for (int i = 0; i < Interests.size(); i++) {
                            p_Interests.setFont(normalFont);
                            p_Interests.add(Interests.get(i) + "\n");
                            document.add(space);
                            document.add(space);
                            document.add(space);
                        }
                        cell2.addElement(p8);
                        cell2.addElement(p_Interests);

            document.add(space);

            table.addCell(cell2);
            document.add(table);
            document.add(space);
            document.add(space);

            // The work experience section is written only when the first organization is
            // non-empty.
            if (!Organization.get(0).equals("")&&Organization.get(0)!=null) {
                PdfPTable table_heading = new PdfPTable(1);
                table_heading.setWidthPercentage(100);
                Paragraph p_solid = new Paragraph("WORK EXPERIENCE" + "\n", library);
                PdfPCell cellheading = new PdfPCell(p_solid);
                cellheading.setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT);
                cellheading.setBackgroundColor(headingColor);
                table_heading.addCell(cellheading);
                document.add(table_heading);

                document.add(space);

                for (int i = 0; i < Organization.size(); i++) {
                    // The three column headings are repeated above every experience entry rather
                    // than printed once for the section.
                    PdfPTable t1 = new PdfPTable(3);
                    t1.setWidthPercentage(100);
                    Phrase ph1 = new Phrase("Organization", boldFont);
                    PdfPCell cell_O = new PdfPCell(ph1);
                    cell_O.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell_O.setBackgroundColor(myColor);
                    t1.addCell(cell_O);
                    Phrase ph2 = new Phrase("Designation", boldFont);
                    PdfPCell cell_D = new PdfPCell(ph2);
                    cell_D.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell_D.setBackgroundColor(myColor);
                    t1.addCell(cell_D);
                    Phrase ph3 = new Phrase("Duration", boldFont);
                    PdfPCell cell_T = new PdfPCell(ph3);
                    cell_T.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell_T.setBackgroundColor(myColor);
                    t1.addCell(cell_T);
                    document.add(t1);

                    PdfPTable t2 = new PdfPTable(3);
                    t2.setWidthPercentage(100);
                    String PR1 = Organization.get(i);
                    Phrase ph_org = new Phrase(PR1, normalFont);
                    PdfPCell cell_Org = new PdfPCell(ph_org);
                    cell_Org.setHorizontalAlignment(Element.ALIGN_CENTER);
                    t2.addCell(cell_Org);
                    String PR2 = Designation.get(i);
                    Phrase ph_designation = new Phrase(PR2, normalFont);
                    PdfPCell cell_designation = new PdfPCell(ph_designation);
                    cell_designation.setHorizontalAlignment(Element.ALIGN_CENTER);
                    t2.addCell(cell_designation);
                    // The two dates are joined into one cell, for example "2015 to 2018". An empty
                    // end date leaves a trailing " to ".
                    String PR3 = Duration_From.get(i) + " to " + Duration_To.get(i);
                    Phrase ph_duration = new Phrase(PR3, normalFont);
                    PdfPCell cell_duration = new PdfPCell(ph_duration);
                    cell_duration.setHorizontalAlignment(Element.ALIGN_CENTER);
                    t2.addCell(cell_duration);
                    document.add(t2);

                    // The role block is written per entry and only when that entry has a role, so
                    // one empty role does not hide the others.
                    if (Role.get(i) != null && !Role.get(i).equals("")) {
                    Paragraph pR = new Paragraph();
                    pR.setFont(boldFont);
                    pR.add("Role" + "\n");
                    pR.add(bullet);
                    // setFont affects only text added after it. "Role" stays bold and the role
                    // text is normal weight.
                    pR.setFont(normalFont);
                    pR.add("    " + Role.get(i) + "\n" + "\n");
                    pR.setAlignment(Element.ALIGN_LEFT);
                    document.add(pR);
                    }
                }
            }

        if (!Project_Title.get(0).equals("")&&Project_Title.get(0)!=null) {
            PdfPTable table_heading = new PdfPTable(1);
            table_heading.setWidthPercentage(100);
            Paragraph p_solid1 = new Paragraph("PROJECT DETAILS" + "\n", library);
            PdfPCell cellheading = new PdfPCell(p_solid1);
            cellheading.setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT);
            cellheading.setBackgroundColor(headingColor);
            table_heading.addCell(cellheading);
            document.add(table_heading);
            document.add(space);
            Paragraph p_Project = new Paragraph();
            p_Project.setFont(normalFont);

                for (int i = 0; i < Project_Title.size(); i++) {
                    // 15 * 5 + 25 gives 100 columns. Each project row below uses 2 + 13 + 2 + 83 =
                    // 100 of them (bullet, heading, colon, value), so each of the five label/value
                    // pairs fills exactly one row. Changing any colspan means rebalancing the
                    // others to keep that sum.
                    PdfPTable table_font = new PdfPTable(15 * 5 + 25);
                    table_font.setWidthPercentage(100);
                    PdfPCell cell_Bullet=new PdfPCell();
                    cell_Bullet.addElement(bullet);
                    cell_Bullet.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell_Bullet.setBorder(0);
                    cell_Bullet.setColspan(2);
                    // Only the first line of each project carries the bullet. The following lines
                    // use an empty 2-column cell so their headings stay aligned under it.
                    table_font.addCell(cell_Bullet);

                    Phrase p_Title = new Phrase(" ");
                    p_Title.setFont(boldFont);
                    p_Title.add("Title");
                    PdfPCell cell_Title_head = new PdfPCell(p_Title);
                    cell_Title_head.setBorder(0);
                    cell_Title_head.setColspan(13);
                    table_font.addCell(cell_Title_head);

                    Phrase p_Title_Colon = new Phrase(":");
                    PdfPCell cell_Title_Colon = new PdfPCell(p_Title_Colon);
                    cell_Title_Colon.setBorder(0);
                    cell_Title_Colon.setColspan(2);
                    table_font.addCell(cell_Title_Colon);

                    Paragraph p_title_value = new Paragraph();
                    p_title_value.setFont(normalFont);
                    p_title_value.add(Project_Title.get(i) + "\n");
                    PdfPCell cell_Title_value = new PdfPCell(p_title_value);
                    cell_Title_value.setBorder(0);
                    cell_Title_value.setColspan(83);
                    table_font.addCell(cell_Title_value);

                    // This empty cell takes the bullet's 2 columns on this line so the
                    // "Description" heading lines up with "Title".
                    PdfPCell cell_Bullet1=new PdfPCell();
                    cell_Bullet1.setBorder(0);
                    cell_Bullet1.setColspan(2);
                    table_font.addCell(cell_Bullet1);

                    Phrase p_Description = new Phrase(" ");
                    p_Description.setFont(boldFont);
                    p_Description.add("Description");
                    PdfPCell cell_Description_Head = new PdfPCell(p_Description);
                    cell_Description_Head.setBorder(0);
                    cell_Description_Head.setColspan(13);
                    table_font.addCell(cell_Description_Head);

                    Phrase p_Description_Colon = new Phrase(":");
                    PdfPCell cell_Description_Colon = new PdfPCell(p_Description_Colon);
                    cell_Description_Colon.setBorder(0);
                    cell_Description_Colon.setColspan(2);
                    table_font.addCell(cell_Description_Colon);

                    Paragraph p_Description_value = new Paragraph();
                    p_Description_value.setFont(normalFont);
                    p_Description_value.add(Description.get(i) + "\n");
                    PdfPCell cell_Description_value = new PdfPCell(p_Description_value);
                    cell_Description_value.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
                    cell_Description_value.setBorder(0);
                    cell_Description_value.setColspan(83);
                    table_font.addCell(cell_Description_value);

                    PdfPCell cell_Bullet2=new PdfPCell();
                    cell_Bullet2.setBorder(0);
                    cell_Bullet2.setColspan(2);
                    table_font.addCell(cell_Bullet2);

                    Phrase p_Duration = new Phrase(" ");
                    p_Duration.setFont(boldFont);
                    p_Duration.add("Duration");
                    PdfPCell cell_Duration_Head = new PdfPCell(p_Duration);
                    cell_Duration_Head.setBorder(0);
                    cell_Duration_Head.setColspan(13);
                    table_font.addCell(cell_Duration_Head);

                    Phrase p_Duration_Colon = new Phrase(":");
                    PdfPCell cell_Duration_Colon = new PdfPCell(p_Duration_Colon);
                    cell_Duration_Colon.setBorder(0);
                    cell_Duration_Colon.setColspan(2);
                    table_font.addCell(cell_Duration_Colon);

                    Paragraph p_Duration_value = new Paragraph();
                    p_Duration_value.setFont(normalFont);
                    p_Duration_value.add(Duration.get(i) + "\n");
                    PdfPCell cell_Duration_value = new PdfPCell(p_Duration_value);
                    cell_Duration_value.setBorder(0);
                    cell_Duration_value.setColspan(83);
                    table_font.addCell(cell_Duration_value);

                    PdfPCell cell_Bullet3=new PdfPCell();
                    cell_Bullet3.setBorder(0);
                    cell_Bullet3.setColspan(2);
                    table_font.addCell(cell_Bullet3);

                    Phrase p_Role = new Phrase(" ");
                    p_Role.setFont(boldFont);
                    p_Role.add("Role");
                    PdfPCell cell_Role_Head = new PdfPCell(p_Role);
                    cell_Role_Head.setBorder(0);
                    cell_Role_Head.setColspan(13);
                    table_font.addCell(cell_Role_Head);

                    Phrase p_Role_Colon = new Phrase(":");
                    PdfPCell cell_Role_Colon = new PdfPCell(p_Role_Colon);
                    cell_Role_Colon.setBorder(0);
                    cell_Role_Colon.setColspan(2);
                    table_font.addCell(cell_Role_Colon);

                    Paragraph p_Role_value = new Paragraph();
                    p_Role_value.setFont(normalFont);
                    p_Role_value.add(Role_PR.get(i) + "\n");
                    PdfPCell cell_Role_value = new PdfPCell(p_Role_value);
                    cell_Role_value.setBorder(0);
                    cell_Role_value.setColspan(83);
                    table_font.addCell(cell_Role_value);

                    PdfPCell cell_Bullet4=new PdfPCell();
                    cell_Bullet4.setBorder(0);
                    cell_Bullet4.setColspan(2);
                    table_font.addCell(cell_Bullet4);

                    Phrase p_Team = new Phrase(" ");
                    p_Team.setFont(boldFont);
                    p_Team.add("Team Size");
                    PdfPCell cell_Team_Head = new PdfPCell(p_Team);
                    cell_Team_Head.setBorder(0);
                    cell_Team_Head.setColspan(13);
                    table_font.addCell(cell_Team_Head);

                    Phrase p_Team_Colon = new Phrase(":");
                    PdfPCell cell_Team_Colon = new PdfPCell(p_Team_Colon);
                    cell_Team_Colon.setBorder(0);
                    cell_Team_Colon.setColspan(2);
                    table_font.addCell(cell_Team_Colon);

                    Paragraph p_Team_value = new Paragraph();
                    p_Team_value.setFont(normalFont);
                    p_Team_value.add(Team_Size.get(i) + "\n");
                    PdfPCell cell_Team_value = new PdfPCell(p_Team_value);
                    cell_Team_value.setBorder(0);
                    cell_Team_value.setColspan(83);
                    table_font.addCell(cell_Team_value);

                    document.add(table_font);
                    document.add(space);
                    document.add(space);
                }
        }

            // Skills print as one bulleted line each, followed by a blank line.
            if (Skills.get(0) != null && !Skills.get(0).equals("")) {
                PdfPTable table_heading = new PdfPTable(1);
                table_heading.setWidthPercentage(100);
                Paragraph p_solid3 = new Paragraph("SKILLS" + "\n", library);
                PdfPCell cellheading = new PdfPCell(p_solid3);
                cellheading.setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT);
                cellheading.setBackgroundColor(headingColor);
                table_heading.addCell(cellheading);
                document.add(table_heading);

                Paragraph p_Skills = new Paragraph();
                p_Skills.setFont(normalFont);
                for (int i = 0; i < Skills.size(); i++) {

                    p_Skills.add(bullet);
                    p_Skills.add("    " + Skills.get(i) + "\n");
                }
                p_Skills.add("\n");
                p_Skills.setAlignment(Element.ALIGN_LEFT);
                document.add(p_Skills);
            }

                // When both strengths and hobbies are present, they print under one combined
                // heading. Hobbies print under their own heading only when strengths are empty.
                // Either way, hobbies never appear twice.
                if (Strengths.get(0) != null && !Strengths.get(0).equals("")) {
                    String tempstr1;
                    if (!Hobbies.get(0).equals("") && Hobbies.get(0)!=null) {
                        for (int j= 0;j< Hobbies.size();j++) {
                            // This appends hobbies to the Strengths list itself, so the loop below
                            // prints strengths first and then hobbies.
                            Strengths.add(Hobbies.get(j));
                        }
                        tempstr1 = "STRENGTHS & HOBBIES" + "\n";
                    } else {
                        tempstr1 = "STRENGTHS" + "\n";
                    }
                    PdfPTable table_heading = new PdfPTable(1);
                    table_heading.setWidthPercentage(100);
                    Paragraph p_solid4 = new Paragraph(tempstr1, library);
                    PdfPCell cellheading = new PdfPCell(p_solid4);
                    cellheading.setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT);
                    cellheading.setBackgroundColor(headingColor);
                    table_heading.addCell(cellheading);
                    document.add(table_heading);

                    Paragraph p_Strengths = new Paragraph();
                    p_Strengths.setFont(normalFont);
                    for (int j = 0; j < Strengths.size(); j++) {
                        p_Strengths.add(bullet);
                        p_Strengths.add("    " + Strengths.get(j) + "\n");
                    }
                    p_Strengths.add("\n");
                    p_Strengths.setAlignment(Element.ALIGN_LEFT);
                    document.add(p_Strengths);
                } else if (Hobbies.get(0)!=null && !Hobbies.get(0).equals("")) {
                    PdfPTable table_heading = new PdfPTable(1);
                    table_heading.setWidthPercentage(100);
                    Paragraph p_solid4 = new Paragraph("HOBBIES" + "\n", library);
                    PdfPCell cellheading = new PdfPCell(p_solid4);
                    cellheading.setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT);
                    cellheading.setBackgroundColor(headingColor);
                    table_heading.addCell(cellheading);
                    document.add(table_heading);

                    Paragraph p_Hobbies = new Paragraph();
                    p_Hobbies.setFont(normalFont);
                    for (int i = 0; i < Hobbies.size(); i++) {
                        p_Hobbies.add(bullet);
                        p_Hobbies.add("    " + Hobbies.get(i) + "\n");
                    }
                    p_Hobbies.add("\n");
                    p_Hobbies.setAlignment(Element.ALIGN_LEFT);
                    document.add(p_Hobbies);
                }

                // Each reference is written as a bold name followed by designation, organization,
                // email and phone, each on its own indented line.
                if (!R_Full_Name.get(0).equals("")&&R_Full_Name.get(0)!=null) {
                    PdfPTable table_heading = new PdfPTable(1);
                    table_heading.setWidthPercentage(100);
                    Paragraph p_solid2 = new Paragraph("REFERENCE" + "\n", library);
                    PdfPCell cellheading = new PdfPCell(p_solid2);
                    cellheading.setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT);
                    cellheading.setBackgroundColor(headingColor);
                    table_heading.addCell(cellheading);
                    document.add(table_heading);

                    Paragraph p_Reference = new Paragraph();

                    p_Reference.setFont(normalFont);
                    for (int i = 0; i < R_Full_Name.size(); i++) {
                        Paragraph p_R_Full_Name = new Paragraph();
                        p_R_Full_Name.setFont(boldFont);
                        p_R_Full_Name.add("  " + R_Full_Name.get(i) + "\n");
                        document.add(p_R_Full_Name);

                        Paragraph p_R = new Paragraph();
                        p_R.setFont(normalFont);
                        p_R.add("  " + R_Designation.get(i) + "\n");
                        p_R.add("  " + R_Organization.get(i) + "\n");
                        p_R.add("  " + R_EMail.get(i) + "\n");
                        p_R.add("  " + R_Phone.get(i) + "\n");
                        document.add(p_R);
                    }
                    // The references are already added to the document one by one in the loop.
                    // This paragraph only adds a trailing blank line after them.
                    p_Reference.add("\n");
                    p_Reference.setAlignment(Element.ALIGN_LEFT);
                    document.add(p_Reference);
                }

                // Date and Place from the same record are printed only as part of the declaration,
                // so they are omitted when the declaration is empty.
                if (!Declaration.equals("")&&Declaration!=null) {
                    PdfPTable table_heading = new PdfPTable(1);
                    table_heading.setWidthPercentage(100);

                    Paragraph p_solid5 = new Paragraph("DECLARATION" + "\n", library);
                    PdfPCell cellheading = new PdfPCell(p_solid5);
                    cellheading.setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT);
                    cellheading.setBackgroundColor(headingColor);
                    table_heading.addCell(cellheading);
                    document.add(table_heading);
                    Paragraph p_Declaration = new Paragraph();
                    p_Declaration.setFont(normalFont);
                    p_Declaration.add(Declaration + "\n");
                    p_Declaration.add("Date   :  " + Date + "\n");
                    p_Declaration.add("Place  :  " + Place + "\n");
                    p_Declaration.setAlignment(Element.ALIGN_JUSTIFIED);
                    document.add(p_Declaration);
                }

                // The signature image is drawn only when the option is on and a path was found
                // earlier. The path is read from the database again here.
                if (isSignatureChecked) {
                    if (!StoredPathofSignature.equals("")&&StoredPathofSignature!=null) {
                        Cursor signature = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
                        Bitmap bitmap = null;
                        if (signature.moveToFirst()) {
                            do {
                                // This local variable hides the field of the same name. Each row
                                // whose file exists on disk is decoded, so the last existing file
                                // wins.
                                String StoredPathofSignature = signature.getString(signature.getColumnIndex("Sign_Path"));
                                if (new File(StoredPathofSignature).exists()) {
                                    bitmap = BitmapFactory.decodeFile(signature.getString(signature.getColumnIndex("Sign_Path")));
                                }
                            } while (signature.moveToNext());
                        }
                        ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality argument of 100 has no effect. The
                        // bitmap is re-encoded only to hand iText a byte array.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream1);
                        Image image = null;
                        try {
                            image = Image.getInstance(stream1.toByteArray());
                            // Scaling keeps the aspect ratio within a 50 x 50 point box. For
                            // example, 200 x 100 becomes 50 x 25.
                            image.scaleToFit(50f, 50f);
                            image.setAlignment(Element.ALIGN_RIGHT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        document.add(image);
                    }
                }
            // The name line is printed in parentheses and right-aligned, independent of the
            // signature option.
            if(isSignNameChecked) {
                Paragraph p_signName = new Paragraph();
                p_signName.setFont(normalFont);
                p_signName.add("(" + Full_Name + ")");
                p_signName.setAlignment(Element.ALIGN_RIGHT);
                document.add(p_signName);
            }
                    }
    }
}
