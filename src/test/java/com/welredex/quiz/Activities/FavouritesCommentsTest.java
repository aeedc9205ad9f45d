/*
 * Tests the Comments screen against the local WordPress server, which the app reaches through a
 * recording HTTP proxy so the tests can assert on the exact requests it sent. startSite starts the
 * server, starts a JDK HttpServer on a free loopback port that forwards each request by method and
 * URI, and writes the proxy's address into the app's site-address preferences; stopSite stops
 * both. The tests cover loading comments with each row's nested replies, pull-to-refresh, a post
 * without comments, failed and unanswered loads, and posting a comment or a reply through the
 * comment dialog.
 */
package com.welredex.quiz.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sun.net.httpserver.HttpServer;
import com.welredex.quiz.R;
import com.welredex.quiz.TestSupport;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import network.SiteAddress;
import stubs.wordpress.WordPressServer;

/** The comments of a post: list, replies, refresh, and writing a comment or a reply (against the WordPress stand-in). */
@RunWith(RobolectricTestRunner.class)
public class FavouritesCommentsTest {
    private WordPressServer site;
    /**
     * Runs on its own threads, which is why the request list is synchronized.
     */
    private HttpServer recorder;
    /** "METHOD path?query status" of every request the app sent to the site, in order of answer. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** The site is reached through a small recorder that forwards to the stand-in and notes each request. */
    @Before
    public void startSite() throws Exception {
        site = TestSupport.startSite();
        String target = site.url();
        // Port 0 lets the system choose a free port; backlog 0 takes the system default.
        recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        recorder.createContext("/", ex -> {
            // Only the method and the path with its query are forwarded; no headers or body are
            // copied. The comment posts carry their fields in the query, as the expected requests
            // show.
            HttpURLConnection c = (HttpURLConnection) new URL(target + ex.getRequestURI()).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            int status = c.getResponseCode();
            byte[] body;
            // HttpURLConnection throws from getInputStream on 400 and above, so those answers are
            // read from the error stream.
            try (InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream()) {
                body = in.readAllBytes();
            }
            ex.getResponseHeaders().set("Content-Type", c.getContentType());
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
            ex.close();
            // A request is recorded only after its answer has been sent, so checks on it must wait
            // with idleUntil.
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + status);
        });
        recorder.start();
        // commit writes synchronously, so the proxy address is in place before any activity is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences(SiteAddress.PREFS, Context.MODE_PRIVATE).edit()
                .putString(SiteAddress.KEY, "http://127.0.0.1:" + recorder.getAddress().getPort()).commit();
    }

    @After
    public void stopSite() {
        recorder.stop(0);
        site.stop();
    }

    /** Opens the comments as an MCQ's comment button does. */
    private static Comments open(String postId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Comments.class).putExtra("postID", postId)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(Comments.class, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        // Trimmed, so padding in the row layouts does not affect the comparisons.
        return ((TextView) view.findViewById(id)).getText().toString().trim();
    }

    private static RecyclerView replies(View row) {
        return row.findViewById(R.id.recycler_view_reply);
    }

    private boolean sent(String request) {
        // contains iterates the list while the proxy thread may add to it, so it holds the list's
        // own lock.
        synchronized (requests) {
            return requests.contains(request);
        }
    }

    /** What a pull on the list does: the spinner shows and the screen's refresh listener is told. */
    private static SwipeRefreshLayout pullToRefresh(Comments screen) throws Exception {
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeToRefresh);
        // The listener field is private. setRefreshing(true) shows the spinner without calling the
        // listener, so the listener is called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        return swipe;
    }

    /** Fills the latest dialog's name, email and text and taps its submit button. */
    private static Dialog submit(String name, String email, String content) {
        // Takes the latest dialog, so the caller must already have opened the comment or reply
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_comment_email)).setText(email);
        ((EditText) dialog.findViewById(R.id.et_comment_content)).setText(content);
        dialog.findViewById(R.id.btn_comment_submit).performClick();
        return dialog;
    }

    @Test
    public void commentsLoadWithTheirRepliesAndARefreshStopsItsSpinner() throws Exception {
        Comments screen = open("4512");
        // Two top-level entries: a comment and a reply, which the site also lists among the post's
        // comments.
        assertTrue(TestSupport.idleUntil(() -> screen.comments.size() == 2));
        assertFalse(screen.loadingDialog.isShowing());
        RecyclerView list = screen.recyclerView;
        // newest first; WordPress lists the reply among the post's comments too
        View reply = row(list, 0);
        View sara = row(list, 1);
        assertEquals("Sara", text(sara, R.id.tv_author_comments));
        // The row shows the comment's date in this month-day-year form.
        assertEquals("Mar 13, 2024", text(sara, R.id.dateTime));
        assertEquals("Nice one, thanks!", text(sara, R.id.tv_comments));
        assertEquals("Quiz Admin", text(reply, R.id.tv_author_comments));

        // each row asks for the replies to its own comment and shows them in its own nested list
        assertTrue(TestSupport.idleUntil(() -> replies(sara).getAdapter().getItemCount() == 1));
        // Each row asks for its own replies, so the older comment asks for parent=1 and the reply
        // asks for parent=2.
        assertTrue(sent("GET /wp-json/wp/v2/comments?parent=1&page=1 200"));
        assertTrue(sent("GET /wp-json/wp/v2/comments?parent=2&page=1 200"));
        // The reply row has no replies of its own, so its nested list is empty.
        assertEquals(0, replies(reply).getAdapter().getItemCount());
        // Waits until the nested list has laid out its one child before reading it.
        assertTrue(TestSupport.idleUntil(() -> replies(sara).getChildCount() == 1));
        View nested = replies(sara).getChildAt(0);
        assertEquals("Quiz Admin|Mar 13, 2024|Glad it helped.", text(nested, R.id.tv_author_comments) + "|"
                + text(nested, R.id.dateTime) + "|" + text(nested, R.id.tv_comments));

        // a pull to refresh reloads the list and the spinner stops when the answer is in
        requests.clear();
        // The log was cleared just before, so only the refresh's requests count below.
        SwipeRefreshLayout swipe = pullToRefresh(screen);
        assertTrue(TestSupport.idleUntil(() -> !swipe.isRefreshing()));
        // The refresh asks again for page 1 of the post's comments.
        assertTrue(sent("GET /wp-json/wp/v2/comments?post=4512&page=1 200"));
        // The list is replaced rather than appended to, so it still holds two.
        assertEquals(2, screen.comments.size());
    }

    @Test
    public void aPostWithoutCommentsSaysSoAndAFailedLoadStillStopsTheSpinner() throws Exception {
        Comments screen = open("4511");
        assertTrue(TestSupport.idleUntil(() -> !screen.loadingDialog.isShowing()));
        // An empty answer shows the no-comments text and hides the list.
        assertEquals(View.VISIBLE, screen.noCommentsText.getVisibility());
        assertEquals(View.GONE, screen.recyclerView.getVisibility());

        int closedPort;
        // Binding port 0 finds a free port, and closing the socket leaves a port where nothing
        // listens, so connections are refused.
        try (ServerSocket free = new ServerSocket(0)) {
            closedPort = free.getLocalPort();
        }
        screen.getSharedPreferences(SiteAddress.PREFS, Context.MODE_PRIVATE).edit()
                .putString(SiteAddress.KEY, "http://127.0.0.1:" + closedPort).commit(); // the site is unreachable now
        SwipeRefreshLayout swipe = pullToRefresh(screen);
        assertTrue(TestSupport.idleUntil(() -> !swipe.isRefreshing()));
        // After the failed refresh the spinner has stopped, and the no-comments text is still
        // shown.
        assertEquals(View.VISIBLE, screen.noCommentsText.getVisibility());

        try (ServerSocket silent = new ServerSocket(0)) { // a site that takes the request and never answers
            screen.getSharedPreferences(SiteAddress.PREFS, Context.MODE_PRIVATE).edit()
                    .putString(SiteAddress.KEY, "http://127.0.0.1:" + silent.getLocalPort()).commit();
            // The socket is bound but never answers, so right after setup the load is still
            // pending with its dialog showing; the socket closes when the try block ends.
            assertTrue(open("4512").loadingDialog.isShowing());
        }
    }

    @Test
    public void aNewCommentIsPostedAndTheListStays_aReplyGoesToItsComment() throws Exception {
        Comments screen = open("4512");
        assertTrue(TestSupport.idleUntil(() -> screen.comments.size() == 2));

        screen.findViewById(R.id.id_comment_fab).performClick();
        // The fab opens the comment dialog that submit fills and sends.
        Dialog dialog = submit("Ann Lee", "ann@example.com", "Is 56 right?");
        assertEquals("After Approve your comment, will show in list.", ShadowToast.getTextOfLatestToast());
        // The dialog closes on submit, before any answer arrives.
        assertFalse(dialog.isShowing());
        // The fields travel URL-encoded in the query (a space as %20, '@' as %40, '?' as %3F), and
        // the site answers 201.
        String post = "POST /wp-json/wp/v2/comments?post=4512&author_name=Ann%20Lee&author_email=ann%40example.com"
                + "&content=Is%2056%20right%3F 201";
        assertTrue(TestSupport.idleUntil(() -> sent(post)));
        // Nothing on screen signals the answer, so 30 rounds of idling with 10 ms sleeps give its
        // callback time to reach the main looper.
        for (int i = 0; i < 30; i++) { // let the answer (the one held comment) come back
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The new comment is held, so the list still shows two.
        assertEquals(2, screen.comments.size());
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());

        // a reply to the first row (itself a reply, comment 2) names that comment as its parent
        row(screen.recyclerView, 0).findViewById(R.id.id_btnReply).performClick();
        // The dialog's title reads "Reply", which tells it apart from the comment dialog.
        assertEquals("Reply", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_comment_dialog_title));
        submit("Bo", "bo@example.com", "Thanks");
        assertEquals("After Approve your reply, will show in list.", ShadowToast.getTextOfLatestToast());
        // parent=2 because row 0 shows comment 2.
        assertTrue(TestSupport.idleUntil(() -> sent("POST /wp-json/wp/v2/comments?post=4512&parent=2"
                + "&author_name=Bo&author_email=bo%40example.com&content=Thanks 201")));
    }
}
