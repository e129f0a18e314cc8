/*
 * Edits one work-experience entry of a resume: the form shows either Save for a new entry or
 * Update when a stored entry is found for the current resume, profile and list title. onCreate
 * builds the database and session helpers, onCreateView wires the widgets and fills them from any
 * stored row, and onClick validates the form and writes it through DbHelper. Employment type lives
 * in EType, which the radio listener or a loaded row sets and both writes read. After a successful
 * write, both the resume and the profile last-update times are stamped and the tab activity is
 * restarted.
 */
package fragments;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.ScrollableTabsActivity;
import com.lanmera.resume.builder.SessionManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Experience extends Fragment implements View.OnClickListener, RadioButton.OnCheckedChangeListener {

    TextView tFrom, tTo;

    DbHelper db;
    SessionManager session;

    EditText eOrganization, eDesignation, eRole;
    /**
     * Hold form values copied just before a database write; EType keeps the label text of the
     * checked employment radio button.
     */
    String Organization, Designation, From, To, Role, Profile_Name, Resume_Name, EType;
    Button bSave, bUpdate;
    FrameLayout layout;

    RadioButton PEmployed, CEmployed;

    Boolean removeAds;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers are created here so that onCreateView can query the database as soon as the
        // view is built.
        db = new DbHelper(getActivity());
        session = new SessionManager(getActivity());


    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         /* Inflating the layout for this fragment */
       View rootView = inflater.inflate(R.layout.fragment_experience, container, false);

        removeAds = session.getRemoveAds();
        /* Organization */
        eOrganization = (EditText) rootView.findViewById(R.id.EOrganization);
        /* Designation */
        eDesignation = (EditText) rootView.findViewById(R.id.EDesignaion);
        layout = (FrameLayout) rootView.findViewById(R.id.experience_container);
        /* Previous Employment */
        PEmployed = (RadioButton) rootView.findViewById(R.id.PEmployed);
        // Both radio buttons share this listener. It keeps them mutually exclusive and sets EType.
        PEmployed.setOnCheckedChangeListener(this);
        /* Current Employment */
        CEmployed = (RadioButton) rootView.findViewById(R.id.CEmployed);
        CEmployed.setOnCheckedChangeListener(this);
        /* From */
        tFrom = (TextView) rootView.findViewById(R.id.FromDate);
        // The From picker always opens on today's date, not on the date already shown.
        tFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                        // DatePicker months are zero-based, so one is added: day 5 and month index
                        // 2 give "05-03-" followed by the four-digit year.
                        tFrom.setText(String.format("%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));

                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        /* To */
        tTo = (TextView) rootView.findViewById(R.id.toDate);
        // While current employment is checked, tTo is disabled and gets no clicks, so this picker
        // cannot replace "till date".
        tTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                        tTo.setText(String.format("%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));

                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        /* Role */
        eRole = (EditText) rootView.findViewById(R.id.ERole);

        /* Button Save */
        bSave = (Button) rootView.findViewById(R.id.ESave);
        bSave.setOnClickListener(this);
        /* Button Update */
        bUpdate = (Button) rootView.findViewById(R.id.EUpdate);
        // Update stays hidden until a stored row is loaded below, so a new entry can only be
        // saved.
        bUpdate.setVisibility(View.GONE);
        bUpdate.setOnClickListener(this);

        // Each matching row overwrites the same widgets, so when several rows match, the last
        // row's values are what the form shows.
        Cursor res = db.getExperience(session.getPrefsResumeName(), session.getPrefsProfileName(), session.getListTitle());
        if (res.getCount() > 0) {
            if (res.moveToFirst()) {
                do {
                    eOrganization.setText(res.getString(res.getColumnIndex("Organization")));
                    // A null key listener blocks typing, and the click toast explains why, so a
                    // loaded entry keeps its organization.
                    eOrganization.setKeyListener(null);
                    eOrganization.setBackground(null);
                    eOrganization.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getContext(), "This field can not be changed.", Toast.LENGTH_SHORT).show();
                        }
                    });
                    eDesignation.setText(res.getString(res.getColumnIndex("Designation")));


                    EType = res.getString(res.getColumnIndex("Employment_Status"));

                    // Checking a radio button runs onCheckedChanged, which clears tTo or sets it
                    // to "till date". That is why the stored dates are written only after this. If
                    // the stored type matches neither label, both buttons keep their previous
                    // state.
                    if (EType.equals(CEmployed.getText().toString())) {
                        CEmployed.setChecked(true);
                        PEmployed.setChecked(false);
                    } else if (EType.equals(PEmployed.getText().toString())) {
                        CEmployed.setChecked(false);
                        PEmployed.setChecked(true);
                    }
                    tFrom.setText(res.getString(res.getColumnIndex("Duration_From")));
                    tTo.setText(res.getString(res.getColumnIndex("Duration_To")));
                    eRole.setText(res.getString(res.getColumnIndex("Role")));

                    // A loaded entry swaps Save for Update, so later clicks go through the update
                    // branch.
                    bSave.setVisibility(View.GONE);
                    bUpdate.setVisibility(View.VISIBLE);
                } while (res.moveToNext());
            }
        }
        // The cursor is closed whether or not any row matched.
        res.close();

        return rootView;
    }


    @Override
    public void onClick(View v) {
        // Save branch: the fields are read before validation. Role is never checked, so it may be
        // empty.
        if (v.getId() == bSave.getId()) {
            Organization = eOrganization.getText().toString();
            Designation = eDesignation.getText().toString();
            From = tFrom.getText().toString();
            To = tTo.getText().toString();
            Role = eRole.getText().toString();
            Profile_Name = session.getPrefsProfileName();
            Resume_Name = session.getPrefsResumeName();

            if (!validate(new EditText[]{eOrganization, eDesignation})
                    || tTo.getText().toString().isEmpty() || tFrom.getText().toString().isEmpty()) {
                Toast.makeText(getContext(), "Please Set/Check the Empty Fields", Toast.LENGTH_SHORT).show();
            } else {
                // One radio button must be checked, since EType is only set when a button becomes
                // checked.
                if (PEmployed.isChecked() || CEmployed.isChecked()) {
                    // A new entry is written only when no entry with the same organization exists
                    // for this resume and profile.
                    if (ValidateExperienceOrganization(Organization, Resume_Name, Profile_Name)) {
                        db.ExperienceDetails(Resume_Name, Profile_Name, Organization, Designation, EType, From, To, Role);
                        // The pattern gives an abbreviated month, day and 12-hour time with AM/PM.
                        // Each of the two timestamps takes its own current time.
                        DateFormat dateFormat = new SimpleDateFormat("MMM dd h:mm a");
                        db.setResumeLastUpdate(dateFormat.format(Calendar.getInstance().getTime()), Resume_Name, Profile_Name);
                        db.setProfileLastUpdate(dateFormat.format(Calendar.getInstance().getTime()), Profile_Name);
                        bUpdate.setVisibility(View.VISIBLE);
                        bSave.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data Saved!", Toast.LENGTH_SHORT).show();
                        bSave.setVisibility(View.GONE);
                        bUpdate.setVisibility(View.VISIBLE);
                        // The flag is set, the form hidden and the tab activity restarted with a
                        // fade before this activity finishes.
                        session.setOnBack(true);
                        layout.setVisibility(View.GONE);
                        startActivity(new Intent(getContext(), ScrollableTabsActivity.class));
                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        getActivity().finish();


                    } else {
                        Toast.makeText(getContext(), "The Organization already have mentioned!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Please Set/Check the Empty Fields", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (v.getId() == bUpdate.getId()) {
            // Update branch: it checks the same required fields as Save but skips the
            // duplicate-organization check, since the organization field is read-only for a loaded
            // entry.
            if (!validate(new EditText[]{eOrganization, eDesignation}) || tTo.getText().toString().isEmpty() || tFrom.getText().toString().isEmpty()) {
                Toast.makeText(getContext(), "Please Set/Check the Empty Fields", Toast.LENGTH_SHORT).show();
            } else {

                if (PEmployed.isChecked() || CEmployed.isChecked()) {
                    Organization = eOrganization.getText().toString();
                    Designation = eDesignation.getText().toString();
                    From = tFrom.getText().toString();
                    To = tTo.getText().toString();
                    Role = eRole.getText().toString();
                    Profile_Name = session.getPrefsProfileName();
                    Resume_Name = session.getPrefsResumeName();

                    // The row is chosen by the session's list title. EType comes from the loaded
                    // row unless the user has since checked the other button.
                    db.UpdateExperience(session.getListTitle(), Resume_Name, Profile_Name, Organization, Designation, EType, From, To, Role);
                    DateFormat dateFormat = new SimpleDateFormat("MMM dd h:mm a");
                    db.setResumeLastUpdate(dateFormat.format(Calendar.getInstance().getTime()), Resume_Name, Profile_Name);
                    db.setProfileLastUpdate(dateFormat.format(Calendar.getInstance().getTime()), Profile_Name);
                    Toast.makeText(getActivity(), "Updated!", Toast.LENGTH_SHORT).show();
                    session.setOnBack(true);
                    layout.setVisibility(View.GONE);
                    startActivity(new Intent(getContext(), ScrollableTabsActivity.class));
                    getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    getActivity().finish();


                } else {
                    Toast.makeText(getContext(), "Please Set/Check the Empty Fields", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the button that became checked acts. The matching unchecked callback arrives with
        // isChecked false and is ignored.
        if (buttonView.getId() == PEmployed.getId()) {
            if (isChecked) {
                EType = PEmployed.getText().toString();
                // Setting a button that is already checked fires no callback, and unchecking the
                // other one re-enters only the ignored false case, so this does not recurse.
                PEmployed.setChecked(true);
                CEmployed.setChecked(false);
                tTo.setEnabled(true);
                // Re-enables tTo and clears the "till date" text, forcing a real end date to be
                // picked before the empty-field check passes.
                tTo.setText("");
            }
        } else if (buttonView.getId() == CEmployed.getId()) {
            if (isChecked) {
                EType = CEmployed.getText().toString();
                CEmployed.setChecked(true);
                PEmployed.setChecked(false);
                // "till date" is non-empty, so it passes validation and is stored as the end date.
                tTo.setText("till date");
                tTo.setEnabled(false);
            }
        }
    }

    /**
     * Returns false at the first field with no text and true when all have text. An empty array
     * returns true.
     */
    private boolean validate(EditText[] fields) {
        for (int i = 0; i < fields.length; i++) {
            EditText currentField = fields[i];
            if (currentField.getText().toString().length() <= 0) {
                return false;
            }
        }
        return true;
    }

    /* Check User Entry that is it same as entry in table? */
    public boolean ValidateExperienceOrganization(String Organization, String RESUME_NAME, String PROFILE_NAME) {
        // Returns true only when the lookup returns no rows. The cursor is closed on both paths.
        Cursor c = db.ExperienceTitleInResume(Organization, RESUME_NAME, PROFILE_NAME);
        if (c.getCount() > 0) {

            c.close();
            return false;
        } else {

            c.close();
            return true;
        }
    }

}
