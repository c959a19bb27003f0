// Stand-in for the Umeng internal device id: a random id made once and kept in the app's
// SharedPreferences file "device_id".
package u.aly;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class c {

	public static String a(Context context) {
		SharedPreferences preference = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
		String id = preference.getString("id", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			preference.edit().putString("id", id).commit();
		}
		return id;
	}
}
