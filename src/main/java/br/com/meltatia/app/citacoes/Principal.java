/*
 * Runs the app's main screen: a navigation drawer whose rows either swap a page fragment into one
 * container or open ads, dialogs and external links, and a back key that maps back onto those
 * pages. How often ads appear rests on shared counters: drawer page taps and a one-minute timer
 * raise Quantclick, a background loop turns the value 5 into the ativarpp flag, and the next page
 * tap shows an interstitial. Quantclick3 and interticialreturn do the same job for back presses on
 * the titles screen. Firebase value listeners keep four drawer titles and a comments list in step
 * with the database. Marker strings in SharedPreferences decide whether the welcome notice is
 * shown and whether the daily reminder alarm is scheduled.
 */
package br.com.meltatia.app.citacoes;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.appbrain.InterstitialListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Principal extends AppCompatActivity implements Runnable {

    /**
     * Offline notice inflated in onCreate from R.layout.net; texto is its message view, styled
     * there before the connectivity check decides whether to show it.
     */
    View box;
    TextView texto;
    TextView titulo;
    /**
     * Public and static, so the filter field can be read and changed without a reference to this
     * activity. Drawer page taps and the back key rewrite its hint, text and visibility, which
     * keeps the hint matched to the page on screen.
     */
    public static AppCompatEditText search;
    /**
     * Static so that the static loadRewardedVideoAd can reach it; onCreate assigns it before the
     * first load, and onResume, onPause and onDestroy pass the lifecycle on to it.
     */
    public static RewardedVideoAd mRewardedVideoAd;
    /**
     * Armed by the a1 loop when Quantclick reaches 5. Drawer rows 0 to 5 show an interstitial only
     * while it is true and clear it right after, so one armed flag yields at most one gated ad.
     */
    static boolean ativarpp;
    /**
     * Set to true only by the examples row and cleared by the other page rows and by the back key;
     * onAdLeftApplication unlocks the Example views only while it is true.
     */
    public static boolean exemplos;
    NonScrollListView ItensMenu;
    DrawerListAdapter adapterdrawer;
    String ID_ADMOB = "YOUR_ADMOB_APP_ID";
    /**
     * Starts true because Primeiro is the first page placed in the container, so row 0 is grey
     * before any tap.
     */
    boolean inicioSelecionado = true;
    RelativeLayout inflate;
    AlertDialog.Builder dialog;
    Toolbar toolbar;
    SharedPreferences sharedPreferences;
    SharedPreferences sharedPreferences2;
    SharedPreferences sharedPreferences3;
    static DrawerLayout mDrawerLayout;
    public static RelativeLayout mDrawerPane;
    /**
     * Drawer rows in display order. The click handler, onBackPressed and the Firebase callbacks
     * address them by fixed index, so positions 0 to 15 must match the rows added in onCreate.
     */
    ArrayList<NavItem> mNavItems = new ArrayList<NavItem>();
    /**
     * abriu turns true on the first interstitial load and is not set back to false after onCreate,
     * so it only gates the retry of failed loads before any success. foi is set when an
     * interstitial opens or closes and is cleared after each reload.
     */
    boolean abriu = false, foi = false, abriuprop = false, naruto = false;
    TextView ultimoTitulo;
    Typeface typeface;
    TextView titleView;
    static int quantSnack;
    ScrollView scrolist;
    /**
     * Static and volatile; the a1 thread, the timer thread and the UI thread all read or write it.
     * It starts at 4, so the first drawer page tap brings it to 5. The a1 loop then arms ativarpp
     * and resets the count to 0, and the following page tap shows an ad.
     */
    static volatile int Quantclick = 4;
    Timer timer;
    /**
     * Watcher threads created in run(); each loops until onDestroy interrupts it.
     */
    Thread a1, a2;
    public static boolean carregou;
    ArrayAdapter<String> adapterComentarios;
    static InterstitialAd interstitialAd;
    public static InterstitialBuilder interstitialBuilder;
    /**
     * Cleared by each drawer page entry from 0 to 5 and not set to true anywhere in this class.
     */
    public static boolean manterPagina;
    /**
     * These page references, with those for terceiro, sobre, avisos and example, are refreshed by
     * tag lookup at the start of each onBackPressed call.
     */
    public static Titulos titulos;
    public static Primeiro primeiro;
    public static Segundo segundo;
    Terceiro terceiro;
    Sobre sobre;
    Avisos avisos;
    Example example;
    /**
     * Counts back presses on the home page: the first press shows ads, the second sends the user
     * to the launcher and resets the count to 0.
     */
    int apps = 0;
    private int value = 0;
    /**
     * The handler is created with the activity on the main thread, so RefreshRunnable retries the
     * interstitial load there, five seconds after a failure.
     */
    private final Handler refreshHandler = new Handler();
    private final Runnable refreshRunnable = new RefreshRunnable();

    /**
     * Posted by onAdFailedToLoad to request the interstitial again.
     */
    private class RefreshRunnable implements Runnable {

        public void run() {
            LoadIntersticial();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // Creates and preloads an AppBrain interstitial for the exit placement, tied to this
        // activity through setFinishOnExit. The static field is reassigned to a second builder at
        // the end of onCreate, so later reads of interstitialBuilder get that one, while the
        // listener below stays on this first object.
        interstitialBuilder = InterstitialBuilder.create()
                .setAdId(AdId.EXIT)
                .setFinishOnExit(this)
                .preload(this);

        // Of these callbacks, only onDismissed does anything.
        interstitialBuilder.setListener(new InterstitialListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(InterstitialError interstitialError) {

            }

            @Override
            public void onPresented() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onDismissed(boolean b) {
                // After this interstitial is dismissed, the launcher's home screen opens instead
                // of the app; FLAG_ACTIVITY_NEW_TASK starts the launcher in its own task.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        setContentView(R.layout.activity_principal);


        // Wraps the comentarios list itself, so the Firebase listener only has to change that list
        // and call notifyDataSetChanged. getView restyles each row the base adapter returns: black
        // text, centered, custom font, 25 sp. The comentarios field is declared lower in the
        // class, but as an instance field initializer it already exists when onCreate runs.
        adapterComentarios = new ArrayAdapter<String>(Principal.this, android.R.layout.simple_list_item_1, comentarios) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView text = view.findViewById(android.R.id.text1);
                text.setTextColor(Color.BLACK);
                text.setGravity(Gravity.CENTER_HORIZONTAL);
                // typeface is assigned further down in onCreate; rows are built only when the
                // dialog from drawer row 8 shows this adapter, and by then it is set.
                text.setTypeface(typeface);
                text.setTextSize(25);
                return view;
            }
        };

        // One database instance serves five value listeners. Each listener fires with the node's
        // current value and again on every change, so the views they update stay in step while the
        // activity lives.
        mydatabase = FirebaseDatabase.getInstance();
        myRef = mydatabase.getReference("comentarios");
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each snapshot holds the whole node, so the list is emptied first and rebuilt
                // from every child; without the clear, each change would append a second copy.
                comentarios.clear();

                Iterable<DataSnapshot> children = dataSnapshot.getChildren();
                Iterator<DataSnapshot> iterator = children.iterator();
                while (iterator.hasNext()){
                    // Each child's value is turned to text with toString, so a number or map
                    // stored there shows in its string form.
                    String comentario = iterator.next().getValue().toString();
                    comentarios.add(comentario);
                }

                adapterComentarios.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // If the read is cancelled, the list shows a single message instead of comments.
                comentarios.clear();
                comentarios.add("Não foi possível cerregar os comentários dos usuários!");
                adapterComentarios.notifyDataSetChanged();
            }
        });

        descontoRef = mydatabase.getReference("promocao");
        descontoRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing key reads as null and leaves the title without a suffix.
                descontoString = dataSnapshot.getValue() == null ? "" : dataSnapshot.getValue().toString();

                // The title is rebuilt from the fixed base text plus the node's value each time,
                // so a new update replaces the suffix instead of stacking it. A value of " 30%
                // OFF" gives "Versão PRO 30% OFF", and deleting the node restores "Versão PRO".
                // Index 8 is the ninth row added below, and this callback needs mNavItems filled
                // and adapterdrawer set when it runs.
                mNavItems.get(8).mTitle = "Versão PRO"+descontoString;

                adapterdrawer.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        desconto1000Ref = mydatabase.getReference("promocao1000");
        desconto1000Ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Same rule for row 11, fed by the promocao1000 node.
                desconto1000String = dataSnapshot.getValue() == null ? "" : dataSnapshot.getValue().toString();

                mNavItems.get(11).mTitle = "Redação Enem: Em Busca do 1000!"+desconto1000String;

                adapterdrawer.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        gratisPRORef = mydatabase.getReference("gratis");
        gratisPRORef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Same rule for row 9, fed by the gratis node.
                gratisPROString = dataSnapshot.getValue() == null ? "" : dataSnapshot.getValue().toString();

                mNavItems.get(9).mTitle = "Versão PRO Gratuita"+gratisPROString;

                adapterdrawer.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        sorteioPRORef = mydatabase.getReference("sorteio");
        sorteioPRORef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Same rule for row 10, fed by the sorteio node.
                sorteioPROString = dataSnapshot.getValue() == null ? "" : dataSnapshot.getValue().toString();

                mNavItems.get(10).mTitle = "Instagram do Citação Redação"+sorteioPROString;

                adapterdrawer.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Reset so that, until an interstitial loads, each failed load schedules a retry in
        // onAdFailedToLoad.
        abriu = false;

        sharedPreferences = getSharedPreferences("texto", MODE_PRIVATE);
        // The welcome notice appears on every launch until its button stores "leu" under "texto".
        // The dialog cannot be cancelled, so that button is the only way to close it, and closing
        // it once stops it from appearing again.
        if (!sharedPreferences.getString("texto", "").equals("leu")) {

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle("Por favor, leia!");
            builder.setMessage("Primeiramente, eu peço desculpas pelos anúncios. Sei como eles são chatos e irritantes, mas eu realmente dependo deles. \n\nEspero que esse aplicativo colabore com suas redações da melhor forma possível!\n\n" +
                    "Sempre que possível envio notificações com avisos sobre simulados e conteúdos gratuitos que podem colaborar com seus estudos. Fique atento a isso. É um grande diferencial do aplicativo... \n\n" +
                    "Se possível, classifique o aplicativo e dê seu feedback. Prometo respondê-lo.\n\n" +
                    "Se quiser entrar em contato por e-mail, estou disposto a sanar sua dúvida e tentar ajudá-lo(a).\n\n" +
                    "Muito obrigado. Aproveite o Citação Redação!!! ❤️❤️❤️\n").setCancelable(false).setPositiveButton("Fechar Mensagem!",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("texto", "leu");
                            // commit writes synchronously, so the marker is stored before the
                            // click handler returns.
                            editor.commit();
                        }
                    });

            builder.show();
        }

        // Agenda uma única vez a notificação diária em um horário aleatório
        sharedPreferences2 = getSharedPreferences("notificacao", MODE_PRIVATE);
        if (!sharedPreferences2.getString("notificacao", "").equals("foi7")) {
            Random generator = new Random();
            Random generator2 = new Random();
            // nextInt(13) gives 0 to 12, so the hour falls between 8 and 20 inclusive, and
            // nextInt(60) gives a minute from 0 to 59; draws of 5 and 42 give 13:42.
            int i = generator.nextInt(13) + 8;
            int k = generator2.nextInt(60);

            final AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            final Intent intent = new Intent(Principal.this, AlarmReceiver.class);
            // Request code 1999 with FLAG_UPDATE_CURRENT names one PendingIntent for
            // AlarmReceiver, so the cancel below removes any alarm set earlier with it before the
            // new time is set.
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(Principal.this, 1999, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());

            alarmManager.cancel(pendingIntent);

            // set changes only the hour and minute on today's date. Seconds and milliseconds keep
            // the current clock's values, so a time of 14:05:37 with a chosen 9:42 gives 09:42:37
            // today.
            calendar.set(Calendar.HOUR_OF_DAY, i);
            calendar.set(Calendar.MINUTE, k);
            // A time already past today starts tomorrow, or the first reminder would fire at once.
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            // INTERVAL_DAY is 24 hours, so the broadcast repeats daily at the chosen time.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

            // The marker is written only after the alarm is set. The check compares against "foi7"
            // exactly, so an install holding any other stored value schedules the alarm again on
            // its next start.
            SharedPreferences.Editor editor = sharedPreferences2.edit();
            editor.putString("notificacao", "foi7");
            editor.apply();
        }


        sharedPreferences3 = getSharedPreferences("colabore", MODE_PRIVATE);
        if (!sharedPreferences3.getString("colabore", "").equals("colaborefoi3")) {

        }

        scrolist = findViewById(R.id.scrolist);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/Letters for Learners.ttf");
        // The offline notice is inflated and styled before the check, so it is ready if the device
        // has no connection.
        box = getLayoutInflater().inflate(R.layout.net, null, false);
        texto = box.findViewById(R.id.textsemnet);

        texto.setTypeface(typeface);
        texto.setTextSize(24);

        boolean netWorkfoi;

        // Checked once at creation; the notice does not close or reappear when connectivity
        // changes later.
        netWorkfoi = netWorkdisponibilidade(this);

        if (!netWorkfoi) {

            texto.setText("Infelizmente, você não poderá ler as citações, pois não há conexão com a internet, mas ainda poderá aproveitar outras funções e ler as citações que foram salvas nos favoritos. Por favor, conecte-se a internet para ter uma experiência completa.");

            dialog = new AlertDialog.Builder(this);

            dialog.setView(box);

            dialog.show();
        }

        // search, the drawer list, the toolbar and titulo all come from the layout set above, so
        // these lookups must follow setContentView.
        search = findViewById(R.id.search);
        search.setTypeface(typeface);
        search.setTextSize(30);

        ItensMenu = findViewById(R.id.listamenu);

        toolbar = findViewById(R.id.toolbar);
        // The toolbar's own title is emptied, and titulo shows the app name in the custom font.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        titulo = findViewById(R.id.titulo);
        titulo.setTypeface(typeface);
        titulo.setText("Citação Redação");
        titulo.setTextSize(35);

        inflate = findViewById(R.id.inflate);

        // Row order fixes the positions used everywhere else. Rows 0 to 5 open pages in the
        // inflate container; rows 6 to 15 open ads, dialogs or links without changing the page.
        // Inserting or moving a row shifts the indices in the click handler, in onBackPressed and
        // in the Firebase callbacks above.
        mNavItems.add(new NavItem("Banco de Citações", R.drawable.openbook));
        mNavItems.add(new NavItem("Citações Favoritas", R.drawable.favorite));
        mNavItems.add(new NavItem("Exemplos em Redações", R.drawable.contract));
        mNavItems.add(new NavItem("Dicas", R.drawable.tips));
        mNavItems.add(new NavItem("Avisos", R.drawable.warning));
        mNavItems.add(new NavItem("Sobre", R.drawable.sobre));
        mNavItems.add(new NavItem("Aplicativos e Jogos Gratuitos", R.drawable.download));
        mNavItems.add(new NavItem("Outras Criações do Desenvolvedor", R.drawable.rating));
        mNavItems.add(new NavItem("Versão PRO", R.drawable.semadd));
        mNavItems.add(new NavItem("Versão PRO Gratuita", R.drawable.semadd));
        mNavItems.add(new NavItem("Instagram do Citação Redação", R.drawable.instagram));
        mNavItems.add(new NavItem("Redação Enem: Em Busca do 1000!", R.drawable.icone64));
        mNavItems.add(new NavItem("Redação Citação - Aplicativo Similar!", R.drawable.redacaocitacao));
        mNavItems.add(new NavItem("RecargaPay - Ganhe R$10,00 para gastar como quiser!!!", R.drawable.recargapay));
        mNavItems.add(new NavItem("PicPay - Melhor Aplicativo de Pagamentos!", R.drawable.picpay));
        mNavItems.add(new NavItem("Méliuz - Melhor Meio de Obter CashBack!!!", R.drawable.meliuz));

        // The SDK is initialized and the interstitial is created with its unit id before
        // LoadIntersticial is called, because that static method calls loadAd on interstitialAd.
        MobileAds.initialize(Principal.this, ID_ADMOB);
        interstitialAd = new InterstitialAd(Principal.this);

        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        LoadIntersticial();

        // The rewarded video instance is fetched and a first video is requested at start.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        loadRewardedVideoAd();

        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            // Shown when playback starts, asking the user to watch to the end.
            @Override
            public void onRewardedVideoStarted() {

                Toast.makeText(getApplication(), "Por favor, assista o vídeo até o final para liberar o conteúdo!", Toast.LENGTH_SHORT).show();

            }

            // A video that has been shown cannot be shown again, so a new one is requested for the
            // next attempt.
            @Override
            public void onRewardedVideoAdClosed() {

                loadRewardedVideoAd();

            }

            // Unlocks the examples page: hides Example.reward and Example.textoinformativo, shows
            // Example.titulosredacoes and sets Example.liberado. These are static members of
            // Example, so its views must already exist when the reward arrives.
            @Override
            public void onRewarded(RewardItem rewardItem) {

                Toast.makeText(getApplication(), "Exemplos Liberados!", Toast.LENGTH_SHORT).show();
                Example.reward.setVisibility(View.GONE);
                Example.textoinformativo.setVisibility(View.GONE);
                Example.titulosredacoes.setVisibility(View.VISIBLE);
                Example.liberado = true;

            }

            // Leaving the app from the video unlocks the examples in the same way as a granted
            // reward.
            @Override
            public void onRewardedVideoAdLeftApplication() {

                Toast.makeText(getApplication(), "Exemplos Liberados!", Toast.LENGTH_SHORT).show();
                Example.reward.setVisibility(View.GONE);
                Example.textoinformativo.setVisibility(View.GONE);
                Example.titulosredacoes.setVisibility(View.VISIBLE);
                Example.liberado = true;
                Log.d("naruto", "queijo");
            }

            @Override
            public void onRewardedVideoCompleted() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }
        });

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerPane = findViewById(R.id.drawerPane);

        ItensMenu.setDivider(null);
        // The adapter receives the same mNavItems list object, so title changes made by the
        // Firebase callbacks show after notifyDataSetChanged.
        adapterdrawer = new DrawerListAdapter(this, mNavItems);
        ItensMenu.setAdapter(adapterdrawer);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerPane = findViewById(R.id.drawerPane);

        // The toggle links the toolbar's navigation button to the drawer; syncState sets its icon
        // to match whether the drawer is open.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();


        // The first page goes in with the tag "primeiro". onBackPressed finds pages only by these
        // tags, so every replace below must keep the same tag for the same page.
        getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Primeiro(), "primeiro").commit();

        // Handles taps on drawer rows, and taps on row titles forwarded by the adapter. It updates
        // the highlight, runs the block for the tapped position, then closes the drawer.
        ItensMenu.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // The font of the previous title is set again before the new title is remembered.
                if (ultimoTitulo != null) {
                    ultimoTitulo.setTypeface(typeface);
                }

                // ultimoTitulo keeps the last clicked title so its typeface can be reapplied on the
                // next click.
                ultimoTitulo = view.findViewById(R.id.title);

                adapterdrawer.notifyDataSetChanged();

                int i = 0;

                // Paints the highlight across the visible rows, and the tapped row goes grey. For
                // page rows 0 to 5, every other row is cleared. For action rows 6 to 15, the else
                // branch clears only the tapped row, so the current page's row keeps its grey.
                // Tapping row 3 greys row 3 and clears the rest; tapping row 10 afterwards leaves
                // row 3 grey, and block 10 below clears row 10 again.
                while (i < ItensMenu.getChildCount()) {

                    if (position == i) {
                        ItensMenu.getChildAt(i).setBackgroundColor(Color.parseColor("#DCDCDC"));
                    } else {
                        if (position == 6) {
                            ItensMenu.getChildAt(6).setBackgroundColor(Color.TRANSPARENT);
                        } else if (position == 7) {
                            ItensMenu.getChildAt(7).setBackgroundColor(Color.TRANSPARENT);
                        } else if (position == 8) {
                            ItensMenu.getChildAt(8).setBackgroundColor(Color.TRANSPARENT);
                        } else if (position == 9) {
                            ItensMenu.getChildAt(9).setBackgroundColor(Color.TRANSPARENT);
                        } else if (position == 10) {
                            ItensMenu.getChildAt(10).setBackgroundColor(Color.TRANSPARENT);
                        } else if (position == 11) {
                            ItensMenu.getChildAt(11).setBackgroundColor(Color.TRANSPARENT);
                        } else if (position == 12) {
                            ItensMenu.getChildAt(12).setBackgroundColor(Color.TRANSPARENT);
                        } else if (position == 13) {
                            ItensMenu.getChildAt(13).setBackgroundColor(Color.TRANSPARENT);
                        } else if (position == 14) {
                            ItensMenu.getChildAt(14).setBackgroundColor(Color.TRANSPARENT);
                        } else if (position == 15) {
                            ItensMenu.getChildAt(15).setBackgroundColor(Color.TRANSPARENT);
                        } else
                            ItensMenu.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
                    }

                    ++i;
                }

                // Fetched here for the clearFocus call in the row 0 block.
                RelativeLayout relativeLayout = findViewById(R.id.inflate);

                // Row 0 returns to the category page. Like every page row, it shows the
                // interstitial only if ativarpp is armed, clears the flag and then raises
                // Quantclick, so this tap counts toward the next ad rather than the current one.
                if (position == 0) {
                    exemplos = false;
                    Temas.pesquisar = false;
                    search.setVisibility(View.VISIBLE);
                    if (ativarpp) {
                        interstitialAd.show();
                        LoadIntersticial();
                    }
                    ativarpp = false;
                    ++Quantclick;
                    Log.d("dasdasd", "naruto");
                    // With manterPagina set, the current page is kept and only the search field and
                    // flags are reset.
                    if (!manterPagina) {
                        search.setHint("Filtrar por categoria:");
                        search.setText("");
                        getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Primeiro(), "primeiro").commit();
                    }
                    relativeLayout.getRootView().clearFocus();
                    // inicioSelecionado true makes the adapter paint row 0 grey on the next redraw.
                    // Every other page entry sets it false.
                    inicioSelecionado = true;
                    manterPagina = false;
                }

                // Row 1 opens the Segundo page with the tag "segundo" and sets the filter hint for
                // it; ads are gated and counted by the same rule as row 0.
                if (position == 1) {
                    exemplos = false;
                    search.setHint("Filtrar por autor ou categoria:");
                    search.setText("");
                    search.setVisibility(View.VISIBLE);
                    manterPagina = false;

                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Segundo(), "segundo").commit();
                    inicioSelecionado = false;
                    if (ativarpp) {
                        interstitialAd.show();
                        LoadIntersticial();
                    }
                    ativarpp = false;
                    ++Quantclick;
                }

                // Row 2 opens the examples page and sets exemplos, the flag onAdLeftApplication
                // checks before touching Example's views. The search field is hidden here, as on
                // rows 3 to 5.
                if (position == 2) {
                    exemplos = true;
                    search.setVisibility(View.GONE);
                    manterPagina = false;

                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Example(), "example").commit();
                    inicioSelecionado = false;
                    if (ativarpp) {
                        interstitialAd.show();
                        LoadIntersticial();
                    }
                    ativarpp = false;
                    ++Quantclick;
                }

                // Rows 3, 4 and 5 follow the same steps for Terceiro, Avisos and Sobre.
                if (position == 3) {
                    exemplos = false;
                    search.setVisibility(View.GONE);
                    manterPagina = false;

                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Terceiro(), "terceiro").commit();
                    inicioSelecionado = false;

                    if (ativarpp) {
                        interstitialAd.show();
                        LoadIntersticial();
                    }
                    ativarpp = false;
                    ++Quantclick;
                }

                if (position == 4) {
                    exemplos = false;
                    search.setVisibility(View.GONE);
                    manterPagina = false;

                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Avisos(), "avisos").commit();
                    inicioSelecionado = false;

                    if (ativarpp) {
                        interstitialAd.show();
                        LoadIntersticial();
                    }
                    ativarpp = false;
                    ++Quantclick;
                }

                if (position == 5) {
                    exemplos = false;

                    search.setVisibility(View.GONE);
                    manterPagina = false;

                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Sobre(), "sobre").commit();
                    inicioSelecionado = false;

                    if (ativarpp) {
                        interstitialAd.show();
                        LoadIntersticial();
                    }

                    ativarpp = false;
                    ++Quantclick;
                }

                // Action rows skip the ativarpp gate. Row 6 always shows the Google interstitial,
                // requests the next one and also shows the AppBrain interstitial, which at this
                // point is the DEFAULT builder assigned at the end of onCreate.
                if (position == 6) {
                    ItensMenu.getChildAt(6).setBackgroundColor(Color.TRANSPARENT);

                    interstitialAd.show();
                    LoadIntersticial();

                    interstitialBuilder.show(getApplicationContext());

                    Toast.makeText(Principal.this, "Faça download de algum aplicativo e ajude o desenvolvedor do Citação Redação!", Toast.LENGTH_LONG).show();
                }

                // Row 7 shows an interstitial, then opens an external store page in whatever app
                // handles the link.
                if (position == 7) {
                    interstitialAd.show();
                    LoadIntersticial();

                    ItensMenu.getChildAt(7).setBackgroundColor(Color.TRANSPARENT);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                    startActivity(intent);
                }

                // Row 8 shows the comments from the "comentarios" node as a list in a dialog. The
                // dialog reuses adapterComentarios, so a change that arrives while it is open
                // updates the list in place. Its button shows an interstitial and opens the store
                // page of the PRO version.
                if (position == 8) {
                    ItensMenu.getChildAt(8).setBackgroundColor(Color.TRANSPARENT);
                    androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);

                    ListView listView = new ListView(Principal.this);
                    listView.setDividerHeight(15);
                    TextView textView = new TextView(Principal.this);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    textView.setTypeface(typeface);
                    textView.setTextSize(30);
                    textView.setText("Comentários dos usuários da versão PRO");
                    listView.setAdapter(adapterComentarios);

                    dialog.setView(listView);
                    dialog.setCustomTitle(textView);

                    dialog.setPositiveButton("Quero a Versão PRO!!!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            interstitialAd.show();
                            LoadIntersticial();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.citacoespro"));
                            startActivity(intent);
                        }
                    });


                    dialog.show();

                }

                // Row 9 explains the free offer in a dialog; its button shows an interstitial and
                // opens an external document.
                if (position == 9) {
                    ItensMenu.getChildAt(9).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    alert.setTitle("Versão PRO Gratuita");
                    alert.setMessage("Ganhe a versão PRO de forma gratuita cumprindo algumas tarefas. É totalmente gratuito!\n\nPromoção aberta quando estiver escrito no menu [Promoção ATIVADA]");
                    alert.setPositiveButton("Quero saber como ganhar!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            interstitialAd.show();
                            LoadIntersticial();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing"));
                            startActivity(intent);
                        }
                    });
                    alert.show();
                }

                // Row 10 shows an interstitial and opens an external profile page directly, with
                // no dialog.
                if (position == 10) {
                    interstitialAd.show();
                    LoadIntersticial();
                    ItensMenu.getChildAt(10).setBackgroundColor(Color.TRANSPARENT);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.instagram.com/example_account/"));
                    startActivity(intent);
                }

                // Row 11 describes another app in a dialog; its button shows an interstitial
                // before opening the app's store page. Rows 12, 14, 15 and 13 below use the same
                // dialog-then-button pattern.
                if (position == 11) {
                    ItensMenu.getChildAt(11).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    alert.setTitle("Redação Enem: Em Busca do 1000!");
                    alert.setMessage("Aplicativo completo para tirar uma boa nota na Redação do Enem. Vem NOTA 1000! \n\n" +
                            "O aplicativo é um aglomerado de conteúdo de outros 5 aplicativos. Ele foi criado para facilitar a vida do usuário através de apenas um app.\n\n" +
                            "Leia algumas das redações que obtiveram nota 1000 no ENEM(Exame Nacional do Ensino Médio).\n\nSão mais de 50 redações que ganharam nota 1000.\n\n" +
                            "Aprenda a desenvolver sua redação para o ENEM.\n\n" +
                            "Leia as propostas das redações.\n\n" +
                            "Acompanhe um pequeno manual e as regras da redação do ENEM.\n\n" +
                            "Fique por dentro de dicas e dos erros que não devem ser cometidos.\n\n" +
                            "No aplicativo estão disponibilizadas citações sobre variados temas como educação e violência. \n\nMais de 20 temas de citações!!!\n\n" +
                            "Todas as citações vem acompanhadas com sua autoria para que não haja problema na hora de transcrevê-la.\n\n" +
                            "Você pode compartilhar as citações nas redes sociais, inclusive no status do whatsapp.\n\n" +
                            "Conceitos que podem ser cobrados na redação do Enem.\n\n" +
                            "Alusões Históricas.\n\n" +
                            "Alusões Literárias.\n\n" +
                            "Alusões Cinematográficas. \n\n" +
                            "Agentes interventores que você pode usar na sua redação.\n\n" +
                            "ONGs.\n\n" +
                            "Ministérios brasileiros.\n\n" +
                            "Os três poderes.\n\n" +
                            "Descrição de cada gênero textual presente no aplicativo para melhor entendimento.\n\n" +
                            "Exemplos para auxiliar na aprendizagem.\n\n" +
                            "Dicas para melhorar seu conhecimento e seus estudos.\n\n" +
                            "Vale a pena!!! ❤️❤️❤️\n");
                    alert.setPositiveButton("Conhecer o Aplicativo!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            interstitialAd.show();
                            LoadIntersticial();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.redacao1000"));
                            startActivity(intent);
                        }
                    });
                    alert.show();
                }

                if (position == 12) {
                    ItensMenu.getChildAt(12).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    alert.setTitle("Redação Citação!");
                    alert.setMessage("Aplicativo desenvolvido para ajudar vestibulandos, principalmente, em relação a destemida redação, mas se você não se encaixa nesse público, baixe, com certeza gostara das citações.\n\n" +
                            "Na aplicação estão disponibilizadas citações sobre variados temas como educação, meio ambiente e cultura. \n\nMais de 30 temas de citações!!!\n\n" +
                            "Todas as citações vem acompanhadas com sua autoria para que não haja problema na hora de transcrevê-la.\n\n" +
                            "Aplicativo similar ao Citação Redação, possui cores diferentes, fontes diferentes e alguns ícones diferentes. Entretanto o objetivo é o mesmo. Use o que te agradar mais!!\n\n" +
                            "Você pode compartilhar as citações nas redes sociais, inclusive no status do whatsapp.\n");
                    alert.setPositiveButton("Conhecer o Aplicativo!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            interstitialAd.show();
                            LoadIntersticial();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.citacoesnovo"));
                            startActivity(intent);
                        }
                    });
                    alert.show();
                }

                if (position == 14) {
                    ItensMenu.getChildAt(14).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    alert.setTitle("PicPay - Melhor Aplicativo de Pagamentos!");
                    alert.setMessage("O jeito mais fácil de pagar qualquer pessoa ou estabelecimento. Utilize seu cartão de crédito para enviar dinheiro a amigos, prestadores de serviços ou estabelecimentos comerciais a sua volta.\n\n" +
                            "Imagine uma rede social. Imaginou? PicPay é uma rede social, só que de pagamentos, onde pessoas e estabelecimentos possuem seus perfis no app. Para pagar, basta localizar o perfil que deseja pagar, digitar o valor e pronto. " +
                            "Para receber, basta informar seu PicPay para as pessoas. Quando alguém te enviar uma grana ela ficará no seu PicPay e você pode usar para enviar a outros usuários. Se preferir, você pode transferir direto pra sua conta bancária, sem qualquer custo.\n\n" +
                            "Enviar e receber dinheiro é totalmente gratuito em transações sem fins comerciais. Para uso comercial, ou seja, receber pela venda de seus produtos ou serviços, é cobrada uma taxa sobre os valores recebidos. O valor da taxa é informado direto no app, ou em nosso site.\n\n" +
                            "O PicPay oferece promoções como descontos em lojas, steam, play store, entre outros. Mas o melhor de tudo é o DINHEIRO DE VOLTA ao realizar algumas transações. Sempre que há disponibilidade de alguma promoção, você recebe uma notificação do aplicativo pra você não perde tamanha oportunidade.\n\n" +
                            "O Citação Redação convida você para o PicPay. Baixe o aplicativo e use o código ABC123, no seu primeiro pagamento usando cartão de crédito você ganha de volta R$10.");
                    alert.setPositiveButton("Conhecer o Aplicativo!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            interstitialAd.show();
                            LoadIntersticial();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://picpay.com/convite?ABC123"));
                            startActivity(intent);
                        }
                    });
                    alert.show();
                }

                if (position == 15) {
                    ItensMenu.getChildAt(15).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    alert.setTitle("Méliuz - Melhor Meio de Obter CashBack!!!");
                    alert.setMessage("O Méliuz é a maior empresa de cashback do Brasil e parceira das melhores lojas online, além de diversos estabelecimentos físicos, como supermercados e farmácias.\n\n" +
                            "Com o Méliuz, você recebe em dinheiro uma parte do valor das suas compras. Ao acumular R$ 20 em saldo disponível, é só informar seus dados bancários no app ou site do Méliuz e solicitar o resgate para a sua conta corrente ou poupança. Isso tudo, sem pagar nada! Legal, né?\n\n" +
                            "O desenvolvedor deste aplicativo te convida para o Méliuz. Aproveite e ganhe dinheiro de volta em suas compras em diversos sites. É fácil, simples e super útil. Seu bolso agradece, certo? Realmente funciona. Não perca essa oportunidade!");
                    alert.setPositiveButton("Quero meu CashBack!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            interstitialAd.show();
                            LoadIntersticial();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://www.meliuz.com.br/i/ref_exemplo?ref_source=10"));
                            startActivity(intent);
                        }
                    });
                    alert.show();
                }

                // Row 13 is handled after rows 14 and 15; each block matches one position only, so
                // the order of the blocks has no effect.
                if (position == 13) {
                    ItensMenu.getChildAt(13).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    alert.setTitle("RecargaPay - Ganhe R$10,00 em sua primeira recarga!!!");
                    alert.setMessage("Repense seus pagamentos\n\n" +
                            "Recarga de celular, cartão de transporte, pagamento de contas, cartão pré-pago e mais. RecargaPay é a solução para todos seus pagamentos.\n\n" +
                            "Baixe o aplicativo, use o código codigo123 e já ganhe R$10,00 para comprar Riot Points em League of Legends, créditos no Uber, créditos para celular e muito mais. Aproveite essa oportunidade!\n\n" +
                            "CÓDIGO: codigo123");
                    alert.setPositiveButton("Incrível. Não posso perder!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            interstitialAd.show();
                            LoadIntersticial();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://recargapay.com.br/r/codigo123"));
                            startActivity(intent);
                        }
                    });
                    alert.show();
                }
                // Every tap closes the drawer, whether it changed the page, opened a dialog or
                // started another app.
                DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
        if (inflate != null) {
            Log.d("dasdasdasd", "sdaasssssssssssssss");
        }

        getFragmentManager().beginTransaction().addToBackStack(null);


        // Called directly, not through a Thread, so it runs on the UI thread and returns after
        // starting the watcher threads and the timer.
        run();

        // Listener for the Google interstitial; its callbacks drive reloading and the unlocks
        // granted when the user clicks an ad.
        interstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {
                Log.d("int", "Foi");
                Log.d("abriu", String.valueOf(abriu));
                abriu = true;
            }

            // Until the first successful load, each failure schedules one retry after 5000 ms.
            // removeCallbacks drops any retry still pending, so no more than one is ever queued.
            // After abriu turns true, failures are not retried here.
            public void onAdFailedToLoad(int erro) {
                Log.d("Não foi possivel logar", "Não foi possivel logar");
                if (!abriu) {
                    refreshHandler.removeCallbacks(refreshRunnable);
                    refreshHandler.postDelayed(refreshRunnable, 5000);
                }
            }

            public void onAdOpened() {
                foi = true;
                Log.d("inster", String.valueOf(foi));
            }

            // foi is set and then tested at once, so every close requests a new interstitial; an
            // interstitial that has been shown cannot be shown again.
            public void onAdClosed() {
                foi = true;
                Log.d("fechou", String.valueOf(foi));

                if (foi == true) {
                    LoadIntersticial();
                    foi = false;
                }
            }

            // Runs when the user leaves the app through the interstitial. It unlocks the examples
            // page if that page was the last one opened, always unlocks the locked Temas
            // categories, and then thanks the user.
            @Override
            public void onAdLeftApplication() {

                if (exemplos) {
                    if (!Example.liberado) {
                        Toast.makeText(getApplication(), "Exemplos Liberados!", Toast.LENGTH_SHORT).show();
                    }

                    Example.reward.setVisibility(View.GONE);
                    Example.textoinformativo.setVisibility(View.GONE);
                    Example.titulosredacoes.setVisibility(View.VISIBLE);
                    Example.liberado = true;
                }

                // The message appears only the first time; later clicks find Temas.liberar already
                // true.
                if (!Temas.liberar) {
                    Toast.makeText(Principal.this, "As Categorias foram Liberadas", Toast.LENGTH_SHORT).show();
                }

                Temas.liberar = true;

                // Clears the lock text and icon of the rows at offsets 19 to 25 and 27 to 41 from
                // Temas.pesquisaExistente, 22 rows in all, and leaves offset 26 untouched. With
                // pesquisaExistente at 2, rows 21 to 27 and 29 to 43 change. Each index must exist
                // in Temas.mNavItems when this runs.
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

                // Temas' adapter is told to redraw so the cleared locks show.
                Temas.adapterdrawer.notifyDataSetChanged();

                Toast.makeText(Principal.this, "Obrigado pelo clique no anúncio. Você acabou de colaborar com o Citação Redação!", Toast.LENGTH_LONG).show();
                Log.d("naruto", "queijo");

                // foi is true here when the ad was opened and not yet reloaded, so a new
                // interstitial is requested while the user is away.
                if (foi == true) {
                    LoadIntersticial();
                    foi = false;
                }
            }

        });

        // Replaces the static builder with one for the DEFAULT placement. After each show
        // finishes, the done callback preloads again with the application context, so the next
        // show from row 6 or from the back key has an ad prepared.
        interstitialBuilder = InterstitialBuilder.create()
                .setAdId(AdId.DEFAULT)
                .setOnDoneCallback(new Runnable() {
                    @Override
                    public void run() {

                        interstitialBuilder.preload(getApplication());
                    }
                })
                .preload(this);
    }

    @Override
    public void run() {

        a1 = new Thread(new Runnable() {
            public void run() {
                // Loops without sleeping until interrupted; when Quantclick is 5 it arms ativarpp
                // and restarts the count at 0.
                while (!Thread.currentThread().isInterrupted()) {
                    if (Quantclick == 5) {
                        ativarpp = true;

                        Quantclick = 0;
                    }
                }
            }
        });

        a1.start(); //ativando a thread numero 1

        // Second watcher: the same loop over Quantclick3 and interticialreturn.
        a2 = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    // Same rule for the back key on the titles screen. Quantclick3 starts at 2,
                    // so interticialreturn is true from the start. Each ad shown sets it false,
                    // and two more back presses there bring the count back to 2 and arm it again.
                    // The result is an ad on every other such press.
                    if (Quantclick3 == 2) {
                        interticialreturn = true;

                        Quantclick3 = 0;
                    }
                }
            }
        });

        a2.start(); //ativando a thread numero 2

        timer = new Timer();
        // Called from the UI thread, runOnUiThread runs this scheduling at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Timer runs its task on its own background thread. After a 60000 ms delay,
                // and then every 60000 ms, it adds one to Quantclick, so an idle user goes from 0
                // to 5 in five minutes and the next page tap shows an ad.
                timer.schedule(new TimerTask() {

                    public void run() {
                        ++Quantclick;

                        Log.d("time", String.valueOf(Quantclick));

                    }

                }, 60000, 60000);
            }
        });
    }

    boolean snackbar = false;
    boolean interticialreturn = true;
    /**
     * Instance field read by the a2 thread and changed on the UI thread in onBackPressed.
     */
    volatile int Quantclick3 = 2;

    ArrayList<String> comentarios = new ArrayList<>();
    /**
     * Database handles and the latest suffix strings read by the listeners in onCreate; each
     * string is overwritten on every change of its node.
     */
    DatabaseReference myRef;
    FirebaseDatabase mydatabase;
    String descontoString;
    DatabaseReference descontoRef;
    String desconto1000String;
    DatabaseReference desconto1000Ref;
    String gratisPROString;
    DatabaseReference gratisPRORef;
    String sorteioPROString;
    DatabaseReference sorteioPRORef;

    /**
     * Maps the back key onto the page structure. An open drawer is closed first. On the titles
     * screen the key goes back to the categories. On the home page it leaves in two steps, and any
     * other page returns to home. The titles test must come before the plain home test, because
     * both conditions hold while the titles screen is visible.
     */
    @Override
    public void onBackPressed() {


        // Pages are found by the tags given in every replace call; a tag with no attached fragment
        // gives null, which the null checks below handle.
        primeiro = (Primeiro) getSupportFragmentManager().findFragmentByTag("primeiro");
        segundo = (Segundo) getSupportFragmentManager().findFragmentByTag("segundo");
        terceiro = (Terceiro) getSupportFragmentManager().findFragmentByTag("terceiro");
        sobre = (Sobre) getSupportFragmentManager().findFragmentByTag("sobre");
        titulos = (Titulos) getSupportFragmentManager().findFragmentByTag("titulos");
        example = (Example) getSupportFragmentManager().findFragmentByTag("example");
        avisos = (Avisos) getSupportFragmentManager().findFragmentByTag("avisos");

        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else if (primeiro != null && primeiro.isVisible() && titulos != null && titulos.isVisible()) {

            // Back on the titles screen puts Temas into the inner inflatetemasredacoes container
            // and keeps the home page. It resets the filter, and shows an interstitial only when
            // interticialreturn is armed.
            exemplos = false;
            if (interticialreturn == true) {
                interstitialAd.show();
                LoadIntersticial();
            }
            interticialreturn = false;
            ++Quantclick3;
            scrolist.scrollTo(0, 0);
            Temas.pesquisar = false;
            Titulos.pesquisar2 = true;
            search.setVisibility(View.VISIBLE);
            search.setHint("Filtrar por categoria:");
            search.setText("");
            getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes, new Temas(), "temas").commit();

        } else if (primeiro != null && primeiro.isVisible()) {
            scrolist.scrollTo(0, 0);
            search.setVisibility(View.VISIBLE);

            search.setHint("Filtrar por categoria:");
            search.setText("");
            // Back presses on the home page alternate. With apps at 0, the first press shows both
            // interstitials and a request to install an app, and apps becomes 1. The second press
            // makes it 2, opens the launcher's home screen and resets it to 0. The activity is not
            // finished, so on return the cycle starts again from 0.
            if (apps == 0) {
                interstitialAd.show();
                LoadIntersticial();
                interstitialBuilder.show(this);
                Toast.makeText(this, "Faça download de algum aplicativo e ajude o desenvolvedor do Citação Redação!", Toast.LENGTH_LONG).show();
            }
            ++apps;
            if (apps == 2) {

                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                apps = 0;
            }

            Log.d("dasdasdasdas", String.valueOf(getSupportFragmentManager().findFragmentByTag("primeiro")));

        } else if (segundo != null && segundo.isVisible()) {
            // From Segundo, the back key returns to Primeiro and moves the highlight by hand: row
            // 0 grey, row 1 cleared. inicioSelecionado is set so the adapter keeps row 0 grey on
            // its next redraw. No ad is shown on this path.
            exemplos = false;

            scrolist.scrollTo(0, 0);
            search.setVisibility(View.VISIBLE);

            search.setHint("Filtrar por categoria:");
            search.setText("");
            inicioSelecionado = true;

            getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Primeiro(), "primeiro").commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(1).setBackgroundColor(Color.TRANSPARENT);
            adapterdrawer.notifyDataSetChanged();


            DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
            drawerLayout.closeDrawer(Gravity.START);
        } else if (example != null && example.isVisible()) {
            // Same return to Primeiro from the examples page, clearing exemplos and row 2.
            exemplos = false;

            scrolist.scrollTo(0, 0);

            search.setVisibility(View.VISIBLE);

            search.setHint("Filtrar por categoria:");
            search.setText("");
            inicioSelecionado = true;

            getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Primeiro(), "primeiro").commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(2).setBackgroundColor(Color.TRANSPARENT);
            adapterdrawer.notifyDataSetChanged();

            DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
            drawerLayout.closeDrawer(Gravity.START);
        } else if (terceiro != null && terceiro.isVisible()) {
            // Same return for Terceiro, clearing row 3.
            exemplos = false;

            scrolist.scrollTo(0, 0);
            search.setVisibility(View.VISIBLE);

            search.setHint("Filtrar por categoria:");
            search.setText("");
            inicioSelecionado = true;

            getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Primeiro(), "primeiro").commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(3).setBackgroundColor(Color.TRANSPARENT);
            adapterdrawer.notifyDataSetChanged();

            DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
            drawerLayout.closeDrawer(Gravity.START);
        } else if (avisos != null && avisos.isVisible()) {
            // Same return for Avisos, clearing row 4.
            exemplos = false;

            scrolist.scrollTo(0, 0);
            search.setVisibility(View.VISIBLE);

            search.setHint("Filtrar por categoria:");
            search.setText("");
            inicioSelecionado = true;

            getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Primeiro(), "primeiro").commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(4).setBackgroundColor(Color.TRANSPARENT);
            adapterdrawer.notifyDataSetChanged();

            DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
            drawerLayout.closeDrawer(Gravity.START);
        } else if (sobre != null && sobre.isVisible()) {
            // Same return for Sobre, clearing row 5.
            exemplos = false;

            scrolist.scrollTo(0, 0);
            search.setVisibility(View.VISIBLE);

            search.setHint("Filtrar por categoria:");
            search.setText("");
            inicioSelecionado = true;

            getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Primeiro(), "primeiro").commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(5).setBackgroundColor(Color.TRANSPARENT);
            adapterdrawer.notifyDataSetChanged();

            DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * Being static, it can be called without an activity reference, from the retry runnable as
     * well as from here. interstitialAd must already exist, and onCreate creates it before the
     * first call. Each call starts a fresh load with an empty request.
     */
    public static void LoadIntersticial() { //função para carregar as intersticiais
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Requests a rewarded video with an empty request; onRewardedVideoAdClosed calls it again
     * after each viewing.
     */
    public static void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }

    /**
     * Reports a connection when either the Wi-Fi or the mobile network is connected; networks of
     * other types are not checked.
     */
    public boolean netWorkdisponibilidade(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Aparelhos sem Wi-Fi ou sem rede móvel devolvem null para o tipo ausente
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return (wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected());
    }

    /**
     * The rewarded video is resumed here and paused in onPause, each before the activity's own
     * call, and it is destroyed in onDestroy.
     */
    @Override
    public void onResume() {
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);

        super.onPause();
    }

    /**
     * run() must have created a1, a2 and timer before this point, and onCreate ensures it. Each
     * loop checks isInterrupted on every pass, so the interrupt ends it; cancel stops any further
     * timer increments.
     */
    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        // The watcher threads and the timer belong to this instance; a recreated activity starts
        // its own in onCreate.
        a1.interrupt();
        a2.interrupt();
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Builds the drawer rows from NavItem. It reuses recycled views, draws each icon with Picasso
     * and uses the activity's font.
     */
    class DrawerListAdapter extends BaseAdapter {

        Context mContext;
        ArrayList<NavItem> mNavItems;

        public DrawerListAdapter(Context context, ArrayList<NavItem> navItems) {
            mContext = context;
            mNavItems = navItems;
        }

        @Override
        public int getCount() {
            return mNavItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mNavItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handler uses the position, not the id.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            View view;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.drawer_item, parent, false);
            } else {
                view = convertView;
            }

            // titleView is a field of the activity, so each call overwrites it with the row just
            // built.
            titleView = view.findViewById(R.id.title);
            ImageView iconView = view.findViewById(R.id.icon);

            // Only row 0's background is set here: grey while inicioSelecionado is true, plain
            // otherwise. Other rows' backgrounds come from the click handler and are not reset on
            // recycling.
            if (inicioSelecionado) {
                titleView.setTypeface(typeface);
                if (position == 0) {
                    view.setBackgroundColor(Color.parseColor("#DCDCDC"));
                    titleView.setTypeface(typeface);
                }
            } else if (!inicioSelecionado && position == 0) {
                view.setBackgroundColor(Color.TRANSPARENT);
                titleView.setTypeface(typeface);
            }

            titleView.setText(mNavItems.get(position).mTitle);
            titleView.setTypeface(typeface);
            titleView.setTextSize(25);

            // Picasso loads the drawable resource id into the icon view.
            Picasso.with(getApplicationContext()).load(mNavItems.get(position).mIcon).into(iconView);

            // Forwarding with performItemClick runs the list's item listener for this position, so
            // tapping the text acts like tapping the row. The parent is cast to ListView, so this
            // adapter must only be attached to one.
            titleView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ((ListView) parent).performItemClick(v, position, 0);
                }
            });


            return view;
        }
    }

    /**
     * A drawer row's title and icon resource id. mTitle is left mutable because the Firebase
     * callbacks rewrite it.
     */
    class NavItem {
        String mTitle;
        int mIcon;

        public NavItem(String title, int icon) {
            mTitle = title;
            mIcon = icon;
        }
    }
}
