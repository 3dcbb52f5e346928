package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueInputFilter implements InputFilter {
    public int maxValue;

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the text as it would read after the edit. Returning null keeps the edit and
            // "" drops the inserted text. For example, with maxValue 100, typing "5" after "10"
            // gives 105, which is rejected.
            StringBuilder sb = new StringBuilder(dest);
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            int value = Integer.parseInt(sb.toString());
            if (value <= maxValue) {
                return null;
            }
        } catch (NumberFormatException e) {
            // Not a number: the edit is replaced with an empty string below.
        }
        // A pure deletion already inserts nothing, so it still goes through even when the rest
        // fails to parse.
        return "";
    }
}
