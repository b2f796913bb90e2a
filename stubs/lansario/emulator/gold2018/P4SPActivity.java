// Stand-in for the emulator screen (the emulator engine is not rebuilt): a plain Activity that Play starts.
package lansario.emulator.gold2018;

import android.app.Activity;

public class P4SPActivity extends Activity {
}
