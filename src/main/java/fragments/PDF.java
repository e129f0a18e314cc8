package fragments;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.PDFTemplatesAdapter;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.SessionManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment that writes one of nine resume layouts to a PDF file and then opens it. Template index
 * n (0 to 8) goes with StoredPath{n} and layout Resume{n+1} in GeneratePdf and in the open switch
 * in MyTask, so all three must change together.
 */
public class PDF extends Fragment implements AdapterView.OnItemClickListener{

    DbHelper db;
    SessionManager session;
    Boolean removeAds;
    public static String names[] = {"Professional Resume - 01", "Professional Resume - 02", "Professional Resume - 03",
            "Professional Resume - 04", "Professional Resume - 05", "Professional Resume - 06",
            "Professional Resume - 07", "Professional Resume - 08", "Professional Resume - 09"};

    int itemPosition;
    Boolean isContent = false, isCoverLetterChecked = false, isPhotoChecked = false, isSignatureChecked = false, isSignNameChecked = false;

    ByteArrayOutputStream iconStream;
    Bitmap bmp;
    Integer itemSelected;
    private InterstitialAd mInterstitialAd;

    String PARENTDIRECTORY, CHILDDIRECTORY, CHILDDIRECTORY2, CHILDDIRECTORY3, MarksType, PassingType, StoredPath0, StoredPath1, StoredPath2, StoredPath3
            , StoredPath4, StoredPath5, StoredPath6, StoredPath7, StoredPath8, EmploymentType, StoredPathofPhoto, StoredPathofSignature, SignatureName, coverLetter;
    File file; Cursor cursor;
    BaseColor myColor = WebColors.getRGBColor("#9E9E9E"), headingColor = WebColors.getRGBColor("#404040"), headingborderColor = WebColors.getRGBColor("#ffffff"),
            nameBackgroundColor = WebColors.getRGBColor("#323232"), grayColor= WebColors.getRGBColor("#f3f3f3");
    Font Timesheading = new Font(Font.FontFamily.TIMES_ROMAN, 15, Font.BOLD), headFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD),
            normal = new Font(Font.FontFamily.TIMES_ROMAN, 12), itelicheading = new Font(Font.FontFamily.TIMES_ROMAN, 15, Font.BOLDITALIC),
            underlinedheading = new Font(Font.FontFamily.HELVETICA, 11, Font.BOLD | Font.UNDERLINE), Helveticanormal = new Font(Font.FontFamily.HELVETICA, 10),
            bulletFont = new Font(Font.FontFamily.ZAPFDINGBATS, 3);

    List<String> ExperienceDesignation, ExperienceOrganization, ExperienceDurationFrom, ExperienceDurationTo,
            AcademicDegree, AcademicInstitute, AcademicPassingYear, AcademicPassingType, AcademicMarksType, AcademicMarks, Contact_Information,
            Hobbies, Interests, ProjectTitle, ProjectDescription,  ProjectRole, ProjectTeamSize, ProjectDuration, Strength,
            ExperienceRole, ExperienceEmploymentType, Skills, ReferenceName, ReferenceDesignation, ReferenceOrganization, ReferencePhone,
            ReferenceEmail, MissionStatement;
    /**
     * The letter is drawn in ZapfDingbats at size 3, so it renders as a small symbol rather than
     * as the letter.
     */
    Chunk bullet = new Chunk(String.valueOf('l'), bulletFont);
    Paragraph space;
    PdfPCell spaceCell, LineCell;

    ListView templatesList;
    Drawable icon;
    BitmapDrawable bitIcon;
    ProgressBar pb;
    MyTask task;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        db = new DbHelper(getActivity());
        session = new SessionManager(getActivity());
        removeAds = session.getRemoveAds();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        mInterstitialAd = new InterstitialAd(getContext()); //Interstitial Ad enables to show advertisement on full screen of the app
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // Once the full-screen ad is dismissed, the next ad is requested and MyTask is started
        // with itemPosition.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial(); //Load the next ad once this one is closed
                task = new MyTask(getActivity());
                task.execute(itemPosition); //Do action after ads
            }
        });

        // Ads are loaded only when the user has not removed them.
        if(removeAds != true) {
            requestNewInterstitial(); //Load an ad
        }

        // The paragraph has no text; its 3-point spacing before gives a small vertical gap.
        space = new Paragraph();
        space.setFont(normal);
        space.add("");
        space.setSpacingBefore(3);
        space.setAlignment(Element.ALIGN_LEFT);

        // This cell holds only a line break and works as an empty row in tables.
        spaceCell = new PdfPCell(new Paragraph("\n"));
        // Only the bottom border is set, so this cell draws a horizontal rule.
        LineCell = new PdfPCell();
        LineCell.setBorder(PdfPCell.BOTTOM);

        PARENTDIRECTORY = Environment.getExternalStorageDirectory() + File.separator + "Resume Builder";
        CHILDDIRECTORY = Environment.getExternalStorageDirectory() + File.separator + "Resume Builder"
                + File.separator + session.getPrefsProfileName();

        CHILDDIRECTORY2 = CHILDDIRECTORY + File.separator + "Resume Photos";
        CHILDDIRECTORY3 =  Environment.getExternalStorageDirectory() + File.separator + "Resume Builder"
                + File.separator + session.getPrefsProfileName() +  File.separator + session.getPrefsResumeName();
        // mkdir creates a single level only, so each folder is made after its parent. With profile
        // A and resume B, the PDFs land in <external storage>/Resume Builder/A/B/.
        file = new File(PARENTDIRECTORY);
        if (!file.exists()) { file.mkdir();}

        file = new File(CHILDDIRECTORY);
        if (!file.exists()) { file.mkdir();}

        file = new File(CHILDDIRECTORY2);
        if (!file.exists()) { file.mkdir();}

        file = new File(CHILDDIRECTORY3);
        if (!file.exists()) { file.mkdir();}

        //To store multiple files each Pdf will be stored for each template against different variables
        StoredPath0 = CHILDDIRECTORY3 + File.separator + names[0] + ".pdf";
        StoredPath1 = CHILDDIRECTORY3 + File.separator + names[1] + ".pdf";
        StoredPath2 = CHILDDIRECTORY3 + File.separator + names[2] + ".pdf";
        StoredPath3 = CHILDDIRECTORY3 + File.separator + names[3] + ".pdf";
        StoredPath4 = CHILDDIRECTORY3 + File.separator + names[4] + ".pdf";
        StoredPath5 = CHILDDIRECTORY3 + File.separator + names[5] + ".pdf";
        StoredPath6 = CHILDDIRECTORY3 + File.separator + names[6] + ".pdf";
        StoredPath7 = CHILDDIRECTORY3 + File.separator + names[7] + ".pdf";
        StoredPath8 = CHILDDIRECTORY3 + File.separator + names[8] + ".pdf";

        requestPermissionForExternalStorage();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdf, container, false);

        templatesList = (ListView) view.findViewById(R.id.templatesList);
        pb = (ProgressBar) view.findViewById(R.id.progressBar);

        PDFTemplatesAdapter adapter = new PDFTemplatesAdapter(getActivity(), names);
        templatesList.setAdapter(adapter);
        templatesList.setOnItemClickListener(this);

        return view;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The top two folders are created again here in case they were removed after onCreate ran.
        file = new File(PARENTDIRECTORY);
        if (!file.exists()) { file.mkdir();}

        file = new File(CHILDDIRECTORY);
        if (!file.exists()) { file.mkdir();}

        // The chosen template is kept for use after the dialogs close.
        itemSelected = position;
        // Without a stored signature name, alertDialog1 is shown instead of the template selection
        // dialog.
        if(isSignatureNameAvailable()) {
            selectionDialog(position);
        }
        else {
            alertDialog1();
        }


    }
    //Document Metadata or data of the file which will describe or make understand about the info included in it
    public void addMetaData(Document document) {
        // The PDF title comes from the resume name, and the author and creator come from the
        // profile name.
        document.addTitle(session.getPrefsResumeName());
        document.addSubject("Resume, CV, Cover Letter, Professional Resume");
        document.addKeywords("Personal, Academic, Education, Job");
        document.addAuthor(session.getPrefsProfileName());
        document.addCreator(session.getPrefsProfileName());
    }


    /**
     * Renders one resume into an iText Document. Resume1 reads every section for the
     * current resume name and profile name pair, then writes it in a fixed order. The Boolean flags
     * pick which optional parts are written.
     *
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
        contact_cursor.close();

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
        mission_cursor.close();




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
        academic_cursor.close();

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
        letter_cursor.close();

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
        experience_cursor.close();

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
        project_cursor.close();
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
        activities_cursor.close();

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
        ref_cursor.close();

        // Only the last row's path is kept. The image itself is read again later from a fresh
        // query.
        cursor=db.getSignature(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (cursor.moveToFirst()){
            do {
                StoredPathofSignature = cursor.getString
                        (cursor.getColumnIndex("Sign_Path"));
            } while (cursor.moveToNext());
        }
        else {
            StoredPathofSignature= "";
        }
        cursor.close();
        cursor=db.getPhotoPathByResume(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (cursor.moveToFirst()){
            do {
                StoredPathofPhoto = cursor.getString
                        (cursor.getColumnIndex("Photo_Path"));
            } while (cursor.moveToNext());
        }
        else {
            StoredPathofPhoto= "";
        }
        cursor.close();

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
            photo_cursor.close();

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
                cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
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

            Paragraph strengthPara = new Paragraph();
            strengthPara.setFont(dataFont);
            for (int i = 0; i < strength.size(); i++) {
                strengthPara.add(bl);
                strengthPara.add("    "+strength.get(i)+"\n");
            }

            strengthPara.add("\n");
            strengthPara.setAlignment(Element.ALIGN_LEFT);
            document.add(strengthPara);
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
            cursor.close();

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
        }
        else {
            SignatureName = "";
            // A single empty entry makes the header check fail, so indexes 1 to 5 are never read
            // in this case.
            Contact_Information.add("");
        }
        cursor.close();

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
        coverLetter.close();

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
        cursor.close();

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
        }
        else {
            ExperienceDesignation.add("");
            ExperienceDurationFrom.add("");
            ExperienceDurationTo.add("");
            ExperienceEmploymentType.add("");
            ExperienceOrganization.add("");
            ExperienceRole.add("");
        }
        cursor.close();

        cursor = db.getProject(session.getPrefsResumeName(),  session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                ProjectTitle.add(cursor.getString(cursor.getColumnIndex("Project_Title")));
                ProjectDescription.add(cursor.getString(cursor.getColumnIndex("Description")));
                ProjectDuration.add(cursor.getString(cursor.getColumnIndex("Duration")));
                ProjectTeamSize.add(cursor.getString(cursor.getColumnIndex("Team_Size")));
                ProjectRole.add(cursor.getString(cursor.getColumnIndex("Role")));
            } while (cursor.moveToNext());
        }
        else {
            ProjectTitle.add("");
            ProjectDescription.add("");
            ProjectDuration.add("");
            ProjectTeamSize.add("");
            ProjectRole.add("");
        }
        cursor.close();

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
        }
        else {
            Interests.add("");
            Skills.add("");
            Strength.add("");
            Hobbies.add("");
        }
        cursor.close();

        cursor = db.getReference(session.getPrefsResumeName(),  session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                ReferenceName.add(cursor.getString(cursor.getColumnIndex("Full_Name")));
                ReferenceDesignation.add(cursor.getString(cursor.getColumnIndex("Designation")));
                ReferenceOrganization.add(cursor.getString(cursor.getColumnIndex("Organization")));
                ReferenceEmail.add(cursor.getString(cursor.getColumnIndex("E_Mail")));
                ReferencePhone.add(cursor.getString(cursor.getColumnIndex("Phone")));

            } while (cursor.moveToNext());
        }
        else {
            ReferenceName.add("");
            ReferenceDesignation.add("");
            ReferenceOrganization.add("");
            ReferenceEmail.add("");
            ReferencePhone.add("");
        }
        cursor.close();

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
        }
        else {
            MissionStatement.add(0, "");
            MissionStatement.add(1, "");
            MissionStatement.add(2, "");
            MissionStatement.add(3, "");
        }
        cursor.close();

        cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                // The last matching row wins. An empty path means the signature image is skipped
                // while the name can still print.
                StoredPathofSignature = cursor.getString(cursor.getColumnIndex("Sign_Path"));
            } while (cursor.moveToNext());
        }
        else {
            StoredPathofSignature = "";
        }
        cursor.close();
        // The last matching row wins when several are returned. An empty string stands for no
        // stored path.
        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                StoredPathofPhoto = cursor.getString(cursor.getColumnIndex("Photo_Path"));
            } while (cursor.moveToNext());
        }
        else {
            StoredPathofPhoto = "";
        }
        cursor.close();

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
                if (!ExperienceRole.get(i).equals("") && ExperienceRole.get(i) != null) {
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
            if (!StoredPathofSignature.equals("") && StoredPathofSignature != null && new File(StoredPathofSignature).exists()) {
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
        contact_information.close();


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
        cover_letter.close();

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
        mission.close();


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
        academics.close();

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
        experience.close();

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
        project.close();

        // Each column is a comma-separated list, and every row's items are appended.
        // "Reading,Chess" gives two items. Spaces after commas are kept, so "Java, SQL" gives
        // "Java" and " SQL". Trailing empty items are dropped by split. An empty column still
        // yields one "" item.
        Cursor activities = db.getActivities(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (activities.moveToFirst()) {
            do {
                List<String> interestItems = Arrays.asList(activities.getString(activities.getColumnIndex("Interests")).split(","));
                for (int i = 0; i < interestItems.size(); i++) {
                    Interests.add(interestItems.get(i));
                }
                List<String> skillItems = Arrays.asList(activities.getString(activities.getColumnIndex("Skills")).split(","));
                for (int i = 0; i < skillItems.size(); i++) {
                    Skills.add(skillItems.get(i));
                }
                List<String> hobbyItems = Arrays.asList(activities.getString(activities.getColumnIndex("Hobbies")).split(","));
                for (int i = 0; i < hobbyItems.size(); i++) {
                    Hobbies.add(hobbyItems.get(i));
                }
                List<String> strengthItems = Arrays.asList(activities.getString(activities.getColumnIndex("Strengths")).split(","));
                for (int i = 0; i < strengthItems.size(); i++) {
                    Strengths.add(strengthItems.get(i));
                }

            } while (activities.moveToNext());
        } else {
            Interests.add("");
            Skills.add("");
            Hobbies.add("");
            Strengths.add("");
        }
        activities.close();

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
        reference.close();


        // The shared cursor field is reused; a matching row with its last Sign_Path sets the
        // signature path, otherwise the path is "".
        cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());

        if (cursor.moveToFirst()) {
            do {
                StoredPathofSignature = cursor.getString(cursor.getColumnIndex("Sign_Path"));
            } while (cursor.moveToNext());
        } else {
            StoredPathofSignature = "";
        }
        cursor.close();

        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                StoredPathofPhoto = cursor.getString(cursor.getColumnIndex("Photo_Path"));
            } while (cursor.moveToNext());
        } else {
            StoredPathofPhoto = "";
        }
        cursor.close();

        // White text, meant to sit on the headingColor banner fill.
        Font text = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
        Font name = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
        Font bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font regular = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
        // Small dingbat font for the bullet marker put in front of list items in the 12pt body
        // text.
        Font font = new Font(Font.FontFamily.ZAPFDINGBATS, 5f);
        Chunk bullet = new Chunk(String.valueOf('l'), font);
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
                cursor.close();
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

                Phrase cours = new Phrase(Degrees.get(i), regular);
                PdfPCell course = new PdfPCell(cours);
                course.setHorizontalAlignment(Element.ALIGN_CENTER);
                course.setVerticalAlignment(Element.ALIGN_MIDDLE);
                acd.addCell(course);

                Phrase insti = new Phrase(Institutes.get(i), regular);
                PdfPCell institute = new PdfPCell(insti);
                institute.setColspan(2);
                institute.setHorizontalAlignment(Element.ALIGN_CENTER);
                institute.setVerticalAlignment(Element.ALIGN_MIDDLE);
                acd.addCell(institute);

                Phrase year = new Phrase(Passing_Years.get(i), regular);
                PdfPCell yea = new PdfPCell(year);
                yea.setHorizontalAlignment(Element.ALIGN_CENTER);
                yea.setVerticalAlignment(Element.ALIGN_MIDDLE);
                acd.addCell(yea);

                Phrase mark = new Phrase(Marks.get(i), regular);
                PdfPCell marks = new PdfPCell(mark);
                marks.setHorizontalAlignment(Element.ALIGN_CENTER);
                marks.setVerticalAlignment(Element.ALIGN_MIDDLE);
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

                Phrase organizationHeader = new Phrase("Organization", bold);
                PdfPCell s1 = new PdfPCell(organizationHeader);
                s1.setHorizontalAlignment(Element.ALIGN_CENTER);
                s1.setBackgroundColor(myColor);
                types.addCell(s1);

                Phrase designationHeader = new Phrase("Designation", bold);
                PdfPCell s2 = new PdfPCell(designationHeader);
                s2.setHorizontalAlignment(Element.ALIGN_CENTER);
                s2.setBackgroundColor(myColor);
                types.addCell(s2);

                Phrase durationHeader = new Phrase("Duration", bold);
                PdfPCell s3 = new PdfPCell(durationHeader);
                s3.setHorizontalAlignment(Element.ALIGN_CENTER);
                s3.setBackgroundColor(myColor);
                types.addCell(s3);

                document.add(types);

                PdfPTable types1 = new PdfPTable(3);
                types1.setWidthPercentage(100);
                Phrase organizationPhrase = new Phrase(Organization.get(i), regular);
                PdfPCell sp1 = new PdfPCell(organizationPhrase);
                sp1.setHorizontalAlignment(Element.ALIGN_CENTER);
                types1.addCell(sp1);

                Phrase designationPhrase = new Phrase(Designation.get(i), regular);
                PdfPCell sp2 = new PdfPCell(designationPhrase);
                sp2.setHorizontalAlignment(Element.ALIGN_CENTER);
                types1.addCell(sp2);

                // E.g. "Jan 2019" and "Mar 2021" become "Jan 2019 to Mar 2021".
                Phrase durationPhrase = new Phrase(Duration_From.get(i) + " to " + Duration_To.get(i), regular);
                PdfPCell sp3 = new PdfPCell(durationPhrase);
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
                cursor.close();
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


    /**
     * Lays out resume sections from the database into an iText document.
     *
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
        List<String> CoverLetterList;
        CoverLetterList = new ArrayList<>();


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
        } else {
            // An empty result leaves a single "" entry. The empty check on index 0 below then
            // skips the whole contact block, so indices 1 to 5 are never read.
            SignatureName = "";
            Contact_Information.add("");

        }
        cursor.close();

        Cursor coverLetter = db.getCoverLetter(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (coverLetter.moveToFirst()) {
            do {

                CoverLetterList.add(coverLetter.getString(coverLetter.getColumnIndex("Date")));
                CoverLetterList.add(coverLetter.getString(coverLetter.getColumnIndex("Address")));
                CoverLetterList.add(coverLetter.getString(coverLetter.getColumnIndex("Letter")));

            } while (coverLetter.moveToNext());
        } else {
            // With no cover letter row, the list passed on holds just one "" entry instead of the
            // usual date, address and letter triple.
            CoverLetterList.add("");

        }
        coverLetter.close();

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
        cursor.close();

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

        } else {
            ExperienceDesignation.add("");
            ExperienceDurationFrom.add("");
            ExperienceDurationTo.add("");
            ExperienceEmploymentType.add("");
            ExperienceOrganization.add("");
            ExperienceRole.add("");
        }
        cursor.close();


        cursor = db.getProject(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {


                ProjectTitle.add(cursor.getString(cursor.getColumnIndex("Project_Title")));
                ProjectDescription.add(cursor.getString(cursor.getColumnIndex("Description")));
                ProjectDuration.add(cursor.getString(cursor.getColumnIndex("Duration")));
                ProjectTeamSize.add(cursor.getString(cursor.getColumnIndex("Team_Size")));
                ProjectRole.add(cursor.getString(cursor.getColumnIndex("Role")));


            } while (cursor.moveToNext());

        } else {

            ProjectTitle.add("");
            ProjectDescription.add("");
            ProjectDuration.add("");
            ProjectTeamSize.add("");
            ProjectRole.add("");
        }
        cursor.close();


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
        } else {

            Interests.add("");
            Skills.add("");
            Strength.add("");
            Hobbies.add("");
        }
        cursor.close();

        cursor = db.getReference(session.getPrefsResumeName(), session.getPrefsProfileName());

        if (cursor.moveToFirst()) {
            do {

                ReferenceName.add(cursor.getString(cursor.getColumnIndex("Full_Name")));
                ReferenceDesignation.add(cursor.getString(cursor.getColumnIndex("Designation")));
                ReferenceOrganization.add(cursor.getString(cursor.getColumnIndex("Organization")));
                ReferenceEmail.add(cursor.getString(cursor.getColumnIndex("E_Mail")));
                ReferencePhone.add(cursor.getString(cursor.getColumnIndex("Phone")));

            } while (cursor.moveToNext());
        } else {

            ReferenceName.add("");
            ReferenceDesignation.add("");
            ReferenceOrganization.add("");
            ReferenceEmail.add("");
            ReferencePhone.add("");


        }
        cursor.close();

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
        } else {
            MissionStatement.add(0, "");
            MissionStatement.add(1, "");
            MissionStatement.add(2, "");
            MissionStatement.add(3, "");

        }
        cursor.close();


        cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());

        if (cursor.moveToFirst()) {
            do {

                // If several rows match, the last row's path is used.
                StoredPathofSignature = (cursor.getString(cursor.getColumnIndex("Sign_Path")));


            } while (cursor.moveToNext());
        } else {


            StoredPathofSignature = "";


        }
        cursor.close();

        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());

        if (cursor.moveToFirst()) {
            do {

                // If several rows match, the last row's path is used.
                StoredPathofPhoto = (cursor.getString(cursor.getColumnIndex("Photo_Path")));



            } while (cursor.moveToNext());
        } else {


            StoredPathofPhoto = "";


        }
        cursor.close();


        // The cover letter is added before everything else, so it comes ahead of the contact block
        // in the document.
        if (isCoverLetterChecked) {
            CoverLetter(document, CoverLetterList);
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
                while (charIndex < Contact_Information.get(1).length() && !Character.isSpace(Contact_Information.get(1).charAt(charIndex))) {
                    charIndex++;
                }
                // The space at charIndex is dropped. For example, if the first space at or after
                // index 40 is at 43, the first line is characters 0 to 42 and the second line
                // starts at 44. With no space from 40 on, the whole address is the first line.
                String[] parts = {Contact_Information.get(1).substring(0, charIndex), Contact_Information.get(1).substring(Math.min(charIndex + 1, Contact_Information.get(1).length()))};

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
            if(StoredPathofPhoto != null && !StoredPathofPhoto.equals("") && new File(StoredPathofPhoto).exists()) {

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
            if (StoredPathofSignature != null && !StoredPathofSignature.equals("") && new File(StoredPathofSignature).exists()) {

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


    /**
     * Writes resume layout 5 into an iText Document. The three flags default to off and
     * select the optional cover letter, signature image and signed name.
     *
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
        contact_Information.close();

        Cursor mission = db.getMission(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (mission.moveToFirst()) {
            do {
                Objective = mission.getString(mission.getColumnIndex("Objective"));
                Declaration=mission.getString(mission.getColumnIndex("Declaration"));
                Date = mission.getString(mission.getColumnIndex("Date"));
                Place = mission.getString(mission.getColumnIndex("Place"));

            }while (mission.moveToNext());

        }
        mission.close();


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
            academics.close();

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
            experience.close();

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
            project.close();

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
            activities.close();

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
            reference.close();


            // The shared cursor field is reused here. The last row's path is kept, and "" stands
            // for no stored signature.
            cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
            if (cursor.moveToFirst()) {
                do {
                    StoredPathofSignature = cursor.getString(cursor.getColumnIndex("Sign_Path"));
                } while (cursor.moveToNext());
            } else {
                StoredPathofSignature = "";
            }
            cursor.close();

            cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
            if (cursor.moveToFirst()) {
                do {
                    StoredPathofPhoto = cursor.getString(cursor.getColumnIndex("Photo_Path"));
                } while (cursor.moveToNext());
            } else {
                StoredPathofPhoto = "";
            }
            cursor.close();


            // White bold text is used for section headings drawn on the dark headingColor
            // background. The other fonts serve the body text.
            Font headingFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.WHITE);
            Font Bigbold = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
            Font boldFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
            Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
            Font symbol = new Font(Font.FontFamily.ZAPFDINGBATS, 5);
            // The bullet is the glyph 'l' (code 108) of the ZapfDingbats font at 5 points. It is
            // shared by every bulleted list below.
            Chunk bullet = new Chunk(String.valueOf('l'), symbol);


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
            CL.close();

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
            cell2.setBorder(Rectangle.NO_BORDER);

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
                        // when cell2 is added after the interests block, and the table is added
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

                    if (!Interests.get(0).equals("")&&Interests.get(0)!=null) {
                        Paragraph p8 = new Paragraph();
                        p8.setFont(Bigbold);
                        p8.add("FIELD OF INTEREST" + "\n");

                        Paragraph p_Interests = new Paragraph();
                        for (int i = 0; i < Interests.size(); i++) {
                            p_Interests.setFont(normalFont);
                            p_Interests.add(Interests.get(i) + "\n");
                        }
                        document.add(space);
                        document.add(space);
                        document.add(space);
                        cell2.addElement(p8);
                        cell2.addElement(p_Interests);
                    }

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
                Paragraph p_solid = new Paragraph("WORK EXPERIENCE" + "\n", headingFont);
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
                    Phrase ph_org = new Phrase(Organization.get(i), normalFont);
                    PdfPCell cell_Org = new PdfPCell(ph_org);
                    cell_Org.setHorizontalAlignment(Element.ALIGN_CENTER);
                    t2.addCell(cell_Org);
                    Phrase ph_designation = new Phrase(Designation.get(i), normalFont);
                    PdfPCell cell_designation = new PdfPCell(ph_designation);
                    cell_designation.setHorizontalAlignment(Element.ALIGN_CENTER);
                    t2.addCell(cell_designation);
                    // The two dates are joined into one cell, for example "2015 to 2018". An empty
                    // end date leaves a trailing " to ".
                    Phrase ph_duration = new Phrase(Duration_From.get(i) + " to " + Duration_To.get(i), normalFont);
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
            Paragraph p_solid1 = new Paragraph("PROJECT DETAILS" + "\n", headingFont);
            PdfPCell cellheading = new PdfPCell(p_solid1);
            cellheading.setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT);
            cellheading.setBackgroundColor(headingColor);
            table_heading.addCell(cellheading);
            document.add(table_heading);
            document.add(space);

                for (int i = 0; i < Project_Title.size(); i++) {
                    // 15 * 5 + 25 gives 100 columns. Each project row below uses 2 + 13 + 2 + 83 =
                    // 100 of them (bullet, heading, colon, value), so each of the five label/value
                    // pairs fills exactly one row. Changing any colspan means rebalancing the
                    // others to keep that sum.
                    PdfPTable projectTable = new PdfPTable(15 * 5 + 25);
                    projectTable.setWidthPercentage(100);
                    PdfPCell cell_Bullet=new PdfPCell();
                    cell_Bullet.addElement(bullet);
                    cell_Bullet.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell_Bullet.setBorder(Rectangle.NO_BORDER);
                    cell_Bullet.setColspan(2);
                    // Only the first line of each project carries the bullet. The following lines
                    // use an empty 2-column cell so their headings stay aligned under it.
                    projectTable.addCell(cell_Bullet);

                    Phrase p_Title = new Phrase(" ");
                    p_Title.setFont(boldFont);
                    p_Title.add("Title");
                    PdfPCell cell_Title_head = new PdfPCell(p_Title);
                    cell_Title_head.setBorder(Rectangle.NO_BORDER);
                    cell_Title_head.setColspan(13);
                    projectTable.addCell(cell_Title_head);

                    Phrase p_Title_Colon = new Phrase(":");
                    PdfPCell cell_Title_Colon = new PdfPCell(p_Title_Colon);
                    cell_Title_Colon.setBorder(Rectangle.NO_BORDER);
                    cell_Title_Colon.setColspan(2);
                    projectTable.addCell(cell_Title_Colon);

                    Paragraph p_title_value = new Paragraph();
                    p_title_value.setFont(normalFont);
                    p_title_value.add(Project_Title.get(i) + "\n");
                    PdfPCell cell_Title_value = new PdfPCell(p_title_value);
                    cell_Title_value.setBorder(Rectangle.NO_BORDER);
                    cell_Title_value.setColspan(83);
                    projectTable.addCell(cell_Title_value);

                    // This empty cell takes the bullet's 2 columns on this line so the
                    // "Description" heading lines up with "Title".
                    PdfPCell cell_Bullet1=new PdfPCell();
                    cell_Bullet1.setBorder(Rectangle.NO_BORDER);
                    cell_Bullet1.setColspan(2);
                    projectTable.addCell(cell_Bullet1);

                    Phrase p_Description = new Phrase(" ");
                    p_Description.setFont(boldFont);
                    p_Description.add("Description");
                    PdfPCell cell_Description_Head = new PdfPCell(p_Description);
                    cell_Description_Head.setBorder(Rectangle.NO_BORDER);
                    cell_Description_Head.setColspan(13);
                    projectTable.addCell(cell_Description_Head);

                    Phrase p_Description_Colon = new Phrase(":");
                    PdfPCell cell_Description_Colon = new PdfPCell(p_Description_Colon);
                    cell_Description_Colon.setBorder(Rectangle.NO_BORDER);
                    cell_Description_Colon.setColspan(2);
                    projectTable.addCell(cell_Description_Colon);

                    Paragraph p_Description_value = new Paragraph();
                    p_Description_value.setFont(normalFont);
                    p_Description_value.add(Description.get(i) + "\n");
                    PdfPCell cell_Description_value = new PdfPCell(p_Description_value);
                    cell_Description_value.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
                    cell_Description_value.setBorder(Rectangle.NO_BORDER);
                    cell_Description_value.setColspan(83);
                    projectTable.addCell(cell_Description_value);

                    PdfPCell cell_Bullet2=new PdfPCell();
                    cell_Bullet2.setBorder(Rectangle.NO_BORDER);
                    cell_Bullet2.setColspan(2);
                    projectTable.addCell(cell_Bullet2);

                    Phrase p_Duration = new Phrase(" ");
                    p_Duration.setFont(boldFont);
                    p_Duration.add("Duration");
                    PdfPCell cell_Duration_Head = new PdfPCell(p_Duration);
                    cell_Duration_Head.setBorder(Rectangle.NO_BORDER);
                    cell_Duration_Head.setColspan(13);
                    projectTable.addCell(cell_Duration_Head);

                    Phrase p_Duration_Colon = new Phrase(":");
                    PdfPCell cell_Duration_Colon = new PdfPCell(p_Duration_Colon);
                    cell_Duration_Colon.setBorder(Rectangle.NO_BORDER);
                    cell_Duration_Colon.setColspan(2);
                    projectTable.addCell(cell_Duration_Colon);

                    Paragraph p_Duration_value = new Paragraph();
                    p_Duration_value.setFont(normalFont);
                    p_Duration_value.add(Duration.get(i) + "\n");
                    PdfPCell cell_Duration_value = new PdfPCell(p_Duration_value);
                    cell_Duration_value.setBorder(Rectangle.NO_BORDER);
                    cell_Duration_value.setColspan(83);
                    projectTable.addCell(cell_Duration_value);

                    PdfPCell cell_Bullet3=new PdfPCell();
                    cell_Bullet3.setBorder(Rectangle.NO_BORDER);
                    cell_Bullet3.setColspan(2);
                    projectTable.addCell(cell_Bullet3);

                    Phrase p_Role = new Phrase(" ");
                    p_Role.setFont(boldFont);
                    p_Role.add("Role");
                    PdfPCell cell_Role_Head = new PdfPCell(p_Role);
                    cell_Role_Head.setBorder(Rectangle.NO_BORDER);
                    cell_Role_Head.setColspan(13);
                    projectTable.addCell(cell_Role_Head);

                    Phrase p_Role_Colon = new Phrase(":");
                    PdfPCell cell_Role_Colon = new PdfPCell(p_Role_Colon);
                    cell_Role_Colon.setBorder(Rectangle.NO_BORDER);
                    cell_Role_Colon.setColspan(2);
                    projectTable.addCell(cell_Role_Colon);

                    Paragraph p_Role_value = new Paragraph();
                    p_Role_value.setFont(normalFont);
                    p_Role_value.add(Role_PR.get(i) + "\n");
                    PdfPCell cell_Role_value = new PdfPCell(p_Role_value);
                    cell_Role_value.setBorder(Rectangle.NO_BORDER);
                    cell_Role_value.setColspan(83);
                    projectTable.addCell(cell_Role_value);

                    PdfPCell cell_Bullet4=new PdfPCell();
                    cell_Bullet4.setBorder(Rectangle.NO_BORDER);
                    cell_Bullet4.setColspan(2);
                    projectTable.addCell(cell_Bullet4);

                    Phrase p_Team = new Phrase(" ");
                    p_Team.setFont(boldFont);
                    p_Team.add("Team Size");
                    PdfPCell cell_Team_Head = new PdfPCell(p_Team);
                    cell_Team_Head.setBorder(Rectangle.NO_BORDER);
                    cell_Team_Head.setColspan(13);
                    projectTable.addCell(cell_Team_Head);

                    Phrase p_Team_Colon = new Phrase(":");
                    PdfPCell cell_Team_Colon = new PdfPCell(p_Team_Colon);
                    cell_Team_Colon.setBorder(Rectangle.NO_BORDER);
                    cell_Team_Colon.setColspan(2);
                    projectTable.addCell(cell_Team_Colon);

                    Paragraph p_Team_value = new Paragraph();
                    p_Team_value.setFont(normalFont);
                    p_Team_value.add(Team_Size.get(i) + "\n");
                    PdfPCell cell_Team_value = new PdfPCell(p_Team_value);
                    cell_Team_value.setBorder(Rectangle.NO_BORDER);
                    cell_Team_value.setColspan(83);
                    projectTable.addCell(cell_Team_value);

                    document.add(projectTable);
                    document.add(space);
                    document.add(space);
                }
        }

            // Skills print as one bulleted line each, followed by a blank line.
            if (Skills.get(0) != null && !Skills.get(0).equals("")) {
                PdfPTable table_heading = new PdfPTable(1);
                table_heading.setWidthPercentage(100);
                Paragraph p_solid3 = new Paragraph("SKILLS" + "\n", headingFont);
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
                    String heading;
                    if (!Hobbies.get(0).equals("") && Hobbies.get(0)!=null) {
                        for (int j= 0;j< Hobbies.size();j++) {
                            // This appends hobbies to the Strengths list itself, so the loop below
                            // prints strengths first and then hobbies.
                            Strengths.add(Hobbies.get(j));
                        }
                        heading = "STRENGTHS & HOBBIES" + "\n";
                    } else {
                        heading = "STRENGTHS" + "\n";
                    }
                    PdfPTable table_heading = new PdfPTable(1);
                    table_heading.setWidthPercentage(100);
                    Paragraph p_solid4 = new Paragraph(heading, headingFont);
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
                    Paragraph p_solid4 = new Paragraph("HOBBIES" + "\n", headingFont);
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
                    Paragraph p_solid2 = new Paragraph("REFERENCE" + "\n", headingFont);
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

                    Paragraph p_solid5 = new Paragraph("DECLARATION" + "\n", headingFont);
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
                        signature.close();
                        if (bitmap != null) {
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


    /**
     * Builds a resume into an iText Document from the database rows stored under the session's current
     * resume and profile names. db, session and the four check flags must be set before Resume6 is
     * called.
     *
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
        } else {
            // Only index 0 gets a placeholder. Indices 1 to 5 are read only after the name at
            // index 0 proves non-empty, and a real row always fills all six.
            Contact_Information.add("");
        }
        cursor.close();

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
        cursor.close();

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
        } else {
            ExperienceDesignation.add("");
            ExperienceDurationFrom.add("");
            ExperienceDurationTo.add("");
            ExperienceEmploymentType.add("");
            ExperienceOrganization.add("");
            ExperienceRole.add("");
        }
        cursor.close();

        cursor = db.getProject(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                ProjectTitle.add(cursor.getString(cursor.getColumnIndex("Project_Title")));
                ProjectDescription.add(cursor.getString(cursor.getColumnIndex("Description")));
                ProjectDuration.add(cursor.getString(cursor.getColumnIndex("Duration")));
                ProjectTeamSize.add(cursor.getString(cursor.getColumnIndex("Team_Size")));
                ProjectRole.add(cursor.getString(cursor.getColumnIndex("Role")));
            } while (cursor.moveToNext());
        } else {
            ProjectTitle.add("");
            ProjectDescription.add("");
            ProjectDuration.add("");
            ProjectTeamSize.add("");
            ProjectRole.add("");
        }
        cursor.close();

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
        } else {
            Interests.add("");
            Skills.add("");
            Strength.add("");
            Hobbies.add("");
        }
        cursor.close();

        cursor = db.getReference(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                ReferenceName.add(cursor.getString(cursor.getColumnIndex("Full_Name")));
                ReferenceDesignation.add(cursor.getString(cursor.getColumnIndex("Designation")));
                ReferenceOrganization.add(cursor.getString(cursor.getColumnIndex("Organization")));
                ReferenceEmail.add(cursor.getString(cursor.getColumnIndex("E_Mail")));
                ReferencePhone.add(cursor.getString(cursor.getColumnIndex("Phone")));
            } while (cursor.moveToNext());
        } else {
            ReferenceName.add("");
            ReferenceDesignation.add("");
            ReferenceOrganization.add("");
            ReferenceEmail.add("");
            ReferencePhone.add("");
        }
        cursor.close();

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
        } else {
            MissionStatement.add(0, "");
            MissionStatement.add(1, "");
            MissionStatement.add(2, "");
            MissionStatement.add(3, "");
        }
        cursor.close();

        cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                // When several rows come back, the last row's path wins. With no rows, the path is
                // "" and the signature is not drawn.
                StoredPathofSignature = cursor.getString(cursor.getColumnIndex("Sign_Path"));
            } while (cursor.moveToNext());
        } else {StoredPathofSignature = "";}
        cursor.close();

        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                // Last row's path wins. With no rows, the path is "" and the photo is not drawn.
                StoredPathofPhoto = cursor.getString(cursor.getColumnIndex("Photo_Path"));
            } while (cursor.moveToNext());
        } else {StoredPathofPhoto = "";}
        cursor.close();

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
        c.close();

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

        if (isPhotoChecked && !StoredPathofPhoto.equals("") && StoredPathofPhoto != null && new File(StoredPathofPhoto).exists()) {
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
        if (isSignatureChecked && !StoredPathofSignature.equals("") && StoredPathofSignature != null && new File(StoredPathofSignature).exists()) {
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
        }else{
            // Every empty branch stores a "" placeholder because each section below tests get(0)
            // of its list before printing. Without it, get(0) on an empty list throws
            // IndexOutOfBoundsException. Here only index 0 exists, so reads of indexes 1 to 5 must
            // stay inside the name check below.
            SignatureName = "";
            Contact_Information.add("");
        }
        cursor.close();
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
        }else{
            AcademicDegree.add("");
            AcademicInstitute.add("");
            AcademicMarksType.add("");
            AcademicMarks.add("");
            AcademicPassingType.add("");
            AcademicPassingYear.add("");
        }
        cursor.close();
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
        }else{
            ExperienceDesignation.add("");
            ExperienceDurationFrom.add("");
            ExperienceDurationTo.add("");
            ExperienceEmploymentType.add("");
            ExperienceOrganization.add("");
            ExperienceRole.add("");
        }
        cursor.close();
        cursor = db.getProject(session.getPrefsResumeName(), session.getPrefsProfileName());
        if(cursor.moveToFirst()){
            do{
                ProjectTitle.add(cursor.getString(cursor.getColumnIndex("Project_Title")));
                ProjectDescription.add(cursor.getString(cursor.getColumnIndex("Description")));
                ProjectDuration.add(cursor.getString(cursor.getColumnIndex("Duration")));
                ProjectTeamSize.add(cursor.getString(cursor.getColumnIndex("Team_Size")));
                ProjectRole.add(cursor.getString(cursor.getColumnIndex("Role")));
            }while (cursor.moveToNext());
        }else{
            ProjectTitle.add("");
            ProjectDescription.add("");
            ProjectDuration.add("");
            ProjectTeamSize.add("");
            ProjectRole.add("");
        }
        cursor.close();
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
        }else{
            Interests.add("");
            Skills.add("");
            Strength.add("");
            Hobbies.add("");
        }
        cursor.close();
        cursor = db.getReference(session.getPrefsResumeName(), session.getPrefsProfileName());
        if(cursor.moveToFirst()){
            do{
                ReferenceName.add(cursor.getString(cursor.getColumnIndex("Full_Name")));
                ReferenceDesignation.add(cursor.getString(cursor.getColumnIndex("Designation")));
                ReferenceOrganization.add(cursor.getString(cursor.getColumnIndex("Organization")));
                ReferenceEmail.add(cursor.getString(cursor.getColumnIndex("E_Mail")));
                ReferencePhone.add(cursor.getString(cursor.getColumnIndex("Phone")));
            }while(cursor.moveToNext());
        }else{
            ReferenceName.add("");
            ReferenceDesignation.add("");
            ReferenceOrganization.add("");
            ReferenceEmail.add("");
            ReferencePhone.add("");
        }
        cursor.close();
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
        }else{
            MissionStatement.add(0, "");
            MissionStatement.add(1, "");
            MissionStatement.add(2, "");
            MissionStatement.add(3, "");
        }
        cursor.close();
        cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
        if(cursor.moveToFirst()){
            do{
                // With several rows the last path read wins; with none the path is "", which skips
                // the signature image.
                StoredPathofSignature = cursor.getString(cursor.getColumnIndex("Sign_Path"));
            }while(cursor.moveToNext());
        }else{
            StoredPathofSignature = "";
        }
        cursor.close();
        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
        if(cursor.moveToFirst()){
            do{
                // Same rule as the signature: last row wins, and "" skips the photo.
                StoredPathofPhoto = cursor.getString(cursor.getColumnIndex("Photo_Path"));
            }while (cursor.moveToNext());
        }else{
            StoredPathofPhoto = "";
        }
        cursor.close();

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
        cursor.close();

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
            if(!StoredPathofPhoto.equals("") && StoredPathofPhoto != null && new File(StoredPathofPhoto).exists()) {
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
            for (int i = 0; i < AcademicDegree.size(); i++) {
                // Any marks type containing "Percentage" gets a "%" suffix, so marks "78" print as
                // ": 78%". Any other type prints the bare value. MarksType is a field overwritten
                // on every pass.
                if(AcademicMarksType.get(i).contains("Percentage")){
                    MarksType = "%";
                }else{
                    MarksType = "";
                }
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
            if(!StoredPathofSignature.equals("") && StoredPathofSignature != null && new File(StoredPathofSignature).exists()) {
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


    /**
     * This fragment builds résumé PDFs from the rows stored for the current session's résumé and
     * profile. The four Boolean flags switch the optional cover letter, photo, signature image and
     * signature name on or off.
     *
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
            // Defaulting to "" means the later equals("") checks hide the name and contact block
            // instead of reading unassigned locals.
            Full_Name = "";
            Phone = "";
            Address = "";
            E_Mail = "";
            City = "";
            Country = "";
        }
        cursor12.close();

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
        cursor1.close();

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
        cursor2.close();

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
        cursor3.close();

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
        cursor4.close();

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
        cursor5.close();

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
        cursor6.close();

        // The class-level cursor field is reused for the signature lookup and then the photo
        // lookup. As with the contact data, the last row's path wins.
        cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                StoredPathofSignature = cursor.getString(cursor.getColumnIndex("Sign_Path"));
            } while (cursor.moveToNext());
        } else {
            StoredPathofSignature = "";
        }
        cursor.close();

        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(),session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                StoredPathofPhoto = cursor.getString(cursor.getColumnIndex("Photo_Path"));
            } while (cursor.moveToNext());
        } else {
            StoredPathofPhoto = "";
        }
        cursor.close();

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
        cursor7.close();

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
            photoCursor.close();
            if (bitmap3 != null) {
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
        }

        // The white fonts are for heading text on the grey headingColor background. The 14-point
        // black font is used only for the name, and the 13-point white font only for the STRENGTHS
        // heading.
        Font headingFont = new Font(Font.FontFamily.TIMES_ROMAN, 14f, Font.BOLD, BaseColor.WHITE);
        Font strengthsHeadingFont = new Font(Font.FontFamily.TIMES_ROMAN, 13f, Font.BOLD, BaseColor.WHITE);
        Font nameFont = new Font(Font.FontFamily.TIMES_ROMAN, 14f, Font.BOLD, BaseColor.BLACK);

        Font boldFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font textFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);

        Font bulletFont = new Font(Font.FontFamily.ZAPFDINGBATS ,5f);
        // In ZapfDingbats, the letter 'l' draws a filled round bullet, here at 5 points. Every
        // bulleted list below reuses this same Chunk.
        Chunk bulletPoint = new Chunk(String.valueOf('l'),bulletFont);

        /*---------------------------------------- Header Table -------------------------------------------*/

        PdfPTable headerTable = new PdfPTable(10);
        headerTable.setWidthPercentage(100);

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

            Paragraph namePara = new Paragraph(Full_Name,nameFont);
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

            Paragraph contactPara = new Paragraph("CONTACT\n",headingFont);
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
            Image addressIconImage = null;
            try {
                addressIconImage = Image.getInstance(iconStream.toByteArray());
                // The icon is scaled to fit within 10 x 10 points, keeping its aspect ratio. For
                // example, a 48 x 24 pixel source ends up 10 x 5 points.
                addressIconImage.scaleToFit(10f, 10f);
                addressIcon.addElement(addressIconImage);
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
            Paragraph addressPara = new Paragraph(address, textFont);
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
            Image phoneIconImage = null;
            try {
                phoneIconImage = Image.getInstance(iconStream.toByteArray());
                phoneIconImage.scaleToFit(10f, 10f);
                phoneIcon.addElement(phoneIconImage);
                phoneIcon.setVerticalAlignment(Element.ALIGN_MIDDLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //---------------------------------

            phoneIcon.setBorder(PdfPCell.NO_BORDER);
            tblContact.addCell(phoneIcon);
            /*----------------------- Phone --------------------------------*/
            Paragraph phonePara = new Paragraph(Phone, textFont);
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
            Image mailIconImage = null;
            try {
                mailIconImage = Image.getInstance(iconStream.toByteArray());
                mailIconImage.scaleToFit(10f, 10f);
                mailIcon.addElement(mailIconImage);
                mailIcon.setVerticalAlignment(Element.ALIGN_MIDDLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //---------------------------------

            mailIcon.setBorder(PdfPCell.NO_BORDER);
            tblContact.addCell(mailIcon);
            /*----------------------- Mail --------------------------------*/
            String mailId = E_Mail + "\n";
            Paragraph mailPara = new Paragraph(mailId, textFont);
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

            Paragraph interestPara = new Paragraph("FIELD OF INTEREST\n",headingFont);
            PdfPCell interestCell = new PdfPCell(interestPara);
            interestCell.setBackgroundColor(headingColor);
            interestCell.setBorder(PdfPCell.NO_BORDER);
            tblInterestTitle.addCell(interestCell);

            for (int i = 0; i < Interests.size(); i++) {
                //************** Bullet *************
                PdfPTable bulletInterestTable = new PdfPTable(4);
                Paragraph bulletPara = new Paragraph(bulletPoint);
                PdfPCell bulletCell = new PdfPCell(bulletPara);
                bulletCell.setColspan(1);
                bulletCell.setBorder(PdfPCell.NO_BORDER);
                bulletCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                bulletInterestTable.addCell(bulletCell);

                String interest = Interests.get(i) + "\n";
                Paragraph interestPara0 = new Paragraph(interest, textFont);
                PdfPCell interestCell0 = new PdfPCell(interestPara0);
                interestCell0.setColspan(3);
                interestCell0.setBorder(PdfPCell.NO_BORDER);
                bulletInterestTable.addCell(interestCell0);

                PdfPCell section_cell1 = new PdfPCell(bulletInterestTable);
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

            Paragraph skillPara = new Paragraph("SKILLS\n",headingFont);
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
                Paragraph skillPara0 = new Paragraph(skill, textFont);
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

            String heading;

            // When both are present, the hobbies are appended onto the Strengths list itself and
            // are listed under one combined heading. From this point on, Strengths holds strengths
            // followed by hobbies. The standalone HOBBIES branch below runs only when there are no
            // strengths.
            if (!(Hobbies.get(0).equals("")) && Hobbies.get(0)!=null){
                for (int i = 0; i < Hobbies.size(); i++) { Strengths.add(Hobbies.get(i)); }
                heading="STRENGTHS & HOBBIES\n";
            }else{ heading="STRENGTHS\n"; }

            // Only this heading uses the 13-point heading font. Every other section heading uses
            // the 14-point one.
            Paragraph strengthPara = new Paragraph(heading,strengthsHeadingFont);
            PdfPCell strengthCell = new PdfPCell(strengthPara);
            strengthCell.setBackgroundColor(headingColor);
            strengthCell.setBorder(PdfPCell.NO_BORDER);
            tblStrengthTitle.addCell(strengthCell);

            for (int i = 0; i < Strengths.size(); i++) {
                //************** Bullet *************
                PdfPTable bulletStrengthTable = new PdfPTable(4);
                Paragraph bulletStrengthPara = new Paragraph(bulletPoint);
                PdfPCell bulletStrengthCell = new PdfPCell(bulletStrengthPara);
                bulletStrengthCell.setColspan(1);
                bulletStrengthCell.setBorder(PdfPCell.NO_BORDER);
                bulletStrengthCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                bulletStrengthTable.addCell(bulletStrengthCell);

                String strength = Strengths.get(i) + "\n";
                Paragraph strengthPara0 = new Paragraph(strength, textFont);
                PdfPCell strengthCell0 = new PdfPCell(strengthPara0);
                strengthCell0.setColspan(3);
                strengthCell0.setBorder(PdfPCell.NO_BORDER);
                bulletStrengthTable.addCell(strengthCell0);

                PdfPCell section_cell1 = new PdfPCell(bulletStrengthTable);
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
            Paragraph hobbyPara = new Paragraph("HOBBIES\n", headingFont);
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
                Paragraph hobbyPara0 = new Paragraph(hobby, textFont);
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

            Paragraph referenceHeadingPara = new Paragraph("REFERENCES\n",headingFont);
            PdfPCell referenceHeadingCell = new PdfPCell(referenceHeadingPara);
            referenceHeadingCell.setBackgroundColor(headingColor);
            referenceHeadingCell.setBorder(PdfPCell.NO_BORDER);
            reference_Title.addCell(referenceHeadingCell);

            for (int i = 0; i < Reference_Name.size(); i++) {
                PdfPTable referenceNameTable = new PdfPTable(4);
                // Reference & Designation(Organization)
                Paragraph referencePara = new Paragraph();
                // Paragraph.setFont applies to strings added after the call. That is why the name
                // is set in bold and the "designation at organization" line that follows is in the
                // normal font.
                referencePara.setFont(boldFont);
                referencePara.add(Reference_Name.get(i) + "\n");
                referencePara.setFont(textFont);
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
                Image mailIconImage = null;
                try {
                    mailIconImage = Image.getInstance(iconStream.toByteArray());
                    mailIconImage.scaleToFit(10f, 10f);
                    mailIcon.addElement(mailIconImage);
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
                Paragraph EmailPara = new Paragraph(Email, textFont);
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
            Paragraph objectivePara = new Paragraph("OBJECTIVE\n",headingFont);
            PdfPCell objectiveCell = new PdfPCell(objectivePara);
            objectiveCell.setBackgroundColor(headingColor);
            objectiveCell.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(objectiveCell);

            Paragraph objectivePara0 = new Paragraph();
            objectivePara0.setFont(textFont);
            // The double newline leaves a blank line between the objective and the next heading.
            objectivePara0.add(Objective + "\n\n");
            objectivePara0.setAlignment(Element.ALIGN_JUSTIFIED);
            PdfPCell objectiveCell0 = new PdfPCell(objectivePara0);
            objectiveCell0.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(objectiveCell0);
        }

        /*----------------------- Education --------------------------------*/
        if (!(Degree.get(0)==null || (Degree.get(0)).equals(""))){
            Paragraph academicPara = new Paragraph("EDUCATION\n",headingFont);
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
                academicPara0.setFont(boldFont);
                // The bold heading line combines degree and marks, for example "B.Sc / 78".
                academicPara0.add(Degree.get(i) + " / " + Marks.get(i) + "\n");

                // Institute and passing year
                academicPara0.setFont(textFont);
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
            Paragraph workPara = new Paragraph("EXPERIENCE\n",headingFont);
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
                experiencePara.setFont(textFont);
                experiencePara.add(Designation.get(i) + "\n");

                // Organization
                experiencePara.add(Organization.get(i) + " / " + Duration_from.get(i) + " to " + Duration_to.get(i) + "\n");
                experiencePara.setFont(textFont );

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
            Paragraph projectPara = new Paragraph("PROJECTS\n",headingFont);
            PdfPCell projectCell = new PdfPCell(projectPara);
            projectCell.setBackgroundColor(headingColor);
            projectCell.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(projectCell);

            for (int i = 0; i < Project_Title.size(); i++) {
                PdfPTable projectTable = new PdfPTable(20);
                //************** Bullet *************
                PdfPCell bulletProjectCell = new PdfPCell();
                bulletProjectCell.setColspan(1);
                bulletProjectCell.setBorder(PdfPCell.NO_BORDER);
                bulletProjectCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                bulletProjectCell.addElement(bulletPoint);
                projectTable.addCell(bulletProjectCell);
                //************** Bullet *************
                // ---------------------- project text -------------------
                PdfPCell projectDetailCell = new PdfPCell();
                projectDetailCell.setColspan(19);
                projectDetailCell.setBorder(PdfPCell.NO_BORDER);

                // Heading
                Paragraph projectDetailPara = new Paragraph();
                projectDetailPara.setFont(boldFont);
                projectDetailPara.add(Project_Title.get(i) + "\n");

                projectDetailPara.setFont(textFont);

                //**************** Description ****************
                projectDetailPara.add(Description.get(i) + "\n");

                //**************** Role ****************
                projectDetailPara.setFont(textFont);
                // This line and the Team Size line below always print their labels, even when the
                // value is empty.
                projectDetailPara.add("Role:  " + Project_Role.get(i) + "\n");

                //**************** Team Size ****************
                projectDetailPara.setFont(textFont);
                projectDetailPara.add("Team Size:  " + Team_Size.get(i) + "\n");

                projectDetailPara.setAlignment(Element.ALIGN_JUSTIFIED);
                projectDetailCell.addElement(projectDetailPara);

                projectDetailCell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);

                projectDetailCell.addElement(space);
                projectDetailCell.addElement(space);

                projectTable.addCell(projectDetailCell);
                // ---------------------- project text -------------------

                PdfPCell section_cell = new PdfPCell(projectTable);
                section_cell.setBorder(PdfPCell.NO_BORDER);
                section_table.addCell(section_cell);
            }

            spaceCell.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(spaceCell);
        }

        /*----------------------- Declaration --------------------------------*/
        if (!(Declaration == null || Declaration.equals(""))) {
            Paragraph declarationPara = new Paragraph("DECLARATION\n", headingFont);
            PdfPCell declarationHeadCell = new PdfPCell(declarationPara);
            declarationHeadCell.setBackgroundColor(headingColor);
            declarationHeadCell.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(declarationHeadCell);

            Paragraph declarationPara0 = new Paragraph();
            declarationPara0.setFont(textFont);
            declarationPara0.add(Declaration + "\n");
            declarationPara0.add("" + "\n");
            // A blank line separates the declaration text from the Date and Place lines, which
            // print even when those values are empty.
            declarationPara0.add("Date   :  " + Date + "\n");
            declarationPara0.add("Place  :  " + Place + "\n");

            declarationPara0.setAlignment(Element.ALIGN_JUSTIFIED);
            PdfPCell declarationCell0 = new PdfPCell(declarationPara0);
            declarationCell0.setBorder(PdfPCell.NO_BORDER);
            section_table.addCell(declarationCell0);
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
            signatureCursor.close();
            if (bitmap != null) {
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
        }

        // This is not gated on Full_Name. When the name is empty, the line prints as "()".
        if (isSignNameChecked) {
            Paragraph signName = new Paragraph();
            signName.setFont(textFont);
            // The name is wrapped in parentheses, for example "(Full Name)", and right-aligned
            // under the signature.
            signName.add("(" + Full_Name + ")");
            signName.setAlignment(Element.ALIGN_RIGHT);

            document.add(signName);
        }
    }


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
        List<String> referenceName = new ArrayList<String>();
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
        contactInfoCur.close();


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
        objCur.close();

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
        qualificationCur.close();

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
        experienceCur.close();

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
        projectCur.close();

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

                List<String> interestItems = Arrays.asList(interest
                        .split(","));
                for (int i = 0; i < interestItems.size(); i++) {
                    interests.add(interestItems.get(i));
                }

                String skill = activitiesCur.getString(activitiesCur
                        .getColumnIndex("Skills"));

                List<String> skillItems = Arrays.asList(skill.split(","));
                for (int i = 0; i < skillItems.size(); i++) {
                    skills.add(skillItems.get(i));
                }

                String hobby = activitiesCur.getString(activitiesCur
                        .getColumnIndex("Hobbies"));

                List<String> hobbyItems = Arrays.asList(hobby.split(","));
                for (int i = 0; i < hobbyItems.size(); i++) {
                    hobbies.add(hobbyItems.get(i));
                }

                String strength = activitiesCur.getString(activitiesCur
                        .getColumnIndex("Strengths"));

                List<String> strengthItems = Arrays.asList(strength
                        .split(","));
                for (int i = 0; i < strengthItems.size(); i++) {
                    strengths.add(strengthItems.get(i));
                }
            } while (activitiesCur.moveToNext());

        } else {
            // One "" per list, so get(0) works and the activity sections are skipped.
            interests.add("");
            skills.add("");
            hobbies.add("");
            strengths.add("");
        }
        activitiesCur.close();

        // fetch refernce information from db
        Cursor referenceCur = db.getReference(
                session.getPrefsResumeName(), session.getPrefsProfileName());
        if (referenceCur.moveToFirst()) {
            do {
                referenceName.add(referenceCur.getString(referenceCur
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
            referenceName.add("");
            referenceDesignation.add("");
            referenceOrganization.add("");
            referenceEmail.add("");
            referencePhoneNo.add("");
        }
        referenceCur.close();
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
        } else {
            StoredPathofSignature = "";
        }
        cursor.close();

        //fetch photo information from db
        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(),
                session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            do {
                StoredPathofPhoto = cursor.getString(cursor
                        .getColumnIndex("Photo_Path"));
            } while (cursor.moveToNext());
        } else {
            StoredPathofPhoto = "";
        }
        cursor.close();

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
        coverCur.close();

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
            photoCur.close();
            ByteArrayOutputStream streamY = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            if (bitY != null) {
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

        }

        Font blackFont13 = new Font(Font.FontFamily.HELVETICA, 13, Font.NORMAL, BaseColor.BLACK);
        Font headingBlackFont = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.BLACK);
        Font boldTextFont = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD);
        Font headingRedFont = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.RED);
        Font headingItalicFont = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLDITALIC, BaseColor.BLACK);
        Font textFont = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL);
        Font BulletFont = new Font(Font.FontFamily.ZAPFDINGBATS, 5);
        // One 5 pt bullet chunk, shared by every bulleted list in the sidebar and the projects
        // section.
        Chunk bulletPoint = new Chunk(String.valueOf('l'), BulletFont);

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
            PdfPTable interestTable = new PdfPTable(1);
            LineCell.setColspan(10);
            LineCell.setMinimumHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            interestTable.addCell(LineCell);

            Paragraph interestHeading = new Paragraph("FIELD OF INTEREST\n", headingBlackFont);
            PdfPCell interestHeadingCell = new PdfPCell(interestHeading);
            interestHeadingCell.setBorder(Rectangle.NO_BORDER);
            interestTable.addCell(interestHeadingCell);

            LineCell.setColspan(10);
            LineCell.setMinimumHeight(10f);
            LineCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            interestTable.addCell(LineCell);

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
                interestTable.addCell(bodyCell);
            }


            spaceCell.setBorder(Rectangle.NO_BORDER);
            interestTable.addCell(spaceCell);


            sidebarFirstCell.addElement(interestTable);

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
                PdfPTable strengthDetailTable = new PdfPTable(10);

                Paragraph bulletPoints = new Paragraph(bulletPoint);

                PdfPCell strengthCell = new PdfPCell(bulletPoints);
                strengthCell.setColspan(1);
                strengthCell.setBorder(Rectangle.NO_BORDER);
                strengthCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                strengthDetailTable.addCell(strengthCell);

                String string = strengths.get(i) + "\n";
                Paragraph strengthDetailList = new Paragraph(string, textFont);

                PdfPCell strengthDetailCell = new PdfPCell(strengthDetailList);
                strengthDetailCell.setColspan(9);
                strengthDetailCell.setBorder(Rectangle.NO_BORDER);
                strengthDetailTable.addCell(strengthDetailCell);
                PdfPCell strengthNewCell = new PdfPCell(strengthDetailTable);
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

                PdfPCell hobbyCell = new PdfPCell(bulletPoints);
                hobbyCell.setColspan(1);
                hobbyCell.setBorder(Rectangle.NO_BORDER);
                hobbyCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                hobbyDetailTable.addCell(hobbyCell);

                String string = hobbies.get(i) + "\n";
                Paragraph hobbyDetailList = new Paragraph(string, textFont);

                PdfPCell hobbyDetailCell = new PdfPCell(hobbyDetailList);

                hobbyDetailCell.setColspan(9);
                hobbyDetailCell.setBorder(Rectangle.NO_BORDER);
                hobbyDetailTable.addCell(hobbyDetailCell);
                PdfPCell hobbyNewCell = new PdfPCell(hobbyDetailTable);
                hobbyNewCell.setBorder(Rectangle.NO_BORDER);
                hobbyTable.addCell(hobbyNewCell);

            }

            spaceCell.setColspan(4);
            spaceCell.setBorder(Rectangle.NO_BORDER);
            hobbyTable.addCell(spaceCell);

            sidebarFirstCell.addElement(hobbyTable);

        }
        //////////////////////////REFERENCES/////////////////////////

        if (referenceName.get(0) != null && !referenceName.get(0).equals("")) {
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
            for (int i = 0; i < referenceName.size(); i++) {

                PdfPTable referenceDetailTable = new PdfPTable(10);

                Paragraph body = new Paragraph();

                // setFont changes the font only for text added after it. Alternating setFont and
                // add gives a single paragraph with mixed styles: here the name is bold and the
                // details are in normal text.
                body.setFont(boldTextFont);
                body.add(referenceName.get(i) + "\n");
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


        ////////////////////////////// Detail/////////////////////////////////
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
                Paragraph qualification = new Paragraph();
                qualification.setFont(headingRedFont);
                qualification.add(degree.get(i) + "\n");

                qualification.setFont(headingItalicFont);
                qualification.add(institute.get(i) + "\n");
                qualification.setFont(textFont);
                qualification.add(marks.get(i) + "\n");


                cell2.addElement(qualification);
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
        }

        // The detail column takes the remaining 6 of the 10 main columns. Its 3 pt left
        // border, in headingborderColor, separates it from the sidebar.
        PdfPCell detailCell = new PdfPCell(detailTable);
        detailCell.setBorder(Rectangle.NO_BORDER);
        detailCell.setColspan(6);
        detailCell.setBorderWidthLeft(3f);
        detailCell.setPaddingLeft(3f);
        detailCell.setBorderColorLeft(headingborderColor);

        mainTable.addCell(detailCell);

        // The main table goes into the document before the signature image and the signer's
        // name, so those follow it.
        document.add(mainTable);
        document.add(space);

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
            signCur.close();

            if (bitmap != null) {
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



    /**
     * Runs when either permission needs no rationale. The two permissions are requested in
     * separate calls that share request code 1, so a result handler cannot tell them apart by
     * code.
     */
    private void requestPermissionForExternalStorage(){

        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    /**
     * cancel(true) makes AsyncTask skip onPostExecute, so a cancelled run neither opens the file
     * nor writes last-update times.
     */
    public void onPause() {
        super.onPause();
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }

    }


    /**
     * Same cancellation as onPause, for the case where the fragment stops without pausing first.
     */
    public void onStop() {
        super.onStop();
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }


    }



    /**
     * Only indexes 0 to 8 write a file; any other value does nothing. Checked exceptions are
     * printed and swallowed here, so MyTask still reports success for them. Only unchecked
     * exceptions reach MyTask and become the "corrupted" message.
     */
    public void GeneratePdf(Integer templateIndex, Context context) {

        if (templateIndex == 0) {
            Document document = new Document();
            try {

                document.setPageSize(PageSize.A4);
                // The writer must be attached before open(). It streams into a new
                // FileOutputStream, which replaces any file already at that path.
                PdfWriter.getInstance(document, new FileOutputStream(StoredPath0));

                document.open();
                addMetaData(document);
                Resume1(document);


            } catch (FileNotFoundException | DocumentException e) {
                e.printStackTrace();
            }

            // close() sits outside the try so it still runs after a caught exception. Closing is
            // what finishes the PDF.
            document.close();
        } else if (templateIndex == 1) {
            Document document = new Document();
            try {

                document.setPageSize(PageSize.A4);
                PdfWriter.getInstance(document, new FileOutputStream(StoredPath1));

                document.open();
                addMetaData(document);
                Resume2(document);


            } catch (DocumentException | IOException e) {
                e.printStackTrace();
            }
            document.close();
        } else if (templateIndex == 2) {
            Document document = new Document();
            try {

                document.setPageSize(PageSize.A4);
                PdfWriter.getInstance(document, new FileOutputStream(StoredPath2));

                document.open();
                addMetaData(document);
                Resume3(document);


            } catch (FileNotFoundException | DocumentException e) {
                e.printStackTrace();
            }

            document.close();
        } else if (templateIndex == 3) {
            Document document = new Document();
            try {

                document.setPageSize(PageSize.A4);
                PdfWriter.getInstance(document, new FileOutputStream(StoredPath3));

                document.open();
                addMetaData(document);
                Resume4(document);


            } catch (DocumentException | IOException e) {
                e.printStackTrace();
            }
            document.close();

        } else if (templateIndex == 4) {
            Document document = new Document();
            try {

                document.setPageSize(PageSize.A4);
                PdfWriter.getInstance(document, new FileOutputStream(StoredPath4));

                document.open();
                addMetaData(document);
                Resume5(document);


            } catch (DocumentException | IOException e) {
                e.printStackTrace();
            }
            document.close();
        } else if (templateIndex == 5) {
            Document document = new Document();
            try {

                document.setPageSize(PageSize.A4);
                PdfWriter.getInstance(document, new FileOutputStream(StoredPath5));
                document.open();
                addMetaData(document);
                Resume6(document);


            } catch (DocumentException | IOException e) {
                e.printStackTrace();
            }
            document.close();

        } else if (templateIndex == 6) {
            Document document = new Document();
            try {

                document.setPageSize(PageSize.A4);
                PdfWriter.getInstance(document, new FileOutputStream(StoredPath6));

                document.open();
                addMetaData(document);
                Resume7(document);


            } catch (DocumentException | IOException e) {
                e.printStackTrace();
            }
            document.close();

        } else if (templateIndex == 7) {
            Document document = new Document();
            try {

                document.setPageSize(PageSize.A4);
                PdfWriter.getInstance(document, new FileOutputStream(StoredPath7));

                document.open();
                addMetaData(document);
                Resume8(document);


            } catch (DocumentException | IOException e) {
                e.printStackTrace();
            }
            document.close();

        } else if (templateIndex == 8) {
            Document document = new Document();
            try {

                document.setPageSize(PageSize.A4);
                PdfWriter.getInstance(document, new FileOutputStream(StoredPath8));

                document.open();
                addMetaData(document);
                Resume9(document);


            } catch (DocumentException | IOException e) {
                e.printStackTrace();
            }
            // For the last template only, a failure while closing is caught here and shown as a
            // toast instead of reaching MyTask.
            try {
                document.close();
            } catch (Exception e) {
                Toast.makeText(context, "No data found!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Does nothing when the file does not exist. When no app can view PDFs, only a toast is shown.
     */
    public void OpenPDF(String StoredPath) {

        File file = new File(StoredPath);
        if (file.exists()) {
            Uri path = Uri.fromFile(file);
            Intent objIntent = new Intent(Intent.ACTION_VIEW);
            objIntent.setDataAndType(path, "application/pdf");
            objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                startActivity(objIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * The list needs at least three entries: 0 and 1 are left-aligned header lines, and 2 is the
     * justified body. A shorter list throws IndexOutOfBoundsException. The last step starts a new
     * page, so the resume begins on its own page.
     */
    public void CoverLetter(Document document, List<String> list) throws DocumentException {


        Paragraph paragraph1 = new Paragraph();
        paragraph1.setFont(headFont);
        // Trailing newlines add vertical space under the title, because iText renders them as
        // blank lines.
        paragraph1.add("COVER LETTER" + "\n\n\n\n\n\n");
        paragraph1.setAlignment(Element.ALIGN_CENTER);
        document.add(paragraph1);

        Paragraph paragraph2 = new Paragraph();
        paragraph2.setFont(normal);
        paragraph2.add(list.get(0));
        paragraph2.setAlignment(Element.ALIGN_LEFT);
        document.add(paragraph2);

        Paragraph paragraph3 = new Paragraph();
        paragraph3.setFont(normal);
        paragraph3.add(list.get(1) + "\n\n\n");
        paragraph3.setAlignment(Element.ALIGN_LEFT);
        document.add(paragraph3);

        Paragraph paragraph4 = new Paragraph();
        paragraph4.setFont(normal);
        paragraph4.add(list.get(2));
        paragraph4.setAlignment(Element.ALIGN_JUSTIFIED);
        document.add(paragraph4);

        document.newPage();

    }


    /**
     * The four option flags are fields, not dialog state, so choices carry over to the next time
     * the dialog opens and into generation.
     */
    public void selectionDialog(int itemPosition) {

        final Dialog dialog = new Dialog(getContext(), R.style.Transparent);
        dialog.setContentView(R.layout.generate_pdf_dialog);

        final RelativeLayout photoLayout = (RelativeLayout) dialog.findViewById(R.id.rl_photo);
        final RelativeLayout signatureLayout = (RelativeLayout) dialog.findViewById(R.id.rl_signature);
        final RelativeLayout signatureNameLayout = (RelativeLayout) dialog.findViewById(R.id.rl_signature_name);
        final RelativeLayout coverLayout = (RelativeLayout) dialog.findViewById(R.id.rl_cover);
        RelativeLayout generateLayout = (RelativeLayout) dialog.findViewById(R.id.rl_generate);
        final ImageView iv_photo = (ImageView) dialog.findViewById(R.id.iv_photo);
        final ImageView iv_signature = (ImageView) dialog.findViewById(R.id.iv_signature);
        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
        final ImageView iv_signature_name = (ImageView) dialog.findViewById(R.id.iv_signature_name);
        final ImageView iv_cover = (ImageView) dialog.findViewById(R.id.iv_cover);


        if (isPhotoChecked) {
            iv_photo.setImageResource(R.drawable.check);
        } else {
            iv_photo.setImageResource(R.drawable.uncheck);
        }
        if (isSignatureChecked) {
            iv_signature.setImageResource(R.drawable.check);
        } else {
            iv_signature.setImageResource(R.drawable.uncheck);
        }
        if (isSignNameChecked) {
            iv_signature_name.setImageResource(R.drawable.check);
        } else {
            iv_signature_name.setImageResource(R.drawable.uncheck);
        }
        if (isCoverLetterChecked) {
            iv_cover.setImageResource(R.drawable.check);
        } else {
            iv_cover.setImageResource(R.drawable.uncheck);
        }

        photoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPhotoChecked) {
                    iv_photo.setImageResource(R.drawable.uncheck);
                    isPhotoChecked = false;
                } else {

                    iv_photo.setImageResource(R.drawable.check);
                    isPhotoChecked = true;
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        signatureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSignatureChecked) {
                    iv_signature.setImageResource(R.drawable.uncheck);
                    isSignatureChecked = false;
                } else {
                    iv_signature.setImageResource(R.drawable.check);
                    isSignatureChecked = true;
                }
            }
        });
        signatureNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSignNameChecked) {
                    iv_signature_name.setImageResource(R.drawable.uncheck);
                    isSignNameChecked = false;
                } else {
                    iv_signature_name.setImageResource(R.drawable.check);
                    isSignNameChecked = true;
                }
            }
        });
        coverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCoverLetterChecked) {
                    iv_cover.setImageResource(R.drawable.uncheck);
                    isCoverLetterChecked = false;
                } else {
                    iv_cover.setImageResource(R.drawable.check);
                    isCoverLetterChecked = true;
                }
            }
        });
        generateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order photo, signature, cover letter, contact. Only the first
                // missing item is reported, and the dialog closes.
                if (isPhotoChecked && !isPhotoAvailable()) {
                    alertDialog("Please select your profile photo first.");
                    dialog.dismiss();
                } else if (isSignatureChecked && !isSignatureAvailable()) {
                    alertDialog("Please make your signature first.");
                    dialog.dismiss();
                } else if (isCoverLetterChecked && !isCoverAvailable()) {
                    alertDialog("Please fill your cover letter details first.");
                    dialog.dismiss();
                } else if (isSignNameChecked && !isSignatureNameAvailable()) {
                    alertDialog("Please enter your contact information.");
                    dialog.dismiss();
                } else {
                    // removeAds must be set before generate is tapped, because it is unboxed here.
                    // While the ad is shown the task is not started; only the position is kept.
                    if (!removeAds && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        PDF.this.itemPosition = itemPosition;
                    } else {
                        // A new task each time, because an AsyncTask instance can execute only
                        // once.
                        task = new MyTask(getActivity());
                        task.execute(itemPosition);
                    }
                    dialog.dismiss();
                }

            }
        });


        dialog.show();

    }


    public void alertDialog(String Msg) {

        final Dialog dialog = new Dialog(getContext(), R.style.Transparent);
        dialog.setContentView(R.layout.alertpopup);
        RelativeLayout ok = (RelativeLayout) dialog.findViewById(R.id.layout_ok);
        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
        TextView tv_text = (TextView) dialog.findViewById(R.id.tv_alert);
        tv_text.setText(Msg);

        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    public void alertDialog1() {

        final Dialog dialog = new Dialog(getContext(), R.style.Transparent);
        dialog.setContentView(R.layout.alertpopup1);
        RelativeLayout ok = (RelativeLayout) dialog.findViewById(R.id.layout_ok);
        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);


        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Each check is true when its query returns at least one row. The cursor is stored in the
     * shared field, replacing the previous one, and is closed once checked.
     */
    public boolean isPhotoAvailable() {
        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
        boolean available = cursor.moveToFirst();
        cursor.close();
        return available;
    }


    public boolean isCoverAvailable() {
        cursor = db.getCoverLetter(session.getPrefsResumeName(), session.getPrefsProfileName());
        boolean available = cursor.moveToFirst();
        cursor.close();
        return available;

    }


    public boolean isSignatureNameAvailable() {
        cursor = db.getContact_Information(session.getPrefsResumeName(), session.getPrefsProfileName());
        boolean available = cursor.moveToFirst();
        cursor.close();
        return available;

    }


    public boolean isSignatureAvailable() {
        cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
        boolean available = cursor.moveToFirst();
        cursor.close();
        return available;

    }


    /**
     * Runs GeneratePdf off the main thread. The progress bar is shown before it runs and hidden
     * after it finishes.
     */
    private class MyTask extends AsyncTask<Integer, Void, String> {

        private Context mContext;

        public MyTask(Context context) {
            mContext = context;

        }

        @Override
        protected void onPreExecute() {
            pb.setVisibility(View.VISIBLE);


        }

        @Override
        protected String doInBackground(Integer... params) {

            try {
                // Any exception that escapes GeneratePdf is turned into the "corrupted" result.
                GeneratePdf(params[0], mContext);
                return "PDF File is Created!";
            } catch (Exception e) {


                return "PDF File is corrupted. Please check the data.";
            }

        }


        @Override
        protected void onPostExecute(String result) {
            pb.setVisibility(View.INVISIBLE);
            // Pattern gives abbreviated month, day and 12-hour time with AM/PM, with no year, in
            // the default locale.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("MMM dd h:mm a");
            // Last-update times are written whether generation succeeded or not.
            db.setResumeLastUpdate(df.format(Calendar.getInstance().getTime()), session.getPrefsResumeName(), session.getPrefsProfileName());
            db.setProfileLastUpdate(df.format(Calendar.getInstance().getTime()), session.getPrefsProfileName());
            Toast.makeText(mContext, result, Toast.LENGTH_LONG).show();
            // Must match the success string returned in doInBackground exactly, or the file is
            // never opened.
            if (result.equals("PDF File is Created!")) {

                // Switches on itemSelected, not on the index given to execute(), so itemSelected
                // must be set and equal that index. A null value throws when it is unboxed.
                switch (itemSelected) {
                    case 0:
                        OpenPDF(StoredPath0);
                        break;
                    case 1:
                        OpenPDF(StoredPath1);
                        break;
                    case 2:
                        OpenPDF(StoredPath2);
                        break;
                    case 3:
                        OpenPDF(StoredPath3);
                        break;
                    case 4:
                        OpenPDF(StoredPath4);
                        break;
                    case 5:
                        OpenPDF(StoredPath5);
                        break;
                    case 6:
                        OpenPDF(StoredPath6);
                        break;
                    case 7:
                        OpenPDF(StoredPath7);
                        break;
                    case 8:
                        OpenPDF(StoredPath8);
                        break;

                }
            }

        }
    }


    /**
     * The listed IDs are marked as test devices for this request.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B241DDD9F4DE8292E08841DB36CE3223")
                .addTestDevice("7ADDA3BF99370927BE937774C9CDD1F4")
                .addTestDevice("4DF77E128F80353ED38FC826222C89E7")
                .addTestDevice("B44D72892A217935F80619FE58D8460A")
                .addTestDevice("BA957F546180357633B753C134B0025A")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

}
