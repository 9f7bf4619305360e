/*
 * Stand-in for CityPicker's JDCityPicker, written for this project: showCityPicker() opens a
 * dialog built in code whose list steps through province → city → district, read from the
 * small data file cities.txt shipped beside this class. Picking a district reaches
 * OnCityItemClickListener.onSelected; closing the dialog before that reaches onCancel.
 */
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JDCityPicker {
    private static final String DATA = "com/lljjcoder/style/cityjd/cities.txt";

    private Context context;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    /**
     * The config is dropped here, so the picker always steps through province, city and district;
     * CityPicker keeps it and reads its show type.
     */
    public void setConfig(JDCityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        Map<String, Map<String, List<String>>> areas = load();
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        title.setPadding(pad, pad, pad, pad);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        ListView list = new ListView(context);
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);

        String[] picked = new String[2]; // province, city
        title.setText("请选择省份");
        show(list, new ArrayList<>(areas.keySet()));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String item = (String) parent.getItemAtPosition(position);
            if (picked[0] == null) {
                picked[0] = item;
                title.setText(item + " · 请选择城市");
                show(list, new ArrayList<>(areas.get(item).keySet()));
            } else if (picked[1] == null) {
                picked[1] = item;
                title.setText(picked[0] + " " + item + " · 请选择区县");
                show(list, areas.get(picked[0]).get(item));
            } else {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelected(new ProvinceBean(picked[0]), new CityBean(picked[1]), new DistrictBean(item));
                }
            }
        });
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        dialog.show();
    }

    private void show(ListView list, List<String> items) {
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
    }

    /** province → city → districts, in file order. */
    private Map<String, Map<String, List<String>>> load() {
        Map<String, Map<String, List<String>>> areas = new LinkedHashMap<>();
        InputStream in = getClass().getClassLoader().getResourceAsStream(DATA);
        if (in == null) throw new IllegalStateException("missing " + DATA);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, Charset.forName("UTF-8")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\\|");
                if (f.length != 3) continue;
                Map<String, List<String>> cities = areas.get(f[0]);
                if (cities == null) areas.put(f[0], cities = new LinkedHashMap<>());
                cities.put(f[1], Arrays.asList(f[2].split(",")));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
        return areas;
    }
}
