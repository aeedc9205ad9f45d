package com.welredex.quiz.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.welredex.quiz.R;

import java.util.ArrayList;
import java.util.List;

import app.quiz.handlers.DialogButtonListener;
import app.quiz.handlers.QuestionsResponseHandler;
import app.quiz.handlers.QuizTimer;
import handlers.PostsRequest;
import models.McqsPost;
import network.NetworkUtils;
import network.SiteAddress;
import network.VolleySingleton;

/**
 * The new-design quiz: one question of the page at a time, graded when an option is tapped, against an 80 s
 * countdown for the whole page. Finishing (last Next or the timer) hands score, wrong and missed counts with the quiz
 * context to ResultActivity.
 */
public class QuizQuestionsActivity extends AppCompatActivity implements View.OnClickListener {

    /** Filled (and shuffled) by QuestionsResponseHandler; each correctAnswer is the text of the right option. */
    public List<McqsPost> questions = new ArrayList<>();
    /** Set by QuestionsResponseHandler while it parses a post. */
    public String correctAnswer;
    public Dialog loadingDialog;
    public TextView timerText, titleText, countText, questionText;
    public TextView[] optionViews;
    public Button nextButton;
    public QuizTimer timer;
    public int current, correctCount, wrongCount;
    public boolean answered, finished;
    public String categoryName, categoryNumber, pageNumber, userType, quizStage, subCategoryName, position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getColor(R.color.colorPrimaryDark));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_questions);

        titleText = findViewById(R.id.tv_title);
        timerText = findViewById(R.id.tv_timer);
        countText = findViewById(R.id.tv_question_count);
        questionText = findViewById(R.id.tv_question);
        optionViews = new TextView[]{findViewById(R.id.tv_option_a), findViewById(R.id.tv_option_b),
                findViewById(R.id.tv_option_c), findViewById(R.id.tv_option_d), findViewById(R.id.tv_option_e)};
        nextButton = findViewById(R.id.btn_next_question);
        for (TextView option : optionViews) option.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // The same extras as the old design, forwarded to ResultActivity.
        categoryName = getIntent().getStringExtra("category_name");
        categoryNumber = getIntent().getStringExtra("category_no");
        pageNumber = getIntent().getStringExtra("page_no");
        userType = getIntent().getStringExtra("user_type");
        quizStage = getIntent().getStringExtra("stageOfQuiz");
        subCategoryName = getIntent().getStringExtra("sub_category_name");
        position = getIntent().getStringExtra("position");

        String name = "English".equals(categoryName) || "Political Science Mcqs".equals(categoryName)
                ? subCategoryName : categoryName;
        titleText.setText(quizStage == null ? name + " Quiz" : name + ": Quiz # " + quizStage);

        if (!NetworkUtils.isNetworkAvailable(this)) {
            new AlertDialog.Builder(this)
                    .setTitle("No Internet Connection")
                    .setMessage("The quiz needs an internet connection.")
                    .setCancelable(false)
                    .setPositiveButton("Wi-Fi Settings", new DialogButtonListener(this, 0))
                    .setNegativeButton("Exit", new DialogButtonListener(this, 1))
                    .show();
            return;
        }

        loadingDialog = new Dialog(this);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setContentView(R.layout.loader_dialoguebox);
        loadingDialog.show();

        String url = SiteAddress.get(this) + "/wp-json/wp/v2/posts?categories=" + categoryNumber + "&page=" + pageNumber;
        QuestionsResponseHandler handler = new QuestionsResponseHandler(this);
        PostsRequest request = new PostsRequest(this, url, handler, handler, 1);
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /** Shows the current question; the first call also starts the countdown. */
    public void populateQuestions() {
        if (timer == null) {
            timer = new QuizTimer(this);
            timer.start();
        }
        McqsPost question = questions.get(current);
        countText.setText("Question " + (current + 1) + " of " + questions.size());
        questionText.setText(Html.fromHtml(question.title, Html.FROM_HTML_MODE_COMPACT));
        String[] options = options(question);
        for (int i = 0; i < optionViews.length; i++) {
            TextView view = optionViews[i];
            boolean present = options[i] != null && !options[i].isEmpty();
            view.setVisibility(present ? View.VISIBLE : View.GONE);
            view.setText(present ? Html.fromHtml(options[i], Html.FROM_HTML_MODE_COMPACT) : "");
            view.setBackgroundResource(R.drawable.quiz_option_bg);
            view.setTextColor(getColor(R.color.contentTextColor));
        }
        answered = false;
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setText(current == questions.size() - 1 ? "Finish" : "Next");
    }

    private static String[] options(McqsPost q) {
        return new String[]{q.optionA, q.optionB, q.optionC, q.optionD, q.optionE};
    }

    @Override
    public void onClick(View v) {
        if (v == nextButton) {
            if (current < questions.size() - 1) {
                current++;
                populateQuestions();
            } else {
                finishQuiz();
            }
            return;
        }
        if (answered) return;
        McqsPost question = questions.get(current);
        String[] options = options(question);
        for (int i = 0; i < optionViews.length; i++) {
            if (v != optionViews[i]) continue;
            // One answer per question: the chosen option turns green or red, and on a wrong answer the right one green.
            answered = true;
            if (options[i] != null && options[i].equals(question.correctAnswer)) {
                correctCount++;
                mark(i, R.drawable.correct_text_view);
            } else {
                wrongCount++;
                mark(i, R.drawable.wrong_text_view);
                for (int j = 0; j < options.length; j++) {
                    if (options[j] != null && options[j].equals(question.correctAnswer)) mark(j, R.drawable.correct_text_view);
                }
            }
        }
    }

    private void mark(int option, int background) {
        optionViews[option].setBackgroundResource(background);
        optionViews[option].setTextColor(Color.WHITE);
    }

    /**
     * Ends the quiz once (last Next or the timer): score = right answers as a percentage of the page's questions,
     * wrong = answered wrongly, missed = not answered; ResultActivity gets them with the quiz context.
     */
    public void finishQuiz() {
        if (finished) return;
        finished = true;
        if (timer != null) timer.cancel();
        int total = questions.size();
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("category_name", categoryName);
        intent.putExtra("category_no", categoryNumber);
        intent.putExtra("page_no", pageNumber);
        intent.putExtra("score", total == 0 ? 0 : correctCount * 100 / total);
        intent.putExtra("wrong", wrongCount);
        intent.putExtra("missed", total - correctCount - wrongCount);
        intent.putExtra("user_type", userType);
        intent.putExtra("stageOfQuiz", quizStage);
        intent.putExtra("sub_category_name", subCategoryName);
        // As in the old design: "1" is kept, anything else is sent as "2".
        intent.putExtra("position", "1".equals(position) ? "1" : "2");
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
