/*
 * Shows a message read from the Firebase Realtime Database node "mensagem" below a banner ad, and
 * adds an options menu of external links. onCreateView builds the views, starts the banner load
 * and calls run(), which starts a Timer whose task reads the node each tick and puts the value in
 * mensagem. The banner listener moves the content above the ad once it loads and retries through
 * refreshHandler after a failure. When the user leaves the app from the ad, the listener unlocks
 * entries in the shared Temas.mNavItems list. The lifecycle methods forward to the AdView, and
 * onDestroy also stops the retry and the timer.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements Runnable only so run() can start the polling; onCreateView calls it directly on the
 * main thread, and it is never handed to a thread.
 */
public class Avisos extends Fragment implements Runnable {

    static InterstitialAd interstitialAd;

    AdRequest adRequest;

    Typeface typeface;

    /**
     * mensagem holds the polled text at 30 sp, and mensagempadrao holds a fixed explanation at 24
     * sp, both in the asset font.
     */
    TextView mensagem, mensagempadrao;

    /**
     * Each run() call creates a new Timer here; onDestroy cancels the one this field holds.
     */
    Timer timer;
    boolean foi2 = false;


    /**
     * The content area that onAdLoaded places above the banner container.
     */
    RelativeLayout layout;

    private AdView adView;

    boolean abriu2=false;
    /**
     * Set to false each time the view is created and to true once a banner loads; while it is
     * false, a failed load schedules another try.
     */
    boolean abriu = false;
    /**
     * Set by onAdOpened and cleared by onAdLeftApplication after it reloads the banner, so that
     * reload only follows an ad that was opened.
     */
    boolean foi = false;

    FirebaseDatabase mydatabase;
    /**
     * Points at the "mensagem" node and is set in onCreateView before run() uses it.
     */
    DatabaseReference myRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Obtenha uma instância do layout para este fragmento
        View fragmentView = inflater.inflate(R.layout.fragment_avisos, container, false);
        // Reset here so a recreated view keeps retrying failed loads until its own first banner
        // loads.
        abriu = false;
        layout = fragmentView.findViewById(R.id.telasegundo);

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");

        mensagem = fragmentView.findViewById(R.id.mensagem);
        mensagem.setTypeface(typeface);
        mensagem.setTextSize(30);

        mensagempadrao = fragmentView.findViewById(R.id.mensagempadrao);
        mensagempadrao.setTypeface(typeface);
        mensagempadrao.setTextSize(24);
        mensagempadrao.setText("A mensagem acima é atualizada sempre que o desenvolvedor a altera, mas é preciso que haja uma conexão ativa no seu celular.");

        // This placeholder stays until the first timer tick, about 2000 ms after run(), returns
        // data.
        mensagem.setText("Carregando...");


        mydatabase = FirebaseDatabase.getInstance();
        myRef = mydatabase.getReference("mensagem");


        // Final so the anonymous listener can capture it; this is the banner's container and the
        // anchor for the ABOVE rule.
        final RelativeLayout constraintLayout = fragmentView.findViewById(R.id.bbnn);


        adView = fragmentView.findViewById(R.id.Banner);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // These new WRAP_CONTENT params carry only the ABOVE rule and replace the params
                // layout had before, so the content ends just above the banner container.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);



                constraintLayout.setBackgroundColor(Color.parseColor("#3acbc6"));
                params.addRule(RelativeLayout.ABOVE, R.id.bbnn);

                Log.d("Foi","Foi foi");

