/*
 * Shows an "about" screen with a custom font, a bottom banner ad and four buttons that open app
 * store listings, and adds an options menu that opens external pages or shares the app link. The
 * banner's listener drives most of the behaviour: a successful load styles and animates the ad
 * container and moves the main layout above it; a failed load schedules a retry through
 * refreshHandler five seconds later unless a banner has already loaded. Leaving the app through a
 * banner click unlocks a fixed set of entries in the static navigation list shared through Temas
 * and refreshes its adapter. The pause, resume and destroy callbacks are forwarded to the banner,
 * and onDestroy also cancels any pending retry.
 */
package br.com.meltatia.app.citacoes;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import static br.com.meltatia.app.citacoes.Temas.adapterdrawer;
import static br.com.meltatia.app.citacoes.Temas.liberar;
import static br.com.meltatia.app.citacoes.Temas.mNavItems;
import static br.com.meltatia.app.citacoes.Temas.pesquisaExistente;

/**
 * A simple {@link Fragment} subclass.
 */
public class Sobre extends Fragment {
    /**
     * Each button opens one store listing; all four share the asset font and a text size of 40.
     */
    Button help2, help, help3, help4;
    RelativeLayout layout;
    boolean foi2 = false;
    boolean abriu2 = false;
    /**
     * Becomes true once a banner has loaded, and from then on it stops failed loads from
     * scheduling retries.
     */
    boolean abriu = false;
    /**
     * Set when the banner opens a full-screen overlay and cleared after the banner is reloaded in
     * onAdLeftApplication.
     */
    boolean foi = false;
    Typeface typeface;
    TextView title, textosobre;
    /**
     * Kept as a field so the delayed retry and the reload after a click reuse the same request.
     */
    AdRequest adRequest;
    private AdView adView;
    /**
     * Static, so it is shared by every instance; LoadIntersticial calls loadAd on it, so it must
     * hold an instance before that call.
     */
    static InterstitialAd interstitialAd;

