package com.aldenor.pandaapp.category;

import android.view.View;

import org.json.JSONException;

/**
 * Handles a tap on a sub-category row.
 */
class SubCategoryClickListener implements View.OnClickListener {
	final SubCategoryViewHolder holder;
	final CategoryAdapter adapter;
	
	SubCategoryClickListener(SubCategoryViewHolder holder, CategoryAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// A missing or non-integer cate_no is only logged, and nothing is reported.
		if(holder.adapter.listener != null) {
			try {
				holder.adapter.listener.onSubCategoryClick(holder.subCategory.getInt("cate_no"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
};
