/*
 * Lists shops by review state with paging and name search. onCreateView inflates and binds,
 * onViewCreated builds the pull list, adapter and search field, and onResume reloads page 1.
 * setPost sends the page, state() and the current name; a page-1 response replaces the adapter's
 * rows, later pages append, and responseEnd stops the pull indicator. AuditedFragment overrides
 * the package-private state() and newAdapter() to show reviewed shops with its own rows.
 */
package com.torrirel.rongdu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.MineBaseAdapter;
import com.torrirel.rongdu.adapter.ToBeAuditAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.ShenModelList;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdu.utils.IntentManager;

import java.util.List;

/**
 * 待审核: shops waiting for review (state "0"), paged, searched by name; a row opens the review.
 * AuditedFragment lists the reviewed ones the same way.
 */
public class ToBeAuditFragment extends BaseFragment {

    PullToRefreshListView pullList;
    EditText edit;
    Unbinder unbinder;
    /**
     * Created in initView; loadNewData sends nothing while it is still null.
     */
    private MineBaseAdapter<ShenModelList.ShopVoListBean> adapter;
    private ListView listView;
    /**
     * Next page to request; reset to 1 on refresh or search, advanced only when rows came back.
     */
    private int page = 1;
    /**
     * Search text, kept from every edit and sent with each request; empty means all shops.
     */
    private String name = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audit, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a review reloads, so a shop just reviewed moves between the lists.
        loadNewData();
    }

    private void loadNewData() {
        if (adapter != null) {
            // Page 1 is both sent and later tells the callback to replace the rows rather than
            // append.
            page = 1;
            setPost(page);
        }
    }

    /**
     * pageNo is final and captured by the callback, so the callback knows which page answered even
     * after the page field has moved on.
     */
    private void setPost(final int pageNo) {
        ShenModelList.body body = new ShenModelList.body();
        body.setPage(pageNo);
        body.setState(state());
        body.setName(name);
        HttpUtil.doPost(Constants.Url.DAI_VERIFY_SHOP_LIST, body, new HttpResponse(getActivity(), ShenModelList.class) {
            @Override
            public void onResult(Object response) {
                List<ShenModelList.ShopVoListBean> list = ((ShenModelList) response).getShopVoList();
                // page advances only on a non-empty result, so pulling up after the last page asks
                // for the same page again: page 1 returns rows and page becomes 2; page 2 returns
                // none and page stays 2.
                if (list.size() > 0) {
                    page++;
                }
                if (adapter != null) {
                    // The request's own pageNo decides, so a refresh that answers after a
                    // load-more still replaces the rows.
                    if (pageNo == 1) {
                        adapter.updateRes(list);
                    } else {
                        adapter.addRes(list);
                    }
                }
            }

            @Override
            public void responseEnd() {
                // The pull indicator is stopped at the end of every request; the check skips that
                // once pullList is null.
                super.responseEnd();
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
            }
        });
    }

    private void initView() {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored on each change but sent only with the next request, so
                // pulling up after editing fetches the next page under the new name while keeping
                // the old rows.
                name = s.toString().trim();
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action hides the keyboard and reloads from page 1;
                // other actions return false so the editor handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    loadNewData();
                    return true;
                }
                return false;
            }
        });
        // BOTH turns on pull-down to reload page 1 and pull-up to load the next page.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        // Built through newAdapter so that AuditedFragment's rows use its own adapter and layout.
        adapter = newAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Minus one for the header row the pull list puts before the adapter's rows.
                ShenModelList.ShopVoListBean item = adapter.getItem(position - 1);
                IntentManager.goAuditDetailsActivity(getActivity(), item.getShopId());
            }
        });
    }

    /**
     * The review state this list asks for: "0" waiting, "1" reviewed.
     */
    String state() {
        return "0";
    }

    MineBaseAdapter<ShenModelList.ShopVoListBean> newAdapter() {
        return new ToBeAuditAdapter(getActivity(), null, R.layout.item_to_be_audit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView.
        unbinder.unbind();
    }
}
