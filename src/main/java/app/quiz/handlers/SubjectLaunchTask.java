/*
 * Maps a type code to one quiz category and opens it after an interstitial closes, filling the
 * intent with category_name, category_no and page_no. Every branch follows the same order: clear
 * InterstitialAds.interstitialAd, call loadInterstitial with the activity, set
 * activity.selectedCategory and copy it into category_no, then start the intent. Types 0 to 28
 * each have their own branch, and all other values open Economics. The activity and intent come
 * from the constructor and are the caller's own objects, so the extras written here land on that
 * caller's intent.
 */
package app.quiz.handlers;

import android.content.Intent;

import com.welredex.quiz.Activities.QuizCategoriesActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import ads.InterstitialAds;

// Runs once an interstitial is dismissed: drops the used ad, starts loading
// the next one and opens the category chosen by `type`.
public final class SubjectLaunchTask extends FullScreenContentCallback {

    /**
     * Fixed per instance. For example, 7 opens Finance, while 29 or any negative value reaches the
     * default branch.
     */
    public final int type;
    /**
     * Receives selectedCategory, is the context for the next ad load and starts the intent.
     */
    public final QuizCategoriesActivity activity;
    /**
     * Filled with three extras and started on each run. putExtra overwrites earlier values under
     * those keys, so an intent already carrying a category is retargeted, not given a second one.
     */
    public final Intent intent;

    public SubjectLaunchTask(QuizCategoriesActivity activity, Intent intent, int type) {
        this.type = type;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Only onAdDismissedFullScreenContent is overridden, and the other
        // FullScreenContentCallback methods do nothing by default, so the category opens when the
        // ad is closed and at no other ad event.
        switch (type) {
            case 0: {
                // A shown interstitial is single-use, so the shared field is cleared before a new
                // load is requested. Listeners that test it for null then navigate directly until
                // another ad is stored there.
                InterstitialAds.interstitialAd = null;
                // The load is started with this activity while it is still the current screen,
                // before startActivity moves to the category page.
                InterstitialAds.loadInterstitial(activity);
                // Set on the activity before the extras and then read back for category_no, so
                // both hold "38". The value is a string, as every category number in this class
                // is.
                activity.selectedCategory = "38";
                intent.putExtra("category_name", "Islamic Study");
                intent.putExtra("category_no", activity.selectedCategory);
                // page_no is "1" in every branch of this class.
                intent.putExtra("page_no", "1");
                // Started only after all three extras are in place, since the intent's extras are
                // taken when startActivity is called and later putExtra calls would not reach the
                // started page.
                activity.startActivity(intent);
                // The return ends the method after one start. Without it, control would fall into
                // case 1, clear and reload the ad again, switch selectedCategory to "50" and start
                // a second activity.
                return;
            }
            // Types 0 to 5 mirror QuizSubjectClickListener tiles 3 to 7 and its default branch,
            // Islamic Study through Biology. The category numbers there and here must stay in
            // step.
            case 1: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "50";
                intent.putExtra("category_name", "Computer");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 2: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "39";
                intent.putExtra("category_name", "Every Day Science");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 3: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "46";
                intent.putExtra("category_name", "Physics");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 4: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "40";
                intent.putExtra("category_name", "Chemistry");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 5: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "41";
                intent.putExtra("category_name", "Biology");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            // Types 6 onward have no matching branch in QuizSubjectClickListener. Cases follow the
            // type value, not the category number; for example, type 15 is 320 while type 16 is
            // 304. Renumbering a case changes which category every caller passing that type opens.
            case 6: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "147";
                intent.putExtra("category_name", "Pedagogy");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 7: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "52";
                intent.putExtra("category_name", "Finance");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 8: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "53";
                intent.putExtra("category_name", "HRM");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 9: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "54";
                intent.putExtra("category_name", "Marketing");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 10: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "71";
                intent.putExtra("category_name", "Accounting");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 11: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "80";
                intent.putExtra("category_name", "Auditing");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 12: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "111";
                intent.putExtra("category_name", "Electrical Engineering");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 13: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "240";
                intent.putExtra("category_name", "Civil Engineering");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 14: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "285";
                intent.putExtra("category_name", "Mechanical Engineering");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 15: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "320";
                intent.putExtra("category_name", "Chemical Engineering");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 16: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "304";
                intent.putExtra("category_name", "Software Engineering");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 17: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "740";
                intent.putExtra("category_name", "Medical");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 18: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                // Category names are sent exactly as written, spacing and letter case included,
                // for example "MicroBiology" and "BioChemistry".
                activity.selectedCategory = "687";
                intent.putExtra("category_name", "MicroBiology");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 19: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "640";
                intent.putExtra("category_name", "BioChemistry");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 20: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "633";
                intent.putExtra("category_name", "OralAnatomy");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 21: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "623";
                intent.putExtra("category_name", "General Anatomy");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 22: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "708";
                intent.putExtra("category_name", "Oral Pathology and Medicine");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 23: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "666";
                intent.putExtra("category_name", "Oral Histology");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 24: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "692";
                intent.putExtra("category_name", "Pathology");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 25: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "677";
                intent.putExtra("category_name", "Dental");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 26: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "700";
                intent.putExtra("category_name", "Pharmacology");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 27: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "612";
                intent.putExtra("category_name", "Physiology");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            case 28: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                // Type 28 is the highest listed case; 29 and above go to the default branch below.
                activity.selectedCategory = "393";
                intent.putExtra("category_name", "Agriculture");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                return;
            }
            // Catches every type outside 0 to 28. A value such as 29 or -1 opens Economics ("79")
            // instead of failing, so a wrong type shows up only as a wrong category. No return is
            // needed because this is the last branch.
            default: {
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                // After this runs, the activity's selectedCategory stays "79" until another branch
                // or tile tap replaces it.
                activity.selectedCategory = "79";
                intent.putExtra("category_name", "Economics");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
            }
        }
    }
}
