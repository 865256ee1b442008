package elderex.birthdayshayari;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.IOException;

public class Start extends AppCompatActivity implements View.OnClickListener {
    ImageView startImage;
    private InterstitialAd interstitialAd;

    /**
     * Each call replaces the field with a new ad object; the listener below is where navigation
     * continues once the ad is closed.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_fullscreen));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The list opens only after the ad is dismissed, not when it is displayed, and a
                // new load starts so that a later tap can show an ad again.
                Intent intent = new Intent(Start.this, ElderexList.class);
                startActivity(intent);
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    @Override
    public void onClick(View view) {

        String link = null;

        // A view whose id matches no case returns early, so openMarketLink never receives the null
        // initial link.
        switch (view.getId()) {

            case R.id.ad1:
                link = "market://details?id=" + "com.example.moreapps.one";
                break;
            case R.id.ad2:
                link = "market://details?id=" + "com.example.moreapps.two";
                break;
            case R.id.ad3:
                link = "market://details?id=" + "com.example.moreapps.three";
                break;
            case R.id.ad4:
                link = "market://details?id=" + "com.example.moreapps.four";
                break;
            case R.id.ad5:
                link = "market://details?id=" + "com.example.moreapps.five";
                break;
            case R.id.ad6:
                link = "market://details?id=" + "com.example.moreapps.six";
                break;
            case R.id.ad7:
                link = "market://details?id=" + "com.example.moreapps.seven";
                break;
            case R.id.ad8:
                link = "market://details?id=" + "com.example.moreapps.eight";
                break;
            case R.id.ad9:
                link = "market://details?id=" + "com.example.moreapps.nine";
                break;
            default:
                return;
        }
        openMarketLink(link);
    }


    public void openMarketLink(String link) {
        Uri uri = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device handles store links.
            e.printStackTrace();
        }
    }


    public boolean isInternetAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        assert manager != null;
        // Needs an active network that reports itself both available and connected; when there is
        // no active network, getActiveNetworkInfo returns null and the result is false.
        return manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isAvailable() && manager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public void onBackPressed() {
        // Back skips super, so this screen is not finished; MoreAdd is opened on top of it
        // instead.
        startActivity(new Intent(getApplicationContext(), MoreAdd.class));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        loadInterstitialAd();

        startImage = findViewById(R.id.start);

        // Copy the bundled database from assets into the app's database folder
        ElderexDbHelper dbHelper = new ElderexDbHelper(Start.this);
        try {
            // Runs each time this screen is created, so the database file is overwritten with the
            // asset on every launch; a failed copy is only logged and the screen carries on.
            dbHelper.prepareDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Makes sure the database the helper's constructor opened is closed; prepareDatabase
            // already closes it before copying.
            dbHelper.close();
        }

        // A single animation instance is shared by all nine ne views, so they blink in step.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinkanimation);

        findViewById(R.id.ad1).setOnClickListener(this);
        findViewById(R.id.ad2).setOnClickListener(this);
        findViewById(R.id.ad3).setOnClickListener(this);
        findViewById(R.id.ad4).setOnClickListener(this);
        findViewById(R.id.ad5).setOnClickListener(this);
        findViewById(R.id.ad6).setOnClickListener(this);
        findViewById(R.id.ad7).setOnClickListener(this);
        findViewById(R.id.ad8).setOnClickListener(this);
        findViewById(R.id.ad9).setOnClickListener(this);

        findViewById(R.id.ne1).startAnimation(anim);
        findViewById(R.id.ne2).startAnimation(anim);
        findViewById(R.id.ne3).startAnimation(anim);
        findViewById(R.id.ne4).startAnimation(anim);
        findViewById(R.id.ne5).startAnimation(anim);
        findViewById(R.id.ne6).startAnimation(anim);
        findViewById(R.id.ne7).startAnimation(anim);
        findViewById(R.id.ne8).startAnimation(anim);
        findViewById(R.id.ne9).startAnimation(anim);

        startImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Offline, neither the ad nor the list opens; only the toast is shown.
                if (isInternetAvailable()) {
                    if (interstitialAd.isAdLoaded() && interstitialAd != null) {
                        interstitialAd.show();
                    } else {
                        // Reached when no ad has loaded yet or loading failed, so the user still
                        // gets to the list.
                        Intent intent = new Intent(Start.this, ElderexList.class);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(Start.this,"Please Connect internet",Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases the ad object before the activity is torn down.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
