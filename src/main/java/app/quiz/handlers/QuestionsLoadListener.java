/*
 * Handles the result of a posts request for McqsQuestionsActivity. Before parsing, it dismisses
 * the loader, clears selectedName and the item list, and scrolls to the top, so a failed or
 * out-of-range response leaves an empty list. An invalid-page error text shows a dialog; any other
 * response is parsed as a JSON array of posts. Each post becomes an McqsPost added to the
 * activity's items. The category count, when found, is turned into the page total shown after "/".
 */
package app.quiz.handlers;

import android.app.AlertDialog;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welredex.quiz.Activities.McqsQuestionsActivity;
import com.welredex.quiz.R;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import models.McqsPost;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the posts response: parses the JSON, rebuilds the question list and
 * updates the total page count.
 */
public final class QuestionsLoadListener implements Response.Listener<String>, Response.ErrorListener {

	public final McqsQuestionsActivity activity;

	public QuestionsLoadListener(McqsQuestionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String response) {
		// Every response first empties the list, so the old page is never shown next to the new
		// one.
		activity.loaderDialog.dismiss();
		activity.selectedName = null;
		activity.items.clear();
		activity.adapter.notifyDataSetChanged();
		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) activity.recyclerView.getLayoutManager();
		linearLayoutManager.scrollToPositionWithOffset(0, 0);
		// This is a substring test on the raw text before parsing, so the error body is never
		// parsed as a post array.
		if (response.contains("rest_post_invalid_page_number")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle("Page Not Found!");
			builder.setMessage("You have searched out of bound page.");
			builder.setCancelable(false);
			builder.setIcon(R.drawable.error);
			builder.setPositiveButton("Ok", new DialogDismissListener(1));
			builder.create().show();
		} else {
			try {
				JSONArray jSONArray = new JSONArray(response);
				for (int i = 0; i < jSONArray.length(); i++) {
					JSONObject jSONObject = jSONArray.getJSONObject(i);
					String string = jSONObject.getJSONObject("title").getString("rendered");
					String string2 = jSONObject.getString("id");
					String string3 = jSONObject.getString("comment_count");
					String string4 = jSONObject.getString("plaintext");
					String string5 = jSONObject.getString("post_views");
					// plaintext must hold at least four lines, which are options A to D in order.
					// Fewer lines throw ArrayIndexOutOfBoundsException, caught like a
					// JSONException.
					String str = string4.split("\n")[0];
					String str2 = string4.split("\n")[1];
					String str3 = string4.split("\n")[2];
					String str4 = string4.split("\n")[3];
					Log.e("Dev_A", str);
					Log.e("Dev_B", str2);
					Log.e("Dev_C", str3);
					Log.e("Dev_D", str4);
					String string6 = jSONObject.getString("link");
					String string7 = jSONObject.getString("explanation");
					Log.e("Dev_Explaination", string7);
					// Only the first category of each post is checked. When several posts match,
					// the last matching post's count is kept.
					JSONObject jSONObject2 = jSONObject.getJSONArray("categories_details").getJSONObject(0);
					if (jSONObject2.getString("id").equals(activity.categoryNo)) {
						activity.selectedName = jSONObject2.getString("count");
					}
					McqsPost post = new McqsPost();
					post.title = string;
					post.id = string2;
					post.plainText = string4;
					post.optionA = str;
					post.optionB = str2;
					post.optionC = str3;
					post.optionD = str4;
					post.views = string5;
					post.explanation = string7;
					post.link = string6;
					post.commentCount = string3;
					activity.items.add(post);
				}
				activity.adapter.notifyDataSetChanged();
			} catch (JSONException | ArrayIndexOutOfBoundsException e) {
				e.printStackTrace();
				Log.e("catch", "error " + e.toString());
			}
		}
		// selectedName stays null if no post's first category matched categoryNo or if the page
		// was invalid, and then the total is left as it was.
		if (activity.selectedName != null && !activity.selectedName.equals("")) {
			// The count rounded up to whole pages of 10 is the total, so a count of 95 shows "/10".
			// selectedName holds this page count afterwards.
			activity.selectedName = String.valueOf((Integer.parseInt(activity.selectedName) + 9) / 10);
			activity.totalPagesView.setText("/" + activity.selectedName);
		}
		Log.e("Response", response);
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// On a network error only the loader closes, and the list keeps whatever it held.
		this.activity.loaderDialog.dismiss();
	}
}
