/*
 * Checks actEvents2, a two-day schedule shown in a WebView. The day buttons swap the loaded asset
 * page and their background colours. Back asks the page's closeWindow script and finishes only on
 * a "close" result. The up arrow finishes without asking. The bundled pages are also read to
 * confirm they define that script.
 */
package edu.dallania.version.version16;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    /**
     * The selected day's button shows LIGHT and the other shows DARK.
     */
    private static final int LIGHT = Color.rgb(228, 75, 33), DARK = Color.rgb(208, 55, 13);

    private static int colour(View button) {
        // Throws ClassCastException if a background is not a plain ColorDrawable.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    @Test
    public void dayButtonsLoadTheirPagesAndSwapColours() {
        actEvents2 schedule = Robolectric.buildActivity(actEvents2.class).setup().get();
        ShadowWebView web = shadowOf(schedule.scheduleWebView);
        assertEquals("file:///android_asset/event_day1.html", web.getLastLoadedUrl());
        assertEquals(LIGHT, colour(schedule.day1Button));
        assertEquals(DARK, colour(schedule.day2Button));
        schedule.day2Button.performClick();
        assertEquals("file:///android_asset/event_day2.html", web.getLastLoadedUrl());
        assertEquals(DARK, colour(schedule.day1Button));
        assertEquals(LIGHT, colour(schedule.day2Button));
        schedule.day1Button.performClick();
        assertEquals("file:///android_asset/event_day1.html", web.getLastLoadedUrl());
        assertEquals(LIGHT, colour(schedule.day1Button));
        assertEquals(DARK, colour(schedule.day2Button));
    }

    @Test
    public void backAsksThePageAndClosesOnlyOnClose() {
        actEvents2 schedule = Robolectric.buildActivity(actEvents2.class).setup().get();
        ShadowWebView web = shadowOf(schedule.scheduleWebView);
        schedule.onBackPressed();
        assertEquals("closeWindow();", web.getLastEvaluatedJavascript());
        // active stays false while the script's answer is pending, and is true again once the
        // screen has closed.
        assertFalse(schedule.active);
        // The WebView hands the script's result to the callback JSON-encoded.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        // A JSON null and an unquoted string both leave the screen open. Only the JSON string
        // "close", quotes included, finishes it.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("close");
        assertFalse(schedule.isFinishing());
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"close\"");
        assertTrue(schedule.isFinishing());
        assertTrue(schedule.active);
    }

    @Test
    public void bundledPagesDefineCloseWindowReturningClose() throws Exception {
        actEvents2 schedule = Robolectric.buildActivity(actEvents2.class).setup().get();
        for (String page : new String[]{"event_day1.html", "event_day2.html"}) {
            try (InputStream in = schedule.getAssets().open(page)) {
                // Collapsing each run of whitespace to one space lets the check ignore line breaks
                // and indentation in the files.
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("\\s+", " ");
                assertTrue(page, html.contains("<script> function closeWindow() { return \"close\"; } </script>"));
            }
        }
    }

    @Test
    public void upArrowClosesAtOnce() {
        actEvents2 schedule = Robolectric.buildActivity(actEvents2.class).setup().get();
        assertTrue(shadowOf(schedule).clickMenuItem(android.R.id.home));
        assertTrue(schedule.isFinishing());
        // No script was evaluated, so up skips the closeWindow question.
        assertNull(shadowOf(schedule.scheduleWebView).getLastEvaluatedJavascript());
    }
}
