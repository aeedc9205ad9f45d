/*
 * Builds the exam-prep quiz menu, a fullscreen screen of category tiles, each bound in onCreate to
 * one click listener that receives this activity. The last-seen and favorites rows and the English
 * and political science tiles use MenuClickListener with codes 0 to 3. Every other tile gets one
 * shared Intent aimed at QuizStagesActivity plus a number. That pairing is attached through
 * CategoryMenuWiring.setQuizTileListener, through QuizSubjectClickListener, or, for maths alone,
 * through CategoryLaunchHolder, and each of these reads numbers in its own range. A native ad is
 * loaded after the wiring, and back press replaces this screen with MainActivity.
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

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.handlers.QuizSubjectClickListener;
import app.quiz.handlers.MenuClickListener;

import launch.CategoryLaunchHolder;

import ads.NativeAdLoader;

public class QuizCategoriesActivity extends AppCompatActivity {

    public String selectedCategory;
    public String categoryNo;
    /**
     * One field per category tile, 42 in all; onCreate gives each exactly one click listener, and
     * nothing in this class reads them after that.
     */
    public RelativeLayout englishLayout;
    public RelativeLayout generalKnowledgeLayout;
    public RelativeLayout pakistanCurrentAffairsLayout;
    public RelativeLayout worldGeneralKnowledgeLayout;
    public RelativeLayout mathsMcqsLayout;
    public RelativeLayout pakStudyMcqsLayout;
    public RelativeLayout islamicStudiesLayout;
    public RelativeLayout computerLayout;
    public RelativeLayout everyDayScienceLayout;
    public RelativeLayout physicsLayout;
    public RelativeLayout chemistryLayout;
    public RelativeLayout biologyLayout;
    public RelativeLayout pedagogyLayout;
    public RelativeLayout financeLayout;
    public RelativeLayout hrmLayout;
    public RelativeLayout marketingLayout;
    public RelativeLayout accountingLayout;
    public RelativeLayout auditingLayout;
    public RelativeLayout electricalLayout;
    public RelativeLayout civilLayout;
    public RelativeLayout mechanicalLayout;
    public RelativeLayout chemicalLayout;
    public RelativeLayout softwareLayout;
    public RelativeLayout medicalLayout;
    public RelativeLayout microbiologyLayout;
    public RelativeLayout biochemistryLayout;
    public RelativeLayout oralAnatomyLayout;
    public RelativeLayout generalAnatomyLayout;
    public RelativeLayout medicineLayout;
    public RelativeLayout oralHistologyLayout;
    public RelativeLayout pathologyLayout;
    public RelativeLayout dentalLayout;
    public RelativeLayout pharmacologyLayout;
    public RelativeLayout physiologyLayout;
    public RelativeLayout agricultureLayout;
    public RelativeLayout economicsLayout;
    public RelativeLayout sociologyLayout;
    public RelativeLayout statisticsLayout;
    public RelativeLayout englishLiteratureLayout;
    public RelativeLayout lawLayout;
    public RelativeLayout psychologyLayout;
    public RelativeLayout politicalScienceLayout;
    /**
     * Non-tile rows, wired with MenuClickListener codes 0 and 1.
     */
    public LinearLayout lastSeenLayout;
    public LinearLayout favLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature must run before setContentView, since window features cannot be
        // requested once content has been added.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_categories_test);

        // The header text is set here in code, replacing whatever the layout holds for
        // id_mainText.
        TextView mainText = (TextView) findViewById(R.id.id_mainText);
        mainText.setText("Exam Prep Quiz Menu");

        lastSeenLayout = (LinearLayout) findViewById(R.id.id_lastSeen);
        favLayout = (LinearLayout) findViewById(R.id.id_fav);
        TextView textView=findViewById(R.id.tv_title);

        // Every lookup is cast to RelativeLayout and used for setOnClickListener below, so each id
        // must exist in activity_main_categories_test as a RelativeLayout. A missing id leaves the
        // field null and onCreate fails with a NullPointerException, and a different view type
        // fails the cast. The ids are used as they stand, even where their spelling differs from
        // the field name.
        englishLayout = (RelativeLayout) findViewById(R.id.english);
        generalKnowledgeLayout = (RelativeLayout) findViewById(R.id.general_knowledge);
        pakistanCurrentAffairsLayout = (RelativeLayout) findViewById(R.id.pakistan_current_affairs);
        worldGeneralKnowledgeLayout = (RelativeLayout) findViewById(R.id.world_general_knowledge);
        mathsMcqsLayout = (RelativeLayout) findViewById(R.id.maths_mcqs);
        pakStudyMcqsLayout = (RelativeLayout) findViewById(R.id.pak_study_mcqs);
        islamicStudiesLayout = (RelativeLayout) findViewById(R.id.islamic_studies);
        computerLayout = (RelativeLayout) findViewById(R.id.computer);
        everyDayScienceLayout = (RelativeLayout) findViewById(R.id.every_day_science);
        physicsLayout = (RelativeLayout) findViewById(R.id.physics);
        chemistryLayout = (RelativeLayout) findViewById(R.id.chemistry);
        biologyLayout = (RelativeLayout) findViewById(R.id.biology);
        pedagogyLayout = (RelativeLayout) findViewById(R.id.pedagogy);
        financeLayout = (RelativeLayout) findViewById(R.id.finance);
        hrmLayout = (RelativeLayout) findViewById(R.id.hrm);
        marketingLayout = (RelativeLayout) findViewById(R.id.marketing);
        accountingLayout = (RelativeLayout) findViewById(R.id.accounting);
        auditingLayout = (RelativeLayout) findViewById(R.id.auditing);
        electricalLayout = (RelativeLayout) findViewById(R.id.electrical);
        civilLayout = (RelativeLayout) findViewById(R.id.civil);
        mechanicalLayout = (RelativeLayout) findViewById(R.id.mechanical);
        chemicalLayout = (RelativeLayout) findViewById(R.id.chemical);
        softwareLayout = (RelativeLayout) findViewById(R.id.software);
        medicalLayout = (RelativeLayout) findViewById(R.id.medical);
        microbiologyLayout = (RelativeLayout) findViewById(R.id.microbiology);
        biochemistryLayout = (RelativeLayout) findViewById(R.id.biochemistry);
        oralAnatomyLayout = (RelativeLayout) findViewById(R.id.oral_anotomy);
        generalAnatomyLayout = (RelativeLayout) findViewById(R.id.general_anotomy);
        medicineLayout = (RelativeLayout) findViewById(R.id.medicine);
        oralHistologyLayout = (RelativeLayout) findViewById(R.id.oral_histology);
        pathologyLayout = (RelativeLayout) findViewById(R.id.pathology);
        dentalLayout = (RelativeLayout) findViewById(R.id.dental);
        pharmacologyLayout = (RelativeLayout) findViewById(R.id.pharmacolgy);
        physiologyLayout = (RelativeLayout) findViewById(R.id.physiology);
        agricultureLayout = (RelativeLayout) findViewById(R.id.agriculture);
        economicsLayout = (RelativeLayout) findViewById(R.id.economics);
        sociologyLayout = (RelativeLayout) findViewById(R.id.sociology);
        statisticsLayout = (RelativeLayout) findViewById(R.id.statistics);
        englishLiteratureLayout = (RelativeLayout) findViewById(R.id.english_litrature);
        lawLayout = (RelativeLayout) findViewById(R.id.law);
        psychologyLayout = (RelativeLayout) findViewById(R.id.psychology);
        politicalScienceLayout = (RelativeLayout) findViewById(R.id.politicalScience);

        // MenuClickListener picks its action from the code: 0 last seen, 1 favorites, 2 English, 3
        // political science. These four tiles do not receive the QuizStagesActivity intent built
        // below.
        lastSeenLayout.setOnClickListener(new MenuClickListener(this, 0));
        favLayout.setOnClickListener(new MenuClickListener(this, 1));
        englishLayout.setOnClickListener(new MenuClickListener(this, 2));
        politicalScienceLayout.setOnClickListener(new MenuClickListener(this, 3));

        // Category tiles open the stages screen with their category index
        final Intent intent = new Intent(this, QuizStagesActivity.class);
        // The numbers passed to CategoryMenuWiring.setQuizTileListener run from 0 to 29, each used
        // once. They are not in tile order: 11 and 22 sit with the first tiles. Reusing a number would give two tiles the
        // same index.
        CategoryMenuWiring.setQuizTileListener(this, intent, 0, generalKnowledgeLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 11, pakistanCurrentAffairsLayout);
        // Maths is the one tile wired through CategoryLaunchHolder, and its 2 belongs to that
        // class's own numbering, not to finance's tile number 2 or Pak study's subject index 2.
        // All tile listeners below share one Intent object, so anything a listener stores in it
        // stays there when another tile is tapped later.
        mathsMcqsLayout.setOnClickListener(new CategoryLaunchHolder(this, 2, intent));
        CategoryMenuWiring.setQuizTileListener(this, intent, 22, worldGeneralKnowledgeLayout);
        // QuizSubjectClickListener indexes cover 0 to 8, each used once. This is a separate range
        // from the CategoryMenuWiring.setQuizTileListener numbers, so an equal number does not mean
        // the same category. Law and psychology take 0 and 1, further down.
        pakStudyMcqsLayout.setOnClickListener(new QuizSubjectClickListener(this, intent, 2));
        // Subject indexes 2 to 8 follow tile order from Pak study to biology; 0 and 1 are given to
        // law and psychology near the end.
        islamicStudiesLayout.setOnClickListener(new QuizSubjectClickListener(this, intent, 3));
        computerLayout.setOnClickListener(new QuizSubjectClickListener(this, intent, 4));
        everyDayScienceLayout.setOnClickListener(new QuizSubjectClickListener(this, intent, 5));
        physicsLayout.setOnClickListener(new QuizSubjectClickListener(this, intent, 6));
        chemistryLayout.setOnClickListener(new QuizSubjectClickListener(this, intent, 7));
        biologyLayout.setOnClickListener(new QuizSubjectClickListener(this, intent, 8));
        // From here the tile numbers rise from 1 in tile order and skip the 11 and 22 already used
        // above. For example, 10 chemical is followed by 12 software, and 21 dental by 23
        // pharmacology.
        CategoryMenuWiring.setQuizTileListener(this, intent, 1, pedagogyLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 2, financeLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 3, hrmLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 4, marketingLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 5, accountingLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 6, auditingLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 7, electricalLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 8, civilLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 9, mechanicalLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 10, chemicalLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 12, softwareLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 13, medicalLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 14, microbiologyLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 15, biochemistryLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 16, oralAnatomyLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 17, generalAnatomyLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 18, medicineLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 19, oralHistologyLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 20, pathologyLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 21, dentalLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 23, pharmacologyLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 24, physiologyLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 25, agricultureLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 26, economicsLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 27, sociologyLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 28, statisticsLayout);
        CategoryMenuWiring.setQuizTileListener(this, intent, 29, englishLiteratureLayout);
        // Law and psychology take 0 and 1, so the nine subject tiles hold indexes 0 to 8 with none
        // repeated.
        lawLayout.setOnClickListener(new QuizSubjectClickListener(this, intent, 0));
        psychologyLayout.setOnClickListener(new QuizSubjectClickListener(this, intent, 1));

        // The NativeAdLoader is created last, after every tile has its listener, and is not
        // stored; it is handed the activity and the container it is to fill.
        FrameLayout nativeAdContainer = (FrameLayout) findViewById(R.id.modules_nativead_container);
        new NativeAdLoader(this, nativeAdContainer);
    }

    /**
     * super.onBackPressed runs first and by default finishes this activity. A new MainActivity is
     * then started explicitly, so back always lands on MainActivity instead of whatever lies below
     * in the task, and finish() keeps this screen off the back stack.
     */
    @Override
    public final void onBackPressed() {

        super.onBackPressed();

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        this.finish();
    }
}
