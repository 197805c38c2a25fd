/*
 * Holds one sub-setting entry as a mutable object. The row views read it when they are built and
 * write user edits back through the setters, so whoever holds the same object sees the new values.
 */
package com.fentalix.data;

/**
 * One entry of a sub-setting list. The type code picks the row's layout (1 seek bar, 2 check box,
 * 3 coordinate, 4 to 6 grid). The value is the seek bar's progress, the check box's state (not 0
 * is checked) or the grid's selected cell; the maximum is the seek bar's maximum or the grid's
 * cell count; x and y are the coordinate's.
 */
public class SubSettingData {

	private int mType;
	private String mTitle;
	private int mValue;
	private int mMax;
	private int mX;
	private int mY;
	
	/**
	 * Takes every field as given, with no checks. Type, title and maximum have no setters, so they
	 * stay as built, while value, x and y change as the rows are edited.
	 */
	public SubSettingData(int type,String title,int value,int max,int x,int y)
	{
		mType = type;
		mTitle = title;
		mValue = value;
		mMax = max;
		mX = x;
		mY = y;
	}
	
	public int getType() {
		return mType;
	}
	
	public String getTitle() {
		return mTitle;
	}
	
	public int getValue() {
		return mValue;
	}
	
	public void setValue(int value) {
		mValue = value;
	}
	
	public int getMax() {
		return mMax;
	}
	
	public int getX() {
		return mX;
	}
	
	public void setX(int x) {
		mX = x;
	}
	
	public int getY() {
		return mY;
	}
	
	public void setY(int y) {
		mY = y;
	}
}
