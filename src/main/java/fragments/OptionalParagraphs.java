package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.ScrollableTabsActivity;
import com.lanmera.resume.builder.SessionManager;

/**
 * Sample paragraphs to pick from: cover letters on the Cover Letter tab, otherwise objectives or
 * declarations as session.getOnBack2() says. A pick is kept in the static values until the form
 * that reads it saves.
 */
public class OptionalParagraphs extends Fragment implements AdapterView.OnItemClickListener {

    /** Picked objective, cover letter and declaration. */
    public static String objective, coverLetter, declaration;

    SessionManager session;
    String[] paragraphs;

    public OptionalParagraphs() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_optional_paragraphs, container, false);
        if (session.getCurrent_Fragment() == 9)
            paragraphs = getResources().getStringArray(R.array.sample_letters);
        else if (session.getOnBack2())
            paragraphs = getResources().getStringArray(R.array.sample_objectives);
        else
            paragraphs = getResources().getStringArray(R.array.sample_declarations);
        ListView list = (ListView) view.findViewById(R.id.paragraphList);
        list.setAdapter(new MultipleBrowseOptions_Adapter(getActivity(), paragraphs));
        list.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (session.getCurrent_Fragment() == 9)
            coverLetter = paragraphs[i];
        else if (session.getOnBack2())
            objective = paragraphs[i];
        else
            declaration = paragraphs[i];
        // The form under this list was made before the pick, so the tabs activity is started
        // again on the same tab and the form, made anew, reads the pick.
        getActivity().getSupportFragmentManager().popBackStack();
        session.setOnBack(true);
        startActivity(new Intent(getContext(), ScrollableTabsActivity.class));
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        getActivity().finish();
    }
}
