package ads;

import android.os.Bundle;

import activities.AdHostActivity;

/**
 * Every subclass starts an interstitial load in onCreate, after the superclass setup.
 */
public abstract class BaseActivity extends AdHostActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      InterstitialAds.loadInterstitial(this);
   }
}
