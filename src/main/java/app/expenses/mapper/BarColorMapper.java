/*
 * Maps a bar position to a color resource id. Positions 0 to 6 each have their own color, and
 * every other value, negative ones included, falls back to the black bar color.
 */
package app.expenses.mapper;

import app.mapper2.Mapper;

import com.welnevo.welnevo.R;

public final class BarColorMapper extends Mapper {
    @Override
    public Object map(Object from) {
        // Accepts any Number and truncates it with intValue, so 2.9 maps like 2. Any input that is
        // not a Number throws ClassCastException.
        return getBarColor(((Number) from).intValue());
    }

    public Integer getBarColor(int from) {
        int color;
        switch (from) {
            case 0:
                color = R.color.redBar;
                break;
            case 1:
                color = R.color.darkGreyBar;
                break;
            case 2:
                color = R.color.blueBar;
                break;
            case 3:
                color = R.color.lightGreyBar;
                break;
            case 4:
                color = R.color.brownBar;
                break;
            case 5:
                color = R.color.greenBar;
                break;
            case 6:
                color = R.color.yellowBar;
                break;
            default:
                color = R.color.blackBar;
                break;
        }
        return color;
    }
}
