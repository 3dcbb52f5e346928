/*
 * Callbacks from CityPickerDialog: one when a choice is confirmed, and one when the city list
 * could not be read.
 */
package unnamed;

/**
 * What CityPickerDialog tells: the picked province, city and district (the city list has no
 * districts, so that is ""), or why no list could be shown.
 */
public interface OnCitySelectListener {
    void onCitySelected(String cityProvince, String cityName, String cityDistrict);

    void onError(String errorMsg);
}
