package com.elvatra.qiankun.model.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvatra.qiankun.model.sqlite.entity.Convo;
import com.elvatra.qiankun.model.sqlite.entity.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.AppHolder;
import app.core.SortComparator2;

/**
 * Shared state of the message centre: the fixed top conversations (see TopConvo) in their sort
 * order, each with the unread count last reported by the server.
 */
public class MessageViewModel extends ViewModel {
    private final MutableLiveData<List<Convo>> conversations = new MutableLiveData<>();

    private final MutableLiveData<Message> lastMessage = new MutableLiveData<>();

    /** Unread count by conversation id. */
    private final Map<String, Integer> unreadCounts = new HashMap<>();

    public LiveData<List<Convo>> getConversations() {
        return conversations;
    }

    public LiveData<Message> getLastMessage() {
        return lastMessage;
    }

    /**
     * Publishes the top conversations with the unread counts held now.
     */
    public void loadAllConversations() {
        List<TopConvo> tops = new ArrayList<>(Arrays.asList(TopConvo.values()));
        tops.sort(new SortComparator2(3));
        List<Convo> list = new ArrayList<>();
        for (TopConvo top : tops) {
            Convo convo = new Convo(top.getConvoId(), 0, true, "", "", "", System.currentTimeMillis(), System.currentTimeMillis(), 0);
            if (AppHolder.mApplication != null) {
                convo.setName(AppHolder.mApplication.getString(top.getTitle()));
            }
            Integer unread = unreadCounts.get(top.getConvoId());
            convo.setUnread(unread != null ? unread : 0);
            list.add(convo);
        }
        conversations.postValue(list);
    }

    /**
     * Takes the server's unread counts; a conversation it does not name has none unread. Null
     * keeps the counts held.
     */
    public void updateUnread(List<Convo> convos) {
        if (convos != null) {
            unreadCounts.clear();
            for (Convo convo : convos) {
                unreadCounts.put(convo.getConvoId(), convo.getUnread());
            }
        }
        loadAllConversations();
    }

    public void clearUnread() {
        unreadCounts.clear();
        loadAllConversations();
    }

    public void clearUnread(String convoId) {
        unreadCounts.remove(convoId);
        loadAllConversations();
    }
}
