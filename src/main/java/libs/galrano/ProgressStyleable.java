/*
 * Holds static attribute-id arrays for two progress views, each paired with int constants that
 * index into it. Each constant names a position in its matching array, so code reading styled
 * values uses the constant to pick the slot for one attribute.
 */
package libs.galrano;

public final class ProgressStyleable {

	//----------------------------
	// ProgressTextView styleables
	//----------------------------

	public static final int[] ProgressTextView = {
		0x7f010000, 0x7f010001, 0x7f010002
	};
	/**
	 * Indices follow the array positions, not the order of declaration: barColor at 2 is the third
	 * entry, and maxValue at 0 is the first.
	 */
	public static final int ProgressTextView_barColor = 2;
	public static final int ProgressTextView_maxValue = 0;
	public static final int ProgressTextView_value = 1;

	//----------------------------
	// ProgressWheelView styleables
	//----------------------------

	public static final int[] ProgressWheelView = {
		0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
		0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
	};
	/**
	 * The wheel array begins with the same three entries as the text array, so maxValue, value and
	 * barColor keep indices 0, 1 and 2 here too. spinDelayMillis at 11 is the last of the twelve
	 * entries.
	 */
	public static final int ProgressWheelView_barColor = 2;
	public static final int ProgressWheelView_barLength = 9;
	public static final int ProgressWheelView_barWidth = 8;
	public static final int ProgressWheelView_circleColor = 7;
	public static final int ProgressWheelView_maxValue = 0;
	public static final int ProgressWheelView_rimColor = 5;
	public static final int ProgressWheelView_rimWidth = 6;
	public static final int ProgressWheelView_spinDelayMillis = 11;
	public static final int ProgressWheelView_spinSpeed = 10;
	public static final int ProgressWheelView_textColor = 3;
	public static final int ProgressWheelView_textSize = 4;
	public static final int ProgressWheelView_value = 1;
}
