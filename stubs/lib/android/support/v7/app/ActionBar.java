// Stand-in for the support library the app was built against: short setters over the framework
// action bar.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void a(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void b(boolean useLogo) {
        bar.setDisplayUseLogoEnabled(useLogo);
    }

    public void c(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void d(boolean showCustom) {
        bar.setDisplayShowCustomEnabled(showCustom);
    }

    public void e(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    public void e(int titleRes) {
        bar.setTitle(titleRes);
    }

    public void f(boolean homeButton) {
        bar.setHomeButtonEnabled(homeButton);
    }

    @SuppressWarnings("deprecation")
    public void h(int mode) {
        bar.setNavigationMode(mode);
    }
}
