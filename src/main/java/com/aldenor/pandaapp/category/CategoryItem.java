package com.aldenor.pandaapp.category;

import android.app.Activity;
import android.graphics.Bitmap;

import com.aldenor.pandaapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One top-level category parsed from JSON. Sub-categories stay as raw JSON objects, and icons are
 * either bundled resources or remote paths.
 */
public class CategoryItem {
	public int index;
	public String iconPath;
	public int defaultIconRes;
	public int selectedIconRes;
	public Bitmap iconBitmap;
	public Bitmap selectedIconBitmap;
	public String selectedIconPath;
	public String name;
	public int categoryNo;
	public JSONArray subCategories;
	public boolean expanded;
	
	/**
	 * Returns null if cate_no, cate_name or sub is missing or has the wrong type; cate_icon may be
	 * absent or JSON null.
	 */
	public static CategoryItem fromJson(JSONObject obj, int index, Activity parentActivity) {
		try {
			CategoryItem ci = new CategoryItem();
			ci.expanded = false;
			ci.categoryNo = obj.getInt("cate_no");
			ci.name = obj.getString("cate_name");
			String icon = obj.isNull("cate_icon") ? null : obj.getString("cate_icon");
			ci.index = index;
			ci.subCategories = obj.getJSONArray("sub");
			
			// With no remote icon, the list position picks a bundled icon pair; any index above 7
			// leaves both resource ids at 0.
			if(icon == null) {
				switch(ci.index) {
				case 0:
					ci.defaultIconRes = R.drawable.cate1;
					ci.selectedIconRes = R.drawable.cate1a;
					break;
				case 1:
					ci.defaultIconRes = R.drawable.cate2;
					ci.selectedIconRes = R.drawable.cate2a;
					break;
				case 2:
					ci.defaultIconRes = R.drawable.cate3;
					ci.selectedIconRes = R.drawable.cate3a;
					break;
				case 3:
					ci.defaultIconRes = R.drawable.cate4;
					ci.selectedIconRes = R.drawable.cate4a;
					break;
				case 4:
					ci.defaultIconRes = R.drawable.cate5;
					ci.selectedIconRes = R.drawable.cate5a;
					break;
				case 5:
					ci.defaultIconRes = R.drawable.cate6;
					ci.selectedIconRes = R.drawable.cate6a;
					break;
				case 6:
					ci.defaultIconRes = R.drawable.cate7;
					ci.selectedIconRes = R.drawable.cate7a;
					break;
				case 7:
					ci.defaultIconRes = R.drawable.cate8;
					ci.selectedIconRes = R.drawable.cate8a;
					break;
				}
			} else {
				// Example: icon "x" gives "x.png" for the normal icon and "x_o.png" for the
				// selected one; the resource ids stay 0.
				ci.iconPath = icon + ".png";
				ci.selectedIconPath = icon + "_o.png";
			}
			return ci;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
	
}
