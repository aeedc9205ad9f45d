// Stand-in for AdMob's com.google.android.gms.ads.AdRequest (carries nothing).
package com.google.android.gms.ads;

public class AdRequest {
   public AdRequest(Builder builder) {
   }

   public static class Builder {
      public Builder() {
      }
   }
}
