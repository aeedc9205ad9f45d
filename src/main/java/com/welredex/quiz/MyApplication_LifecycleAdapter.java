package com.welredex.quiz;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to MyApplication. Only ON_START leads to a call.
 */
public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        mReceiver = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // MyApplication declares no ON_ANY handler, so there is nothing to call here.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Mark the call in the logger; skip it if it was already made
                // Bit 1 under the method name records the call. A second ON_START through the same
                // logger returns early, and without a logger the call is always made.
                if (!logger.approveCall("onMoveToForeground", 1)) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
        }
    }
}
