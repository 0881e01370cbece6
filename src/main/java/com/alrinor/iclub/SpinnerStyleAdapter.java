package com.alrinor.iclub;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Applies the owner's font and color to every item view; either one is skipped while null, leaving
 * the theme default.
 */
final class SpinnerStyleAdapter extends ArrayAdapter {

	private ComboBoxControl owner;

	public SpinnerStyleAdapter(ComboBoxControl comboBox, Context context) {
		super(context, android.R.layout.simple_spinner_item);
		owner = comboBox;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds because simple_spinner_item inflates a TextView.
		TextView view = (TextView) super.getView(position, convertView, parent);
		if(owner.fontSpec != null) {
			view.setTypeface(owner.fontSpec.typeface);
		}
		if(owner.colorSpec != null) {
			view.setTextColor(owner.colorSpec.toArgb());
		}
		return view;
	}
	
}
