/*
 * Shows the text as a short toast on the given context.
 */
package com.torrirel.rongdu.utils;

import android.content.Context;
import android.widget.Toast;

public class XToast {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
