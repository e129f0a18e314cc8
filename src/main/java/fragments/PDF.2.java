package fragments;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.util.Log;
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
 * Fragment that renders one resume into an iText Document. Resume1 reads every section for the
 * current resume name and profile name pair, then writes it in a fixed order. The Boolean flags
 * pick which optional parts are written.
 */
public class PDF extends Fragment implements AdapterView.OnItemClickListener{

    Cursor cursor;
    SessionManager session;
    /**
     * All flags start false. Resume1 sets isContent from whether a contact row exists; the other
     * four only gate optional output.
     */
    Boolean isContent=false,isCoverLetterChecked=false,isPhotoChecked=false,isSignatureChecked=false,isSignNameChecked=false;

    /**
     * Grey fill shared by every section heading bar.
     */
    BaseColor myColor = WebColors.getRGBColor("#9E9E9E");

    /**
     * Added twice after entries and sections as vertical spacing.
     */
    Paragraph space;
    /**
     * Used only for section heading titles.
     */
    Font headFont = new Font(Font.FontFamily.TIMES_ROMAN,14,Font.BOLD);
    DbHelper db;

    /**
     * Filled by Resume1 from the last matching row, or "" when there is none. Here they only
     * decide whether the photo or signature is looked up again.
     */
    String StoredPathofSignature,StoredPathofPhoto;


