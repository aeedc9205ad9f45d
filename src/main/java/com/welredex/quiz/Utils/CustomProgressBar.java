/*
 * A ProgressBar that always takes the platform's horizontal style, so a layout only needs
 * attributes.
 */
package com.welredex.quiz.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Horizontal score bar (0..100) of a stage row. */
public class CustomProgressBar extends ProgressBar {

    public CustomProgressBar(Context context, AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style attribute keeps the bar
        // horizontal even when the XML sets no style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
