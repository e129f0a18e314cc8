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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PDF extends Fragment implements AdapterView.OnItemClickListener {

	DbHelper db;
	SessionManager session;
	/**
	 * Flags that choose which optional parts are emitted: the cover letter, the photo, the
	 * signature image and the bracketed signer's name.
	 */
	Boolean isCoverLetterChecked = false, isPhotoChecked = false, isSignatureChecked = false, isSignNameChecked = false ;
	/**
	 * Scratch fields reused for every icon conversion. Each icon overwrites the previous one's
	 * values.
	 */
	Drawable icon;// to get icon and convert in bytearray
	BitmapDrawable bitIcon;
	Bitmap bmp;
	ByteArrayOutputStream iconStream;


    /**
     * Resume9 reads space, spaceCell and LineCell without ever assigning them, so all three must
     * be set before it runs. Each is one object added to many tables. Any setting made on it, such
     * as colspan, border or height, stays on that object for every later section.
     */
    Paragraph space;
    PdfPCell spaceCell,LineCell;
    //To change the headings border color
    BaseColor headingborderColor = WebColors.getRGBColor("#ffffff");
    Cursor cursor;
    /**
     * Set to "" when the query returns no row. Otherwise they hold the path from the last row
     * read.
     */
    String StoredPathofPhoto, StoredPathofSignature;

    /**
     * Builds the two-column resume body for the session's current resume and profile. Every
     * multi-row section is read into parallel lists. When a query returns no rows, each list gets
     * one "" entry, so get(0) can always be called. An empty first entry is what makes a section
     * be skipped when rendering.
     */
    public  void Resume9(Document document) throws DocumentException, IOException
    {
        String full_Name = "", address = "", phone = "", email = "", city = "", country = "";
        List<String> coverLetter = new ArrayList<String>();
        List<String> degree = new ArrayList<String>();
        List<String> passingYear = new ArrayList<String>();
        List<String> marks_Type = new ArrayList<String>();
        List<String> marks = new ArrayList<String>();
        List<String> institute = new ArrayList<String>();
        List<String> organization = new ArrayList<String>();
        List<String> designation = new ArrayList<String>();
        List<String> durationFrom = new ArrayList<String>();
        List<String> employmentStatus = new ArrayList<String>();
        List<String> durationTo = new ArrayList<String>();
        List<String> role = new ArrayList<String>();
        List<String> projectTitle = new ArrayList<String>();
        List<String> projectDescription = new ArrayList<String>();
        List<String> projectDuration = new ArrayList<String>();
        List<String> projectRole = new ArrayList<String>();
        List<String> teamSize = new ArrayList<String>();
        List<String> interests = new ArrayList<String>();
        List<String> skills = new ArrayList<String>();
        List<String> hobbies = new ArrayList<String>();
        List<String> strengths = new ArrayList<String>();
        List<String> name = new ArrayList<String>();
        List<String> referenceDesignation = new ArrayList<String>();
        List<String> referenceOrganization = new ArrayList<String>();
        List<String> referenceEmail = new ArrayList<String>();
        List<String> referencePhoneNo = new ArrayList<String>();
        String objective = "", date = "", place = "", declaration = "";

        //Fetch contact information from db
        Cursor contactInfoCur = db
                .getContact_Information(session.getPrefsResumeName(),
                        session.getPrefsProfileName());
        // The loop visits every row, but each pass overwrites the fields, so only the last row's
        // values are kept. With no rows, the fields keep their "" initial values.
        if (contactInfoCur.moveToFirst()) {
            do {
                full_Name = contactInfoCur.getString(contactInfoCur
                        .getColumnIndex("Full_Name"));
                phone = contactInfoCur.getString(contactInfoCur
                        .getColumnIndex("Phone"));
                address = contactInfoCur.getString(contactInfoCur
                        .getColumnIndex("Address"));
                email = contactInfoCur.getString(contactInfoCur
                        .getColumnIndex("E_Mail"));
                city = contactInfoCur.getString(contactInfoCur
                        .getColumnIndex("City"));
                country = contactInfoCur.getString(contactInfoCur
                        .getColumnIndex("Country"));

            } while (contactInfoCur.moveToNext());
        }


        //fetch objective from db
        Cursor objCur = db.getMission(session.getPrefsResumeName(),
                session.getPrefsProfileName());
        // As with contact data, only the last row is kept. With no rows, all four fields are reset
        // to "".
        if (objCur.moveToFirst()) {
            do {

                objective = objCur.getString(objCur
                        .getColumnIndex("Objective"));
                declaration = objCur.getString(objCur
                        .getColumnIndex("Declaration"));
                date = objCur.getString(objCur.getColumnIndex("Date"));
                place = objCur.getString(objCur.getColumnIndex("Place"));
            } while (objCur.moveToNext());
        } else {
            objective = "";
            declaration = "";
            date = "";
            place = "";
        }

        //fetch Qualification information from db
        Cursor qualificationCur = db.getAcademics(
                session.getPrefsResumeName(), session.getPrefsProfileName());

        // Entry i in degree, passingYear, marks_Type, marks and institute all come from the same
        // row. The rendering loop runs to degree.size() and indexes the other lists with the same
        // i, so these lists must stay the same length.
        if (qualificationCur.moveToFirst()) {
            do {
                degree.add(qualificationCur.getString(qualificationCur
                        .getColumnIndex("Degree")));
                passingYear.add(qualificationCur.getString(qualificationCur
                        .getColumnIndex("Passing_Year")));
                marks_Type.add(qualificationCur.getString(qualificationCur
                        .getColumnIndex("Marks_type")));
                marks.add(qualificationCur.getString(qualificationCur
                        .getColumnIndex("Marks")));
                institute.add(qualificationCur.getString(qualificationCur
                        .getColumnIndex("Institute")));
            } while (qualificationCur.moveToNext());
        } else {
            // This placeholder keeps get(0) callable and makes the EDUCATION check see an empty
            // section.
            degree.add("");
            passingYear.add("");
            marks_Type.add("");
            marks.add("");
            institute.add("");
        }

        //fetch experience information from db
        Cursor experienceCur = db.getExperience(
                session.getPrefsResumeName(), session.getPrefsProfileName());
        if (experienceCur.moveToFirst()) {
            do {
                organization.add(experienceCur.getString(experienceCur
                        .getColumnIndex("Organization")));
                designation.add(experienceCur.getString(experienceCur
                        .getColumnIndex("Designation")));
                durationFrom.add(experienceCur.getString(experienceCur
                        .getColumnIndex("Duration_From")));
                employmentStatus
                        .add(experienceCur.getString(experienceCur
                                .getColumnIndex("Employment_Status")));
                durationTo.add(experienceCur.getString(experienceCur
                        .getColumnIndex("Duration_To")));
                role.add(experienceCur.getString(experienceCur
                        .getColumnIndex("Role")));
            } while (experienceCur.moveToNext());
        } else {
            // This placeholder makes the EXPERIENCE check see an empty section.
            organization.add("");
            designation.add("");
            durationFrom.add("");
            employmentStatus.add("");
            durationTo.add("");
            role.add("");
        }

        //fetch projects information from db
        Cursor projectCur = db.getProject(session.getPrefsResumeName(),
                session.getPrefsProfileName());

        if (projectCur.moveToFirst()) {
            do {
                projectTitle.add(projectCur.getString(projectCur
                        .getColumnIndex("Project_Title")));
                projectDescription.add(projectCur.getString(projectCur
                        .getColumnIndex("Description")));
                projectDuration.add(projectCur.getString(projectCur
                        .getColumnIndex("Duration")));
                projectRole.add(projectCur.getString(projectCur
                        .getColumnIndex("Role")));
                teamSize.add(projectCur.getString(projectCur
                        .getColumnIndex("Team_Size")));

            } while (projectCur.moveToNext());
        } else {
            // This placeholder makes the PROJECTS check see an empty section.
            projectTitle.add("");
            projectDescription.add("");
            projectDuration.add("");
            projectRole.add("");
            teamSize.add("");
        }

        //fetch Activities information from db
        Cursor activitiesCur = db.getActivities(
                session.getPrefsResumeName(), session.getPrefsProfileName());
        // Each Activities column holds a comma-separated string that is split into separate list
        // items, and later rows append to the same lists. For example, "A,B" gives the items "A"
        // and "B". "A, B" keeps the leading space in " B". An empty column gives one "" item.
        if (activitiesCur.moveToFirst()) {
            do {
                String interest = activitiesCur.getString(activitiesCur
                        .getColumnIndex("Interests"));

                List<String> interestString = Arrays.asList(interest
                        .split(","));
                for (int i = 0; i < interestString.size(); i++) {
                    interests.add((String) interestString.get(i));
                }

                String skill = activitiesCur.getString(activitiesCur
                        .getColumnIndex("Skills"));

                List<String> skillString = Arrays.asList(skill.split(","));
                for (int i = 0; i < skillString.size(); i++) {
                    skills.add((String) skillString.get(i));
                }

                String hobby = activitiesCur.getString(activitiesCur
                        .getColumnIndex("Hobbies"));

                List<String> hobbyString = Arrays.asList(hobby.split(","));
                for (int i = 0; i < hobbyString.size(); i++) {
                    hobbies.add((String) hobbyString.get(i));
                }

                String strength = activitiesCur.getString(activitiesCur
                        .getColumnIndex("Strengths"));

                List<String> strengthString = Arrays.asList(strength
                        .split(","));
                for (int i = 0; i < strengthString.size(); i++) {
                    strengths.add((String) strengthString.get(i));
                }
            } while (activitiesCur.moveToNext());

        } else {
            // One "" per list, so get(0) works and the activity sections are skipped.
            interests.add("");
            skills.add("");
            hobbies.add("");
            strengths.add("");
        }

        // fetch refernce information from db
        Cursor referenceCur = db.getReference(
                session.getPrefsResumeName(), session.getPrefsProfileName());
        if (referenceCur.moveToFirst()) {
            do {
                name.add(referenceCur.getString(referenceCur
                        .getColumnIndex("Full_Name")));
                referenceDesignation.add(referenceCur.getString(referenceCur
                        .getColumnIndex("Designation")));
                referenceOrganization.add(referenceCur.getString(referenceCur
                        .getColumnIndex("Organization")));
                referenceEmail.add(referenceCur.getString(referenceCur
                        .getColumnIndex("E_Mail")));
                referencePhoneNo.add(referenceCur.getString(referenceCur
                        .getColumnIndex("Phone")));
            } while (referenceCur.moveToNext());
        } else {
            // This placeholder makes the REFERENCES check see an empty section.
            name.add("");
            referenceDesignation.add("");
            referenceOrganization.add("");
            referenceEmail.add("");
            referencePhoneNo.add("");
        }
        //fetch Signature information from db
        cursor = db.getSignature(
                session.getPrefsResumeName(), session.getPrefsProfileName());
        // Only the last row's Sign_Path is kept. The field cursor is closed here and then reused
        // for the photo query.
        if (cursor.moveToFirst()) {
            do {
                StoredPathofSignature = cursor.getString(cursor
                        .getColumnIndex("Sign_Path"));
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            StoredPathofSignature = "";
        }

        //fetch photo information from db
        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(),
                session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                StoredPathofPhoto = cursor.getString(cursor
                        .getColumnIndex("Photo_Path"));
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            StoredPathofPhoto = "";
        }

        //fetch Cover letter infrmation from db
        Cursor coverCur = db.getCoverLetter(
                session.getPrefsResumeName(), session.getPrefsProfileName());
        // Each cover letter row adds three entries in a fixed order: Date, Address, Letter. A row
        // therefore occupies three consecutive positions, and CoverLetter receives this flat list.
        if (coverCur.moveToFirst()) {
            do {
                coverLetter.add(coverCur.getString(coverCur
                        .getColumnIndex("Date")));
                coverLetter.add(coverCur.getString(coverCur
                        .getColumnIndex("Address")));
                coverLetter.add(coverCur.getString(coverCur
                        .getColumnIndex("Letter")));
            } while (coverCur.moveToNext());
        } else {
            coverLetter.add("");
        }

        //=========================================try to create resume===============================

        if (isCoverLetterChecked == true)
            CoverLetter(document,coverLetter);

        Image image = null;
        if (isPhotoChecked == true && !StoredPathofPhoto.equals("") && StoredPathofPhoto != null) {

            // The photo path is read again, and the last row whose file exists on disk is decoded.
            Cursor photoCur = db.getPhotoPathByResume(session.getPrefsResumeName(),
                    session.getPrefsProfileName());

            Bitmap bitY = null;
            if (photoCur.moveToFirst()) {
                do {
                    String path = photoCur.getString(photoCur
                            .getColumnIndex("Photo_Path"));
                    File file = new File(path);
                    if (file.exists()) {
                        bitY = BitmapFactory.decodeFile(photoCur.getString(photoCur
                                .getColumnIndex("Photo_Path")));
                    }
                } while (photoCur.moveToNext());
            }
            ByteArrayOutputStream streamY = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitY.compress(Bitmap.CompressFormat.PNG, 100, streamY);
            try {
                image = Image.getInstance(streamY.toByteArray());
                // scaleToFit keeps the aspect ratio and fits the image inside a 50 by 50 point
                // box.
                image.scaleToFit(50, 50);
                image.setAlignment(Image.ALIGN_CENTER);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        Font blackFont13 = new Font(Font.FontFamily.HELVETICA, 13, Font.NORMAL, BaseColor.BLACK);
        Font headingBlackFont = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.BLACK);
        Font drawerTextFont = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD);
        Font headingRedFont = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.RED);
        Font headingItalicFont = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLDITALIC, BaseColor.BLACK);
        Font textFont = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL);
        Font BulletFont = new Font(Font.FontFamily.ZAPFDINGBATS, 5);
        // One 5 pt bullet chunk, shared by every bulleted list in the sidebar and the projects
        // section.
        Chunk bulletPoint = new Chunk(String.valueOf(((char) 108)), BulletFont);

        // Ten equal columns let the sidebar (colspan 4) and the detail column (colspan 6) split
        // the page width 40/60.
        PdfPTable mainTable = new PdfPTable(10); // Table of 10 cell in 1 row
        mainTable.setWidthPercentage(100);


        PdfPCell sidebarFirstCell = new PdfPCell(); // 1st cell of 1st row
        sidebarFirstCell.setColspan(4);
        sidebarFirstCell.setBorder(Rectangle.NO_BORDER);

        // Contact rows fill the 10 columns as icon (1), separator line (1) and text (8). The name
        // and photo rows span all 10.
        PdfPTable sidebarTable = new PdfPTable(10);
        ////////////////////////////// CONTACT //////////////////////////////////////

        if (!full_Name.equals("") && full_Name != null) {
            Paragraph nameParagraph = new Paragraph();
            nameParagraph.setFont(headingBlackFont);
            nameParagraph.setAlignment(Paragraph.ALIGN_CENTER);
            nameParagraph.add(full_Name + "\n" + "\n");

            PdfPCell nameHeadingCell = new PdfPCell();
            nameHeadingCell.addElement(nameParagraph);
            nameHeadingCell.setBorder(Rectangle.NO_BORDER);
            nameHeadingCell.setColspan(10);
            nameHeadingCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            sidebarTable.addCell(nameHeadingCell);
        }

        if (isPhotoChecked == true && !StoredPathofPhoto.equals("") && StoredPathofPhoto != null) {
            PdfPCell imageCell = new PdfPCell();
            imageCell.setBorder(Rectangle.NO_BORDER);
            imageCell.setColspan(10);
            imageCell.addElement(image);
            imageCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            sidebarTable.addCell(imageCell);
        }


        // also reused as the separator cell in the references section
        PdfPCell verticalBorder = new PdfPCell();

        if (!full_Name.equals("") && full_Name != null) {
            Paragraph contact = new Paragraph();
            contact.setFont(headingBlackFont);
            contact.add("CONTACT");

            // A LineCell before and after each heading frames the heading between two 10 pt spacer
            // rows.
            LineCell.setColspan(10);
            LineCell.setMinimumHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            sidebarTable.addCell(LineCell);

            PdfPCell contactHeadingCell = new PdfPCell();
            contactHeadingCell.addElement(contact);
            contactHeadingCell.setBorder(Rectangle.NO_BORDER);
            contactHeadingCell.setColspan(10);


            sidebarTable.addCell(contactHeadingCell);

            LineCell.setColspan(10);
            LineCell.setMinimumHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            sidebarTable.addCell(LineCell);

            PdfPCell addressImageCell = new PdfPCell();
            addressImageCell.setColspan(1);
            // get your icon
            icon = getResources().getDrawable(R.drawable.ic_address);
            bitIcon = (BitmapDrawable) icon;
            bmp = bitIcon.getBitmap();
            iconStream = new ByteArrayOutputStream();
            //compress to stream (first:image format, second:quality, third:output stream)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, iconStream);
            try {
                Image iconimg;
                //Extract image
                iconimg = Image.getInstance(iconStream.toByteArray());
                // Contact icons are fitted into a 10 by 10 point box.
                iconimg.scaleToFit(10, 10);
                addressImageCell.addElement(iconimg);
                addressImageCell.setVerticalAlignment(Element.ALIGN_MIDDLE);

            } catch (IOException e) {
                e.printStackTrace();
            }
            addressImageCell.setBorder(Rectangle.NO_BORDER);
            sidebarTable.addCell(addressImageCell);

            verticalBorder.setColspan(1);
            // get your icon
            icon = getResources().getDrawable(R.drawable.line);
            bitIcon = (BitmapDrawable) icon;
            bmp = bitIcon.getBitmap();
            iconStream = new ByteArrayOutputStream();
            //compress to stream (first:image format, second:quality, third:output stream)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, iconStream);
            try {
                Image iconimg;
                //Extract image
                iconimg = Image.getInstance(iconStream.toByteArray());
                // The line drawable is fitted into a 1 by 10 box and serves as a thin vertical
                // separator between icon and text.
                iconimg.scaleToFit(1, 10);
                verticalBorder.addElement(iconimg);
                verticalBorder.setVerticalAlignment(Element.ALIGN_MIDDLE);

            } catch (IOException e) {
                e.printStackTrace();
            }

            verticalBorder.setBorder(Rectangle.NO_BORDER);
            // verticalBorder is added again in the phone, mail and reference email rows, always as
            // the middle 1-column cell.
            sidebarTable.addCell(verticalBorder);

            // Example: address "A", city "B" and country "C" give "A, B, C". An empty city gives
            // "A, , C".
            String addressString = address + ", " + city + ", " + country;
            Paragraph addressWithDetail = new Paragraph(addressString, textFont);

            PdfPCell addressCell = new PdfPCell(addressWithDetail);
            addressCell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
            addressCell.setColspan(8);
            addressCell.setBorder(Rectangle.NO_BORDER);
            sidebarTable.addCell(addressCell);

            PdfPCell phoneImageCell = new PdfPCell();
            phoneImageCell.setColspan(1);

            icon = getResources().getDrawable(R.drawable.ic_phone);
            bitIcon = (BitmapDrawable) icon;
            bmp = bitIcon.getBitmap();
            iconStream = new ByteArrayOutputStream();
            //compress to stream (first:image format, second:quality, third:output stream)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, iconStream);
            try {
                Image iconimg;
                //Extract image
                iconimg = Image.getInstance(iconStream.toByteArray());
                iconimg.scaleToFit(10, 10);
                phoneImageCell.addElement(iconimg);
                phoneImageCell.setVerticalAlignment(Element.ALIGN_MIDDLE);

            } catch (IOException e) {
                e.printStackTrace();
            }

            phoneImageCell.setBorder(Rectangle.NO_BORDER);
            sidebarTable.addCell(phoneImageCell);
            sidebarTable.addCell(verticalBorder);

            Paragraph phoneWithDetail = new Paragraph(phone, textFont);

            PdfPCell phoneCell = new PdfPCell(phoneWithDetail);
            phoneCell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
            phoneCell.setColspan(8);
            phoneCell.setBorder(Rectangle.NO_BORDER);
            sidebarTable.addCell(phoneCell);

            PdfPCell mailImageCell = new PdfPCell();

            mailImageCell.setColspan(1);

            icon = getResources().getDrawable(R.drawable.ic_mail);
            bitIcon = (BitmapDrawable) icon;
            bmp = bitIcon.getBitmap();

            iconStream = new ByteArrayOutputStream();
            //compress to stream (first:image format, second:quality, third:output stream)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, iconStream);
            try {
                Image iconimg;
                //Extract image
                iconimg = Image.getInstance(iconStream.toByteArray());
                iconimg.scaleToFit(10, 10);
                mailImageCell.addElement(iconimg);
                mailImageCell.setVerticalAlignment(Element.ALIGN_MIDDLE);

            } catch (IOException e) {
                e.printStackTrace();
            }

            mailImageCell.setBorder(Rectangle.NO_BORDER);
            sidebarTable.addCell(mailImageCell);
            sidebarTable.addCell(verticalBorder);

            String mail = email + "\n";
            Paragraph mailDetail = new Paragraph(mail, textFont);

            PdfPCell mailCell = new PdfPCell(mailDetail);
            mailCell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
            mailCell.setColspan(8);
            mailCell.setBorder(Rectangle.NO_BORDER);
            sidebarTable.addCell(mailCell);

            sidebarFirstCell.addElement(sidebarTable);

        }

        //////////////////////FIELD OF INTEREST//////////////////////////////

        if (!interests.get(0).equals("") && interests.get(0) != null) {
            // A single-column section table. Each item is a nested 10-column row of bullet (1)
            // plus text (9).
            PdfPTable interesetTable = new PdfPTable(1);
            LineCell.setColspan(10);
            LineCell.setMinimumHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            interesetTable.addCell(LineCell);

            Paragraph interestHeading = new Paragraph("FIELD OF INTEREST\n", headingBlackFont);
            PdfPCell interestHeadingCell = new PdfPCell(interestHeading);
            interestHeadingCell.setBorder(Rectangle.NO_BORDER);
            interesetTable.addCell(interestHeadingCell);

            LineCell.setColspan(10);
            LineCell.setMinimumHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            interesetTable.addCell(LineCell);

            // Every entry gets its own bullet row, including any item produced by a trailing split
            // part.
            for (int i = 0; i < interests.size(); i++) {
                PdfPTable interestDetailTable = new PdfPTable(10);

                Paragraph bulletPoints = new Paragraph(bulletPoint);

                PdfPCell interestCell = new PdfPCell(bulletPoints);
                interestCell.setColspan(1);
                interestCell.setBorder(Rectangle.NO_BORDER);
                interestCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                interestDetailTable.addCell(interestCell);

                String string = interests.get(i) + "\n";
                Paragraph interestList = new Paragraph(string, textFont);

                PdfPCell interestDetailCell = new PdfPCell(interestList);
                interestDetailCell.setColspan(9);
                interestDetailCell.setBorder(Rectangle.NO_BORDER);
                interestDetailTable.addCell(interestDetailCell);

                PdfPCell bodyCell = new PdfPCell(interestDetailTable);
                bodyCell.setBorder(Rectangle.NO_BORDER);
                interesetTable.addCell(bodyCell);
            }


            spaceCell.setBorder(Rectangle.NO_BORDER);
            interesetTable.addCell(spaceCell);


            sidebarFirstCell.addElement(interesetTable);

        }
        /////////////////////SKILLS///////////////////////////

        if (skills.get(0) != null && !skills.get(0).equals("")) {
            // Same layout as the interest section: a framed heading, then one bullet-plus-text row
            // per skill.
            PdfPTable skillTable = new PdfPTable(1);

            LineCell.setColspan(10);
            LineCell.setMinimumHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            skillTable.addCell(LineCell);


            Paragraph skillHeading = new Paragraph("SKILLS\n", headingBlackFont);
            PdfPCell skillHeadingCell = new PdfPCell(skillHeading);
            skillHeadingCell.setBorder(Rectangle.NO_BORDER);
            skillTable.addCell(skillHeadingCell);

            LineCell.setColspan(10);
            LineCell.setMinimumHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            skillTable.addCell(LineCell);

            for (int i = 0; i < skills.size(); i++) {
                PdfPTable skillDetailTable = new PdfPTable(10);
                Paragraph bulletPoints = new Paragraph(bulletPoint);


                PdfPCell skillCell = new PdfPCell(bulletPoints);
                skillCell.setColspan(1);
                skillCell.setBorder(Rectangle.NO_BORDER);
                skillCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                skillDetailTable.addCell(skillCell);

                String string = skills.get(i) + "\n";
                Paragraph skillDetailList = new Paragraph(string, textFont);

                PdfPCell skillDetailCell = new PdfPCell(skillDetailList);
                skillDetailCell.setColspan(9);
                skillDetailCell.setBorder(Rectangle.NO_BORDER);
                skillDetailTable.addCell(skillDetailCell);

                PdfPCell skillNewCell = new PdfPCell(skillDetailTable);
                skillNewCell.setBorder(Rectangle.NO_BORDER);
                skillTable.addCell(skillNewCell);
            }

            // The colspan of 4 set here stays on the shared spaceCell for all later sections.
            spaceCell.setColspan(4);
            spaceCell.setBorder(Rectangle.NO_BORDER);
            skillTable.addCell(spaceCell);

            sidebarFirstCell.addElement(skillTable);

        }

        //////////////////////////STRENGTHS & HOBBIES///////////////////////////

        if (!strengths.get(0).equals("") && strengths.get(0) != null) {
            String strHeading = "";
            if (!hobbies.get(0).equals("") && hobbies.get(0) != null) {
                strHeading = "STRENGTHS & HOBBIES\n";
                for (int i = 0; i < hobbies.size(); i++) {
                    strengths.add(hobbies.get(i));

                }

            } else {
                strHeading = "STRENGTHS\n";
            }
            PdfPTable strengthTable = new PdfPTable(1);

            LineCell.setColspan(10);
            LineCell.setMinimumHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            strengthTable.addCell(LineCell);

            Paragraph strengthHeading = new Paragraph(strHeading, blackFont13);
            PdfPCell cell = new PdfPCell(strengthHeading);
            cell.setBorder(Rectangle.NO_BORDER);
            strengthTable.addCell(cell);

            LineCell.setColspan(10);
            LineCell.setMinimumHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            strengthTable.addCell(LineCell);

            for (int i = 0; i < strengths.size(); i++) {
                PdfPTable stengthDetailTable = new PdfPTable(10);

                Paragraph bulletPoints = new Paragraph(bulletPoint);

                PdfPCell strengthCell = new PdfPCell(bulletPoints);
                strengthCell.setColspan(1);
                strengthCell.setBorder(Rectangle.NO_BORDER);
                strengthCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                stengthDetailTable.addCell(strengthCell);

                String string = strengths.get(i) + "\n";
                Paragraph strengthDetailList = new Paragraph(string, textFont);

                PdfPCell skillDetailCell = new PdfPCell(strengthDetailList);
                skillDetailCell.setColspan(9);
                skillDetailCell.setBorder(Rectangle.NO_BORDER);
                stengthDetailTable.addCell(skillDetailCell);
                PdfPCell strengthNewCell = new PdfPCell(stengthDetailTable);
                strengthNewCell.setBorder(Rectangle.NO_BORDER);
                strengthTable.addCell(strengthNewCell);
            }

            spaceCell.setColspan(4);
            spaceCell.setBorder(Rectangle.NO_BORDER);
            strengthTable.addCell(spaceCell);

            sidebarFirstCell.addElement(strengthTable);
        } else if (!hobbies.get(0).equals("") && hobbies.get(0) != null) {

            // Reached only when strengths are empty and hobbies are present.
            PdfPTable hobbyTable = new PdfPTable(1);
            LineCell.setColspan(10);
            LineCell.setMinimumHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            hobbyTable.addCell(LineCell);

            Paragraph hobbyHeading = new Paragraph("HOBBIES\n", headingBlackFont);
            PdfPCell cell = new PdfPCell(hobbyHeading);
            cell.setBorder(Rectangle.NO_BORDER);
            hobbyTable.addCell(cell);
            LineCell.setColspan(10);
            LineCell.setMinimumHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            hobbyTable.addCell(LineCell);

            for (int i = 0; i < hobbies.size(); i++) {
                PdfPTable hobbyDetailTable = new PdfPTable(10);
                Paragraph bulletPoints = new Paragraph(bulletPoint);

                PdfPCell strengthCell = new PdfPCell(bulletPoints);
                strengthCell.setColspan(1);
                strengthCell.setBorder(Rectangle.NO_BORDER);
                strengthCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                hobbyDetailTable.addCell(strengthCell);

                String string = hobbies.get(i) + "\n";
                Paragraph skillDetailList = new Paragraph(string, textFont);

                PdfPCell skillDetailCell = new PdfPCell(skillDetailList);

                skillDetailCell.setColspan(9);
                skillDetailCell.setBorder(Rectangle.NO_BORDER);
                hobbyDetailTable.addCell(skillDetailCell);
                PdfPCell strengthNewCell = new PdfPCell(hobbyDetailTable);
                strengthNewCell.setBorder(Rectangle.NO_BORDER);
                hobbyTable.addCell(strengthNewCell);

            }

            spaceCell.setColspan(4);
            spaceCell.setBorder(Rectangle.NO_BORDER);
            hobbyTable.addCell(spaceCell);

            sidebarFirstCell.addElement(hobbyTable);

        }
        //////////////////////////REFERENCES/////////////////////////

        if (name.get(0) != null && !name.get(0).equals("")) {
            // Each reference is a 10-column nested table: the name and "designation at
            // organization" across all 10 columns, then a mail row of icon (1), separator (1) and
            // email (8).
            PdfPTable referenceTable = new PdfPTable(1);

            LineCell.setColspan(10);
            // From here on, LineCell carries a fixed height of 10 as well as its minimum height,
            // and this stays for every later addCell of it in the remaining sections.
            LineCell.setFixedHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            referenceTable.addCell(LineCell);

            Paragraph reference = new Paragraph("REFERENCES\n", headingBlackFont);
            PdfPCell referenceHeadingCell = new PdfPCell(reference);
            referenceHeadingCell.setBorder(Rectangle.NO_BORDER);
            referenceTable.addCell(referenceHeadingCell);
            LineCell.setColspan(10);
            LineCell.setMinimumHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            referenceTable.addCell(LineCell);
            for (int i = 0; i < name.size(); i++) {

                PdfPTable referenceDetailTable = new PdfPTable(10);

                Paragraph body = new Paragraph();

                // setFont changes the font only for text added after it. Alternating setFont and
                // add gives a single paragraph with mixed styles: here the name is bold and the
                // details are in normal text.
                body.setFont(drawerTextFont);
                body.add(name.get(i) + "\n");
                body.setFont(textFont);
                // Example: designation "D" and organization "O" give "D at O".
                body.add(referenceDesignation.get(i) + " at " + referenceOrganization.get(i) + "\n");

                PdfPCell bodyCell = new PdfPCell(body);
                bodyCell.setColspan(10);
                bodyCell.setBorder(Rectangle.NO_BORDER);
                referenceDetailTable.addCell(bodyCell);

                PdfPCell mailImage = new PdfPCell();

                // get your icon
                icon = getResources().getDrawable(R.drawable.ic_mail);
                bitIcon = (BitmapDrawable) icon;
                bmp = bitIcon.getBitmap();

                iconStream = new ByteArrayOutputStream();
                //compress to stream (first:image format, second:quality, third:output stream)
                bmp.compress(Bitmap.CompressFormat.PNG, 100, iconStream);

                try {
                    Image iconimg;
                    //Extract image
                    iconimg = Image.getInstance(iconStream.toByteArray());
                    iconimg.scaleToFit(10, 10);
                    mailImage.addElement(iconimg);
                    mailImage.setVerticalAlignment(Element.ALIGN_MIDDLE);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                mailImage.setColspan(1);
                mailImage.setBorder(Rectangle.NO_BORDER);
                referenceDetailTable.addCell(mailImage);
                referenceDetailTable.addCell(verticalBorder);
                String string = referenceEmail.get(i) + "\n";

                Paragraph referenceDetailList = new Paragraph(string, textFont);
                PdfPCell referenceEmailCell = new PdfPCell(referenceDetailList);
                referenceEmailCell.setColspan(8);
                referenceEmailCell.setBorder(Rectangle.NO_BORDER);
                referenceDetailTable.addCell(referenceEmailCell);

                PdfPCell referenceNewCell = new PdfPCell(referenceDetailTable);
                referenceNewCell.setBorder(Rectangle.NO_BORDER);
                referenceTable.addCell(referenceNewCell);
            }
            sidebarFirstCell.addElement(referenceTable);
        }


        // The sidebar cell is added to mainTable before the detail cell, which puts it in the left
        // column.
        mainTable.addCell(sidebarFirstCell);


        ////////////////////////////// Detail sideBar/////////////////////////////////
        PdfPTable detailTable = new PdfPTable(1);

        ///////////////////////OBJECTIVE////////////////////////

        if (objective != null && !objective.equals("")) {
            LineCell.setColspan(10);
            LineCell.setFixedHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            detailTable.addCell(LineCell);
            Paragraph objectiveHeading = new Paragraph("OBJECTIVE\n", headingBlackFont);

            PdfPCell objectiveCell = new PdfPCell(objectiveHeading);
            objectiveCell.setBorder(Rectangle.NO_BORDER);
            detailTable.addCell(objectiveCell);
            LineCell.setColspan(10);
            LineCell.setFixedHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            detailTable.addCell(LineCell);

            Paragraph objectiveText = new Paragraph();
            objectiveText.setFont(textFont);
            objectiveText.add(objective + "\n");
            objectiveText.setAlignment(Paragraph.ALIGN_LEFT);

            PdfPCell objectiveDetailCell = new PdfPCell(objectiveText);
            // Justified alignment on the cell applies to text placed in text mode. The paragraph
            // itself stays left-aligned.
            objectiveDetailCell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
            objectiveDetailCell.setBorder(Rectangle.NO_BORDER);
            detailTable.addCell(objectiveDetailCell);

        }

        ////////////////////////EDUCATION/////////////////////////

        if (degree.get(0) != null && !degree.get(0).equals("")) {

            LineCell.setColspan(10);
            LineCell.setFixedHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            detailTable.addCell(LineCell);
            Paragraph education = new Paragraph("EDUCATION\n", headingBlackFont);

            PdfPCell educationHeadingCell = new PdfPCell(education);
            educationHeadingCell.setBorder(Rectangle.NO_BORDER);

            detailTable.addCell(educationHeadingCell);
            LineCell.setColspan(10);
            LineCell.setFixedHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            detailTable.addCell(LineCell);

            for (int i = 0; i < degree.size(); i++) {
                // The row is split 2 + 1 + 17 = 20 columns: year, gap, then degree details.
                PdfPTable qualificationDetailTable = new PdfPTable(20);
                String yearString = passingYear.get(i);
                Paragraph yearParagraph = new Paragraph(yearString, textFont);
                PdfPCell cell1 = new PdfPCell(yearParagraph);
                cell1.setColspan(2);
                cell1.setBorder(Rectangle.NO_BORDER);
                // This replaces the NO_BORDER set on the line above. Only the right edge is drawn,
                // and it acts as a divider between the year and the details.
                cell1.setBorder(Rectangle.RIGHT);

                qualificationDetailTable.addCell(cell1);

                PdfPCell emptyCell = new PdfPCell();
                emptyCell.setColspan(1);
                emptyCell.setBorder(Rectangle.NO_BORDER);
                Paragraph empty = new Paragraph("");
                emptyCell.addElement(empty);
                qualificationDetailTable.addCell(emptyCell);

                PdfPCell cell2 = new PdfPCell();
                cell2.setColspan(17);
                cell2.setBorder(Rectangle.NO_BORDER);

                // Three lines in descending emphasis: the degree in red, the institute in bold
                // italic, and the marks in plain text.
                Paragraph qulification = new Paragraph();
                qulification.setFont(headingRedFont);
                qulification.add(degree.get(i) + "\n");

                qulification.setFont(headingItalicFont);
                qulification.add(institute.get(i) + "\n");
                qulification.setFont(textFont);
                qulification.add(marks.get(i) + "\n");


                cell2.addElement(qulification);
                // The shared space paragraph adds vertical gap after each qualification.
                cell2.addElement(space);

                qualificationDetailTable.addCell(cell2);

                PdfPCell qualificationDetailCell = new PdfPCell(qualificationDetailTable);
                qualificationDetailCell.setBorder(Rectangle.NO_BORDER);
                detailTable.addCell(qualificationDetailCell);
            }

            spaceCell.setBorder(Rectangle.NO_BORDER);
            detailTable.addCell(spaceCell);
        }
        ////////////////////////EXPERIENCE/////////////////////////////

        if (organization.get(0).toString() != null && !organization.get(0).toString().equals("")) {

            LineCell.setColspan(10);
            LineCell.setFixedHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            detailTable.addCell(LineCell);
            Paragraph experience = new Paragraph("EXPERIENCE\n", headingBlackFont);
            PdfPCell cell1 = new PdfPCell(experience);
            cell1.setBorder(Rectangle.NO_BORDER);
            detailTable.addCell(cell1);
            LineCell.setColspan(10);
            LineCell.setFixedHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            detailTable.addCell(LineCell);

            for (int i = 0; i < organization.size(); i++) {
                // The row is split 5 + 1 + 14 = 20 columns: duration, gap, then job details.
                PdfPTable experienceDetailTable = new PdfPTable(20);

                Paragraph duration = new Paragraph();
                duration.setFont(textFont);

                // The dates are stacked on three centred lines. For example, from "X" and to "Y"
                // produce "X", "-", "Y".
                duration.add(durationFrom.get(i) + "\n" + "-" + "\n" + durationTo.get(i));

                duration.setAlignment(Paragraph.ALIGN_CENTER);

                PdfPCell durationCell = new PdfPCell();
                durationCell.setColspan(5);
                durationCell.setBorder(Rectangle.NO_BORDER);
                durationCell.setBorder(Rectangle.RIGHT);
                durationCell.addElement(duration);

                experienceDetailTable.addCell(durationCell);

                PdfPCell emptyCell = new PdfPCell();
                emptyCell.setColspan(1);
                emptyCell.setBorder(Rectangle.NO_BORDER);
                Paragraph empty = new Paragraph("");
                emptyCell.addElement(empty);
                experienceDetailTable.addCell(emptyCell);

                PdfPCell experienceCell = new PdfPCell();

                experienceCell.setColspan(14);
                experienceCell.setBorder(Rectangle.NO_BORDER);
                Paragraph body = new Paragraph();
                body.setFont(headingRedFont);
                body.add(designation.get(i) + "\n");


                body.setFont(headingItalicFont);
                body.add(organization.get(i) + "\n");
                body.setFont(textFont);
                // Only the first entry's role is checked, and the result applies to every entry.
                // If role 0 is empty, no role line is printed for any position.
                if (role.get(0).toString() != null && !role.get(0).toString().equals("")) {
                    body.add(role.get(i) + "\n");
                }

                experienceCell.addElement(body);
                experienceCell.addElement(space);
                experienceCell.addElement(space);
                experienceDetailTable.addCell(experienceCell);

                PdfPCell experienceNewCell = new PdfPCell(experienceDetailTable);
                experienceNewCell.setBorder(Rectangle.NO_BORDER);
                detailTable.addCell(experienceNewCell);
            }
            spaceCell.setBorder(Rectangle.NO_BORDER);
            detailTable.addCell(spaceCell);
        }

        ///////////////////////Project

        if (projectTitle.get(0).toString() != null && !projectTitle.get(0).toString().equals("")) {

            LineCell.setColspan(10);
            LineCell.setFixedHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            detailTable.addCell(LineCell);
            Paragraph project = new Paragraph("PROJECTS\n", headingBlackFont);
            PdfPCell cell1 = new PdfPCell(project);
            cell1.setBorder(Rectangle.NO_BORDER);
            detailTable.addCell(cell1);

            LineCell.setColspan(10);
            LineCell.setFixedHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            detailTable.addCell(LineCell);

            for (int i = 0; i < projectTitle.size(); i++) {
                // The row is split 1 + 19 = 20 columns: bullet, then project details.
                PdfPTable projectDetailTable = new PdfPTable(20);

                PdfPCell bulletPointsCell = new PdfPCell();
                bulletPointsCell.setColspan(1);
                bulletPointsCell.setBorder(Rectangle.NO_BORDER);
                bulletPointsCell.addElement(bulletPoint);

                projectDetailTable.addCell(bulletPointsCell);

                PdfPCell projectInfoCell = new PdfPCell();


                projectInfoCell.setColspan(19);
                projectInfoCell.setBorder(Rectangle.NO_BORDER);
                Paragraph detail = new Paragraph();
                detail.setFont(headingRedFont);
                detail.add(projectTitle.get(i) + "\n");

                detail.setFont(textFont);
                detail.add(projectDescription.get(i) + "\n");
                detail.setFont(textFont);
                // The label plus the extra " " gives two spaces. For example, role "R" prints as
                // "Role:  R".
                detail.add("Role: " + " " + projectRole.get(i) + "\n");
                detail.setFont(textFont);
                detail.add("Team Size: " + " " + teamSize.get(i) + "\n");
                detail.setAlignment(Paragraph.ALIGN_JUSTIFIED);

                projectInfoCell.addElement(detail);
                projectInfoCell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
                projectInfoCell.addElement(space);
                projectInfoCell.addElement(space);
                projectDetailTable.addCell(projectInfoCell);

                PdfPCell cell2 = new PdfPCell(projectDetailTable);
                cell2.setBorder(Rectangle.NO_BORDER);
                detailTable.addCell(cell2);

            }
            spaceCell.setBorder(Rectangle.NO_BORDER);
            detailTable.addCell(spaceCell);
        }
        /////////////// DECLARATION///////////////

        if (declaration != null && !declaration.equals("")) {
            LineCell.setColspan(10);
            LineCell.setFixedHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            detailTable.addCell(LineCell);
            Paragraph declarationHeading = new Paragraph("DECLARATION\n", headingBlackFont);
            PdfPCell declarationHeadingCell = new PdfPCell(declarationHeading);
            declarationHeadingCell.setBorder(Rectangle.NO_BORDER);
            detailTable.addCell(declarationHeadingCell);

            LineCell.setColspan(10);
            LineCell.setFixedHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            detailTable.addCell(LineCell);

            Paragraph declarationText = new Paragraph();
            declarationText.setFont(textFont);
            declarationText.add(declaration + "\n");
            declarationText.add("\n");

            // Example: date "d" prints as "Date   :  d", and place "p" as "Place  :  p". Their
            // colons line up in a monospaced view.
            declarationText.add("Date   " + ":" + "  " + date + "\n");
            declarationText.add("Place  " + ":" + "  " + place + "\n");

            declarationText.setAlignment(Paragraph.ALIGN_JUSTIFIED);

            PdfPCell declarationCell = new PdfPCell(declarationText);
            declarationCell.setBorder(Rectangle.NO_BORDER);
            detailTable.addCell(declarationCell);

            // The detail column takes the remaining 6 of the 10 main columns. Its 3 pt left
            // border, in headingborderColor, separates it from the sidebar.
            PdfPCell sideBarCell2 = new PdfPCell(detailTable);
            sideBarCell2.setBorder(Rectangle.NO_BORDER);
            sideBarCell2.setColspan(6);
            sideBarCell2.setBorderWidthLeft(3f);
            sideBarCell2.setPaddingLeft(3f);
            sideBarCell2.setBorderColorLeft(headingborderColor);

            mainTable.addCell(sideBarCell2);

            // The main table goes into the document before the signature image and the signer's
            // name, so those follow it.
            document.add(mainTable);
            document.add(space);
        }

        ///////////////////////SIGNATURE/////////////////////

        if (isSignatureChecked == true && !StoredPathofSignature.equals("") && StoredPathofSignature != null) {
            // The signature path is read again, and the last row whose file exists is decoded.
            Cursor signCur = db.getSignature(
                    session.getPrefsResumeName(), session.getPrefsProfileName());
            Bitmap bitmap = null;
            if (signCur.moveToFirst()) {
                do {
                    String path = signCur.getString(signCur
                            .getColumnIndex("Sign_Path"));
                    File file = new File(path);
                    if (file.exists()) {
                        bitmap = BitmapFactory.decodeFile(signCur.getString(signCur
                                .getColumnIndex("Sign_Path")));
                    }

                } while (signCur.moveToNext());
            }

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image img = null;

            try {
                img = Image.getInstance(stream.toByteArray());
                // The signature is fitted into a 50 by 50 point box and right-aligned under the
                // table.
                img.scaleToFit(50, 50);
                img.setAlignment(Image.ALIGN_RIGHT);

            } catch (Exception e) {
                e.printStackTrace();
            }
            document.add(img);
        }
        // This is independent of the signature image flag. An empty full_Name prints "()".
        if (isSignNameChecked == true) {
            Paragraph signName = new Paragraph();
            signName.setFont(textFont);
            signName.add("(" + full_Name + ")");
            signName.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(signName);
        }
    }
}
