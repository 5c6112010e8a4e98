/*
 * Main menu that shows fifteen tools as a grid and opens the tool at the tapped position.
 * prepareList fills two parallel lists of labels and icons, which onCreate hands to the adapter.
 * The click handler maps each grid index to a target activity, passes the index as extra "a", and
 * then finishes the menu. The last tile opens a web store page instead and leaves the menu open.
 * Back sends the user to the home screen.
 */
package com.soldaza.AllTools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;
import com.soldaza.Alarm.AlarmActivity;
import com.soldaza.Calculator.Calculator;
import com.soldaza.Mirror.Mirroractivity;
import com.soldaza.Record.Record;
import com.soldaza.Unit.UnitConverter;

import java.util.ArrayList;

public class GridViewExampleActivity extends Activity {
	/**
	 * Request code sent with every tool launch from the grid.
	 */
	protected static final int REQUEST_CODE = 20;
	private InterstitialAd interstitial;

	/**
	 * Tile labels; index i here pairs with listIcon index i and with switch case i in the click
	 * handler, so all three must change together.
	 */
	private ArrayList<String> listLabel;
	/**
	 * Drawable resource ids, in the same order as listLabel.
	 */
	private ArrayList<Integer> listIcon;
	private GridviewAdapter mAdapter;
	private GridView gridView;
	int position;
	Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Must run before the adapter is built, because the adapter takes the two lists this
		// fills.
		prepareList();
		mAdapter = new GridviewAdapter(this, listLabel, listIcon);

		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> myAdapter, View myView,
					int myItemInt, long mylng) {

				// myItemInt is the tapped grid position, 0 to 14, and a position with no case does
				// nothing; for example, tapping the third tile gives 2 and opens FlashLight.
				switch (myItemInt) {
				case 0:
					intent = new Intent(GridViewExampleActivity.this,
							Compass.class);
					// The extra "a" always carries the same number as the grid position of the
					// tile.
					intent.putExtra("a", 0);
					// CLEAR_TOP makes an instance of the target already in the task come forward,
					// removing activities above it, instead of stacking a duplicate.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					// The menu closes after each launch, so tools such as Locations return to it
					// on back by starting a new grid activity.
					finish();
					break;
				case 1:
					intent = new Intent(GridViewExampleActivity.this,
							Timers.class);
					intent.putExtra("a", 1);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					finish();
					break;

				case 2:
					intent = new Intent(GridViewExampleActivity.this,
							FlashLight.class);
					intent.putExtra("a", 2);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					finish();
					break;

				case 3:

					intent = new Intent(GridViewExampleActivity.this,
							Metal.class);
					intent.putExtra("a", 3);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					finish();
					break;

				case 4:

					intent = new Intent(GridViewExampleActivity.this,
							Locations.class);
					intent.putExtra("a", 4);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					finish();
					break;

				case 5:
					intent = new Intent(GridViewExampleActivity.this,
							Sounddetector.class);
					intent.putExtra("a", 5);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					finish();
					break;

				case 6:
					intent = new Intent(GridViewExampleActivity.this,
							Calendars.class);
					intent.putExtra("a", 6);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					finish();
					break;

				case 7:
					intent = new Intent(GridViewExampleActivity.this, BMI.class);
					intent.putExtra("a", 7);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					finish();
					break;

				case 8:
					intent = new Intent(GridViewExampleActivity.this, AGE.class);
					intent.putExtra("a", 8);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					finish();
					break;

				case 9:
					intent = new Intent(GridViewExampleActivity.this,
							Record.class);
					intent.putExtra("a", 9);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					finish();
					break;

				case 10:
					intent = new Intent(GridViewExampleActivity.this,
							AlarmActivity.class);
					intent.putExtra("a", 10);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					finish();
					break;

				case 11:
					intent = new Intent(GridViewExampleActivity.this,
							Calculator.class);
					intent.putExtra("a", 11);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					finish();
					break;

				case 12:
					intent = new Intent(GridViewExampleActivity.this,
							Mirroractivity.class);
					intent.putExtra("a", 12);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					finish();
					break;

				case 13:
					intent = new Intent(GridViewExampleActivity.this,
							UnitConverter.class);
					intent.putExtra("a", 13);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, REQUEST_CODE);
					finish();
					break;

				case 14:
					String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
					// ACTION_VIEW with the page URI lets the system pick an app to show the page.
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
					// No finish() here, so the menu stays underneath and back from the store page
					// returns to it.
					break;

				}
			}
		});

	}

	/**
	 * Replaces both lists on each call; the fifteen labels and fifteen icons line up by index, so
	 * a new tile needs an entry in each list plus a matching switch case.
	 */
	public void prepareList() {

		listLabel = new ArrayList<String>();
		listLabel.add("Compass");
		listLabel.add("Timer");
		listLabel.add("Flash Light");
		listLabel.add("Metal Detector");
		listLabel.add("GPS Location");
		listLabel.add("Sound Detector");
		listLabel.add("Calender");
		listLabel.add("BMI Calculator");
		listLabel.add("Age Calculator");
		listLabel.add("Recorder");
		listLabel.add("Alarm");
		listLabel.add("Simple Calculator");
		listLabel.add("Mirror");
		listLabel.add("Unit Converter");
		listLabel.add("More App");

		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.compass);
		listIcon.add(R.drawable.timer);
		listIcon.add(R.drawable.flash);
		listIcon.add(R.drawable.metal);
		listIcon.add(R.drawable.gps);
		listIcon.add(R.drawable.sound);
		listIcon.add(R.drawable.calendar);
		listIcon.add(R.drawable.bmicalculator);
		listIcon.add(R.drawable.agecalc);
		listIcon.add(R.drawable.recoder);
		listIcon.add(R.drawable.alarm);
		listIcon.add(R.drawable.calculator);
		listIcon.add(R.drawable.mirror);
		listIcon.add(R.drawable.unit);
		listIcon.add(R.drawable.moreapp);

	}

	@Override
	public void onBackPressed() {
		// Back leaves for the home screen rather than returning to whatever launched the menu, and
		// the menu then finishes itself.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
}
