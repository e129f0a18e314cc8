/*
 * Lets the user enter a career objective, a declaration, a date and a place for the current
 * resume, and save or update them in the database. onCreateView fills the fields from the static
 * OptionalParagraphs.objective and declaration values and from the stored row; a non-null static
 * value wins over the stored text. Both browse icons open OptionalParagraphs in the
 * objective_fragment container, and a date picker fills the date label. A save or update checks
 * that all four inputs are non-empty, writes the row, stamps last-update times on the resume and
 * the profile, and clears both static values.
 */
package fragments;

import android.app.DatePickerDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.SessionManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Objective extends Fragment implements View.OnClickListener {

    EditText eDeclaration, eObjective, ePlace;
    TextView tDate;
    DbHelper db;
    SessionManager session;
    Button bSave, bUpdate;
    ImageView browseObj, browseDec;
    Boolean removeAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers are created here so they exist when onCreateView loads the stored row.
        db = new DbHelper(getActivity());
        session = new SessionManager(getActivity());
        removeAds = session.getRemoveAds();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_objective, container, false);
        removeAds = session.getRemoveAds();
        eObjective = (EditText)v.findViewById(R.id.Objective);
        // Text picked in OptionalParagraphs comes back through these static fields. It shows at
        // once and stays on screen if no stored row exists.
        eObjective.setText(OptionalParagraphs.objective);
        eDeclaration = (EditText)v.findViewById(R.id.Declaration);
        eDeclaration.setText(OptionalParagraphs.declaration);
        browseDec = (ImageView)v.findViewById(R.id.browseDeclaration);
        // Both browse handlers open the same OptionalParagraphs screen. The only difference is
        // onBack2: false here for the declaration, true in the objective handler below.
        browseDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionalParagraphs optionalParagraphs = new OptionalParagraphs();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.objective_fragment, optionalParagraphs);
                ft.addToBackStack(null);
                ft.commit();
                session.setOnBack(false);
                session.setOnBack2(false);
            }
        });
        browseObj = (ImageView)v.findViewById(R.id.browseObjective);
        browseObj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionalParagraphs optionalParagraphs = new OptionalParagraphs();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.objective_fragment, optionalParagraphs);
                ft.addToBackStack(null);
                ft.commit();
                session.setOnBack(false);
                session.setOnBack2(true);
            }
        });
        tDate = (TextView)v.findViewById(R.id.ODate);
        tDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date from the device calendar.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, hence the +1. The result is
                                // day-month-year with a two-digit day and month and a four-digit
                                // year, so day 7 of month index 0 gives 07-01 and then the year.
                                tDate.setText(String.format("%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();

            }
        });
        ePlace = (EditText)v.findViewById(R.id.OPlace);
        bSave = (Button)v.findViewById(R.id.OSave);
        bSave.setOnClickListener(this);
        bUpdate = (Button)v.findViewById(R.id.OUpdate);
        // Update starts hidden. It replaces Save once a stored row is found or a save succeeds,
        // and the visible button decides whether onClick inserts or updates.
        bUpdate.setVisibility(View.GONE);
        bUpdate.setOnClickListener(this);

        // The arguments are resume then profile, the same order that the insert and update calls
        // use.
        Cursor cr = db.getMission(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cr.getCount() > 0) {
            if (cr.moveToFirst()) {
                // If several rows come back, each one overwrites the fields, so the last row's
                // values stay on screen.
                do {
                    // A pending value from OptionalParagraphs takes precedence over the stored
                    // text; null means nothing was picked.
                    if (OptionalParagraphs.objective == null) {
                        eObjective.setText(cr.getString(cr.getColumnIndex("Objective")));
                    }
                    else {
                        eObjective.setText(OptionalParagraphs.objective);
                    }
                    if (OptionalParagraphs.declaration == null) {
                        eDeclaration.setText(cr.getString(cr.getColumnIndex("Declaration")));
                    }
                    else {
                        eDeclaration.setText(OptionalParagraphs.declaration);
                    }
                    tDate.setText(cr.getString(cr.getColumnIndex("Date")));
                    ePlace.setText(cr.getString(cr.getColumnIndex("Place")));

                    bSave.setVisibility(View.GONE);
                    bUpdate.setVisibility(View.VISIBLE);

                } while (cr.moveToNext());
            }
        }
        cr.close();

        return v;
    }

    @Override
    public void onClick(View view) {
        // The buttons are told apart by view id, so the branches depend on the two ids being
        // different.
        if (view.getId() == bSave.getId()) {
            String objective = eObjective.getText().toString();
            String declaration = eDeclaration.getText().toString();
            String date = tDate.getText().toString();
            String place = ePlace.getText().toString();
            String profile = session.getPrefsProfileName();
            String resume = session.getPrefsResumeName();
            // The date is a TextView, so it is checked separately from validate. If any of the
            // four inputs is empty, the warning shows and nothing is written.
            if (validate(new EditText[] {eObjective,eDeclaration,ePlace}) && !tDate.getText().toString().isEmpty()) {
                db.CareerObjective(resume, profile, objective, declaration, date, place);
                // The pattern gives the abbreviated month, the day and a 12-hour time with an
                // AM/PM marker, with no year. The resume and profile timestamps are formatted
                // separately.
                DateFormat sdf = new SimpleDateFormat("MMM dd h:mm a");
                db.setResumeLastUpdate(sdf.format(Calendar.getInstance().getTime()), resume, profile);
                db.setProfileLastUpdate(sdf.format(Calendar.getInstance().getTime()), profile);
                bUpdate.setVisibility(View.VISIBLE);
                bSave.setVisibility(View.GONE);
                // Clearing the static values after a write makes the next onCreateView show the
                // stored text instead of an old pick.
                OptionalParagraphs.objective = null;
                OptionalParagraphs.declaration = null;
                Toast.makeText(getActivity(), "Data Saved!", Toast.LENGTH_SHORT).show();
                bSave.setVisibility(View.GONE);
                bUpdate.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(getContext(), "Please Set the Empty Fields", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == bUpdate.getId()) {
            if (validate(new EditText[] {eObjective,eDeclaration,ePlace}) && !tDate.getText().toString().isEmpty()) {
                String objective = eObjective.getText().toString();
                String declaration = eDeclaration.getText().toString();
                String date = tDate.getText().toString();
                String place = ePlace.getText().toString();
                String profile = session.getPrefsProfileName();
                String resume = session.getPrefsResumeName();
                db.UpdateCareerObjective(resume, profile, objective, declaration, date, place);
                DateFormat sdf = new SimpleDateFormat("MMM dd h:mm a");
                db.setResumeLastUpdate(sdf.format(Calendar.getInstance().getTime()), resume, profile);
                db.setProfileLastUpdate(sdf.format(Calendar.getInstance().getTime()), profile);
                OptionalParagraphs.objective = null;
                OptionalParagraphs.declaration = null;
                Toast.makeText(getActivity(), "Updated!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "Please Set the Empty Fields", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Returns false at the first field whose text has length zero, and true otherwise, including
     * for an empty array. Text made only of spaces counts as filled.
     */
    private boolean validate(EditText[] fields){
        for(int i = 0; i < fields.length; i++){
            EditText currentField = fields[i];
            if (currentField.getText().toString().length() <= 0) {
                return false;
            }
        }
        return true;
    }
}
