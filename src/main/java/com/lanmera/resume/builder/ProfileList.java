/*
 * Profile screen backed by the Profile table. It validates and adds new names, refreshes the list
 * after each add, and copies a tapped profile's name and stamp into the session. profileNames is
 * reloaded whenever a new adapter is built, so list positions and array indices stay aligned.
 * Every exit, whether Up, back or a selection, starts MainActivity and finishes this screen.
 */
package com.lanmera.resume.builder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Lists the profiles with their last update, adds one by name and makes a tapped one current.
 * Deleting goes through ProfileListAdapter, which indexes db.getProfileNames() as listed here.
 */
public class ProfileList extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    DbHelper db;
    SessionManager session;
    EditText eProfile;
    Button bAdd;
    ListView profileList;
    String[] profileNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        db = new DbHelper(this);
        session = new SessionManager(this);

        eProfile = (EditText) findViewById(R.id.eProfileName);
        bAdd = (Button) findViewById(R.id.bAddProfile);
        bAdd.setOnClickListener(this);
        profileList = (ListView) findViewById(R.id.profileList);
        profileList.setOnItemClickListener(this);
        refresh();
    }

    private void refresh() {
        // Rereads the names and builds a new adapter each time, so the list and profileNames
        // cannot diverge after an add.
        profileNames = db.getProfileNames();
        profileList.setAdapter(new ProfileListAdapter(this, profileNames));
    }

    @Override
    public void onClick(View v) {
        String Profile_Name = eProfile.getText().toString();
        if (Profile_Name.equals("")) {
            eProfile.setError("Please Enter Profile Name");
        } else if (Arrays.asList(db.getProfileNames()).contains(Profile_Name)) {
            eProfile.setError("Name already exists");
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd h:mm a");
            String date = dateFormat.format(Calendar.getInstance().getTime());
            // The creation time becomes the profile's first Last_Update.
            db.AddProfile(Profile_Name, date);
            Toast.makeText(this, "Data Saved!", Toast.LENGTH_SHORT).show();
            eProfile.setText("");
            refresh();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes profileNames, the same array the current adapter was built from.
        String Profile_Name = profileNames[position];
        // A resume name belongs to the profile it was made under.
        if (!Profile_Name.equals(session.getPrefsProfileName())) {
            session.setPrefsResumeName("");
        }
        session.setPrefsProfileName(Profile_Name);
        // The stamp is copied into the session; an unknown name gives an empty string.
        session.setLastUpdate(db.getProfileLastUpdate(Profile_Name));
        toMain();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            toMain();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back starts a new MainActivity instead of returning, since the previous MainActivity was
        // finished when this screen opened.
        toMain();
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}
