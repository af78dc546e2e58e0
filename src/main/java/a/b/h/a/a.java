package a.b.h.a;

import android.support.v7.app.ActionBar;

/** The support action bar under the names the app calls it. */
public class a {
    public final ActionBar actionBar;

    public a(ActionBar actionBar) { this.actionBar = actionBar; }

    public void a(float elevation) { actionBar.setElevation(elevation); }

    public void c(boolean showHomeAsUp) { actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp); }

    public void d(boolean showHome) { actionBar.setDisplayShowHomeEnabled(showHome); }
}
