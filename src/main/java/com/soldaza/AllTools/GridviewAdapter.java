/*
 * Supplies the tool grid. The count, items and ids come from the label list. Each tile shows the
 * label and the icon resource at the same index, so the icon list needs an entry for every label
 * position.
 */
package com.soldaza.AllTools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the grid's tiles: the nth label with the nth icon, in gridview_row.
 */
public class GridviewAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList<String> listLabel;
	private ArrayList<Integer> listIcon;

	public GridviewAdapter(Activity activity, ArrayList<String> listLabel,
			ArrayList<Integer> listIcon) {
		this.activity = activity;
		this.listLabel = listLabel;
		this.listIcon = listIcon;
	}

	@Override
	public int getCount() {
		return listLabel.size();
	}

	@Override
	public Object getItem(int position) {
		return listLabel.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused, and only its image and text are reset. A new row is inflated
		// from gridview_row, using the parent for layout parameters without attaching to it.
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.gridview_row, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.imageView1)).setImageResource(listIcon.get(position));
		((TextView) convertView.findViewById(R.id.textView1)).setText(listLabel.get(position));
		return convertView;
	}
}
