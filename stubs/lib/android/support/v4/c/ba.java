// Stand-in for the support library the app was built against: a fragment whose framework
// callbacks call the short names the app overrides; resume and pause here, the rest in its base.
package android.support.v4.c;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ba extends Fragment {
    @Override
    public final void onResume() {
        j();
    }

    public void j() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        L();
    }

    /** Pauses, hiding the keyboard. */
    public void L() {
        super.onPause();
        View focus = getActivity().getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public final Activity r() {
        return getActivity();
    }
}
