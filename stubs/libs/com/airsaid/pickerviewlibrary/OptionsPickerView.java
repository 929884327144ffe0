/*
 * Plain stand-in for the PickerView library's com.airsaid.pickerviewlibrary.OptionsPickerView,
 * which no registry serves: a picker of the given items that calls back with the chosen index.
 * Only what the app calls is here. A bottom dialog with a head row (取消, the title, 确定) over a
 * single-choice list; the first item starts chosen, as on a wheel, and 确定 reports the chosen
 * index as options1 (options2 and options3 are always 0: one column only).
 */
package com.airsaid.pickerviewlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Builds the whole bottom dialog once in the constructor, so the setters only restyle views that
 * already exist. setPicker fills the list from a copy of the items and checks row 0. 确定 dismisses
 * the dialog and then reports the checked row to the listener, but skips the call when no row is
 * checked, as with an empty or never-set list. show sets the window's bottom gravity and full
 * width only after the dialog is shown.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private final Dialog dialog;
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView submitView;
    private final LinearLayout head;
    private final ListView listView;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        head = new LinearLayout(context);
        head.setOrientation(LinearLayout.HORIZONTAL);
        head.setGravity(Gravity.CENTER_VERTICAL);
        head.setBackgroundColor(Color.parseColor("#f5f5f5"));
        cancelView = headText("取消");
        titleView = headText("");
        titleView.setGravity(Gravity.CENTER);
        submitView = headText("确定");
        head.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        head.addView(titleView, new LinearLayout.LayoutParams(0, dp(44), 1f));
        head.addView(submitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(head);

        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int chosen = listView.getCheckedItemPosition();
                dialog.dismiss();
                if (listener != null && chosen >= 0 && chosen < listView.getCount()) {
                    listener.onOptionsSelect(chosen, 0, 0);
                }
            }
        });
        dialog.setContentView(root);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setCancelTextColor(int color) {
        cancelView.setTextColor(color);
    }

    public void setSubmitTextColor(int color) {
        submitView.setTextColor(color);
    }

    public void setHeadBackgroundColor(int color) {
        head.setBackgroundColor(color);
    }

    /**
     * The items shown, by their toString; the index reported is the position in this list.
     */
    public void setPicker(ArrayList<T> items) {
        ArrayList<T> copy = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
        listView.setAdapter(new ArrayAdapter<T>(context, android.R.layout.simple_list_item_single_choice, copy));
        if (!copy.isEmpty()) {
            listView.setItemChecked(0, true);
        }
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView headText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
