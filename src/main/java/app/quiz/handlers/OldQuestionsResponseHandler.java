/*
 * Turns a Volley string response, a JSON array of posts, into multiple-choice questions for the
 * older quiz screen, then pads the list to ten and fills the screen. Each post's title and content
 * come from their "rendered" fields. Its options come from the line-split "plaintext" field, and
 * the option wrapped in strong tags gives the answer as a letter from a to e. The activity
 * supplies the loading dialog, the layout, the shared question list and populateQuestions. The
 * same object is the error listener, which only closes the dialog and logs.
 */
package app.quiz.handlers;

import android.util.Log;
import android.view.View;

import com.welredex.quiz.Activities.QuizQuestionsOldActivity;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import models.McqsPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OldQuestionsResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final QuizQuestionsOldActivity activity;

    public OldQuestionsResponseHandler(QuizQuestionsOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // The dialog closes and the layout is shown before any parsing, so a malformed response
        // still leaves a visible layout with nothing new filled in.
        activity.loadingDialog.dismiss();
        activity.quizMainLayout.setVisibility(View.VISIBLE);
        try {
            JSONArray obj = new JSONArray(response);
            for (int i = 0; i < obj.length(); i++) {
                JSONObject d = obj.getJSONObject(i);
                JSONObject object = d.getJSONObject("title");
                String title = object.getString("rendered");

                object = d.getJSONObject("content");
                String content = object.getString("rendered");

                String str = d.getString("plaintext");
                // Needs at least four non-empty lines, options A to D in order. Fewer makes
                // nextToken throw NoSuchElementException, caught below like a JSONException. A
                // fifth line is read only when "E. " occurs anywhere in plaintext.
                StringTokenizer st = new StringTokenizer(str, "\n");

                // The tokenizer already split on "\n", so this replace never matches; a "\r" from
                // "\r\n" text stays at the end of the option.
                String optionA = st.nextToken().replaceAll("\n", "");
                optionA = optionA.replaceFirst("A\\.\\s*", "");


                String optionB = st.nextToken().replaceAll("\n", "");
                optionB = optionB.replaceFirst("B\\.\\s*", "");

                String optionC = st.nextToken().replaceAll("\n", "");
                optionC = optionC.replaceFirst("C\\.\\s*", "");

                String optionD = st.nextToken().replaceAll("\n", "");
                optionD = optionD.replaceFirst("D\\.\\s*", "");

                // With no E line, optionE stays empty, and that empty string goes into both
                // optionE and the explanation.
                String optionE = "";
                if (str.contains("E. ")) {
                    optionE = st.nextToken().replaceAll("\n", "");
                    optionE = optionE.replaceFirst("E\\.\\s*", "");
                }

                try {
                    // Checks run from A to E and stop at the first tagged option; only that option
                    // has its tags removed, and a post with no tags keeps correct_ans null.
                    String correct_ans = null;
                    // The correct option is the one wrapped in <strong> tags.
                    if (optionA.contains("<strong>") || optionA.contains("</strong>")) {
                        optionA = optionA.replace("<strong>", "");
                        optionA = optionA.replace("</strong>", "");
                        correct_ans = "a";

                    } else if (optionB.contains("<strong>") || optionB.contains("</strong>")) {
                        optionB = optionB.replace("<strong>", "");
                        optionB = optionB.replace("</strong>", "");
                        correct_ans = "b";

                    } else if (optionC.contains("<strong>") || optionC.contains("</strong>")) {
                        optionC = optionC.replace("<strong>", "");
                        optionC = optionC.replace("</strong>", "");
                        correct_ans = "c";

                    } else if (optionD.contains("<strong>") || optionD.contains("</strong>")) {
                        optionD = optionD.replace("<strong>", "");
                        optionD = optionD.replace("</strong>", "");
                        correct_ans = "d";

                    } else if (optionE.contains("<strong>") || optionE.contains("</strong>")) {
                        optionE = optionE.replace("<strong>", "");
                        optionE = optionE.replace("</strong>", "");
                        correct_ans = "e";

                    }

                    Log.e("jordan_response", "\noption A: " + optionA +
                            "\noption B: " + optionB +
                            "\noption c: " + optionC +
                            "\noption D: " + optionD +
                            "\nAnswer: " + correct_ans);

                    // The title is stored twice, as title and questionText, optionE doubles as the
                    // explanation, and correctAnswer holds a letter rather than option text.
                    McqsPost postItem = new McqsPost();
                    postItem.title = title;
                    postItem.optionA = optionA;
                    postItem.optionB = optionB;
                    postItem.optionC = optionC;
                    postItem.optionD = optionD;
                    if (optionE.equals("")) postItem.optionE = "";
                    else postItem.optionE = optionE;
                    postItem.correctAnswer = correct_ans;
                    postItem.content = content;
                    postItem.questionText = title;
                    postItem.explanation = optionE;

                    // Any exception while building the item goes to the empty catch below, so that
                    // post is dropped and the loop moves to the next one.
                    activity.questions.add(postItem);

                } catch (Exception ignored) {
                }
            }
            // Runs once after all elements are read. A JSONException on any element ends the
            // reading and skips this fill as well.
            // A page with fewer than ten posts fills the spare blocks with blanks and hides them.
            int count = activity.questions.size();
            // count is read before padding and includes entries the list already held; with 7,
            // three blanks fill indexes 7 to 9 and children 7, 8 and 9 are hidden. With ten or
            // more, nothing is added or hidden.
            while (activity.questions.size() < 10) {
                McqsPost blank = new McqsPost();
                // Blanks set only the question text and options A to D; their other fields keep
                // McqsPost's defaults.
                blank.questionText = blank.optionA = blank.optionB = blank.optionC = blank.optionD = "";
                activity.questions.add(blank);
            }
            activity.populateQuestions();
            // Runs after populateQuestions and relies on the layout's first ten children being the
            // question blocks, in list order.
            for (int k = count; k < 10; k++) activity.quizMainLayout.getChildAt(k).setVisibility(View.GONE);
        } catch (JSONException | NoSuchElementException e) {
            e.printStackTrace();
            Log.e("catch", "error " + e.toString());
        }
        // The raw response is logged after a successful parse and after a caught parse failure
        // alike.
        Log.e("jordan_response", response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A network failure adds no questions and leaves the layout as it was.
        activity.loadingDialog.dismiss();
        Log.e("Response", error.toString());
    }
}
