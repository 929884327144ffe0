/*
 * Common fragment base that binds Butter Knife views once the fragment's view exists and unbinds
 * them when the view is destroyed. It also offers a helper that sets a title text view.
 */
package com.torrirel.rongdu.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.R;

public class BaseFragment extends Fragment {
    Unbinder unbinder;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated(view, savedInstanceState);
         // The Unbinder is kept for onDestroyView, which calls unbind on it with no null check and
         // so relies on this having run.
         unbinder = ButterKnife.bind(this, view);

    }

    public void setTitle( View view, String str ) {
        // The passed view must contain an R.id.title TextView; otherwise findViewById returns null
        // and the setText call throws.
        TextView title = view.findViewById(R.id.title);
        title.setText(str);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }
}
