/*
 * Click listener for two kinds of rows, chosen by the mode passed in. Mode 0 is a last seen delete
 * button: it asks for confirmation and passes the row position to ConfirmActionListener, which
 * does the deletion. Any other mode opens McqsQuestionsActivity for an English sub category. The
 * row position maps to a category number and a title, which are sent as string extras.
 */
package app.mcqs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welredex.quiz.Activities.McqsQuestionsActivity;

import app.quiz.handlers.DialogDismissListener;
import categories.EnglishSubCategoryAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class DeleteOrOpenListener implements View.OnClickListener {
  public final int mode;

  public final RecyclerView.Adapter target;
  public final int position;

  /**
   * The adapter must match the mode, because onClick casts target without a check.
   */
  public DeleteOrOpenListener(RecyclerView.Adapter adapter, int position, int mode) {
    this.mode = mode;
    target = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 expects a LastSeenAdapter and asks before deleting. Every other mode expects a
    // EnglishSubCategoryAdapter and opens an English sub category.
    switch (mode) {
      case 0: {
        // Ask before deleting a last seen page
        LastSeenAdapter adapter = (LastSeenAdapter) target;
        // Nothing is deleted here. Only the Delete button acts, passing this position and the
        // clicked view to ConfirmActionListener; Cancel goes to DialogDismissListener.
        new AlertDialog.Builder(view.getContext())
            .setTitle("Delete")
            .setMessage("Are you sure you want to delete this page?")
            .setCancelable(true)
            .setNegativeButton("Cancel", new DialogDismissListener(4))
            .setPositiveButton("Delete", new ConfirmActionListener(adapter, position, view))
            .show();
        return;
      }
      default: {
        // Open the questions of the chosen English sub category
        EnglishSubCategoryAdapter categories = (EnglishSubCategoryAdapter) target;
        Context context = categories.context;
        Intent intent = new Intent(context, McqsQuestionsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the adapter's context start the activity even when that
        // context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String categoryNo;
        String subCategory;
        // Row order maps to fixed category numbers. For example, position 3 sends category_no "96"
        // with the title "Fill in the Blanks".
        switch (position) {
          case 0:
            categoryNo = "44";
            subCategory = "All English";
            break;
          case 1:
            categoryNo = "86";
            subCategory = "Antonyms";
            break;
          case 2:
            categoryNo = "94";
            subCategory = "Synonyms";
            break;
          case 3:
            categoryNo = "96";
            subCategory = "Fill in the Blanks";
            break;
          case 4:
            categoryNo = "170";
            subCategory = "One Word Substitutes";
            break;
          case 5:
            categoryNo = "171";
            subCategory = "Idioms and Phrases";
            break;
          case 6:
            categoryNo = "172";
            subCategory = "Direct and Indirect Speech";
            break;
          case 7:
            categoryNo = "173";
            subCategory = "Active and Passive Voice";
            break;
          case 8:
            categoryNo = "174";
            subCategory = "Prepositions";
            break;
          case 9:
            categoryNo = "95";
            subCategory = "Related Pair of Words";
            break;
          // Position 10 and any other unmatched position, including a negative one, open the
          // spelling test.
          default:
            categoryNo = "783";
            subCategory = "Spelling Test";
            break;
        }
        intent.putExtra("category_name", "English");
        intent.putExtra("category_no", categoryNo);
        // Every sub category opens at page "1".
        intent.putExtra("page_no", "1");
        intent.putExtra("eng_sub_category", subCategory);
        context.startActivity(intent);
        return;
      }
    }
  }
}
