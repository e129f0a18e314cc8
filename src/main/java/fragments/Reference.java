/*
 * Form that adds or edits one reference of the current resume. When the session's list title is
 * not empty and a matching row exists, onCreateView fills every field, makes the name read-only
 * and swaps Save for Update. On either button, onClick first requires all five fields to be
 * non-empty. Save then refuses a name already used in this resume and inserts the row, while
 * Update rewrites the row chosen by the list title. After either write, the resume and profile get
 * one shared time stamp and the tabs activity is started again while this one finishes.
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
 * Form for one reference of the current resume, opened from MultipleStart. An empty list title
 * means a new entry; otherwise the listed entry is loaded and its name locked.
 */
public class Reference extends Fragment implements View.OnClickListener {

    DbHelper db;
    SessionManager session;
    EditText eName, eDesignation, eOrganization, ePhone, eMail;
    Button bSave, bUpdate;
    FrameLayout layout;

    public Reference() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DbHelper(getActivity());
        session = new SessionManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reference, container, false);
        layout = (FrameLayout) view.findViewById(R.id.reference_container);
        eName = (EditText) view.findViewById(R.id.RName);
        eDesignation = (EditText) view.findViewById(R.id.RDesignation);
        eOrganization = (EditText) view.findViewById(R.id.ROrganization);
        ePhone = (EditText) view.findViewById(R.id.RPhone);
        eMail = (EditText) view.findViewById(R.id.RMail);
        bSave = (Button) view.findViewById(R.id.RSave);
        bSave.setOnClickListener(this);
        bUpdate = (Button) view.findViewById(R.id.RUpdate);
        // Hidden until a stored reference is loaded below, so a new entry shows only Save.
        bUpdate.setVisibility(View.GONE);
        bUpdate.setOnClickListener(this);

        // An empty list title means a new reference, so no lookup is made.
        if (!session.getListTitle().equals("")) {
            Cursor res = db.getReference(session.getPrefsResumeName(), session.getPrefsProfileName(), session.getListTitle());
            // No matching row leaves a blank form in Save mode.
            if (res.moveToFirst()) {
                eName.setText(res.getString(res.getColumnIndex("Full_Name")));
                // Removing the key listener blocks typing and a tap shows an error instead. The
                // name has to stay equal to the list title, because Update finds the row by the
                // list title and stores this field as the new name.
                eName.setKeyListener(null);
                eName.setBackground(null);
                eName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        eName.setError("This field can not be changed.");
                    }
                });
                eDesignation.setText(res.getString(res.getColumnIndex("Designation")));
                eOrganization.setText(res.getString(res.getColumnIndex("Organization")));
                ePhone.setText(res.getString(res.getColumnIndex("Phone")));
                eMail.setText(res.getString(res.getColumnIndex("E_Mail")));
                bSave.setVisibility(View.GONE);
                bUpdate.setVisibility(View.VISIBLE);
            }
            res.close();
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // All five fields are required; with any one empty, neither button writes anything.
        if (!validate(new EditText[]{eName, eDesignation, eOrganization, ePhone, eMail})) {
            Toast.makeText(getContext(), "Please Set/Check the Empty Fields", Toast.LENGTH_SHORT).show();
            return;
        }
        String Name = eName.getText().toString();
        String Profile_Name = session.getPrefsProfileName();
        String Resume_Name = session.getPrefsResumeName();
        // Only the two buttons listen here, so every click other than Save goes to the update
        // branch.
        if (v.getId() == bSave.getId()) {
            // Only Save checks for a duplicate name; on Update the name is locked, so no check is
            // needed.
            if (!ValidateReferenceName(Name, Resume_Name, Profile_Name)) {
                eName.setError("Name already exists");
                return;
            }
            db.ReferenceDetails(Resume_Name, Profile_Name, Name, eDesignation.getText().toString(),
                    eOrganization.getText().toString(), ePhone.getText().toString(), eMail.getText().toString());
            Toast.makeText(getActivity(), "Data Saved!", Toast.LENGTH_SHORT).show();
        } else {
            // The list title selects which reference is rewritten; the name and the four fields
            // after it are written into that row.
            db.UpdateReference(session.getListTitle(), Resume_Name, Profile_Name, Name, eDesignation.getText().toString(),
                    eOrganization.getText().toString(), ePhone.getText().toString(), eMail.getText().toString());
            Toast.makeText(getActivity(), "Updated!", Toast.LENGTH_SHORT).show();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd h:mm a");
        String date = dateFormat.format(Calendar.getInstance().getTime());
        db.setResumeLastUpdate(date, Resume_Name, Profile_Name);
        db.setProfileLastUpdate(date, Profile_Name);

        session.setOnBack(true);
        layout.setVisibility(View.GONE);
        // Starting the tabs activity anew and finishing this one builds its screens again after
        // the write.
        startActivity(new Intent(getContext(), ScrollableTabsActivity.class));
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        getActivity().finish();
    }

    private boolean validate(EditText[] fields) {
        for (int i = 0; i < fields.length; i++) {
            // Length alone is tested, so whitespace-only input passes.
            if (fields[i].getText().toString().length() <= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when no reference with this name exists for the resume and profile.
     */
    public boolean ValidateReferenceName(String name, String Resume_Name, String Profile_Name) {
        Cursor res = db.ReferenceTitleInResume(name, Resume_Name, Profile_Name);
        // Zero rows with this name in this resume and profile means the name is free.
        boolean valid = res.getCount() <= 0;
        res.close();
        return valid;
    }
}
