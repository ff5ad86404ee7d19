/*
 * Checks the screens that only show a bundled page or a fixed layout. The two WebView screens load
 * their asset page and keep links inside the same view. The gallery and map1 screens show set
 * texts. texts flattens a layout into its TextView texts in child order, one per line, so a whole
 * screen compares as one string.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /** Loads the bundled page, then follows one of its links as the WebView would. */
    private static void checkPage(Class<? extends Activity> screen, int webViewId, String page, String link) {
        WebView webView = Robolectric.buildActivity(screen).setup().get().findViewById(webViewId);
        ShadowWebView web = shadowOf(webView);
        assertEquals("file:///android_asset/" + page, web.getLastLoadedUrl());
        // A true result means the client handled the link itself, and the next check shows it
        // loaded the link into this same WebView.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, web.getLastLoadedUrl());
    }

    @Test
    public void teamPageLoadsAndKeepsLinksInside() {
        checkPage(actTeam.class, R.id.actTeamwebView, "accordion_team.html", "file:///android_asset/contact.html");
    }

    @Test
    public void contactPageLoadsAndKeepsLinksInside() {
        // An external http link is kept inside the WebView too, not only asset links.
        checkPage(actContact.class, R.id.actContactwebView, "contact.html", "http://symposium.example/");
    }

    private static String texts(View view) {
        // Buttons are TextView subclasses, so their labels are included as well.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        // The instanceof test sits in the loop condition, so a plain View that is not a group
        // contributes an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void galleryShowsItsLayoutAndBackOrUpCloseIt() {
        Activity gallery = Robolectric.buildActivity(actGallery.class).setup().get();
        assertEquals("Gallery\nPhotos of the fest will appear here.\n", texts(gallery.findViewById(android.R.id.content)));
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
        // A fresh activity is built because the first one is already finishing.
        gallery = Robolectric.buildActivity(actGallery.class).setup().get();
        assertTrue(shadowOf(gallery).clickMenuItem(android.R.id.home));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void map1ShowsItsLayout() {
        Activity map1 = Robolectric.buildActivity(actMap1.class).setup().get();
        assertEquals("Map\nPick a place from Locations to see it on the map.\n", texts(map1.findViewById(android.R.id.content)));
        assertFalse(map1.isFinishing());
    }
}
