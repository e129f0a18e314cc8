/*
 * Lets the user pick an image from any app that serves images, copies it to a file on external
 * storage and records that file's path for the current resume. onCreateView shows the stored
 * image, onClick opens the picker, and onActivityResult copies the bytes, stores the path, stamps
 * the resume and profile with the time and shows the copy. The profile and resume names are read
 * from SessionManager at each step, so while the session names stay the same, every step works on
 * one file.
 */
package fragments;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The resume's photo: a picked image is copied into the profile's "Resume Photos" folder and its
 * path stored for the resume. Picking again replaces it.
 */
public class Photo extends Fragment implements View.OnClickListener {

    /**
     * Request code sent with the picker; onActivityResult ignores any result that does not carry
     * it back.
     */
    static final int PICK_PHOTO = 1;

    ImageView photo;
    Button bChoose;
    DbHelper db;
    SessionManager session;

    public Photo() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DbHelper(getActivity());
        session = new SessionManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo, container, false);
        photo = (ImageView) view.findViewById(R.id.photoView);
        bChoose = (Button) view.findViewById(R.id.choosePhoto);
        bChoose.setOnClickListener(this);

        Cursor cursor = db.getPhotoPathByResume(session.getPrefsResumeName(), session.getPrefsProfileName());
        if (cursor.moveToFirst()) {
            String path = cursor.getString(cursor.getColumnIndex("Photo_Path"));
            // If the stored file has gone, the view stays blank and nothing is decoded.
            if (path != null && new File(path).exists())
                photo.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        cursor.close();
        return view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request, or a result with no URI returns here with nothing
        // written.
        if (requestCode != PICK_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null)
            return;
        String profilename = session.getPrefsProfileName();
        String resumename = session.getPrefsResumeName();
        // For profile "Ann" and resume "CV" this is <external storage>/Resume Builder/Ann/Resume
        // Photos, and the file below is CV_photo.jpg.
        File dir = new File(Environment.getExternalStorageDirectory(), "Resume Builder/" + profilename + "/Resume Photos");
        dir.mkdirs();
        File file = new File(dir, resumename + "_photo.jpg");
        try {
            // The picked URI is read through the content resolver because it need not be a file
            // path.
            InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end, which stops the loop; a 20000-byte image is copied as
            // 8192, 8192 and 3616 bytes.
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
            in.close();
            out.close();
        } catch (IOException e) {
            // On failure the method leaves before the path and times are stored, so the database
            // keeps its old values.
            Toast.makeText(getContext(), "Could not read the image", Toast.LENGTH_SHORT).show();
            return;
        }
        db.PhotoPath(resumename, profilename, file.getAbsolutePath());
        // Gives text such as "Mar 05 3:07 PM"; the same value goes to both the resume and the
        // profile.
        DateFormat df = new SimpleDateFormat("MMM dd h:mm a");
        String NeededDate = df.format(Calendar.getInstance().getTime());
        db.setResumeLastUpdate(NeededDate, resumename, profilename);
        db.setProfileLastUpdate(NeededDate, profilename);
        photo.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        Toast.makeText(getActivity(), "Data Saved!", Toast.LENGTH_SHORT).show();
    }
}
