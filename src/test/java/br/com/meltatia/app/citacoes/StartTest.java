/*
 * Walks through a first launch. Logo shows an explanation dialog, and its positive button stores
 * "salvo" under "value" and requests coarse location. After the permission result, Logo starts
 * Principal after a delay that the idle steps pin between 2400 and 2500 ms. The first test then
 * reads Principal's title, drawer entries and theme rows, prints them as a listing and asserts
 * their counts and texts. The second test shows that a denied permission still leads to Principal,
 * and that a second Logo in the same run shows no new dialog.
 */
package br.com.meltatia.app.citacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): a first run through the splash, then what Principal shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * An array because both the permission result call and grantPermissions take arrays; element 0
     * is compared with the requested permission.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void firstRunPassesTheSplashAndShowsPrincipal() {
        Logo logo = Robolectric.setupActivity(Logo.class);
        // The dialog is already showing once setupActivity returns.
        AlertDialog explanation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(explanation.isShowing());
        explanation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        assertEquals("salvo", logo.getSharedPreferences("value", Context.MODE_PRIVATE).getString("value", ""));
        assertEquals(LOCATION[0], shadowOf(logo).getLastRequestedPermission().requestedPermissions[0]);
        // Consumes the permission request's started activity, so the next getNextStartedActivity
        // returns Principal.
        shadowOf(logo).getNextStartedActivity(); // the system's permission dialog

        // Granting it on the application too keeps later permission checks consistent with the
        // GRANTED result passed below.
        shadowOf(logo.getApplication()).grantPermissions(LOCATION);
        logo.onRequestPermissionsResult(Logo.MY_PERMISSIONS_REQUEST_LOCATION, LOCATION,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Nothing is started at 2400 ms but Principal is at 2500 ms, which bounds the launch delay
        // from both sides.
        App.idleFor(2400);
        assertNull(shadowOf(logo).peekNextStartedActivity());
        App.idleFor(100);
        Intent next = shadowOf(logo).getNextStartedActivity();
        assertEquals(Principal.class.getName(), next.getComponent().getClassName());

        // Principal is built from the exact intent Logo sent.
        Principal principal = Robolectric.buildActivity(Principal.class, next).setup().get();
        App.idle();
        String title = App.text(principal, R.id.titulo);
        List<String> drawer = new ArrayList<>();
        for (View row : App.rows(principal.findViewById(R.id.listamenu))) {
            drawer.add(App.text(row, R.id.title));
        }
        List<String> themes = new ArrayList<>();
        int locked = 0;
        for (View row : App.rows((ListView) principal.findViewById(R.id.listatemas))) {
            // Line breaks in multi-line titles are flattened, so each theme prints on one line.
            String theme = App.text(row, R.id.frase).replace('\n', ' ');
            // A notice counts only while its view is shown; hidden text is ignored.
            String notice = App.shown(row, R.id.bloqued) ? App.text(row, R.id.bloqued) : "";
            // Rows whose notice starts with "(Categoria bloqueada)" are counted as locked; any
            // other visible notice is appended after " - ".
            if (notice.startsWith("(Categoria bloqueada)")) {
                theme += "  (bloqueada)";
                locked++;
            } else if (!notice.isEmpty()) {
                theme += "  - " + notice;
            }
            themes.add(theme);
        }

        // The printout is only a readable listing; the assertions below are what the test checks.
        System.out.println("Título: " + title);
        System.out.println("Menu (" + drawer.size() + "):");
        drawer.forEach(entry -> System.out.println("  " + entry));
        System.out.println("Temas (" + themes.size() + "):");
        themes.forEach(theme -> System.out.println("  " + theme));

        assertEquals("Citação Redação", title);
        // Of the 16 drawer entries, positions 8 to 11 hold the promotional ones asserted next.
        assertEquals(16, drawer.size());
        assertEquals("Versão PRO [50% de desconto]", drawer.get(8));
        assertEquals("Versão PRO Gratuita [Promoção ATIVADA]", drawer.get(9));
        assertEquals("Instagram do Citação Redação [Sorteio]", drawer.get(10));
        assertEquals("Redação Enem: Em Busca do 1000! [Novo]", drawer.get(11));
        // 44 themes with 14 locked, the same counts ThemesTest expects.
        assertEquals(44, themes.size());
        assertEquals(14, locked);
    }

    @Test
    public void deniedPermissionStillOpensPrincipalAndLaterRunsSkipTheDialog() {
        Logo first = Robolectric.setupActivity(Logo.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        first.onRequestPermissionsResult(Logo.MY_PERMISSIONS_REQUEST_LOCATION, LOCATION,
                new int[]{PackageManager.PERMISSION_DENIED});
        App.idleFor(2500);
        assertEquals(Principal.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // Baseline count; a second Logo that adds no dialog shows the stored "value" skips the
        // explanation.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Logo later = Robolectric.setupActivity(Logo.class);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        App.idleFor(2500);
        assertEquals(Principal.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
