package fragments;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.AdapterView;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.SessionManager;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This fragment builds résumé PDFs from the rows stored for the current session's résumé and
 * profile. The four Boolean flags switch the optional cover letter, photo, signature image and
 * signature name on or off.
 */
public class PDF extends Fragment implements AdapterView.OnItemClickListener {
    SessionManager session;
    Boolean isCoverLetterChecked = false;
    Boolean isPhotoChecked = false;
    Boolean isSignatureChecked = false;
    Boolean isSignNameChecked = false;
    /**
     * This is the background colour behind every section heading. The heading text on top of it is
     * drawn in white.
     */
    BaseColor headingColor = WebColors.getRGBColor("#404040");
    String StoredPathofPhoto,StoredPathofSignature;

    /**
     * These are scratch fields. Every icon block overwrites them in turn, so after Resume8 returns
     * they hold only the last icon drawn.
     */
    Bitmap bmp;
    Drawable icon;
    BitmapDrawable bitIcon;
    ByteArrayOutputStream iconStream;
    /**
     * spaceCell and space are never assigned in this method, but Resume8 reads them, so they must
     * be set before it is called. The same cell and paragraph objects are added again and again
     * throughout the layout. Any property changed on spaceCell carries over to each later place it
     * is used.
     */
    PdfPCell spaceCell;
    Paragraph space;

    DbHelper db;
    Cursor cursor;

