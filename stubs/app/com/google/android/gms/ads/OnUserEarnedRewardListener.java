// Stand-in for AdMob's OnUserEarnedRewardListener (the RewardItem parameter is dropped: nobody reads it).
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
   void onUserEarnedReward();
}
