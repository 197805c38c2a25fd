/*
 * Shows the entry's value as a check box and stores each toggle back into the entry.
 */
package com.fentalix.view;

import android.content.Context;
import android.widget.CheckBox;

import com.fentalix.data.SubSettingData;

/**
 * A check box, checked when the entry's value is not 0; toggling stores 1 or 0.
 */
public class SubSettingItemLayoutForCheckBox extends SubSettingItemLayout{

	public SubSettingItemLayoutForCheckBox(Context context,int mainPosition,int subPosition,SubSettingData data,int height)
	{
		super(context,mainPosition,subPosition,data,height);
		CheckBox checkBox = new CheckBox(context);
		checkBox.setChecked(data.getValue() != 0);
		// The listener is attached after setChecked, so building the row writes nothing back. A
		// stored 5 shows as checked, one click stores 0 and the next stores 1.
		checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> mData.setValue(isChecked ? 1 : 0));
		addControl(checkBox);
	}
}
