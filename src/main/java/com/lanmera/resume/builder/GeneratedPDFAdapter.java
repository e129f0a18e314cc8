/*
 * Renders each PDF name in the list AllPDFsActivity passes in as one row, showing just the name in
 * the row's pdfName text view. The list is held by reference, so rows show whatever it contains
 * when they are drawn.
 */
package com.lanmera.resume.builder;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class GeneratedPDFAdapter extends ArrayAdapter<String> {

    private final List<String> pdfNames;
    Dialog dialog;

    DbHelper db;
    SessionManager session;

    private Activity context;


    public GeneratedPDFAdapter(Activity context, List<String> pdfNames) {
        super(context, R.layout.activity_generated_pdfadapter, pdfNames);
        this.pdfNames = pdfNames;
        this.context = context;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        db = new DbHelper(getContext());
        session = new SessionManager(getContext());

        LayoutInflater inflater = context.getLayoutInflater();

        View rowView = inflater.inflate(R.layout.activity_generated_pdfadapter, null);

        // name field of the row layout
        TextView nameTextField = (TextView) rowView.findViewById(R.id.pdfName);

        nameTextField.setText(pdfNames.get(position));

        return rowView;
    }

}
