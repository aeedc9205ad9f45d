/*
 * Shows saved favorite MCQs, one row per FavoriteMcq, and lets the user delete them. Each bind
 * shows the question, the four options with the one wrapped in strong tags in bold, the category,
 * view count and author. It also gives the favorite icon a FavoriteClickListener. That listener's
 * confirm step uses dbHelper to delete the row from the favorites table and removes the entry from
 * the favorites list here, so the list and the database are shared with it.
 */
package app.mcqs;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bookmark.FavoritesDbHelper;
import com.welredex.quiz.R;

import java.util.ArrayList;
import java.util.List;

import models.FavoriteMcq;
import android.view.ViewGroup;
import android.widget.TextView;

public final class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy; delete confirmations remove entries from it, which
     * changes getItemCount.
     */
    public final List favorites;
    public final Context context;
    public final FavoritesDbHelper dbHelper;
    /**
     * Decoded text of the most recently bolded option for each letter; never cleared, so a value
     * may come from an earlier row.
     */
    public String boldAnswerA,boldAnswerB,boldAnswerC,boldAnswerD;

    public FavoriteAdapter(Context context, ArrayList favorites, FavoritesDbHelper dbHelper) {
        this.context = context;
        this.favorites = favorites;
        this.dbHelper = dbHelper;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates fav_mcqs_question_item and caches its views in the holder, so binding needs no
        // lookups.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fav_mcqs_question_item, parent, false);
        FavoriteViewHolder holder = new FavoriteViewHolder(view);
        holder.questionText = view.findViewById(R.id.tv_mcqs_question);
        holder.answerAText = view.findViewById(R.id.tv_mcqs_answerA);
        holder.answerBText = view.findViewById(R.id.tv_mcqs_answerB);
        holder.answerCText = view.findViewById(R.id.tv_mcqs_answerC);
        holder.answerDText = view.findViewById(R.id.tv_mcqs_answerD);
        holder.favoriteIcon = view.findViewById(R.id.favorite_icon);
        holder.categoryText = view.findViewById(R.id.id_txtCategory);
        holder.viewsText = view.findViewById(R.id.id_txtPostView);
        holder.authorText = view.findViewById(R.id.id_txtAutorName);
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteViewHolder viewHolder = (FavoriteViewHolder) holder;
        FavoriteMcq favorite = (FavoriteMcq) favorites.get(position);


        // toString on the Spanned result keeps only the text, so markup such as bold in the
        // question is not shown.
        viewHolder.questionText.setText(Html.fromHtml(favorite.question, Html.FROM_HTML_MODE_COMPACT).toString());

        String answerA = favorite.optionA;
        String answerB = favorite.optionB;
        String answerC = favorite.optionC;
        String answerD = favorite.optionD;


        // A recycled row may still show another favorite's bold answer: every option starts plain.
        TextView[] answerViews = {viewHolder.answerAText, viewHolder.answerBText, viewHolder.answerCText, viewHolder.answerDText};
        String[] answers = {answerA, answerB, answerC, answerD};
        // Typeface.create with NORMAL keeps the current family but drops bold, and the black color
        // undoes any contentTextColor left by a previous bind.
        for (int i = 0; i < answerViews.length; i++) {
            answerViews[i].setTypeface(Typeface.create(answerViews[i].getTypeface(), Typeface.NORMAL));
            answerViews[i].setTextColor(context.getColor(R.color.black));
            answerViews[i].setText(Html.fromHtml(answers[i], Html.FROM_HTML_MODE_COMPACT).toString());
        }
        // The answer wrapped in <strong> is the correct one and is shown in bold
        if (answerA.startsWith("<strong>") && answerA.endsWith("</strong>")) {
            // The checks run from A to D, and only the first option wrapped exactly in strong tags
            // is styled.
            boldAnswerA = Html.fromHtml(answerA, Html.FROM_HTML_MODE_COMPACT).toString();
            // Example: answerA "<strong>Paris</strong>" gives boldAnswerA "Paris", shown bold in
            // contentTextColor; "<strong>Paris</strong> city" fails endsWith and stays plain.
            viewHolder.answerAText.setTypeface(viewHolder.answerAText.getTypeface(), Typeface.BOLD);
            viewHolder.answerAText.setTextColor(context.getColor(R.color.contentTextColor));
            viewHolder.answerAText.setText(boldAnswerA);
            // These re-set the other options to the same text the loop already gave them.
            viewHolder.answerBText.setText(Html.fromHtml(answerB, Html.FROM_HTML_MODE_COMPACT).toString());
            viewHolder.answerCText.setText(Html.fromHtml(answerC, Html.FROM_HTML_MODE_COMPACT).toString());
            viewHolder.answerDText.setText(Html.fromHtml(answerD, Html.FROM_HTML_MODE_COMPACT).toString());

        } else if (answerB.startsWith("<strong>") && answerB.endsWith("</strong>")) {
            // Reached only when A is not wrapped, so if A and B both are, only A is bold. If no
            // option is wrapped, all four stay as the loop left them.
            boldAnswerB = Html.fromHtml(answerB, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.answerBText.setTypeface(viewHolder.answerBText.getTypeface(), Typeface.BOLD);
            viewHolder.answerBText.setTextColor(context.getColor(R.color.contentTextColor));
            viewHolder.answerBText.setText(boldAnswerB);
            viewHolder.answerAText.setText(Html.fromHtml(answerA, Html.FROM_HTML_MODE_COMPACT).toString());
            viewHolder.answerCText.setText(Html.fromHtml(answerC, Html.FROM_HTML_MODE_COMPACT).toString());
            viewHolder.answerDText.setText(Html.fromHtml(answerD, Html.FROM_HTML_MODE_COMPACT).toString());

        } else if (answerC.startsWith("<strong>") && answerC.endsWith("</strong>")) {
            boldAnswerC = Html.fromHtml(answerC, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.answerCText.setTypeface(viewHolder.answerCText.getTypeface(), Typeface.BOLD);
            viewHolder.answerCText.setTextColor(context.getColor(R.color.contentTextColor));
            viewHolder.answerCText.setText(boldAnswerC);
            viewHolder.answerAText.setText(Html.fromHtml(answerA, Html.FROM_HTML_MODE_COMPACT).toString());
            viewHolder.answerBText.setText(Html.fromHtml(answerB, Html.FROM_HTML_MODE_COMPACT).toString());
            viewHolder.answerDText.setText(Html.fromHtml(answerD, Html.FROM_HTML_MODE_COMPACT).toString());

        } else if (answerD.startsWith("<strong>") && answerD.endsWith("</strong>")) {
            boldAnswerD = Html.fromHtml(answerD, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.answerDText.setTypeface(viewHolder.answerDText.getTypeface(), Typeface.BOLD);
            viewHolder.answerDText.setTextColor(context.getColor(R.color.contentTextColor));
            viewHolder.answerDText.setText(boldAnswerD);
            viewHolder.answerAText.setText(Html.fromHtml(answerA, Html.FROM_HTML_MODE_COMPACT).toString());
            viewHolder.answerBText.setText(Html.fromHtml(answerB, Html.FROM_HTML_MODE_COMPACT).toString());
            viewHolder.answerCText.setText(Html.fromHtml(answerC, Html.FROM_HTML_MODE_COMPACT).toString());

        }


        // Category, views and author are plain strings; e.g. postView 15 shows "Total Views: 15".
        viewHolder.categoryText.setText(favorite.categoryName);
        String viewText = "Total Views: " + favorite.postView;
        viewHolder.viewsText.setText(viewText);
        viewHolder.authorText.setText(favorite.authorName);

        // A new listener per bind captures the favorite, the holder and the bind-time position;
        // the deletion itself uses the holder's current position.
        viewHolder.favoriteIcon.setOnClickListener(new FavoriteClickListener(this, favorite, viewHolder, position));
    }

    @Override
    public int getItemCount() {
        // Matches the list size, which drops by one after each confirmed delete.
        return favorites.size();
    }
}
