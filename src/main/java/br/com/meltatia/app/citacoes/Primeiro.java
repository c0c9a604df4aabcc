/*
 * Shows the app's main screen. With a Wi-Fi or mobile connection it puts a Temas fragment into its
 * container, loads a banner ad and asks Principal to load an interstitial. Without one it shows an
 * offline message, and a tap retries by recreating the activity. The banner listener links ad
 * events to static state shared with Temas. A successful load recolors the ad bar and lifts the
 * content above it, failures before any success retry after 5 seconds through a Handler, and a
 * click that leaves the app unlocks a block of Temas list entries. Lifecycle callbacks pass pause,
 * resume and destroy to the banner and cancel any pending retry.
 */
package br.com.meltatia.app.citacoes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Primeiro extends Fragment {

    public static final String TAG = Primeiro.class.getSimpleName();

    private AdView adView;
    AdRequest adRequest;
    static InterstitialAd interstitialAd;
    Toolbar toolbar;
    /**
     * Public and static so other classes can reach the container that holds Temas; it is set only
     * in the online branch of onCreateView, so after an offline start it keeps whatever value it
     * had before.
     */
    public static RelativeLayout primeirolayout;

    String ID_ADMOB = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    /**
     * Set when the banner opens an overlay; onAdLeftApplication reads it to reload the banner
     * once, then clears it.
     */
    boolean foi = false;
    Typeface typeface;
    TextView net;
    TextView net2;
    RelativeLayout layout;
    View box;
    TextView texto;

    /**
     * True once a banner has loaded in the current view; while it is false, every load failure
     * schedules another retry.
     */
    boolean abriu = false;

    /**
     * The Handler has no explicit Looper, so it is bound to the thread that constructs the
     * fragment. Every post is preceded by removeCallbacks on the same runnable, so at most one
     * retry is pending at a time.
     */
    private final Handler refreshHandler = new Handler();
    private final Runnable refreshRunnable = new RefreshRunnable();


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_primeiro, container, false);
        // Reset on each new view so a recreated screen starts retrying failed banner loads again.
        abriu = false;
        layout = view.findViewById(R.id.inflatetemasredacoes);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
        net = view.findViewById(R.id.net);
        net2 = view.findViewById(R.id.net2);
        box = getLayoutInflater().inflate(R.layout.net, null, false);

        texto = box.findViewById(R.id.textsemnet);
        texto.setTypeface(typeface);
        texto.setTextSize(24);

        // Both dimensions are WRAP_CONTENT. The ABOVE rule is added only when a banner loads, and
        // these params are then applied to the content container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        if (!netWorkdisponibilidade(getActivity())) {
            net.setText("Não há conexão com a internet");
            net.setTypeface(typeface);
            net.setTextSize(40);

            net2.setText("Clique na tela para tentar novamente");
            net2.setTypeface(typeface);
            net2.setTextSize(25);

            // The listener sits on the whole root view, so a tap anywhere checks connectivity
            // again. A success loads the interstitial, sets the Principal flag and recreates the
            // activity, which rebuilds this fragment through the online branch.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!netWorkdisponibilidade(getActivity())) {
                        Toast.makeText(getActivity(), "Não foi possível carregar as citações", Toast.LENGTH_SHORT).show();
                    } else {

                        Principal.LoadIntersticial();

                        Principal.ativarpp = true;

                        getActivity().recreate();
                    }
                }
            });

        } else {

            // Final so the ad listener below can recolor and animate this ad bar.
            final RelativeLayout constraintLayout =  view.findViewById(R.id.bbnn);

            Principal.LoadIntersticial();

            adView = view.findViewById(R.id.Banner);
            adRequest = new AdRequest.Builder().build();

            Fragment fragment = new Temas();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // Replacing under the tag "temas" swaps out whatever fragment is already in the
            // container. commit only schedules the transaction, so the Temas view does not exist
            // yet when this method returns.
            fragmentManager.beginTransaction().replace(R.id.inflatetemasredacoes, fragment, "temas").commit();

            primeirolayout = view.findViewById(R.id.inflatetemasredacoes);

            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {

                // Recolors the ad bar and places the content above it. The animation runs only
                // while the fragment is still attached, because getActivity returns null after
                // detach. abriu is set so later failures stop scheduling retries.
                public void onAdLoaded() {

                    constraintLayout.setBackgroundColor(Color.parseColor("#3acbc6"));

                    params.addRule(RelativeLayout.ABOVE, R.id.bbnn);

                    Log.d("Foi", "Foi foi");
                    if (getActivity() != null) {
                        constraintLayout.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fricker));
                    }

                    abriu = true;

                    layout.setLayoutParams(params);
                }

                public void onAdFailedToLoad(int error) {
                    Log.d("Não foi possivel logar", "Não foi possivel logar");

                    // Retries happen only while no banner has loaded yet. For example, a failure
                    // at 0 s reloads at about 5 s; if that also fails, the next reload comes at
                    // about 10 s, and so on until one succeeds or the fragment is destroyed.
                    if (!abriu) {
                        refreshHandler.removeCallbacks(refreshRunnable);
                        refreshHandler.postDelayed(refreshRunnable, 5000);
                    }

                }

                public void onAdOpened() {
                    foi = true;
                }

                // A click on the banner unlocks the blocked categories
                public void onAdLeftApplication() {

                    // Checked before the flag is set, so this toast appears only on the first
                    // unlock.
                    if (!Temas.liberar) {
                        Toast.makeText(getActivity(), "As Categorias foram Liberadas", Toast.LENGTH_SHORT).show();
                    }

                    Temas.liberar = true;

                    // Positions are offsets from Temas.pesquisaExistente, covering 19 through 41
                    // except 26; each one gets an empty bloqued value and the nada image. For
                    // example, with pesquisaExistente = 1 it changes positions 20 to 42, but not
                    // 27. The list must hold at least pesquisaExistente + 42 entries, or get
                    // throws IndexOutOfBoundsException.
                    Temas.mNavItems.get(Temas.pesquisaExistente + 19).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 19).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 20).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 20).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 21).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 21).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 22).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 22).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 23).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 23).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 24).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 24).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 25).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 25).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 27).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 27).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 28).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 28).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 29).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 29).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 30).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 30).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 31).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 31).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 32).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 32).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 33).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 33).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 34).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 34).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 35).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 35).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 36).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 36).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 37).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 37).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 38).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 38).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 39).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 39).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 40).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 40).urlimage = R.drawable.nada;
                    Temas.mNavItems.get(Temas.pesquisaExistente + 41).bloqued = "";
                    Temas.mNavItems.get(Temas.pesquisaExistente + 41).urlimage = R.drawable.nada;

                    // Tells the drawer adapter to redraw the rows whose lock state was just
                    // cleared.
                    Temas.adapterdrawer.notifyDataSetChanged();

                    Log.d("abriubanner", "banner");

                    Toast.makeText(getActivity(), "Obrigado pelo clique no anúncio. Você acabou de colaborar com o Citação Redação!", Toast.LENGTH_LONG).show();

                    // Reloads the banner only if an overlay had opened, then clears the flag so
                    // the next click does not reload again unless another overlay opens.
                    if (foi) {
                        adView.loadAd(adRequest);
                        foi = false;
                    }
                }

                public void onAdClosed() {

                }

            });
        }

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each known item id starts an activity and returns true to consume the event; any other
        // id is passed to the superclass.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            // Uses ACTION_VIEW, so whichever installed app handles the URI opens it; if none does,
            // startActivity throws ActivityNotFoundException.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(browserIntent);
            return true;
        }

        if (id == R.id.action_settings2) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.citacoes"));
            startActivity(browserIntent);
            return true;
        }

        if (id == R.id.action_settings5) {
            // Sends the link as plain text through a chooser, so the user picks the target app
            // each time.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.citacoes");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Compartilhar através"));
            return true;
        }

        if (id == R.id.action_settings6) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExamplePage/"));
            startActivity(browserIntent);
            return true;
        }

        if (id == R.id.instagram) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_page/"));
            startActivity(browserIntent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // adView stays null when onCreateView took the offline branch, hence the null checks in
        // every lifecycle callback.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the fragment is destroyed
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Removes any pending retry so RefreshRunnable cannot call loadAd on the banner after it
        // is destroyed.
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }

    /**
     * Returns true if Wi-Fi is connected, and otherwise reports the mobile state. Any other
     * network type, or a missing Wi-Fi or mobile record, counts as no connection.
     */
    public boolean netWorkdisponibilidade(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        conMgr.getActiveNetworkInfo();

        NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        boolean isConnectedWifi = wifiInfo != null && wifiInfo.isConnected();

        if (isConnectedWifi) {
            return true;
        }

        NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        boolean isConnectedMobile = mobileInfo != null && mobileInfo.isConnected();

        return isConnectedMobile;
    }

    /**
     * Reloads the banner with the same request. It is posted only from the online branch, where
     * adView and adRequest have already been set.
     */
    private class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            adView.loadAd(adRequest);
        }
    }

}
