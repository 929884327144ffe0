/*
 * Lets the user pick one of three options by tapping a row. Each tap marks that row and its icon
 * as selected, unmarks the other two, returns a result code of 1, 2 or 3 to the caller, and closes
 * the screen.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.R;

public class ChooseIdentityActivity extends BaseActivity {


    RelativeLayout chooseRe1;
    RelativeLayout chooseRe2;
    RelativeLayout chooseRe3;
    ImageView img1;
    ImageView img2;
    ImageView img3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choos_e);
        ButterKnife.bind(this);
    }

    /**
     * The result code is the 1-based position of the tapped row; no Intent data goes with it, so
     * the caller must read the code itself.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_re_1:
                // The highlight is applied just before finish, so it shows only briefly; the
                // chosen row is not restored when the screen is opened again.
                chooseRe1.setBackgroundResource(R.drawable.fen_shape);
                chooseRe2.setBackgroundResource(R.drawable.radio_5_shape_f7f8fa);
                chooseRe3.setBackgroundResource(R.drawable.radio_5_shape_f7f8fa);
                img1.setImageResource(R.drawable.yes_select);
                img2.setImageResource(R.drawable.no_select);
                img3.setImageResource(R.drawable.no_select);
                // Set before finish so the caller receives 1 for the first row.
                setResult(1);
                finish();
                break;
            case R.id.choose_re_2:
                chooseRe1.setBackgroundResource(R.drawable.radio_5_shape_f7f8fa);
                chooseRe2.setBackgroundResource(R.drawable.fen_shape);
                chooseRe3.setBackgroundResource(R.drawable.radio_5_shape_f7f8fa);
                img1.setImageResource(R.drawable.no_select);
                img2.setImageResource(R.drawable.yes_select);
                img3.setImageResource(R.drawable.no_select);
                // Second row returns 2.
                setResult(2);
                finish();
                break;
            case R.id.choose_re_3:
                chooseRe1.setBackgroundResource(R.drawable.radio_5_shape_f7f8fa);
                chooseRe2.setBackgroundResource(R.drawable.radio_5_shape_f7f8fa);
                chooseRe3.setBackgroundResource(R.drawable.fen_shape);
                img1.setImageResource(R.drawable.no_select);
                img2.setImageResource(R.drawable.no_select);
                img3.setImageResource(R.drawable.yes_select);
                // Third row returns 3.
                setResult(3);
                finish();
                break;
        }
    }
}
