package com.aldenor.pandaapp.category;

import android.view.View;

class CategoryIconClickListener implements View.OnClickListener {
	final CategoryViewHolder holder;
	final CategoryAdapter adapter;
	
	CategoryIconClickListener(CategoryViewHolder holder, CategoryAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The adapter's listener must be set; this reports the category bound at tap time.
		holder.adapter.listener.onCategoryClick(holder.item);
	}

};
