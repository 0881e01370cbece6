/*
 * Static helpers that load a drawable, string, sound or font by resource id and turn lookup
 * failures into ResourceException.
 */
package com.alrinor.iclub;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceLoader {
	public static BitmapInfo loadDrawable(int resource) {
		try {
			// Needs ScreenNavigator.instance; a drawable that is not a BitmapDrawable fails the
			// cast with ClassCastException.
			BitmapDrawable drawable = (BitmapDrawable) ScreenNavigator.instance.getContext().getResources().getDrawable(resource);
			return new BitmapInfo(drawable, resource);
		} catch (Resources.NotFoundException ex) {
			throw new ResourceException(ex);
		}
	}
	
	public static String loadString(int resId) {
		String string = BaseApplication.getInstance().getString(resId);
		// A string that is not found is reported as ResourceException with its id.
		if (string == null) {
			throw new ResourceException("Cannot found string resource with the resId : '" + resId + "'");
		}
		return string;
	}
	
	public static SoundClip loadSound(int resource) {
		final byte[] readBlock = ResourceReader.loadBlock(resource);
		if (readBlock == null) {
			throw new ResourceException("Cannot found sound resource with the resId : '" + resource + "'");
		}
		return new SoundClip(readBlock);
	}
	
	public static FontStyle loadFont(int size) {
		// The asset file name is read from a resource block and decoded with the platform default
		// charset.
		final String s = new String(ResourceReader.loadBlock(Res$font.FONT));
		final AssetManager assets = BaseApplication.instance.getAssets();
		
		try {
			// The asset is opened only to check that it exists, then closed; an IOException falls
			// through to the throw below.
			final InputStream open = assets.open(s);
			if (open != null) {
				open.close();
				final Typeface fromAsset = Typeface.createFromAsset(assets, s);
				return FontStyle.create(fromAsset, size);
			}
		} catch (IOException ex) {
		}
		throw new ResourceException("Cannot found font resource with the resId : '" + 0 + "'");
	}
}
