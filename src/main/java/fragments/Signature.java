/*
 * Lets the user draw a signature on a SignaturePad and save it as a PNG on external storage,
 * recording that file's path for the current resume. onCreateView shows the signature already
 * stored if its file still exists. onClick serves both buttons: Clear wipes only the pad, while
 * Save writes the file, stores the path, stamps the resume and profile with the time and moves the
 * drawing from the pad to the image view.
 */
package fragments;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.SessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The resume's signature: drawn on a pad and saved as a PNG in the profile's "Resume Photos"
 * folder, its path stored for the resume.
 */
public class Signature extends Fragment implements View.OnClickListener {

    SignaturePad pad;
    ImageView saved;
    Button bSave, bClear;
    DbHelper db;
    SessionManager session;

    public Signature() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DbHelper(getActivity());
        session = new SessionManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signature, container, false);
        pad = (SignaturePad) view.findViewById(R.id.signPad);
        saved = (ImageView) view.findViewById(R.id.signView);
        bSave = (Button) view.findViewById(R.id.signSave);
        bSave.setOnClickListener(this);
        bClear = (Button) view.findViewById(R.id.signClear);
        bClear.setOnClickListener(this);

        // Reads the first stored row for this resume and profile.
        Cursor cursor = db.getSignature(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            String path = cursor.getString(cursor.getColumnIndex("Sign_Path"));
            if (path != null && new File(path).exists())
                saved.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        cursor.close();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Clear touches neither the saved file nor the database.
        if (v.getId() == bClear.getId()) {
            pad.clear();
            return;
        }
        // An untouched or cleared pad has an empty path, so nothing is written.
        if (pad.isEmpty()) {
            Toast.makeText(getContext(), "Please make your signature first.", Toast.LENGTH_SHORT).show();
            return;
        }
        String profilename = session.getPrefsProfileName();
        String resumename = session.getPrefsResumeName();
        File dir = new File(Environment.getExternalStorageDirectory(), "Resume Builder/" + profilename + "/Resume Photos");
        dir.mkdirs();
        // For resume "CV" the file is CV_sign.png, in the same folder as the photo; each save
        // overwrites it.
        File file = new File(dir, resumename + "_sign.png");
        Bitmap bitmap = pad.getBitmap();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless and ignores the quality value; the pad's transparent background is
            // kept.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            Toast.makeText(getContext(), "Could not save the signature", Toast.LENGTH_SHORT).show();
            return;
        }
        db.SignaturePath(resumename, profilename, file.getAbsolutePath());
        DateFormat df = new SimpleDateFormat("MMM dd h:mm a");
        String NeededDate = df.format(Calendar.getInstance().getTime());
        db.setResumeLastUpdate(NeededDate, resumename, profilename);
        db.setProfileLastUpdate(NeededDate, profilename);
        // The bitmap in memory is shown, rather than the file read back.
        saved.setImageBitmap(bitmap);
        // The pad is cleared after saving, so the next signature starts from nothing.
        pad.clear();
        Toast.makeText(getActivity(), "Data Saved!", Toast.LENGTH_SHORT).show();
    }
}
