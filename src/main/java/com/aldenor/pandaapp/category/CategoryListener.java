package com.aldenor.pandaapp.category;

/**
 * Receives taps: a whole category from its icon, or a category number from a leaf or sub-category
 * row.
 */
public interface CategoryListener {
	public void onCategoryClick(CategoryItem item);
	public void onSubCategoryClick(int cate_no);
}
