/*
 * Runs a ten-question multiple-choice quiz. onCreate binds a fixed grid of views, sets the title
 * from the intent extras, and queues a Volley request for a page of posts, with this activity
 * handed to the response handlers. populateQuestions fills each row from the McqsPost objects in
 * the shared questions list, by index. A tap on an option reaches onClick, which routes it to that
 * row's answerQuestion method; that method locks the row, marks the choice and the right answer,
 * and counts correct picks in correctCount. submitQuiz turns correctCount into a score out of 100
 * and hands it, with the incoming extras, to ResultActivity.
 */
package com.welredex.quiz.Activities;

import network.VolleySingleton;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welredex.quiz.R;

import handlers.PostsRequest;
import app.quiz.handlers.OldQuestionsResponseHandler;

import androidx.appcompat.app.AppCompatActivity;

import models.McqsPost;

import java.util.ArrayList;

import com.android.volley.DefaultRetryPolicy;

import network.SiteAddress;

/**
 * One onClick serves every clickable view here: the title, the submit button, and the label and
 * text view of each of the five option slots in all ten rows, 102 registrations in total. Rows are
 * addressed by a digit suffix from 0 to 9 that matches the index into questions, so row 3 always
 * reads questions.get(3) and only touches views ending in 3.
 */
public class QuizQuestionsOldActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Raw list whose entries are cast to McqsPost wherever they are read; entry i feeds row i. It
     * starts empty in onCreate. populateQuestions and every answerQuestion method need at least
     * ten entries, since they index 0 through 9 directly and a shorter list throws
     * IndexOutOfBoundsException. The field is public, so any code holding this activity can fill
     * it.
     */
    public ArrayList questions;
    /**
     * correctCount rises by one for each correctly answered row and stays within 0 to 10, because
     * each answerQuestion method turns off clicks for its row on the first answer. score is
     * written only in submitQuiz, as correctCount times 10, so it stays 0 until then.
     */
    public int correctCount=0, score=0;
    /**
     * Loader shown in onCreate while the request is in flight. It is public, so code holding the
     * activity, such as the handlers built in onCreate, can reach it and dismiss it.
     */
    public Dialog loadingDialog;
    public Button submitButton;
    /**
     * Outer container that onCreate sets to GONE before the request is queued, so the unfilled
     * rows are not shown while loading.
     */
    public LinearLayout quizMainLayout;
    /**
     * Per row: resultText shows CORRECT or WRONG after an answer, optionLabel and optionText for
     * one letter both count as picking that letter, and questionText holds the question itself.
     * The E slot's text view is filled from the post's explanation field by populateQuestions, yet
     * onClick still treats a tap on it as choosing "e".
     */
    public TextView titleText,
            resultText0, resultText1, resultText2, resultText3, resultText4,
            resultText5, resultText6, resultText7, resultText8, resultText9,
            optionLabelA0, optionLabelA1, optionLabelA2, optionLabelA3,
            optionLabelA4, optionLabelA5, optionLabelA6, optionLabelA7,
            optionLabelA8, optionLabelA9, optionLabelB0, optionLabelB1,
            optionLabelB2, optionLabelB3, optionLabelB4, optionLabelB5,
            optionLabelB6, optionLabelB7, optionLabelB8, optionLabelB9,
            optionLabelC0, optionLabelC1, optionLabelC2, optionLabelC3,
            optionLabelC4, optionLabelC5, optionLabelC6, optionLabelC7,
            optionLabelC8, optionLabelC9, optionLabelD0, optionLabelD1,
            optionLabelD2, optionLabelD3, optionLabelD4, optionLabelD5,
            optionLabelD6, optionLabelD7, optionLabelD8, optionLabelD9,
            optionLabelE0, optionLabelE1, optionLabelE2, optionLabelE3,
            optionLabelE4, optionLabelE5, optionLabelE6, optionLabelE7,
            optionLabelE8, optionLabelE9,
            questionText0, questionText1, questionText2, questionText3,
            questionText4,questionText5, questionText6, questionText7,
            questionText8, questionText9,
            optionTextA0, optionTextA1, optionTextA2, optionTextA3,
            optionTextA4, optionTextA5, optionTextA6, optionTextA7,
            optionTextA8, optionTextA9, optionTextB0, optionTextB1,
            optionTextB2, optionTextB3, optionTextB4, optionTextB5,optionTextB6,
            optionTextB7, optionTextB8, optionTextB9,
            optionTextC0, optionTextC1, optionTextC2, optionTextC3,
            optionTextC4, optionTextC5, optionTextC6, optionTextC7,
            optionTextC8, optionTextC9, optionTextD0, optionTextD1,
            optionTextD2, optionTextD3, optionTextD4, optionTextD5,
            optionTextD6, optionTextD7, optionTextD8, optionTextD9,
            optionTextE0, optionTextE1, optionTextE2, optionTextE3,
            optionTextE4, optionTextE5, optionTextE6, optionTextE7,
            optionTextE8, optionTextE9;

    /**
     * Containers bound to the layout_option_e ids, one per row. populateQuestions sets a row's
     * container to GONE when its post has no explanation; a GONE view hides everything inside it
     * and receives no taps.
     */
    public LinearLayout optionLayout0, optionLayout1, optionLayout2, optionLayout3, optionLayout4,
            optionLayout5, optionLayout6, optionLayout7, optionLayout8, optionLayout9;

    /**
     * Values copied from the launching intent's extras in onCreate and passed on to ResultActivity
     * in submitQuiz. Each is null when its extra is absent. categoryName must be present, because
     * the title code calls equals on it directly.
     */
    public String categoryName, categoryNumber, pageNumber, userType, quizStage, subCategoryName, position;

    /**
     * Builds the screen, reads the extras, sets the title, then starts the load. questions is
     * still empty when this method returns, because the request is served asynchronously through
     * the Volley queue, so nothing here may read from the list.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
            // Drawing a status bar colour needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared; without both, setStatusBarColor has no visible
            // effect. setStatusBarColor exists from API level 21.
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // The window flags are set before super.onCreate. setContentView must follow
        // super.onCreate, and every findViewById below needs the inflated layout, so the view
        // lookups have to stay after setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_questions_old_main_layout);

        // Each lookup casts straight to the expected widget type. If the layout lacks an id,
        // findViewById returns null and the first setOnClickListener or setText on that field
        // throws NullPointerException, which here would stop the activity from starting.
        submitButton=(Button)findViewById(R.id.btn_submit_quiz);
        quizMainLayout=(LinearLayout)findViewById(R.id.quiz_main_layout);

        // Letter labels for slots A to E in rows 0 to 9. onClick pairs each one with the
        // optionText view of the same letter and row, so a tap on either gives the same answer.
        optionLabelA0=(TextView)findViewById(R.id.tv_option_a0);
        optionLabelA1=(TextView)findViewById(R.id.tv_option_a1);
        optionLabelA2=(TextView)findViewById(R.id.tv_option_a2);
        optionLabelA3=(TextView)findViewById(R.id.tv_option_a3);
        optionLabelA4=(TextView)findViewById(R.id.tv_option_a4);
        optionLabelA5=(TextView)findViewById(R.id.tv_option_a5);
        optionLabelA6=(TextView)findViewById(R.id.tv_option_a6);
        optionLabelA7=(TextView)findViewById(R.id.tv_option_a7);
        optionLabelA8=(TextView)findViewById(R.id.tv_option_a8);
        optionLabelA9=(TextView)findViewById(R.id.tv_option_a9);
        optionLabelB0=(TextView)findViewById(R.id.tv_option_b0);
        optionLabelB1=(TextView)findViewById(R.id.tv_option_b1);
        optionLabelB2=(TextView)findViewById(R.id.tv_option_b2);
        optionLabelB3=(TextView)findViewById(R.id.tv_option_b3);
        optionLabelB4=(TextView)findViewById(R.id.tv_option_b4);
        optionLabelB5=(TextView)findViewById(R.id.tv_option_b5);
        optionLabelB6=(TextView)findViewById(R.id.tv_option_b6);
        optionLabelB7=(TextView)findViewById(R.id.tv_option_b7);
        optionLabelB8=(TextView)findViewById(R.id.tv_option_b8);
        optionLabelB9=(TextView)findViewById(R.id.tv_option_b9);
        optionLabelC0=(TextView)findViewById(R.id.tv_option_c0);
        optionLabelC1=(TextView)findViewById(R.id.tv_option_c1);
        optionLabelC2=(TextView)findViewById(R.id.tv_option_c2);
        optionLabelC3=(TextView)findViewById(R.id.tv_option_c3);
        optionLabelC4=(TextView)findViewById(R.id.tv_option_c4);
        optionLabelC5=(TextView)findViewById(R.id.tv_option_c5);
        optionLabelC6=(TextView)findViewById(R.id.tv_option_c6);
        optionLabelC7=(TextView)findViewById(R.id.tv_option_c7);
        optionLabelC8=(TextView)findViewById(R.id.tv_option_c8);
        optionLabelC9=(TextView)findViewById(R.id.tv_option_c9);
        optionLabelD0=(TextView)findViewById(R.id.tv_option_d0);
        optionLabelD1=(TextView)findViewById(R.id.tv_option_d1);
        optionLabelD2=(TextView)findViewById(R.id.tv_option_d2);
        optionLabelD3=(TextView)findViewById(R.id.tv_option_d3);
        optionLabelD4=(TextView)findViewById(R.id.tv_option_d4);
        optionLabelD5=(TextView)findViewById(R.id.tv_option_d5);
        optionLabelD6=(TextView)findViewById(R.id.tv_option_d6);
        optionLabelD7=(TextView)findViewById(R.id.tv_option_d7);
        optionLabelD8=(TextView)findViewById(R.id.tv_option_d8);
        optionLabelD9=(TextView)findViewById(R.id.tv_option_d9);
        optionLabelE0=(TextView)findViewById(R.id.tv_option_e0);
        optionLabelE1=(TextView)findViewById(R.id.tv_option_e1);
        optionLabelE2=(TextView)findViewById(R.id.tv_option_e2);
        optionLabelE3=(TextView)findViewById(R.id.tv_option_e3);
        optionLabelE4=(TextView)findViewById(R.id.tv_option_e4);
        optionLabelE5=(TextView)findViewById(R.id.tv_option_e5);
        optionLabelE6=(TextView)findViewById(R.id.tv_option_e6);
        optionLabelE7=(TextView)findViewById(R.id.tv_option_e7);
        optionLabelE8=(TextView)findViewById(R.id.tv_option_e8);
        optionLabelE9=(TextView)findViewById(R.id.tv_option_e9);

        // Per-row verdict views. Each answerQuestion method sets its own to VISIBLE and fills it
        // with CORRECT or WRONG and a matching background.
        resultText0=(TextView)findViewById(R.id.tv_decision0);
        resultText1=(TextView)findViewById(R.id.tv_decision1);
        resultText2=(TextView)findViewById(R.id.tv_decision2);
        resultText3=(TextView)findViewById(R.id.tv_decision3);
        resultText4=(TextView)findViewById(R.id.tv_decision4);
        resultText5=(TextView)findViewById(R.id.tv_decision5);
        resultText6=(TextView)findViewById(R.id.tv_decision6);
        resultText7=(TextView)findViewById(R.id.tv_decision7);
        resultText8=(TextView)findViewById(R.id.tv_decision8);
        resultText9=(TextView)findViewById(R.id.tv_decision9);

        // Option body views. populateQuestions fills A to D from optionA to optionD and E from
        // explanation. The answerQuestion methods later recolour them to show the chosen and the
        // correct answer.
        optionTextA0=(TextView) findViewById(R.id.tv_option_text_a0);
        optionTextA1=(TextView) findViewById(R.id.tv_option_text_a1);
        optionTextA2=(TextView) findViewById(R.id.tv_option_text_a2);
        optionTextA3=(TextView) findViewById(R.id.tv_option_text_a3);
        optionTextA4=(TextView) findViewById(R.id.tv_option_text_a4);
        optionTextA5=(TextView) findViewById(R.id.tv_option_text_a5);
        optionTextA6=(TextView) findViewById(R.id.tv_option_text_a6);
        optionTextA7=(TextView) findViewById(R.id.tv_option_text_a7);
        optionTextA8=(TextView) findViewById(R.id.tv_option_text_a8);
        optionTextA9=(TextView) findViewById(R.id.tv_option_text_a9);
        optionTextB0=(TextView) findViewById(R.id.tv_option_text_b0);
        optionTextB1=(TextView) findViewById(R.id.tv_option_text_b1);
        optionTextB2=(TextView) findViewById(R.id.tv_option_text_b2);
        optionTextB3=(TextView) findViewById(R.id.tv_option_text_b3);
        optionTextB4=(TextView) findViewById(R.id.tv_option_text_b4);
        optionTextB5=(TextView) findViewById(R.id.tv_option_text_b5);
        optionTextB6=(TextView) findViewById(R.id.tv_option_text_b6);
        optionTextB7=(TextView) findViewById(R.id.tv_option_text_b7);
        optionTextB8=(TextView) findViewById(R.id.tv_option_text_b8);
        optionTextB9=(TextView) findViewById(R.id.tv_option_text_b9);
        optionTextC0=(TextView) findViewById(R.id.tv_option_text_c0);
        optionTextC1=(TextView) findViewById(R.id.tv_option_text_c1);
        optionTextC2=(TextView) findViewById(R.id.tv_option_text_c2);
        optionTextC3=(TextView) findViewById(R.id.tv_option_text_c3);
        optionTextC4=(TextView) findViewById(R.id.tv_option_text_c4);
        optionTextC5=(TextView) findViewById(R.id.tv_option_text_c5);
        optionTextC6=(TextView) findViewById(R.id.tv_option_text_c6);
        optionTextC7=(TextView) findViewById(R.id.tv_option_text_c7);
        optionTextC8=(TextView) findViewById(R.id.tv_option_text_c8);
        optionTextC9=(TextView) findViewById(R.id.tv_option_text_c9);
        optionTextD0=(TextView) findViewById(R.id.tv_option_text_d0);
        optionTextD1=(TextView) findViewById(R.id.tv_option_text_d1);
        optionTextD2=(TextView) findViewById(R.id.tv_option_text_d2);
        optionTextD3=(TextView) findViewById(R.id.tv_option_text_d3);
        optionTextD4=(TextView) findViewById(R.id.tv_option_text_d4);
        optionTextD5=(TextView) findViewById(R.id.tv_option_text_d5);
        optionTextD6=(TextView) findViewById(R.id.tv_option_text_d6);
        optionTextD7=(TextView) findViewById(R.id.tv_option_text_d7);
        optionTextD8=(TextView) findViewById(R.id.tv_option_text_d8);
        optionTextD9=(TextView) findViewById(R.id.tv_option_text_d9);
        optionTextE0=(TextView) findViewById(R.id.tv_option_text_e0);
        optionTextE1=(TextView) findViewById(R.id.tv_option_text_e1);
        optionTextE2=(TextView) findViewById(R.id.tv_option_text_e2);
        optionTextE3=(TextView) findViewById(R.id.tv_option_text_e3);
        optionTextE4=(TextView) findViewById(R.id.tv_option_text_e4);
        optionTextE5=(TextView) findViewById(R.id.tv_option_text_e5);
        optionTextE6=(TextView) findViewById(R.id.tv_option_text_e6);
        optionTextE7=(TextView) findViewById(R.id.tv_option_text_e7);
        optionTextE8=(TextView) findViewById(R.id.tv_option_text_e8);
        optionTextE9=(TextView) findViewById(R.id.tv_option_text_e9);

        // Question text views, filled from each post's questionText by populateQuestions.
        questionText0=(TextView)findViewById(R.id.tv_question0);
        questionText1=(TextView)findViewById(R.id.tv_question1);
        questionText2=(TextView)findViewById(R.id.tv_question2);
        questionText3=(TextView)findViewById(R.id.tv_question3);
        questionText4=(TextView)findViewById(R.id.tv_question4);
        questionText5=(TextView)findViewById(R.id.tv_question5);
        questionText6=(TextView)findViewById(R.id.tv_question6);
        questionText7=(TextView)findViewById(R.id.tv_question7);
        questionText8=(TextView)findViewById(R.id.tv_question8);
        questionText9=(TextView)findViewById(R.id.tv_question9);

        TextView questionNumber0=(TextView)findViewById(R.id.tv_question_no0);
        TextView questionNumber1=(TextView)findViewById(R.id.tv_question_no1);
        TextView questionNumber2=(TextView)findViewById(R.id.tv_question_no2);
        TextView questionNumber3=(TextView)findViewById(R.id.tv_question_no3);
        TextView questionNumber4=(TextView)findViewById(R.id.tv_question_no4);
        TextView questionNumber5=(TextView)findViewById(R.id.tv_question_no5);
        TextView questionNumber6=(TextView)findViewById(R.id.tv_question_no6);
        TextView questionNumber7=(TextView)findViewById(R.id.tv_question_no7);
        TextView questionNumber8=(TextView)findViewById(R.id.tv_question_no8);
        TextView questionNumber9=(TextView)findViewById(R.id.tv_question_no9);

        // These ids carry the e suffix: they are the per-row containers for the E slot that
        // populateQuestions hides when a post has no explanation.
        optionLayout0=(LinearLayout)findViewById(R.id.layout_option_e0);
        optionLayout1=(LinearLayout)findViewById(R.id.layout_option_e1);
        optionLayout2=(LinearLayout)findViewById(R.id.layout_option_e2);
        optionLayout3=(LinearLayout)findViewById(R.id.layout_option_e3);
        optionLayout4=(LinearLayout)findViewById(R.id.layout_option_e4);
        optionLayout5=(LinearLayout)findViewById(R.id.layout_option_e5);
        optionLayout6=(LinearLayout)findViewById(R.id.layout_option_e6);
        optionLayout7=(LinearLayout)findViewById(R.id.layout_option_e7);
        optionLayout8=(LinearLayout)findViewById(R.id.layout_option_e8);
        optionLayout9=(LinearLayout)findViewById(R.id.layout_option_e9);


        titleText=(TextView)findViewById(R.id.tv_title);

        // The title is registered too, but onClick has no branch for tv_title, so a tap on it
        // passes every test and changes nothing.
        titleText.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Registering a listener also makes a view clickable. The answerQuestion methods later
        // call setClickable(false) to lock a row, so a fresh setOnClickListener call on those
        // views after that point would make the row tappable again and let it be scored twice.
        optionLabelA0.setOnClickListener(this);
        optionLabelA1.setOnClickListener(this);
        optionLabelA2.setOnClickListener(this);
        optionLabelA3.setOnClickListener(this);
        optionLabelA4.setOnClickListener(this);
        optionLabelA5.setOnClickListener(this);
        optionLabelA6.setOnClickListener(this);
        optionLabelA7.setOnClickListener(this);
        optionLabelA8.setOnClickListener(this);
        optionLabelA9.setOnClickListener(this);
        optionLabelB0.setOnClickListener(this);
        optionLabelB1.setOnClickListener(this);
        optionLabelB2.setOnClickListener(this);
        optionLabelB3.setOnClickListener(this);
        optionLabelB4.setOnClickListener(this);
        optionLabelB5.setOnClickListener(this);
        optionLabelB6.setOnClickListener(this);
        optionLabelB7.setOnClickListener(this);
        optionLabelB8.setOnClickListener(this);
        optionLabelB9.setOnClickListener(this);
        optionLabelC0.setOnClickListener(this);
        optionLabelC1.setOnClickListener(this);
        optionLabelC2.setOnClickListener(this);
        optionLabelC3.setOnClickListener(this);
        optionLabelC4.setOnClickListener(this);
        optionLabelC5.setOnClickListener(this);
        optionLabelC6.setOnClickListener(this);
        optionLabelC7.setOnClickListener(this);
        optionLabelC8.setOnClickListener(this);
        optionLabelC9.setOnClickListener(this);
        optionLabelD0.setOnClickListener(this);
        optionLabelD1.setOnClickListener(this);
        optionLabelD2.setOnClickListener(this);
        optionLabelD3.setOnClickListener(this);
        optionLabelD4.setOnClickListener(this);
        optionLabelD5.setOnClickListener(this);
        optionLabelD6.setOnClickListener(this);
        optionLabelD7.setOnClickListener(this);
        optionLabelD8.setOnClickListener(this);
        optionLabelD9.setOnClickListener(this);
        optionLabelE0.setOnClickListener(this);
        optionLabelE1.setOnClickListener(this);
        optionLabelE2.setOnClickListener(this);
        optionLabelE3.setOnClickListener(this);
        optionLabelE4.setOnClickListener(this);
        optionLabelE5.setOnClickListener(this);
        optionLabelE6.setOnClickListener(this);
        optionLabelE7.setOnClickListener(this);
        optionLabelE8.setOnClickListener(this);
        optionLabelE9.setOnClickListener(this);

        // The text view of each slot gets the same listener, so the whole option, not just its
        // letter, accepts a tap.
        optionTextA0.setOnClickListener(this);
        optionTextA1.setOnClickListener(this);
        optionTextA2.setOnClickListener(this);
        optionTextA3.setOnClickListener(this);
        optionTextA4.setOnClickListener(this);
        optionTextA5.setOnClickListener(this);
        optionTextA6.setOnClickListener(this);
        optionTextA7.setOnClickListener(this);
        optionTextA8.setOnClickListener(this);
        optionTextA9.setOnClickListener(this);
        optionTextB0.setOnClickListener(this);
        optionTextB1.setOnClickListener(this);
        optionTextB2.setOnClickListener(this);
        optionTextB3.setOnClickListener(this);
        optionTextB4.setOnClickListener(this);
        optionTextB5.setOnClickListener(this);
        optionTextB6.setOnClickListener(this);
        optionTextB7.setOnClickListener(this);
        optionTextB8.setOnClickListener(this);
        optionTextB9.setOnClickListener(this);
        optionTextC0.setOnClickListener(this);
        optionTextC1.setOnClickListener(this);
        optionTextC2.setOnClickListener(this);
        optionTextC3.setOnClickListener(this);
        optionTextC4.setOnClickListener(this);
        optionTextC5.setOnClickListener(this);
        optionTextC6.setOnClickListener(this);
        optionTextC7.setOnClickListener(this);
        optionTextC8.setOnClickListener(this);
        optionTextC9.setOnClickListener(this);
        optionTextD0.setOnClickListener(this);
        optionTextD1.setOnClickListener(this);
        optionTextD2.setOnClickListener(this);
        optionTextD3.setOnClickListener(this);
        optionTextD4.setOnClickListener(this);
        optionTextD5.setOnClickListener(this);
        optionTextD6.setOnClickListener(this);
        optionTextD7.setOnClickListener(this);
        optionTextD8.setOnClickListener(this);
        optionTextD9.setOnClickListener(this);
        optionTextE0.setOnClickListener(this);
        optionTextE1.setOnClickListener(this);
        optionTextE2.setOnClickListener(this);
        optionTextE3.setOnClickListener(this);
        optionTextE4.setOnClickListener(this);
        optionTextE5.setOnClickListener(this);
        optionTextE6.setOnClickListener(this);
        optionTextE7.setOnClickListener(this);
        optionTextE8.setOnClickListener(this);
        optionTextE9.setOnClickListener(this);

        // getStringExtra returns null for an absent key. Null values are carried unchanged into
        // the title text, the request URL and the extras sent to ResultActivity; for example, a
        // missing sub_category_name with category "English" yields the title "null Quiz".
        categoryName=getIntent().getStringExtra("category_name");
        categoryNumber=getIntent().getStringExtra("category_no");
        pageNumber=getIntent().getStringExtra("page_no");
        userType=getIntent().getStringExtra("user_type");
        quizStage=getIntent().getStringExtra("stageOfQuiz");
        subCategoryName=getIntent().getStringExtra("sub_category_name");
        position = getIntent().getStringExtra("position");
        //If quizstage is not present, that means its the regular quiz otherwise a stage on a quiz.

        if (quizStage==null){
            // categoryName.equals is called directly, so a missing category_name extra throws
            // NullPointerException here and onCreate ends before the request is made.
            if(categoryName.equals("English"))
                titleText.setText(subCategoryName+" Quiz");
            else
                titleText.setText(categoryName+" Quiz");
        }
        else {
            // quizStage is inserted as given, with no parsing, so any string extra works; for
            // example "4" gives a title ending in ": Quiz # 4".
            if(categoryName.equals("English"))
                titleText.setText(subCategoryName+": Quiz # "+quizStage);
            else
                titleText.setText(categoryName+": Quiz # "+quizStage);
        }

        // This block runs after the one above and sets the title again in every case, so the text
        // it chooses is the one that stays on screen. "English" and "Political Science Mcqs" use
        // subCategoryName here.
        if (quizStage==null){
            // Example without a stage: categoryName "Political Science Mcqs" with subCategoryName
            // "Constitution" gives "Constitution Quiz", while categoryName "Physics" gives
            // "Physics Quiz" whatever subCategoryName holds. The match is exact and
            // case-sensitive, so "english" falls to the else branch.
            if(categoryName.equals("English")||categoryName.equals("Political Science Mcqs"))
                titleText.setText(subCategoryName+" Quiz");
            else
                titleText.setText(categoryName+" Quiz");
        }
        else {
            // Example with a stage: categoryName "English", subCategoryName "Idioms" and quizStage
            // "3" give "Idioms: Quiz # 3"; categoryName "Physics" with the same stage gives
            // "Physics: Quiz # 3".
            if(categoryName.equals("English")||categoryName.equals("Political Science Mcqs"))
                titleText.setText(subCategoryName+": Quiz # "+quizStage);
            else
                titleText.setText(categoryName+": Quiz # "+quizStage);

        }

        // A new empty list for each onCreate, so a recreated activity starts with no questions and
        // issues a fresh request instead of reusing earlier results.
        questions=new ArrayList();

        // WordPress REST posts query filtered by category id and paged. Example: categoryNumber
        // "12" and pageNumber "3" give <base>/wp-json/wp/v2/posts?categories=12&page=3. With no
        // per_page parameter, WordPress's default page size of ten applies, which lines up with
        // the ten fixed rows. A null extra is concatenated as the text "null".
        String requestURL=SiteAddress.get(this) + "/wp-json/wp/v2/posts?categories="+categoryNumber+"&page="+pageNumber;

        // The loader is shown and quizMainLayout hidden before the request is queued, so the user
        // sees the loader instead of empty rows. The transparent window background leaves only the
        // loader layout visible.
        loadingDialog =new Dialog(this);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setContentView(R.layout.loader_dialoguebox);
        loadingDialog.show();
        // Both this layout and loadingDialog are public fields, so code that is handed the
        // activity can restore the layout and dismiss the loader once the questions are in.
        quizMainLayout.setVisibility(View.GONE);


        // Two separate OldQuestionsResponseHandler instances are built, each holding this
        // activity, and passed with the URL and the number 2 to PostsRequest. Holding the activity
        // gives them its public fields, such as questions, loadingDialog and quizMainLayout, and
        // its public methods, such as populateQuestions.
        PostsRequest oldQuestionsRequest = new PostsRequest(QuizQuestionsOldActivity.this, requestURL, new OldQuestionsResponseHandler(QuizQuestionsOldActivity.this), new OldQuestionsResponseHandler(QuizQuestionsOldActivity.this), 2);
        // DefaultRetryPolicy takes the initial timeout in milliseconds, the retry count and the
        // backoff multiplier. Here the timeout is 0, while the retry count and multiplier keep
        // Volley's defaults.
        oldQuestionsRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is added to the queue held by VolleySingleton, obtained with the application
        // context. Volley performs the network call on its own threads and delivers the outcome
        // after onCreate has returned.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(oldQuestionsRequest);
        }

    /**
     * Routes a tap by view id: for row n and letter x, both tv_option_xn and tv_option_text_xn
     * call answerQuestionN with x, and btn_submit_quiz calls submitQuiz. Resource ids are
     * distinct, so at most one test matches even though the ifs are not chained with else.
     */
    @Override
    public void onClick(View v) {
        // All routing runs inside one try whose catch ignores any Exception. A failure inside an
        // answer method, such as IndexOutOfBoundsException while questions holds fewer than ten
        // entries, or a null correctAnswer, ends the click silently, and view changes made before
        // the failure stay on screen.
        try {
            int viewID = v.getId();
            // Row 0: a tap on the A label or the A text calls answerQuestion0("a"). The letter
            // passed is lowercase and must match correctAnswer exactly for the answer to count.
            if (viewID==R.id.tv_option_a0||viewID==R.id.tv_option_text_a0) answerQuestion0("a");
            if (viewID==R.id.tv_option_b0||viewID==R.id.tv_option_text_b0) answerQuestion0("b");
            if (viewID==R.id.tv_option_c0||viewID==R.id.tv_option_text_c0) answerQuestion0("c");
            if (viewID==R.id.tv_option_d0||viewID==R.id.tv_option_text_d0) answerQuestion0("d");
            if (viewID==R.id.tv_option_e0||viewID==R.id.tv_option_text_e0) answerQuestion0("e");

            // Row 1 uses the same five tests with suffix 1; only the method called and the ids
            // change.
            if (viewID==R.id.tv_option_a1||viewID==R.id.tv_option_text_a1) answerQuestion1("a");
            if (viewID==R.id.tv_option_b1||viewID==R.id.tv_option_text_b1) answerQuestion1("b");
            if (viewID==R.id.tv_option_c1||viewID==R.id.tv_option_text_c1) answerQuestion1("c");
            if (viewID==R.id.tv_option_d1||viewID==R.id.tv_option_text_d1) answerQuestion1("d");
            if (viewID==R.id.tv_option_e1||viewID==R.id.tv_option_text_e1) answerQuestion1("e");

            if (viewID==R.id.tv_option_a2||viewID==R.id.tv_option_text_a2) answerQuestion2("a");
            if (viewID==R.id.tv_option_b2||viewID==R.id.tv_option_text_b2) answerQuestion2("b");
            if (viewID==R.id.tv_option_c2||viewID==R.id.tv_option_text_c2) answerQuestion2("c");
            if (viewID==R.id.tv_option_d2||viewID==R.id.tv_option_text_d2) answerQuestion2("d");
            if (viewID==R.id.tv_option_e2||viewID==R.id.tv_option_text_e2) answerQuestion2("e");

            if (viewID==R.id.tv_option_a3||viewID==R.id.tv_option_text_a3) answerQuestion3("a");
            if (viewID==R.id.tv_option_b3||viewID==R.id.tv_option_text_b3) answerQuestion3("b");
            if (viewID==R.id.tv_option_c3||viewID==R.id.tv_option_text_c3) answerQuestion3("c");
            if (viewID==R.id.tv_option_d3||viewID==R.id.tv_option_text_d3) answerQuestion3("d");
            if (viewID==R.id.tv_option_e3||viewID==R.id.tv_option_text_e3) answerQuestion3("e");

            if (viewID==R.id.tv_option_a4||viewID==R.id.tv_option_text_a4) answerQuestion4("a");
            if (viewID==R.id.tv_option_b4||viewID==R.id.tv_option_text_b4) answerQuestion4("b");
            if (viewID==R.id.tv_option_c4||viewID==R.id.tv_option_text_c4) answerQuestion4("c");
            if (viewID==R.id.tv_option_d4||viewID==R.id.tv_option_text_d4) answerQuestion4("d");
            if (viewID==R.id.tv_option_e4||viewID==R.id.tv_option_text_e4) answerQuestion4("e");

            // Rows 5 to 9 follow the same pattern. Adding a row would need its ids tested here,
            // its views bound and registered in onCreate, a block in populateQuestions and its own
            // answer method.
            if (viewID==R.id.tv_option_a5||viewID==R.id.tv_option_text_a5) answerQuestion5("a");
            if (viewID==R.id.tv_option_b5||viewID==R.id.tv_option_text_b5) answerQuestion5("b");
            if (viewID==R.id.tv_option_c5||viewID==R.id.tv_option_text_c5) answerQuestion5("c");
            if (viewID==R.id.tv_option_d5||viewID==R.id.tv_option_text_d5) answerQuestion5("d");
            if (viewID==R.id.tv_option_e5||viewID==R.id.tv_option_text_e5) answerQuestion5("e");

            if (viewID==R.id.tv_option_a6||viewID==R.id.tv_option_text_a6) answerQuestion6("a");
            if (viewID==R.id.tv_option_b6||viewID==R.id.tv_option_text_b6) answerQuestion6("b");
            if (viewID==R.id.tv_option_c6||viewID==R.id.tv_option_text_c6) answerQuestion6("c");
            if (viewID==R.id.tv_option_d6||viewID==R.id.tv_option_text_d6) answerQuestion6("d");
            if (viewID==R.id.tv_option_e6||viewID==R.id.tv_option_text_e6) answerQuestion6("e");

            if (viewID==R.id.tv_option_a7||viewID==R.id.tv_option_text_a7) answerQuestion7("a");
            if (viewID==R.id.tv_option_b7||viewID==R.id.tv_option_text_b7) answerQuestion7("b");
            if (viewID==R.id.tv_option_c7||viewID==R.id.tv_option_text_c7) answerQuestion7("c");
            if (viewID==R.id.tv_option_d7||viewID==R.id.tv_option_text_d7) answerQuestion7("d");
            if (viewID==R.id.tv_option_e7||viewID==R.id.tv_option_text_e7) answerQuestion7("e");

            if (viewID==R.id.tv_option_a8||viewID==R.id.tv_option_text_a8) answerQuestion8("a");
            if (viewID==R.id.tv_option_b8||viewID==R.id.tv_option_text_b8) answerQuestion8("b");
            if (viewID==R.id.tv_option_c8||viewID==R.id.tv_option_text_c8) answerQuestion8("c");
            if (viewID==R.id.tv_option_d8||viewID==R.id.tv_option_text_d8) answerQuestion8("d");
            if (viewID==R.id.tv_option_e8||viewID==R.id.tv_option_text_e8) answerQuestion8("e");

            if (viewID==R.id.tv_option_a9||viewID==R.id.tv_option_text_a9) answerQuestion9("a");
            if (viewID==R.id.tv_option_b9||viewID==R.id.tv_option_text_b9) answerQuestion9("b");
            if (viewID==R.id.tv_option_c9||viewID==R.id.tv_option_text_c9) answerQuestion9("c");
            if (viewID==R.id.tv_option_d9||viewID==R.id.tv_option_text_d9) answerQuestion9("d");
            if (viewID==R.id.tv_option_e9||viewID==R.id.tv_option_text_e9) answerQuestion9("e");

            // Submitting is allowed at any point; unanswered rows simply add nothing to
            // correctCount.
            if (viewID==R.id.btn_submit_quiz) submitQuiz();
        }
        catch (Exception e){}
    }

    /**
     * Copies the ten posts into the fixed rows. It reads questions.get(0) through get(9) with no
     * size check, so it must run only after at least ten McqsPost entries are in the list, and on
     * the main thread, because it sets view text. The two-argument Html.fromHtml it uses exists
     * from API level 24.
     */
    public final void populateQuestions(){

        // Option text is parsed as HTML in compact mode, so markup from the post such as <b>
        // becomes styled text instead of visible tags. Entry i goes to row i, so list order
        // decides the order of questions on screen.
        optionTextA0.setText(Html.fromHtml(((McqsPost)questions.get(0)).optionA,Html.FROM_HTML_MODE_COMPACT));
        optionTextA1.setText(Html.fromHtml(((McqsPost)questions.get(1)).optionA,Html.FROM_HTML_MODE_COMPACT));
        optionTextA2.setText(Html.fromHtml(((McqsPost)questions.get(2)).optionA,Html.FROM_HTML_MODE_COMPACT));
        optionTextA3.setText(Html.fromHtml(((McqsPost)questions.get(3)).optionA,Html.FROM_HTML_MODE_COMPACT));
        optionTextA4.setText(Html.fromHtml(((McqsPost)questions.get(4)).optionA,Html.FROM_HTML_MODE_COMPACT));
        optionTextA5.setText(Html.fromHtml(((McqsPost)questions.get(5)).optionA,Html.FROM_HTML_MODE_COMPACT));
        optionTextA6.setText(Html.fromHtml(((McqsPost)questions.get(6)).optionA,Html.FROM_HTML_MODE_COMPACT));
        optionTextA7.setText(Html.fromHtml(((McqsPost)questions.get(7)).optionA,Html.FROM_HTML_MODE_COMPACT));
        optionTextA8.setText(Html.fromHtml(((McqsPost)questions.get(8)).optionA,Html.FROM_HTML_MODE_COMPACT));
        optionTextA9.setText(Html.fromHtml(((McqsPost)questions.get(9)).optionA,Html.FROM_HTML_MODE_COMPACT));

        // Option B for each row, with the same index-to-row mapping as option A.
        optionTextB0.setText(Html.fromHtml(((McqsPost)questions.get(0)).optionB,Html.FROM_HTML_MODE_COMPACT));
        optionTextB1.setText(Html.fromHtml(((McqsPost)questions.get(1)).optionB,Html.FROM_HTML_MODE_COMPACT));
        optionTextB2.setText(Html.fromHtml(((McqsPost)questions.get(2)).optionB,Html.FROM_HTML_MODE_COMPACT));
        optionTextB3.setText(Html.fromHtml(((McqsPost)questions.get(3)).optionB,Html.FROM_HTML_MODE_COMPACT));
        optionTextB4.setText(Html.fromHtml(((McqsPost)questions.get(4)).optionB,Html.FROM_HTML_MODE_COMPACT));
        optionTextB5.setText(Html.fromHtml(((McqsPost)questions.get(5)).optionB,Html.FROM_HTML_MODE_COMPACT));
        optionTextB6.setText(Html.fromHtml(((McqsPost)questions.get(6)).optionB,Html.FROM_HTML_MODE_COMPACT));
        optionTextB7.setText(Html.fromHtml(((McqsPost)questions.get(7)).optionB,Html.FROM_HTML_MODE_COMPACT));
        optionTextB8.setText(Html.fromHtml(((McqsPost)questions.get(8)).optionB,Html.FROM_HTML_MODE_COMPACT));
        optionTextB9.setText(Html.fromHtml(((McqsPost)questions.get(9)).optionB,Html.FROM_HTML_MODE_COMPACT));

        optionTextC0.setText(Html.fromHtml(((McqsPost)questions.get(0)).optionC,Html.FROM_HTML_MODE_COMPACT));
        optionTextC1.setText(Html.fromHtml(((McqsPost)questions.get(1)).optionC,Html.FROM_HTML_MODE_COMPACT));
        optionTextC2.setText(Html.fromHtml(((McqsPost)questions.get(2)).optionC,Html.FROM_HTML_MODE_COMPACT));
        optionTextC3.setText(Html.fromHtml(((McqsPost)questions.get(3)).optionC,Html.FROM_HTML_MODE_COMPACT));
        optionTextC4.setText(Html.fromHtml(((McqsPost)questions.get(4)).optionC,Html.FROM_HTML_MODE_COMPACT));
        optionTextC5.setText(Html.fromHtml(((McqsPost)questions.get(5)).optionC,Html.FROM_HTML_MODE_COMPACT));
        optionTextC6.setText(Html.fromHtml(((McqsPost)questions.get(6)).optionC,Html.FROM_HTML_MODE_COMPACT));
        optionTextC7.setText(Html.fromHtml(((McqsPost)questions.get(7)).optionC,Html.FROM_HTML_MODE_COMPACT));
        optionTextC8.setText(Html.fromHtml(((McqsPost)questions.get(8)).optionC,Html.FROM_HTML_MODE_COMPACT));
        optionTextC9.setText(Html.fromHtml(((McqsPost)questions.get(9)).optionC,Html.FROM_HTML_MODE_COMPACT));

        // Only slots A to D come from option fields; slot E is filled by the explanation check
        // below.
        optionTextD0.setText(Html.fromHtml(((McqsPost)questions.get(0)).optionD,Html.FROM_HTML_MODE_COMPACT));
        optionTextD1.setText(Html.fromHtml(((McqsPost)questions.get(1)).optionD,Html.FROM_HTML_MODE_COMPACT));
        optionTextD2.setText(Html.fromHtml(((McqsPost)questions.get(2)).optionD,Html.FROM_HTML_MODE_COMPACT));
        optionTextD3.setText(Html.fromHtml(((McqsPost)questions.get(3)).optionD,Html.FROM_HTML_MODE_COMPACT));
        optionTextD4.setText(Html.fromHtml(((McqsPost)questions.get(4)).optionD,Html.FROM_HTML_MODE_COMPACT));
        optionTextD5.setText(Html.fromHtml(((McqsPost)questions.get(5)).optionD,Html.FROM_HTML_MODE_COMPACT));
        optionTextD6.setText(Html.fromHtml(((McqsPost)questions.get(6)).optionD,Html.FROM_HTML_MODE_COMPACT));
        optionTextD7.setText(Html.fromHtml(((McqsPost)questions.get(7)).optionD,Html.FROM_HTML_MODE_COMPACT));
        optionTextD8.setText(Html.fromHtml(((McqsPost)questions.get(8)).optionD,Html.FROM_HTML_MODE_COMPACT));
        optionTextD9.setText(Html.fromHtml(((McqsPost)questions.get(9)).optionD,Html.FROM_HTML_MODE_COMPACT));

        // The null check comes first and && short-circuits, so a null explanation never reaches
        // equals. Example: an explanation of "" or null hides optionLayout0; any other text is
        // rendered into optionTextE0 and the container keeps whatever visibility the layout gives
        // it.
        if(((McqsPost)questions.get(0)).explanation!=null&&!((McqsPost)questions.get(0)).explanation.equals("")){
            optionTextE0.setText(Html.fromHtml(((McqsPost)questions.get(0)).explanation,Html.FROM_HTML_MODE_COMPACT));}
        else
            optionLayout0.setVisibility(View.GONE);
        // Each row decides its E container on its own: a post with an explanation in row 1 and
        // none in row 2 keeps row 1's container and hides row 2's.
        if(((McqsPost)questions.get(1)).explanation!=null&&!((McqsPost)questions.get(1)).explanation.equals("")){
            optionTextE1.setText(Html.fromHtml(((McqsPost)questions.get(1)).explanation,Html.FROM_HTML_MODE_COMPACT));}
        else
            optionLayout1.setVisibility(View.GONE);
        if(((McqsPost)questions.get(2)).explanation!=null&&!((McqsPost)questions.get(2)).explanation.equals("")){
            optionTextE2.setText(Html.fromHtml(((McqsPost)questions.get(2)).explanation,Html.FROM_HTML_MODE_COMPACT));}
        else
            optionLayout2.setVisibility(View.GONE);
        if(((McqsPost)questions.get(3)).explanation!=null&&!((McqsPost)questions.get(3)).explanation.equals("")){
            optionTextE3.setText(Html.fromHtml(((McqsPost)questions.get(3)).explanation,Html.FROM_HTML_MODE_COMPACT));}
        else
            optionLayout3.setVisibility(View.GONE);
        if(((McqsPost)questions.get(4)).explanation!=null&&!((McqsPost)questions.get(4)).explanation.equals("")){
            optionTextE4.setText(Html.fromHtml(((McqsPost)questions.get(4)).explanation,Html.FROM_HTML_MODE_COMPACT));}
        else
            optionLayout4.setVisibility(View.GONE);
        if(((McqsPost)questions.get(5)).explanation!=null&&!((McqsPost)questions.get(5)).explanation.equals("")){
            optionTextE5.setText(Html.fromHtml(((McqsPost)questions.get(5)).explanation,Html.FROM_HTML_MODE_COMPACT));}
        else
            optionLayout5.setVisibility(View.GONE);
        if(((McqsPost)questions.get(6)).explanation!=null&&!((McqsPost)questions.get(6)).explanation.equals("")){
            optionTextE6.setText(Html.fromHtml(((McqsPost)questions.get(6)).explanation,Html.FROM_HTML_MODE_COMPACT));}
        else
            optionLayout6.setVisibility(View.GONE);
        if(((McqsPost)questions.get(7)).explanation!=null&&!((McqsPost)questions.get(7)).explanation.equals("")){
            optionTextE7.setText(Html.fromHtml(((McqsPost)questions.get(7)).explanation,Html.FROM_HTML_MODE_COMPACT));}
        else
            optionLayout7.setVisibility(View.GONE);
        if(((McqsPost)questions.get(8)).explanation!=null&&!((McqsPost)questions.get(8)).explanation.equals("")){
            optionTextE8.setText(Html.fromHtml(((McqsPost)questions.get(8)).explanation,Html.FROM_HTML_MODE_COMPACT));}
        else
            optionLayout8.setVisibility(View.GONE);
        // Last explanation check; no row past 9 exists, so any posts after the tenth in the list
        // are never shown.
        if(((McqsPost)questions.get(9)).explanation!=null&&!((McqsPost)questions.get(9)).explanation.equals("")){
            optionTextE9.setText(Html.fromHtml(((McqsPost)questions.get(9)).explanation,Html.FROM_HTML_MODE_COMPACT));}
        else
            optionLayout9.setVisibility(View.GONE);


        // populateQuestions has no catch, so an exception from any earlier line leaves these
        // question texts unset and passes to the caller.
        questionText0.setText(Html.fromHtml(((McqsPost)questions.get(0)).questionText,Html.FROM_HTML_MODE_COMPACT));
        questionText1.setText(Html.fromHtml(((McqsPost)questions.get(1)).questionText,Html.FROM_HTML_MODE_COMPACT));
        questionText2.setText(Html.fromHtml(((McqsPost)questions.get(2)).questionText,Html.FROM_HTML_MODE_COMPACT));
        questionText3.setText(Html.fromHtml(((McqsPost)questions.get(3)).questionText,Html.FROM_HTML_MODE_COMPACT));
        questionText4.setText(Html.fromHtml(((McqsPost)questions.get(4)).questionText,Html.FROM_HTML_MODE_COMPACT));
        questionText5.setText(Html.fromHtml(((McqsPost)questions.get(5)).questionText,Html.FROM_HTML_MODE_COMPACT));
        questionText6.setText(Html.fromHtml(((McqsPost)questions.get(6)).questionText,Html.FROM_HTML_MODE_COMPACT));
        questionText7.setText(Html.fromHtml(((McqsPost)questions.get(7)).questionText,Html.FROM_HTML_MODE_COMPACT));
        questionText8.setText(Html.fromHtml(((McqsPost)questions.get(8)).questionText,Html.FROM_HTML_MODE_COMPACT));
        questionText9.setText(Html.fromHtml(((McqsPost)questions.get(9)).questionText,Html.FROM_HTML_MODE_COMPACT));

    }

    /**
     * Ends the quiz and opens ResultActivity with the score and the original extras, then finishes
     * this activity so that it leaves the back stack. It can run with any number of rows answered.
     */
    public final void submitQuiz() {

        // Logs at error level under the tag "score"; the text "out of 10" is fixed and is not
        // derived from the list size.
        Log.e("score", "Obtained Score is: " + correctCount + " out of 10");
        // Each correct row is worth 10: 7 correct gives 70, none gives 0, all ten give 100. The
        // value is put as an int under "score", so the receiver has to read it as an int extra.
        score=correctCount*10;
        // Only the exact text "1" is passed on unchanged as "position". Any other value, including
        // an empty string or null, leads to the else branch, which always sends "2".
        if("1".equals(position)){
            // Apart from position, both branches put the same extras; quizStage and
            // subCategoryName are put even when they are null.
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("category_name", categoryName);
            intent.putExtra("category_no", categoryNumber);
            intent.putExtra("page_no", pageNumber);
            intent.putExtra("score", score);
            intent.putExtra("user_type", userType);
            intent.putExtra("stageOfQuiz", quizStage);
            intent.putExtra("sub_category_name", subCategoryName);
            intent.putExtra("position", position);
            // startActivity comes before finish, so the result screen is launched before this one
            // closes, and pressing back from ResultActivity skips this quiz.
            startActivity(intent);
            finish();
        }
        else {
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("category_name", categoryName);
            intent.putExtra("category_no", categoryNumber);
            intent.putExtra("page_no", pageNumber);
            intent.putExtra("score", score);
            intent.putExtra("user_type", userType);
            intent.putExtra("stageOfQuiz", quizStage);
            intent.putExtra("sub_category_name", subCategoryName);
            // "2" is put as a String, the same type as the forwarded "1", so the receiver reads
            // "position" the same way in both branches.
            intent.putExtra("position", "2");
            startActivity(intent);
            finish();
        }
    }
    
