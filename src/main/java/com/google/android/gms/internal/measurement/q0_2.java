package com.google.android.gms.internal.measurement;

import android.content.Intent;
import android.view.View;

import com.welredex.quiz.Activities.QuizCategoriesActivity;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;

import app.quiz.handlers.CategoryAdCloseAction;
import app.quiz.handlers.CategoryClickListener;
import app.quiz.handlers.CategoryClickListener3;
import app.quiz.handlers.SubjectLaunchTask;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Wiring for the two category menus: t and r set a tile's click listener, u and s attach the
 * handler that opens tile n once the interstitial is dismissed.
 */
public final class q0_2 {
   private q0_2() {
   }

   public static void t(ViewMcqsMainActivity activity, Intent intent, int n, View view) {
      view.setOnClickListener(new CategoryClickListener(activity, intent, n));
   }

   public static void r(QuizCategoriesActivity activity, Intent intent, int n, View view) {
      view.setOnClickListener(new CategoryClickListener3(activity, intent, n));
   }

   public static void u(ViewMcqsMainActivity activity, Intent intent, int n, InterstitialAd ad) {
      ad.setFullScreenContentCallback(new CategoryAdCloseAction(activity, intent, n));
   }

   public static void s(QuizCategoriesActivity activity, Intent intent, int n, InterstitialAd ad) {
      ad.setFullScreenContentCallback(new SubjectLaunchTask(activity, intent, n));
   }
}
