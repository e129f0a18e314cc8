/*
 * Shows the saved entry titles for one repeatable resume section and opens an editor to add an
 * entry or change one. The section comes from session.getCurrent_Fragment(): 1 academic, 2
 * experience, 4 project, 6 reference. That one value picks the hint text, the title query and the
 * editor fragment that opens. The session's profile and resume names scope every title query.
 * Before an editor opens, the fragment writes the chosen title (or an empty string) and a false
 * onBack flag to the session. The editor then replaces the content of the f1_container frame
 * inside this fragment's own layout.
 */
package fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanmera.resume.builder.DbHelper;
import com.lanmera.resume.builder.R;
import com.lanmera.resume.builder.SessionManager;

public class MultipleStart extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Both helpers are built in onCreate, which the fragment lifecycle runs before onCreateView,
     * so every later method can use them.
     */
    SessionManager session;
    DbHelper db;
    TextView label;

    ListView list;
    ImageView add;

    Boolean removeAds;
    FrameLayout layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DbHelper(getContext());
        session = new SessionManager(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_multiple_start, container, false);
        removeAds = session.getRemoveAds();
        // Each editor opened by onClick or onItemClick is placed into this frame, so it is made
        // visible here. The frame lives inside this fragment's view, so it exists only while that
        // view does.
        layout = (FrameLayout)v.findViewById(R.id.f1_container);
        layout.setVisibility(View.VISIBLE);
        label = (TextView)v.findViewById(R.id.tv_text);
        // A value other than 1, 2, 4 or 6 matches no case. The hint then keeps its layout text,
        // the list gets no adapter, and taps on '+' or on rows do nothing.
        switch (session.getCurrent_Fragment()){
            case 1:
                label.setText("Tap '+' to add Academic Details");
                break;
            case 2:
                label.setText("Tap '+' to add Experience Details");
                break;
            case 4:
                label.setText("Tap '+' to add Project Details");
                break;
            case 6:
                label.setText("Tap '+' to add Reference Details");
                break;
        }
        // onItemClick finds the tapped entry by its row position, rerunning the same title query
        // that fills the adapter here.
        list = (ListView)v.findViewById(R.id.TitlesList);
        list.setOnItemClickListener(this);
        switch (session.getCurrent_Fragment()){
            case 1:
                refreshAcademics();
                break;
            case 2:
                refreshExperience();
                break;
            case 4:
                refreshProject();
                break;
            case 6:
                refreshReference();
                break;
        }
        add = (ImageView)v.findViewById(R.id.btn_add);
        add.setOnClickListener(this);
        return v;
    }
    /**
     * The four refresh methods differ only in which title query feeds the adapter. Each call
     * builds a new adapter from the current titles, so the list shows exactly what the database
     * returns. Each one uses list, so it can run only after onCreateView.
     */
    public void refreshAcademics(){
        MultiSelected_Adapter multiSelected_Adapter=new MultiSelected_Adapter(getActivity(), db.getAcademicTitles(session.getPrefsProfileName(), session.getPrefsResumeName()));
        list.setAdapter(multiSelected_Adapter);
        multiSelected_Adapter.notifyDataSetChanged();
    }
    public void refreshExperience() {
        MultiSelected_Adapter multiSelected_Adapter=new MultiSelected_Adapter(getActivity(), db.getExperienceTitles(session.getPrefsProfileName(), session.getPrefsResumeName()));
        list.setAdapter(multiSelected_Adapter);
        multiSelected_Adapter.notifyDataSetChanged();
    }
    public void refreshProject() {
        MultiSelected_Adapter multiSelected_Adapter=new MultiSelected_Adapter(getActivity(), db.getProjectTitles(session.getPrefsProfileName(), session.getPrefsResumeName()));
        list.setAdapter(multiSelected_Adapter);
        multiSelected_Adapter.notifyDataSetChanged();
    }
    public void refreshReference() {
        MultiSelected_Adapter multiSelected_Adapter=new MultiSelected_Adapter(getActivity(), db.getReferenceTitles(session.getPrefsProfileName(), session.getPrefsResumeName()));
        list.setAdapter(multiSelected_Adapter);
        multiSelected_Adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Each case swaps in a new editor for the current section and adds the transaction to the
        // back stack, so Back returns to this list. commit only schedules the transaction on the
        // main thread, so the session writes after it still happen before the editor is created.
        // An empty list title is stored for a new entry; onItemClick stores the tapped title
        // instead.
        switch (session.getCurrent_Fragment()){
            case 1:
                Academic academic = new Academic();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.f1_container, academic);
                ft.addToBackStack(null);
                ft.commit();
                session.setListTitle("");
                session.setOnBack(false);
                break;
            case 2:
                Experience experience = new Experience();
                ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.f1_container, experience);
                ft.addToBackStack(null);
                ft.commit();
                session.setListTitle("");
                session.setOnBack(false);
                break;
            case 4:
                Project project = new Project();
                ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.f1_container, project);
                ft.addToBackStack(null);
                ft.commit();
                session.setListTitle("");
                session.setOnBack(false);
                break;
            case 6:
                Reference reference = new Reference();
                ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.f1_container, reference);
                ft.addToBackStack(null);
                ft.commit();
                session.setListTitle("");
                session.setOnBack(false);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes a second run of the query that filled the adapter, so it relies on
        // the database returning the same titles in the same order. For example, tapping the third
        // row (i = 2) stores titles[2] as the list title before the editor opens.
        switch (session.getCurrent_Fragment()){
            case 1:
                Academic academic = new Academic();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.f1_container, academic);
                ft.addToBackStack(null);
                ft.commit();
                String titles[] = db.getAcademicTitles(session.getPrefsProfileName(), session.getPrefsResumeName());
                session.setListTitle(titles[i]);
                session.setOnBack(false);
                break;
            case 2:
                Experience experience = new Experience();
                ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.f1_container, experience);
                ft.addToBackStack(null);
                ft.commit();
                String titles2[] = db.getExperienceTitles(session.getPrefsProfileName(), session.getPrefsResumeName());
                session.setListTitle(titles2[i]);
                session.setOnBack(false);
                break;
            case 4:
                Project project = new Project();
                ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.f1_container, project);
                ft.addToBackStack(null);
                ft.commit();
                String titles4[] = db.getProjectTitles(session.getPrefsProfileName(), session.getPrefsResumeName());
                session.setListTitle(titles4[i]);
                session.setOnBack(false);
                break;
            case 6:
                Reference reference = new Reference();
                ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.f1_container, reference);
                ft.addToBackStack(null);
                ft.commit();
                String titles6[] = db.getReferenceTitles(session.getPrefsProfileName(), session.getPrefsResumeName());
                session.setListTitle(titles6[i]);
                session.setOnBack(false);
                break;
        }
    }
}
