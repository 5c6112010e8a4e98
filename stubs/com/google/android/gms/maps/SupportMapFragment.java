// Stand-in for the map renderer: a support-v4 Fragment that shows a plain light-blue view.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		// Returns a blank view where the real fragment draws a map. The map tests check only that
		// some view exists.
		View map = new View(getActivity());
		map.setBackgroundColor(Color.rgb(170, 210, 240));
		return map;
	}
}
