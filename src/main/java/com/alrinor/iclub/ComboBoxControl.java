package com.alrinor.iclub;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Allows the user to select one item from a list of items, respecting Android Spinner idiom
 * 
 */
public final class ComboBoxControl extends ViewElement implements AdapterView.OnItemSelectedListener {
	public ComboBoxControl() {
		this(ViewStyle.get("ComboBox"));
	}

	/**
	 * Uses the registered "ComboBox" style when there is one, else a plain Spinner; needs
	 * ScreenNavigator.instance to hold a context.
	 */
	private ComboBoxControl(ViewStyle styleRef) {
		if (styleRef != null) {
			this.spinner = new Spinner(
					new ContextThemeWrapper(
							ScreenNavigator.instance.getContext(), styleRef.getResourceId()
					), 
					null, styleRef.getStyleId()
			);
		}
		
		this.spinner = (this.spinner == null) ? 
			new Spinner(ScreenNavigator.instance.getContext()) : this.spinner
		;
		this.view = this.spinner;
		this.spinner.setOnItemSelectedListener(this);
		// Built from the spinner's context so its rows follow the spinner's theme.
		this.adapter = new SpinnerStyleAdapter(
				this, this.spinner.getContext()
		);
		this.adapter.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item
		);
		this.spinner.setAdapter(adapter);
	}

	/**
	 * Gets the text of the selected item, or null if none is selected.
	 * 
	 */
	public final String getSelectedText() {
		Object item = this.spinner.getSelectedItem();
		
		return (item != null) ? item.toString() : null;
	}
	
	/**
	 * Add an item to a spinner control from a resource value
	 * 
	 */
	public final void addItem(int value) {
		// Appends an item; the resource is loaded before the UI thread check, and a null label
		// adds nothing.
		String label = ResourceLoader.loadString(value);
		
		ScreenNavigator.checkUiThread();
		
		if (label != null) {
			this.adapter.add(label);
		}
	}
	
	/**
	 * Sets the listener called when the selected item changes.
	 * 
	 */
	public final void setSelectionListener(StringCallback value) {
		this.selectionListener = value;
	}
	
	/**
	 * Selects an item in the ComboBox based on its text value.
	 * 
	 */
	public final void selectItem(String value) {
		ScreenNavigator.checkUiThread();
		
		this.setSelectedIndex(this.adapter.getPosition(value));
	}
	
	/**
	 * Sets the index of the currently selected item in the list.
	 * 
	 */
	public final void setSelectedIndex(int value) {
		ScreenNavigator.checkUiThread();
		
		// Animates the change; onItemSelected reports it to the listener.
		this.spinner.setSelection(value, true);
	}
	
	/**
	 * Enables or disables the combo box.
	 * 
	 */
	@Override
	public final void setEnabled(boolean value) {
		ScreenNavigator.checkUiThread();
		
		this.spinner.setEnabled(value);
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {		
		// Only a change of position notifies; selectedIndex starts at 0, so a selection of
		// position 0 before any change does not. The row view must be a TextView.
		if (this.selectionListener != null && this.selectedIndex != position) {
			this.selectionListener.accept(((TextView) view).getText().toString());
		}
		
		this.selectedIndex = position;
	}
	
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
	
	private int selectedIndex;
	private StringCallback selectionListener;
	private SpinnerStyleAdapter adapter;
	private Spinner spinner;
	
	FontStyle fontSpec = null;
	ArgbColor colorSpec;
}
