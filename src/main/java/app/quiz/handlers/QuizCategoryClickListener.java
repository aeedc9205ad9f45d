/*
 * Opens a quiz category from QuizCategoriesActivity when a tile is clicked, either directly or
 * after an interstitial ad. onClick switches on categoryIndex, and each case reads the static ad
 * from InterstitialAds. If an ad is loaded and the static counter is a multiple of 3, the case
 * shows the ad over the activity and arms a full-screen callback, either a CategorySelectAction or
 * AdCallbacks.setCategoryCallback, with a number fixed for that case. Otherwise it writes
 * categoryNo on the activity, puts the name, number and page extras on launchIntent and starts it.
 * Both paths increment the counter before returning, and the class keeps no other state between
 * clicks.
 */
package app.quiz.handlers;

import android.content.Intent;
import android.view.View;

import launch.AdCallbacks;
import com.welredex.quiz.Activities.QuizCategoriesActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import ads.InterstitialAds;

/**
 * One listener instance serves one category tile, and categoryIndex picks its branch in onClick.
 * Every instance shares the ad cadence through the static fields of InterstitialAds, so clicks on
 * different tiles count toward the same every-third-click rule.
 */
public final class QuizCategoryClickListener implements View.OnClickListener {
    public final int categoryIndex;
    /**
     * Used in three ways: its categoryNo field is overwritten on each direct open, it starts
     * launchIntent, and it is the activity the ad is shown over. The listener holds this reference
     * for as long as the listener itself is kept.
     */
    public final QuizCategoriesActivity quizActivity;
    /**
     * The listener keeps this Intent for its whole lifetime and overwrites its extras on each
     * direct open. putExtra replaces existing keys, so values never pile up. If several listeners
     * are given the same Intent, they all write into the same extras.
     */
    public final Intent launchIntent;

    /**
     * The third argument is stored as categoryIndex and read only by the switch in onClick, so it
     * fixes the category for the listener's lifetime.
     */
    public QuizCategoryClickListener(QuizCategoriesActivity quizActivity, Intent launchIntent, int newCategoryIndex) {
        // Nothing is checked here. A null activity or intent is noticed only when a click reaches
        // the direct path, where a field is written on the activity and putExtra is called on the
        // intent.
        this.categoryIndex = newCategoryIndex;
        this.quizActivity = quizActivity;
        this.launchIntent = launchIntent;
    }