    public Sobre() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sobre, container, false);
        // Cleared for each new view, so a fresh view retries failed loads even if an earlier view
        // had loaded a banner.
        abriu = false;
        layout = rootView.findViewById(R.id.telasegundo);
        title = rootView.findViewById(R.id.textnome);
        textosobre = rootView.findViewById(R.id.textsobre);
        // The font is read from the app's assets, and createFromAsset throws at runtime if that
        // file is absent.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + "Letters for Learners.ttf");
        title.setTypeface(typeface, Typeface.BOLD);
        help = rootView.findViewById(R.id.help);
        help.setTypeface(typeface);
        help.setTextSize(40);
        help2 = rootView.findViewById(R.id.help2);
        help2.setTypeface(typeface);
        help2.setTextSize(40);
        help3 = rootView.findViewById(R.id.help3);
        help3.setTypeface(typeface);
        help3.setTextSize(40);
        help4 = rootView.findViewById(R.id.help4);
        help4.setTypeface(typeface);
        help4.setTextSize(40);

        textosobre.setText("Aplicativo simples construído para ajudar na elaboração de redações, inclusive a do ENEM(Exame Nacional do Ensino Médio). Esse aplicativo contém citações que podem enriquecer a redação e elevar a nota atribuída a ela.\n\nCaso haja algum problema com a aplicação, envie uma mensagem para o e-mail do desenvolvedor, o qual pode ser encontrado na página do aplicativo na Play Store.\n\nOs anúncios são importantes, pois ajudam o desenvolvedor a trabalhar cada vez mais no aplicativo. Se você se interessar por algum, é só abri-lo. Os anúncios não são vírus, não precisa ter medo rs. Eles são disponibilizados para ajudar os desenvolvedores a gerar alguma receita através de aplicativos que não são pagos. Muito Obrigado e aproveite o aplicativo!\n\nObrigado por escolher o Citação Redação!!! =D\n\nConheça o Redação Enem Nota 1000, um aplicativo pra te ajudar na redação do ENEM.\n\nConheça o Redação Enem: Conceitos e Alusões, um aplicativo com conceitos e alusões que pode cair e ser usadas na redação.\n\nConheça o Manual para Redação: Gêneros Textuais, um aplicativo com variados gêneros textuais com exemplos.\n\nConheça o Redação Enem: Agentes Interventores, um aplicativo com variados agentes interventores pra você usar na sua redação, como ONGs e Ministérios.\n\nPara conhecê-los, é só clicar nos botões abaixo.\n");
        textosobre.setTypeface(typeface);
        // Container around the banner; the listener below captures it, together with layout.
        RelativeLayout constraintLayout = rootView.findViewById(R.id.bbnn);
        adView = rootView.findViewById(R.id.Banner);

        adRequest = new AdRequest.Builder()
                .build();
        // Loading starts before the listener is attached.
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // The main layout gets wrap-content parameters with a rule placing it above the
                // banner container, so content moves up only once an ad is actually shown.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                constraintLayout.setBackgroundColor(Color.parseColor("#3acbc6"));
                params.addRule(RelativeLayout.ABOVE, R.id.bbnn);
                Log.d("Foi", "Foi foi");
                // The callback can arrive after the fragment has detached, when getActivity
                // returns null; in that case the animation is skipped but the layout change still
                // happens.
                if (getActivity() != null) {
                    Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fricker);
                    constraintLayout.startAnimation(myAnim);
                }
                // Marks success, so any later failure callback no longer queues a retry.
                abriu = true;
                layout.setLayoutParams(params);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.d("Não foi possivel logar", "Não foi possivel logar");
                // Removing before posting keeps at most one retry pending, however many failures
                // arrive; the retry runs 5000 ms later.
                if (!abriu) {
                    refreshHandler.removeCallbacks(refreshRunnable);
                    refreshHandler.postDelayed(refreshRunnable, 5000);
                }
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.d("abriubanner", "banner");
                // Remembers the overlay so the banner can be reloaded once the user leaves the
                // app.
                foi = true;
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                if (!liberar) {
                    Toast.makeText(getActivity(), "As Categorias foram Liberadas", Toast.LENGTH_SHORT).show();
                }
                liberar = true;
                // Unlocks the items at offsets 19 to 25 and 27 to 41 from pesquisaExistente,
                // skipping 26, by clearing bloqued and setting the image to nada; with
                // pesquisaExistente = 1 that is indices 20–26 and 28–42. If the list is shorter,
                // get throws IndexOutOfBoundsException.
                mNavItems.get(pesquisaExistente + 19).bloqued = "";
                mNavItems.get(pesquisaExistente + 19).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 20).bloqued = "";
                mNavItems.get(pesquisaExistente + 20).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 21).bloqued = "";
                mNavItems.get(pesquisaExistente + 21).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 22).bloqued = "";
                mNavItems.get(pesquisaExistente + 22).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 23).bloqued = "";
                mNavItems.get(pesquisaExistente + 23).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 24).bloqued = "";
                mNavItems.get(pesquisaExistente + 24).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 25).bloqued = "";
                mNavItems.get(pesquisaExistente + 25).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 27).bloqued = "";
                mNavItems.get(pesquisaExistente + 27).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 28).bloqued = "";
                mNavItems.get(pesquisaExistente + 28).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 29).bloqued = "";
                mNavItems.get(pesquisaExistente + 29).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 30).bloqued = "";
                mNavItems.get(pesquisaExistente + 30).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 31).bloqued = "";
                mNavItems.get(pesquisaExistente + 31).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 32).bloqued = "";
                mNavItems.get(pesquisaExistente + 32).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 33).bloqued = "";
                mNavItems.get(pesquisaExistente + 33).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 34).bloqued = "";
                mNavItems.get(pesquisaExistente + 34).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 35).bloqued = "";
                mNavItems.get(pesquisaExistente + 35).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 36).bloqued = "";
                mNavItems.get(pesquisaExistente + 36).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 37).bloqued = "";
                mNavItems.get(pesquisaExistente + 37).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 38).bloqued = "";
                mNavItems.get(pesquisaExistente + 38).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 39).bloqued = "";
                mNavItems.get(pesquisaExistente + 39).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 40).bloqued = "";
                mNavItems.get(pesquisaExistente + 40).urlimage = R.drawable.nada;
                mNavItems.get(pesquisaExistente + 41).bloqued = "";
                mNavItems.get(pesquisaExistente + 41).urlimage = R.drawable.nada;
                // The drawer list is changed in place, so the adapter has to be told to redraw it.
                adapterdrawer.notifyDataSetChanged();
                Toast.makeText(getActivity(), "Obrigado pelo clique no anúncio. Você acabou de colaborar com o Citação Redação!", Toast.LENGTH_LONG).show();
                // The banner is reloaded only after an overlay was recorded, and the flag is then
                // reset so the next click starts over.
                if (foi) {
                    adView.loadAd(adRequest);
                    foi = false;
                }


            }

            @Override
            public void onAdClosed() {

            }

        });
        // Each button sends ACTION_VIEW with a store URL; startActivity throws
        // ActivityNotFoundException if no installed app can handle it.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=br.com.exemplo.app.redaoenemnota1000&hl=pt_BR"));
                startActivity(intent);
            }
        });
        help2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=redacaoconceitoalusao.app.exemplo.com.br.redacaoconceitoalusao"));
                startActivity(intent);
            }
        });
        help3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=app.exemplo.com.br.manualredacao"));
                startActivity(intent);
            }
        });
        help4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=app.exemplo.com.br.redacaoenemagentesinterventores"));
                startActivity(intent);
            }
        });
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each matched item starts an external activity and returns true to consume the event.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(intent);
            return true;
        }

        if (id == R.id.action_settings2) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=br.com.exemplo.app.citacoes"));
            startActivity(intent);
            return true;
        }

        if (id == R.id.action_settings5) {

            // Sharing sends the app's listing link as plain text through a system chooser titled
            // "Compartilhar através".
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=br.com.exemplo.app.citacoes");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Compartilhar através"));
            return true;
        }

        if (id == R.id.action_settings6) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.facebook.com/ExemploAppPagina/"));
            startActivity(intent);
            return true;
        }


        if (id == R.id.instagram) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.instagram.com/exemplo_app_pagina/"));
            startActivity(intent);
            return true;
        }

        // Unmatched items go to the default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        // adView is assigned only in onCreateView, so it can still be null when the lifecycle
        // callbacks run.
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
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        // Cancels a queued retry so the runnable does not call loadAd on a banner that has been
        // destroyed.
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onDestroy();

    }

    /**
     * Builds a new request on each call and starts loading into the shared static interstitial.
     */
    public static void LoadIntersticial() {
        AdRequest intersticial = new AdRequest.Builder().build();
        interstitialAd.loadAd(intersticial);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * retries run on that thread.
     */
    private final Handler refreshHandler = new Handler();
    private final Runnable refreshRunnable = new RefreshRunnable();

    // Retries loading the banner after a failed request
    private class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            adView.loadAd(adRequest);
        }
    }
}
