/*
 * Checks the screens that need the network when the app starts without one: a warning dialog, a
 * message in place of each list, and a tap that retries and reloads the page once connected.
 * network() makes the shadowed ConnectivityManager report the same state for both Wi-Fi and
 * mobile, so the app sees one state whichever type it checks.
 */
package br.com.meltatia.app.citacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    @Test
    public void offlineStartWarnsAndItsScreensRetryOnATap() {
        network(NetworkInfo.State.DISCONNECTED);
        Principal principal = App.principal();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertTrue(((TextView) warning.findViewById(R.id.textsemnet)).getText().toString()
                .startsWith("Infelizmente, você não poderá ler as citações"));

        Fragment home = App.page(principal);
        assertEquals("Não há conexão com a internet", App.text(principal, R.id.net));
        // Without a connection the home page never inflates the theme list.
        assertNull(principal.findViewById(R.id.listatemas));
        home.getView().performClick();
        assertEquals("Não foi possível carregar as citações", ShadowToast.getTextOfLatestToast());

        App.drawer(principal, 2);
        Fragment examples = App.page(principal);
        assertEquals("Não há conexão com a internet", App.text(principal, R.id.net));
        assertEquals(View.INVISIBLE, principal.findViewById(R.id.titulosredacoes).getVisibility());
        examples.getView().performClick();
        assertEquals("Você precisa de internet para acessar esse conteúdo", ShadowToast.getTextOfLatestToast());

        network(NetworkInfo.State.CONNECTED);
        examples.getView().performClick();
        App.idle();
        // Once connected, a tap makes the examples page replace its own fragment instance, and the
        // new one shows the list.
        assertNotSame(examples, App.page(principal));
        assertEquals(View.VISIBLE, principal.findViewById(R.id.titulosredacoes).getVisibility());

        network(NetworkInfo.State.DISCONNECTED);
        App.drawer(principal, 0);
        home = App.page(principal);
        assertNull(principal.findViewById(R.id.listatemas));
        network(NetworkInfo.State.CONNECTED);
        home.getView().performClick();
        App.idle();
        // The home page retries by recreating the whole activity, so the old Principal is
        // destroyed.
        assertTrue(principal.isDestroyed()); // recreated, now with the theme list
        // listaDeTemas is static, so it can be read after principal is gone; its context shows it
        // belongs to the new activity.
        assertNotSame(principal, Temas.listaDeTemas.getContext());
        assertEquals(44, Temas.listaDeTemas.getAdapter().getCount());
    }

    private static void network(NetworkInfo.State state) {
        ShadowConnectivityManager connectivity = shadowOf(
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        // CONNECTED maps to the CONNECTED detail, and any other state maps to DISCONNECTED.
        NetworkInfo.DetailedState detail = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // Both types report the same state, subtype 0 and available set to true, so only the
            // state differs between calls.
            connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(detail, type, 0, true, state));
        }
    }
}
