// Stand-in for a vendor library the app was built against; the app calls none of its members.
package com.vendor.common;

public class CallbackHolder {
}
