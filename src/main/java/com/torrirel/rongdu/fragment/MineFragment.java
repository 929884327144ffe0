/*
 * Shows the user's name and opens other screens when menu rows are tapped. After the view is
 * created, it posts a person-data request and writes the returned name into mineName.
 * onViewClicked chooses a target screen by the tapped view's id. Views are bound with ButterKnife
 * in onCreateView and released in onDestroyView.
 */
package com.torrirel.rongdu.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.model.PersonInfoModel;
import com.torrirel.rongdu.utils.IntentManager;

/**
 * Extends the support Fragment directly, not BaseFragment like the other fragments here.
 */
public class MineFragment extends Fragment {


    TextView mineName;
    RelativeLayout mineRePerson;
    RelativeLayout mineReKefu;
    RelativeLayout mineReSet;
    RelativeLayout mineReAbout;
    RelativeLayout mineReFen;
    Unbinder unbinder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment_four layout provides the name view and the five menu rows.
        View view = inflater.inflate(R.layout.fragment_four, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPost();
    }

    private void setPost() {
        HeaderModel body = new HeaderModel();
        // The request sends the page number as a string, fixed at "1".
        body.setPage("1");
        HttpUtil.doPost(Constants.Url.PERSON_DATA, body, new HttpResponse(getActivity(), PersonInfoModel.class) {
            @Override
            public void onResult(Object response) {
                // The reply can arrive after onDestroyView has nulled mineName, so it is written
                // only while the view still exists.
                if (getView() == null) return;
                PersonInfoModel personInfoModel = (PersonInfoModel) response;
                PersonInfoModel.UserInfoVoBean userInfoVo = personInfoModel.getUserInfoVo();
                mineName.setText(userInfoVo.getName());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; unbind throws if called again.
        unbinder.unbind();
    }

    /**
     * Each of the five row ids opens its own screen through IntentManager; any other id falls
     * through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_re_person:
                IntentManager.goPersonInfoActivity(getActivity());
                break;
            case R.id.mine_re_kefu:
                IntentManager.goCustomerCenterActivity(getActivity());
                break;
            case R.id.mine_re_set:
                IntentManager.goSetingActivity(getActivity());
                break;
            case R.id.mine_re_about:
                IntentManager.goAboutUsActivity(getActivity());
                break;
            case R.id.mine_re_fen:
                IntentManager.goFenRunActivity(getActivity());
                break;
        }
    }
}
