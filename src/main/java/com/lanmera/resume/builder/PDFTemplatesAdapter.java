/*
 * Builds the rows of a template list from a string array. Each row's Sample control stores the
 * row's position in the static Constants.resumePosition, which is the only value handed on. It
 * then starts ResumeSamples and finishes the hosting activity.
 */
package com.lanmera.resume.builder;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * One row per template: its name, and a "Sample" control that opens ResumeSamples for that
 * template. A tap elsewhere on the row goes to the list's item click listener.
 */
public class PDFTemplatesAdapter extends ArrayAdapter<String> {

    private final String[] templateNames;
    private Activity context;

    public PDFTemplatesAdapter(Activity context, String[] templateNames) {
        super(context, R.layout.activity_pdftemplates_adapter, templateNames);
        this.templateNames = templateNames;
        this.context = context;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        view = inflater.inflate(R.layout.activity_pdftemplates_adapter, null);

        TextView tName = (TextView) view.findViewById(R.id.templateName);
        // position indexes templateNames directly, so this must be the same array passed to super.
        tName.setText(templateNames[position]);

        TextView sample = (TextView) view.findViewById(R.id.sample);
        sample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final, so each listener keeps its own row's index; the static field
                // is set before startActivity, so it is already in place when the next screen
                // starts.
                Constants.resumePosition = position;
                context.startActivity(new Intent(context, ResumeSamples.class));
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                context.finish();
            }
        });
        return view;
    }
}
