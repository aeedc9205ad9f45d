/*
 * Rebuilds the question-page intent from a stored last-seen entry and starts it from the tapped
 * view's context.
 */
package itemclick;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welredex.quiz.Activities.McqsQuestionsActivity;

import app.mcqs.LastSeenAdapter;

/**
 * Tap on a last-seen row (id 1): reopens McqsQuestionsActivity at the stored page. pageData is the
 * stored entry split on commas: category name, category number, page number, sub category.
 */
public class LastSeenItemClickListener implements View.OnClickListener {
    public final LastSeenAdapter adapter;
    public final int id;
    /**
     * Must hold at least four elements; a shorter array makes onClick throw
     * ArrayIndexOutOfBoundsException.
     */
    public final String[] pageData;

    public LastSeenItemClickListener(LastSeenAdapter adapter, int id, String[] pageData) {
        this.adapter = adapter;
        this.id = id;
        this.pageData = pageData;
    }

    @Override
    public void onClick(View view) {
        // Taking the context from the tapped view lets the listener start the activity without a
        // stored Activity.
        Context context = view.getContext();
        Intent intent = new Intent(context, McqsQuestionsActivity.class);
        // All four extras are strings; e.g. entry "Physics,12,3,none" yields name Physics, number
        // "12", page "3" and sub category "none".
        intent.putExtra("category_name", pageData[0]);
        intent.putExtra("category_no", pageData[1]);
        intent.putExtra("page_no", pageData[2]);
        intent.putExtra("eng_sub_category", pageData[3]);
        context.startActivity(intent);
    }
}
