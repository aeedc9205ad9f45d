/*
 * Opens one subject listing from ViewMcqsMainActivity when its button is clicked, either at once
 * or behind an interstitial ad. onClick branches on i, and each branch makes the same choice. With
 * no ad object, or with the static InterstitialAds counter off a multiple of 3, it writes
 * selectedCategory, puts the name, number and page extras on the stored intent and starts it.
 * Otherwise it shows the shared ad and attaches a callback built from the same activity and
 * intent: a CategoryLaunchTask for cases 0 to 4, or CategoryMenuWiring.setMcqsAdCallback for the
 * rest. Either way the counter then rises by one.
 */
package app.quiz.handlers;

import android.content.Intent;
import android.view.View;

import ads.InterstitialAds;
import launch.CategoryMenuWiring;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;

/**
 * Click handler for one category button of ViewMcqsMainActivity. i picks the category, and any
 * value outside 0 to 7 falls through to Biology. The same intent object is filled and started on
 * each click, so putExtra replaces the previous click's values under the same keys instead of
 * adding to them.
 */
public final class McqsSubjectClickListener implements View.OnClickListener {
    /**
     * Read only by the switch in onClick, so the subject a listener opens is fixed when the
     * listener is built.
     */
    public final int i;
    /**
     * Used in three ways: its selectedCategory field is overwritten on each direct open, it starts
     * the intent, and it is the activity the ad is shown over.
     */
    public final ViewMcqsMainActivity activity;
    /**
     * Held by reference and handed unchanged to the ad callbacks, so the direct path and the ad
     * path both work on this one object.
     */
    public final Intent intent;

