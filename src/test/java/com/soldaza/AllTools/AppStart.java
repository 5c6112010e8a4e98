package com.soldaza.AllTools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host here: the launcher activity that the manifest names.
 * Prints the tile labels and writes the screen to target/app.png. Left out of `mvn test`; run it
 * with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher class is read from the manifest, so this follows whatever activity the
		// manifest names.
		String launcher = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName();
		Activity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class))
				.setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			// Each tile is built fresh with no recycled view, since the grid may not have laid
			// them all out.
			View tile = grid.getAdapter().getView(i, null, grid);
			System.out.println("tile " + i + ": " + ((TextView) tile.findViewById(R.id.textView1)).getText());
		}
		View screen = activity.getWindow().getDecorView();
		// setup() has measured and laid out the window, so its size is nonzero. Native graphics
		// mode makes draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/app.png");
		// PNG is lossless, so the quality value of 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screen: target/app.png");
	}
}
