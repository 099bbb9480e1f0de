// Stand-in for the support library the app was built against: the main activity's base, whose
// l() gives the action bar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class j extends FragmentActivity {
    public ActionBar l() {
        return new ActionBar(getActionBar());
    }
}
