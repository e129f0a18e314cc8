/*
 * Lists text options as plain rows, one per entry of the given array. The layout and text view are
 * fixed, and the row text is the array entry at the row's position.
 */
package fragments;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.SessionManager;

public class MultipleBrowseOptions_Adapter extends ArrayAdapter<String> {
    private final String[] paragraphs;

    private Activity context;
    DbHelper db;
    SessionManager session;

    public MultipleBrowseOptions_Adapter(Activity context, String[] paragraphs) {
        super(context, R.layout.fragment_multiple_browse_adapter2, paragraphs);
        this.paragraphs = paragraphs;
        this.context = context;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Each call makes new helpers and inflates a fresh row, ignoring the recycled view passed
        // in. The helpers are not used for the row content.
        db = new DbHelper(getContext());
        session = new SessionManager(getContext());
        LayoutInflater inflater = context.getLayoutInflater();
        view = inflater.inflate(R.layout.fragment_multiple_browse_adapter2, null);


        TextView rTitle = (TextView) view.findViewById(R.id.paragraph_options);
        rTitle.setText(paragraphs[position]);
        return view;
    }
}