    // On every third click an interstitial ad is shown first and the category opens from its callback.
    @Override
    public final void onClick(View view) {
        // Each case carries three linked values: the display name, the category_no string and the
        // number handed to the ad callback. Editing one case means checking all three. The cases
        // are listed by index, and their category numbers are in no particular order.
        switch (this.categoryIndex) {
            // Every case is wrapped in braces to give it its own scope, which is what lets each
            // one declare a local named loadedAd. Without the braces the repeated declarations
            // would not compile.
            case 0: {
                // The null test and the show call both use this local, so they refer to the same
                // ad object even if the static field is replaced in between.
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    // The counter is static and shared by all listeners, not kept per category, so
                    // the cadence runs across every tile. At counter 0 the ad shows, at 1 and 2
                    // the category opens directly, and at 3 the ad shows again. The check sits
                    // inside the null test, so with no ad loaded every click takes the direct path
                    // whatever the counter says.
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        // This path returns without putting any extras, setting categoryNo or
                        // calling startActivity. Opening the category is left entirely to the
                        // callback set on the next line.
                        loadedAd.show(quizActivity);
                        // The callback goes on the static field, read again here, not on loadedAd.
                        // The two name the same ad only while nothing replaces
                        // InterstitialAds.interstitialAd between the null check and this line. The
                        // number passed differs from this case's index and is fixed per case, so
                        // moving a case means moving its number with it.
                        InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategorySelectAction(quizActivity, launchIntent, 5));
                        // The ad path counts as well. Without this the counter would stay on a
                        // multiple of 3, and every later click would try to show an ad again.
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                // categoryNo is written on the activity first, and the extra reads it back from
                // there, so after a direct open the field and the extra always hold the same
                // value. The field keeps the last directly opened category until another direct
                // open overwrites it. The ad path never touches it.
                quizActivity.categoryNo = "1";
                // The name and the number travel together. Changing one without the other makes
                // category_name and category_no disagree for this tile.
                launchIntent.putExtra("category_name", "General Knowledge");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                // Every category opens at page "1". All three extras are put as Strings, so they
                // have to be read with getStringExtra. getIntExtra on these keys returns its
                // default value instead.
                launchIntent.putExtra("page_no", "1");
                // The activity starts before the counter moves. If startActivity throws, for
                // example ActivityNotFoundException, the increment on the next line is skipped and
                // the cadence does not advance for this click.
                quizActivity.startActivity(launchIntent);
                // The direct path also counts, so every click moves the cadence on by one. A click
                // that lands on a multiple of 3 while no ad is loaded still uses up that slot. For
                // example, at counter 3 with no ad the category opens, the counter becomes 4, and
                // the next ad chance comes at 6, not 4.
                InterstitialAds.loadAttempts++;
                return;
            }
            // Case 1 starts the run that uses AdCallbacks. For cases 1 to 10 the number passed is
            // the index plus 5, so this case passes 6, case 4 passes 9 and case 10 passes 15.
            case 1: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        // From here on most cases pass the ad to AdCallbacks.setCategoryCallback
                        // along with the activity, the intent and a per-case number. Cases 11, 22,
                        // 27, 28 and the default instead attach a CategorySelectAction directly,
                        // as case 0 does. Both forms leave the opening of the category to the
                        // callback.
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 6, InterstitialAds.interstitialAd);
                        // The increment sits inside the inner if, before the return, and the
                        // direct path below has its own. Each click therefore passes through
                        // exactly one increment, unless a call before it throws.
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "147";
                launchIntent.putExtra("category_name", "Pedagogy");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Trace with an ad loaded: at counter 3 a click here shows the ad, passes 7 and leaves
            // the counter at 4. The next click, on this tile or any other, sees 4 % 3 = 1 and
            // opens its category directly.
            case 2: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 7, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "52";
                launchIntent.putExtra("category_name", "Finance");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Trace at counter 5 with an ad loaded: 5 % 3 is 2, so the inner test fails and
            // control falls out of both ifs. "53" and HRM are put on the intent, and the counter
            // becomes 6, which makes the following click an ad click.
            case 3: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 8, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "53";
                launchIntent.putExtra("category_name", "HRM");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // A loaded ad alone does not force the ad path. Counting from 0, this case opens
            // Marketing directly at counters 1, 2, 4 and 5, and reaches the ad only at 0, 3, 6 and
            // so on.
            case 4: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 9, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "54";
                launchIntent.putExtra("category_name", "Marketing");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Across all AdCallbacks calls in this class the numbers run from 6 to 29 with no
            // repeats, so the 10 here identifies this case alone among those calls.
            case 5: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 10, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "71";
                launchIntent.putExtra("category_name", "Accounting");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Only the number 11 crosses to the ad path in this class. The strings put below are
            // never passed to AdCallbacks here, so editing this case's name or categoryNo in the
            // direct branch leaves the ad branch's argument unchanged.
            case 6: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 11, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "80";
                launchIntent.putExtra("category_name", "Auditing");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Nothing in this class resets the counter. After a direct open here at counter 8, the
            // next click at 9 takes the ad path if an ad is loaded, and passes 12 when that click
            // is on this tile.
            case 7: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 12, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "111";
                launchIntent.putExtra("category_name", "Electrical Engineering");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Each direct open writes the same three keys again, so after this branch
            // category_name, category_no and page_no no longer hold the previous click's values.
            // Any other extra already on the intent is left as it was.
            case 8: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 13, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "240";
                launchIntent.putExtra("category_name", "Civil Engineering");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // On the ad path this case passes 14, its index plus 5. The intent's extras still hold
            // whatever the last direct open wrote, from this listener or from any other given the
            // same intent.
            case 9: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 14, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "285";
                launchIntent.putExtra("category_name", "Mechanical Engineering");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Last case of the index-plus-5 run: index 10 passes 15. Case 11 uses the other call
            // form, so the next AdCallbacks number, 16, comes at case 12.
            case 10: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 15, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "320";
                launchIntent.putExtra("category_name", "Chemical Engineering");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            case 11: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        // Like case 0, this case builds a CategorySelectAction itself rather than
                        // going through AdCallbacks. The same number 6 is also handed to
                        // AdCallbacks in case 1, through the other call form. When editing, keep
                        // each number with its own call form.
                        InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategorySelectAction(quizActivity, launchIntent, 6));
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                // The direct path of case 11 has the same form as its neighbours; only its ad
                // branch differs, so Pak Current Affairs opens the same way as the others when no
                // ad is due.
                quizActivity.categoryNo = "70";
                launchIntent.putExtra("category_name", "Pak Current Affairs");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // From here to case 21 the AdCallbacks number is the index plus 4, because case 11
            // took none: index 12 passes 16 and index 21 passes 25.
            case 12: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 16, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "304";
                launchIntent.putExtra("category_name", "Software Engineering");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Trace with no ad loaded at counter 12: the null test fails, so the counter test is
            // never reached. "740" and Medical go on the intent, and the counter becomes 13, so
            // the ad slot at 12 is used up.
            case 13: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 17, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "740";
                launchIntent.putExtra("category_name", "Medical");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // The number 18 is handed over with the static field read again, not loadedAd, so
            // AdCallbacks receives whatever ad the field holds when that line runs.
            case 14: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 18, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "687";
                launchIntent.putExtra("category_name", "MicroBiology");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // At counter 9 with an ad loaded this case shows the ad and passes 19. At counter 10
            // it instead writes "640" and opens BioChemistry, and the counter becomes 11.
            case 15: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 19, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "640";
                launchIntent.putExtra("category_name", "BioChemistry");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Case 16 passes 20. As in every case, the ad is shown before the callback is set, and
            // the counter is incremented only after both calls return.
            case 16: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 20, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                // On the direct open "633" becomes both the activity's categoryNo and the
                // category_no extra, since the extra is read back from the field.
                quizActivity.categoryNo = "633";
                launchIntent.putExtra("category_name", "OralAnatomy");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // If show or setCategoryCallback throws, the increment after them is skipped. The
            // counter then stays on its multiple of 3, and the next click takes the ad path again
            // if an ad is loaded.
            case 17: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 21, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "623";
                launchIntent.putExtra("category_name", "General Anatomy");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Index 18 passes 22, the index plus 4 of this run.
            case 18: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 22, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "708";
                launchIntent.putExtra("category_name", "Oral Pathology and Medicine");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Trace at counter 15 with an ad loaded: 15 % 3 is 0, so the ad shows and 23 is
            // passed. categoryNo on the activity keeps the value from the last direct open rather
            // than becoming "666".
            case 19: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 23, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "666";
                launchIntent.putExtra("category_name", "Oral Histology");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Case 20 passes 24. After a direct open here, quizActivity.categoryNo reads "692",
            // the same string the category_no extra was set from.
            case 20: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 24, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "692";
                launchIntent.putExtra("category_name", "Pathology");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Case 21 ends the index-plus-4 run with 25. The next case, 22, uses
            // CategorySelectAction.
            case 21: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 25, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "677";
                launchIntent.putExtra("category_name", "Dental");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Case 22 is the second case after 11 to build a CategorySelectAction directly, here
            // with 7. AdCallbacks numbering skips it and resumes at 26 in case 23.
            case 22: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategorySelectAction(quizActivity, launchIntent, 7));
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "37";
                launchIntent.putExtra("category_name", "World Current Affairs");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Cases 23 to 26 pass the index plus 3, since cases 11 and 22 took no AdCallbacks
            // number: index 23 passes 26, and index 26 passes 29, the highest used.
            case 23: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 26, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "700";
                launchIntent.putExtra("category_name", "Pharmacology");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // At counter 18 with an ad loaded this case shows the ad and passes 27. With the ad
            // null at that same counter it opens Physiology, and the counter still becomes 19.
            case 24: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 27, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "612";
                launchIntent.putExtra("category_name", "Physiology");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // The ad-path number depends only on the case, never on the counter, so this tile
            // passes 28 on every ad click it gets.
            case 25: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 28, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "393";
                launchIntent.putExtra("category_name", "Agriculture");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Case 26 is the last AdCallbacks case, with 29. The remaining cases and the default
            // all build CategorySelectAction directly.
            case 26: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        AdCallbacks.setCategoryCallback(quizActivity, launchIntent, 29, InterstitialAds.interstitialAd);
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "79";
                launchIntent.putExtra("category_name", "Economics");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            case 27: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        // The numbers 0, 1 and 2 here and in the default come after 5, 6 and 7,
                        // used by cases 0, 11 and 22. As a result, every CategorySelectAction
                        // built in this class gets a different number.
                        InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategorySelectAction(quizActivity, launchIntent, 0));
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "570";
                launchIntent.putExtra("category_name", "Sociology");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Passes 1, between case 27's 0 and the default's 2, so the three trailing branches
            // take consecutive numbers.
            case 28: {
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategorySelectAction(quizActivity, launchIntent, 1));
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                quizActivity.categoryNo = "76";
                launchIntent.putExtra("category_name", "Statistics");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                return;
            }
            // Any categoryIndex outside 0 to 28, negative values included, lands here and opens
            // EnglishLiterature. An out-of-range index therefore still opens a category rather
            // than doing nothing.
            default: {
                // The default repeats the same null and counter tests, so listeners with
                // out-of-range indexes share the every-third cadence with the numbered cases.
                InterstitialAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null) {
                    if (InterstitialAds.loadAttempts % 3 == 0) {
                        loadedAd.show(quizActivity);
                        InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategorySelectAction(quizActivity, launchIntent, 2));
                        InterstitialAds.loadAttempts++;
                        return;
                    }
                }
                // The default writes categoryNo like any case, so on a direct open a listener with
                // an out-of-range index sets the activity's field to "521".
                quizActivity.categoryNo = "521";
                launchIntent.putExtra("category_name", "EnglishLiterature");
                launchIntent.putExtra("category_no", quizActivity.categoryNo);
                launchIntent.putExtra("page_no", "1");
                quizActivity.startActivity(launchIntent);
                InterstitialAds.loadAttempts++;
                // Every path in onClick ends in a return right after its increment, so no branch
                // falls through into the next case.
                return;
            }
        }
    }
}
