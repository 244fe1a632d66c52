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
        this.setContentView(0x7F0B001C);
        this.backgroundImage = (ImageView)this.findViewById(0x7F080001);
        this.backButton = (Button)this.findViewById(0x7F0800FC);
        this.backgroundImage.setBackgroundResource(0x7F0C0002);
        boolean notificationsEnabled = this.getSharedPreferences("MyPref", 0).getBoolean("noti", true);
        ImageView backIcon = (ImageView)this.findViewById(0x7F0800CF);
        backIcon.setOnClickListener(new AboutClickListener(this, 0));
        this.backButton.setOnClickListener(new AboutClickListener(this, 1));

        AdView adView1 = (AdView)this.findViewById(0x7F0800AE);
        AdView adView2 = (AdView)this.findViewById(0x7F0800B0);
        this.adLayout = (LinearLayout)this.findViewById(0x7F08018D);
        this.adLayout.setVisibility(8);
        AdLoader.loadBanner(this, this.adFrame = (FrameLayout)this.findViewById(0x7F08012B), this.adLayout);

        TextView aboutText1 = (TextView)this.findViewById(0x7F080191);
        TextView aboutText2 = (TextView)this.findViewById(0x7F080279);
        aboutText2.setOnClickListener(new AboutClickListener(this, 2));
        aboutText1.setOnClickListener(new AboutClickListener(this, 3));
    }
}
