/*
 * Start screen of the app: it settles the license state, uses it to choose between showing and
 * hiding ads, and wires the play, search and promoted-apps buttons. The license checks run first
 * in onCreate so that every later isFullVersion call sees their result, and the second key is
 * checked only when the first did not already grant the full version. The promoted-apps badge is
 * filled asynchronously and refreshed again on each resume.
 */
package lansario.emulator.gold2018;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import ashes.of.galaxy.promapps.utils.PromAppsUtils;

import com.utils.adss.InterstitialAdListener;
import com.utils.adss.InterstitialAds;
import com.utils.adss.UtilsAds;
import com.utils.buy.UtilsBuy;
import com.utils.commonn.UtilsCommon;
import com.utils.rates.UtilsRate;

public class MainActivity extends Activity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PromAppsUtils.setAppType(this.getApplicationContext(), 2);
        // init buy
        UtilsBuy.checkLicenseBB(this);
        
        if (!UtilsBuy.isFullVersion()) {
            // If the first key was missing, its check has already cleared the shared first-seen
            // time, so this check starts its own one-day wait.
            UtilsBuy.checkLicenseAA(this);
        }
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        
        /*--------------------------------------------------
         * ads
         */
        if (!UtilsBuy.isFullVersion()) {
            // init adss
            UtilsAds.showXmlBannerAds(this.findViewById(R.id.adViewParent));
        } else {
            // With the full version the ad view is hidden instead of being loaded.
            this.findViewById(R.id.adView).setVisibility(View.GONE);
        }
        
        /*--------------------------------------------------
         * apps
         */
        initBadgeBtn();
        /*--------------------------------------------------
         * Buttons
         */
        findViewById(R.id.playButton).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                goPlay();
            }
        });
        
        findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                search();
            }
        });
        
        /*--------------------------------------------------
         * rate
         */
        UtilsRate.showRateByTimes(this, this.getString(R.string.app_name), 2);
        
    }
    
    private void goPlay() {
        Intent intent = new Intent(this, P4SPActivity.class);
        startActivity(intent);
        
        // The play screen is started first, and non-full users then also get an interstitial ad
        // request whose close callback does nothing.
        if (!UtilsBuy.isFullVersion()) {
            InterstitialAds ia = new InterstitialAds(this, "ca-app-pub-0000000000000000/0000000000",
                    "", "",
                    new InterstitialAdListener() {

                @Override
                public void onAdClosed() {
                }
            });
            ia.showInterstitialAds();
        }
    }
    
    private void search() {
        // search
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(UtilsCommon.isCN() ? Uri.parse(getString(R.string.search_rom_string)) : Uri
                .parse(getString(R.string.search_rom_string)));
        // Wrapping the intent in a chooser lets the user pick which app handles the search URI.
        startActivity(Intent.createChooser(intent, "Search PSP Rom"));
    }
    
    /*--------------------------------------------------
     * apps
     */
    ImageButton mBadgeBtn;
    TextView mBadgeTv;
    
    private void initBadgeBtn() {
        mBadgeBtn = this.findViewById(R.id.promapps_badgebtn);
        mBadgeTv = this.findViewById(R.id.promapps_badgebtn_txt);
        
        // Data loads asynchronously, and the callback posts to the UI thread because it touches
        // views and starts image loading for this activity.
        PromAppsUtils.loadData(new PromAppsUtils.ParserListener() {
            
            @Override
            public void parserFinish() {
                runOnUiThread(new Runnable() {
                    
                    @Override
                    public void run() {
                        refreshBadgeBtn();
                        PromAppsUtils.loadImage(MainActivity.this);
                    }
                });
            }
        });
        
        mBadgeBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                PromAppsUtils.goPromAppsActivity(MainActivity.this);
            }
        });
    }
    
    private void refreshBadgeBtn() {
        // Shows the unclicked count on the badge, so 3 shows "3", while zero or less hides the
        // label.
        int n = PromAppsUtils.getUnclickCount(this);
        if (n > 0) {
            mBadgeTv.setVisibility(View.VISIBLE);
            mBadgeTv.setText(n + "");
        } else {
            mBadgeTv.setVisibility(View.GONE);
        }
    }
    
    @Override
    protected void onResume() {
        // Recomputes the badge count each time the activity returns to the foreground, relying on
        // initBadgeBtn having set mBadgeTv in onCreate, which runs before the first resume.
        refreshBadgeBtn();
        super.onResume();
    }
    
}
