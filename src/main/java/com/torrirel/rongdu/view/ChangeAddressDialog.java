/*
 * Builds a three-level Region tree once, in the constructor, from the cached JSON. Three ListView
 * columns are then kept in step through pick(p, c, a), the single path that taps, the constructor
 * and setAddress use to change the selection. Each ColumnAdapter holds the list it shows and its
 * checked index, and the item listeners read that index back as the current province and city.
 * confirm() takes each column's checked region and reports names, then ids, to the listener set
 * with setAddresskListener, which needs to be set before 确定 is tapped while regions exist.
 */
package com.torrirel.rongdu.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torrirel.rongdu.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bottom dialog for picking a province, a city of it and an area of that, from the region list
 * that the wizards cache from GET_CITY (prefs SP_Data_List, key KEY_Data_List_DATA: a JSON array
 * of {"id","name","children":[...]} three levels deep). Tapping a province or a city refreshes the
 * columns to its right and picks their first entry; 确定 tells the listener the names and the ids
 * of what is picked.
 */
public class ChangeAddressDialog extends Dialog {

    /**
     * onClick gets the names and getIdClick the ids, in that order, for the same pick; a missing
     * city or area comes as "".
     */
    public interface OnAddressCListener {
        void onClick(String province, String city, String area);

        void getIdClick(String provinceId, String cityId, String areaId);
    }

    /**
     * One entry of the region list.
     */
    private static class Region {
        /**
         * Id and name are "" when missing from the JSON; children is an empty list, not null, for
         * leaves.
         */
        final String id;
        final String name;
        final List<Region> children;

        Region(String id, String name, List<Region> children) {
            this.id = id;
            this.name = name;
            this.children = children;
        }
    }

    /**
     * Fixed at construction; it is an empty list when nothing is cached or the JSON fails to
     * parse.
     */
    private final List<Region> provinces;
    private final ColumnAdapter provinceAdapter = new ColumnAdapter();
    private final ColumnAdapter cityAdapter = new ColumnAdapter();
    private final ColumnAdapter areaAdapter = new ColumnAdapter();
    private final ListView provinceList;
    private final ListView cityList;
    private final ListView areaList;
    private OnAddressCListener listener;

