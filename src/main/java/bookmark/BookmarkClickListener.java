package bookmark;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.welredex.quiz.R;

import app.mcqs.McqsQuestionViewHolder;
import app.mcqs.McqsQuestionsAdapter;
import models.McqsPost;

/**
 * Favourite button of an MCQ row (id 2): removes the MCQ from the favourites table if it is there, else stores it
 * (options keep their <strong> mark, which the favourites list bolds by), and sets the row's icon to match.
 */
public final class BookmarkClickListener implements View.OnClickListener {
    public final McqsQuestionsAdapter adapter;
    public final McqsPost item;
    public final McqsQuestionViewHolder holder;
    public final int id;

    public BookmarkClickListener(McqsQuestionsAdapter adapter, McqsPost item, McqsQuestionViewHolder holder, int id) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        SQLiteDatabase db = adapter.favoriteStore.getWritableDatabase();
        if (adapter.favoriteStore.isFavorite(item.id)) {
            db.delete("favorites", "id=?", new String[]{item.id});
            holder.favIcon.setImageResource(R.drawable.ic_fav);
        } else {
            ContentValues values = new ContentValues();
            values.put("id", item.id);
            values.put("question", item.title);
            values.put("option_a", item.optionA);
            values.put("option_b", item.optionB);
            values.put("option_c", item.optionC);
            values.put("option_d", item.optionD);
            values.put("post_view", item.views);
            values.put("author_name", "");
            values.put("category_name", adapter.categoryName);
            db.insert("favorites", null, values);
            holder.favIcon.setImageResource(R.drawable.ic_fav_green);
        }
    }
}
