// Stand-in for the support library the app was built against: a fragment, here android.app.Fragment.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
