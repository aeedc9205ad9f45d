/*
 * Opens one MCQ category from the main category screen, deciding on each tap whether to show the
 * shared interstitial ad first or to start the category at once. onClick calls openCategory, whose
 * switch on caseIndex takes one of two paths. It either fills the shared Intent with a category
 * name, number and first page and starts it, or shows InterstitialAds.interstitialAd and hands the
 * activity, the same Intent and a per-case number to a callback setup. Direct opens also store the
 * number in the activity's selectedCategory. The choice rests on two static values, the ad
 * reference and the counter, which every listener reads and most branches advance.
 */
package app.quiz.handlers;

import android.content.Intent;
import android.view.View;

import launch.CategoryMenuWiring;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import ads.InterstitialAds;

/**
 * Handles a click on one category entry. The field caseIndex picks the category. All instances
 * share the static counter InterstitialAds.loadAttempts, so clicks on different categories advance
 * one common count.
 */
public final class McqsCategoryClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a listener always takes the same branch; for example 22 always
     * means World Current Affairs and 40 the default English Literature branch.
     */
    public final int caseIndex;
    /**
     * Used as the context that starts the intent, as the host the ad is shown on, and as the owner
     * of selectedCategory, which only direct opens write.
     */
    public final ViewMcqsMainActivity activity;
    /**
     * This class never sets the intent's target; it only writes string extras under category_name,
     * category_no and page_no.
     */
    public final Intent intent;

    /**
     * The activity and the intent are kept for the listener's lifetime. The same Intent instance
     * is changed and started on every click.
     */
    public McqsCategoryClickListener(ViewMcqsMainActivity activity, Intent intent, int caseIndex) {
        // No argument is checked here; a null activity or intent first fails when a click
        // dereferences it.
        this.caseIndex = caseIndex;
        this.activity = activity;
        // The reference is stored, not copied, so extras added by one click remain on the object
        // for every later click and for any other holder of the same Intent.
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not used; the category depends only on caseIndex.
        openCategory();
    }
/**
 * caseIndex 0 to 28 selects a named case. Any other value, including a negative one, falls to the
 * default branch.
 */
