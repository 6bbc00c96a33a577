package link;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.AppContext;

/** Hands a link to the app that handles it (a browser, a chat app …), outside this app. */
public class LinkOpener {

    public static void open(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
