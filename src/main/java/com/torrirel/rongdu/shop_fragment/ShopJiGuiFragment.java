/*
 * Shows a paged list of devices with device type "0" and allot status "0", fetched from the
 * device-list endpoint. The list is refreshed by pulling down and extended by pulling up.
 * onViewCreated sets up the list and adapter before the first load, because loadNewData does
 * nothing while adapter is null. A shared page counter decides which page the next pull-up asks
 * for. Each response either replaces the adapter's rows (page 1) or appends to them, and
 * responseEnd stops the refresh indicator.
 */
package com.torrirel.rongdu.shop_fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.YesShopAdapter;
import com.torrirel.rongdu.fragment.BaseFragment;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.ShopDeviceModel;
import com.torrirel.rongdu.model.YesShopModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import java.util.List;

/**
 * 机柜
 */
public class ShopJiGuiFragment extends BaseFragment {
	private YesShopAdapter adapter;
	/**
	 * Next page to request. loadNewData resets it to 1, and it advances only when a response
	 * brings rows. For example, it is 1, page 1 is requested and returns 5 rows, and it becomes 2,
	 * so the next pull-up asks for page 2. An empty page leaves it unchanged, and the same page is
	 * asked for again.
	 */
	private int page = 1;
	Unbinder unbinder;
	@BindView(R.id.pull_list)
	PullToRefreshListView pullList;
	private ListView listView;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_yes_shop, container, false);
		unbinder = ButterKnife.bind(this, view);

		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
		loadNewData();
	}

	private void loadNewData() {
		if (adapter != null) {
			page = 1;
			setPost(page);
		}
	}

	/**
	 * index is captured so the callback knows whether this was a first-page load, independent of
	 * page, which the callback itself changes.
	 */
	private void setPost(final int index) {
		ShopDeviceModel.body body = new ShopDeviceModel.body();
		body.setPage(index);
		body.setDeviceType("0");//机柜 设备类型 1线充 0机柜 
		body.setDeviceAllotStatus("0");//所有设备是否分配  0未分配，待分配
		HttpUtil.doPost(Constants.Url.DAI_DEVICE_LIST, body, new HttpResponse(getActivity(), YesShopModel.class) {

			@Override
			public void onResult(Object result) {
				YesShopModel res = (YesShopModel) result;
				List<YesShopModel.DeviceVoListBean> list = res.getDeviceVoList();
				if (list.size() > 0) page = page + 1;

				if (adapter != null) {
					// Page 1 replaces the rows, so a pull-down refresh drops any older pages that
					// were loaded; every later page is appended.
					if (index == 1) {
						adapter.updateRes(list);
					} else {
						adapter.addRes(list);
					}
				}
			}

			@Override
			public void responseEnd() {
				super.responseEnd();
				if (getView() == null) return;
				pullList.onRefreshComplete();
			}
		});
	}

	private void initView() {
		pullList.setMode(PullToRefreshBase.Mode.BOTH);//既能下拉又能上拉
		pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				loadNewData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-up asks for the page after the last one that returned rows.
				setPost(page);
			}
		});

		listView = pullList.getRefreshableView();
		listView.setDivider(null);
		adapter = new YesShopAdapter(getActivity(), null, R.layout.item_yes_shop_fragment);
		listView.setAdapter(adapter);
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound views; a request still in flight that ends after this finds no view and
		// returns in responseEnd.
		unbinder.unbind();
	}
}
