/*
 * Builds a two-column province and city picker from a bundled asset and reports the choice, or the
 * failure to read the asset, to an OnCitySelectListener. The constructor reads the asset once and
 * fills provinces and cities in step, so index i of one list matches index i of the other. When
 * the province column changes, the city column is reloaded with that province's cities. showPicker
 * either opens the sheet or passes the stored error to the listener, so the listener must be set
 * before showPicker is called.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A province and city picker that slides up from the bottom. The list is the asset city.txt, one
 * province a line: "province:city,city,…".
 */
public class CityPickerDialog extends BottomPickerDialog {

    /**
     * Kept in step with cities: a line "A:x,y" adds "A" here and {"x","y"} there, at the same
     * index.
     */
    public final List<String> provinces = new ArrayList<>();
    public final List<String[]> cities = new ArrayList<>();
    public final NumberPicker provinceView;
    public final NumberPicker cityView;
    public OnCitySelectListener listener;
    /**
     * Set only when reading the asset threw; showPicker checks it instead of showing an empty
     * picker.
     */
    public String error;

    public CityPickerDialog(Context context) {
        super(context);
        setTitle("选择地区");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("city.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.split(":");
                provinces.add(parts[0]);
                cities.add(parts[1].split(","));
            }
        } catch (IOException e) {
            error = "城市列表读取失败: " + e.getMessage();
        }
        provinceView = new NumberPicker(context);
        cityView = new NumberPicker(context);
        LinearLayout row = new LinearLayout(context);
        row.addView(provinceView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(cityView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(row);
        // With no provinces the pickers are left without values, because setValues takes length -
        // 1 as the maximum and would get -1 from an empty array.
        if (provinces.isEmpty()) return;
        setValues(provinceView, provinces.toArray(new String[0]));
        // The city column starts on the first province's list, which matches the province picker's
        // starting value 0.
        setValues(cityView, cities.get(0));
        provinceView.setOnValueChangedListener((picker, oldValue, newValue) -> setValues(cityView, cities.get(newValue)));
    }

    private static void setValues(NumberPicker picker, String[] values) {
        // Drops the old labels before the range changes, so the picker never holds a range and a
        // label array of different lengths, for example when moving from a province with 5 cities
        // to one with 2.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // The range is 0 to length - 1, so the picker's value is always an index into values.
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void showPicker() {
        if (error != null) {
            listener.onError(error);
        } else {
            super.showPicker();
        }
    }

    @Override
    void onConfirm() {
        int province = provinceView.getValue();
        // Both pickers return indices, which are mapped back through the parallel lists; the city
        // list has no districts, so the district is always "".
        listener.onCitySelected(provinces.get(province), cities.get(province)[cityView.getValue()], "");
    }
}
