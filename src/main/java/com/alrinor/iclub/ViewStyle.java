/*
 * Looks up named styles and caches one ViewStyle for each name that resolves, holding its resource
 * and attribute ids. It also inflates a layout whose name is derived from the style name.
 */
package com.alrinor.iclub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.HashMap;

public final class ViewStyle {
	
	private int styleId;
	private int resourceId;
	private String name;
	private static HashMap cache = new HashMap();
	private static LayoutInflater inflater;

	private ViewStyle(String name, int resourceId, int styleId) {
		this.name = name;
		this.resourceId = resourceId;
		this.styleId = styleId;
	}	
	
	public static ViewStyle get(String name) {
		
		ViewStyle viewStyle;
		
		// Names that fail the lookup are not cached, so each later call for them asks
		// ScreenNavigator again and returns null.
		if (!cache.containsKey(name)) {

			int resourceId = ScreenNavigator.getStyleId(name);
			
			if(resourceId == -1) {
				return null; // no such style
			}
			
			int styleId = ResourceReader.getAttrId(name);
			
			viewStyle = new ViewStyle(name, resourceId, styleId);
			cache.put(name, viewStyle);
		}
		
		return (ViewStyle) cache.get(name);
	}
	
	public int getStyleId() {
		return styleId;
	}
	
	public int getResourceId() {
		return resourceId;
	}
	
	public View inflate() {
				
		Context context = ViewElement.getAppContext();
		
		if(inflater == null) {
			inflater = LayoutInflater.from(context);
		} else {
			inflater = inflater.cloneInContext(context);
		}

		// Example: the name " ScrollView " inflates layout style_scrollview. On each later call
		// the inflater is cloned again for the current app context.
		return inflater.inflate(ResourceReader.getResourceId("layout", "style_" + name.trim().toLowerCase()), null);
	}
}
