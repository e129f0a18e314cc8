/*
 * Edits the cover letter of the current resume and profile: a date chosen with a picker, a
 * recipient address and the letter body. The body can come from the static
 * OptionalParagraphs.coverLetter, which the browse icon lets the user set by swapping
 * OptionalParagraphs into the letter container. As in the contact form, a saved row replaces Save
 * with Update. Both writes need a date plus a non-empty address and body, and both stamp the
 * resume and profile with the last-update time.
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

public class CoverLetter extends Fragment implements View.OnClickListener{

    EditText eAddress,eCover;
    TextView tDate;
    Button bSave,bUpdate;
    DbHelper db;
    SessionManager session;
    ImageView browse;
    Boolean removeAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DbHelper(getActivity());
        session = new SessionManager(getActivity());
        removeAds = session.getRemoveAds();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cover_letter, container, false);
        removeAds = session.getRemoveAds();
        tDate = (TextView)view.findViewById(R.id.CLDate);
        tDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at today's date every time, not at the date already shown.
                Calendar now = Calendar.getInstance();
                int YEAR = now.get(Calendar.YEAR);
                int MONTH = now.get(Calendar.MONTH);
                int DAY = now.get(Calendar.DAY_OF_MONTH);

                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. Day 5 of month index 0 is shown
                        // as "05-01-" followed by the four-digit year.
                        tDate.setText(String.format("%02d-%02d-%04d",dayOfMonth,(monthOfYear+1),year));
                    }
                }, YEAR, MONTH, DAY).show();
            }
        });
        eAddress = (EditText)view.findViewById(R.id.CLAddress);
        eCover = (EditText) view.findViewById(R.id.coverLetter);
        // The body starts from the static coverLetter. This setText runs before the stored row is
        // read, which can replace it.
        eCover.setText(OptionalParagraphs.coverLetter);

        browse = (ImageView) view.findViewById(R.id.browseLetter);
        browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OptionalParagraphs replaces whatever is in letterContainer, and the transaction
                // is pushed on the back stack, so Back undoes the replacement.
                android.support.v4.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                OptionalParagraphs text = new OptionalParagraphs();
                fragmentTransaction.replace(R.id.letterContainer, text);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                session.setOnBack(false);
            }
        });

        bSave = (Button)view.findViewById(R.id.CLSave);
        bSave.setOnClickListener(this);
        bUpdate = (Button)view.findViewById(R.id.CLUpdate);
        // Update starts hidden and is shown only when a saved row exists or after a successful
        // Save.
        bUpdate.setVisibility(View.GONE);
        bUpdate.setOnClickListener(this);



        Cursor cursor = db.getCoverLetter(session.getPrefsResumeName(), session.getPrefsProfileName());
        // With no saved row the fields keep their initial values, so a pending paragraph still
        // appears in the body.
        if (cursor.getCount()<=0){
            cursor.close();
            return view;
        }
        else{
            if (cursor.moveToFirst()) {
                do {
                    // The date and address always come from the stored row; only the body can come
                    // from the pending paragraph.
                    tDate.setText(cursor.getString(cursor.getColumnIndex("Date")));
                    eAddress.setText(cursor.getString(cursor.getColumnIndex("Address")));
                    // A paragraph picked in OptionalParagraphs takes precedence over the stored letter
                    if (OptionalParagraphs.coverLetter == null) {
                        eCover.setText(cursor.getString(cursor.getColumnIndex("Letter")));
                    }
                else{
                    eCover.setText(OptionalParagraphs.coverLetter);
                }

                    bSave.setVisibility(View.GONE);
                    bUpdate.setVisibility(View.VISIBLE);

                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==bSave.getId()) {
            String date =tDate.getText().toString();
            String address=eAddress.getText().toString();
            String letter =eCover.getText().toString();
            String profilename=session.getPrefsProfileName();
            String resumename = session.getPrefsResumeName();
            // The date is a TextView, so it is checked apart from validate. All three values must
            // be non-empty before the row is inserted.
            if (validate(new EditText[]{eCover, eAddress}) && !tDate.getText().toString().isEmpty()) {
                     db.CoverLetter(date,address,letter,resumename,profilename);
                    DateFormat df = new SimpleDateFormat("MMM dd h:mm a");
                    String NeededDate = df.format(Calendar.getInstance().getTime());
                    db.setResumeLastUpdate(NeededDate, resumename, profilename);
                    db.setProfileLastUpdate(NeededDate, profilename);
                    bUpdate.setVisibility(View.VISIBLE);
                    bSave.setVisibility(View.GONE);
                    // coverLetter is cleared after the write. The next load then shows the stored
                    // letter instead of the pending paragraph.
                    OptionalParagraphs.coverLetter = null;

                Toast.makeText(getActivity(), "Data Saved!", Toast.LENGTH_SHORT).show();
                bSave.setVisibility(View.GONE);
                bUpdate.setVisibility(View.VISIBLE);
            }
            else {Toast.makeText(getContext(),"Please Set the Empty Fields",Toast.LENGTH_SHORT).show();}
        }
        else if(v.getId()==bUpdate.getId()) {
            if (validate(new EditText[]{eCover, eAddress})&& !tDate.getText().toString().isEmpty()) {
                String date =tDate.getText().toString();
                String address=eAddress.getText().toString();
                String letter =eCover.getText().toString();
                String profilename=session.getPrefsProfileName();
                String resumename = session.getPrefsResumeName();

                // The argument order differs from db.CoverLetter above: here the resume and
                // profile names come first.
                db.UpdateCover_Letter(resumename, profilename, date,address,letter);
                DateFormat df = new SimpleDateFormat("MMM dd h:mm a");
                String NeededDate = df.format(Calendar.getInstance().getTime());
                db.setResumeLastUpdate(NeededDate, resumename, profilename);
                db.setProfileLastUpdate(NeededDate, profilename);
                OptionalParagraphs.coverLetter = null;

                Toast.makeText(getActivity(), "Updated!", Toast.LENGTH_SHORT).show();

            }
            else {Toast.makeText(getContext(),"Please Set the Empty Fields",Toast.LENGTH_SHORT).show();}
        }

    }
    /**
     * Stops at the first empty field. Text made only of spaces passes, and the date TextView is
     * not part of this check.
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

}