private void openCategory() {
    // The ad reference is read once here for the null check in every branch.
    InterstitialAd interstitialAd = InterstitialAds.interstitialAd;

    // Every third click shows the interstitial ad before opening the category
    switch (caseIndex) {
        // Cases 0 and 11 never read or advance loadAttempts. They open their category directly
        // whatever the counter holds.
        case 0:
            // Case 0: General Knowledge
            activity.selectedCategory = "1";
            // putExtra replaces earlier values under the same key. Because the intent is reused,
            // each direct open overwrites what a previous click left on it.
            intent.putExtra("category_name", "General Knowledge");
            // selectedCategory is assigned first, so "category_no" always equals the activity's
            // field at the moment of opening.
            intent.putExtra("category_no", activity.selectedCategory);
            // Every direct open starts at page "1".
            intent.putExtra("page_no", "1");
            // The intent is started at once with no ad check, even when an ad is loaded and the
            // count is a multiple of 3.
            activity.startActivity(intent);
            // Case 0 leaves the counter alone: from count 1, a General Knowledge tap keeps it at
            // 1, so the next counting tap still goes direct.
            break;

        // The && checks the ad reference first; when it is null the counter is not even tested and
        // the else branch runs.
        case 1:
            // Case 1: Pedagogy
            if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
                // The ad branch sets no category extras and no selectedCategory. The intent leaves
                // with whatever extras an earlier direct open put on it, or none on the first
                // click.
                interstitialAd.show(activity);
                // The int passed with the intent differs per case. It is 4 for case 1 and rises by
                // one per ad-enabled case in switch order, skipping cases 0, 11 and 22: 4–13 for
                // cases 1–10, 14–23 for cases 12–21, 24–29 for cases 23–28.
                CategoryMenuWiring.setMcqsAdCallback(activity, intent, 4, InterstitialAds.interstitialAd);
                // Both branches advance the counter, so the ad branch is taken only when the count
                // is a multiple of 3. Counts 0, 1, 2, 3 give ad, direct, direct, ad.
                InterstitialAds.loadAttempts++;
            } else {
                // Only direct opens write selectedCategory, so after an ad tap the activity still
                // holds the last directly opened number, such as "52" after a Finance open.
                activity.selectedCategory = "147";
                intent.putExtra("category_name", "Pedagogy");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                // This increment also runs when the ad reference is null. A null ad still uses up
                // a counter step, so an ad that becomes non-null later waits for the next multiple
                // of 3.
                InterstitialAds.loadAttempts++;
            }
            // Every case ends in break; removing one would let a tap fall into the next case and
            // run a second branch, advancing the counter twice.
            break;

        case 2:
            // Case 2: Finance
            if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
                // Shows the ad through the local reference that passed the null check, with this
                // activity as the host.
                interstitialAd.show(activity);
                // The static field is read again here rather than the local copy; both are the
                // same object unless the field changed after openCategory began.
                CategoryMenuWiring.setMcqsAdCallback(activity, intent, 5, InterstitialAds.interstitialAd);
                // No ad branch in this method calls startActivity, so the category is not opened
                // here on this path.
                InterstitialAds.loadAttempts++;
            } else {
                // Category numbers are String literals, so category_no always goes out as a String
                // extra and never as an int.
                activity.selectedCategory = "52";
                intent.putExtra("category_name", "Finance");
                intent.putExtra("category_no", activity.selectedCategory);
                // page_no is the String "1" as well, not the int 1.
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                InterstitialAds.loadAttempts++;
            }
            break;

        // Taps on different categories share one count. With an ad loaded and count 0, an HRM tap
        // shows the ad (1), a Finance tap opens "52" (2), and an HRM tap opens "53" (3). The next
        // tap anywhere shows the ad (4).
        case 3:
            // Case 3: HRM
            if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
                interstitialAd.show(activity);
                CategoryMenuWiring.setMcqsAdCallback(activity, intent, 6, InterstitialAds.interstitialAd);
                InterstitialAds.loadAttempts++;
            } else {
                activity.selectedCategory = "53";
                intent.putExtra("category_name", "HRM");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                InterstitialAds.loadAttempts++;
            }
            break;

        case 4:
            // Case 4: Marketing
            if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
                interstitialAd.show(activity);
                // If the last direct open was Finance, this callback receives the intent still
                // holding category_name "Finance" and category_no "52", not Marketing's values.
                CategoryMenuWiring.setMcqsAdCallback(activity, intent, 7, InterstitialAds.interstitialAd);
                InterstitialAds.loadAttempts++;
            } else {
                activity.selectedCategory = "54";
                intent.putExtra("category_name", "Marketing");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                InterstitialAds.loadAttempts++;
            }
            break;

    case 5:
        // Case 5: Accounting
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 8, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            // selectedCategory keeps "71" until the next direct open of any category, including
            // cases 0 and 11, overwrites it.
            activity.selectedCategory = "71";
            intent.putExtra("category_name", "Accounting");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;

    case 6:
        // Case 6: Auditing
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 9, InterstitialAds.interstitialAd);
            // In every ad branch the increment follows show and the callback setup, so the count
            // moves only after both calls return.
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "80";
            intent.putExtra("category_name", "Auditing");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;

    case 7:
        // Case 7: Electrical Engineering
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 10, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "111";
            intent.putExtra("category_name", "Electrical Engineering");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            // startActivity runs before the increment, so if it throws, this tap leaves the count
            // unchanged.
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;

    case 8:
        // Case 8: Civil Engineering
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            // For cases 1 to 10 the number is caseIndex + 3, so Civil Engineering, case 8, passes
            // 11.
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 11, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "240";
            intent.putExtra("category_name", "Civil Engineering");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;

    case 9:
        // Case 9: Mechanical Engineering
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 12, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "285";
            intent.putExtra("category_name", "Mechanical Engineering");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            // Only these three keys are ever written in this class, and a direct open rewrites all
            // three, so no category value from an earlier tap survives into this start.
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;

    case 10:
        // Case 10: Chemical Engineering
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 13, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "320";
            intent.putExtra("category_name", "Chemical Engineering");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;

    case 11:
        // Case 11: Pak Current Affairs
        activity.selectedCategory = "70";
        // Unlike most cases, this one sends no ad check and no counter update.
        intent.putExtra("category_name", "Pak Current Affairs");
        intent.putExtra("category_no", activity.selectedCategory);
        intent.putExtra("page_no", "1");
        // From count 2, a Pak Current Affairs tap keeps the count at 2, so the next tap on a
        // counting category still goes direct and only then reaches 3.
        activity.startActivity(intent);
        break;

            case 12:
                // Case 12: Software Engineering
                if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
                    interstitialAd.show(activity);
                    // From case 12 to 21 the number is caseIndex + 2, one lower than before
                    // because case 11 has no ad path: case 12 passes 14.
                    CategoryMenuWiring.setMcqsAdCallback(activity, intent, 14, InterstitialAds.interstitialAd);
                    InterstitialAds.loadAttempts++;
                } else {
                    activity.selectedCategory = "304";
                    intent.putExtra("category_name", "Software Engineering");
                    intent.putExtra("category_no", activity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    activity.startActivity(intent);
                    InterstitialAds.loadAttempts++;
                }
                break;

case 13:
        // Case 13: Medical
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 15, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "740";
            intent.putExtra("category_name", "Medical");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;

    case 14:
        // Case 14: Microbiology
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 16, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "687";
            // The category name goes out exactly as written here, including this mixed
            // capitalisation.
            intent.putExtra("category_name", "MicroBiology");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;
    case 15:
        // Case 15: Biochemistry
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 17, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "640";
            // Like case 14, BioChemistry is sent with an inner capital, not as spelled in the case
            // label.
            intent.putExtra("category_name", "BioChemistry");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;
    case 16:
        // Case 16: OralAnatomy
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 18, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "633";
            // OralAnatomy is sent with no space, while case 17 sends General Anatomy with one.
            intent.putExtra("category_name", "OralAnatomy");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;
    case 17:
        // Case 17: General Anatomy
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 19, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "623";
            intent.putExtra("category_name", "General Anatomy");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;
    case 18:
        // Case 18: Oral Pathology And Medicine
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 20, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "708";
            // The sent name uses a lowercase "and", unlike the case label above.
            intent.putExtra("category_name", "Oral Pathology and Medicine");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;
    case 19:
        // Case 19: Oral Histology
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 21, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "666";
            intent.putExtra("category_name", "Oral Histology");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;
    case 20:
        // Case 20: Pathology
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 22, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "692";
            intent.putExtra("category_name", "Pathology");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;
case 21:
        // Case 21: Dental
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            // Case 21 passes 23, the last number before case 22's separate callback path.
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 23, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "677";
            intent.putExtra("category_name", "Dental");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;
    case 22:
        // Case 22: World Current Affairs
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            // After showing, this path sets its callback directly on the static ad object with the
            // setter setFullScreenContentCallback, replacing any callback set through that setter
            // before.
            interstitialAd.show(activity);
            // Case 22 goes through CategoryLaunchTask with value 3 instead of the call with a
            // number that the other ad-enabled cases use.
            InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategoryLaunchTask(activity, intent, 3));
            InterstitialAds.loadAttempts++;
        } else {
            // Unlike case 11, this current-affairs entry counts on both branches, so its taps move
            // the ad cycle forward.
            activity.selectedCategory = "37";
            intent.putExtra("category_name", "World Current Affairs");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;

    case 23:
        // Case 23: Pharmacology
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            // From case 23 on the number is caseIndex + 1, since case 22 also has none: case 23
            // passes 24 and case 28 passes 29.
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 24, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "700";
            intent.putExtra("category_name", "Pharmacology");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;
case 24:
        // Case 24: Physiology
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 25, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "612";
            intent.putExtra("category_name", "Physiology");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;
case 25:
        // Case 25: Agriculture
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 26, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "393";
            intent.putExtra("category_name", "Agriculture");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            // With no ad loaded and count 6, an Agriculture tap opens "393" and moves the count to
            // 7, so an ad loaded just afterwards waits until count 9.
            InterstitialAds.loadAttempts++;
        }
        break;
