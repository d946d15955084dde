/*
 * Stores and reads values in one private preferences file through a single shared Editor. Each put
 * or clear is committed synchronously, so the value is on disk when the call returns.
 */
package com.torteren.tymoveliveproject.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {
    private SharedPreferences sharedPreferences; //声明一个SharedPreferences对象
    private String Name_SP = "hong_pa"; //设置xml名称
    private SharedPreferences.Editor editor;  //向xml中写数据
    private static  SharedPreferencesHelper preferencesHelper;
    public SharedPreferencesHelper(Context context){
        sharedPreferences = context.getSharedPreferences(Name_SP, Context.MODE_PRIVATE);
        editor=sharedPreferences.edit();
    }
    /**
     * Lazily creates one instance and keeps the Context given on the first call. Later contexts
     * are ignored.
     */
    public static  SharedPreferencesHelper getInstance(Context context){
        if(preferencesHelper==null){
            preferencesHelper=new SharedPreferencesHelper(context);
        }
        return  preferencesHelper;
    }
    public void putData(String TAG,boolean data){
        editor.putBoolean(TAG, data);
        editor.commit();
    }
    public boolean getData(String TAG){
        // Missing keys read as false here, and getString below returns "" for a missing key.
        return sharedPreferences.getBoolean(TAG,false);
    }
    public void putString(String TAG,String data){
        editor.putString(TAG, data);
        editor.commit();
    }
    public String getString(String TAG){
        return sharedPreferences.getString(TAG,"");
    }
    public void putPermission(boolean permission){
        editor.putBoolean("perm_ission",permission);
        editor.commit();
    }
    public boolean getPermission(){
        return sharedPreferences.getBoolean("perm_ission",false);
    }
    public void clear(){
        // Removes every key in this preferences file, including the permission flag.
        editor.clear();
        editor.commit();
    }
}
