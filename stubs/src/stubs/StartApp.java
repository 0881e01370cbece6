/*
 * The start command (README): starts the hotel server stand-in (HotelServer) on a free loopback
 * port, points the app at it (the serverUrl setting), then launches the app under Robolectric as
 * Android does, through the manifest's application (CACSmartApp) and launcher activity. It prints
 * the texts of the first screen and saves it as target/first-screen.png.
 * Run: mvn -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package stubs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrinor.iclub.BaseApplication;
import com.alrinor.iclub.ScreenNavigator;
import com.alrinor.iclub.UserSettings;
import com.alrinor.iclub.UserSettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		HotelServer server = HotelServer.start(0, "stubs/hotel.properties");
		try {
			UserSettings settings = UserSettingsStore.load();
			settings.setServerUrl("http://127.0.0.1:" + server.getPort());
			UserSettingsStore.save(settings);
			System.out.println("Hotel server on " + settings.getServerUrl());

			BaseApplication application = BaseApplication.getInstance();
			Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
			Class activityClass = Class.forName(launch.getComponent().getClassName());
			Activity activity = (Activity) Robolectric.buildActivity(activityClass, launch).setup().get();

			View decor = activity.getWindow().getDecorView();
			System.out.println("First screen: " + ScreenNavigator.instance.getCurrentScreen().getClass().getSimpleName());
			printTexts(decor);
			Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(bitmap));
			FileOutputStream out = new FileOutputStream("target/first-screen.png");
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			System.out.println("Saved target/first-screen.png");
		} finally {
			server.stop();
		}
	}

	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
