/*
 * Edit form for the current resume's activities row, with two buttons of which only one is visible
 * at a time. On view creation it reads the row for the session's resume and profile; if a row is
 * found, it fills the fields and shows Update in place of Save. Both buttons share onClick, which
 * rejects any empty field, runs the matching DbHelper call, and stamps one shared time on both the
 * Resume and Profile rows.
 */
package fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.SessionManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Skills, interests, hobbies and strengths of the current resume, each a comma-separated line that
 * the PDF templates split into items. Save inserts the row and Update rewrites it.
 */
public class Activities extends Fragment implements View.OnClickListener {

    EditText eSkills, eInterests, eHobbies, eStrengths;
    Button bSave, bUpdate;
    DbHelper db;
    SessionManager session;

    public Activities() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onCreateView uses them for the initial read.
        db = new DbHelper(getActivity());
        session = new SessionManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activities, container, false);
        eSkills = (EditText) view.findViewById(R.id.ACSkills);
        eInterests = (EditText) view.findViewById(R.id.ACInterests);
        eHobbies = (EditText) view.findViewById(R.id.ACHobbies);
        eStrengths = (EditText) view.findViewById(R.id.ACStrengths);
        bSave = (Button) view.findViewById(R.id.ACSave);
        bSave.setOnClickListener(this);
        bUpdate = (Button) view.findViewById(R.id.ACUpdate);
        // Update starts hidden and is shown only once a row exists, so from this screen Save runs
        // at most once per resume.
        bUpdate.setVisibility(View.GONE);
        bUpdate.setOnClickListener(this);

        Cursor cursor = db.getActivities(session.getPrefsResumeName(), session.getPrefsProfileName());
        // Only the first row is read, and columns are found by name, so their order in the table
        // does not matter here.
        if (cursor.moveToFirst()) {
            eSkills.setText(cursor.getString(cursor.getColumnIndex("Skills")));
            eInterests.setText(cursor.getString(cursor.getColumnIndex("Interests")));
            eHobbies.setText(cursor.getString(cursor.getColumnIndex("Hobbies")));
            eStrengths.setText(cursor.getString(cursor.getColumnIndex("Strengths")));
            bSave.setVisibility(View.GONE);
            bUpdate.setVisibility(View.VISIBLE);
        }
        cursor.close();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Checked before either action, so neither an insert nor an update stores an empty field.
        if (!validate(new EditText[]{eSkills, eInterests, eHobbies, eStrengths})) {
            Toast.makeText(getContext(), "Please Set the Empty Fields", Toast.LENGTH_SHORT).show();
            return;
        }
        String skills = eSkills.getText().toString();
        String interests = eInterests.getText().toString();
        String hobbies = eHobbies.getText().toString();
        String strengths = eStrengths.getText().toString();
        String profilename = session.getPrefsProfileName();
        String resumename = session.getPrefsResumeName();
        if (v.getId() == bSave.getId()) {
            // Interests comes before skills here to match the column order Interests, Skills,
            // Hobbies, Strengths, which DbHelper fills by position.
            db.ActivitiesDetails(resumename, profilename, interests, skills, hobbies, strengths);
            // Switching buttons after the insert makes the next click update this row instead of
            // adding a second one.
            bSave.setVisibility(View.GONE);
            bUpdate.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), "Data Saved!", Toast.LENGTH_SHORT).show();
        } else {
            db.UpdateActivities(resumename, profilename, interests, skills, hobbies, strengths);
            Toast.makeText(getActivity(), "Updated!", Toast.LENGTH_SHORT).show();
        }
        DateFormat df = new SimpleDateFormat("MMM dd h:mm a");
        String NeededDate = df.format(Calendar.getInstance().getTime());
        // The same formatted time goes to both the Resume row and the Profile row, so MainActivity
        // shows the stamp of this save.
        db.setResumeLastUpdate(NeededDate, resumename, profilename);
        db.setProfileLastUpdate(NeededDate, profilename);
    }

    private boolean validate(EditText[] fields) {
        for (int i = 0; i < fields.length; i++) {
            // Only an empty string fails; a field containing only spaces passes.
            if (fields[i].getText().toString().length() <= 0) {
                return false;
            }
        }
        return true;
    }
}