    /**
     * Writes one résumé layout into the given document. The layout is a 4:6 two-column table: the
     * left side holds the name, photo, contact details, interests, skills, strengths/hobbies and
     * references; the right side holds the objective, education, experience, projects and
     * declaration. The signature image and the signer's name follow underneath. The fragment must
     * be attached, because getResources() is used, and db and session must already be set.
     */
    public void Resume8(Document document) throws DocumentException, IOException {
        // These lists run in parallel within each section. Index i in Degree, passing_year,
        // Marks_type, Marks and Institute all come from the same database row, and the same holds
        // for the experience, project and reference groups. When a section has no rows, each of
        // its lists gets exactly one "" entry. That keeps the later get(0) checks in range, and ""
        // is what hides the section.
        List<String> Degree = new ArrayList<>();
        List<String> passing_year = new ArrayList<>();
        List<String> Marks_type = new ArrayList<>();
        List<String> Marks = new ArrayList<>();
        List<String> Institute = new ArrayList<>();
        List<String> Organization = new ArrayList<>();
        List<String> Designation = new ArrayList<>();
        List<String> Duration_from = new ArrayList<>();
        List<String> Employment = new ArrayList<>();
        List<String> Duration_to = new ArrayList<>();
        List<String> Role = new ArrayList<>();
        List<String> Project_Title = new ArrayList<>();
        List<String> Description = new ArrayList<>();
        List<String> Duration = new ArrayList<>();
        List<String> Project_Role = new ArrayList<>();
        List<String> Team_Size = new ArrayList<>();
        List<String> Interests = new ArrayList<>();
        List<String> Skills = new ArrayList<>();
        List<String> Hobbies = new ArrayList<>();
        List<String> Strengths = new ArrayList<>();
        List<String> Reference_Name = new ArrayList<>();
        List<String> Reference_Designation = new ArrayList<>();
        List<String> Reference_Organization = new ArrayList<>();
        List<String> Reference_Email = new ArrayList<>();
        List<String> Reference_Phone = new ArrayList<>();
        List<String> CoverLetter = new ArrayList<>();

        String Full_Name,Phone, Address, E_Mail, City, Country;
        // If several rows come back, the loop keeps overwriting the values, so the last row's
        // values are the ones used.
        Cursor cursor12 = db.getContact_Information(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor12.moveToFirst()) {
            do {
                Full_Name = cursor12.getString(cursor12.getColumnIndex("Full_Name"));
                Phone = cursor12.getString(cursor12.getColumnIndex("Phone"));
                Address = cursor12.getString(cursor12.getColumnIndex("Address"));
                E_Mail = cursor12.getString(cursor12.getColumnIndex("E_Mail"));
                City = cursor12.getString(cursor12.getColumnIndex("City"));
                Country = cursor12.getString(cursor12.getColumnIndex("Country"));
            } while (cursor12.moveToNext());
        } else {
            // Defaulting to "" means the later equals("") checks hide the name, contact block and
            // signature name text instead of reading unassigned locals.
            Full_Name = "";
            Phone = "";
            Address = "";
            E_Mail = "";
            City = "";
            Country = "";
        }

        String Objective,Date,Place, Declaration;
        Cursor cursor1 = db.getMission(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor1.moveToFirst()) {
            do {
                Objective = cursor1.getString(cursor1.getColumnIndex("Objective"));
                Declaration = cursor1.getString(cursor1.getColumnIndex("Declaration"));
                Date = cursor1.getString(cursor1.getColumnIndex("Date"));
                Place = cursor1.getString(cursor1.getColumnIndex("Place"));
            } while (cursor1.moveToNext());
        } else {
            Objective = "";
            Declaration = "";
            Date = "";
            Place = "";
        }

        Cursor cursor2 = db.getAcademics(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (cursor2.moveToFirst()){
            do{
                Degree.add(cursor2.getString(cursor2.getColumnIndex("Degree")));
                passing_year.add(cursor2.getString(cursor2.getColumnIndex("Passing_Year")));
                Marks_type.add(cursor2.getString(cursor2.getColumnIndex("Marks_type")));
                Marks.add(cursor2.getString(cursor2.getColumnIndex("Marks")));
                Institute.add(cursor2.getString(cursor2.getColumnIndex("Institute")));
            }while (cursor2.moveToNext());}
        else {
            Degree.add("");
            passing_year.add("");
            Marks_type.add("");
            Marks.add("");
            Institute.add("");
        }

        Cursor cursor3 = db.getExperience(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (cursor3.moveToFirst()){
            do{
                Organization.add(cursor3.getString(cursor3.getColumnIndex("Organization")));
                Designation.add(cursor3.getString(cursor3.getColumnIndex("Designation")));
                Duration_from.add(cursor3.getString(cursor3.getColumnIndex("Duration_From")));
                Employment.add(cursor3.getString(cursor3.getColumnIndex("Employment_Status")));
                Duration_to.add(cursor3.getString(cursor3.getColumnIndex("Duration_To")));
                Role.add(cursor3.getString(cursor3.getColumnIndex("Role")));
            }while (cursor3.moveToNext());
        }else {
            Organization.add("");
            Designation.add("");
            Duration_from.add("");
            Employment.add("");
            Duration_to.add("");
            Role.add("");
        }

        Cursor cursor4 = db.getProject(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (cursor4.moveToFirst()){
            do{
                Project_Title.add(cursor4.getString(cursor4.getColumnIndex("Project_Title")));
                Description.add(cursor4.getString(cursor4.getColumnIndex("Description")));
                Duration.add(cursor4.getString(cursor4.getColumnIndex("Duration")));
                Project_Role.add(cursor4.getString(cursor4.getColumnIndex("Role")));
                Team_Size.add(cursor4.getString(cursor4.getColumnIndex("Team_Size")));
            }while (cursor4.moveToNext());}
        else {
            Project_Title.add("");
            Description.add("");
            Duration.add("");
            Project_Role.add("");
            Team_Size.add("");
        }

        Cursor cursor5 = db.getActivities(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (cursor5.moveToFirst()){
            do{
                // Each activities column holds a comma-separated value, and every piece becomes
                // its own bullet. For example, "Java,SQL" gives two entries, "Java" and "SQL".
                // Spaces are kept, so "Java, SQL" gives " SQL". An empty column splits into a
                // single "" entry, which hides the section. If there are several activity rows,
                // their pieces are appended in row order.
                List<String> items = Arrays.asList(cursor5.getString(cursor5.getColumnIndex("Interests")).split(","));
                for ( int i = 0; i < items.size(); i++) { Interests.add(items.get(i)); }

                List<String> items1 = Arrays.asList(cursor5.getString(cursor5.getColumnIndex("Skills")).split(","));
                for ( int i = 0; i < items1.size(); i++) { Skills.add(items1.get(i)); }

                List<String> items2 = Arrays.asList(cursor5.getString(cursor5.getColumnIndex("Hobbies")).split(","));
                for ( int i = 0; i < items2.size(); i++) { Hobbies.add(items2.get(i)); }

                List<String> items3 = Arrays.asList(cursor5.getString(cursor5.getColumnIndex("Strengths")).split(","));
                for ( int i = 0; i < items3.size(); i++) { Strengths.add(items3.get(i));}
            }while (cursor5.moveToNext());
        }else {
            Interests.add("");
            Skills.add("");
            Hobbies.add("");
            Strengths.add("");
        }

        Cursor cursor6 = db.getReference(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (cursor6.moveToFirst()){
            do{
                Reference_Name.add(cursor6.getString(cursor6.getColumnIndex("Full_Name")));
                Reference_Designation.add(cursor6.getString(cursor6.getColumnIndex("Designation")));
                Reference_Organization.add(cursor6.getString(cursor6.getColumnIndex("Organization")));
                Reference_Email.add(cursor6.getString(cursor6.getColumnIndex("E_Mail")));
                Reference_Phone.add(cursor6.getString(cursor6.getColumnIndex("Phone")));
            }while (cursor6.moveToNext());
        }else {
            Reference_Name.add("");
            Reference_Designation.add("");
            Reference_Organization.add("");
            Reference_Email.add("");
            Reference_Phone.add("");
        }

        // The class-level cursor field is reused for the signature lookup and then the photo
        // lookup. As with the contact data, the last row's path wins.
        cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                StoredPathofSignature = cursor.getString(cursor.getColumnIndex("Sign_Path"));
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            StoredPathofSignature = "";
        }

        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                StoredPathofPhoto = cursor.getString(cursor.getColumnIndex("Photo_Path"));
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            StoredPathofPhoto = "";
        }

        // Each cover-letter row is flattened into the list as three entries, always in the order
        // Date, Address, Letter. When there is no row, the list holds a single "".
        Cursor cursor7 = db.getCoverLetter(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (cursor7.moveToFirst()){
            do{
                CoverLetter.add(cursor7.getString(cursor7.getColumnIndex("Date")));
                CoverLetter.add(cursor7.getString(cursor7.getColumnIndex("Address")));
                CoverLetter.add(cursor7.getString(cursor7.getColumnIndex("Letter")));
            }while (cursor7.moveToNext());
        }else {
            CoverLetter.add("");
        }

        // The cover letter is written to the document before any résumé content, so it comes first
        // in the output.
        if (isCoverLetterChecked){
            CoverLetter(document,CoverLetter);
        }

        Image image1 = null;
        // The photo path is queried a second time here. Of the rows whose file exists on disk, the
        // last one is the one that gets decoded.
        if (isPhotoChecked && StoredPathofPhoto!=null && !StoredPathofPhoto.equals("")) {
            Bitmap bitmap3 = null;
            ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
            Cursor photoCursor = db.getPhotoPathByResume(session.getPrefsResumeName(),session.getPrefsProfileName());
            if (photoCursor.moveToFirst()) {
                do {
                    String path = photoCursor.getString(photoCursor.getColumnIndex("Photo_Path"));
                    File file = new File(path);
                    if (file.exists()) {
                        bitmap3 = BitmapFactory.decodeFile(photoCursor.getString(photoCursor.getColumnIndex("Photo_Path")));
                    }
                } while (photoCursor.moveToNext());
            }
            bitmap3.compress(Bitmap.CompressFormat.PNG, 100, stream1);
            try {
                image1 = Image.getInstance(stream1.toByteArray());
                // The photo is scaled to fit within 50 x 50 points with its aspect ratio kept. For
                // example, a 400 x 300 pixel photo becomes 50 x 37.5 points.
                image1.scaleToFit(50f, 50f);
                image1.setAlignment(Image.ALIGN_CENTER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The white fonts are for heading text on the grey headingColor background. The 14-point
        // black font is used only for the name, and the 13-point white font only for the STRENGTHS
        // heading.
        Font mOrderNumberFont = new Font(Font.FontFamily.TIMES_ROMAN, 14f, Font.BOLD, BaseColor.WHITE);
        Font mOrderNumberFont2 = new Font(Font.FontFamily.TIMES_ROMAN, 13f, Font.BOLD, BaseColor.WHITE);
        Font mOrderNumberFont3 = new Font(Font.FontFamily.TIMES_ROMAN, 14f, Font.BOLD, BaseColor.BLACK);

        Font mOrderDetailsTitleFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font mOrderDetailsFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);

        Font bulletFont = new Font(Font.FontFamily.ZAPFDINGBATS ,5f);
        // In ZapfDingbats, the letter 'l' draws a filled round bullet, here at 5 points. Every
        // bulleted list below reuses this same Chunk.
        Chunk bulletPoint = new Chunk(String.valueOf('l'),bulletFont);

        /*---------------------------------------- Header Table -------------------------------------------*/

        PdfPTable headerTable = new PdfPTable(10);
        headerTable.setWidthPercentage(100);
        Paragraph paraSpace = new Paragraph();
        paraSpace.setFont(mOrderDetailsFont);

        /*---------------------------------------- Main Table -------------------------------------------*/

        PdfPTable mainTable = new PdfPTable(10);
        // Both halves of the page live in this one ten-column table. The left cell spans 4 columns
        // and the right cell spans 6, so the row is exactly complete. If either colspan changes,
        // the other must change too, or the row no longer adds up to 10 and iText will not lay it
        // out as one full row.
        mainTable.setWidthPercentage(100);

        /*---------------------------------------- Left Table -------------------------------------------*/

        PdfPCell left_section_cell = new PdfPCell();
        // The left cell spans 4 of mainTable's 10 columns.
        left_section_cell.setColspan(4);
        left_section_cell.setBorder(PdfPCell.NO_BORDER);

        // The name heading and the whole contact block are shown only when Full_Name is non-empty.
        // Address, phone and e-mail have no gate of their own.
        if (!(Full_Name.equals("")) && Full_Name!=null) {
            /*----------------------- Name Heading --------------------------------*/
            PdfPTable tblNameTitle = new PdfPTable(1);

            Paragraph namePara = new Paragraph(Full_Name,mOrderNumberFont3);
            PdfPCell nameCell = new PdfPCell(namePara);
            nameCell.setBorder(PdfPCell.NO_BORDER);
            nameCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            tblNameTitle.addCell(nameCell);

            spaceCell.setBorder(PdfPCell.NO_BORDER);
            tblNameTitle.addCell(spaceCell);
            left_section_cell.addElement(tblNameTitle);
        }

        // The photo sits between the name and the CONTACT heading. The two shared space paragraphs
        // leave a gap beneath it.
        if (isPhotoChecked && StoredPathofPhoto!=null && !StoredPathofPhoto.equals("")) {
            /*----------------------- Photo --------------------------------*/
            left_section_cell.addElement(image1);
            left_section_cell.addElement(space);
            left_section_cell.addElement(space);
        }

        if (!(Full_Name.equals("")) && Full_Name!=null) {
            /*----------------------- Contact Heading --------------------------------*/
            PdfPTable tblContactTitle = new PdfPTable(1);

            Paragraph contactPara = new Paragraph("CONTACT\n",mOrderNumberFont);
            PdfPCell contactCell = new PdfPCell(contactPara);
            contactCell.setBackgroundColor(headingColor);
            contactCell.setBorder(PdfPCell.NO_BORDER);
            tblContactTitle.addCell(contactCell);

            left_section_cell.addElement(tblContactTitle);

            /*----------------------- Contact --------------------------------*/
            PdfPTable tblContact = new PdfPTable(4);

            /*----------------------- Address Icon --------------------------------*/
            PdfPCell addressIcon = new PdfPCell();
            addressIcon.setColspan(1);

            //---------------------------------
            icon = getResources().getDrawable(R.drawable.ic_address);
            // The cast requires the drawable resource to be a BitmapDrawable. A resource of any
            // other Drawable type would fail here with a ClassCastException.
            bitIcon = (BitmapDrawable) icon;
            bmp = bitIcon.getBitmap();
            iconStream = new ByteArrayOutputStream();
            // iText's Image.getInstance takes encoded image bytes, so the Android bitmap is
            // re-encoded as PNG first. The quality argument of 100 has no effect, because PNG is
            // lossless.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, iconStream);
            Image addressIconn = null;
            try {
                addressIconn = Image.getInstance(iconStream.toByteArray());
                // The icon is scaled to fit within 10 x 10 points, keeping its aspect ratio. For
                // example, a 48 x 24 pixel source ends up 10 x 5 points.
                addressIconn.scaleToFit(10f, 10f);
                addressIcon.addElement(addressIconn);
                addressIcon.setVerticalAlignment(Element.ALIGN_MIDDLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //---------------------------------

            addressIcon.setBorder(PdfPCell.NO_BORDER);
            tblContact.addCell(addressIcon);
            /*----------------------- Address --------------------------------*/
            String address;
            // The address is joined with commas, so address A, city C and country D render as "A,
            // C, D". Any empty part still keeps its separator, as in "A, , D".
            address = Address + ", " + City + ", " + Country;
            Paragraph addressPara = new Paragraph(address, mOrderDetailsFont);
            PdfPCell addressCell = new PdfPCell(addressPara);
            addressCell.setColspan(3);
            addressCell.setBorder(PdfPCell.NO_BORDER);
            tblContact.addCell(addressCell);

            /*----------------------- Phone Icon --------------------------------*/
            PdfPCell phoneIcon = new PdfPCell();
            phoneIcon.setColspan(1);

            //---------------------------------
            icon = getResources().getDrawable(R.drawable.ic_phone);
            bitIcon = (BitmapDrawable) icon;
            bmp = bitIcon.getBitmap();
            iconStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, iconStream);
            Image phoneIconn = null;
            try {
                phoneIconn = Image.getInstance(iconStream.toByteArray());
                phoneIconn.scaleToFit(10f, 10f);
                phoneIcon.addElement(phoneIconn);
                phoneIcon.setVerticalAlignment(Element.ALIGN_MIDDLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //---------------------------------

            phoneIcon.setBorder(PdfPCell.NO_BORDER);
            tblContact.addCell(phoneIcon);
            /*----------------------- Phone --------------------------------*/
            Paragraph phonePara = new Paragraph(Phone, mOrderDetailsFont);
            PdfPCell phoneCell = new PdfPCell(phonePara);
            phoneCell.setColspan(3);
            phoneCell.setBorder(PdfPCell.NO_BORDER);
            tblContact.addCell(phoneCell);

            /*----------------------- Mail Icon --------------------------------*/
            PdfPCell mailIcon = new PdfPCell();
            mailIcon.setColspan(1);

            //---------------------------------
            icon = getResources().getDrawable(R.drawable.ic_mail);
            bitIcon = (BitmapDrawable) icon;
            bmp = bitIcon.getBitmap();
            iconStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, iconStream);
            Image mailIconn = null;
            try {
                mailIconn = Image.getInstance(iconStream.toByteArray());
                mailIconn.scaleToFit(10f, 10f);
                mailIcon.addElement(mailIconn);
                mailIcon.setVerticalAlignment(Element.ALIGN_MIDDLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //---------------------------------

            mailIcon.setBorder(PdfPCell.NO_BORDER);
            tblContact.addCell(mailIcon);
            /*----------------------- Mail --------------------------------*/
            String mailId = E_Mail + "\n";
            Paragraph mailPara = new Paragraph(mailId, mOrderDetailsFont);
            PdfPCell mailCell = new PdfPCell(mailPara);
            mailCell.setColspan(3);
            mailCell.setBorder(PdfPCell.NO_BORDER);
            tblContact.addCell(mailCell);

            // spaceCell is one shared object. This colspan of 4 matches tblContact's four columns,
            // and it stays set on the cell for every later section that adds spaceCell.
            spaceCell.setColspan(4);
            spaceCell.setBorder(PdfPCell.NO_BORDER);
            tblContact.addCell(spaceCell);

            left_section_cell.addElement(tblContact);
        }

        /*----------------------- Interest --------------------------------*/
        if(!(Interests.get(0).equals("")) && Interests.get(0)!=null) {
            PdfPTable tblInterestTitle = new PdfPTable(1);

            Paragraph interestPara = new Paragraph("FIELD OF INTEREST\n",mOrderNumberFont);
            PdfPCell interestCell = new PdfPCell(interestPara);
            interestCell.setBackgroundColor(headingColor);
            interestCell.setBorder(PdfPCell.NO_BORDER);
            tblInterestTitle.addCell(interestCell);

            for (int i = 0; i < Interests.size(); i++) {
                //************** Bullet *************
                PdfPTable bulletkkTable = new PdfPTable(4);
                Paragraph bulletPara = new Paragraph(bulletPoint);
                PdfPCell bulletCell = new PdfPCell(bulletPara);
                bulletCell.setColspan(1);
                bulletCell.setBorder(PdfPCell.NO_BORDER);
                bulletCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                bulletkkTable.addCell(bulletCell);

                String interest = Interests.get(i) + "\n";
                Paragraph interestPara0 = new Paragraph(interest, mOrderDetailsFont);
                PdfPCell interestCell0 = new PdfPCell(interestPara0);
                interestCell0.setColspan(3);
                interestCell0.setBorder(PdfPCell.NO_BORDER);
                bulletkkTable.addCell(interestCell0);

                PdfPCell section_cell1 = new PdfPCell(bulletkkTable);
                section_cell1.setBorder(PdfPCell.NO_BORDER);
                tblInterestTitle.addCell(section_cell1);
                //************** Bullet *************
            }

            spaceCell.setBorder(PdfPCell.NO_BORDER);
            tblInterestTitle.addCell(spaceCell);
            left_section_cell.addElement(tblInterestTitle);
        }

        /*----------------------- Skill --------------------------------*/
        if (!(Skills.get(0) == null || Skills.get(0).equals(""))){
            PdfPTable tblSkillTitle = new PdfPTable(1);

            Paragraph skillPara = new Paragraph("SKILLS\n",mOrderNumberFont);
            PdfPCell skillCell = new PdfPCell(skillPara);
            skillCell.setBackgroundColor(headingColor);
            skillCell.setBorder(PdfPCell.NO_BORDER);
            tblSkillTitle.addCell(skillCell);

            for (int i = 0; i < Skills.size(); i++) {
                //************** Bullet *************
                PdfPTable bulletSkillTable = new PdfPTable(4);
                Paragraph bulletSkillPara = new Paragraph(bulletPoint);
                PdfPCell bulletSkillCell = new PdfPCell(bulletSkillPara);
                bulletSkillCell.setColspan(1);
                bulletSkillCell.setBorder(PdfPCell.NO_BORDER);
                bulletSkillCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                bulletSkillTable.addCell(bulletSkillCell);

                String skill = Skills.get(i) + "\n";
                Paragraph skillPara0 = new Paragraph(skill, mOrderDetailsFont);
                PdfPCell skillCell0 = new PdfPCell(skillPara0);
                skillCell0.setColspan(3);
                skillCell0.setBorder(PdfPCell.NO_BORDER);
                bulletSkillTable.addCell(skillCell0);

                PdfPCell section_cell1 = new PdfPCell(bulletSkillTable);
                section_cell1.setBorder(PdfPCell.NO_BORDER);
                tblSkillTitle.addCell(section_cell1);
                //************** Bullet *************
            }

            spaceCell.setBorder(PdfPCell.NO_BORDER);
            tblSkillTitle.addCell(spaceCell);
            left_section_cell.addElement(tblSkillTitle);
        }

        /*----------------------- Strength & Hobbies --------------------------------*/
        if (!(Strengths.get(0).equals("")) && Strengths.get(0)!=null) {
            /*----------------------- Strength & Hobbies Heading --------------------------------*/
            PdfPTable tblStrengthTitle = new PdfPTable(1);

            String newToAdd;

            // When both are present, the hobbies are appended onto the Strengths list itself and
            // are listed under one combined heading. From this point on, Strengths holds strengths
            // followed by hobbies. The standalone HOBBIES branch below runs only when there are no
            // strengths.
            if (!(Hobbies.get(0).equals("")) && Hobbies.get(0)!=null){
                for (int i = 0; i < Hobbies.size(); i++) { Strengths.add(Hobbies.get(i)); }
                newToAdd="STRENGTHS & HOBBIES\n";
            }else{ newToAdd="STRENGTHS\n"; }

            // Only this heading uses the 13-point heading font. Every other section heading uses
            // the 14-point one.
            Paragraph skillPara = new Paragraph(newToAdd,mOrderNumberFont2);
            PdfPCell skillCell = new PdfPCell(skillPara);
            skillCell.setBackgroundColor(headingColor);
            skillCell.setBorder(PdfPCell.NO_BORDER);
            tblStrengthTitle.addCell(skillCell);

            for (int i = 0; i < Strengths.size(); i++) {
                //************** Bullet *************
                PdfPTable bulletSkillTable = new PdfPTable(4);
                Paragraph bulletSkillPara = new Paragraph(bulletPoint);
                PdfPCell bulletSkillCell = new PdfPCell(bulletSkillPara);
                bulletSkillCell.setColspan(1);
                bulletSkillCell.setBorder(PdfPCell.NO_BORDER);
                bulletSkillCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                bulletSkillTable.addCell(bulletSkillCell);

                String skill = Strengths.get(i) + "\n";
                Paragraph skillPara0 = new Paragraph(skill, mOrderDetailsFont);
                PdfPCell skillCell0 = new PdfPCell(skillPara0);
                skillCell0.setColspan(3);
                skillCell0.setBorder(PdfPCell.NO_BORDER);
                bulletSkillTable.addCell(skillCell0);

                PdfPCell section_cell1 = new PdfPCell(bulletSkillTable);
                section_cell1.setBorder(PdfPCell.NO_BORDER);
                tblStrengthTitle.addCell(section_cell1);
                //************** Bullet *************
            }

            spaceCell.setBorder(PdfPCell.NO_BORDER);
            tblStrengthTitle.addCell(spaceCell);
            left_section_cell.addElement(tblStrengthTitle);

            /*----------------------- Hobbies --------------------------------*/
        } else if(!(Hobbies.get(0).equals("")) && Hobbies.get(0)!=null) {
            PdfPTable tblHobbyTitle = new PdfPTable(1);
            Paragraph hobbyPara = new Paragraph("HOBBIES\n", mOrderNumberFont);
            PdfPCell hobbyCell = new PdfPCell(hobbyPara);
            hobbyCell.setBackgroundColor(headingColor);
            hobbyCell.setBorder(PdfPCell.NO_BORDER);
            tblHobbyTitle.addCell(hobbyCell);

            for (int i = 0; i < Hobbies.size(); i++) {
                //************** Bullet *************
                PdfPTable bulletHobbyTable = new PdfPTable(4);
                Paragraph bulletHobbyPara = new Paragraph(bulletPoint);
                PdfPCell bulletHobbyCell = new PdfPCell(bulletHobbyPara);
                bulletHobbyCell.setColspan(1);
                bulletHobbyCell.setBorder(PdfPCell.NO_BORDER);
                bulletHobbyCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                bulletHobbyTable.addCell(bulletHobbyCell);

                String hobby = Hobbies.get(i) + "\n";
                Paragraph hobbyPara0 = new Paragraph(hobby, mOrderDetailsFont);
                PdfPCell hobbyCell0 = new PdfPCell(hobbyPara0);
                hobbyCell0.setColspan(3);
                hobbyCell0.setBorder(PdfPCell.NO_BORDER);
                bulletHobbyTable.addCell(hobbyCell0);

                PdfPCell section_cell1 = new PdfPCell(bulletHobbyTable);
                section_cell1.setBorder(PdfPCell.NO_BORDER);
                tblHobbyTitle.addCell(section_cell1);
                //************** Bullet *************
            }

            spaceCell.setBorder(PdfPCell.NO_BORDER);
            tblHobbyTitle.addCell(spaceCell);
            left_section_cell.addElement(tblHobbyTitle);
        }

        // References show the name, the "designation at organization" line and an e-mail row with
        // an icon. Each reference is built in its own four-column table.
        if (!(Reference_Name.get(0)==null || (Reference_Name.get(0)).equals(""))){
            PdfPTable reference_Title = new PdfPTable(1);

            Paragraph EXTRACURRI = new Paragraph("REFERENCES\n",mOrderNumberFont);
            PdfPCell EXTRACURRI_Cell = new PdfPCell(EXTRACURRI);
            EXTRACURRI_Cell.setBackgroundColor(headingColor);
            EXTRACURRI_Cell.setBorder(PdfPCell.NO_BORDER);
            reference_Title.addCell(EXTRACURRI_Cell);

            for (int i = 0; i < Reference_Name.size(); i++) {
                PdfPTable referenceNameTable = new PdfPTable(4);
                // Reference & Designation(Organization)
                Paragraph referencePara = new Paragraph();
                // Paragraph.setFont applies to strings added after the call. That is why the name
                // is set in bold and the "designation at organization" line that follows is in the
                // normal font.
                referencePara.setFont(mOrderDetailsTitleFont);
                referencePara.add(Reference_Name.get(i) + "\n");
                referencePara.setFont(mOrderDetailsFont);
                // This line renders as, for example, "Manager at X". If either part is empty, the
                // word "at" still appears.
                referencePara.add(Reference_Designation.get(i) + " at " + Reference_Organization.get(i) + "\n");
                PdfPCell referenceNameCell = new PdfPCell(referencePara);
                referenceNameCell.setColspan(4);
                referenceNameCell.setBorder(PdfPCell.NO_BORDER);
                referenceNameTable.addCell(referenceNameCell);

                // Reference_Email
                /*----------------------- Mail Icon --------------------------------*/
                PdfPCell mailIcon = new PdfPCell();

                //---------------------------------
                icon = getResources().getDrawable(R.drawable.ic_mail);
                bitIcon = (BitmapDrawable) icon;
                bmp = bitIcon.getBitmap();
                iconStream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, iconStream);
                Image mailIconn = null;
                try {
                    mailIconn = Image.getInstance(iconStream.toByteArray());
                    mailIconn.scaleToFit(10f, 10f);
                    mailIcon.addElement(mailIconn);
                    mailIcon.setVerticalAlignment(Element.ALIGN_MIDDLE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //---------------------------------

                mailIcon.setColspan(1);
                mailIcon.setBorder(PdfPCell.NO_BORDER);
                referenceNameTable.addCell(mailIcon);

                /*----------------------- Reference_Email --------------------------------*/
                String Email = Reference_Email.get(i) + "\n";
                Paragraph EmailPara = new Paragraph(Email, mOrderDetailsFont);
                PdfPCell mailCell = new PdfPCell(EmailPara);
                mailCell.setColspan(3);
                mailCell.setBorder(PdfPCell.NO_BORDER);
                referenceNameTable.addCell(mailCell);

                PdfPCell referenceNameCell0 = new PdfPCell(referenceNameTable);
                referenceNameCell0.setBorder(PdfPCell.NO_BORDER);
                reference_Title.addCell(referenceNameCell0);
            }
            left_section_cell.addElement(reference_Title);
        }

        /*---------------------------------------- Left Table -------------------------------------------*/

        mainTable.addCell(left_section_cell);

        /*---------------------------------------- Right Table -------------------------------------------*/

        PdfPCell right_section_cell = new PdfPCell();
        // The right cell takes the remaining 6 of the 10 columns, matching the 4 used by the left
        // cell.
        right_section_cell.setColspan(6);
        right_section_cell.setBorder(PdfPCell.NO_BORDER);

        // A single-column table holds the right-hand sections stacked in order: objective,
        // education, experience, projects, declaration.
        PdfPTable section_table = new PdfPTable(1);
        section_table.setWidthPercentage(100);

        /*----------------------- Objective --------------------------------*/
        if (!(Objective.equals("")) && Objective!=null) {
            Paragraph objectivePara = new Paragraph("OBJECTIVE\n",mOrderNumberFont);
            PdfPCell objectiveCell = new PdfPCell(objectivePara);
            objectiveCell.setBackgroundColor(headingColor);
            objectiveCell.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(objectiveCell);

            Paragraph objectivePara0 = new Paragraph();
            objectivePara0.setFont(mOrderDetailsFont);
            // The double newline leaves a blank line between the objective and the next heading.
            objectivePara0.add(Objective + "\n\n");
            objectivePara0.setAlignment(Element.ALIGN_JUSTIFIED);
            PdfPCell objectiveCell0 = new PdfPCell(objectivePara0);
            objectiveCell0.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(objectiveCell0);
        }

        /*----------------------- Education --------------------------------*/
        if (!(Degree.get(0)==null || (Degree.get(0)).equals(""))){
            Paragraph academicPara = new Paragraph("EDUCATION\n",mOrderNumberFont);
            PdfPCell academicCell = new PdfPCell(academicPara);
            academicCell.setBackgroundColor(headingColor);
            academicCell.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(academicCell);

            for (int i = 0; i < Degree.size(); i++) {
                // Twenty columns give the bullet 1/20 of the row (5%) and the text the other 19/20
                // (95%). The colspans of 1 and 19 below must add up to 20.
                PdfPTable academicTable = new PdfPTable(20);
                //************** Bullet *************
                PdfPCell bulletCell = new PdfPCell();
                bulletCell.setColspan(1);
                bulletCell.setBorder(PdfPCell.NO_BORDER);
                bulletCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                bulletCell.addElement(bulletPoint);
                academicTable.addCell(bulletCell);
                //************** Bullet *************

                // ---------------------- education text -------------------
                PdfPCell academicCell0 = new PdfPCell();
                academicCell0.setColspan(19);
                academicCell0.setBorder(PdfPCell.NO_BORDER);

                // Heading
                Paragraph academicPara0 = new Paragraph();
                academicPara0.setFont(mOrderDetailsTitleFont);
                // The bold heading line combines degree and marks, for example "B.Sc / 78".
                academicPara0.add(Degree.get(i) + " / " + Marks.get(i) + "\n");

                // Institute and passing year
                academicPara0.setFont(mOrderDetailsFont);
                academicPara0.add(Institute.get(i) + "\n");
                academicPara0.add(passing_year.get(i) + "\n");

                academicCell0.addElement(academicPara0);
                academicCell0.addElement(space);
                academicCell0.addElement(space);

                academicTable.addCell(academicCell0);
                // ---------------------- education text -------------------

                PdfPCell section_cell = new PdfPCell(academicTable);
                section_cell.setBorder(PdfPCell.NO_BORDER);
                section_table.addCell(section_cell);
            }

            spaceCell.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(spaceCell);
        }

        /*----------------------- Experience --------------------------------*/
        if (!(Organization.get(0).toString()==null || Organization.get(0).toString().equals(""))){
            Paragraph workPara = new Paragraph("EXPERIENCE\n",mOrderNumberFont);
            PdfPCell workCell = new PdfPCell(workPara);
            workCell.setBackgroundColor(headingColor);
            workCell.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(workCell);

            for (int i = 0; i < Organization.size(); i++) {
                PdfPTable experienceTable = new PdfPTable(20);
                //************** Bullet *************
                PdfPCell bulletCell = new PdfPCell();
                bulletCell.setColspan(1);
                bulletCell.setBorder(PdfPCell.NO_BORDER);
                bulletCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                bulletCell.addElement(bulletPoint);
                experienceTable.addCell(bulletCell);
                //************** Bullet *************

                // ---------------------- job text -------------------
                PdfPCell experienceCell = new PdfPCell();
                experienceCell.setColspan(19);
                experienceCell.setBorder(PdfPCell.NO_BORDER);

                // Designation
                Paragraph experiencePara = new Paragraph();
                experiencePara.setFont(mOrderDetailsFont);
                experiencePara.add(Designation.get(i) + "\n");

                // Organization
                experiencePara.add(Organization.get(i) + " / " + Duration_from.get(i) + " to " + Duration_to.get(i) + "\n");
                experiencePara.setFont(mOrderDetailsFont );

                // Role
                if (!(Role.get(i).equals("")) && Role.get(i)!=null){
                    experiencePara.add(Role.get(i) + "\n");
                }

                experienceCell.addElement(experiencePara);
                experienceCell.addElement(space);
                experienceCell.addElement(space);

                experienceTable.addCell(experienceCell);
                // ---------------------- job text -------------------

                PdfPCell section_cell = new PdfPCell(experienceTable);
                section_cell.setBorder(PdfPCell.NO_BORDER);
                section_table.addCell(section_cell);
            }

            spaceCell.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(spaceCell);
        }

        /*----------------------- Project --------------------------------*/
        if (!(Project_Title.get(0).toString()==null || Project_Title.get(0).toString().equals(""))){
            Paragraph PROJECTPara = new Paragraph("PROJECTS\n",mOrderNumberFont);
            PdfPCell PROJECTCell = new PdfPCell(PROJECTPara);
            PROJECTCell.setBackgroundColor(headingColor);
            PROJECTCell.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(PROJECTCell);

            for (int i = 0; i < Project_Title.size(); i++) {
                PdfPTable pREOJTable = new PdfPTable(20);
                //************** Bullet *************
                PdfPCell bulletReojCell = new PdfPCell();
                bulletReojCell.setColspan(1);
                bulletReojCell.setBorder(PdfPCell.NO_BORDER);
                bulletReojCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                bulletReojCell.addElement(bulletPoint);
                pREOJTable.addCell(bulletReojCell);
                //************** Bullet *************
                // ---------------------- project text -------------------
                PdfPCell pROJECCell = new PdfPCell();
                pROJECCell.setColspan(19);
                pROJECCell.setBorder(PdfPCell.NO_BORDER);

                // Heading
                Paragraph pROJECPara = new Paragraph();
                pROJECPara.setFont(mOrderDetailsTitleFont);
                pROJECPara.add(Project_Title.get(i) + "\n");

                pROJECPara.setFont(mOrderDetailsFont);

                //**************** Description ****************
                pROJECPara.add(Description.get(i) + "\n");

                //**************** Role ****************
                pROJECPara.setFont(mOrderDetailsFont);
                // This line and the Team Size line below always print their labels, even when the
                // value is empty.
                pROJECPara.add("Role:  " + Project_Role.get(i) + "\n");

                //**************** Team Size ****************
                pROJECPara.setFont(mOrderDetailsFont);
                pROJECPara.add("Team Size:  " + Team_Size.get(i) + "\n");

                pROJECPara.setAlignment(Element.ALIGN_JUSTIFIED);
                pROJECCell.addElement(pROJECPara);

                pROJECCell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);

                pROJECCell.addElement(space);
                pROJECCell.addElement(space);

                pREOJTable.addCell(pROJECCell);
                // ---------------------- project text -------------------

                PdfPCell section_cell = new PdfPCell(pREOJTable);
                section_cell.setBorder(PdfPCell.NO_BORDER);
                section_table.addCell(section_cell);
            }

            spaceCell.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(spaceCell);
        }

        /*----------------------- Declaration --------------------------------*/
        if (!(Declaration == null || Declaration.equals(""))) {
            Paragraph declarationPara = new Paragraph("DECLARATION\n", mOrderNumberFont);
            PdfPCell declarationHeadCell = new PdfPCell(declarationPara);
            declarationHeadCell.setBackgroundColor(headingColor);
            declarationHeadCell.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(declarationHeadCell);

            Paragraph umEducationPara = new Paragraph();
            umEducationPara.setFont(mOrderDetailsFont);
            umEducationPara.add(Declaration + "\n");
            umEducationPara.add("" + "\n");
            // A blank line separates the declaration text from the Date and Place lines, which
            // print even when those values are empty.
            umEducationPara.add("Date   :  " + Date + "\n");
            umEducationPara.add("Place  :  " + Place + "\n");

            umEducationPara.setAlignment(Element.ALIGN_JUSTIFIED);
            PdfPCell umEducationCell = new PdfPCell(umEducationPara);
            umEducationCell.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(umEducationCell);
        }

        /*---------------------------------------- Right Table -------------------------------------------*/

        right_section_cell.addElement(section_table);

        mainTable.addCell(right_section_cell);

        // Both tables are wrapped in one paragraph so they reach the document in a single add
        // call, before the signature.
        Paragraph mastePara = new Paragraph();
        mastePara.add(headerTable);
        mastePara.add(mainTable);

        document.add(mastePara);

        /*---------------------------------------- Signature -------------------------------------------*/
        Image image5 = null;
        // As with the photo, the path is read again, and the last existing file among the rows is
        // the one decoded.
        if (isSignatureChecked && StoredPathofSignature!=null && !StoredPathofSignature.equals("")) {
            Bitmap bitmap = null;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Cursor signatureCursor = db.getSignature(session.getPrefsResumeName(),session.getPrefsProfileName());
            if (signatureCursor.moveToFirst()) {
                do {
                    String path = signatureCursor.getString(signatureCursor.getColumnIndex("Sign_Path"));
                    File file = new File(path);
                    if (file.exists()) {
                        bitmap = BitmapFactory.decodeFile(signatureCursor.getString(signatureCursor.getColumnIndex("Sign_Path")));
                    }
                } while (signatureCursor.moveToNext());
            }
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            try {
                image5 = Image.getInstance(stream.toByteArray());
                image5.scaleToFit(50f, 50f);
                // The signature is right-aligned and fits within 50 x 50 points. It is added after
                // the body, so it appears below the table.
                image5.setAlignment(Image.ALIGN_RIGHT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            document.add(image5);
        }

        // This is not gated on Full_Name. When the name is empty, the line prints as "()".
        if (isSignNameChecked) {
            Paragraph signName = new Paragraph();
            signName.setFont(mOrderDetailsFont);
            // The name is wrapped in parentheses, for example "(Full Name)", and right-aligned
            // under the signature.
            signName.add("(" + Full_Name + ")");
            signName.setAlignment(Element.ALIGN_RIGHT);

            document.add(signName);
        }
    }
}
