/*
 * Hands every broadcast it receives to MyNewIntentService, whatever its action; the incoming
 * intent's extras are not passed on.
 */
package com.welredex.quiz.notifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, MyNewIntentService.class);
        context.startService(serviceIntent);
    }

}
