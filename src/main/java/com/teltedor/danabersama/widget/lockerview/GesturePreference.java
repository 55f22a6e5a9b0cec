/*
 * Stores a gesture-lock pattern string and an on/off lock switch in one private SharedPreferences
 * file. The constructor makes the keys per user by appending the logged-in user's id to both key
 * prefixes, so each user's pattern and switch are kept apart. Every read and write then uses those
 * keys. A pattern counts as set unless the stored value equals the literal "null", which is also
 * the default when nothing has been written.
 */
package com.teltedor.danabersama.widget.lockerview;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltedor.danabersama.util.service.LoginService;

public  class GesturePreference {

    private String nameTable = "com.teltedor.gesturelock.nameTable";

    private String lockerSwitch = "locker_switch";

    private  final  String fileName="com.teltedor.gesturelock.filename";
    private Context context;

    public GesturePreference(Context context){
        this.context=context;
        try {
            // The keys are fixed here, so a login or logout after construction needs a new
            // instance to switch to the other user's keys.
            if(LoginService.INSTANCE.isLogined() && LoginService.INSTANCE.takeUserInfo() != null){
                nameTable = nameTable + LoginService.INSTANCE.takeUserInfo().getUserId();
                lockerSwitch = lockerSwitch + LoginService.INSTANCE.takeUserInfo().getUserId();
            }
        } catch (Exception e) {
            // On any failure, reset both keys to the shared unsuffixed ones, undoing a suffix that
            // was only partly applied.
            nameTable = "com.teltedor.gesturelock.nameTable";
            lockerSwitch = "locker_switch";
            e.printStackTrace();
        }

    }
    public void WriteStringPreference(String data){
        final SharedPreferences mPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=mPreferences.edit();

        editor.putString(nameTable,data);
        editor.apply();
    }

    public String ReadStringPreference(){
        final SharedPreferences mPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        return mPreferences.getString(nameTable,"null");
    }

    public boolean isSetting(){
        final SharedPreferences mPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        if(String.valueOf("null").equals(mPreferences.getString(nameTable,"null"))){
            return false;
        }else{
            return true;
        }
    }

    public void setLockerSwitch(boolean isSetting){
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(lockerSwitch, isSetting);
        editor.apply();
    }

    public boolean getLockerSwitch(){
        final SharedPreferences mPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        // The lock switch reads as off until it has been written.
        return mPreferences.getBoolean(lockerSwitch, false);
    }
}
