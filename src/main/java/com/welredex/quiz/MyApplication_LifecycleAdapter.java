package com.welredex.quiz;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

import y7.c_2;

/**
 * Forwards lifecycle events to MyApplication. Only ON_START leads to a call.
 */
public class MyApplication_LifecycleAdapter {
    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        mReceiver = receiver;
    }

    public final void callMethods(Lifecycle.Event event, boolean onAny, c_2 logger) {
        boolean hasLogger = logger != null;
        // MyApplication declares no ON_ANY handler, so there is nothing to call here.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Mark the call in the logger; skip it if it was already made
                Integer calls = (Integer) ((Map) logger.B).get("onMoveToForeground");
                int mask;
                if (calls != null) {
                    mask = calls;
                } else {
                    mask = 0;
                }
                // Bit 1 under the method name records the call. A second ON_START through the same
                // logger returns early, and without a logger the call is always made.
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.B).put("onMoveToForeground", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
        }
    }
}
