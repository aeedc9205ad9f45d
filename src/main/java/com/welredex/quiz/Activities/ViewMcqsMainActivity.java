/*
 * Builds the MCQ subject menu: onCreate inflates a fullscreen layout, loads a native ad into its
 * container, finds every subject tile and attaches a click listener to it. Four listener kinds
 * divide the tiles: NavigationClickListener for last seen, favourites, English and political
 * science; CategoryMenuWiring.setMcqsTileListener for thirty tiles; McqsSubjectClickListener for
 * nine; and CategoryLaunchHolder for maths. All but the NavigationClickListener tiles receive one
 * shared Intent aimed at McqsQuestionsActivity, and are told apart only by the number each is
 * given. Back leaves for MainActivity.
 */
package com.welredex.quiz.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import launch.CategoryMenuWiring;
import com.welredex.quiz.R;

import ads.NativeAdLoader;

import app.quiz.handlers.McqsSubjectClickListener;
import app.quiz.handlers.NavigationClickListener;

import androidx.appcompat.app.AppCompatActivity;

import launch.CategoryLaunchHolder;

public class ViewMcqsMainActivity extends AppCompatActivity {

    /**
     * Each tile field is assigned once in onCreate by findViewById and wired later in the same
     * method; every id must exist in activity_main_categories_test, as a tile wired directly with
     * setOnClickListener throws if its view is null.
     */
    public android.widget.RelativeLayout englishLayout, medicineLayout, dentalLayout, generalKnowledgeLayout, pakistanCurrentAffairsLayout,
            worldGeneralKnowledgeLayout, mathsLayout, computerLayout, everyDayScienceLayout, islamicStudiesLayout,pakStudyMcqsLayout,
            physicsLayout, chemistryLayout, biologyLayout, pedagogyLayout, microbiologyLayout, biochemistryLayout,generalAnatomyLayout,oralAnatomyLayout,
    financeLayout,hrmLayout,marketingLayout,accountingLayout,auditingLayout,electricalLayout,civilLayout,
            mechanicalLayout,chemicalLayout,softwareLayout,medicalLayout,politicalScienceLayout,agricultureLayout,economicsLayout,sociologyLayout,
    pathologyLayout,pharmacologyLayout,oralHistologyLayout,psychologyLayout,statisticsLayout,lawLayout, englishLiteratureLayout,physiologyLayout;

