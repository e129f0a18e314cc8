/*
 * Lists the PDFs found under the current profile's folder on external storage and offers share,
 * open, email, delete and rename actions for a tapped entry. onCreate builds the folder path from
 * the session's profile name, walkdir fills two parallel lists (file names for display, full paths
 * for file work) whose indexes must stay aligned, and refresh hands the names to
 * GeneratedPDFAdapter. A tapped row opens a popup whose handlers look up the path by that same
 * position. Delete and rename don't edit the lists in place; they restart this activity so the
 * folder is scanned again. Ads load only when the session says they weren't removed.
 */
package com.lanmera.resume.builder;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AllPDFsActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Display names; index i matches allPDFsPaths index i, and walkdir is the only place that
     * fills both lists.
     */
    List<String> allPDFs;
    /**
     * Full paths used by every file action, looked up by the row position.
     */
    List<String> allPDFsPaths;
    /**
     * Root of the scan, built from the profile name in onCreate.
     */
    String DIRECTORY;
    ListView pdfList;
    TextView nolisttext;
    /**
     * Shared by the action popup and the rename dialog; RenamePDF reassigns it, so handlers always
     * dismiss the most recently created dialog.
     */
    Dialog dialog;
    DbHelper db;
    SessionManager session;
    /**
     * Read once from the session in onCreate and checked again by initAdView and its listener.
     */
    Boolean removeAds;

    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_pdfs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        db = new DbHelper(this);
        session = new SessionManager(this);
        getSupportActionBar().setTitle(session.getPrefsProfileName() + "'s Resume");
        allPDFs = new ArrayList<String>();
        allPDFsPaths = new ArrayList<String>();
        removeAds = session.getRemoveAds();

        // Empty VM policy so file:// URIs can be handed to other apps
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // For a profile named "Main" this gives <external storage>/Resume Builder/Main.
        DIRECTORY = Environment.getExternalStorageDirectory() + File.separator + "Resume Builder" + File.separator + session.getPrefsProfileName();

        // Must run before refresh, since the adapter reads allPDFs; a missing folder just leaves
        // both lists empty.
        walkdir(new File(DIRECTORY));

        pdfList = (ListView) findViewById(R.id.pdfList);
        nolisttext = (TextView) findViewById(R.id.nolist);
        mAdView = (AdView) findViewById(R.id.adView);

        pdfList.setOnItemClickListener(this);

        // With nothing found, no adapter is set and only the empty-list message shows.
        if (allPDFs.size() > 0) {
            refresh();
        } else {
            nolisttext.setVisibility(View.VISIBLE);
        }

        if (!removeAds) {
            initAdView();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The Up button goes back to MainActivity, clearing activities above it, and closes this
        // screen.
        if (id == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes both lists because the adapter was built from allPDFs in the same
        // order.
        ResumePopUp(position);
    }

    /**
     * Builds a new adapter over the live allPDFs list; the empty check repeats the one in onCreate
     * for any other caller.
     */
    private void refresh() {
        GeneratedPDFAdapter adapter = new GeneratedPDFAdapter(this, allPDFs);

        if (adapter.isEmpty()) {
            nolisttext.setVisibility(View.VISIBLE);
        } else {
            nolisttext.setVisibility(View.INVISIBLE);
            pdfList.setAdapter(adapter);
        }
    }

    /**
     * Every handler captures pos, so all actions in one popup apply to the same file.
     */
    private void ResumePopUp(final Integer pos) {

        // Shows the actions available for the selected PDF
        // custom dialog
        dialog = new Dialog(this, R.style.Transparent);
        dialog.setContentView(R.layout.pdfpopup);

        RelativeLayout layout_share = (RelativeLayout) dialog.findViewById(R.id.layout_share);
        layout_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareIt(pos);
                dialog.dismiss();
            }
        });

        RelativeLayout layout_open = (RelativeLayout) dialog.findViewById(R.id.layout_open);
        layout_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenPDF(allPDFsPaths.get(pos));
                dialog.dismiss();
            }
        });

        RelativeLayout layout_email = (RelativeLayout) dialog.findViewById(R.id.layout_email);
        layout_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmailNote(pos);
                dialog.dismiss();
            }
        });

        RelativeLayout layout_delete = (RelativeLayout) dialog.findViewById(R.id.layout_delete);
        layout_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the file is already gone no toast appears, but the screen still restarts.
                File f = new File(allPDFsPaths.get(pos));
                if (f.exists()) {
                    if (f.delete()) {
                        Toast.makeText(AllPDFsActivity.this, "File is deleted successfully!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(AllPDFsActivity.this, "File doesn't exist.", Toast.LENGTH_SHORT).show();
                    }
                }
                // Restarting makes walkdir rescan the folder so both lists drop the deleted file;
                // finish removes the stale instance.
                Intent intent = new Intent(AllPDFsActivity.this, AllPDFsActivity.class);
                startActivity(intent);
                dialog.dismiss();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });

        RelativeLayout layout_rename = (RelativeLayout) dialog.findViewById(R.id.layout_rename);
        layout_rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before RenamePDF runs because RenamePDF overwrites the dialog field,
                // and dismissing afterwards would close the new dialog instead.
                dialog.dismiss();
                RenamePDF(pos);
            }
        });

        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void shareIt(final Integer pos) {

        //sharing implementation here
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);


        sharingIntent.setType("application/pdf");


        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, session.getPrefsResumeName());


        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Dear Friend!" + "\n\n" + " The attached pdf is the Resume I created. Kindly Check and respond. Thankyou!" + "\n\n\n\n\n" + session.getPrefsProfileName());

        // The path is taken from allPDFsPaths by the same row position.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(allPDFsPaths.get(pos))));

        startActivity(Intent.createChooser(sharingIntent, "Complete action using"));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Does nothing when the file no longer exists; a missing PDF viewer shows a toast instead of
     * crashing.
     */
    private void OpenPDF(String filepath) {

        File file = new File(filepath);
        if (file.exists()) {
            Uri path = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // This catch is reached when no installed app handles application/pdf.
                Toast.makeText(this, "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void EmailNote(final Integer pos) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);


        emailIntent.putExtra(Intent.EXTRA_SUBJECT, session.getPrefsResumeName());


        emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear Friend!" + "\n\n" + " The attached pdf is the Resume I created. Kindly Check and respond. Thankyou!" + "\n\n\n\n\n" + session.getPrefsProfileName());

        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(allPDFsPaths.get(pos))));

        // message/rfc822 is the MIME type for email messages, so the chooser offers mail apps
        // rather than every share target.
        emailIntent.setType("message/rfc822");

        startActivity(Intent.createChooser(emailIntent, "Share your PDF Via"));
    }

    /**
     * Asks for a new name and renames the file within its current folder.
     */
    private void RenamePDF(final Integer pos) {
        dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.renamepdf);
        // Not cancelable, so only the No and create buttons close it.
        dialog.setCancelable(false);

        final EditText RName = (EditText) dialog.findViewById(R.id.newName);
        // Every ".pdf" is removed, so "cv.pdf" shows as "cv", while an upper-case name such as
        // "CV.PDF" is shown unchanged.
        RName.setText(allPDFs.get(pos).replace(".pdf", ""));


        RelativeLayout no = (RelativeLayout) dialog.findViewById(R.id.layout_no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RelativeLayout create = (RelativeLayout) dialog.findViewById(R.id.layout_create);
        create.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An empty name sets an error and keeps the dialog open.
                if (!RName.getText().toString().equals("") && RName.getText().toString() != null) {

                    File from = new File(allPDFsPaths.get(pos));

                    // Keeps the folder part of the path: ".../Main/cv.pdf" gives ".../Main", and
                    // the new name always gets a lower-case ".pdf".
                    int end = (allPDFsPaths.get(pos)).lastIndexOf("/");
                    String filePath = allPDFsPaths.get(pos).substring(0, end);
                    File to = new File(filePath + File.separator + RName.getText().toString() + ".pdf");

                    // A clash leaves the file untouched and the dialog open so the user can type
                    // another name.
                    if (to.exists()) {
                        RName.setError("Name already exists");
                    } else {
                        // The rename result only picks the toast; either way the activity restarts
                        // to rescan the folder.
                        if (from.renameTo(to)) {
                            Toast.makeText(AllPDFsActivity.this, "File is renamed successfully!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AllPDFsActivity.this, "File isn't renamed, try again.", Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                        Intent intent = new Intent(AllPDFsActivity.this, AllPDFsActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                } else {
                    RName.setError("Please Enter File Name");

                }

            }
        });

        dialog.show();
    }

    public void initAdView() {
        // Called from onCreate only when ads aren't removed.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));

        // Requests from the listed test device IDs receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B233CD3C7FC03AC6024F509B2E21116D")
                .addTestDevice("7AD06162143BE4003F6510A542CA077C")
                .addTestDevice("4D46435CC53D49C5CCE9718E6E1DC79D")
                .addTestDevice("B46E07EEE1B6E63BA57B6E012E403E7A")
                .addTestDevice("BA98342D6FBC1D465F46747AB4FAB1A5")
                .build();


        if (mAdView != null && !removeAds) {
            mAdView.loadAd(adRequest);

            // Once an ad loads, the view is shown, or hidden if ads were removed by then.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (!removeAds) {
                        mAdView.setVisibility(View.VISIBLE);
                    } else {
                        mAdView.setVisibility(View.GONE);
                    }

                }
            });

        }
        // Hides the ad view whenever ads are removed, whether or not a request was made.
        if (removeAds) {
            mAdView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always leads to MainActivity, not to whatever screen opened this one.
        Intent create = new Intent(this, MainActivity.class);
        startActivity(create);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Depth-first recursive scan that appends matching files to both lists in listFiles order;
     * listFiles returns null for a missing or unreadable folder, which adds nothing.
     */
    public void walkdir(File dir) {
        File listFile[] = dir.listFiles();

        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    walkdir(listFile[i]);
                } else {
                    String filename = listFile[i].getName();
                    String filePath = listFile[i].getPath();

                    // Only these two exact casings match, so "a.Pdf" is skipped.
                    if (filename.endsWith(".pdf")
                            || filename.endsWith(".PDF")) {
                        allPDFs.add(filename);
                        allPDFsPaths.add(filePath);

                    }
                }
            }
        }
    }
}
