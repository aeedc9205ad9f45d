/*
 * Checks that the MCQ menu's tiles and the two sub-category lists each start the right screen with
 * the right extras. The first test taps every tile named in TILES and SCREENS on one menu activity
 * and reads each started Intent from that activity's shadow. The second test starts the local
 * WordPress server, taps one row in each sub-category list, then opens the MCQ page with the
 * political-science intent to check that it loads that sub-category's post. After each click, tap
 * and tapRow drain the main looper so the start is recorded before it is read.
 */
package app.mcqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.Activities.McqsQuestionsActivity;
import com.welredex.quiz.Activities.SubCategories.EnglishSubCategories;
import com.welredex.quiz.Activities.SubCategories.PoliticalScience.PoliticalScienceSubCategories;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;
import com.welredex.quiz.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.InterstitialAds;
import stubs.wordpress.WordPressServer;

/** The MCQ menu and the two sub-category lists open the MCQ page with the right category. */
@RunWith(RobolectricTestRunner.class)
public class McqsMenuTest {
    /**
     * view id = category_name = category_no, for the 40 category tiles of the MCQ menu (Maths through
     * CategoryLaunchHolder id 3).
     */
    private static final String TILES = "general_knowledge=General Knowledge=1;pedagogy=Pedagogy=147;finance=Finance=52;"
            + "hrm=HRM=53;marketing=Marketing=54;accounting=Accounting=71;auditing=Auditing=80;"
            + "electrical=Electrical Engineering=111;civil=Civil Engineering=240;mechanical=Mechanical Engineering=285;"
            + "chemical=Chemical Engineering=320;pakistan_current_affairs=Pak Current Affairs=70;"
            + "software=Software Engineering=304;medical=Medical=740;microbiology=MicroBiology=687;"
            + "biochemistry=BioChemistry=640;oral_anotomy=OralAnatomy=633;general_anotomy=General Anatomy=623;"
            + "medicine=Oral Pathology and Medicine=708;oral_histology=Oral Histology=666;pathology=Pathology=692;"
            + "dental=Dental=677;world_general_knowledge=World Current Affairs=37;pharmacolgy=Pharmacology=700;"
            + "physiology=Physiology=612;agriculture=Agriculture=393;economics=Economics=79;sociology=Sociology=570;"
            + "statistics=Statistics=76;english_litrature=EnglishLiterature=521;law=Judiciary And Law=109;"
            + "psychology=Psychology=742;pak_study_mcqs=Pak Study=48;islamic_studies=Islamic Study=38;"
            + "computer=Computer=50;every_day_science=Every Day Science=39;physics=Physics=46;chemistry=Chemistry=40;"
            + "biology=Biology=41;maths_mcqs=Mathematics=45";
    /**
     * View id = simple class name for the tiles that open a screen other than the MCQ page; the
     * check matches the started class name's suffix after a dot, so each value must be the whole
     * simple name.
     */
    private static final String SCREENS = "id_lastSeen=LastSeens;id_fav=FavoriteMcqsPage;english=EnglishSubCategories;"
            + "politicalScience=PoliticalScienceSubCategories";

    private WordPressServer server;

    @After
    public void stopSite() {
        // Only the sub-category test starts a server; the tile test leaves this null.
        if (server != null) server.stop();
    }

    @Test
    public void everyTileOpensItsCategoryOrScreen() {
        // setup() runs create, start and resume, so the tiles exist with their click listeners
        // before any tap.
        ViewMcqsMainActivity menu = Robolectric.buildActivity(ViewMcqsMainActivity.class).setup().get();
        // Runs the work queued on the main looper during start-up before the ad field is cleared
        // below.
        idle();
        InterstitialAds.interstitialAd = null; // no ad loaded: every tap opens its target at once
        int tiles = 0;
        // Each entry splits on '=' into the view id name, category_name and category_no; for
        // example "physics=Physics=46" expects the extras to join as "Physics/46/1". Names must
        // therefore contain neither ';' nor '='.
        for (String tile : TILES.split(";")) {
            String[] t = tile.split("=");
            Intent opened = tap(menu, t[0]);
            // The view id name is the assertion message, so a failure names the tile.
            assertEquals(t[0], McqsQuestionsActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(t[0], t[1] + "/" + t[2] + "/1", opened.getStringExtra("category_name") + "/"
                    + opened.getStringExtra("category_no") + "/" + opened.getStringExtra("page_no"));
            tiles++;
        }
        // Guards the TILES string itself: a dropped or merged entry changes the count from 40.
        assertEquals(40, tiles);
        for (String tile : SCREENS.split(";")) {
            String[] t = tile.split("=");
            // A tile that starts nothing yields a null Intent, and the test fails here.
            assertTrue(t[0], tap(menu, t[0]).getComponent().getClassName().endsWith("." + t[1]));
        }
    }

    @Test
    public void subCategoryRowsOpenTheirPages() throws Exception {
        // Started before any activity is built, because the lists and the MCQ page fetch from it.
        server = TestSupport.startSite();
        // Expects 11 rows in the English list and taps position 1, whose text must read "Antonyms
        // Mcqs".
        Intent english = tapRow(Robolectric.buildActivity(EnglishSubCategories.class).setup().get(), 11, 1,
                "Antonyms Mcqs");
        // The four parts are category_name/category_no/page_no/eng_sub_category. The row shows
        // "Antonyms Mcqs", but the extra is "Antonyms".
        assertEquals("English/86/1/Antonyms", extras(english));

        Intent politics = tapRow(Robolectric.buildActivity(PoliticalScienceSubCategories.class).setup().get(), 46, 1,
                "The State");
        assertEquals("Political Science Mcqs/802/1/The State", extras(politics));

        // the stand-in site has this sub-category's post under the same number
        McqsQuestionsActivity page = Robolectric.buildActivity(McqsQuestionsActivity.class, politics).setup().get();
        // Keeps draining the looper until the page holds exactly one item; the test fails if that
        // never happens.
        assertTrue(TestSupport.idleUntil(() -> page.items.size() == 1));
        assertEquals("The State MCQS", page.titleView.getText().toString());
        assertEquals("How many elements does a state have?", ((models.McqsPost) page.items.get(0)).title);
    }

    /**
     * Resolves the view id from its name at run time, so the tile tables can hold ids as plain
     * strings. getNextStartedActivity pops the oldest recorded start, so each tap's Intent must be
     * read once, in order.
     */
    private static Intent tap(Activity activity, String idName) {
        activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName())).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent tapRow(Activity list, int rows, int position, String name) {
        // Any list that is not EnglishSubCategories is taken to be the political-science list.
        RecyclerView rv = list.findViewById(list.getResources().getIdentifier(
                list instanceof EnglishSubCategories ? "id_englishSubCategoriesRV" : "id_politicalScienceSubCategoriesRV",
                "id", list.getPackageName()));
        assertEquals(rows, rv.getAdapter().getItemCount());
        // Returns null for a row that is not laid out; position 1 is near the top, so it is laid
        // out on the default screen.
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(position);
        assertEquals(name, ((TextView) row.itemView).getText().toString());
        row.itemView.performClick();
        idle();
        // the lists hand the application context to their adapters, so the start goes through the application
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(McqsQuestionsActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    /**
     * Joins four extras with '/'. A missing extra shows as "null".
     */
    private static String extras(Intent i) {
        return i.getStringExtra("category_name") + "/" + i.getStringExtra("category_no") + "/"
                + i.getStringExtra("page_no") + "/" + i.getStringExtra("eng_sub_category");
    }

    private static void idle() {
        // Runs everything already queued on the main looper without advancing the clock, so
        // delayed work stays pending.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
