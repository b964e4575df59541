package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.WeakHashMap;

import app.color.ColorUtils;
import app.compat.ViewRegistry;

/**
 * ArrayAdapter that gives the row matching the dropdown's current text
 * an accent-colored background, tinted for the selected and hovered
 * states and wrapped in a ripple for the pressed state.
 */
public final class ThemedArrayAdapter extends ArrayAdapter<String> {

    /**
     * Both color lists are derived from config and are rebuilt only by updateColors, so call it
     * again after config.textColor or config.accentColor changes.
     */
    public final DropdownConfig config;
    public ColorStateList textColors;
    public ColorStateList rippleColors;

    /**
     * updateColors reads config, so it must run after config is assigned.
     */
    public ThemedArrayAdapter(DropdownConfig config, Context context, int layout, String[] items) {
        super(context, layout, items);
        this.config = config;
        updateColors();
    }

    /**
     * textColors is null whenever config.textColor is null. rippleColors is also null when
     * config.accentColor is 0, so a null textColors always means a null rippleColors.
     */
    public final void updateColors() {
        // Pressed color of the text colors, transparent otherwise
        this.textColors = (config.textColor != null)
                ? new ColorStateList(
                        new int[][]{
                            {android.R.attr.state_pressed},
                            {}
                        },
                        new int[]{
                            config.textColor.getColorForState(new int[]{android.R.attr.state_pressed}, 0),
                            0x00000000 // Transparent
                        }
                )
                : null;

        // Selected and hovered text colors combined with the accent color, plain accent otherwise
        this.rippleColors = (config.accentColor != 0 && config.textColor != null)
                ? new ColorStateList(
                        new int[][]{
                            {android.R.attr.state_selected, -android.R.attr.state_pressed},
                            {android.R.attr.state_hovered, -android.R.attr.state_pressed},
                            {}
                        },
                        new int[]{
                            ColorUtils.withAlpha(config.textColor.getColorForState(new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, 0), config.accentColor),
                            ColorUtils.withAlpha(config.textColor.getColorForState(new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed}, 0), config.accentColor),
                            config.accentColor
                        }
                )
                : null;
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            
            // Check if this view's text matches the config's current text
            boolean isSelected = config.getText().toString().contentEquals(textView.getText());
            Drawable bg = null;
            
            // With no match or an accent of 0, bg stays null.
            if (isSelected && config.accentColor != 0) {
                // 1. Create the accent color drawable
                ColorDrawable colorDrawable = new ColorDrawable(config.accentColor);
                bg = colorDrawable;
                
                // 2. Tint it and wrap it in a RippleDrawable using the pressed-state colors
                if (textColors != null) {
                    colorDrawable.setTintList(rippleColors);
                    bg = new RippleDrawable(textColors, colorDrawable, null);
                }
            }

            WeakHashMap views = ViewRegistry.views;
            // Apply the background
            textView.setBackground(bg);
        }
        return view;
    }
}