    /**
     * Sections are written in this order: cover letter, header, photo, objective, academics,
     * experience, projects, interests, skills, strengths and hobbies, references, declaration,
     * signature, signed name. Each list-based section is skipped when its first entry is "". When
     * a query returns no rows, the else branch adds one "" so get(0) always has an element to
     * read.
     */
    public void Resume1(Document document) throws FileNotFoundException, DocumentException {



        List<String> degree=new ArrayList<>();
        List<String> passingYear =new ArrayList<>();
        List<String> markstype =new ArrayList<>();
        List<String> marks =new ArrayList<>();
        List<String> institute =new ArrayList<>();

        List<String> organization =new ArrayList<>();
        List<String> designation =new ArrayList<>();
        List<String> durationFrom =new ArrayList<>();
        List<String> empStatus =new ArrayList<>();
        List<String> durationTo =new ArrayList<>();
        List<String> role =new ArrayList<>();

        List<String> projectTitle = new ArrayList<>();
        List<String> description = new ArrayList<>();
        List<String> durationProject = new ArrayList<>();
        List<String> roleProject = new ArrayList<>();
        List<String> teamSize = new ArrayList<>();

        List<String> interest = new ArrayList<>();
        List<String> skill =new ArrayList<>();
        List<String> hobbies = new ArrayList<>();
        List<String> strength = new ArrayList<>();

        List<String> letter = new ArrayList<>();

        List<String> refName=new ArrayList<>();
        List<String> refDesignation=new ArrayList<>();
        List<String> refOrganization=new ArrayList<>();
        List<String> refEmail=new ArrayList<>();
        List<String> refPhone=new ArrayList<>();

        String fullname, phone, address, email,country,city;
        String objective,declaration,date,place;

        Cursor contact_cursor = db.getContact_Information(session.getPrefsResumeName(),session.getPrefsProfileName());
        // The loop overwrites the fields on each row, so with several contact rows the last one is
        // printed.
        if (contact_cursor.moveToFirst()){
            isContent=true;
            do {

                fullname = contact_cursor.getString(contact_cursor
                        .getColumnIndex("Full_Name"));
                phone = contact_cursor.getString(contact_cursor.getColumnIndex("Phone"));

                address = contact_cursor.getString(contact_cursor.getColumnIndex("Address"));
                email= contact_cursor.getString(contact_cursor.getColumnIndex("E_Mail"));
                city= contact_cursor.getString(contact_cursor.getColumnIndex("City"));
                country= contact_cursor.getString(contact_cursor.getColumnIndex("Country"));

            } while (contact_cursor.moveToNext());
        }
        else {
            isContent=false;
            // Empty strings make the header block below skip instead of reading unset locals.
            fullname = phone = address = email= country = city =  "";
        }

        Cursor mission_cursor = db.getMission(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (mission_cursor.moveToFirst()){
            do {
                objective = mission_cursor.getString(mission_cursor.getColumnIndex("Objective"));
                declaration = mission_cursor.getString(mission_cursor.getColumnIndex("Declaration"));

                date = mission_cursor.getString(mission_cursor.getColumnIndex("Date"));
                place= mission_cursor.getString(mission_cursor.getColumnIndex("Place"));

            } while (mission_cursor.moveToNext());
        }
        else {
            // With no mission row, the objective and declaration sections are skipped.
            objective = declaration = date = place =  "";
        }




        Cursor academic_cursor = db.getAcademics(session.getPrefsResumeName(),session.getPrefsProfileName());

        if (academic_cursor.moveToFirst()){
            do {

                degree.add( academic_cursor.getString(academic_cursor
                        .getColumnIndex("Degree")));

                passingYear.add(academic_cursor.getString(academic_cursor.getColumnIndex("Passing_Year")));
                markstype.add(academic_cursor.getString(academic_cursor.getColumnIndex("Marks_type")));
                marks.add(academic_cursor.getString(academic_cursor.getColumnIndex("Marks")));
                institute.add(academic_cursor.getString(academic_cursor.getColumnIndex("Institute")));

            } while (academic_cursor.moveToNext());
        }
        else {
            // One placeholder per list keeps index 0 readable and makes the section check fail, so
            // nothing is printed.
            degree.add("");
            passingYear.add("");
            markstype.add("");
            marks.add("");
            institute.add("");
        }

        Cursor letter_cursor = db.getCoverLetter(session.getPrefsResumeName(),session.getPrefsProfileName());

        if (letter_cursor.moveToFirst()){
            do {

                // The letter list is flat, with three entries per row in this order: date,
                // address, letter text. Two rows give six entries. With no row it holds a single
                // "".
                letter.add( letter_cursor.getString(letter_cursor
                        .getColumnIndex("Date")));
                letter.add( letter_cursor.getString(letter_cursor
                        .getColumnIndex("Address")));
                letter.add(letter_cursor.getString(letter_cursor.getColumnIndex("Letter")));

            } while (letter_cursor.moveToNext());
        }
        else {
            letter.add("");

        }

        Cursor experience_cursor = db.getExperience(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (experience_cursor.moveToFirst()){
            do {
                organization.add( experience_cursor.getString(experience_cursor
                        .getColumnIndex("Organization")));
                designation.add(experience_cursor.getString(experience_cursor.getColumnIndex("Designation")));
                durationFrom.add(experience_cursor.getString(experience_cursor.getColumnIndex("Duration_From")));
                empStatus.add(experience_cursor.getString(experience_cursor.getColumnIndex("Employment_Status")));
                durationTo.add(experience_cursor.getString(experience_cursor.getColumnIndex("Duration_To")));
                role.add(experience_cursor.getString(experience_cursor.getColumnIndex("Role")));


            } while (experience_cursor.moveToNext());
        }
        else {
            organization.add("");
            designation.add("");
            durationFrom.add("");
            empStatus.add("");
            durationTo.add("");
            role.add("");
        }

        Cursor project_cursor = db.getProject(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (project_cursor.moveToFirst()){
            do {
                projectTitle.add( project_cursor.getString(project_cursor
                        .getColumnIndex("Project_Title")));
                description.add(project_cursor.getString(project_cursor.getColumnIndex("Description")));

                durationProject.add(project_cursor.getString(project_cursor.getColumnIndex("Duration")));
                roleProject.add(project_cursor.getString(project_cursor.getColumnIndex("Role")));
                teamSize.add(project_cursor.getString(project_cursor.getColumnIndex("Team_Size")));



            } while (project_cursor.moveToNext());
        }
        else {
            projectTitle.add("");
            description.add("");
            durationProject.add("");
            roleProject.add("");
            teamSize.add("");
        }
        Cursor activities_cursor = db.getActivities(session.getPrefsResumeName(),session.getPrefsProfileName());

        if (activities_cursor.moveToFirst()){
            do {
                // Each comma-separated piece becomes its own bullet. Pieces are not trimmed, so
                // "Java, SQL" yields "Java" and " SQL". Trailing empty pieces are dropped by
                // split: "a,b," gives two entries. An empty column gives one "" entry.
                List<String> interest_list =
                        Arrays.asList(activities_cursor.getString(activities_cursor.getColumnIndex("Interests")).split(","));
                for (int i=0;i<interest_list.size();i++)
                    interest.add( interest_list.get(i));

                List<String> skills_list =
                        Arrays.asList(activities_cursor.getString(activities_cursor.getColumnIndex("Skills")).split(","));
                Log.d("taggggggzzzz", "" + skills_list.size());

                for (int i=0;i<skills_list.size();i++)
                    skill.add( skills_list.get(i));

                List<String> hobbies_list =
                        Arrays.asList(activities_cursor.getString(activities_cursor.getColumnIndex("Hobbies")).split(","));

                for (int i=0;i<hobbies_list.size();i++)
                    hobbies.add( hobbies_list.get(i));

                Log.d("taggggbbbbbb", "" + skills_list.size());

                List<String> strengths_list =
                        Arrays.asList(activities_cursor.getString(activities_cursor.getColumnIndex("Strengths")).split(","));
                for (int i=0;i<strengths_list.size();i++)
                    strength.add( strengths_list.get(i));

            } while (activities_cursor.moveToNext());
        }
        else {
            interest.add("");
            skill.add("");
            hobbies.add("");
            strength.add("");
        }

        Cursor ref_cursor = db.getReference(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (ref_cursor.moveToFirst()){
            do {
                refName.add( ref_cursor.getString(ref_cursor
                        .getColumnIndex("Full_Name")));
                refDesignation.add(ref_cursor.getString(ref_cursor.getColumnIndex("Designation")));

                refOrganization.add(ref_cursor.getString(ref_cursor.getColumnIndex("Organization")));
                refEmail.add(ref_cursor.getString(ref_cursor.getColumnIndex("E_Mail")));
                refPhone.add(ref_cursor.getString(ref_cursor.getColumnIndex("Phone")));


            } while (ref_cursor.moveToNext());
        }
        else {
            refName.add("");
            refDesignation.add("");
            refOrganization.add("");
            refEmail.add("");
            refPhone.add("");
        }

        // Only the last row's path is kept. The image itself is read again later from a fresh
        // query.
        cursor=db.getSignature(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (cursor.moveToFirst()){
            do {
                StoredPathofSignature = cursor.getString
                        (cursor.getColumnIndex("Sign_Path"));
            } while (cursor.moveToNext());
            cursor.close();
        }
        else {
            StoredPathofSignature= "";
        }
        cursor=db.getPhotoPathByResume(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (cursor.moveToFirst()){
            do {
                StoredPathofPhoto = cursor.getString
                        (cursor.getColumnIndex("Photo_Path"));
            } while (cursor.moveToNext());
            cursor.close();
        }
        else {
            StoredPathofPhoto= "";
        }

        Font labelFont = new Font(Font.FontFamily.TIMES_ROMAN,14,Font.BOLD,BaseColor.BLACK);

        Font boldFont = new Font(Font.FontFamily.TIMES_ROMAN,12,Font.BOLD);
        Font dataFont = new Font(Font.FontFamily.TIMES_ROMAN,12,Font.NORMAL);

        // define a Font-object
        Font bullet = new Font(Font.FontFamily.ZAPFDINGBATS, 5);

        // print a bullet
        Chunk bl = new Chunk(String.valueOf('l'), bullet);


        // The cover letter is written before any resume content, so it comes first in the
        // document.
        if(isCoverLetterChecked)
        {
            CoverLetter(document, letter);
        }
        // The whole header depends on the full name only. Email, address and phone are printed
        // even when they are empty.
        if(!fullname.equals("") && fullname!=null) {
            Paragraph p1 = new Paragraph();
            p1.setFont(labelFont);
            p1.add(fullname + "\n");
            p1.setAlignment(Element.ALIGN_CENTER);
            document.add(p1);



            Paragraph p2 = new Paragraph();
            p2.setFont(dataFont);
            p2.add(email + "\n");
            p2.setAlignment(Element.ALIGN_CENTER);
            document.add(p2);

            Paragraph p5 = new Paragraph();
            p5.setFont(dataFont);
            // long addresses are wrapped at the first space after 40 characters
            if (address.length() > 40) {

                // Scanning starts at index 40, and the first whitespace found there or later
                // splits the address. That space is dropped. Example: a 50-character address with
                // a space at index 44 gives line one = chars 0–43 and line two = chars 45–49,
                // followed by city and country. If there is no whitespace from 40 on, the whole
                // address stays on one line.
                int i = 40;
                while (true) {
                    if (i >= address.length()) {
                        p5.add(address + ", " + city + ", " + country + "\n");
                        break;
                    }
                    // Only ' ', tab, newline, form feed and carriage return count as whitespace
                    // here.
                    if (Character.isSpace(address.charAt(i))) {
                        final String[] lines = {address.substring(0, i), address.substring(i + 1)};
                        p5.add(lines[0] + "\n");
                        p5.add(lines[1] + ", " + city + ", " + country + "\n");
                        break;
                    }
                    i++;
                }
            } else {
                p5.add(address + ", " + city + ", " + country + "\n");

            }
            p5.setAlignment(Element.ALIGN_CENTER);
            document.add(p5);

            Paragraph p4 = new Paragraph();
            p4.setFont(dataFont);
            p4.add("Mobile : " + phone + "\n\n");
            p4.setAlignment(Element.ALIGN_CENTER);
            document.add(p4);
        }
        if ( isPhotoChecked &&
                !StoredPathofPhoto.equals("") && StoredPathofPhoto!=null) {
            // The photo rows are walked again. A path whose file is missing is skipped, and the
            // last existing file decodes into photo.
            Cursor photo_cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
            Bitmap photo = null;
            if (photo_cursor.moveToFirst()) {
                do {
                    String photo_path = photo_cursor.getString
                            (photo_cursor.getColumnIndex("Photo_Path"));
                    File f = new File(photo_path);
                    if (f.exists()) {
                        photo = BitmapFactory.decodeFile(photo_cursor.getString
                                (photo_cursor.getColumnIndex("Photo_Path")));

                    }
                } while (photo_cursor.moveToNext());
            }

            if (photo != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The bitmap is re-encoded to PNG bytes because Image.getInstance takes encoded
                // image data. The quality argument has no effect for lossless PNG.
                photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
                try {
                    Image img = Image.getInstance(stream.toByteArray());
                    // Coordinates are in points from the page's lower-left corner. An image with
                    // an absolute position is drawn at that spot rather than in the text flow, so
                    // it does not push later content down.
                    img.setAbsolutePosition(470f, 750f);
                    // Scales while keeping the aspect ratio so the image fits inside an 80 × 90
                    // point box.
                    img.scaleToFit(80, 90);
                    img.setAlignment(Image.RIGHT);
                    document.add(img);

                } catch (Exception e) {
                    // If building the image fails, the photo is left out and the rest of the
                    // resume is still written.
                    e.printStackTrace();
                }
            }
        }


        if(!objective.equals("") && objective!=null) {
            // A one-column, full-width table is used only to draw the shaded, bordered heading
            // bar. Every section heading repeats this pattern.
            PdfPTable outerTable = new PdfPTable(1);
            outerTable.setWidthPercentage(100);

            Paragraph title = new Paragraph("Objective\n", headFont);
            PdfPCell titleCell = new PdfPCell(title);

            titleCell.setBorder(Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP);
            titleCell.setBackgroundColor(myColor);
            outerTable.addCell(titleCell);
            document.add(outerTable);


            Paragraph p3 = new Paragraph();
            p3.setFont(dataFont);
            p3.add(objective + "\n\n");
            p3.setAlignment(Element.ALIGN_JUSTIFIED);
            document.add(p3);


        }

        if(!degree.get(0).equals("") && degree.get(0)!=null) {

            PdfPTable outerTable = new PdfPTable(1);
            outerTable.setWidthPercentage(100);

            Paragraph title = new Paragraph("ACADEMIC DETAILS\n", headFont);
            PdfPCell titleCell = new PdfPCell(title);

            titleCell.setBorder(Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP);
            titleCell.setBackgroundColor(myColor);
            outerTable.addCell(titleCell);
            document.add(outerTable);


            for (int i = 0; i < degree.size(); i++) {

                // 100 columns let the colspans act as percentages: 3 for the bullet and 97 for the
                // text. The spans of a row must add up to 100, because an incomplete last row is
                // not rendered.
                PdfPTable table = new PdfPTable(100);
                table.setWidthPercentage(100);

                Phrase phrase1 = new Phrase(bl);
                PdfPCell cell1 = new PdfPCell(phrase1);

                cell1.setBorder(Rectangle.NO_BORDER);
                cell1.setVerticalAlignment(Element.ALIGN_CENTER);
                cell1.setColspan(3);
                table.addCell(cell1);

                Phrase phrase2 = new Phrase(degree.get(i) + " [" + passingYear.get(i) + "] with aggregate of " + marks.get(i) + " from " + institute.get(i) + "\n");
                PdfPCell cell = new PdfPCell(phrase2);

                cell.setBorder(Rectangle.NO_BORDER);
                cell.setColspan(97);
                table.addCell(cell);
                document.add(table);
                document.add(space);
                document.add(space);
            }
            document.add(space);
            document.add(space);
        }



        if(!organization.get(0).equals("") && organization.get(0)!=null) {

            PdfPTable outerTable = new PdfPTable(1);
            outerTable.setWidthPercentage(100);


            Paragraph title = new Paragraph("WORK EXPERIENCE\n", headFont);
            PdfPCell titleCell = new PdfPCell(title);

            titleCell.setBorder(Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP);
            titleCell.setBackgroundColor(myColor);
            outerTable.addCell(titleCell);

            document.add(outerTable);

            // Unlike academics, all experience entries share one table, two cells per entry.
            PdfPTable table = new PdfPTable(100);
            table.setWidthPercentage(100);
            for(int i=0;i<organization.size();i++) {

                Phrase phrase1 = new Phrase(bl);
                PdfPCell cell1 = new PdfPCell(phrase1);

                cell1.setColspan(3);
                cell1.setBorder(Rectangle.NO_BORDER);
                table.addCell(cell1);

                Paragraph p2 = new Paragraph();
                p2.setFont(dataFont);
                // A status that contains "Currently" (case-sensitive substring) switches the
                // wording to present tense "Working as". Any other status gives "Worked as".
                if(empStatus.get(i).contains("Currently")) {
                    // The "Role :" line is added only when a role was entered.
                    if(!role.get(i).equals("") && role.get(i)!=null)
                    {
                        p2.add("Working as " + designation.get(i) + " in " + organization.get(i) + " from " + durationFrom.get(i) + " to " + durationTo.get(i) + "\nRole : " + role.get(i) + "\n");
                    }else {
                        p2.add("Working as " + designation.get(i) + " in " + organization.get(i) + " from " + durationFrom.get(i) + " to " + durationTo.get(i) + "\n");
                    }
                }
                else {
                    if(!role.get(i).equals("") && role.get(i)!=null)
                    {
                        p2.add("Worked as " + designation.get(i) + " in " + organization.get(i) + " from " + durationFrom.get(i) + " to " + durationTo.get(i) + "\nRole : " + role.get(i) + "\n");
                    }else {
                        p2.add("Worked as " + designation.get(i) + " in " + organization.get(i) + " from " + durationFrom.get(i) + " to " + durationTo.get(i) + "\n");
                    }
                }
                PdfPCell cell2 = new PdfPCell();
                // addElement puts the cell in composite mode, so the paragraph keeps its own font
                // and content.
                cell2.addElement(new Paragraph(p2));
                cell2.setColspan(97);
                cell2.setBorder(Rectangle.NO_BORDER);
                table.addCell(cell2);
            }
            document.add(table);
            document.add(space);
            document.add(space);
        }




        if(!projectTitle.get(0).equals("") && projectTitle.get(0)!=null) {
            PdfPTable outerTable = new PdfPTable(1);
            outerTable.setWidthPercentage(100);

            Paragraph title = new Paragraph("PROJECT DETAILS\n", headFont);
            PdfPCell titleCell = new PdfPCell(title);

            titleCell.setBorder(Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP);
            titleCell.setBackgroundColor(myColor);
            outerTable.addCell(titleCell);
            document.add(outerTable);

            // Entries are added to the document directly. This paragraph only contributes the
            // trailing blank line after all projects.
            Paragraph final_project = new Paragraph();
            final_project.setFont(dataFont);
            for (int i = 0; i < projectTitle.size(); i++) {

                Paragraph project_title = new Paragraph();
                project_title.setFont(boldFont);
                project_title.add(bl);
                project_title.add("    "+projectTitle.get(i)+"\n");
                document.add(project_title);

                Paragraph project_Description = new Paragraph();
                project_Description.setFont(boldFont);
                // Indents the description 16 points. The other detail lines get their offset from
                // leading spaces instead.
                project_Description.setIndentationLeft(16);
                project_Description.add("Description :");
                // Changing the font after adding the label affects only text added afterwards, so
                // the label stays bold and the value is normal weight.
                project_Description.setFont(dataFont);
                project_Description.add("    "+description.get(i)+"\n");
                project_Description.setAlignment(Element.ALIGN_JUSTIFIED);
                document.add(project_Description);

                Paragraph project_Duration = new Paragraph();
                project_Duration.setFont(boldFont);
                project_Duration.add("     Duration     :");
                project_Duration.setFont(dataFont);
                project_Duration.add("    "+durationProject.get(i)+"\n");
                document.add(project_Duration);

                Paragraph project_role = new Paragraph();
                project_role.setFont(boldFont);
                project_role.add("     Role             :");
                project_role.setFont(dataFont);
                project_role.add("    "+roleProject.get(i)+"\n");
                document.add(project_role);

                Paragraph project_team = new Paragraph();
                project_team.setFont(boldFont);
                project_team.add("     Team Size   :");
                project_team.setFont(dataFont);
                project_team.add("    "+teamSize.get(i)+"\n");
                document.add(project_team);
                document.add(space);
                document.add(space);
            }

            final_project.add("\n");
            final_project.setAlignment(Element.ALIGN_LEFT);
            document.add(final_project);

        }

        if(!interest.get(0).equals("") && interest.get(0)!=null) {
            PdfPTable outerTable = new PdfPTable(1);
            outerTable.setWidthPercentage(100);

            Paragraph title = new Paragraph("FIELD OF INTEREST\n", headFont);
            PdfPCell titleCell = new PdfPCell(title);

            titleCell.setBorder(Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP);
            titleCell.setBackgroundColor(myColor);
            outerTable.addCell(titleCell);
            document.add(outerTable);


            Paragraph field_of_Intrest = new Paragraph();
            field_of_Intrest.setFont(dataFont);
            for (int i = 0; i < interest.size(); i++) {
                field_of_Intrest.add(bl);
                field_of_Intrest.add("    "+interest.get(i)+"\n");
            }

            field_of_Intrest.add("\n");
            field_of_Intrest.setAlignment(Element.ALIGN_LEFT);
            document.add(field_of_Intrest);


        }

        if(!skill.get(0).equals("") && skill.get(0)!=null) {
            PdfPTable outerTable = new PdfPTable(1);
            outerTable.setWidthPercentage(100);

            Paragraph title = new Paragraph("SKILLS\n", headFont);
            PdfPCell titleCell = new PdfPCell(title);

            titleCell.setBorder(Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP);
            titleCell.setBackgroundColor(myColor);
            outerTable.addCell(titleCell);
            document.add(outerTable);


            Paragraph field_of_Skill = new Paragraph();
            field_of_Skill.setFont(dataFont);
            for (int i = 0; i < skill.size(); i++) {
                field_of_Skill.add(bl);
                field_of_Skill.add("    "+skill.get(i)+"\n");
            }

            field_of_Skill.add("\n");
            field_of_Skill.setAlignment(Element.ALIGN_LEFT);
            document.add(field_of_Skill);
        }


            // Hobbies print on their own only when there are no strengths. When both exist they
            // share one list under a combined heading.
            if (!strength.get(0).equals("") && strength.get(0)!=null)
            {
                // hobbies are listed together with strengths when both exist
                if(!hobbies.get(0).equals("") && hobbies.get(0)!=null)
                {
                    for(int i=0;i<hobbies.size();i++)
                    {
                        // Appending changes the strength list itself, so from here on it holds
                        // strengths followed by hobbies.
                        strength.add(hobbies.get(i));
                    }
                    PdfPTable outerTable = new PdfPTable(1);
                    outerTable.setWidthPercentage(100);

                    Paragraph title = new Paragraph("STRENGTHS & HOBBIES\n", headFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP);
                    titleCell.setBackgroundColor(myColor);
                    outerTable.addCell(titleCell);
                    document.add(outerTable);

                }else {
                    PdfPTable outerTable = new PdfPTable(1);
                    outerTable.setWidthPercentage(100);

                    Paragraph title = new Paragraph("STRENGTHS\n", headFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP);
                    titleCell.setBackgroundColor(myColor);
                    outerTable.addCell(titleCell);
                    document.add(outerTable);
                }

            Paragraph title3 = new Paragraph();
            title3.setFont(dataFont);
            for (int i = 0; i < strength.size(); i++) {
                title3.add(bl);
                title3.add("    "+strength.get(i)+"\n");
            }

            title3.add("\n");
            title3.setAlignment(Element.ALIGN_LEFT);
            document.add(title3);
        }

            else if(!hobbies.get(0).equals("") && hobbies.get(0)!=null)
            {
                PdfPTable outerTable = new PdfPTable(1);
                outerTable.setWidthPercentage(100);

                Paragraph title = new Paragraph("HOBBIES\n", headFont);
                PdfPCell titleCell = new PdfPCell(title);

                titleCell.setBorder(Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP);
                titleCell.setBackgroundColor(myColor);
                outerTable.addCell(titleCell);
                document.add(outerTable);

                Paragraph decoHobies = new Paragraph();
                decoHobies.setFont(dataFont);
                for (int i = 0; i < hobbies.size(); i++) {
                    decoHobies.add(bl);
                    decoHobies.add("    "+hobbies.get(i)+"\n");
                }


                decoHobies.add("\n");
                decoHobies.setAlignment(Element.ALIGN_LEFT);
                document.add(decoHobies);

            }


        // Each reference is printed as a bold name followed by designation, organization, email
        // and phone, one per line.
        if(!refName.get(0).equals("") && refName.get(0)!=null) {
            PdfPTable outerTable = new PdfPTable(1);
            outerTable.setWidthPercentage(100);

            Paragraph title = new Paragraph("REFERENCE\n", headFont);
            PdfPCell titleCell = new PdfPCell(title);

            titleCell.setBorder(Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP);
            titleCell.setBackgroundColor(myColor);
            outerTable.addCell(titleCell);
            document.add(outerTable);


            Paragraph reference = new Paragraph();
            reference.setFont(dataFont);
            for (int i = 0; i < refName.size(); i++) {

                Paragraph refName1 = new Paragraph();
                refName1.setFont(boldFont);
                refName1.add("  "+refName.get(i)+"\n");
                document.add(refName1);

                Paragraph refDesig = new Paragraph();
                refDesig.setFont(dataFont);

                refDesig.add("  "+refDesignation.get(i)+"\n");

                refDesig.add("  "+refOrganization.get(i)+"\n");
                refDesig.add("  "+refEmail.get(i)+"\n");
                refDesig.add("  "+refPhone.get(i)+"\n");
                document.add(refDesig);
                document.add(space);
                document.add(space);

            }

            reference.add("\n");
            reference.setAlignment(Element.ALIGN_LEFT);
            document.add(reference);

        }


        if(!declaration.equals("") && declaration!=null) {
            PdfPTable outerTable = new PdfPTable(1);
            outerTable.setWidthPercentage(100);

            Paragraph title = new Paragraph("DECLARATION\n", headFont);
            PdfPCell titleCell = new PdfPCell(title);

            titleCell.setBorder(Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP);
            titleCell.setBackgroundColor(myColor);
            outerTable.addCell(titleCell);
            document.add(outerTable);


            Paragraph decl_Date = new Paragraph();
            decl_Date.setFont(dataFont);
            // Date and place are printed whenever a declaration exists, even if they are empty.
            decl_Date.add(declaration + "\n");
            decl_Date.add("Date   :  " + date + "\n");
            decl_Date.add("Place  :  " + place + "\n");

            decl_Date.setAlignment(Element.ALIGN_JUSTIFIED);
            document.add(decl_Date);
        }


        // The stored path only gates this block. The image is decoded from a new query, keeping
        // the last row whose file exists.
        if (isSignatureChecked &&
                !StoredPathofSignature.equals("") && StoredPathofSignature!=null) {
            Cursor cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
            Bitmap signature = null;
            if (cursor.moveToFirst()) {
                do {
                    String sign_path = cursor.getString
                            (cursor.getColumnIndex("Sign_Path"));
                    File f = new File(sign_path);
                    if (f.exists()) {
                        signature = BitmapFactory.decodeFile(cursor.getString
                                (cursor.getColumnIndex("Sign_Path")));

                    }
                } while (cursor.moveToNext());
            }

            if (signature != null) {
                ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
                signature.compress(Bitmap.CompressFormat.PNG, 100, stream1);
                Image img1 = null;
                try {
                    img1 = Image.getInstance(stream1.toByteArray());
                    // Fits the signature inside a 50 × 50 point box, keeping its aspect ratio.
                    img1.scaleToFit(50, 50);

                    // With no absolute position, the signature flows after the declaration and is
                    // right-aligned.
                    img1.setAlignment(Image.RIGHT);

                } catch (Exception e) {

                    e.printStackTrace();
                }
                document.add(img1);
            }

        }
        // The name is printed in parentheses and right-aligned. With no contact row this prints
        // "()".
        if(isSignNameChecked)
        {
            Paragraph p5 = new Paragraph();
            p5.setFont(dataFont);
            p5.add("("+fullname+")");
            p5.setAlignment(Element.ALIGN_RIGHT);
            document.add(p5);
        }




    }

}
