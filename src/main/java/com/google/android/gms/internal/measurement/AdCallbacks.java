package com.google.android.gms.internal.measurement;

import android.content.Intent;

import com.welredex.quiz.Activities.QuizCategoriesActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The quiz menu's name for q0_2.s: once the ad is dismissed, tile n opens its stages. */
public final class AdCallbacks {
   private AdCallbacks() {
   }

   public static void setCategoryCallback(QuizCategoriesActivity activity, Intent intent, int n, InterstitialAd ad) {
      q0_2.s(activity, intent, n, ad);
   }
}
