/*
 * Checks how drawer choices swap pages and drive the static interstitial counter, and that the
 * home screen's background threads and timer end when it is destroyed. Threads are found by
 * comparing the live threads with a snapshot taken before the activity starts, so threads from
 * earlier work are not counted.
 */
package br.com.meltatia.app.citacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void pageEntriesSwapThePageGreyTheirRowAndCloseTheDrawer() {
        Principal principal = App.principal();
        ListView menu = principal.findViewById(R.id.listamenu);
        Class<?>[] pages = {Primeiro.class, Segundo.class, Example.class, Terceiro.class, Avisos.class, Sobre.class};
        String[] tags = {"primeiro", "segundo", "example", "terceiro", "avisos", "sobre"};
        // Going from 5 down to 0 makes every tap change the page, since the page at 0 is already
        // showing when the loop starts.
        for (int position = 5; position >= 0; position--) {
            DrawerLayout drawer = App.openDrawer(principal);
            App.drawer(principal, position);
            Fragment page = App.page(principal);
            assertEquals(pages[position], page.getClass());
            assertEquals(tags[position], page.getTag());
            // The cast fails unless the activity gave the chosen row a plain ColorDrawable.
            assertEquals(Color.parseColor("#DCDCDC"), ((ColorDrawable) menu.getChildAt(position).getBackground()).getColor());
            // drawerOpen lets the close slide finish before it reads the state.
            assertFalse(App.drawerOpen(drawer));
        }
    }

    @Test
    public void armedCounterShowsTheInterstitialOnTheNextPageChoice() {
        Principal principal = App.principal();
        // Quantclick and ativarpp are static, so their values carry over between tests that run in
        // the same class loader.
        Principal.Quantclick = 4; // as at the app's start, whatever ran before
        assertTrue(Principal.interstitialAd.isLoaded());
        App.drawer(principal, 3);
        assertTrue(Principal.interstitialAd.isLoaded());
        // Choosing entry 3 leaves the ad loaded; ativarpp is set through the looper by other work,
        // so the test waits for it.
        App.waitFor(() -> Principal.ativarpp);

        ListView menu = principal.findViewById(R.id.listamenu);
        menu.getChildAt(1).findViewById(R.id.title).performClick();
        assertFalse(Principal.interstitialAd.isLoaded()); // shown, not yet loaded again
        assertFalse(Principal.ativarpp);
        assertEquals(1, Principal.Quantclick);
    }

    @Test
    public void destroyedHomeScreenStopsItsCounterThreadsAndTimer() {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<Principal> home = Robolectric.buildActivity(Principal.class,
                new Intent(Intent.ACTION_MAIN)).setup();
        App.idle();
        assertEquals(3, started(before).size());
        home.pause().stop().destroy();
        // Threads stop some time after destroy returns, so waitFor polls until none are left
        // instead of asserting at once.
        App.waitFor(() -> started(before).isEmpty());
    }

    /** Threads alive now and not before that run Principal's code or a timer. */
    private static List<Thread> started(Set<Thread> before) {
        List<Thread> started = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            // Timer threads are matched by the "Timer-" name java.util.Timer gives them, since an
            // idle timer's stack need not contain any Principal frame.
            if (!before.contains(thread.getKey()) && (thread.getKey().getName().startsWith("Timer-")
                    || Arrays.stream(thread.getValue()).anyMatch(frame -> frame.getClassName().startsWith(Principal.class.getName())))) {
                started.add(thread.getKey());
            }
        }
        return started;
    }
}
