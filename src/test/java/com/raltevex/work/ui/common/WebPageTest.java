/*
 * Holds a web-page test and the systemWebView helper, which RedemptionTest also uses. The test
 * taps the user-agreement link on the login screen and checks both the web screen's title and the
 * address loaded by the underlying system WebView.
 */
package com.raltevex.work.ui.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.raltevex.lib_base.utils.SharePreUtils;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.R;
import com.raltevex.work.ui.main.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebPageTest extends AppTestCase {

    /** The system WebView the X5 WebView falls back to (no X5 core here). */
    public static WebView systemWebView(View view) {
        // The first WebView found under the given view is returned; the lookup fails with an
        // exception if the tree has none.
        return views(view, WebView.class).get(0);
    }

    @Test
    public void opensTheUserAgreementFromTheLoginScreen() {
        // The isFirst preference is stored before the login screen is launched, so the screen
        // reads it when it starts.
        SharePreUtils.getInstance().putInt("isFirst", 1);
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.mTvUser));
        WebActivity web = next(login, WebActivity.class);
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.mTvTitle)).getText().toString());
        // The address is read from the shadow of the system WebView because that is the view that
        // actually loads the page.
        assertEquals("https://portal.example/oa/agreement.html",
                shadowOf(systemWebView(web.findViewById(R.id.web))).getLastLoadedUrl());
    }
}
