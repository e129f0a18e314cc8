/*
 * A fragment form for one academic entry of the current resume, loaded and saved through DbHelper
 * under the resume name, profile name and list title held in SessionManager. onCreateView fills
 * the form from any stored record, switches from Save to Update and locks the degree field.
 * onCheckedChanged keeps the two radio pairs exclusive and records their label texts in MType and
 * PType, so those labels are the values stored for marks type and passing status. onClick
 * validates, then inserts or updates, stamps last-update times on the resume and profile, and
 * returns to ScrollableTabsActivity.
 */
package fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.ScrollableTabsActivity;
import com.lanmera.resume.builder.SessionManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Academic extends Fragment implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {

    DbHelper db;
    SessionManager session;
    EditText eDegree, eInstitute, eMarks, eYear;
    RadioButton Percentage, CGPA, Graduated, Pursuing;
    Button bSave, bUpdate;
    /**
     * MType and PType hold the label texts of the checked radios. onCheckedChanged sets them, and
     * the load step also sets PType. Both button paths read them.
     */
    String Degree, Institute, Marks, Year, PType, MType, Profile_Name, Resume_Name;
    FrameLayout layout;

    public Academic() {}

    /**
     * The database helper and the session are created here, before onCreateView, which queries
     * with them straight away.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DbHelper(getActivity());
        session = new SessionManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_academic, container, false);
        eDegree = (EditText) view.findViewById(R.id.ADegree);
        eInstitute = (EditText) view.findViewById(R.id.AInstitute);

        layout = (FrameLayout) view.findViewById(R.id.acedamic_container);

        // Listeners are attached before the stored record is loaded, so the setChecked calls in
        // the loading loop also run onCheckedChanged and set MType and PType.
        Percentage = (RadioButton) view.findViewById(R.id.APercentage);
        Percentage.setOnCheckedChangeListener(this);
        CGPA = (RadioButton) view.findViewById(R.id.ACGPA);
        CGPA.setOnCheckedChangeListener(this);
        eMarks = (EditText) view.findViewById(R.id.AMarks);

        Graduated = (RadioButton) view.findViewById(R.id.AGraduated);
        Graduated.setOnCheckedChangeListener(this);
        Pursuing = (RadioButton) view.findViewById(R.id.APursuing);
        Pursuing.setOnCheckedChangeListener(this);
        eYear = (EditText) view.findViewById(R.id.AYear);

        bSave = (Button) view.findViewById(R.id.ASave);
        bSave.setOnClickListener(this);
        bUpdate = (Button) view.findViewById(R.id.AUpdate);
        // Update stays hidden until a stored record is found below.
        bUpdate.setVisibility(view.GONE);
        bUpdate.setOnClickListener(this);

        Cursor res;
        // Looks up the entry for the current resume, profile and list title; an empty cursor
        // leaves a blank form in Save mode. If several rows come back, each is written into the
        // same fields in turn, so the last row's values remain.
        res = db.getAcademics(session.getPrefsResumeName(), session.getPrefsProfileName(), session.getListTitle());
        if(res.getCount() > 0) {

            if (res.moveToFirst())
            {
                do {
                    eDegree.setText(res.getString(res.getColumnIndex("Degree")));
                    // With no key listener and no background, the degree reads as plain text that
                    // can't be edited; a tap shows an error on the field instead.
                    eDegree.setKeyListener(null);
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        eDegree.setBackground(null);
                    }else eDegree.setBackgroundDrawable(null);
                    eDegree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            eDegree.setError("This field can not be changed.");
                        }
                    });
                    eInstitute.setText(res.getString(res.getColumnIndex("Institute")));

                    PType = res.getString(res.getColumnIndex("Passing_Status"));
                    // The stored status is matched against the radio label text, so a value equal
                    // to neither label leaves both buttons as they were.
                    if(PType.equals(Graduated.getText().toString()))
                    {
                        Graduated.setChecked(true);
                        Pursuing.setChecked(false);
                    }
                    else if (PType.equals(Pursuing.getText().toString()))
                    {
                        Pursuing.setChecked(true);
                        Graduated.setChecked(false);
                    }
                    eMarks.setText(res.getString(res.getColumnIndex("Marks")));

                    MType = res.getString(res.getColumnIndex("Marks_type"));
                    if(MType.equals(Percentage.getText().toString()))
                    {
                        Percentage.setChecked(true);
                        CGPA.setChecked(false);
                    }
                    else if (MType.equals(CGPA.getText().toString()))
                    {
                        CGPA.setChecked(true);
                        Percentage.setChecked(false);
                    }
                    // The year is set after the status radios because checking Graduated clears
                    // the year field and checking Pursuing overwrites it with its label; setting
                    // it earlier would lose the stored year.
                    eYear.setText(res.getString(res.getColumnIndex("Passing_Year")));

                    bSave.setVisibility(view.GONE);
                    bUpdate.setVisibility(view.VISIBLE);
                }while(res.moveToNext());
            }
        }
        res.close();
        return view;
    }
    @Override
    public void onClick(View v)
    {
        if (v.getId() == bSave.getId()) {
            Degree = eDegree.getText().toString();
            Institute = eInstitute.getText().toString();
            Marks = eMarks.getText().toString();
            Year = eYear.getText().toString();
            Profile_Name = session.getPrefsProfileName();
            Resume_Name = session.getPrefsResumeName();

            // Save checks, in order: all four text fields non-empty, a marks type chosen, a
            // passing status chosen, and a degree not already in this resume for this profile. The
            // first three failures show the same toast; a duplicate degree puts an error on the
            // degree field.
            if (validate(new EditText[]{eDegree, eInstitute, eMarks, eYear})) {
                if(Percentage.isChecked() || CGPA.isChecked())
                {
                    if(Graduated.isChecked() || Pursuing.isChecked())
                    {
                        if(ValidateAcademicTitle(Degree, Resume_Name ,Profile_Name))
                        {
                            // MType and PType are the checked radios' labels, set earlier by
                            // onCheckedChanged.
                            db.AcademicDetails(Resume_Name, Profile_Name, Degree, Institute, MType, Marks, PType, Year);

                            // The pattern gives a month abbreviation, the day and a 12-hour time
                            // with an AM/PM marker in the default locale. The same text is stamped
                            // on both the resume and the profile.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd h:mm a");
                            String date = dateFormat.format(Calendar.getInstance().getTime());
                            db.setResumeLastUpdate(date, Resume_Name, Profile_Name);
                            db.setProfileLastUpdate(date, Profile_Name);

                            bUpdate.setVisibility(View.VISIBLE);
                            bSave.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "Data Saved!", Toast.LENGTH_SHORT).show();
                            bSave.setVisibility(View.GONE);
                            bUpdate.setVisibility(View.VISIBLE);
                            session.setOnBack(true);
                            layout.setVisibility(v.GONE);

                            // Starting ScrollableTabsActivity and then finishing the host activity
                            // replaces this screen instead of stacking on it, so Back does not
                            // return to the filled form.
                            Intent intent = new Intent(getContext(),ScrollableTabsActivity.class);
                            startActivity(intent);
                            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            getActivity().finish();
                        }
                        else eDegree.setError("Name already exists");
                    }
                    else Toast.makeText(getContext(), "Please Set/Check the Empty Fields", Toast.LENGTH_SHORT).show();
                }
                else Toast.makeText(getContext(), "Please Set/Check the Empty Fields", Toast.LENGTH_SHORT).show();
            }
            else Toast.makeText(getContext(), "Please Set/Check the Empty Fields", Toast.LENGTH_SHORT).show();
        }
        if(v.getId() == bUpdate.getId()) {

            // Update repeats Save's empty-field and radio checks but not the duplicate-degree
            // lookup.
            if (validate(new EditText[]{eDegree, eInstitute, eMarks, eYear})) {
                if (Percentage.isChecked() || CGPA.isChecked()) {
                    if (Graduated.isChecked() || Pursuing.isChecked()) {
                        Degree = eDegree.getText().toString();
                        Institute = eInstitute.getText().toString();
                        Marks = eMarks.getText().toString();
                        Year = eYear.getText().toString();
                        Profile_Name = session.getPrefsProfileName();
                        Resume_Name = session.getPrefsResumeName();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd h:mm a");
                        String date = dateFormat.format(Calendar.getInstance().getTime());
                        db.setResumeLastUpdate(date, Resume_Name, Profile_Name);
                        db.setProfileLastUpdate(date, Profile_Name);

                        // The session's list title is passed along with the resume and profile
                        // names, the same three values the load query used to find this record.
                        db.UpdateAcademics(session.getListTitle(), Resume_Name, Profile_Name, Degree, Institute, MType, Marks, PType, Year);
                        Toast.makeText(getActivity(), "Updated!", Toast.LENGTH_SHORT).show();

                        session.setOnBack(true);

                        layout.setVisibility(v.GONE);

                        Intent intent = new Intent(getContext(),ScrollableTabsActivity.class);
                        // The fade animation travels in an options bundle, which the
                        // startActivity(Intent, Bundle) overload accepts from Jelly Bean on; older
                        // versions start without the animation.
                        Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(getContext(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            getContext().startActivity(intent,bundle);
                        else getContext().startActivity(intent);
                        getActivity().finish();
                    } else
                        Toast.makeText(getContext(), "Please Set/Check the Empty Fields", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(getContext(), "Please Set/Check the Empty Fields", Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(getContext(), "Please Set/Check the Empty Fields", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Each pair is kept exclusive by hand. For marks, unchecking one button checks the other,
        // so one always stays selected. Checking CGPA sets MType to its label and unchecks
        // Percentage. Percentage's callback then sets MType back to CGPA's label and calls
        // CGPA.setChecked(true), which fires nothing because CGPA is already checked.
        if(buttonView.getId() == CGPA.getId())
        {
            if(isChecked) {
                MType = CGPA.getText().toString();
                Percentage.setChecked(false);
            }
            if(!isChecked) {
                MType = Percentage.getText().toString();
                Percentage.setChecked(true);
            }
        }
        else if(buttonView.getId() == Percentage.getId())
        {
            if(isChecked) {
                MType = Percentage.getText().toString();
                CGPA.setChecked(false);
            }
            if(!isChecked) {
                MType = CGPA.getText().toString();
                CGPA.setChecked(true);
            }
        }
        else if(buttonView.getId() == Graduated.getId())
        {
            // Graduated asks for a year: the field is limited to 4 characters, cleared and made
            // editable. Only the check event acts; the uncheck callback that the other button
            // triggers changes nothing.
            if(isChecked) {
                PType = Graduated.getText().toString();
                Pursuing.setChecked(false);
                eYear.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
                eYear.setText("");
                eYear.setEnabled(true);
            }
        }
        else if(buttonView.getId() == Pursuing.getId())
        {
            // Pursuing fills the year field with its own label and disables editing. The
            // 8-character length filter is set first and also applies to setText, so a label
            // longer than 8 characters would be cut to 8.
            if(isChecked) {
                PType = Pursuing.getText().toString();
                Graduated.setChecked(false);
                eYear.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
                eYear.setText(Pursuing.getText().toString());
                eYear.setEnabled(false);
            }
        }
    }
    /**
     * Returns false at the first empty field, and an empty array passes. Whitespace counts as
     * content, so a field holding a single space passes.
     */
    private boolean validate(EditText[] fields){
        for(int i = 0; i < fields.length; i++){
            EditText currentField = fields[i];
            if(currentField.getText().toString().length() <= 0){
                return false;
            }
        }
        return true;
    }
    /**
     * Valid only when the lookup returns no rows, meaning the degree is not yet used in this
     * resume for this profile; the cursor is closed before returning.
     */
    public boolean ValidateAcademicTitle(String title, String Resume_Name,String Profile_Name)
    {
        boolean valid = true;
        Cursor res = db.AcademicTitleInResume(title, Resume_Name, Profile_Name);
        if(res.getCount() > 0)valid = false;
        res.close();
        return valid;
    }
}
