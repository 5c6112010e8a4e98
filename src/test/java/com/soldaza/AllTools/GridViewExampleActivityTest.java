/*
 * Tests the launcher grid of tools and provides the helpers the other screen tests share: tap
 * clicks a tile of a freshly set-up grid, open turns the intent that tap started into a running
 * activity, and text reads a TextView's content. The tests check tile labels and icons, that each
 * tool tile starts one activity and finishes the grid, that the last tile opens a store page
 * instead, and that back goes to the home screen.
 */
package com.soldaza.AllTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldaza.Alarm.AlarmActivity;
import com.soldaza.Calculator.Calculator;
import com.soldaza.Mirror.Mirroractivity;
import com.soldaza.Record.Record;
import com.soldaza.Unit.UnitConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridViewExampleActivityTest {

	/**
	 * Labels in tile order; index i here is the tile position passed to tap and open.
	 */
	static final String[] LABELS = { "Compass", "Timer", "Flash Light", "Metal Detector",
			"GPS Location", "Sound Detector", "Calender", "BMI Calculator", "Age Calculator",
			"Recorder", "Alarm", "Simple Calculator", "Mirror", "Unit Converter", "More App" };
	/**
	 * One class per tool tile in the same order; it has 14 entries against 15 labels because the
	 * last tile opens a web page rather than a screen.
	 */
	static final Class<?>[] TOOLS = { Compass.class, Timers.class, FlashLight.class, Metal.class,
			Locations.class, Sounddetector.class, Calendars.class, BMI.class, AGE.class,
			Record.class, AlarmActivity.class, Calculator.class, Mirroractivity.class,
			UnitConverter.class };

	/** Opens the grid and taps the tile at position, as a user would. */
	static GridViewExampleActivity tap(int position) {
		// A new grid each call, so earlier taps leave no started intents behind.
		GridViewExampleActivity grid = Robolectric.setupActivity(GridViewExampleActivity.class);
		GridView gridView = (GridView) grid.findViewById(R.id.gridView1);
		// The view is built by the adapter as the grid would show it, and the position doubles as
		// the item id.
		gridView.performItemClick(gridView.getAdapter().getView(position, null, gridView), position,
				position);
		return grid;
	}

	/** Opens a tool from its tile as the grid starts it. */
	static <T extends Activity> T open(int tile, Class<T> tool) {
		// The tool is built from the very intent the grid sent, so it receives whatever the app
		// would give it.
		Intent intent = shadowOf(GridViewExampleActivityTest.tap(tile)).getNextStartedActivity();
		// setup runs create, start and resume, so the tool's views and listeners are ready when
		// this returns.
		return Robolectric.buildActivity(tool, intent).setup().get();
	}

	/**
	 * Throws ClassCastException if the view is not a TextView, and NullPointerException if the
	 * activity has no view with that id.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsFifteenTilesInOrderWithTheirIcons() {
		GridView gridView = (GridView) Robolectric.setupActivity(GridViewExampleActivity.class)
				.findViewById(R.id.gridView1);
		assertEquals(15, gridView.getAdapter().getCount());
		for (int i = 0; i < 15; i++) {
			View tile = gridView.getAdapter().getView(i, null, gridView);
			assertEquals(LABELS[i], ((TextView) tile.findViewById(R.id.textView1)).getText());
			// Each tile must have a drawable set, not only a label.
			assertTrue(((ImageView) tile.findViewById(R.id.imageView1)).getDrawable() != null);
		}
	}

	@Test
	public void tappingATileStartsItsToolOnceAndFinishesTheGrid() {
		for (int i = 0; i < TOOLS.length; i++) {
			GridViewExampleActivity grid = tap(i);
			Intent intent = shadowOf(grid).getNextStartedActivity();
			assertEquals(TOOLS[i].getName(), intent.getComponent().getClassName());
			// CLEAR_TOP must be set on the tool's intent.
			assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
			// A second poll returning null proves only one activity was started per tap.
			assertEquals(null, shadowOf(grid).getNextStartedActivity());
			assertTrue(grid.isFinishing());
		}
	}

	@Test
	public void moreAppOpensTheStorePageAndKeepsTheGrid() {
		GridViewExampleActivity grid = tap(14);
		Intent intent = shadowOf(grid).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
				intent.getDataString());
		// Unlike the tool tiles, this one leaves the grid running.
		assertFalse(grid.isFinishing());
	}

	@Test
	public void backGoesHome() {
		GridViewExampleActivity grid = Robolectric.setupActivity(GridViewExampleActivity.class);
		grid.onBackPressed();
		// Back hands over to the home screen and closes the grid.
		assertTrue(shadowOf(grid).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertTrue(grid.isFinishing());
	}
}