    public ChangeAddressDialog(Context context) {
        super(context);
        // Must come before setContentView, as Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.libs_dialog_change_address);
        provinces = readRegions(context);

        provinceList = findViewById(R.id.libs_address_province);
        cityList = findViewById(R.id.libs_address_city);
        areaList = findViewById(R.id.libs_address_area);
        provinceList.setAdapter(provinceAdapter);
        cityList.setAdapter(cityAdapter);
        areaList.setAdapter(areaAdapter);
        // With no regions the columns stay empty and the title says so.
        if (provinces.isEmpty()) {
            ((TextView) findViewById(R.id.libs_address_title)).setText("暂无地区数据");
        }

        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new province resets the city and the area to their first entries.
                pick(position, 0, 0);
            }
        });
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The province column's checked index is the current province, so tapping a city
                // keeps it and resets only the area.
                pick(provinceAdapter.checked, position, 0);
            }
        });
        areaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(provinceAdapter.checked, cityAdapter.checked, position);
            }
        });
        findViewById(R.id.libs_address_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.libs_address_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        // Fills all three columns from the first province; with no data every column is empty.
        pick(0, 0, 0);
    }

    /**
     * Starts the dialog on the province named province and, under it, on the city or the area
     * named second (for "北京", "东城区": the city holding 东城区, and 东城区). Names match when one
     * starts with the other, so "北京" finds "北京市". A name not found leaves the first entry.
     */
    public void setAddress(String province, String second) {
        // An unknown province keeps whatever is picked now.
        int p = indexOf(provinces, province);
        if (p < 0) {
            return;
        }
        List<Region> cities = provinces.get(p).children;
        // The cities are tried first, then each city's areas in order; the first match wins.
        int c = indexOf(cities, second);
        if (c >= 0) {
            pick(p, c, 0);
            return;
        }
        for (int i = 0; i < cities.size(); i++) {
            int a = indexOf(cities.get(i).children, second);
            if (a >= 0) {
                pick(p, i, a);
                return;
            }
        }
        pick(p, 0, 0);
    }

    public void setAddresskListener(OnAddressCListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // The window is set up after super.show(), so the dialog sits full width at the bottom
        // over a transparent background.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Cities and areas are taken from p and c as given, while each adapter clamps its own index.
     * Example: c = 5 for a province with 3 cities shows no areas, with the last city marked.
     */
    private void pick(int p, int c, int a) {
        List<Region> cities = p < provinces.size() ? provinces.get(p).children : Collections.<Region>emptyList();
        List<Region> areas = c < cities.size() ? cities.get(c).children : Collections.<Region>emptyList();
        provinceAdapter.set(provinces, p);
        cityAdapter.set(cities, c);
        areaAdapter.set(areas, a);
        // Scrolls each column so the picked row sits two below the top: p = 5 puts row 3 at the
        // top, and rows 0 to 2 leave the column at its top.
        provinceList.setSelection(Math.max(0, p - 2));
        cityList.setSelection(Math.max(0, c - 2));
        areaList.setSelection(Math.max(0, a - 2));
    }

    private void confirm() {
        Region province = provinceAdapter.checkedRegion();
        Region city = cityAdapter.checkedRegion();
        Region area = areaAdapter.checkedRegion();
        // The dialog is dismissed first, even with nothing picked, so the listener runs after the
        // dialog is gone.
        dismiss();
        // No province means no regions at all, so nothing is reported.
        if (province == null) {
            return;
        }
        listener.onClick(province.name, city == null ? "" : city.name, area == null ? "" : area.name);
        listener.getIdClick(province.id, city == null ? "" : city.id, area == null ? "" : area.id);
    }

    private static int indexOf(List<Region> regions, String name) {
        // An empty name matches nothing; otherwise every entry would match by prefix.
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        for (int i = 0; i < regions.size(); i++) {
            String n = regions.get(i).name;
            // Either name may be the prefix: "北京" finds "北京市" and "北京市" finds "北京". Empty names
            // are skipped for the same reason.
            if (!n.isEmpty() && (n.startsWith(name) || name.startsWith(n))) {
                return i;
            }
        }
        return -1;
    }

    private static List<Region> readRegions(Context context) {
        String json = context.getSharedPreferences("SP_Data_List", Context.MODE_PRIVATE).getString("KEY_Data_List_DATA", "");
        // No cached list gives an empty tree.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            return parse(new JSONArray(json));
        } catch (JSONException e) {
            // Malformed JSON gives the same empty list as no data, after printing the stack trace.
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private static List<Region> parse(JSONArray array) {
        List<Region> regions = new ArrayList<>();
        // optJSONArray gives null for a missing or non-array "children", so leaves end with an
        // empty list.
        if (array == null) {
            return regions;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // Entries that are not objects are skipped.
            if (o != null) {
                regions.add(new Region(o.optString("id"), o.optString("name"), parse(o.optJSONArray("children"))));
            }
        }
        return regions;
    }

    /**
     * One column: the names, the picked one in blue.
     */
    private class ColumnAdapter extends BaseAdapter {
        private List<Region> regions = Collections.emptyList();
        /**
         * The picked row, always a valid index when regions is not empty.
         */
        private int checked;

        void set(List<Region> regions, int checked) {
            this.regions = regions;
            // Clamped to the last entry, and 0 for an empty list, where checkedRegion() gives
            // null.
            this.checked = regions.isEmpty() ? 0 : Math.min(checked, regions.size() - 1);
            notifyDataSetChanged();
        }

        Region checkedRegion() {
            return regions.isEmpty() ? null : regions.get(checked);
        }

        @Override
        public int getCount() {
            return regions.size();
        }

        @Override
        public Region getItem(int position) {
            return regions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are the TextViews built below, so only their text and colour need
            // resetting.
            TextView text = (TextView) convertView;
            if (text == null) {
                text = new TextView(parent.getContext());
                // 12 dp in pixels: at density 2 this is 24 px above and below and 12 px at the
                // sides.
                int pad = Math.round(12 * parent.getResources().getDisplayMetrics().density);
                text.setPadding(pad / 2, pad, pad / 2, pad);
                text.setGravity(Gravity.CENTER);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                text.setSingleLine(true);
            }
            text.setText(regions.get(position).name);
            // Both colours are set on every call, so a recycled row never keeps the blue of
            // another position.
            text.setTextColor(position == checked ? Color.parseColor("#2a91f0") : Color.parseColor("#333333"));
            return text;
        }
    }
}
