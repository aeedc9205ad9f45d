/*
 * Every subclass starts an interstitial ad load in onCreate, after the superclass setup runs.
 */
package ads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      InterstitialAds.loadInterstitial(this);
   }
}
