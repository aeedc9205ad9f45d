/*
 * Serves MainActivity in two roles. As a ButtonListener, onAction turns Wi-Fi on through
 * WifiManager after a toast. As the bottom navigation listener, it swaps the fragment shown in
 * frame_layout.
 */
package app.quiz.handlers;

import android.content.Context;
import android.view.MenuItem;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welredex.quiz.Activities.MainActivity;
import com.welredex.quiz.R;

import dialogs.ButtonListener;
import fragments.HomeFragment;
import fragments.SettingsFragment;

public final class WifiEnabler implements ButtonListener, BottomNavigationView.OnNavigationItemSelectedListener {
	public final MainActivity activity;

	public WifiEnabler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		Toast.makeText(activity, "Wifi Enable Now", Toast.LENGTH_SHORT).show();
		((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
	}

	/** Bottom navigation of MainActivity: Home shows HomeFragment, Settings shows SettingsFragment. */
	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		// Any item id other than action_item1 falls to SettingsFragment. Each selection creates a
		// new fragment instance that replaces the current one.
		activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout,
				item.getItemId() == R.id.action_item1 ? new HomeFragment() : new SettingsFragment()).commit();
		// Returning true makes BottomNavigationView mark the tapped item as selected.
		return true;
	}
}