/**
 * Handles the first answer given for row 0: it locks the row, shows the verdict and recolours
 * option views. inputAnswer is one of "a" to "e" from onClick and must not be null, since equals
 * is called on it. A match with correctAnswer of questions.get(0) adds one to correctCount; a miss
 * paints the chosen option with the wrong background and then the right option with the correct
 * one.
 */
public final void answerQuestion0(String inputAnswer){//QUESTION 0

        // All ten tappable views of the row, five labels and five texts, are made unclickable
        // before anything else, so a second tap cannot reach this method and count the row twice.
        optionLabelA0.setClickable(false);
        optionLabelB0.setClickable(false);
        optionLabelC0.setClickable(false);
        optionLabelD0.setClickable(false);
        optionLabelE0.setClickable(false);
        optionTextA0.setClickable(false);
        optionTextB0.setClickable(false);
        optionTextC0.setClickable(false);
        optionTextD0.setClickable(false);
        optionTextE0.setClickable(false);

        resultText0.setVisibility(View.VISIBLE);
        // Exact, case-sensitive match: if correctAnswer were "A" while onClick passes "a", every
        // choice in this row would be marked wrong.
        if (inputAnswer.equals(((McqsPost)questions.get(0)).correctAnswer))
        {
            correctCount++;
            resultText0.setText("CORRECT");
            resultText0.setTextColor(Color.WHITE);
            resultText0.setBackgroundResource(R.drawable.correct_text_view);
            // On a correct answer only the chosen option is recoloured, since it is also the right
            // one. A letter outside a to e matches no case and leaves the options as they were.
            switch (inputAnswer)
            {
                case "a":   optionTextA0.setTextColor(Color.WHITE);
                            optionTextA0.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "b":   optionTextB0.setTextColor(Color.WHITE);
                            optionTextB0.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "c":   optionTextC0.setTextColor(Color.WHITE);
                            optionTextC0.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "d":   optionTextD0.setTextColor(Color.WHITE);
                            optionTextD0.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "e":   optionTextE0.setTextColor(Color.WHITE);
                            optionTextE0.setBackgroundResource(R.drawable.correct_text_view);
                            break;
            }
        }
        else
        {
            resultText0.setText("WRONG");
            resultText0.setTextColor(Color.WHITE);
            resultText0.setBackgroundResource(R.drawable.wrong_text_view);
            // The chosen option is painted first, then the correct one; they never coincide here,
            // because equal letters took the branch above. Example: choosing "b" when
            // correctAnswer is "d" gives B the wrong_text_view background and D the
            // correct_text_view background.
            switch (inputAnswer)
            {
                case "a":   optionTextA0.setTextColor(Color.WHITE);
                            optionTextA0.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "b":   optionTextB0.setTextColor(Color.WHITE);
                            optionTextB0.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "c":   optionTextC0.setTextColor(Color.WHITE);
                            optionTextC0.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "d":   optionTextD0.setTextColor(Color.WHITE);
                            optionTextD0.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "e":   optionTextE0.setTextColor(Color.WHITE);
                            optionTextE0.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
            }
            // A switch on a null String throws NullPointerException, so a post with no
            // correctAnswer fails here after the chosen option is already painted, and onClick's
            // catch absorbs it. A value outside a to e highlights nothing.
            switch(((McqsPost)questions.get(0)).correctAnswer)
            {
                case "a":   optionTextA0.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextA0.setTextColor(Color.WHITE);
                            break;
                case "b":   optionTextB0.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextB0.setTextColor(Color.WHITE);
                            break;
                case "c":   optionTextC0.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextC0.setTextColor(Color.WHITE);
                            break;
                case "d":   optionTextD0.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextD0.setTextColor(Color.WHITE);
                            break;
                case "e":   optionTextE0.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextE0.setTextColor(Color.WHITE);
                            break;
            }
        }
    }
    
    /**
     * Row 1 version of the answer logic. It reads questions.get(1) and touches only views with
     * suffix 1, keeping the same order: lock, verdict, then recolour.
     */
    public final void answerQuestion1(String inputAnswer){//QUESTION 1

        // Locking happens before the comparison, so even an answer that later throws leaves the
        // row closed to further taps.
        optionLabelA1.setClickable(false);
        optionLabelB1.setClickable(false);
        optionLabelC1.setClickable(false);
        optionLabelD1.setClickable(false);
        optionLabelE1.setClickable(false);
        optionTextA1.setClickable(false);
        optionTextB1.setClickable(false);
        optionTextC1.setClickable(false);
        optionTextD1.setClickable(false);
        optionTextE1.setClickable(false);

        resultText1.setVisibility(View.VISIBLE);
        // Example: with correctCount at 2, a matching answer "c" leaves correctCount at 3 and
        // paints C with the correct background.
        if (inputAnswer.equals(((McqsPost)questions.get(1)).correctAnswer))
        {
            correctCount++;
            resultText1.setText("CORRECT");
            resultText1.setTextColor(Color.WHITE);
            resultText1.setBackgroundResource(R.drawable.correct_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA1.setTextColor(Color.WHITE);
                            optionTextA1.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "b":   optionTextB1.setTextColor(Color.WHITE);
                            optionTextB1.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "c":   optionTextC1.setTextColor(Color.WHITE);
                            optionTextC1.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "d":   optionTextD1.setTextColor(Color.WHITE);
                            optionTextD1.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "e":   optionTextE1.setTextColor(Color.WHITE);
                            optionTextE1.setBackgroundResource(R.drawable.correct_text_view);
                            break;
            }
        }
        else
        {
            resultText1.setText("WRONG");
            resultText1.setTextColor(Color.WHITE);
            resultText1.setBackgroundResource(R.drawable.wrong_text_view);
            // Example: pick "a" with correctAnswer "b": A gets wrong_text_view, B gets
            // correct_text_view, and correctCount is unchanged.
            switch (inputAnswer)
            {
                case "a":   optionTextA1.setTextColor(Color.WHITE);
                            optionTextA1.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "b":   optionTextB1.setTextColor(Color.WHITE);
                            optionTextB1.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "c":   optionTextC1.setTextColor(Color.WHITE);
                            optionTextC1.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "d":   optionTextD1.setTextColor(Color.WHITE);
                            optionTextD1.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "e":   optionTextE1.setTextColor(Color.WHITE);
                            optionTextE1.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
            }
            switch(((McqsPost)questions.get(1)).correctAnswer)
            {
                case "a":   optionTextA1.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextA1.setTextColor(Color.WHITE);
                            break;
                case "b":   optionTextB1.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextB1.setTextColor(Color.WHITE);
                            break;
                case "c":   optionTextC1.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextC1.setTextColor(Color.WHITE);
                            break;
                case "d":   optionTextD1.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextD1.setTextColor(Color.WHITE);
                            break;
                case "e":   optionTextE1.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextE1.setTextColor(Color.WHITE);
                            break;
            }
        }
    }
    
    /**
     * Row 2 version. Two of its cases take white from the colorWhite resource instead of
     * Color.WHITE, so those two follow whatever that resource defines.
     */
    public final void answerQuestion2(String inputAnswer){//QUESTION 2

        optionLabelA2.setClickable(false);
        optionLabelB2.setClickable(false);
        optionLabelC2.setClickable(false);
        optionLabelD2.setClickable(false);
        optionLabelE2.setClickable(false);
        optionTextA2.setClickable(false);
        optionTextB2.setClickable(false);
        optionTextC2.setClickable(false);
        optionTextD2.setClickable(false);
        optionTextE2.setClickable(false);

        resultText2.setVisibility(View.VISIBLE);
        // Compared against questions.get(2); the list must hold at least three entries for this
        // line to run.
        if (inputAnswer.equals(((McqsPost)questions.get(2)).correctAnswer))
        {
            correctCount++;
            resultText2.setText("CORRECT");
            resultText2.setTextColor(Color.WHITE);
            resultText2.setBackgroundResource(R.drawable.correct_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA2.setTextColor(Color.WHITE);
                            optionTextA2.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "b":   optionTextB2.setTextColor(Color.WHITE);
                            optionTextB2.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "c":   optionTextC2.setTextColor(Color.WHITE);
                            optionTextC2.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "d":   optionTextD2.setTextColor(Color.WHITE);
                            optionTextD2.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                // This case takes its text colour from R.color.colorWhite, not from Color.WHITE.
                case "e":   optionTextE2.setTextColor(getResources().getColor(R.color.colorWhite));
                            optionTextE2.setBackgroundResource(R.drawable.correct_text_view);
                            break;
            }
        }
        else
        {
            resultText2.setText("WRONG");
            resultText2.setTextColor(Color.WHITE);
            resultText2.setBackgroundResource(R.drawable.wrong_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA2.setTextColor(Color.WHITE);
                            optionTextA2.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "b":   optionTextB2.setTextColor(Color.WHITE);
                            optionTextB2.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "c":   optionTextC2.setTextColor(Color.WHITE);
                            optionTextC2.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "d":   optionTextD2.setTextColor(Color.WHITE);
                            optionTextD2.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "e":   optionTextE2.setTextColor(Color.WHITE);
                            optionTextE2.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
            }
            // Marks the right option for row 2 after the wrong pick has been painted; its "b" case
            // also uses the colorWhite resource.
            switch(((McqsPost)questions.get(2)).correctAnswer)
            {
                case "a":   optionTextA2.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextA2.setTextColor(Color.WHITE);
                            break;
                case "b":   optionTextB2.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextB2.setTextColor(getResources().getColor(R.color.colorWhite));
                            break;
                case "c":   optionTextC2.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextC2.setTextColor(Color.WHITE);
                            break;
                case "d":   optionTextD2.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextD2.setTextColor(Color.WHITE);
                            break;
                case "e":   optionTextE2.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextE2.setTextColor(Color.WHITE);
                            break;
            }
        }
    }
    
    /**
     * Row 3 version: same lock, verdict and recolour steps, driven by questions.get(3) and the
     * views ending in 3.
     */
    public final void answerQuestion3(String inputAnswer){//QUESTION 3

        optionLabelA3.setClickable(false);
        optionLabelB3.setClickable(false);
        optionLabelC3.setClickable(false);
        optionLabelD3.setClickable(false);
        optionLabelE3.setClickable(false);
        optionTextA3.setClickable(false);
        optionTextB3.setClickable(false);
        optionTextC3.setClickable(false);
        optionTextD3.setClickable(false);
        optionTextE3.setClickable(false);

        resultText3.setVisibility(View.VISIBLE);
        // A correct answer here adds exactly one to correctCount; the row lock above stops any
        // later tap from adding more.
        if (inputAnswer.equals(((McqsPost)questions.get(3)).correctAnswer))
        {
            correctCount++;
            resultText3.setText("CORRECT");
            resultText3.setTextColor(Color.WHITE);
            resultText3.setBackgroundResource(R.drawable.correct_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA3.setTextColor(Color.WHITE);
                            optionTextA3.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "b":   optionTextB3.setTextColor(Color.WHITE);
                            optionTextB3.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "c":   optionTextC3.setTextColor(Color.WHITE);
                            optionTextC3.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "d":   optionTextD3.setTextColor(Color.WHITE);
                            optionTextD3.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "e":   optionTextE3.setTextColor(Color.WHITE);
                            optionTextE3.setBackgroundResource(R.drawable.correct_text_view);
                            break;
            }
        }
        else
        {
            resultText3.setText("WRONG");
            resultText3.setTextColor(Color.WHITE);
            resultText3.setBackgroundResource(R.drawable.wrong_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA3.setTextColor(Color.WHITE);
                            optionTextA3.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "b":   optionTextB3.setTextColor(Color.WHITE);
                            optionTextB3.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "c":   optionTextC3.setTextColor(Color.WHITE);
                            optionTextC3.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "d":   optionTextD3.setTextColor(Color.WHITE);
                            optionTextD3.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "e":   optionTextE3.setTextColor(Color.WHITE);
                            optionTextE3.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
            }
            // Shows the right option for row 3 even though the user chose another, so both the
            // pick and the answer are visible after a miss.
            switch(((McqsPost)questions.get(3)).correctAnswer)
            {
                case "a":   optionTextA3.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextA3.setTextColor(Color.WHITE);
                            break;
                case "b":   optionTextB3.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextB3.setTextColor(Color.WHITE);
                            break;
                case "c":   optionTextC3.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextC3.setTextColor(Color.WHITE);
                            break;
                case "d":   optionTextD3.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextD3.setTextColor(Color.WHITE);
                            break;
                case "e":   optionTextE3.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextE3.setTextColor(Color.WHITE);
                            break;
            }
        }
    }
    
    /**
     * Row 4 version, using questions.get(4) and views ending in 4; like the others, it does not
     * check whether submitQuiz has already run.
     */
    public final void answerQuestion4(String inputAnswer){//QUESTION 4

        optionLabelA4.setClickable(false);
        optionLabelB4.setClickable(false);
        optionLabelC4.setClickable(false);
        optionLabelD4.setClickable(false);
        optionLabelE4.setClickable(false);
        optionTextA4.setClickable(false);
        optionTextB4.setClickable(false);
        optionTextC4.setClickable(false);
        optionTextD4.setClickable(false);
        optionTextE4.setClickable(false);

        resultText4.setVisibility(View.VISIBLE);
        // Example: correctAnswer "e" with a tap on the E text gives CORRECT and paints
        // optionTextE4, the view that holds the explanation text.
        if (inputAnswer.equals(((McqsPost)questions.get(4)).correctAnswer))
        {
            correctCount++;
            resultText4.setText("CORRECT");
            resultText4.setTextColor(Color.WHITE);
            resultText4.setBackgroundResource(R.drawable.correct_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA4.setTextColor(Color.WHITE);
                            optionTextA4.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "b":   optionTextB4.setTextColor(Color.WHITE);
                            optionTextB4.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "c":   optionTextC4.setTextColor(Color.WHITE);
                            optionTextC4.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "d":   optionTextD4.setTextColor(Color.WHITE);
                            optionTextD4.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "e":   optionTextE4.setTextColor(Color.WHITE);
                            optionTextE4.setBackgroundResource(R.drawable.correct_text_view);
                            break;
            }
        }
        else
        {
            resultText4.setText("WRONG");
            resultText4.setTextColor(Color.WHITE);
            resultText4.setBackgroundResource(R.drawable.wrong_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA4.setTextColor(Color.WHITE);
                            optionTextA4.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "b":   optionTextB4.setTextColor(Color.WHITE);
                            optionTextB4.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "c":   optionTextC4.setTextColor(Color.WHITE);
                            optionTextC4.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "d":   optionTextD4.setTextColor(Color.WHITE);
                            optionTextD4.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "e":   optionTextE4.setTextColor(Color.WHITE);
                            optionTextE4.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
            }
            // If correctAnswer is "e" while row 4's E container is hidden for lack of an
            // explanation, the recolour still happens but stays out of sight.
            switch(((McqsPost)questions.get(4)).correctAnswer)
            {
                case "a":   optionTextA4.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextA4.setTextColor(Color.WHITE);
                            break;
                case "b":   optionTextB4.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextB4.setTextColor(Color.WHITE);
                            break;
                case "c":   optionTextC4.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextC4.setTextColor(Color.WHITE);
                            break;
                case "d":   optionTextD4.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextD4.setTextColor(Color.WHITE);
                            break;
                case "e":   optionTextE4.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextE4.setTextColor(Color.WHITE);
                            break;
            }
        }
    }
    
    /**
     * Row 5 version, driven by questions.get(5) and views ending in 5.
     */
    public final void answerQuestion5(String inputAnswer){
        
        // Labels and texts for all five letters are locked together, including E, whose container
        // may already be hidden.
        optionLabelA5.setClickable(false);
        optionLabelB5.setClickable(false);
        optionLabelC5.setClickable(false);
        optionLabelD5.setClickable(false);
        optionLabelE5.setClickable(false);
        optionTextA5.setClickable(false);
        optionTextB5.setClickable(false);
        optionTextC5.setClickable(false);
        optionTextD5.setClickable(false);
        optionTextE5.setClickable(false);

        resultText5.setVisibility(View.VISIBLE);
        // inputAnswer comes first in this comparison, so a null correctAnswer simply compares as
        // false instead of throwing here.
        if (inputAnswer.equals(((McqsPost)questions.get(5)).correctAnswer))
        {
            correctCount++;
            resultText5.setText("CORRECT");
            resultText5.setTextColor(Color.WHITE);
            resultText5.setBackgroundResource(R.drawable.correct_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA5.setTextColor(Color.WHITE);
                            optionTextA5.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "b":   optionTextB5.setTextColor(Color.WHITE);
                            optionTextB5.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "c":   optionTextC5.setTextColor(Color.WHITE);
                            optionTextC5.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "d":   optionTextD5.setTextColor(Color.WHITE);
                            optionTextD5.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "e":   optionTextE5.setTextColor(Color.WHITE);
                            optionTextE5.setBackgroundResource(R.drawable.correct_text_view);
                            break;
            }
        }
        else
        {
            resultText5.setText("WRONG");
            resultText5.setTextColor(Color.WHITE);
            resultText5.setBackgroundResource(R.drawable.wrong_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA5.setTextColor(Color.WHITE);
                            optionTextA5.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "b":   optionTextB5.setTextColor(Color.WHITE);
                            optionTextB5.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "c":   optionTextC5.setTextColor(Color.WHITE);
                            optionTextC5.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "d":   optionTextD5.setTextColor(Color.WHITE);
                            optionTextD5.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "e":   optionTextE5.setTextColor(Color.WHITE);
                            optionTextE5.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
            }
            // After a miss in row 5, the correct option gets its background before its text
            // colour; the final look is the same either way.
            switch(((McqsPost)questions.get(5)).correctAnswer)
            {
                case "a":   optionTextA5.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextA5.setTextColor(Color.WHITE);
                            break;
                case "b":   optionTextB5.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextB5.setTextColor(Color.WHITE);
                            break;
                case "c":   optionTextC5.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextC5.setTextColor(Color.WHITE);
                            break;
                case "d":   optionTextD5.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextD5.setTextColor(Color.WHITE);
                            break;
                case "e":   optionTextE5.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextE5.setTextColor(Color.WHITE);
                            break;
            }
        }
    }
    
    /**
     * Row 6 version, driven by questions.get(6) and views ending in 6.
     */
    public final void answerQuestion6(String inputAnswer){

        optionLabelA6.setClickable(false);
        optionLabelB6.setClickable(false);
        optionLabelC6.setClickable(false);
        optionLabelD6.setClickable(false);
        optionLabelE6.setClickable(false);
        optionTextA6.setClickable(false);
        optionTextB6.setClickable(false);
        optionTextC6.setClickable(false);
        optionTextD6.setClickable(false);
        optionTextE6.setClickable(false);

        resultText6.setVisibility(View.VISIBLE);
        // Example: six earlier correct rows and a correct answer here bring correctCount to 7,
        // which submitQuiz later turns into 70.
        if (inputAnswer.equals(((McqsPost)questions.get(6)).correctAnswer))
        {
            correctCount++;
            resultText6.setText("CORRECT");
            resultText6.setTextColor(Color.WHITE);
            resultText6.setBackgroundResource(R.drawable.correct_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA6.setTextColor(Color.WHITE);
                            optionTextA6.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "b":   optionTextB6.setTextColor(Color.WHITE);
                            optionTextB6.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "c":   optionTextC6.setTextColor(Color.WHITE);
                            optionTextC6.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "d":   optionTextD6.setTextColor(Color.WHITE);
                            optionTextD6.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "e":   optionTextE6.setTextColor(Color.WHITE);
                            optionTextE6.setBackgroundResource(R.drawable.correct_text_view);
                            break;
            }
        }
        else
        {
            resultText6.setText("WRONG");
            resultText6.setTextColor(Color.WHITE);
            resultText6.setBackgroundResource(R.drawable.wrong_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA6.setTextColor(Color.WHITE);
                            optionTextA6.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "b":   optionTextB6.setTextColor(Color.WHITE);
                            optionTextB6.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "c":   optionTextC6.setTextColor(Color.WHITE);
                            optionTextC6.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "d":   optionTextD6.setTextColor(Color.WHITE);
                            optionTextD6.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "e":   optionTextE6.setTextColor(Color.WHITE);
                            optionTextE6.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
            }
            // Marks the correct option for row 6 after a miss; nothing resets these colours later,
            // so they stay until the activity is finished.
            switch(((McqsPost)questions.get(6)).correctAnswer)
            {
                case "a":   optionTextA6.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextA6.setTextColor(Color.WHITE);
                            break;
                case "b":   optionTextB6.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextB6.setTextColor(Color.WHITE);
                            break;
                case "c":   optionTextC6.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextC6.setTextColor(Color.WHITE);
                            break;
                case "d":   optionTextD6.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextD6.setTextColor(Color.WHITE);
                            break;
                case "e":   optionTextE6.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextE6.setTextColor(Color.WHITE);
                            break;
            }
        }
    }
    
    /**
     * Row 7 version, driven by questions.get(7) and views ending in 7.
     */
    public final void answerQuestion7(String inputAnswer){

        optionLabelA7.setClickable(false);
        optionLabelB7.setClickable(false);
        optionLabelC7.setClickable(false);
        optionLabelD7.setClickable(false);
        optionLabelE7.setClickable(false);
        optionTextA7.setClickable(false);
        optionTextB7.setClickable(false);
        optionTextC7.setClickable(false);
        optionTextD7.setClickable(false);
        optionTextE7.setClickable(false);

        resultText7.setVisibility(View.VISIBLE);
        // The verdict view was made visible just above, so it shows CORRECT or WRONG as soon as
        // this branch sets its text.
        if (inputAnswer.equals(((McqsPost)questions.get(7)).correctAnswer))
        {
            correctCount++;
            resultText7.setText("CORRECT");
            resultText7.setTextColor(Color.WHITE);
            resultText7.setBackgroundResource(R.drawable.correct_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA7.setTextColor(Color.WHITE);
                            optionTextA7.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "b":   optionTextB7.setTextColor(Color.WHITE);
                            optionTextB7.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "c":   optionTextC7.setTextColor(Color.WHITE);
                            optionTextC7.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "d":   optionTextD7.setTextColor(Color.WHITE);
                            optionTextD7.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "e":   optionTextE7.setTextColor(Color.WHITE);
                            optionTextE7.setBackgroundResource(R.drawable.correct_text_view);
                            break;
            }
        }
        else
        {
            resultText7.setText("WRONG");
            resultText7.setTextColor(Color.WHITE);
            resultText7.setBackgroundResource(R.drawable.wrong_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA7.setTextColor(Color.WHITE);
                            optionTextA7.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "b":   optionTextB7.setTextColor(Color.WHITE);
                            optionTextB7.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "c":   optionTextC7.setTextColor(Color.WHITE);
                            optionTextC7.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "d":   optionTextD7.setTextColor(Color.WHITE);
                            optionTextD7.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "e":   optionTextE7.setTextColor(Color.WHITE);
                            optionTextE7.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
            }
            // Marks the correct option for row 7; a value other than a to e leaves every option in
            // this row without the correct background.
            switch(((McqsPost)questions.get(7)).correctAnswer)
            {
                case "a":   optionTextA7.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextA7.setTextColor(Color.WHITE);
                            break;
                case "b":   optionTextB7.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextB7.setTextColor(Color.WHITE);
                            break;
                case "c":   optionTextC7.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextC7.setTextColor(Color.WHITE);
                            break;
                case "d":   optionTextD7.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextD7.setTextColor(Color.WHITE);
                            break;
                case "e":   optionTextE7.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextE7.setTextColor(Color.WHITE);
                            break;
            }
        }
    }
    
    /**
     * Row 8 version, driven by questions.get(8) and views ending in 8; the list must hold at least
     * nine entries.
     */
    public final void answerQuestion8(String inputAnswer){

        optionLabelA8.setClickable(false);
        optionLabelB8.setClickable(false);
        optionLabelC8.setClickable(false);
        optionLabelD8.setClickable(false);
        optionLabelE8.setClickable(false);
        optionTextA8.setClickable(false);
        optionTextB8.setClickable(false);
        optionTextC8.setClickable(false);
        optionTextD8.setClickable(false);
        optionTextE8.setClickable(false);

        resultText8.setVisibility(View.VISIBLE);
        // Example: correctAnswer "a" and a tap on the A label of row 8 give CORRECT and paint
        // optionTextA8, not the label itself.
        if (inputAnswer.equals(((McqsPost)questions.get(8)).correctAnswer))
        {
            correctCount++;
            resultText8.setText("CORRECT");
            resultText8.setTextColor(Color.WHITE);
            resultText8.setBackgroundResource(R.drawable.correct_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA8.setTextColor(Color.WHITE);
                            optionTextA8.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "b":   optionTextB8.setTextColor(Color.WHITE);
                            optionTextB8.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "c":   optionTextC8.setTextColor(Color.WHITE);
                            optionTextC8.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "d":   optionTextD8.setTextColor(Color.WHITE);
                            optionTextD8.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "e":   optionTextE8.setTextColor(Color.WHITE);
                            optionTextE8.setBackgroundResource(R.drawable.correct_text_view);
                            break;
            }
        }
        else
        {
            resultText8.setText("WRONG");
            resultText8.setTextColor(Color.WHITE);
            resultText8.setBackgroundResource(R.drawable.wrong_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA8.setTextColor(Color.WHITE);
                            optionTextA8.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "b":   optionTextB8.setTextColor(Color.WHITE);
                            optionTextB8.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "c":   optionTextC8.setTextColor(Color.WHITE);
                            optionTextC8.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "d":   optionTextD8.setTextColor(Color.WHITE);
                            optionTextD8.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "e":   optionTextE8.setTextColor(Color.WHITE);
                            optionTextE8.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
            }
            // After a miss in row 8, paints the right option; only option text views are
            // recoloured, never the letter labels.
            switch(((McqsPost)questions.get(8)).correctAnswer)
            {
                case "a":   optionTextA8.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextA8.setTextColor(Color.WHITE);
                            break;
                case "b":   optionTextB8.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextB8.setTextColor(Color.WHITE);
                            break;
                case "c":   optionTextC8.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextC8.setTextColor(Color.WHITE);
                            break;
                case "d":   optionTextD8.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextD8.setTextColor(Color.WHITE);
                            break;
                case "e":   optionTextE8.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextE8.setTextColor(Color.WHITE);
                            break;
            }
        }
    }
    
    /**
     * Row 9, the last row, driven by questions.get(9); the list must hold at least ten entries.
     */
    public final void answerQuestion9(String inputAnswer){

        optionLabelA9.setClickable(false);
        optionLabelB9.setClickable(false);
        optionLabelC9.setClickable(false);
        optionLabelD9.setClickable(false);
        optionLabelE9.setClickable(false);
        optionTextA9.setClickable(false);
        optionTextB9.setClickable(false);
        optionTextC9.setClickable(false);
        optionTextD9.setClickable(false);
        optionTextE9.setClickable(false);

        resultText9.setVisibility(View.VISIBLE);
        // A correct answer in this last row can bring correctCount to its maximum of 10, giving a
        // score of 100 on submit.
        if (inputAnswer.equals(((McqsPost)questions.get(9)).correctAnswer))
        {
            correctCount++;
            resultText9.setText("CORRECT");
            resultText9.setTextColor(Color.WHITE);
            resultText9.setBackgroundResource(R.drawable.correct_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA9.setTextColor(Color.WHITE);
                            optionTextA9.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "b":   optionTextB9.setTextColor(Color.WHITE);
                            optionTextB9.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "c":   optionTextC9.setTextColor(Color.WHITE);
                            optionTextC9.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "d":   optionTextD9.setTextColor(Color.WHITE);
                            optionTextD9.setBackgroundResource(R.drawable.correct_text_view);
                            break;
                case "e":   optionTextE9.setTextColor(Color.WHITE);
                            optionTextE9.setBackgroundResource(R.drawable.correct_text_view);
                            break;
            }
        }
        else
        {
            resultText9.setText("WRONG");
            resultText9.setTextColor(Color.WHITE);
            resultText9.setBackgroundResource(R.drawable.wrong_text_view);
            switch (inputAnswer)
            {
                case "a":   optionTextA9.setTextColor(Color.WHITE);
                            optionTextA9.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "b":   optionTextB9.setTextColor(Color.WHITE);
                            optionTextB9.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "c":   optionTextC9.setTextColor(Color.WHITE);
                            optionTextC9.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "d":   optionTextD9.setTextColor(Color.WHITE);
                            optionTextD9.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
                case "e":   optionTextE9.setTextColor(Color.WHITE);
                            optionTextE9.setBackgroundResource(R.drawable.wrong_text_view);
                            break;
            }
            // Marks the correct option for row 9 after a miss. Like every other row, it leaves the
            // rest of the screen untouched, so rows can be answered in any order.
            switch(((McqsPost)questions.get(9)).correctAnswer)
            {
                case "a":   optionTextA9.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextA9.setTextColor(Color.WHITE);
                            break;
                case "b":   optionTextB9.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextB9.setTextColor(Color.WHITE);
                            break;
                case "c":   optionTextC9.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextC9.setTextColor(Color.WHITE);
                            break;
                case "d":   optionTextD9.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextD9.setTextColor(Color.WHITE);
                            break;
                case "e":   optionTextE9.setBackgroundResource(R.drawable.correct_text_view);
                            optionTextE9.setTextColor(Color.WHITE);
                            break;
            }
        }
    }

}
