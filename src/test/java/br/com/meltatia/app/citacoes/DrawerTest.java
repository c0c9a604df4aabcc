package br.com.meltatia.app.citacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void pageEntriesSwapThePageGreyTheirRowAndCloseTheDrawer() {
        Principal principal = App.principal();
        ListView menu = principal.findViewById(R.id.listamenu);
        Class<?>[] pages = {Primeiro.class, Segundo.class, Example.class, Terceiro.class, Avisos.class, Sobre.class};
        String[] tags = {"primeiro", "segundo", "example", "terceiro", "avisos", "sobre"};
        for (int position = 5; position >= 0; position--) {
            DrawerLayout drawer = App.openDrawer(principal);
            App.drawer(principal, position);
            Fragment page = App.page(principal);
            assertEquals(pages[position], page.getClass());
            assertEquals(tags[position], page.getTag());
            assertEquals(Color.parseColor("#DCDCDC"), ((ColorDrawable) menu.getChildAt(position).getBackground()).getColor());
            assertFalse(App.drawerOpen(drawer));
        }
    }

    @Test
    public void armedCounterShowsTheInterstitialOnTheNextPageChoice() {
        Principal principal = App.principal();
        Principal.Quantclick = 4; // as at the app's start, whatever ran before
        assertTrue(Principal.interstitialAd.isLoaded());
        App.drawer(principal, 3);
        assertTrue(Principal.interstitialAd.isLoaded());
        App.waitFor(() -> Principal.ativarpp);

        ListView menu = principal.findViewById(R.id.listamenu);
        menu.getChildAt(1).findViewById(R.id.title).performClick();
        assertFalse(Principal.interstitialAd.isLoaded()); // shown, not yet loaded again
        assertFalse(Principal.ativarpp);
        assertEquals(1, Principal.Quantclick);
    }
}
