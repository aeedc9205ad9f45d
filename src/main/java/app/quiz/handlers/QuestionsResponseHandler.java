/*
 * Turns a Volley string response, a JSON array of posts, into multiple-choice questions for the
 * quiz questions screen. For each post it takes the rendered title and content and splits the
 * plaintext field into options A to D plus an optional E. The answer is the text of the option
 * wrapped in strong tags. Each question is added to the activity's shared list, the list is
 * shuffled and the screen is refilled. The error listener only closes the loading dialog.
 */
package app.quiz.handlers;

import android.widget.Toast;

import com.welredex.quiz.Activities.QuizQuestionsActivity;

import java.util.Collections;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import models.McqsPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class QuestionsResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final QuizQuestionsActivity activity;

    public QuestionsResponseHandler(QuizQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.loadingDialog.dismiss();
        try {
            JSONArray obj = new JSONArray(response);
            for (int i = 0; i < obj.length(); i++) {
                JSONObject d = obj.getJSONObject(i);
                JSONObject object = d.getJSONObject("title");
                String title = object.getString("rendered");

                object = d.getJSONObject("content");
                String content = object.getString("rendered");

                String str = d.getString("plaintext");
                // plaintext must hold at least four non-empty lines, options A to D in order. With
                // fewer, nextToken throws NoSuchElementException, caught below like a
                // JSONException. Blank lines are skipped, not counted.
                StringTokenizer st = new StringTokenizer(str, "\n");

                // Tokens never contain "\n", so this replace changes nothing; a "\r" from "\r\n"
                // text would remain.
                String optionA = st.nextToken().replaceAll("\n", "");
                // Only the first "A." and the spaces after it are removed, so "A. U.S.A." becomes
                // "U.S.A.".
                optionA = optionA.replaceFirst("A\\.\\s*", "");


                String optionB = st.nextToken().replaceAll("\n", "");
                optionB = optionB.replaceFirst("B\\.\\s*", "");

                String optionC = st.nextToken().replaceAll("\n", "");
                optionC = optionC.replaceFirst("C\\.\\s*", "");

                String optionD = st.nextToken().replaceAll("\n", "");
                optionD = optionD.replaceFirst("D\\.\\s*", "");

                String optionE = "";
                // If the text contains "E. " but has no fifth line, nextToken throws and the outer
                // catch ends reading for this post and all later ones.
                if (str.contains("E. ")) {
                    optionE = st.nextToken().replaceAll("\n", "");
                    optionE = optionE.replaceFirst("E\\.\\s*", "");
                }

                try {
                    // The correct option is the one wrapped in <strong> tags; with none, there is
                    // none.
                    activity.correctAnswer = null;
                    if (optionA.contains("<strong>") || optionA.contains("</strong>")) {
                        optionA = optionA.replace("<strong>", "");
                        optionA = optionA.replace("</strong>", "");
                        // The answer is the tag-free option text, e.g. "<strong>Paris</strong>"
                        // becomes "Paris", not a letter.
                        activity.correctAnswer = optionA;

                    } else if (optionB.contains("<strong>") || optionB.contains("</strong>")) {
                        optionB = optionB.replace("<strong>", "");
                        optionB = optionB.replace("</strong>", "");
                        activity.correctAnswer = optionB;

                    } else if (optionC.contains("<strong>") || optionC.contains("</strong>")) {
                        optionC = optionC.replace("<strong>", "");
                        optionC = optionC.replace("</strong>", "");
                        activity.correctAnswer = optionC;

                    } else if (optionD.contains("<strong>") || optionD.contains("</strong>")) {
                        optionD = optionD.replace("<strong>", "");
                        optionD = optionD.replace("</strong>", "");
                        activity.correctAnswer = optionD;

                    } else if (optionE.contains("<strong>") || optionE.contains("</strong>")) {
                        optionE = optionE.replace("<strong>", "");
                        optionE = optionE.replace("</strong>", "");
                        activity.correctAnswer = optionE;

                    }

                    // Unlike the older screen's parser, questionText and explanation are not set
                    // here.
                    McqsPost questionModel = new McqsPost();
                    questionModel.title = title;
                    questionModel.optionA = optionA;
                    questionModel.optionB = optionB;
                    questionModel.optionC = optionC;
                    questionModel.optionD = optionD;

                    if (optionE.equals(""))
                        questionModel.optionE = "";
                    else
                        questionModel.optionE = optionE;

                    questionModel.correctAnswer = activity.correctAnswer;
                    questionModel.content = content;

                    activity.questions.add(questionModel);
                    // Shuffling and repopulating run once per post, so n posts refill the screen n
                    // times, and the final order shuffles the whole list, earlier entries
                    // included.
                    Collections.shuffle(activity.questions);
                    activity.populateQuestions();
                } catch (Exception e) {
                    // The toast shows the exception text, and parsing then goes on with the next
                    // post.
                    Toast.makeText(activity, "" + "Server Issue!!!" + e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException | NoSuchElementException e) {
            e.printStackTrace();
            Toast.makeText(activity, "" + "Something Issue!!!" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A network failure shows no message and adds nothing.
        activity.loadingDialog.dismiss();
    }
}
