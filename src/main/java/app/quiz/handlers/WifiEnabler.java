package app.quiz.handlers;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import com.welredex.quiz.Activities.MainActivity;

import connectivity.ConnectionListener;
import dialogs.ButtonListener;

public final class WifiEnabler implements ButtonListener, ConnectionListener {
	public final MainActivity activity;

	public WifiEnabler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		Context context = activity;
		// 0 is Toast.LENGTH_SHORT.
		Toast.makeText(context, "Wifi Enable Now", 0).show();
		((WifiManager) context.getApplicationContext().getSystemService("wifi")).setWifiEnabled(true);
	}
}
