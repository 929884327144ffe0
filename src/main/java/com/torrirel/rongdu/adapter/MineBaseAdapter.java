/*
 * Base for single-layout list adapters that keep their own row list. The constructor copies any
 * initial rows, updateRes clears and refills, and addRes appends and notifies the list. getView
 * inflates a row only when no recycled view is given and keeps a ViewHolder in the row's tag; the
 * holder caches findViewById results by id, and bindData then fills the row.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of one row layout: subclasses fill a row in bindData; updateRes replaces the rows
 * (a refresh) and addRes appends them (the next page).
 */
public abstract class MineBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> list = new ArrayList<>();
    private final int layoutId;

    public MineBaseAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        // A null list means start empty; the rows are copied, so later changes to the caller's
        // list do not show here.
        if (list != null) {
            this.list.addAll(list);
        }
    }

    protected abstract void bindData(ViewHolder holder, T bean);

    public void updateRes(List<T> res) {
        list.clear();
        // addRes always calls notifyDataSetChanged, so passing null clears the rows and still
        // refreshes the view.
        addRes(res);
    }

    public void addRes(List<T> res) {
        if (res != null) {
            list.addAll(res);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names a different row after the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, getItem(position));
        return convertView;
    }

    public static class ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();
        private final View convertView;

        ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = convertView.findViewById(id);
                // A missing id is cached as null, which reads as a miss, so it is looked up again
                // on every call.
                views.put(id, view);
            }
            return (V) view;
        }
    }
}