    /**
     * The two shortcut rows, wired to NavigationClickListener codes 0 and 1.
     */
    public android.widget.LinearLayout favLayout, lastSeenLayout;
    public String selectedCategory;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
       // requestWindowFeature has to run before setContentView or Android throws, so the no-title
       // feature and fullscreen flag are set before the layout is inflated.
       requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_categories_test);

        // The loader gets the activity and the container; no reference to it is kept here.
        FrameLayout adContainer = findViewById(R.id.modules_nativead_container);
        new NativeAdLoader(this, adContainer);

        lastSeenLayout=findViewById(R.id.id_lastSeen);
        favLayout=findViewById(R.id.id_fav);
        TextView mian_class = findViewById(R.id.id_mainText);

        englishLayout=findViewById(R.id.english);
        politicalScienceLayout=findViewById(R.id.politicalScience);

        generalKnowledgeLayout =findViewById(R.id.general_knowledge);
        pakistanCurrentAffairsLayout = findViewById(R.id.pakistan_current_affairs);
        worldGeneralKnowledgeLayout = findViewById(R.id.world_general_knowledge);

        mathsLayout = findViewById(R.id.maths_mcqs);
        pakStudyMcqsLayout=findViewById(R.id.pak_study_mcqs);
        islamicStudiesLayout = findViewById(R.id.islamic_studies);
        computerLayout = findViewById(R.id.computer);
        everyDayScienceLayout = findViewById(R.id.every_day_science);

        //Layouts For Science Category
        physicsLayout = findViewById(R.id.physics);
        chemistryLayout = findViewById(R.id.chemistry);
        biologyLayout = findViewById(R.id.biology);

        pedagogyLayout= findViewById(R.id.pedagogy);

        financeLayout=findViewById(R.id.finance);
        hrmLayout=findViewById(R.id.hrm);
        marketingLayout=findViewById(R.id.marketing);
        accountingLayout=findViewById(R.id.accounting);
        auditingLayout=findViewById(R.id.auditing);

        //Engineering
        electricalLayout=findViewById(R.id.electrical);
        civilLayout=findViewById(R.id.civil);
        mechanicalLayout=findViewById(R.id.mechanical);
        chemicalLayout=findViewById(R.id.chemical);
        softwareLayout=findViewById(R.id.software);

        //Medical
        medicalLayout=findViewById(R.id.medical);
        microbiologyLayout=findViewById(R.id.microbiology);
        biochemistryLayout=findViewById(R.id.biochemistry);
        oralAnatomyLayout=findViewById(R.id.oral_anotomy);
        generalAnatomyLayout=findViewById(R.id.general_anotomy);
        medicineLayout = findViewById(R.id.medicine);
        oralHistologyLayout=findViewById(R.id.oral_histology);
        pathologyLayout=findViewById(R.id.pathology);
        dentalLayout = findViewById(R.id.dental);
        pharmacologyLayout=findViewById(R.id.pharmacolgy);
        physiologyLayout=findViewById(R.id.physiology);

        agricultureLayout=findViewById(R.id.agriculture);
        economicsLayout=findViewById(R.id.economics);
        sociologyLayout=findViewById(R.id.sociology);
        statisticsLayout=findViewById(R.id.statistics);
        englishLiteratureLayout=findViewById(R.id.english_litrature);

        lawLayout=findViewById(R.id.law);
        psychologyLayout=findViewById(R.id.psychology);

        // NavigationClickListener codes form their own range, 0 to 3: last seen 0, favourites 1,
        // English 2 and political science 3. These four tiles do not receive the shared intent.
        lastSeenLayout.setOnClickListener(new NavigationClickListener(this, 0));
        favLayout.setOnClickListener(new NavigationClickListener(this, 1));


        englishLayout.setOnClickListener(new NavigationClickListener(this, 2));
        politicalScienceLayout.setOnClickListener(new NavigationClickListener(this, 3));
        // A single explicit intent is built here and handed to every subject tile listener below,
        // rather than one per tile; no shown code adds extras to it.
        Intent intent = new Intent(ViewMcqsMainActivity.this, McqsQuestionsActivity.class);
        // The numbers passed to CategoryMenuWiring.setMcqsTileListener run from 0 to 29 and each is
        // used once. Keep them distinct when adding or moving a tile.
        CategoryMenuWiring.setMcqsTileListener(this, intent, 0, generalKnowledgeLayout);
        // The setMcqsTileListener numbers follow no screen order: 0, 11 and 22 are given here, and
        // the block further down fills in the rest of 1 to 29 around them.
        CategoryMenuWiring.setMcqsTileListener(this, intent, 11, pakistanCurrentAffairsLayout);
        // Maths alone goes through CategoryLaunchHolder; its 3 is an argument to that class,
        // separate from the 3 that hrmLayout gets through setMcqsTileListener and
        // islamicStudiesLayout through McqsSubjectClickListener.
        mathsLayout.setOnClickListener(new CategoryLaunchHolder(this, 3, intent));
        CategoryMenuWiring.setMcqsTileListener(this, intent, 22, worldGeneralKnowledgeLayout);
        // The McqsSubjectClickListener numbers run from 0 to 8 and each is used once, with law at 0
        // and psychology at 1 further down.
        pakStudyMcqsLayout.setOnClickListener(new McqsSubjectClickListener(this, intent, 2));
        islamicStudiesLayout.setOnClickListener(new McqsSubjectClickListener(this, intent, 3));
        computerLayout.setOnClickListener(new McqsSubjectClickListener(this, intent, 4));
        everyDayScienceLayout.setOnClickListener(new McqsSubjectClickListener(this, intent, 5));
        physicsLayout.setOnClickListener(new McqsSubjectClickListener(this, intent, 6));
        chemistryLayout.setOnClickListener(new McqsSubjectClickListener(this, intent, 7));
        biologyLayout.setOnClickListener(new McqsSubjectClickListener(this, intent, 8));
        // From here pedagogy gets 1 through English literature at 29, skipping 11 and 22, which
        // the tiles above already hold.
        CategoryMenuWiring.setMcqsTileListener(this, intent, 1, pedagogyLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 2, financeLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 3, hrmLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 4, marketingLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 5, accountingLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 6, auditingLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 7, electricalLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 8, civilLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 9, mechanicalLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 10, chemicalLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 12, softwareLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 13, medicalLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 14, microbiologyLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 15, biochemistryLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 16, oralAnatomyLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 17, generalAnatomyLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 18, medicineLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 19, oralHistologyLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 20, pathologyLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 21, dentalLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 23, pharmacologyLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 24, physiologyLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 25, agricultureLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 26, economicsLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 27, sociologyLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 28, statisticsLayout);
        CategoryMenuWiring.setMcqsTileListener(this, intent, 29, englishLiteratureLayout);
        lawLayout.setOnClickListener(new McqsSubjectClickListener(this, intent, 0));
        psychologyLayout.setOnClickListener(new McqsSubjectClickListener(this, intent, 1));


    }

    /**
     * The default back handling runs first, then a fresh MainActivity is started and this screen
     * finished, so Back from this menu always lands on MainActivity, whatever opened it.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ViewMcqsMainActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
