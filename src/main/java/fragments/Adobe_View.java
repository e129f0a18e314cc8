/*
 * Lists the PDF files stored in the current profile's and resume's folder on external storage, and
 * lets the user share, open, email, delete or rename one of them. onCreate builds the folder path
 * from SessionManager and lists the folder once. It fills allPDFs with the file names, and
 * onCreateView and onResume hand that list to a GeneratedPDFAdapter through refresh. Tapping a row
 * opens a popup whose actions list the folder again and index the result by the tapped position.
 * Delete and rename store a new last-update stamp through DbHelper, then start
 * ScrollableTabsActivity and finish the current activity.
 */
package fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.GeneratedPDFAdapter;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.ScrollableTabsActivity;
import com.lanmera.resume.builder.SessionManager;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Adobe_View extends Fragment implements ListView.OnItemClickListener
{
    ListView pdfList;
    /**
     * Listing taken once in onCreate. It is null when the folder is missing or unreadable, and
     * that is how both lifecycle methods choose between the adapter and the empty-list text.
     */
    File[] list;
    DbHelper db;
    /**
     * File names shown by the adapter, in the order listFiles returned them. It is filled only in
     * onCreate, so it does not follow later changes to the folder.
     */
    List<String> allPDFs;
    SessionManager session;
    /**
     * The dialog currently on screen. ResumePopUp and RenamePDF each overwrite it, and the click
     * handlers dismiss whatever it holds when they run.
     */
    Dialog d;
    Boolean removeAds;
    String DIRECTORY;
    String toDelete;
    String toOpen;
    TextView nolisttext;

    @Override
    public void onResume() {
        super.onResume();
        // refresh reuses allPDFs without reading the folder again, so files added or removed since
        // onCreate do not show up here.
        if (list!=null)
        {
            refresh();
        }
        else {
            nolisttext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DbHelper(getActivity());
        session = new SessionManager(getActivity());
        allPDFs = new ArrayList<String>();
        removeAds = session.getRemoveAds();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // A profile named A with a resume named B gives <external storage>/Resume Builder/A/B.
        // Every handler below rebuilds its paths from this string.
        DIRECTORY = Environment.getExternalStorageDirectory()+ File.separator + "Resume Builder"+File.separator+session.getPrefsProfileName()+File.separator+session.getPrefsResumeName();
        File file = new File(DIRECTORY);
        // listFiles returns null if the path is not a readable directory, and an empty array if
        // the folder exists but has no entries.
        list = file.listFiles();



        // allPDFs was just created, so only the check on list matters: it keeps a missing folder
        // from throwing.
        if ((list!= null)&&(allPDFs!=null)) {
            for (int j = 0; j < list.length; j++) {
                allPDFs.add(list[j].getName());
            }
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view, container, false);
        pdfList = (ListView) view.findViewById(R.id.pdfList);
        nolisttext = (TextView)view.findViewById(R.id.nolist);
        // Same branch as in onResume. With an existing folder, refresh decides emptiness from
        // allPDFs; without one, the empty-list text is shown and no adapter is set.
        if (list!= null) {
            refresh();
        }
        else nolisttext.setVisibility(View.VISIBLE);
        pdfList.setOnItemClickListener(this);

        return view;
    }
    private void refresh()
    {
        GeneratedPDFAdapter gpdf = new GeneratedPDFAdapter(getActivity(),allPDFs);
        // An existing folder with no files ends up here, because its listing is an empty array
        // rather than null.
        if (gpdf.isEmpty()) {
            nolisttext.setVisibility(View.VISIBLE);
        }

        else {
            nolisttext.setVisibility(View.INVISIBLE);
            pdfList.setAdapter(gpdf);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position is the row index in allPDFs, and the popup actions reuse it as an index into a
        // fresh listing.
        ResumePopUp(position);
    }

    /**
     * Each action lists DIRECTORY again and reads element pos. So pos names the tapped file only
     * while the folder holds the same entries in the same order as when onCreate listed it.
     */
    private void ResumePopUp(final Integer pos)
    {

        d = new Dialog(getContext(), R.style.Transparent);
        d.setContentView(R.layout.pdfpopup);
        RelativeLayout share = (RelativeLayout) d.findViewById(R.id.layout_share);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareIt(pos);
                d.dismiss();
            }
        });
        RelativeLayout open = (RelativeLayout) d.findViewById(R.id.layout_open);

        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(DIRECTORY);
                // This local listing shadows the field and is taken at click time, not at
                // creation.
                File[] list = file.listFiles();

                toOpen = list[pos].getName();
                OpenPDF(DIRECTORY+File.separator+toOpen);
                d.dismiss();
            }
        });
        RelativeLayout email = (RelativeLayout) d.findViewById(R.id.layout_email);

        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EmailNote(pos);
                d.dismiss();
            }
        });
        RelativeLayout delete = (RelativeLayout) d.findViewById(R.id.layout_delete);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(DIRECTORY);
                File[] list = file.listFiles();

                toDelete = list[pos].getName();
                File fileDelete = new File(DIRECTORY+File.separator+toDelete);

                if (fileDelete.exists()) {
                    // The else toast runs when delete returns false. A file that no longer exists
                    // skips both toasts and goes straight to the restart.
                    if (fileDelete.delete()) {

                        Toast.makeText(getContext(), "File is delete successfully!", Toast.LENGTH_SHORT).show();
                        // The stamp holds the abbreviated month, two-digit day, 12-hour time and
                        // AM/PM marker, and the same string is written for the resume and its
                        // profile.
                        DateFormat df = new SimpleDateFormat("MMM dd h:mm a");
                        String NeededDate = df.format(Calendar.getInstance().getTime());
                        db.setResumeLastUpdate(NeededDate,session.getPrefsResumeName(),session.getPrefsProfileName());
                        db.setProfileLastUpdate(NeededDate,session.getPrefsProfileName());

                    } else {
                        Toast.makeText(getContext(), "File does not exist.", Toast.LENGTH_SHORT).show();
                    }
                }
                // This runs whether or not a file was removed. Starting the tabs activity and
                // finishing this one rebuilds the screen, so the folder is listed again.
                startActivity(new Intent(getContext(), ScrollableTabsActivity.class));
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                d.dismiss();
                getActivity().finish();

            }
        });


        RelativeLayout rename = (RelativeLayout) d.findViewById(R.id.layout_rename);

        rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup is dismissed before RenamePDF stores its own dialog in d. In the other
                // order the popup's reference would be overwritten and the popup would stay on
                // screen.
                d.dismiss();
                RenamePDF(pos);


            }
        });

        ImageView cancel = (ImageView) d.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();

    }
    public void shareIt(Integer pos) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("application/pdf");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,session.getPrefsResumeName());
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,"Dear Friend!\n\n The attached pdf is the Resume I created. Kindly Check and respond. Thankyou!\n\n\n\n\n"+session.getPrefsProfileName());

        Uri uri;
        File file = new File(DIRECTORY);
        File[] list = file.listFiles();
        File ResumePDF = new File(DIRECTORY+File.separator+list[pos].getName());
        uri = Uri.fromFile(ResumePDF);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(sharingIntent, "Complete action using"));
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    /**
     * A path that no longer exists does nothing. A device with no app for application/pdf shows a
     * toast instead of throwing.
     */
    private void OpenPDF(String filepath)

    {
        File file = new File(filepath);
        if (file.exists()) {
            Uri path = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(), "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Uses the same subject, text and attachment as shareIt, but the message/rfc822 type narrows
     * the chooser to apps that handle email.
     */
    private void EmailNote(Integer pos)
    {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,session.getPrefsResumeName() );
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,"Dear Friend!\n\n The attached pdf is the Resume I created. Kindly Check and respond. Thankyou!\n\n\n\n\n"+session.getPrefsProfileName());
        File file = new File(DIRECTORY);
        File[] list = file.listFiles();
        File ResumePDF = new File(DIRECTORY+File.separator+list[pos].getName());
        Uri uri = Uri.fromFile(ResumePDF);
        emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
        emailIntent.setType("message/rfc822");

        startActivity(Intent.createChooser(emailIntent, "Share your PDF Via"));

    }

    /**
     * The dialog cannot be cancelled with Back or an outside touch, so only its two buttons close
     * it.
     */
    private void RenamePDF(final Integer pos) {

        d = new Dialog(getContext(), R.style.Theme_Dialog);
        d.setContentView(R.layout.renamepdf);
        d.setCancelable(false);
        File file = new File(DIRECTORY);
        File[] list;

        list = file.listFiles();
        final EditText RName = (EditText) d.findViewById(R.id.newName);
        // replace removes every ".pdf" in the name, so "cv.pdf" is shown as "cv". The extension is
        // added back when the name is saved.
        RName.setText(list[pos].getName().replace(".pdf", ""));
        RelativeLayout no = (RelativeLayout) d.findViewById(R.id.layout_no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                d.dismiss();

            }
        });
        RelativeLayout create = (RelativeLayout) d.findViewById(R.id.layout_create);
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(DIRECTORY);
                // The folder is listed again at click time, so pos is resolved against its entries
                // as they are now.
                File[] listOfFile = file.listFiles();

                File oldFile = new File(DIRECTORY + File.separator + listOfFile[pos].getName());
                File newFile = new File(DIRECTORY +File.separator + RName.getText().toString() + ".pdf");

                // An existing target keeps the dialog open with an error so the user can choose
                // another name. Nothing is renamed or stamped in that case.
                if (newFile.exists()) {
                    RName.setError("Name already exists");
                } else {

                    // renameTo reports failure by returning false, not by throwing. Both outcomes
                    // then restart the tabs activity, as the delete action does.
                    if (oldFile.renameTo(newFile)) {

                        Toast.makeText(getContext(), "File is renamed successfully!", Toast.LENGTH_SHORT).show();
                        DateFormat df = new SimpleDateFormat("MMM dd h:mm a");
                        String NeededDate = df.format(Calendar.getInstance().getTime());
                        db.setResumeLastUpdate(NeededDate,session.getPrefsResumeName(),session.getPrefsProfileName());
                        db.setProfileLastUpdate(NeededDate,session.getPrefsProfileName());
                    } else {
                        Toast.makeText(getContext(), "File is not renamed, try again.", Toast.LENGTH_SHORT).show();
                    }
                    startActivity(new Intent(getContext(), ScrollableTabsActivity.class));
                    getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    d.dismiss();
                    getActivity().finish();
                }
            }
        });
        d.show();
    }


}
