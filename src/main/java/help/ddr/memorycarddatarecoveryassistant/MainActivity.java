/*
 * Shows the main menu. It finds six option layouts, a menu button and exit and help layouts, and
 * gives each a MainActivityClickListener with its own index from 0 to 8. It reads the MyPref "key"
 * value into visitCount and rereads it on restart. It also initialises the ads client and loads a
 * banner once per instance. Back does not close this screen but opens the privacy policy screen.
 */
package help.ddr.memorycarddatarecoveryassistant;

import app.ui.MainActivityClickListener;

import adsclient.AdsClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdLoader;

public class MainActivity extends Activity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Guards ad setup: getAndSet(true) returns the old value, so only the first call on this
     * instance gets past the check.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public LinearLayout thirdLayout;
    public LinearLayout fourthLayout;
    public LinearLayout fifthLayout;
    public LinearLayout sixthLayout;
    public ImageButton menuButton;
    public SharedPreferences myPrefs;
    /**
     * Copy of the MyPref "key" int, the same value the recovery screens compare with 2 to decide
     * on the add-code dialog.
     */
    public int visitCount;
    public LinearLayout hiddenBannerLayout;
    public FrameLayout adContainer;
    public SharedPreferences settingsPrefs;
    public final String appLink;


    /**
     * Sets the final appLink, which has no initializer.
     */
    public MainActivity() {
        appLink = "https://play.google.com/store/apps/details?id=help.ddr.memorycarddatarecoveryassistant";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);

        final SharedPreferences sp = getSharedPreferences("janedoe", Context.MODE_PRIVATE);
        settingsPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);


        final String statedate = settingsPrefs.getString("mydate", "Currentdate");
        final boolean visible = settingsPrefs.getBoolean("noti", true);


        ImageView buttonFirst = findViewById(R.id.ImageOneId);

        ImageView buttonSecond = findViewById(R.id.ImageTwoId);

        ImageView buttonThird = findViewById(R.id.ImageThreeId);

        ImageView buttonFourth = findViewById(R.id.ImageFourId);

        ImageView buttonFive = findViewById(R.id.FiveImageId);

        ImageView buttonSix = findViewById(R.id.LastImageId);


        TextView textFirst = findViewById(R.id.TextOneId);

        TextView textSecond = findViewById(R.id.TextTwoId);

        TextView textThird = findViewById(R.id.TextThreeId);

        final TextView textFourth = findViewById(R.id.TextFourthId);

        TextView textFive = findViewById(R.id.TextFifthId);

        TextView textSix = findViewById(R.id.TextLastId);

        firstLayout = findViewById(R.id.layoutOneId);

        secondLayout = findViewById(R.id.layoutTwoId);

        thirdLayout = findViewById(R.id.layoutThreeId);

        fourthLayout = findViewById(R.id.layoutFourId);

        fifthLayout = findViewById(R.id.layoutFifthId);

        sixthLayout = findViewById(R.id.layoutSixId);

        menuButton = findViewById(R.id.menuBtnId);

        // Same MyPref file as settingsPrefs; a missing "key" gives 0.
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);

        visitCount = myPrefs.getInt("key", 0);

        hiddenBannerLayout = findViewById(R.id.bannerLayoutId);

        // The banner layout starts hidden; it is passed to AdLoader.loadBanner with the container
        // at the end of onCreate.
        hiddenBannerLayout.setVisibility(View.GONE);


        adContainer = findViewById(R.id.banner_container);


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        // Indices 0 to 5 go to the six option layouts in order, 6 to the menu button, 7 to exit
        // and 8 to help.
        firstLayout.setOnClickListener(new MainActivityClickListener(this, 0));

        secondLayout.setOnClickListener(new MainActivityClickListener(this, 1));

        thirdLayout.setOnClickListener(new MainActivityClickListener(this, 2));

        fourthLayout.setOnClickListener(new MainActivityClickListener(this, 3));

        fifthLayout.setOnClickListener(new MainActivityClickListener(this, 4));

        sixthLayout.setOnClickListener(new MainActivityClickListener(this, 5));

        menuButton.setOnClickListener(new MainActivityClickListener(this, 6));

        LinearLayout exitLayout = findViewById(R.id.exitLayoutId);
        exitLayout.setOnClickListener(new MainActivityClickListener(this, 7));
        LinearLayout helpLayout = findViewById(R.id.helpLayoutId);
        helpLayout.setOnClickListener(new MainActivityClickListener(this, 8));

        // Listeners are attached before this check, so they are set even when ad setup is skipped.
        if (initialized.getAndSet(true)) {
            return;
        }

        // The ads client is initialised before the banner load that follows it.
        AdsClient.getInstance().initialize(this, null);

        AdLoader.loadBanner(this, adContainer, hiddenBannerLayout);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    }

    /**
     * Back opens the privacy policy screen instead of finishing; super.onBackPressed is not
     * called.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(MainActivity.this, PrivacyPolicy.class));
    }

    /**
     * onCreate does not run again on restart, so visitCount is reread here to pick up any value
     * stored while the activity was stopped.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        visitCount = myPrefs.getInt("key", 0);
    }

}
