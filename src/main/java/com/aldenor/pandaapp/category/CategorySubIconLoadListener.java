package com.aldenor.pandaapp.category;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * Loads the selected-state icon. The row is not refreshed here, so the icon appears on the next
 * bind.
 */
class CategorySubIconLoadListener implements ImageLoader.ImageListener {
	final CategoryViewHolder holder;
	final CategoryItem item;
	
	CategorySubIconLoadListener(CategoryViewHolder holder) {
		this.holder = holder;
		this.item = holder.item;
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		// The first, immediate call carries no bitmap while the image is still loading.
		if(response.getBitmap() == null)
			return;
		item.selectedIconBitmap = response.getBitmap();
		// Cleared so later binds reuse the stored bitmap instead of requesting it again.
		item.selectedIconPath = null;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		item.selectedIconBitmap = null;
	}

};
