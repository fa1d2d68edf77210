/*
 * Draws a clockwise arc from twelve o'clock whose sweep is the progress in degrees, with a caption
 * centred inside; setProgressAnimation tweens that sweep over one second.
 */
package com.gn.cleanmasterbase.ui;

import android.animation.*;
import android.content.*;
import android.graphics.*;
import android.util.*;
import android.view.*;

public class ProgressWheel extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private String text = "";
	private int progress;

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(20 * density);
		paint.setStrokeWidth(8 * density);
	}

	public void setText(String text) {
		this.text = text;
		setContentDescription(text);
		invalidate();
	}

	public void setProgress(int degrees) {
		progress = degrees;
		invalidate();
	}

	public void setProgressAnimation(int degrees) {
		// The property name "progress" makes the animator call setProgress, starting from the
		// current sweep.
		ObjectAnimator.ofInt(this, "progress", progress, degrees).setDuration(1000).start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Shrinking by the stroke width keeps the stroke inside the view, e.g. 200x300 px with a
		// 16 px stroke gives radius 92.
		float radius = (Math.min(getWidth(), getHeight()) - paint.getStrokeWidth()) / 2;
		oval.set(getWidth() / 2 - radius, getHeight() / 2 - radius, getWidth() / 2 + radius,
				getHeight() / 2 + radius);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(0xFF0277BD);
		canvas.drawArc(oval, -90, progress, false, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xFF212121);
		// E.g. height 300 and text size 40 put the baseline at 160, ten pixels below centre,
		// roughly centring the glyphs.
		canvas.drawText(text, getWidth() / 2, (getHeight() + paint.getTextSize() / 2) / 2, paint);
	}
}
