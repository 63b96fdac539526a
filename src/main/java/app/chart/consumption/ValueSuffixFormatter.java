/*
 * Formats chart values as text, either scaled by unitDivisor with a K or M mark or as a decimal
 * rounded to three places, then appends the fixed suffix when it is not null.
 */
package app.chart.consumption;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class ValueSuffixFormatter extends ValueFormatter {

	public final String suffix;
	public final int unitDivisor;
	public final int threshold;

	public ValueSuffixFormatter(String suffix, int unitDivisor, int threshold) {
		this.suffix = suffix;
		this.unitDivisor = unitDivisor;
		this.threshold = threshold;
	}

	@Override
	public String getFormattedValue(float value) {
		StringBuilder result = new StringBuilder();
		if (this.unitDivisor > 0 && this.threshold > 10) {
			// Math.rint rounds halves to even, so with divisor 1000 a value of 2500 gives 2.0K. A
			// value of 800 gives 1.0, which is not above 1, so it prints as 800.
			float rounded = (float) Math.rint(value / this.unitDivisor);
			String suffix = "";
			if (rounded > 1) {
				if (this.unitDivisor >= 1000000)
					suffix = "M";
				else if (this.unitDivisor == 1000)
					suffix = "K";
				result.append(rounded);
				result.append(suffix);
			} else {
				result.append((int) value);
			}

		} else {
			// Otherwise the float is widened to double and rounded half up to three decimals, so
			// 1.23456 prints as 1.235.
			BigDecimal bd = new BigDecimal((double) value)
					.setScale(3, RoundingMode.HALF_UP);
			result.append(bd.doubleValue());
		}

		if (this.suffix != null)
			result.append(this.suffix);

		return result.toString();
	}

}
