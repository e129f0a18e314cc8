package fragments;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.PDFTemplatesAdapter;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.SessionManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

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

}