case 26:
        // Case 26: Economics
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 27, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "79";
            intent.putExtra("category_name", "Economics");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;
case 27:
        // Case 27: Sociology
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 28, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "570";
            intent.putExtra("category_name", "Sociology");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;
case 28:
        // Case 28: Statistics
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            interstitialAd.show(activity);
            // Statistics is the last named case, and 29 is the highest number any ad path sends.
            CategoryMenuWiring.setMcqsAdCallback(activity, intent, 29, InterstitialAds.interstitialAd);
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "76";
            intent.putExtra("category_name", "Statistics");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        break;
    // Covers every caseIndex not listed above, not only one extra button.
    default:
        // Default: English Literature
        if (interstitialAd != null && (InterstitialAds.loadAttempts % 3 == 0)) {
            // A caseIndex of 29 or -1, for example, ends up here: it shows the ad at a multiple of
            // 3 and otherwise opens number "521".
            interstitialAd.show(activity);
            // The default branch passes 0 to CategoryLaunchTask. Together with 3 for case 22 and
            // 4–29 elsewhere, each ad path gets a distinct number.
            InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategoryLaunchTask(activity, intent, 0));
            // This path also advances the counter, so taps that fall to the default take part in
            // the ad cycle like the named cases.
            InterstitialAds.loadAttempts++;
        } else {
            activity.selectedCategory = "521";
            // This name is sent without a space, exactly as written.
            intent.putExtra("category_name", "EnglishLiterature");
            intent.putExtra("category_no", activity.selectedCategory);
            intent.putExtra("page_no", "1");
            activity.startActivity(intent);
            InterstitialAds.loadAttempts++;
        }
        // This break has no effect, as default is the last label.
        break;
    }
}
}
