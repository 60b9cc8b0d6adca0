/*
 * Declares an app widget provider that overrides none of its callbacks. It only holds integer
 * constants, a null string and a step array left at its null default.
 */
package com.syvetor.step.deskcomponent.compete;

import android.appwidget.AppWidgetProvider;

public class CashWidget extends AppWidgetProvider {

    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_30 = 30;
    public static final int VALUE_40 = 40;
    public static final int VALUE_50 = 50;
    public static final int VALUE_90 = 90;
    private static final String unusedTag = null;
    private static int[] levelSteps;
}
