package a.b.h.a;

import a.b.g.a.i;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/** AppCompatActivity under the name the app calls it. */
public class l extends AppCompatActivity {
    public void a(Toolbar toolbar) { setSupportActionBar(toolbar); }

    public a j() { return new a(getSupportActionBar()); }

    public i d() { return new i(getSupportFragmentManager()); }
}
