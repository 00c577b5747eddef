/*
 * Draws a circular progress indicator from attributes read once in the constructor. setValue
 * stores a new value and asks for a repaint. Each onDraw fits a square into the view, fills it
 * with the circle colour, strokes the rim, sweeps the bar clockwise from the top for the clamped
 * percentage, and centres that percentage as text.
 */
package libs.galrano;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress wheel: a rim with an arc for value of maxValue, and the percentage as text in the
 * middle. Attributes are read through ProgressStyleable.ProgressWheelView.
 */
public class ProgressWheelView extends View {

	/**
	 * Only set from the layout attribute (default 100); no setter changes it after construction.
	 */
	private int maxValue;
	private int value;

	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Reused by every onDraw call, so no rectangle is allocated while drawing.
	 */
	private final RectF bounds = new RectF();

	public ProgressWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Converts the dp defaults below into pixels: at density 2, the 10 dp bar and rim defaults
		// become 20 px and the 20 dp text default becomes 40 px.
		float density = getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, ProgressStyleable.ProgressWheelView);
		maxValue = a.getInt(ProgressStyleable.ProgressWheelView_maxValue, 100);
		value = a.getInt(ProgressStyleable.ProgressWheelView_value, 0);
		barPaint.setColor(a.getColor(ProgressStyleable.ProgressWheelView_barColor, 0xFF2E7D32));
		barPaint.setStrokeWidth(a.getDimension(ProgressStyleable.ProgressWheelView_barWidth, 10 * density));
		rimPaint.setColor(a.getColor(ProgressStyleable.ProgressWheelView_rimColor, 0xFFC8E6C9));
		rimPaint.setStrokeWidth(a.getDimension(ProgressStyleable.ProgressWheelView_rimWidth, 10 * density));
		circlePaint.setColor(a.getColor(ProgressStyleable.ProgressWheelView_circleColor, 0x00000000));
		textPaint.setColor(a.getColor(ProgressStyleable.ProgressWheelView_textColor, 0xFF000000));
		textPaint.setTextSize(a.getDimension(ProgressStyleable.ProgressWheelView_textSize, 20 * density));
		// The TypedArray is returned to the pool once all values are read, and it must not be read
		// after this call.
		a.recycle();

		// Bar and rim draw as outlines, while circlePaint keeps the default FILL style, so it
		// paints the inside of the oval.
		barPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStyle(Paint.Style.STROKE);
		// With CENTER alignment, the x passed to drawText is the middle of the text, not its left
		// edge.
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public int getValue() {
		return value;
	}

	/**
	 * May be called from any thread; the wheel repaints on the UI thread.
	 */
	public void setValue(int value) {
		this.value = value;
		// postInvalidate, unlike invalidate, may be called off the UI thread.
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The wider stroke is taken off the square, so half of it on each side stays inside the
		// view and is not clipped.
		float stroke = Math.max(barPaint.getStrokeWidth(), rimPaint.getStrokeWidth());
		// Example: a 200×300 view with no padding and a 20 px stroke gives min(200, 300) − 20 =
		// 180.
		float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
		// Continuing the example, left = (200 − 180) / 2 = 10 and top = (300 − 180) / 2 = 60, so
		// the square is centred in the whole view.
		float left = (getWidth() - size) / 2f;
		float top = (getHeight() - size) / 2f;
		bounds.set(left, top, left + size, top + size);

		canvas.drawOval(bounds, circlePaint);
		canvas.drawOval(bounds, rimPaint);
		// The long product keeps value × 100 from overflowing an int, and the result is clamped to
		// 0..100. A maxValue of 0 or less yields 0, which avoids dividing by zero. Example: value
		// 37 and maxValue 150 give 3700 / 150 = 24 after truncation.
		int pct = maxValue > 0 ? (int) Math.min(100, Math.max(0, value * 100L / maxValue)) : 0;
		// −90° starts the arc at the top. With pct 24, the sweep is 86.4° clockwise. useCenter
		// false draws an open arc rather than a wedge.
		canvas.drawArc(bounds, -90f, 360f * pct / 100f, false, barPaint);
		// ascent is negative and descent is positive, so subtracting half their sum moves the
		// baseline until the glyphs sit centred on the oval's middle.
		float textY = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
		canvas.drawText(pct + "%", bounds.centerX(), textY, textPaint);
	}
}
