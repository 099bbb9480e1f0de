package com.aldenor.pandaapp.category;

import android.view.View;

/**
 * Handles a tap on a category row, reading holder.item at tap time so it follows the row's current
 * binding.
 */
class CategoryBackgroundClickListener implements View.OnClickListener {
	final CategoryViewHolder holder;
	final CategoryAdapter adapter;
	
	CategoryBackgroundClickListener(CategoryViewHolder holder, CategoryAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// A category with no sub-categories acts as a leaf and reports its own number; otherwise
		// the tap toggles expansion.
		if(holder.item.subCategories.length() == 0) {
			if(holder.adapter.listener != null)
				holder.adapter.listener.onSubCategoryClick(holder.item.categoryNo);
		} else {
			holder.item.expanded = !holder.item.expanded;
			// Expanding one category collapses all the others, so at most one is open at a time.
			if(holder.item.expanded) {
				for(CategoryItem item : holder.adapter.items) {
					if(holder.item != item)
						item.expanded = false;
				}
			}
			// Row count and positions have changed, so the list must be rebuilt.
			holder.adapter.notifyDataSetChanged();
		}
	}
};
