// Stand-in for the outside statistics SDK's entry point (not served from Maven Central). App
// pre-initialises it when the privacy policy is already accepted (attach) and, on the user's
// first agreement, hands it the context and the policy grant (setup, configure). It takes them
// and sends nothing anywhere.
package member;

import android.content.Context;

public final class MemberGoodsAdapter {

    private MemberGoodsAdapter() {
    }

    public static void setup(Context context) {
    }

    public static void configure(Context context, boolean granted) {
    }

    public static void attach(Context context) {
    }
}
