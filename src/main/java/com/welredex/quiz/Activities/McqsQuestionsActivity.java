/*
 * Shows one page of multiple-choice question posts for a category, fetched from a WordPress REST
 * posts endpoint into a RecyclerView. onCreate reads the category and page from the launching
 * intent, connects an McqsQuestionsAdapter to the items list, and calls loadPosts. loadPosts
 * queues a Volley request whose QuestionsLoadListener objects hold this activity. The navigation,
 * quiz and back-press listeners also receive this activity and pick their action by an integer
 * code. The quiz launchers forward the category and whatever page number is currently typed in the
 * page field.
 */
package com.welredex.quiz.Activities;

import network.SiteAddress;
import network.VolleySingleton;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bookmark.FavoritesDbHelper;
import com.welredex.quiz.R;

import ui.CommentOrQuizClickListener;
import androidx.appcompat.app.AppCompatActivity;

import app.quiz.handlers.LastSeenDialogListener;
import app.quiz.handlers.PageNavigationListener;
import handlers.PostsRequest;
import app.quiz.handlers.QuestionsLoadListener;

import app.mcqs.McqsQuestionsAdapter;

import java.util.ArrayList;

import prefs.AppPreferences;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import ads.BannerAdLoader;

public class McqsQuestionsActivity extends AppCompatActivity {

    public TextView titleView;
    public TextView totalPagesView;
    public ImageView btnPrevious;
    public ImageView btnNext;
    public ImageView quizOfThePage;
    public TextView submit;
    public EditText pageNoEditText;
    public int currentPage;
    public String selectedName;
    public Dialog loaderDialog;
    public RecyclerView recyclerView;
    public McqsQuestionsAdapter adapter;
    public ArrayList items;
    public String categoryName;
    public String categoryNo;
    public String pageNo;
    public String subCategoryName;
    /**
     * Sent unchanged as the position extra by both quiz launchers.
     */
    public String position = "2";
    public AppPreferences appPreferences;

    /**
     * Relies on loaderDialog having been created in onCreate; called before that, it would throw a
     * NullPointerException. Nothing is returned, because the request holds this activity and two
     * QuestionsLoadListener objects bound to it.
     */
    public final void loadPosts(String categoryNo, String pageNo) {

        loaderDialog.show();
        // Both arguments are appended exactly as given: categoryNo "5" and pageNo "3" give the
        // site address followed by /wp-json/wp/v2/posts?categories=5&page=3.
        String url_getmenue = SiteAddress.get(this) + "/wp-json/wp/v2/posts?categories=" + categoryNo + "&page=" + pageNo;
        Request<String> request = new PostsRequest(this, url_getmenue,
                new QuestionsLoadListener(this), new QuestionsLoadListener(this), 0);

        // Attach the retry policy before queuing the request
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The policy above uses an initial timeout of 0 with Volley's default retry count and
        // backoff multiplier; the queue may start the request as soon as it is added.
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are what
        // let setStatusBarColor take effect.
        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(getColor(R.color.colorPrimaryDark));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mcqs_questions);

        FrameLayout adFrame = (FrameLayout) findViewById(R.id.id_FrameLayout_adView);
        new BannerAdLoader(this, adFrame);

        loaderDialog = new Dialog(this);
        loaderDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loaderDialog.setContentView(R.layout.loader_dialoguebox);
        loaderDialog.show();

        // categoryName must not be null, because the title check below calls equals on it; pageNo
        // is both shown in the page field and used as the first page to load.
        categoryName = getIntent().getStringExtra("category_name");
        categoryNo = getIntent().getStringExtra("category_no");
        pageNo=getIntent().getStringExtra("page_no");
        subCategoryName=getIntent().getStringExtra("eng_sub_category");

        appPreferences = new AppPreferences(this);
        FavoritesDbHelper favoritesHelper = new FavoritesDbHelper(this, 1);

        btnPrevious=findViewById(R.id.btn_previous);
        btnNext=findViewById(R.id.btn_next);
        submit =findViewById(R.id.btn_go);
        pageNoEditText=findViewById(R.id.et_page_no);
        titleView=findViewById(R.id.tv_title);
        totalPagesView=findViewById(R.id.total_pages);
        quizOfThePage=findViewById(R.id.quiz_of_the_page);

        items = new ArrayList();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_mcqs_questions);
        // items was just created, so the cache size passed here is 0 and does not follow later
        // growth of the list.
        recyclerView.setItemViewCacheSize(items.size());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new McqsQuestionsAdapter();
        // The adapter is configured through public fields; adapter.items is the same list object
        // as this activity's items, so a change made through either is seen by both.
        adapter.context = this;
        adapter.items = items;
        adapter.favoriteStore = favoritesHelper;
        adapter.categoryName = categoryName;
        recyclerView.setAdapter(adapter);


        pageNoEditText.setText(pageNo);

        // Only these two exact names title the screen by subcategory; any other category titles by
        // itself, so Physics gives Physics MCQS.
        if(categoryName.equals("English") || categoryName.equals("Political Science Mcqs")){
           titleView.setText(subCategoryName+ " MCQS");
        }else {
            titleView.setText(categoryName + " MCQS");
        }

        loadPosts(categoryNo,pageNo);

        // The three navigation listeners differ only by code: 0 for the go button, 1 for next, 2
        // for previous.
        submit.setOnClickListener(new PageNavigationListener(this, 0));
        btnNext.setOnClickListener(new PageNavigationListener(this, 1));
        btnPrevious.setOnClickListener(new PageNavigationListener(this, 2));

        quizOfThePage.setOnClickListener(new CommentOrQuizClickListener(10, this));
    }

    public final void openQuizQuestions() {

        Intent intent = new Intent(getApplicationContext(), QuizQuestionsActivity.class);
        intent.putExtra("category_name", categoryName);
        intent.putExtra("category_no",categoryNo);
        intent.putExtra("sub_category_name",subCategoryName);
        // The page is read from the field at call time and trimmed, so a typed number that was
        // never loaded is still what gets sent. The subcategory goes out under sub_category_name,
        // not the eng_sub_category key read in onCreate.
        intent.putExtra("page_no", pageNoEditText.getText().toString().trim());
        intent.putExtra("user_type", "mcqs");
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Sends the same extras as openQuizQuestions but starts QuizQuestionsOldActivity, so any
     * change to one set of extras has to be repeated here by hand.
     */
    public final void openOldQuizQuestions() {

        Intent intent = new Intent(getApplicationContext(), QuizQuestionsOldActivity.class);
        intent.putExtra("category_name", categoryName);
        intent.putExtra("category_no",categoryNo);
        intent.putExtra("sub_category_name",subCategoryName);
        intent.putExtra("page_no", pageNoEditText.getText().toString().trim());
        intent.putExtra("user_type", "mcqs");
        intent.putExtra("position", position);
        startActivity(intent);
    }
    /**
     * super.onBackPressed is not called, so the screen stays open and the outcome is left to
     * LastSeenDialogListener: code 0 for Cancel, 1 for Save. Because setCancelable is false, the
     * dialog cannot be dismissed without choosing one of the two.
     */
    @Override
    public final void onBackPressed() {

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("Last Seen")
                .setMessage("Are you sure you want to store this page?")
                .setCancelable(false)
                .setNegativeButton("Cancel", new LastSeenDialogListener(this, 0))
                .setPositiveButton("Save", new LastSeenDialogListener(this, 1))
                .create();

        alertDialog.show();

        // The buttons are recoloured only after show(), because AlertDialog.getButton returns null
        // before the dialog has been shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.md_blue_grey_300));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.md_blue_grey_300));

    }
}
