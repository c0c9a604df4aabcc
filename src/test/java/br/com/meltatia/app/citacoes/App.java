package br.com.meltatia.app.citacoes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: starting Principal as Logo does, running the main looper, waiting for
 * work that other threads hand to it, and reading list rows as the user sees them.
 */
final class App {

    private static final String SAMPLE = System.getProperty(FirebaseDatabase.FILE_PROPERTY);

    private App() {
    }

    static Principal principal() {
        Principal principal = Robolectric.buildActivity(Principal.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        idle();
        return principal;
    }

    /** Taps the drawer entry's title, as the user does. */
    static void drawer(Principal principal, int position) {
        ListView menu = principal.findViewById(R.id.listamenu);
        menu.getChildAt(position).findViewById(R.id.title).performClick();
        idle();
    }

    /** Taps the home list's row for the theme, as the user does. */
    static void theme(Principal principal, String theme) {
        for (View row : rows((ListView) principal.findViewById(R.id.listatemas))) {
            if (text(row, R.id.frase).equals(theme)) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + theme);
    }

    /** Opens the drawer at once. */
    static DrawerLayout openDrawer(Principal principal) {
        DrawerLayout drawer = principal.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        return drawer;
    }

    /** Whether the drawer is open once its slide has run its course. */
    static boolean drawerOpen(DrawerLayout drawer) {
        idleFor(1000);
        drawer.computeScroll(); // the frame that ends the slide
        idle();
        return drawer.isDrawerOpen(Gravity.START);
    }

    /** The page now in R.id.inflate. */
    static Fragment page(Principal principal) {
        return principal.getSupportFragmentManager().findFragmentById(R.id.inflate);
    }

    static String preference(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(name, "");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Points the database at a copy of the sample database with the given nodes replaced. */
    static void database(String nodes) throws IOException {
        JsonObject tree = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SAMPLE)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> node : JsonParser.parseString(nodes).getAsJsonObject().entrySet()) {
            tree.add(node.getKey(), node.getValue());
        }
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    /** Every row of the list, each bound by the list's adapter as it would be on screen. */
    static List<View> rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getView(i, null, list));
        }
        return rows;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(View view, int id) {
        return view.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
