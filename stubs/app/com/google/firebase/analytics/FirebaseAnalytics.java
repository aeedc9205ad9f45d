// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not available: only getInstance,
// the one member the app calls; it records nothing.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /**
     * The context is ignored here, unlike Firebase, which initialises from it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