                // getActivity() is null once the fragment is detached; the animation is then
                // skipped, but the layout change below still runs.
                if (getActivity() != null) {
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fricker);
                    constraintLayout.startAnimation(animation);
                }

                abriu = true;

                layout.setLayoutParams(params);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("Não foi possivel logar","Não foi possivel logar");
                if (abriu == false) {
                    // Removing the callback first keeps at most one retry pending; repeated
                    // failures retry every 5000 ms until a load succeeds and sets abriu.
                    refreshHandler.removeCallbacks(refreshRunnable);
                    refreshHandler.postDelayed(refreshRunnable, 5000);
                }

            }

            @Override
            public void onAdOpened() {
                Log.d("abriubanner", "banner");
                foi = true;
            }

            @Override
            public void onAdLeftApplication() {

                // The toast appears only while liberar is still false, but liberar is set to true
                // in every case.
                if (Temas.liberar==false) {
                    Toast.makeText(getActivity(), "As Categorias foram Liberadas", Toast.LENGTH_SHORT).show();
                }

                    Temas.liberar = true;

                // Unlocks 22 entries at offsets 19–25 and 27–41 from Temas.pesquisaExistente,
                // leaving offset 26 untouched, by clearing bloqued and setting urlimage to
                // R.drawable.nada. With pesquisaExistente = 0 these are indices 19 to 41 except
                // 26. The list must hold at least pesquisaExistente + 42 items, or get throws
                // IndexOutOfBoundsException.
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


                // Tells the drawer adapter to redraw so the cleared entries show as unlocked.
                Temas.adapterdrawer.notifyDataSetChanged();

                Toast.makeText(getActivity(), "Obrigado pelo clique no anúncio. Você acabou de colaborar com o Citação Redação!", Toast.LENGTH_LONG).show();

                // Only reloads the banner when onAdOpened ran first, then clears the flag so the
                // next exit needs another open.
                if (foi) {
                    adView.loadAd(adRequest);
                    foi = false;
                }

            }

            @Override
            public void onAdClosed() {

            }

        });

        // Starts the polling; run() calls getActivity(), which is non-null here because the view
        // is being created for an attached fragment.
        run(); // Inicia a atualização periódica da mensagem



        return fragmentView;
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lidar com cliques nos itens de menu aqui
        int id = item.getItemId();

        // Each handled item starts an external intent and returns true to consume the click;
        // unmatched ids fall through to super.
        if (id == R.id.action_settings) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789");
            intent.setData(data);
            startActivity(intent);
            return true;
        } else if (id == R.id.action_settings2) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app");
            intent.setData(data);
            startActivity(intent);
            return true;
        } else if (id == R.id.action_settings5) {
            // Sends the store link as plain text through a chooser, so the user picks the app to
            // share with.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.app");
            startActivity(Intent.createChooser(intent, "Compartilhar através"));
            return true;
        } else if (id == R.id.action_settings6) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse("https://www.facebook.com/exemplo.app/");
            intent.setData(data);
            startActivity(intent);

            return true;
        }else if (id == R.id.instagram) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse("https://www.instagram.com/exemplo_app/");
            intent.setData(data);
            startActivity(intent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        // adView is only set in onCreateView, hence the null check; the ad is paused before super
        // here and resumed after super in onResume.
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

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Drops any pending retry so RefreshRunnable does not call loadAd on the destroyed AdView.
        refreshHandler.removeCallbacks(refreshRunnable);
        // Stops the polling that run() started for this fragment.
        timer.cancel();
        super.onDestroy();
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * the retries run on that thread.
     */
    private final Handler refreshHandler = new Handler();
    /**
     * A single shared instance, so removeCallbacks in onAdFailedToLoad and onDestroy finds the
     * pending post.
     */
    private final Runnable refreshRunnable = new RefreshRunnable();

    private class RefreshRunnable implements Runnable {

        @Override
        public void run() {
            // Reuses the AdRequest built in onCreateView.
            adView.loadAd(adRequest);
        }
    }


    @Override
    public void run() {
        // A java.util.Timer runs its tasks on its own background thread, not on the main thread.
        timer = new Timer();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first tick comes after 2000 ms and later ticks every 2000 ms, for example at
                // 2 s, 4 s and 6 s; each tick only registers a new one-shot read.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // A single-value listener delivers the node's current value once and then
                        // detaches, and Firebase calls it on the main thread, so setText is
                        // allowed there.
                        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                // getValue() returns null for a missing node, which shows as no
                                // text.
                                Log.d("valor", String.valueOf(dataSnapshot.getValue()));
                                String mensagematualizada = dataSnapshot.getValue() == null ? "" : dataSnapshot.getValue().toString();
                                mensagem.setText(mensagematualizada);
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                            }
                        });
                    }
                }, 2000, 2000);
            }
        });
    }



}
