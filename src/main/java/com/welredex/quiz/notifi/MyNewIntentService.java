/*
 * Posts one reminder notification each time the service handles an intent. On Android O and later
 * it first registers a default-importance channel, then builds an auto-cancelling notification
 * whose tap opens the quiz categories screen. The fixed notification id 0 makes each new post
 * replace the previous one rather than stack.
 */
package com.welredex.quiz.notifi;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.welredex.quiz.Activities.QuizCategoriesActivity;
import com.welredex.quiz.R;

public class MyNewIntentService extends IntentService {

    public MyNewIntentService() {
        super("MyNewIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // On Android O and later a notification posted to an unregistered channel is not shown, so
        // the builder below must use this same id.
        String CHANNEL_ID = "2";// The id of the channel.

        CharSequence name = "WelreDex";// The user-visible name of the channel.
        String Description = "WelreDex";

        // Channels exist only from API 26; on older versions NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
        {

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

            // Configure the notification channel.
            mChannel.setDescription(Description);

            manager.createNotificationChannel(mChannel);
        }



       NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        builder.setSmallIcon(R.drawable.app_icon);
        builder.setContentTitle("WelreDex Quiz");
        builder.setContentText("Please attempt QUIZ for preparation.");
        builder.setAutoCancel(true);

        // Tapping the notification opens the quiz categories screen.
        Intent notificationIntent = new Intent(getApplicationContext(), QuizCategoriesActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single PendingIntent, updating it on
        // each post.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pendingIntent);

        manager.notify(0, builder.build());
    }

}
