package com.torrirel.rongdu.fragment;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.AuditedAdapter;
import com.torrirel.rongdu.adapter.MineBaseAdapter;
import com.torrirel.rongdu.model.ShenModelList;

/**
 * 已审核: shops already reviewed, passed or sent back (state "1"), listed like 待审核; a row opens
 * the shop's review details.
 */
public class AuditedFragment extends ToBeAuditFragment {

    @Override
    String state() {
        return "1";
    }

    @Override
    MineBaseAdapter<ShenModelList.ShopVoListBean> newAdapter() {
        return new AuditedAdapter(getActivity(), null, R.layout.item_audited);
    }
}
