/*
 * Click handler for a question row's comment and share buttons, chosen by mode. Mode 0 decodes the
 * post id, stores it on the adapter and opens Comments with it as the "postID" extra. Any other
 * mode sends the decoded plain text of the post in a text/plain ACTION_SEND intent.
 */
package app.mcqs;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.welredex.quiz.Activities.Comments;

import models.McqsPost;

public final class PostActionListener implements View.OnClickListener {
  public final int mode;

  public final McqsQuestionsAdapter adapter;
  public final McqsPost item;

  public PostActionListener(McqsQuestionsAdapter mcqsQuestionsAdapter, McqsPost mcqsPost, int mode) {
    this.mode = mode;
    adapter = mcqsQuestionsAdapter;
    item = mcqsPost;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        // Open the comments of this post
        adapter.postId = Html.fromHtml(item.id, Html.FROM_HTML_MODE_COMPACT).toString();
        Context context = adapter.context;
        Intent intent = new Intent(context, Comments.class);
        intent.putExtra("postID", adapter.postId);
        // The adapter's context may not be an activity, and starting an activity from such a
        // context needs FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return;
      }
      default: {
        // Share the post text
        Html.fromHtml(item.title, Html.FROM_HTML_MODE_COMPACT).toString();
        Html.fromHtml(item.explanation, Html.FROM_HTML_MODE_COMPACT).toString();
        // Only plainText is shared, decoded first, so "<b>Q</b>" is sent as "Q".
        adapter.shareText = Html.fromHtml(item.plainText, Html.FROM_HTML_MODE_COMPACT).toString();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, adapter.shareText);
        intent.setType("text/plain");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
        return;
      }
    }
  }
}
