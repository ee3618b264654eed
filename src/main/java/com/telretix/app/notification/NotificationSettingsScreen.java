/*
 * Shows the notification settings screen: a back button that finishes the activity, a fixed title,
 * and a RecyclerView of switches backed by NotificationSettingsAdopter. The ten rows are built in
 * code. Each row has a display title, the same bell icon, and the key under which its switch state
 * is stored.
 */
package com.telretix.app.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.utils.DesignMethod;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingsScreen extends AppCompatActivity {
    private NotificationSettingsAdopter notificationSettingsAdopter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings_screen);
        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView title = findViewById(R.id.title);
        title.setText("Notification Settings");

        notificationSettingsAdopter = new NotificationSettingsAdopter(this, new ArrayList<NotificationSettingModel>());
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(notificationSettingsAdopter);
        DesignMethod.setVerticalLineBigDivider(this,recyclerView);

        // Each key matches a type that CheckUserNotificationSettings maps, such as QUIZ or EBOOK.
        // A key outside that chain would be stored but never read when a message arrives.
        List<NotificationSettingModel> list = new ArrayList<>();
        list.add(new NotificationSettingModel("Quiz", R.drawable.ic_notifications_icon_bell_select, "QUIZ"));
        list.add(new NotificationSettingModel("Tutor", R.drawable.ic_notifications_icon_bell_select, "TUTOR"));
        list.add(new NotificationSettingModel("Chat", R.drawable.ic_notifications_icon_bell_select, "CHAT"));
        list.add(new NotificationSettingModel("Course", R.drawable.ic_notifications_icon_bell_select, "COURSE"));
        list.add(new NotificationSettingModel("Forum", R.drawable.ic_notifications_icon_bell_select, "FORUM"));
        list.add(new NotificationSettingModel("Group", R.drawable.ic_notifications_icon_bell_select, "GROUP"));
        list.add(new NotificationSettingModel("Youtube Live ", R.drawable.ic_notifications_icon_bell_select, "YOUTUBE_LIVE"));
        list.add(new NotificationSettingModel("Live Course", R.drawable.ic_notifications_icon_bell_select, "LIVE_COURSE"));
        list.add(new NotificationSettingModel("Mock Test", R.drawable.ic_notifications_icon_bell_select, "MOCKTEST"));
        list.add(new NotificationSettingModel("Ebook", R.drawable.ic_notifications_icon_bell_select, "EBOOK"));

        // The list is given to the adapter after setAdapter; addData notifies the RecyclerView.
        notificationSettingsAdopter.addData(list);

    }

}
