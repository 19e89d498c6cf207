package com.elvatra.qiankun.model.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvatra.qiankun.model.sqlite.entity.Convo
import com.elvatra.qiankun.model.sqlite.entity.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The conversations of the bound user (from its database when one is open) with their unread
 * counts, and the last message received, for the message screens and badges.
 */
class MessageViewModel : ViewModel() {
    private val conversations = MutableLiveData<List<Convo>>()

    val lastMessage = MutableLiveData<Message>()

    fun getConversations(): LiveData<List<Convo>> = conversations

    /**
     * Reloads every stored conversation with its newest message; without a database the list is empty.
     */
    fun loadAllConversations() {
        val db = MessageApi.getDatabase() ?: return conversations.postValue(emptyList())
        viewModelScope.launch(Dispatchers.IO) {
            val list = db.getConvoDao().queryAll()
            for (convo in list) {
                convo.lastMessage = db.getMessageDao().queryByTime(convo.convoId, Long.MAX_VALUE, 1).firstOrNull()
            }
            conversations.postValue(list)
        }
    }

    /**
     * Takes the unread counts from the server: stored conversations get their count, new ones are stored.
     * A null list changes nothing.
     */
    fun updateUnread(convos: List<Convo>?) {
        convos ?: return
        val db = MessageApi.getDatabase() ?: return conversations.postValue(convos)
        viewModelScope.launch(Dispatchers.IO) {
            val dao = db.getConvoDao()
            for (convo in convos) {
                if (dao.updateUnread(convo.convoId, convo.unread) <= 0) dao.insert(convo)
            }
            loadAllConversations()
        }
    }

    /**
     * Marks one conversation read, or all of them when convoId is null.
     */
    fun clearUnread(convoId: String? = null) {
        val list = conversations.value.orEmpty()
        for (convo in list) {
            if (convoId == null || convo.convoId == convoId) convo.unread = 0
        }
        conversations.postValue(list)
        val dao = MessageApi.getDatabase()?.getConvoDao() ?: return
        viewModelScope.launch(Dispatchers.IO) {
            if (convoId == null) dao.clearUnread() else dao.updateUnread(convoId, 0)
        }
    }
}
