/*
 * Activity that only shows the map_activity layout and has no state or behaviour of its own.
 */
package com.soldaza.AllTools;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class Androidmap extends FragmentActivity {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.map_activity);

        
    }
}
