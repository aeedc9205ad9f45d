package app.mcqs;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.welredex.quiz.Activities.Comments;

import models.McqsPost;

/**
 * Mode 0 opens the comments for the post. Any other mode shares its text.
 */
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
        adapter.postId = Html.fromHtml(item.id, 63).toString();
        Context context = adapter.context;
        Intent intent = new Intent(context, Comments.class);
        intent.putExtra("postID", adapter.postId);
        intent.setFlags(268435456);
        context.startActivity(intent);
        return;
      }
      default: {
        // Share the post text
        Html.fromHtml(item.title, 63).toString();
        Html.fromHtml(item.explanation, 63).toString();
        // Only shareText is sent, as a plain string with its HTML tags removed.
        adapter.shareText = Html.fromHtml(item.plainText, 63).toString();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", adapter.shareText);
        intent.setType("text/plain");
        intent.setFlags(268435456);
        adapter.context.startActivity(intent);
        return;
      }
    }
  }
}
