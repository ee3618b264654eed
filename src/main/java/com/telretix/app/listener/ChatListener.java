/*
 * Implemented by the chat screen and called from list rows. onTap hands over the tapped ImageView
 * together with the image reference.
 */
package com.telretix.app.listener;

import android.widget.ImageView;

import com.telretix.app.CommonModel.QA.ChatData;

/**
 * What a chat list row reports to its screen: an image tapped for zoom, a message chosen for
 * deletion or reply, and the oldest loaded message reached.
 */
public interface ChatListener {
    void onTap(ImageView thumbView, String chatImage);

    void onLongPressed(ChatData chatData);

    void onActionReply(ChatData chatData);

    void onBottomReached();
}
