package fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.SessionManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment that writes one of nine resume layouts to a PDF file and then opens it. Template index
 * n (0 to 8) goes with StoredPath{n} and layout Resume{n+1} in GeneratePdf and in the open switch
 * in MyTask, so all three must change together.
 */
public class PDF extends Fragment  implements AdapterView.OnItemClickListener {

    /**
     * Template index used to choose which file to open after generation.
     */
    Integer itemSelected;

    Font headFont = new Font(Font.FontFamily.TIMES_ROMAN, 14,Font.BOLD);
    Font normal = new Font(Font.FontFamily.TIMES_ROMAN, 12);

    DbHelper db;
    Cursor cursor;

    Boolean isCoverLetterChecked = false;
    Boolean isPhotoChecked = false;
    Boolean isSignatureChecked = false;
    Boolean isSignNameChecked = false;
    Boolean removeAds;

    ProgressBar pb;

    String StoredPath0;
    String StoredPath1;
    String StoredPath2;
    String StoredPath3;
    String StoredPath4;
    String StoredPath5;
    String StoredPath6;
    String StoredPath7;
    String StoredPath8;

    private InterstitialAd mInterstitialAd;

    MyTask task;

    /**
     * Set when the interstitial is shown in place of starting the task.
     */
    int itemPosition;
    SessionManager session;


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
    public void GeneratePdf(Integer integers, Context context) {

        if (integers == 0) {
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
        } else if (integers == 1) {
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
        } else if (integers == 2) {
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
        } else if (integers == 3) {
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

        } else if (integers == 4) {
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
        } else if (integers == 5) {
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

        } else if (integers == 6) {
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

        } else if (integers == 7) {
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

        } else if (integers == 8) {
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
     * shared field and replaces the previous one.
     */
    public boolean isPhotoAvailable() {
        cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
        return cursor.moveToFirst();
    }

    public boolean isCoverAvailable() {
        cursor = db.getCoverLetter(session.getPrefsResumeName(), session.getPrefsProfileName());
        return cursor.moveToFirst();

    }

    public boolean isSignatureNameAvailable() {
        cursor = db.getContact_Information(session.getPrefsResumeName(), session.getPrefsProfileName());
        return cursor.moveToFirst();

    }

    public boolean isSignatureAvailable() {
        cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
        return cursor.moveToFirst();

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
