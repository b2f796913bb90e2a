// Stand-in for the app-promotion service (an ad service, not rebuilt): it serves no apps.
package ashes.of.galaxy.promapps.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class PromAppsUtils {

	public interface ParserListener {
		void parserFinish();
	}

	public static void setAppType(Context context, int type) {
	}

	public static void loadData(ParserListener listener) {
		listener.parserFinish();
	}

	public static void loadImage(Activity activity) {
	}

	public static void goPromAppsActivity(Activity activity) {
		Toast.makeText(activity, "No promoted apps", Toast.LENGTH_SHORT).show();
	}

	public static int getUnclickCount(Context context) {
		return 0;
	}
}
