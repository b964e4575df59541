package app.textstyle;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import attrs.ThemeAttributes;

import com.telsarix.mobile.R;

import styleables.StyleableIds;

/** A TextView that applies the line height given in its text appearance. */
public final class LineHeightTextView extends AppCompatTextView {

	public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

	/** Get the first dimension pixel size available from the given array. */
	public static int getFirstDimensionPixelSize(Context context, TypedArray typedArray, int... attributesArray) {
		// -1 means no size found yet. The loop stops at the first attribute giving a non-negative
		// size, and the method returns -1 if none does.
		int dimensionPixelSize = -1;
		for (int i = 0; i < attributesArray.length && dimensionPixelSize < 0; i++) {
			int i2 = attributesArray[i];
			TypedValue typedValue = new TypedValue();
			// Any value not of TypedValue.TYPE_ATTRIBUTE (2) is read directly, with -1 when
			// absent.
			if (!typedArray.getValue(i2, typedValue) || typedValue.type != 2) {
				dimensionPixelSize = typedArray.getDimensionPixelSize(i2, -1);
			} else {
				// The value is a theme attribute reference; resolve it against the theme
				TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
				dimensionPixelSize = themeArray.getDimensionPixelSize(0, -1);
				// The array is recycled right after the single read.
				themeArray.recycle();
			}
		}
		return dimensionPixelSize;
	}

	@Override
	public final void setTextAppearance(Context context, int resId) {
		super.setTextAppearance(context, resId);
		// The whole step is skipped when the theme flag resolves to false.
		if (ThemeAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
			TypedArray Owner = context.getTheme().obtainStyledAttributes(resId, StyleableIds.textAppearance);
			// Indices 1 and 2 of StyleableIds.textAppearance are tried in that order.
			int lineHeight = getFirstDimensionPixelSize(getContext(), Owner, 1, 2);
			Owner.recycle();
			// A negative result leaves the line height from super.setTextAppearance untouched.
			if (lineHeight >= 0) {
				setLineHeight(lineHeight);
			}
		}
	}
}
