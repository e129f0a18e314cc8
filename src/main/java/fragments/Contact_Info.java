/*
 * Edits the contact details (name, phone, address, city, country and email) stored for the resume
 * and profile named in SessionManager. onCreateView loads any saved row into the fields and, when
 * one is found, swaps the Save button for Update. onClick then inserts through db.ContactInfo or
 * rewrites the row through db.UpdateContact_Info. Both paths need every field to be non-empty, and
 * both stamp the resume and profile with a new last-update time.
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

public class Contact_Info extends Fragment implements Button.OnClickListener{
    EditText eName,ePhone,eAddress,eCity,eCountry,eMailAddress;
    Button bSave,bUpdate;
    DbHelper  db;
    SessionManager session;
    Boolean removeAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers are created here, before onCreateView, which needs them to load the saved
        // row.
        db = new DbHelper(getActivity());
        session = new SessionManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_info, container, false);
        removeAds = session.getRemoveAds();
        eName = (EditText)view.findViewById(R.id.eName);
        ePhone=(EditText)view.findViewById(R.id.ePhone);
        eAddress = (EditText)view.findViewById(R.id.eAddress);
        eCity = (EditText)view.findViewById(R.id.eCity);
        eCountry = (EditText)view.findViewById(R.id.eCountry);
        eMailAddress = (EditText)view.findViewById(R.id.eMailAddress);
        bSave = (Button)view.findViewById(R.id.CSave);
        bSave.setOnClickListener(this);
        bUpdate = (Button)view.findViewById(R.id.CUpdate);
        // Update starts hidden and appears only when a saved row is found or after the first
        // successful save.
        bUpdate.setVisibility(View.GONE);
        bUpdate.setOnClickListener(this);

        Cursor cursor = db.getContact_Information(session.getPrefsResumeName(), session.getPrefsProfileName());
        // With no saved row the fields stay blank and only Save is offered.
        if (cursor.getCount()<=0){
            cursor.close();
            return view;
        }
        else{
            if (cursor.moveToFirst()) {
                // Each row overwrites the fields, so if several rows match, the last one is shown.
                do {
                    eName.setText(cursor.getString(cursor.getColumnIndex("Full_Name")));
                    ePhone.setText(cursor.getString(cursor.getColumnIndex("Phone")));
                    eAddress.setText(cursor.getString(cursor.getColumnIndex("Address")));
                    eCity.setText(cursor.getString(cursor.getColumnIndex("City")));
                    eCountry.setText(cursor.getString(cursor.getColumnIndex("Country")));
                    eMailAddress.setText(cursor.getString(cursor.getColumnIndex("E_Mail")));

                    bSave.setVisibility(View.GONE);
                    bUpdate.setVisibility(View.VISIBLE);

                } while (cursor.moveToNext());
            }
        }
        // The cursor is closed on both return paths.
        cursor.close();
        return view;
    }

    @Override
    public void onClick(View v) {
        // The two buttons are told apart by id; a click from any other view does nothing.
        if (v.getId()==bSave.getId()) {
            String name=eName.getText().toString();
            String phone=ePhone.getText().toString();
            String address=eAddress.getText().toString();
            String e_mail = eMailAddress.getText().toString();
            String city = eCity.getText().toString();
            String country = eCountry.getText().toString();
            String profilename=session.getPrefsProfileName();
            String resumename = session.getPrefsResumeName();

            // Save inserts a new row. Once it succeeds the buttons swap, so later edits go through
            // Update instead of adding another row.
            if (validate(new EditText[]{eName, ePhone, eAddress,eCity,eCountry,eMailAddress})) {
                db.ContactInfo(resumename,profilename,name,address,phone,e_mail,city,country);
                // The stamp holds the abbreviated month, day, 12-hour time and AM/PM marker, and
                // the same string goes to the resume and the profile.
                DateFormat df = new SimpleDateFormat("MMM dd h:mm a");
                String NeededDate = df.format(Calendar.getInstance().getTime());
                db.setResumeLastUpdate(NeededDate,resumename,profilename);
                db.setProfileLastUpdate(NeededDate,profilename);
                bUpdate.setVisibility(View.VISIBLE);
                bSave.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Data Saved!", Toast.LENGTH_SHORT).show();
                bSave.setVisibility(View.GONE);
                bUpdate.setVisibility(View.VISIBLE);
            }
            else {Toast.makeText(getContext(),"Please Set the Empty Fields",Toast.LENGTH_SHORT).show();}
        }
        else if(v.getId()==bUpdate.getId())
        {
            if (validate(new EditText[]{eName, ePhone, eAddress,eCity,eCountry,eMailAddress})) {
                String name=eName.getText().toString();
                String phone=ePhone.getText().toString();
                String address=eAddress.getText().toString();
                String e_mail = eMailAddress.getText().toString();
                String city = eCity.getText().toString();
                String country = eCountry.getText().toString();
                String profilename=session.getPrefsProfileName();
                String resumename = session.getPrefsResumeName();

                // Update rewrites the existing row for this resume and profile and leaves the
                // buttons as they are.
                db.UpdateContact_Info(resumename,profilename,name,address,phone,e_mail,city,country);
                DateFormat df = new SimpleDateFormat("MMM dd h:mm a");
                String NeededDate = df.format(Calendar.getInstance().getTime());
                db.setResumeLastUpdate(NeededDate,resumename,profilename);
                db.setProfileLastUpdate(NeededDate,profilename);
                Toast.makeText(getActivity(), "Updated!", Toast.LENGTH_SHORT).show();
            }
            else {Toast.makeText(getContext(),"Please Set the Empty Fields",Toast.LENGTH_SHORT).show();}
        }

    }
    /**
     * Returns false at the first empty field. Text made only of spaces counts as filled, and an
     * empty array returns true.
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
