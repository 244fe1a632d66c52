/*
 * Activity for the about screen. It inflates the layout and sets the background image, then sends
 * clicks on the back icon, the support button and the two link text views to AboutClickListener,
 * each with its own integer code from 0 to 3. It also hides the ad placeholder layout and hands
 * the ad frame to AdLoader.loadBanner to fill.
 */
package help.ddr.memorycarddatarecoveryassistant;

import app.ui.AboutClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ads.AdLoader;

public class About_us extends Activity {
    public ImageView backgroundImage;
    public Button backButton;
    public static final int INITIAL_STATE = 0;
    public FrameLayout adFrame;
    public LinearLayout adLayout;

    @Override  // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.about_us);
        this.backgroundImage = this.findViewById(R.id.aboutBackgroundImage);
        this.backButton = this.findViewById(R.id.aboutSupportButton);
        this.backgroundImage.setBackgroundResource(R.mipmap.about_background);
        boolean notificationsEnabled = this.getSharedPreferences("MyPref", 0).getBoolean("noti", true);
        ImageView backIcon = this.findViewById(R.id.backIcon);
        // The second argument selects the action inside AboutClickListener, so every view gets a
        // distinct code.
        backIcon.setOnClickListener(new AboutClickListener(this, 0));
        this.backButton.setOnClickListener(new AboutClickListener(this, 1));

        AdView adView1 = this.findViewById(R.id.topAdView);
        AdView adView2 = this.findViewById(R.id.bannerAdView);
        this.adLayout = this.findViewById(R.id.adHiddenLayout);
        // 8 is View.GONE, so the placeholder starts hidden; AdLoader receives both this layout and
        // the frame.
        this.adLayout.setVisibility(8);
        // The assignment inside the call stores the frame in adFrame before loadBanner runs.
        AdLoader.loadBanner(this, this.adFrame = (FrameLayout)this.findViewById(R.id.adFrame), this.adLayout);

        TextView aboutText1 = this.findViewById(R.id.emailSupportLink);
        TextView aboutText2 = this.findViewById(R.id.websiteLink);
        aboutText2.setOnClickListener(new AboutClickListener(this, 2));
        aboutText1.setOnClickListener(new AboutClickListener(this, 3));
    }
}
