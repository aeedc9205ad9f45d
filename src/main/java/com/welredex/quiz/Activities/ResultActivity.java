/*
 * Shows the outcome of one finished quiz or MCQ page. onCreate reads the launching intent's extras
 * and saves the score in shared preferences under a key built from the category and page numbers.
 * It then fills the title, the score text and a pass or fail image and message, with 70 as the
 * pass mark. Repeat is handled here by relaunching the same page, while next-stage and go-back
 * clicks go to ResultButtonListener.
 */
package com.welredex.quiz.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welredex.quiz.R;

import ads.BannerAdLoader;

import app.quiz.handlers.ResultButtonListener;

import androidx.appcompat.app.AppCompatActivity;

import prefs.AppPreferences;

public class ResultActivity extends AppCompatActivity implements View.OnClickListener {
    public String categoryName;

    public String categoryNo;
    /**
     * pageNo must hold a decimal integer, because Integer.parseInt reads it both for the
     * preferences key and for nextPage, and a missing or non-numeric value throws there.
     */
    public String pageNo;
    public android.widget.TextView scoreText;
    public int score;
    public ImageView resultImage;
    public TextView messageText;
    public String userType;
    public Button repeatButton,nextStageButton,goBackButton;
    public TextView stageText;
    public String stageOfQuiz;
    public String subCategoryName;
    public String position;
    public int nextPage;
    public AppPreferences prefManager;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The status bar colour only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, so both flags change before the colour is applied.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getColor(R.color.colorPrimaryDark));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
            prefManager = new AppPreferences(ResultActivity.this);
        FrameLayout frameLayout= findViewById(R.id.id_FrameLayout_adView);
        new BannerAdLoader(this,frameLayout);

        messageText=findViewById(R.id.id_msfOfResult);
        scoreText=findViewById(R.id.tv_score);
        stageText=findViewById(R.id.id_txtStage);
        goBackButton=findViewById(R.id.btn_go_back);
        nextStageButton=findViewById(R.id.btn_next_stage);
        repeatButton=findViewById(R.id.btn_repeat);
        resultImage=findViewById(R.id.img_result);
        categoryName=getIntent().getStringExtra("category_name");
        categoryNo=getIntent().getStringExtra("category_no");
        pageNo=getIntent().getStringExtra("page_no");

        score=getIntent().getIntExtra("score",0);
        getIntent().getIntExtra("wrong",0);
        getIntent().getIntExtra("missed",0);
        userType=getIntent().getStringExtra("user_type");
        stageOfQuiz=getIntent().getStringExtra("stageOfQuiz");
        subCategoryName=getIntent().getStringExtra("sub_category_name");
        position=getIntent().getStringExtra("position");

        // Store the score under "<category>_<page>"
        AppPreferences.editor = prefManager.preferences.edit();
        // Parsing and re-printing normalizes the page, so category "4" with page "07" gives the
        // key "4_7". putInt replaces any earlier score for that page, so the latest attempt wins
        // even when lower.
        AppPreferences.editor.putInt(categoryNo + "_" + Integer.parseInt(pageNo), score);
        AppPreferences.editor.apply();


        // Position "1" hides the next-stage button; position must be non-null, since equals is
        // called on it directly.
        if(position.equals("1")){
            nextStageButton.setVisibility(View.GONE);
        }else{
            nextStageButton.setVisibility(View.VISIBLE);
        }
        // With no stage extra the title is just the name; otherwise a second line adds the stage,
        // e.g. "Physics" with stage "3" gives "Physics" over " in Stage # 3". For "English" the
        // sub category name is shown instead.
        if (stageOfQuiz==null) {
            if (categoryName.equals("English"))
                stageText.setText(subCategoryName);
            else
                stageText.setText(categoryName);
        }else {
            if (categoryName.equals("English"))
                stageText.setText(subCategoryName + "\n in Stage # " + stageOfQuiz);
            else
                stageText.setText(categoryName + "\n in Stage # " + stageOfQuiz);
        }
        nextPage= Integer.parseInt(pageNo)+1;
        scoreText.setText((score) +"/100");
        // The pass mark is inclusive: 70 passes and 69 fails. A pass re-applies the position rule
        // to the next-stage button, while a fail hides it whatever the position.
        if ((score)>=70) {
            nextStageButton.setVisibility(position.equals("1") ? View.GONE : View.VISIBLE);
            resultImage.setImageResource(R.drawable.passed_stage);
            messageText.setText("Congratulations!");
            messageText.setTextColor(getColor(R.color.green));
        }else {
            nextStageButton.setVisibility(View.GONE);
            resultImage.setImageResource(R.drawable.failed_stage);
            messageText.setText("Oops! You are Failed");
            messageText.setTextColor(getColor(R.color.red));
        }

        // Next stage gets code 0 and go back gets 1; only repeat is routed to this activity's own
        // onClick.
        nextStageButton.setOnClickListener(new ResultButtonListener(this,0));
        repeatButton.setOnClickListener(this);
        goBackButton.setOnClickListener(new ResultButtonListener(this,1));
    }


    @Override
    public void onClick(View view) {
        // A userType of "quiz" relaunches the quiz screen and any other non-null value the MCQ
        // screen, both for the same pageNo.
        if((view.getId()==R.id.btn_repeat)){
            if(userType.equals("quiz"))
                openQuizPage(pageNo);
            else
                openMcqsPage(pageNo);

        }
    }

    /**
     * Passes only category name, number and page; finish() keeps this result screen out of the
     * back stack.
     */
    public final void openMcqsPage(String page_no) {
        Intent intent=new Intent(ResultActivity.this, McqsQuestionsActivity.class);
        intent.putExtra("category_name",categoryName);
        intent.putExtra("category_no",categoryNo);
        intent.putExtra("page_no",page_no);
        startActivity(intent);
        finish();
    }
    /**
     * Also passes user type "quiz" and the position, so the next result screen receives them, with
     * the sub category and the stage (the stage of the stage grid is its page number).
     */
    public final void openQuizPage(String page_no) {
        Intent intent=new Intent(ResultActivity.this, QuizQuestionsActivity.class);
        intent.putExtra("category_name",categoryName);
        intent.putExtra("category_no",categoryNo);
        intent.putExtra("page_no",page_no);
        intent.putExtra("user_type","quiz");
        intent.putExtra("position",position);
        intent.putExtra("sub_category_name",subCategoryName);
        intent.putExtra("stageOfQuiz",page_no);
        startActivity(intent);
        finish();
    }
}
