package com.aldenor.pandaapp.category;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldenor.pandaapp.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the name view of one sub-category row. The click listener reads subCategory at tap time.
 */
class SubCategoryViewHolder {
	final CategoryAdapter adapter;
	private RelativeLayout background;
	public TextView name;
	public JSONObject subCategory;

	public SubCategoryViewHolder(CategoryAdapter adapter, View v, Context c) {
		this.adapter = adapter;
		background = null;
		
		background = (RelativeLayout) v.findViewById(R.id.background);
		background.setOnClickListener(new SubCategoryClickListener(this, adapter));
		
		name = (TextView)v.findViewById(R.id.name);
	}
	
	public void bind(JSONObject object) {
		this.subCategory = object;
		
		try {
			// If cate_name is missing, the row keeps the text from its previous binding.
			name.setText(object.getString("cate_name"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
