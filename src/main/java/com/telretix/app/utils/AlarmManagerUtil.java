/*
 * Keeps per-category lists of scheduled classes in app storage and arms two exact wake-up alarms
 * for each class whose start time is still ahead. New snippets are merged into the saved list by
 * id, so only ones not seen before get alarms, and the merged list is written back as a JSON array
 * through PathshalaApplication. A second entry point reads each listed category's saved classes
 * and arms their alarms again without changing the stored data. Each alarm is a broadcast to
 * MyAlarmReceiver carrying the category id, the snippet as JSON and a reminder flag.
 */
package com.telretix.app.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.services.MyAlarmReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AlarmManagerUtil {

    /**
     * Eagerly created shared instance; the class holds no other state, so everything it remembers
     * lives in the application's stored data.
     */
    private static AlarmManagerUtil instance = new AlarmManagerUtil();

    public static AlarmManagerUtil getInstance() {
        return instance;
    }

    /**
     * The category filter comes from the application. A null or empty list lets every category
     * through; otherwise the id must appear as a string, so categoryId 7 matches only the entry
     * "7".
     */
    public void setAlarmForCategoryScheduledClasses(Context context, List<YoutubeSnippet> list, int categoryId){
        List<String> categoryList = PathshalaApplication.getInstance().getCategoryList();
        if(categoryList==null||categoryList.isEmpty()){
            scheduleAlarm(context,list,categoryId);
        } else if(categoryList.contains(categoryId+"")) {
            scheduleAlarm(context,list,categoryId);
        }
    }

    /**
     * This overload applies no filter and re-arms every category in the list. Each id is parsed
     * with Integer.parseInt, so each entry must be a numeric string. Start times already past are
     * dropped later in createAlarmForSnippet.
     */
    public void setAlarmForCategoryScheduledClasses(Context context){
        List<String> categoryList = PathshalaApplication.getInstance().getCategoryList();
        if(categoryList==null){
            return;
        }
        for(String id:categoryList){
            scheduleDirectAlarm(context,getSavedScheduledClassesList(Integer.parseInt(id)),Integer.parseInt(id));
        }
    }

    private void scheduleAlarm(Context context, List<YoutubeSnippet> list, int categoryId){
        List<YoutubeSnippet> savedList = getSavedScheduledClassesList(categoryId);
        //check if current item in saved list if no then create alarm
        //insert in list and data to preferences
        for(YoutubeSnippet youtubeSnippet : list){
            // The saved list grows inside this loop, so an id repeated within the incoming list
            // also gets only one pair of alarms.
            if(!isSavedClassesContains(savedList,youtubeSnippet)){
                savedList.add(youtubeSnippet);
                createAlarmForSnippet(context,youtubeSnippet,categoryId);
            }
        }
        // The list is written back even when nothing was added, and saved entries are never
        // removed here.
        saveNewScheduledClassesData(savedList,categoryId);
    }

    private void scheduleDirectAlarm(Context context, List<YoutubeSnippet> list, int categoryId){
        for(YoutubeSnippet youtubeSnippet : list)
            createAlarmForSnippet(context,youtubeSnippet,categoryId);
    }

    private void saveNewScheduledClassesData(List<YoutubeSnippet> list, int categoryId){
        Gson gson = new Gson();
        // Serialised with Gson and then reparsed by JSONArray. If that parse throws, nothing is
        // saved and the earlier stored value stays.
        String json = gson.toJson(list, new TypeToken<ArrayList<YoutubeSnippet>>() {}.getType());
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(jsonArray!=null){
            PathshalaApplication.getInstance().saveScheduledClassesData(jsonArray.toString(),categoryId);
        }
    }

    private void createAlarmForSnippet(Context context,YoutubeSnippet youtubeSnippet,int categoryId){
        // The pattern has no zone, so the text is read in the device's default time zone.
        // Unparsable text leaves scheduledTime null, and no alarm is set.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date scheduledTime = null;
        try {
            scheduledTime = format.parse(youtubeSnippet.getScheduled_for());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(scheduledTime!=null){
            if(scheduledTime.getTime()>System.currentTimeMillis()) {
                // Two alarms per class: the main one 1 ms after the start and the reminder 6000 ms
                // (6 s) after it.
                createExactAlarm(context,youtubeSnippet,categoryId,scheduledTime.getTime()+1,false);
                createExactAlarm(context,youtubeSnippet,categoryId,scheduledTime.getTime()+6000,true);
            }
        }
    }

    private void createExactAlarm(Context context,YoutubeSnippet youtubeSnippet,int categoryId,long timeInMillis,boolean isReminder){
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent alarmIntent = new Intent(context, MyAlarmReceiver.class);
        alarmIntent.putExtra("CATEGORY_ID", categoryId);
        alarmIntent.putExtra("SCHEDULED_CLASSES_DATA", new Gson().toJson(youtubeSnippet));
        alarmIntent.putExtra("ALERT_TYPE_REMINDER",isReminder);
        // Request codes keep the two alarms apart. Id "42" gives 42 for the main alarm and 42500
        // for the reminder, so FLAG_UPDATE_CURRENT replaces only an alarm of the same kind for the
        // same class. The id must be numeric and short enough that it plus the "500" suffix fits
        // an int, or parseInt throws.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(isReminder?youtubeSnippet.getId()+"500":youtubeSnippet.getId()), alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // From API 23, setExactAndAllowWhileIdle lets the alarm fire in Doze; older versions use
        // setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
        } else {
            manager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
        }
    }

    /**
     * Matches by id string only; no other field of the snippet is compared.
     */
    private boolean isSavedClassesContains(List<YoutubeSnippet> list, YoutubeSnippet youtubeSnippet){
        boolean hasItem = false;
        for (YoutubeSnippet savedSnippet:list){
            if(savedSnippet.getId().equals(youtubeSnippet.getId())){
                hasItem = true;
                break;
            }
        }
        return hasItem;
    }

    /**
     * Always returns a new mutable list. Absent, empty or malformed stored text gives an empty
     * one.
     */
    private List<YoutubeSnippet> getSavedScheduledClassesList(int categoryId){
        List<YoutubeSnippet> list = new ArrayList<>();
        String jsonData = PathshalaApplication.getInstance().getScheduledClassesData(categoryId);
        if(jsonData!=null&&!jsonData.isEmpty()) {
            Gson gson = new Gson();
            try {
                JSONArray jsonArray = new JSONArray(jsonData);
                for(int i = 0;i<jsonArray.length();i++){
                    list.add(gson.fromJson(jsonArray.get(i).toString(), YoutubeSnippet.class));
                }
                String json = jsonArray.toString();
                Log.d("json data",json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
