/*
 * Shows the comments of one post as a list. onCreate reads the post id from the intent, shows a
 * loading dialog and binds a CommentAdapter to the comments list. It then queues a
 * CommentPostRequest for page 1 through VolleySingleton, with CommentsResponseListener instances
 * for the response and the error, and gives a third one to the swipe-to-refresh control.
 * parseComments rebuilds the list from a JSON response. The adapter holds the same list instance,
 * so every change is made to that list and followed by notifyDataSetChanged.
 */
package com.welredex.quiz.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welredex.quiz.R;

import ui.CommentOrQuizClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.handlers.CommentPostRequest;
import app.quiz.handlers.CommentsResponseListener;
import app.quiz.handlers.DialogDismissListener;

import app.mcqs.CommentAdapter;

import java.util.ArrayList;

import models.McqsPost;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.android.volley.DefaultRetryPolicy;

import network.SiteAddress;
import network.VolleySingleton;

public class Comments extends AppCompatActivity {

    /**
     * This is null when the "postID" extra is missing, and string concatenation then puts "null"
     * into the request URL.
     */
    public String postId;
    public RecyclerView recyclerView;
    public CommentAdapter commentsAdapter;
    public TextView noCommentsText;
    /**
     * This is a raw ArrayList that holds McqsPost items and is the same instance given to
     * adapter.comments.
     */
    public ArrayList comments;
    public Dialog loadingDialog;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * This page string is fixed at "1" and is used both in the URL and for adapter.page.
     */
    public final String page = "1";
    public int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar color only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getColor(R.color.colorPrimaryDark));

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_comments);

        this.noCommentsText = this.findViewById(R.id.id_txt_no_comments);

        this.postId = this.getIntent().getStringExtra("postID");


        //for commenting
        FloatingActionButton fabComment = findViewById(R.id.id_comment_fab);
        fabComment.setOnClickListener(new CommentOrQuizClickListener(8, this));



        this.loadingDialog = new Dialog(this);
        this.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.loadingDialog.setContentView(R.layout.loader_dialoguebox);
        this.loadingDialog.show();

        // The list must exist before the adapter receives it, because the adapter keeps this
        // reference rather than a copy.
        this.comments = new ArrayList<>();
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view_comments);

        getApplicationContext();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(mLayoutManager);
        this.recyclerView.setHasFixedSize(true);

        CommentAdapter adapter = new CommentAdapter();
        adapter.page = "1";
        adapter.context = this;
        adapter.comments = this.comments;
        this.commentsAdapter = adapter;

        this.recyclerView.setAdapter(this.commentsAdapter);

        this.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // For a postId of "42", this gives the site address followed by
        // /wp-json/wp/v2/comments?post=42&page=1, the WordPress REST comments endpoint.
        String url = SiteAddress.get(this) + "/wp-json/wp/v2/comments?post=" + postId + "&page=" + this.page;

        CommentPostRequest req = new CommentPostRequest(
                0, url, new CommentsResponseListener(this, 1),
                new CommentsResponseListener(this, 2), 1);

        // This sets an initial timeout of 0 ms with Volley's default retry count and backoff
        // multiplier.
        req.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        VolleySingleton.getInstance(this).addToRequestQueue(req);


        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        this.swipeRefresh.setColorSchemeColors(this.getColor(R.color.colorPrimary));
        this.swipeRefresh.setOnRefreshListener(new CommentsResponseListener(this, 0));
    }


    /**
     * The list is cleared and the adapter notified first, so old rows disappear even when the
     * response is an error page or an empty array.
     */
    public void parseComments(String response) {
        this.comments.clear();
        this.commentsAdapter.notifyDataSetChanged();

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Jump back to the top of the list
        layoutManager.scrollToPositionWithOffset(0, 0);


        // WordPress answers with the error code rest_post_invalid_page_number for a page past the
        // last one. It is matched as a substring before any JSON parsing, so the list stays empty
        // and only the alert is shown.
        if (response.contains("rest_post_invalid_page_number")) {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

            alertDialog.setTitle("Page Not Found!");

            alertDialog.setMessage("You have searched out of bound page.");

            alertDialog.setCancelable(false);
            alertDialog.setIcon(R.drawable.error);

            alertDialog.setPositiveButton("Ok", new DialogDismissListener(0));

            alertDialog.create().show();
        } else {

            try {

                JSONArray jsonArray = new JSONArray(response);
                // An empty array hides the list and shows the no-comments text; any other array
                // reverses both.
                if (jsonArray.length() == 0) {
                    this.noCommentsText.setVisibility(View.VISIBLE);
                    this.recyclerView.setVisibility(View.GONE);
                } else {
                    this.noCommentsText.setVisibility(View.GONE);
                    this.recyclerView.setVisibility(View.VISIBLE);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject mcq = jsonArray.getJSONObject(i);

                        String comment_id = mcq.getString("id");


                        String date = mcq.getString("date");

                        String author = mcq.getString("author_name");

                        JSONObject content = mcq.getJSONObject("content");
                        String renderedContent = content.getString("rendered");
                        // replaceAll treats this as a regex, but it has no regex metacharacters,
                        // so only that exact tag is removed, wherever it occurs.
                        String imgTagStr = "<img src=\"\" style=\"float:right;\" align=\"right\" />";
                        renderedContent = renderedContent.replaceAll(imgTagStr, "");
                        // In the regex, \/ matches a plain slash, so this matches the paragraph
                        // marker ending in </p>. Only the text before its first occurrence is
                        // kept, and when the marker is absent parts[0] is the whole content.
                        String moreMarker = "<p><!--more Read More Details about this Mcq--><\\/p>";
                        String[] parts = renderedContent.split(moreMarker);
                        renderedContent = parts[0];

                        McqsPost commentList = new McqsPost();
                        commentList.id = comment_id;
                        commentList.author = author;
                        commentList.date = date;
                        commentList.content = renderedContent;

                        this.comments.add(commentList);
                        // The adapter is notified after every single item, so each added comment
                        // triggers a full list refresh.
                        this.commentsAdapter.notifyDataSetChanged();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("catch", "error " + e.toString());
            }
        }


    }


}
