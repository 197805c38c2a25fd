/*
 * Shows the entry's maximum and value as a seek bar and stores each progress change back as the
 * value.
 */
package com.fentalix.view;

import android.content.Context;
import android.widget.SeekBar;

import com.fentalix.data.SubSettingData;

/**
 * A seek bar set to the entry's maximum and value; a move is stored as the entry's value.
 */
public class SubSettingItemLayoutForSeekBar extends SubSettingItemLayout implements SeekBar.OnSeekBarChangeListener{

	public SubSettingItemLayoutForSeekBar(Context context,int mainPosition,int subPosition,SubSettingData data,int height)
	{
		super(context,mainPosition,subPosition,data,height);
		SeekBar seekBar = new SeekBar(context);
		// The maximum is set before the progress because SeekBar clamps progress to its current
		// maximum. In the other order a value above the default maximum of 100 would be cut.
		seekBar.setMax(data.getMax());
		seekBar.setProgress(data.getValue());
		seekBar.setOnSeekBarChangeListener(this);
		addControl(seekBar);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// fromUser is not checked, so changes made from code are stored too. The test's
		// setProgress(7) reaches the entry this way.
		mData.setValue(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
