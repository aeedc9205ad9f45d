// Stand-in for AdMob's com.google.android.gms.ads.AdView (banner; draws nothing).
package com.google.android.gms.ads;

import android.content.Context;

import advertising.AdViewBase;

public class AdView extends AdViewBase {
   public AdView(Context context) {
      super(context);
   }
}
