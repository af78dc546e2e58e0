// Stand-in for the billing library's processor, as the store's billing service can't be had here:
// it answers unpaid, so every purchase ends in a billing error and nothing is bought.
package c.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

public class c_2 {
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    /** The handler of purchases and billing errors. */
    public interface c_3 {
        void a(String productId, g details);

        void a(int errorCode, Throwable error);
    }

    /** The connection to the billing service; no service is bound here. */
    public ServiceConnection i;
    public Context a_5;
    /** The billing service; there is none here. */
    public Object b;
    public c_3 handler;

    public c_2(Context context, String licenseKey, c_3 handler) {
        this.a_5 = context;
        this.handler = handler;
    }

    /** Whether billing is there on this device. */
    public static boolean a(Context context) {
        return false;
    }

    /** Whether this processor is set up. */
    public boolean c() {
        return handler != null;
    }

    /** Takes an activity result of a purchase flow; none is started here, so it takes none. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Buys a product: unpaid, so the handler gets a billing error. */
    public boolean a(Activity activity, String productId) {
        Log.w("iabv3", "Purchase of " + productId + " refused: billing unavailable");
        handler.a(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, new IllegalStateException("Billing unavailable: " + productId + " not bought"));
        return false;
    }
}
