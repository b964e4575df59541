/*
 * Carries six untyped arguments whose meaning depends on mode, to be run later. In mode 0 it
 * builds an AlertDialog with at most three buttons and fills in missing styles. It moves a
 * cancel-styled button to the negative slot, wires each slot to an AlertButtonListener and tints
 * destructive buttons after showing. Otherwise it measures an AnnotatedString inside a nested
 * mutable Compose snapshot and applies that snapshot's changes only if measuring succeeds.
 */
package app.alert;

import android.content.DialogInterface;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Trace;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.font.TypefaceResolver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

// Runs either the alert display (mode 0) or a background text measurement (any other mode)

public final class DeferredTask implements Runnable {

	public final int mode;
	/**
	 * run casts these by mode: for 0 they are Context, title, message, button labels, style names
	 * and ButtonCallback; otherwise TextStyle, LayoutDirection, placeholder List, AnnotatedString,
	 * Density and TypefaceResolver.
	 */
	public final Object context;
	public final Object title;
	public final Object message;
	public final Object buttons;
	public final Object styles;
	public final Object handler;


	public DeferredTask(Object context, Object title,
						Object message, Object buttons,
						Object styles, Object handler,
						int mode) {
		this.mode = mode;
		this.context = context;
		this.title = title;
		this.message = message;
		this.buttons = buttons;
		this.styles = styles;
		this.handler = handler;
	}