    /**
     * The arguments are stored without checks. A null activity or intent is not caught here; it
     * fails only when a click reaches the direct path and a field or method is used on it.
     */
    public McqsSubjectClickListener(ViewMcqsMainActivity viewMcqsMainActivity, Intent intent, int i) {
        this.i = i;
        this.activity = viewMcqsMainActivity;
        this.intent = intent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch reads the activity through this local, and nothing else is done with it.
        ViewMcqsMainActivity viewMcqsMainActivity = this.activity;
        // Each case repeats the same test and increment, so a change to the ad cadence or to the
        // extras has to be made in all nine branches.
        switch (i) {
            case 0:
                // The activity is started here unless an ad object exists and loadAttempts is a
                // multiple of 3. For example, with an ad present and the count starting at 0, the
                // clicks counted 0, 3 and 6 take the else branch, while those counted 1, 2, 4 and
                // 5 start the category at once. A null ad always starts the category here.
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    // selectedCategory is set first because category_no is read back from it. The
                    // id and page_no are sent as Strings, so the receiver has to read them as
                    // Strings.
                    viewMcqsMainActivity.selectedCategory = "109";
                    intent.putExtra("category_name", "Judiciary And Law");
                    intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    viewMcqsMainActivity.startActivity(intent);
                } else {
                    // On this path no extras are put and startActivity is not called by this
                    // method, and selectedCategory keeps whatever value the last direct open left
                    // there.
                    InterstitialAds.interstitialAd.show(viewMcqsMainActivity);
                    // The number given to CategoryLaunchTask is not the case index: cases 0 to 4
                    // pass 1, 2, 4, 5 and 6, each tied to its own case. The callback goes on the
                    // static field, read again here rather than from a saved local, so it lands on
                    // whatever ad the field holds at this moment.
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategoryLaunchTask(viewMcqsMainActivity, intent, 1));
                }
                // The count goes up on both branches, so the every-third rule counts clicks, not
                // ads shown. The counter is a static field that NavigationClickListener also reads
                // and increments.
                InterstitialAds.loadAttempts++;
                return;
            // From here on each case has the same shape as case 0; only the name, the category
            // number and the callback argument change.
            case 1:
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    viewMcqsMainActivity.selectedCategory = "742";
                    intent.putExtra("category_name", "Psychology");
                    intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    viewMcqsMainActivity.startActivity(intent);
                } else {
                    InterstitialAds.interstitialAd.show(viewMcqsMainActivity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategoryLaunchTask(viewMcqsMainActivity, intent, 2));
                }
                InterstitialAds.loadAttempts++;
                return;
            // Trace with an ad present: at counter 4, 4 % 3 is 1, so Pak Study opens directly with
            // "48" and the counter becomes 5. At counter 6 the ad shows instead,
            // CategoryLaunchTask gets 4 and the counter becomes 7.
            case 2:
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    viewMcqsMainActivity.selectedCategory = "48";
                    intent.putExtra("category_name", "Pak Study");
                    intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    viewMcqsMainActivity.startActivity(intent);
                } else {
                    InterstitialAds.interstitialAd.show(viewMcqsMainActivity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategoryLaunchTask(viewMcqsMainActivity, intent, 4));
                }
                InterstitialAds.loadAttempts++;
                return;
            case 3:
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    viewMcqsMainActivity.selectedCategory = "38";
                    intent.putExtra("category_name", "Islamic Study");
                    intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    viewMcqsMainActivity.startActivity(intent);
                } else {
                    InterstitialAds.interstitialAd.show(viewMcqsMainActivity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategoryLaunchTask(viewMcqsMainActivity, intent, 5));
                }
                InterstitialAds.loadAttempts++;
                return;
            // Case 4 is the last to build a CategoryLaunchTask, and its 6 follows the 1, 2, 4 and
            // 5 of the cases before it.
            case 4:
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    viewMcqsMainActivity.selectedCategory = "50";
                    intent.putExtra("category_name", "Computer");
                    intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    viewMcqsMainActivity.startActivity(intent);
                } else {
                    InterstitialAds.interstitialAd.show(viewMcqsMainActivity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategoryLaunchTask(viewMcqsMainActivity, intent, 6));
                }
                InterstitialAds.loadAttempts++;
                return;
            case 5:
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    viewMcqsMainActivity.selectedCategory = "39";
                    intent.putExtra("category_name", "Every Day Science");
                    intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    viewMcqsMainActivity.startActivity(intent);
                } else {
                    InterstitialAds.interstitialAd.show(viewMcqsMainActivity);
                    // From this case on, the branch goes through
                    // CategoryMenuWiring.setMcqsAdCallback with indexes 0 to 3 instead of a CategoryLaunchTask. Those indexes carry the same categories as
                    // cases 0 to 3 of CategoryAdCloseAction.
                    CategoryMenuWiring.setMcqsAdCallback(viewMcqsMainActivity, intent, 0, InterstitialAds.interstitialAd);
                }
                // If startActivity throws on the direct path, this increment is skipped and the
                // next click sees the same counter value.
                InterstitialAds.loadAttempts++;
                return;
            case 6:
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    viewMcqsMainActivity.selectedCategory = "46";
                    intent.putExtra("category_name", "Physics");
                    intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    viewMcqsMainActivity.startActivity(intent);
                } else {
                    InterstitialAds.interstitialAd.show(viewMcqsMainActivity);
                    // The setMcqsAdCallback index is the case number minus 5: case 6 passes 1,
                    // case 7 passes 2, and the default passes 3.
                    CategoryMenuWiring.setMcqsAdCallback(viewMcqsMainActivity, intent, 1, InterstitialAds.interstitialAd);
                }
                InterstitialAds.loadAttempts++;
                return;
            case 7:
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    viewMcqsMainActivity.selectedCategory = "40";
                    intent.putExtra("category_name", "Chemistry");
                    intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    viewMcqsMainActivity.startActivity(intent);
                } else {
                    InterstitialAds.interstitialAd.show(viewMcqsMainActivity);
                    CategoryMenuWiring.setMcqsAdCallback(viewMcqsMainActivity, intent, 2, InterstitialAds.interstitialAd);
                }
                InterstitialAds.loadAttempts++;
                return;
            // Negative values land here as well as values above 7. An unexpected i therefore still
            // opens Biology or arms the ad callback with index 3, rather than doing nothing.
            default:
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    viewMcqsMainActivity.selectedCategory = "41";
                    intent.putExtra("category_name", "Biology");
                    intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    viewMcqsMainActivity.startActivity(intent);
                } else {
                    InterstitialAds.interstitialAd.show(viewMcqsMainActivity);
                    CategoryMenuWiring.setMcqsAdCallback(viewMcqsMainActivity, intent, 3, InterstitialAds.interstitialAd);
                }
                InterstitialAds.loadAttempts++;
                return;
        }
    }
}
