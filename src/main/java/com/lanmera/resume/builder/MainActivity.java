/*
 * Ties the session's current profile and resume to the database on the entry screen. On creation
 * it refreshes the session's last-update stamp from the Profile table, fills the labels and the
 * resume name field, and wires three buttons. The resume button registers the typed name under the
 * current profile and makes it the session's resume before opening the tabs. Every navigation
 * finishes this activity, so the other screens come back by starting MainActivity again.
 */
package com.lanmera.resume.builder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Start screen: shows the current profile, resume and last update, and leads to the profiles, the
 * profile's PDFs and the tabs of a named resume.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    DbHelper db;
    SessionManager session;
    TextView tProfile, tResume, tLastUpdate;
    EditText eResume;
    Button bResume, bProfiles, bPDFs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        db = new DbHelper(this);
        session = new SessionManager(this);
        // The stored stamp is refreshed from the database, since saves only stamp the database.
        if (!session.getPrefsProfileName().equals("")) {
            session.setLastUpdate(db.getProfileLastUpdate(session.getPrefsProfileName()));
        }

        tProfile = (TextView) findViewById(R.id.tProfile);
        tProfile.setText("Profile: " + session.getPrefsProfileName());
        tResume = (TextView) findViewById(R.id.tResume);
        tResume.setText("Resume: " + session.getPrefsResumeName());
        tLastUpdate = (TextView) findViewById(R.id.tLastUpdate);
        tLastUpdate.setText("Last Update: " + session.getLastUpdate());

        eResume = (EditText) findViewById(R.id.eResumeName);
        eResume.setText(session.getPrefsResumeName());

        bResume = (Button) findViewById(R.id.bResume);
        bResume.setOnClickListener(this);
        bProfiles = (Button) findViewById(R.id.bProfiles);
        bProfiles.setOnClickListener(this);
        bPDFs = (Button) findViewById(R.id.bPDFs);
        bPDFs.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The three checks are separate ifs, but the button ids differ, so one click runs one
        // branch.
        if (v.getId() == bProfiles.getId()) {
            open(ProfileList.class);
        }
        if (v.getId() == bPDFs.getId()) {
            open(AllPDFsActivity.class);
        }
        if (v.getId() == bResume.getId()) {
            String Profile_Name = session.getPrefsProfileName();
            String Resume_Name = eResume.getText().toString();
            // A profile is required first because every resume row is keyed by profile name; the
            // user is sent to ProfileList to create or pick one.
            if (Profile_Name.equals("")) {
                Toast.makeText(this, "Please Create a Profile First", Toast.LENGTH_SHORT).show();
                open(ProfileList.class);
            } else if (Resume_Name.equals("")) {
                eResume.setError("Please Enter Resume Name");
            } else {
                // An existing name is kept as it is, so naming it again reopens that resume.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd h:mm a");
                // The pattern gives a short month, a two-digit day and 12-hour time with AM or PM,
                // but no year.
                String date = dateFormat.format(Calendar.getInstance().getTime());
                db.AddResume(Resume_Name, Profile_Name, date);
                // The session is set only after AddResume, so the tabs open on a resume the
                // database already has a row for.
                session.setPrefsResumeName(Resume_Name);
                open(ScrollableTabsActivity.class);
            }
        }
    }

    private void open(Class<?> screen) {
        // Finishing right after startActivity removes this instance from the back stack.
        startActivity(new Intent(this, screen));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}
