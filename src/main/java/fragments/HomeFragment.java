/*
 * Builds the home screen: it inflates the layout, fills a list of quiz stages from a stored count,
 * and attaches click listeners whose integer codes select what each section does in
 * HomeClickListener.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.R;

import app.mcqs.QuizStagesAdapter;
import models.StageItem;
import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;

public class HomeFragment extends Fragment {

    public LinearLayout shareAppButton, shareAppLayout;
    /**
     * Holds StageItem entries; stays null when the stored count exceeds 495, because the list is
     * only created inside that branch.
     */
    public ArrayList stageItems;

    public RecyclerView stagesRecycler;
    public QuizStagesAdapter stagesAdapter;

    public final String
            category = "General Knowledge", level = "1", placeholder = "null";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        new AppPreferences(getContext());
        // The count defaults to 0 when the key is absent, which gives an empty stage list.
        int count = getContext().getSharedPreferences("KhanqaAzadai", Context.MODE_MULTI_PROCESS).getInt("notification_count",0);
        if(count <= 495) {
            stageItems = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // Stages are numbered from 1, so a count of 3 yields stages "1", "2" and "3", all
                // sharing the same category, level and placeholder.
                stageItems.add(new StageItem(String.valueOf(i + 1), category, level, placeholder));
            }
            stagesRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_quiz_stages);
            stagesRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            stagesRecycler.setHasFixedSize(true);
            stagesAdapter = new QuizStagesAdapter();
            stagesAdapter.stages = stageItems;
            // The adapter holds this same list object, so reversing it after the assignment still
            // reaches the adapter: with a count of 3 the rows read 3, 2, 1.
            Collections.reverse(stageItems);
            stagesRecycler.setAdapter(stagesAdapter);
        }

        shareAppButton = (LinearLayout) rootView.findViewById(R.id.btn_share_app);
        shareAppLayout = (LinearLayout) rootView.findViewById(R.id.id_linShareApp);

        // Codes 0 to 3 must match the cases in HomeClickListener; code 3 lands in its default
        // branch, the quiz section.
        shareAppButton.setOnClickListener(new HomeClickListener(this, 0));
        shareAppLayout.setOnClickListener(new HomeClickListener(this, 1));

        RelativeLayout sectionMCQs = (RelativeLayout) rootView.findViewById(R.id.main_fragment_mcqs_section);
        sectionMCQs.setOnClickListener(new HomeClickListener(this, 2));

        RelativeLayout sectionQuizzes = (RelativeLayout) rootView.findViewById(R.id.main_fragment_quiz_section);
        sectionQuizzes.setOnClickListener(new HomeClickListener(this, 3));

        return rootView;
    }
}
