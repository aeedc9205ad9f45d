/*
 * Builds the settings screen: it inflates the layout, creates the shared AppPreferences holder and
 * gives each of the six rows a SettingsClickListener whose code selects that row's behaviour.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.welredex.quiz.R;

import prefs.AppPreferences;

public class SettingsFragment extends Fragment {

    public RelativeLayout nightModeSection, quizThemeSection, rateAppSection,
            shareAppSection, aboutAppSection, feedbackSection;
    /**
     * Read by both listener classes through the fragment; ThemeDialogListener also replaces its
     * preferences field when saving.
     */
    public AppPreferences themePrefs;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);

        nightModeSection = (RelativeLayout) rootView.findViewById(R.id.nightMode);
        quizThemeSection = (RelativeLayout) rootView.findViewById(R.id.quizTheme);
        rateAppSection = (RelativeLayout) rootView.findViewById(R.id.id_rateApp);
        shareAppSection = (RelativeLayout) rootView.findViewById(R.id.id_shareApp);
        aboutAppSection = (RelativeLayout) rootView.findViewById(R.id.id_aboutApp);
        feedbackSection = (RelativeLayout) rootView.findViewById(R.id.id_feedback);

        // Created before any listener is attached, so a tap cannot reach the theme branches before
        // this holder exists.
        themePrefs = new AppPreferences(getActivity());

        // Codes must match SettingsClickListener's cases; the feedback row's 5 reaches its default
        // branch.
        nightModeSection.setOnClickListener(new SettingsClickListener(this, 0));
        quizThemeSection.setOnClickListener(new SettingsClickListener(this, 1));
        aboutAppSection.setOnClickListener(new SettingsClickListener(this, 2));
        rateAppSection.setOnClickListener(new SettingsClickListener(this, 3));
        shareAppSection.setOnClickListener(new SettingsClickListener(this, 4));
        feedbackSection.setOnClickListener(new SettingsClickListener(this, 5));

        return rootView;
    }
}