	@Override
	public void run() {
		int mode = this.mode;
		if(mode ==  0) {
			Context ctx = (Context) this.context;
			String title = (String) this.title;
			String message = (String) this.message;

			// A wrong type in any field throws ClassCastException here, before the try, so the
			// alert's error logging does not catch it.
			String[] finalButtons = (String[]) this.buttons;
			String[] styles = (String[]) this.styles;
			ButtonCallback handler = (ButtonCallback) this.handler;

			try {
				// Build the alert dialog
				AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
						.setTitle(title)
						.setMessage(message);

				// Fall back to a single "OK" button when none are given
				String[] usedButtons = finalButtons.length == 0 ? new String[]{"OK"} : finalButtons;

				// Generate fallback styles if not provided or if counts don't match
				String[] buttonStyles = new String[usedButtons.length];
				for (int i = 0; i < buttonStyles.length; i++) {
					// Styles are padded with "default" past the end of styles; for example, three
					// buttons with styles ["cancel"] give ["cancel", "default", "default"]. Extra
					// styles are ignored, and a null array throws inside the try and is only
					// logged.
					buttonStyles[i] = (i >= 0 && i < styles.length) ? styles[i] : "default";
				}

				if (usedButtons.length > 3) {
					// Only the labels past the third are listed; they get no slot below.
					Log.w("NativeActions", "⚠️ AlertDialog only supports up to 3 buttons, ignoring: " + CollectionsKt.joinToString(ArraysKt.drop(usedButtons, 3), ", ", "", "", -1, "...", null));
				}

				// Take at most three buttons and move the cancel-styled one into the second slot
				ArrayList<Integer> validIndicesList = new ArrayList(CollectionsKt.take(new IntRange(0, usedButtons.length - 1), 3));
				// cancelIndex becomes the position within the kept list of the first cancel-styled
				// button, or stays -1 when none is among the first three.
				int cancelIndex = -1;
				int cancelPos = 0;
				Iterator<Integer> it = validIndicesList.iterator();
				while (true) {
					if (it.hasNext()) {
						if (Intrinsics.areEqual(buttonStyles[it.next().intValue()], "cancel")) {
							cancelIndex = cancelPos;
							break;
						}
						cancelPos++;
					} else {
						break;
					}
				}
				// Example: buttons [Save, Delete, Cancel] with Cancel styled cancel give list [0,
				// 1, 2] and cancel position 2. The swap makes it [0, 2, 1], so Cancel takes the
				// negative slot and Delete the neutral one. A single button, or cancel already
				// second, is left alone.
				if (cancelIndex >= 0 && validIndicesList.size() >= 2 && cancelIndex != 1) {
					Collections.swap(validIndicesList, 1, cancelIndex);
				}

				// List position maps to slot: first positive, second negative, third neutral; the
				// list never exceeds three entries, so posIndex stays in range.
				Integer[] BUTTON_POSITIONS = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};

				// Assign buttons to dialog slots in list order
				ArrayList<Integer> destructiveSorted = new ArrayList<>();
				Iterator<Integer> it2 = validIndicesList.iterator();
				int posIndex = 0;
				while (it2.hasNext()) {
					int originalIndex = it2.next().intValue();
					int position = posIndex;
					posIndex++;
					int buttonWhich = BUTTON_POSITIONS[position].intValue();
					String buttonLabel = usedButtons[originalIndex];

					AlertButtonListener alertButtonListener = new AlertButtonListener(handler, originalIndex, buttonLabel);
					if (buttonWhich != DialogInterface.BUTTON_NEUTRAL) {
						if (buttonWhich == DialogInterface.BUTTON_NEGATIVE) {
							builder.setNegativeButton(buttonLabel, alertButtonListener);
						} else if (buttonWhich == DialogInterface.BUTTON_POSITIVE) {
							builder.setPositiveButton(buttonLabel, alertButtonListener);
						}
					} else {
						builder.setNeutralButton(buttonLabel, alertButtonListener);
					}

					// The slot constant is stored, not the index, because coloring needs
					// dialog.getButton after show.
					if (Intrinsics.areEqual(buttonStyles[originalIndex], "destructive")) {
						destructiveSorted.add(BUTTON_POSITIONS[position]);
					}
				}

				// show has to come first, since getButton returns null until the dialog is
				// created.
				AlertDialog dialog = builder.show();

				if (!destructiveSorted.isEmpty()) {
					// Get themed error color from the app's theme
					int errorColor;
					TypedValue typedValue = new TypedValue();
					Resources.Theme theme = ctx.getTheme();
					if (theme.resolveAttribute(android.R.attr.colorError, typedValue, true)) {
						errorColor = typedValue.data;
					} else {
						errorColor = -5036514; // opaque 0xB3261E fallback red for destructive buttons
					}
					Iterator<Integer> it3 = destructiveSorted.iterator();
					while (it3.hasNext()) {
						int buttonWhich = it3.next().intValue();
						TextView targetButton = dialog.getButton(buttonWhich);
						if (targetButton != null) {
							targetButton.setTextColor(errorColor);
						}
					}
				}

				Log.d("NativeActions", "✅ Alert displayed with " + validIndicesList.size() + " buttons");

			} catch (Exception e) {
				Log.e("NativeActions", "❌ Error showing alert: " + e.getMessage(), e);
			}
		} else {
			TextStyle style = (TextStyle) this.context;
			LayoutDirection layoutDirection = (LayoutDirection) this.title;
			List placeholders = (List) this.message;
			AnnotatedString text = (AnnotatedString) this.buttons;
			Density density = (Density) this.styles;
			TypefaceResolver resolveTypefaceAndHyphensAsync = (TypefaceResolver) this.handler;

			Trace.beginSection("BackgroundTextMeasurement");
			try {
				Snapshot current = Snapshot.Companion.getCurrent();
				MutableSnapshot parentSnapshot = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
				MutableSnapshot measurementSnapshot;
				// Measuring needs a nested mutable snapshot of the current one; a read-only
				// current snapshot, or a failed nesting, throws before anything is measured.
				if (parentSnapshot == null || (measurementSnapshot = parentSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
					throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
				}
				try {
					// makeCurrent returns the prior snapshot so the finally block can restore it
					// even if measuring throws.
					Snapshot previous = measurementSnapshot.makeCurrent();
					try {
						TextStyle resolvedStyle = TextStyleKt.resolveDefaults(style, layoutDirection);
						List placeholderList = placeholders != null ? placeholders : EmptyList.INSTANCE;
						MultiParagraphIntrinsics measurement = new MultiParagraphIntrinsics(text, resolvedStyle, placeholderList, density, resolveTypefaceAndHyphensAsync);
						measurement.measure();
					} finally {
						measurementSnapshot.restoreCurrent(previous);
					}
				} catch (Throwable th) {
					// On failure the nested snapshot is discarded without applying its changes,
					// and the error propagates.
					measurementSnapshot.dispose();
					throw th;
				}
				// Only after success are its changes applied to the parent; check throws if the
				// apply did not succeed.
				measurementSnapshot.apply().check();
				measurementSnapshot.dispose();
			} finally {
				// endSection runs on every path, so the trace section opened above is always
				// closed.
				Trace.endSection();
			}

		}

	}
}
