/*
 * Runs after an interstitial ad closes and opens the MCQ list chosen before the ad appeared. The
 * selector i is fixed at construction and picks one switch branch. Every branch takes the same
 * steps in the same order: it drops the shown ad from InterstitialAds and requests a new one,
 * records the category id on the activity, writes the name, id and page into the supplied intent,
 * and starts it. The activity's selectedCategory field is the shared state, and it keeps the last
 * id chosen after the call returns.
 */
package app.quiz.handlers;

import android.content.Intent;

import ads.InterstitialAds;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Starts one category for ViewMcqsMainActivity from onAdDismissedFullScreenContent(). i chooses
 * among fixed categories, and anything outside 0 to 28 ends in Statistics. Like the click listeners, it reuses the intent it
 * was given, so its extras replace any earlier values stored under the same keys.
 */
public final class CategoryAdCloseAction extends FullScreenContentCallback {
    /**
     * This is a position in the switch table below, not a category id itself. For example, the
     * value 5 leads to id "52" and the name "Finance".
     */
    public final int i;
    /**
     * Receives the chosen id in selectedCategory and starts the intent. It is also the context
     * handed to InterstitialAds.loadInterstitial.
     */
    public final ViewMcqsMainActivity activity;
    /**
     * The intent's target is whatever its creator set. This class only adds extras to it and never
     * builds a new one.
     */
    public final Intent intent;

    /**
     * Parameters arrive in activity, intent, index order, which differs from the field order. All
     * three are stored as given with no null or range checks, so a null activity or intent fails
     * only when the ad is dismissed.
     */
    public CategoryAdCloseAction(ViewMcqsMainActivity viewMcqsMainActivity, Intent intent, int i) {
        this.i = i;
        this.activity = viewMcqsMainActivity;
        this.intent = intent;
    }

    /**
     * The Google Mobile Ads FullScreenContentCallback calls this once the user closes the
     * full-screen ad, so the list opens only after the ad has left the screen. Each branch returns
     * right after startActivity, so no two branches run for one call.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Local alias of the field, which every branch below uses to reach the activity.
        ViewMcqsMainActivity viewMcqsMainActivity = this.activity;
        // Branches differ only in the id string and the name. Indexes 0 to 28 map one to one onto
        // cases, so the number of cases fixes the valid range of i.
        switch (i) {
            case 0:
                // Clearing the static slot first means the dismissed ad is not shown again. While
                // the slot stays null, NavigationClickListener starts its screen directly instead
                // of showing an ad.
                InterstitialAds.interstitialAd = null;
                // Every branch makes the reload request, so each closed ad leads to exactly one
                // call here, made before the list activity starts.
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                // Indexes 0 to 3 repeat Every Day Science, Physics, Chemistry and Biology with the
                // same ids that McqsSubjectClickListener uses in its cases 5 to 7 and its default.
                // When one of these ids or names changes, change it in both files, or the two
                // routes open different lists.
                viewMcqsMainActivity.selectedCategory = "39";
                intent.putExtra("category_name", "Every Day Science");
                // The id is read back from selectedCategory into the intent, so the extra and the
                // activity field always hold the same string.
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                // Stored as the string "1", not an int, so a reader of page_no must use
                // getStringExtra; getIntExtra would find no int and return its default. Every
                // branch opens the first page.
                intent.putExtra("page_no", "1");
                // startActivity comes last, after all three extras are in place. The intent is
                // read at this call, so moving a putExtra below it would leave that extra out of
                // the started activity.
                viewMcqsMainActivity.startActivity(intent);
                // Returning instead of breaking ends the method, so nothing after the switch runs
                // for a matched case.
                return;
            case 1:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "46";
                intent.putExtra("category_name", "Physics");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 2:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "40";
                intent.putExtra("category_name", "Chemistry");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 3:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "41";
                intent.putExtra("category_name", "Biology");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            // Indexes from 4 upward do not appear in McqsSubjectClickListener. Their ids and names
            // exist only in this table.
            case 4:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                // Ids do not follow the index order: 147 here, then 52, 53 and 54 for the next
                // three indexes. Reordering or inserting a case changes which list every later
                // index opens, so the code that builds i must change with it.
                viewMcqsMainActivity.selectedCategory = "147";
                intent.putExtra("category_name", "Pedagogy");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 5:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "52";
                intent.putExtra("category_name", "Finance");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 6:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "53";
                intent.putExtra("category_name", "HRM");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 7:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "54";
                intent.putExtra("category_name", "Marketing");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 8:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "71";
                intent.putExtra("category_name", "Accounting");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 9:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "80";
                intent.putExtra("category_name", "Auditing");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            // Indexes 10 to 14 carry the engineering names, and their ids 111, 240, 285, 320 and
            // 304 are not sorted either. Look an index up by its case label, never by guessing
            // from neighbouring ids.
            case 10:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "111";
                intent.putExtra("category_name", "Electrical Engineering");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 11:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "240";
                intent.putExtra("category_name", "Civil Engineering");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 12:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "285";
                intent.putExtra("category_name", "Mechanical Engineering");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 13:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "320";
                intent.putExtra("category_name", "Chemical Engineering");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 14:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "304";
                intent.putExtra("category_name", "Software Engineering");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            // From here to index 25 the names are medical and dental subjects with ids in the 600
            // and 700 range. Index 15 sends 740, the largest id in the table.
            case 15:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "740";
                intent.putExtra("category_name", "Medical");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 16:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "687";
                // Name strings are passed exactly as written, so "MicroBiology", "BioChemistry"
                // and "OralAnatomy" reach the next activity without spaces. Editing them changes
                // what that activity receives under category_name.
                intent.putExtra("category_name", "MicroBiology");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 17:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "640";
                intent.putExtra("category_name", "BioChemistry");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 18:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "633";
                intent.putExtra("category_name", "OralAnatomy");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 19:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "623";
                intent.putExtra("category_name", "General Anatomy");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 20:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "708";
                intent.putExtra("category_name", "Oral Pathology and Medicine");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 21:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "666";
                intent.putExtra("category_name", "Oral Histology");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 22:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "692";
                intent.putExtra("category_name", "Pathology");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 23:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "677";
                intent.putExtra("category_name", "Dental");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 24:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "700";
                intent.putExtra("category_name", "Pharmacology");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 25:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "612";
                intent.putExtra("category_name", "Physiology");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            case 26:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "393";
                intent.putExtra("category_name", "Agriculture");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            // Index 27 sends id 79, index 9 sends 80 and the default sends 76. Ids this close are
            // easy to swap when editing, and a swap would open the wrong list under the right
            // name.
            case 27:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "79";
                intent.putExtra("category_name", "Economics");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            // This is the last listed case, so 28 is the highest value of i that reaches a named
            // branch.
            case 28:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                viewMcqsMainActivity.selectedCategory = "570";
                intent.putExtra("category_name", "Sociology");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
            // For example, i = 29, i = 30 or i = -1 all land here and set id "76".
            default:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(viewMcqsMainActivity);
                // Statistics appears only in this branch and has no index of its own. Changing the
                // default changes the result for every out-of-range i at once.
                viewMcqsMainActivity.selectedCategory = "76";
                intent.putExtra("category_name", "Statistics");
                intent.putExtra("category_no", viewMcqsMainActivity.selectedCategory);
                intent.putExtra("page_no", "1");
                viewMcqsMainActivity.startActivity(intent);
                return;
        }
    }
}
