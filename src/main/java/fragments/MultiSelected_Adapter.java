/*
 * Shows one row per entry title, each with a delete icon. Clicking the icon opens a dialog that
 * can delete the entry, then restarts the tab activity. The session's current-fragment number
 * chooses which section's titles and delete call are used, and the clicked row position picks the
 * entry to delete.
 */
package fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.ScrollableTabsActivity;
import com.lanmera.resume.builder.SessionManager;

public class MultiSelected_Adapter extends ArrayAdapter<String> {

    /**
     * Supplies the text of each row, indexed by list position.
     */
    private final String[] titles;

    private Activity context;
    DbHelper db;
    SessionManager session;

    Dialog d;

    String[] names;

    public MultiSelected_Adapter(Activity context, String[] titles) {
        super(context, R.layout.multiselected_adapter, titles);
        this.titles = titles;
        this.context = context;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Each call makes new helpers and inflates a new row, ignoring the recycled view passed
        // in.
        db = new DbHelper(getContext());
        session = new SessionManager(getContext());
        LayoutInflater inflater = context.getLayoutInflater();
        view = inflater.inflate(R.layout.multiselected_adapter, null);


        ImageView dTitle = (ImageView) view.findViewById(R.id.deleteTitle);
        dTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position is captured here and later used as an index into the section's
                // titles.
                DeletePopUp(position);
            }
        });

        TextView rTitle = (TextView) view.findViewById(R.id.TitleName);
        rTitle.setText(titles[position]);
        return view;
    }

    private void DeletePopUp(final Integer position) {
        d = new Dialog(getContext(), R.style.Theme_Dialog);
        d.setContentView(R.layout.dialog_delete);
        // The dialog cannot be closed by back or outside touch, so only its two layouts end it.
        d.setCancelable(false);

        // This layout only dismisses the dialog. The other layout deletes the entry.
        RelativeLayout cancel = (RelativeLayout) d.findViewById(R.id.layout_create);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        RelativeLayout delete = (RelativeLayout) d.findViewById(R.id.layout_no);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sections 1, 2, 4 and 6 map to academic, experience, project and reference
                // titles. Any other number makes the click do nothing.
                switch (session.getCurrent_Fragment()) {
                    case 1:

                        // Titles are fetched fresh here, so position is valid only if this list
                        // has the same order as the adapter's titles.
                        names = db.getAcademicTitles(session.getPrefsProfileName(), session.getPrefsResumeName());
                        db.MultipleDelete(session.getPrefsResumeName(), session.getPrefsProfileName(), session.getCurrent_Fragment(), names[position]);
                        // The tab activity is restarted so that the list is rebuilt without the
                        // deleted entry.
                        context.startActivity(new Intent(context, ScrollableTabsActivity.class));
                        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        context.finish();
                        break;
                    case 2:
                        names = db.getExperienceTitles(session.getPrefsProfileName(), session.getPrefsResumeName());
                        db.MultipleDelete(session.getPrefsResumeName(), session.getPrefsProfileName(), session.getCurrent_Fragment(), names[position]);
                        context.startActivity(new Intent(context, ScrollableTabsActivity.class));
                        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        context.finish();
                        break;
                    case 4:
                        names = db.getProjectTitles(session.getPrefsProfileName(), session.getPrefsResumeName());
                        db.MultipleDelete(session.getPrefsResumeName(), session.getPrefsProfileName(), session.getCurrent_Fragment(), names[position]);
                        context.startActivity(new Intent(context, ScrollableTabsActivity.class));
                        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        context.finish();
                        break;
                    case 6:
                        names = db.getReferenceTitles(session.getPrefsProfileName(), session.getPrefsResumeName());
                        db.MultipleDelete(session.getPrefsResumeName(), session.getPrefsProfileName(), session.getCurrent_Fragment(), names[position]);
                        context.startActivity(new Intent(context, ScrollableTabsActivity.class));
                        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        context.finish();
                        break;

                }

            }
        });


        d.show();
    }
}
