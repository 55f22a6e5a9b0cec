/*
 * Stores a pattern string and an on/off switch in one private SharedPreferences file. The
 * constructor appends the logged-in user's id to both keys, so each user gets separate entries.
 * Every getter and setter reopens the same file and reads or writes under those two keys.
 */
package callback;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltedor.danabersama.util.service.LoginService;

public class GestureLockStore {
    private final String fileName = "com.teltedor.gesturelock.filename";
    private String tableKey = "com.teltedor.gesturelock.nameTable";
    private String switchKey = "locker_switch";

    private Context context;

    public GestureLockStore(Context context) {
        this.context = context;
        try{
            LoginService loginService = LoginService.INSTANCE;
            if (loginService.isLogined() && loginService.takeUserInfo() != null){
                tableKey = tableKey + loginService.takeUserInfo().getUserId();
                switchKey = switchKey + loginService.takeUserInfo().getUserId();
            }
        }catch (Exception e){
            // Both keys are reset because an exception between the two appends could leave only
            // tableKey suffixed.
            tableKey = "com.teltedor.gesturelock.nameTable";
            switchKey = "locker_switch";
            e.printStackTrace();
        }
    };

    public String getPattern() {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // An absent key reads back as the literal string "null", which hasPattern tests for.
        String value = sp.getString(tableKey, "null");
        return value ;
    };

    public void savePattern(String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(tableKey, key);
        // apply updates the in-memory values at once, so later reads through this file see the new
        // pattern even before the disk write ends.
        editor.apply();
    }

    public boolean isSwitchOn() {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // The switch reads as off until it has been set.
        boolean value = sp.getBoolean(switchKey, false);
        return value;
    }

    public boolean hasPattern() {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        String value = sp.getString(tableKey, "null");
        // A saved pattern that is itself the string "null" also counts as no pattern.
        return !"null".equals(value);
    };

    public void setSwitchOn(boolean on) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(switchKey, on);
        editor.apply();
    }
}
