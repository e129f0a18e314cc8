/*
 * Form that adds or edits one project entry of the current resume. onCreateView picks the mode:
 * when the list title is not empty and its row is found, the fields are filled, the title is made
 * read-only and Update replaces Save. onClick serves both buttons: every field must be filled, and
 * Save also refuses a title already used in this resume. The row is then inserted or rewritten,
 * the resume and profile get the same time stamp, and a new tabs activity is started while this
 * one finishes.
 */
package fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.ScrollableTabsActivity;
import com.lanmera.resume.builder.SessionManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Form for one project entry of the current resume, opened from MultipleStart. An empty list title
 * means a new entry; otherwise the listed entry is loaded and its title locked.
 */
public class Project extends Fragment implements View.OnClickListener {

    DbHelper db;
    SessionManager session;
    EditText eTitle, eDescription, eDuration, eRole, eTeamSize;
    Button bSave, bUpdate;
    FrameLayout layout;

    public Project() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DbHelper(getActivity());
        session = new SessionManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project, container, false);
        layout = (FrameLayout) view.findViewById(R.id.project_container);
        eTitle = (EditText) view.findViewById(R.id.PTitle);
        eDescription = (EditText) view.findViewById(R.id.PDescription);
        eDuration = (EditText) view.findViewById(R.id.PDuration);
        eRole = (EditText) view.findViewById(R.id.PRole);
        eTeamSize = (EditText) view.findViewById(R.id.PTeamSize);
        bSave = (Button) view.findViewById(R.id.PSave);
        bSave.setOnClickListener(this);
        bUpdate = (Button) view.findViewById(R.id.PUpdate);
        // Update starts hidden and is shown only once an existing row has been loaded.
        bUpdate.setVisibility(View.GONE);
        bUpdate.setOnClickListener(this);

        // An empty list title skips the lookup, so the form opens blank in Save mode.
        if (!session.getListTitle().equals("")) {
            Cursor res = db.getProject(session.getPrefsResumeName(), session.getPrefsProfileName(), session.getListTitle());
            // If no row matches, the fields stay blank and the form stays in Save mode.
            if (res.moveToFirst()) {
                eTitle.setText(res.getString(res.getColumnIndex("Project_Title")));
                // With no key listener the title can't be typed into, and a tap only shows an
                // error. Update finds the row by the list title and writes this field as the new
                // title, so keeping the field fixed keeps the two equal.
                eTitle.setKeyListener(null);
                eTitle.setBackground(null);
                eTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        eTitle.setError("This field can not be changed.");
                    }
                });
                eDescription.setText(res.getString(res.getColumnIndex("Description")));
                eDuration.setText(res.getString(res.getColumnIndex("Duration")));
                eRole.setText(res.getString(res.getColumnIndex("Role")));
                eTeamSize.setText(res.getString(res.getColumnIndex("Team_Size")));
                bSave.setVisibility(View.GONE);
                bUpdate.setVisibility(View.VISIBLE);
            }
            res.close();
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Checks all five fields; a single empty one stops both Save and Update before anything is
        // written.
        if (!validate(new EditText[]{eTitle, eDescription, eDuration, eRole, eTeamSize})) {
            Toast.makeText(getContext(), "Please Set/Check the Empty Fields", Toast.LENGTH_SHORT).show();
            return;
        }
        String Title = eTitle.getText().toString();
        String Profile_Name = session.getPrefsProfileName();
        String Resume_Name = session.getPrefsResumeName();
        // Only bSave and bUpdate register this listener, so any click that is not Save is handled
        // as Update.
        if (v.getId() == bSave.getId()) {
            // The duplicate check runs only on Save; an Update keeps the locked title, so it skips
            // the check.
            if (!ValidateProjectTitle(Title, Resume_Name, Profile_Name)) {
                eTitle.setError("Name already exists");
                return;
            }
            db.ProjectDetails(Resume_Name, Profile_Name, Title, eDescription.getText().toString(),
                    eDuration.getText().toString(), eRole.getText().toString(), eTeamSize.getText().toString());
            Toast.makeText(getActivity(), "Data Saved!", Toast.LENGTH_SHORT).show();
        } else {
            // The first argument, the list title, chooses the row; the arguments after the two
            // names are its new values.
            db.UpdateProject(session.getListTitle(), Resume_Name, Profile_Name, Title, eDescription.getText().toString(),
                    eDuration.getText().toString(), eRole.getText().toString(), eTeamSize.getText().toString());
            Toast.makeText(getActivity(), "Updated!", Toast.LENGTH_SHORT).show();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd h:mm a");
        String date = dateFormat.format(Calendar.getInstance().getTime());
        db.setResumeLastUpdate(date, Resume_Name, Profile_Name);
        db.setProfileLastUpdate(date, Profile_Name);

        session.setOnBack(true);
        layout.setVisibility(View.GONE);
        // A new tabs activity replaces this one, so its screens are built again after the write.
        startActivity(new Intent(getContext(), ScrollableTabsActivity.class));
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        getActivity().finish();
    }

    private boolean validate(EditText[] fields) {
        for (int i = 0; i < fields.length; i++) {
            // Only the length is checked, so a field holding just a space counts as filled.
            if (fields[i].getText().toString().length() <= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when no project with this title exists for the resume and profile.
     */
    public boolean ValidateProjectTitle(String title, String Resume_Name, String Profile_Name) {
        Cursor res = db.ProjectTitleInResume(title, Resume_Name, Profile_Name);
        // Any row with this title in this resume and profile means the title is taken; zero rows
        // means it is free.
        boolean valid = res.getCount() <= 0;
        res.close();
        return valid;
    }
}
