/*
 * Shows the conversation list in a RecyclerView inside a pull-to-refresh layout and keeps it in
 * step with the message view model. initView takes the view model and sets up the toolbar and
 * list. initListener hooks up the item clicks and the refresh callback. initData observes the
 * conversations and the login state, then queries unread counts. The options menu offers a clear
 * action that asks for confirmation before acting.
 */
package com.elvatra.qiankun.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.message.databinding.MessageAcitivityBinding;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.message.MessageApi;
import com.elvatra.qiankun.model.message.MessageViewModel;

import app.core.BindUserAndLoadConversations;
import app.core.ButtonClickListener;
import app.core.CheckBoxClickAction;
import app.core.ConversationRefreshCallback;
import app.core.ConvoListUpdater;
import app.core.ItemClickHandler;
import app.core.LazyFactory;
import app.core.MessageAdapterProvider;
import app.core.ObserverWrapper;
import kotlin.Lazy;

/**
 * Message centre (route qiankun-message/message-center): the conversations with their unread
 * counts; pull to refresh asks the server again, the clear menu marks everything read.
 */
public class MessageActivity extends BindingActivity<MessageAcitivityBinding> {
    public static final int INIT_FLAG = 0;

    public static final int initialIndex = 0;

    public MessageViewModel viewModel;

    /**
     * Created on the first getValue call, so initView and initListener share the same adapter
     * instance.
     */
    public final Lazy<MessageAdapter> adapterLazy = LazyFactory.lazy(MessageAdapterProvider.INSTANCE);

    public MessageActivity getBoundActivity() {
        return this;
    }

    public MessageActivity getHost() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        // Assigned here because initData calls viewModel.getConversations(), which relies on
        // initView having run first.
        viewModel = MessageApi.INSTANCE.getMessageViewModel();
        MessageAcitivityBinding binding = getViewBinding();
        if (binding != null) {
            setSupportActionBar(binding.toolbar);
            binding.toolbar.setNavigationOnClickListener(new CheckBoxClickAction(this, 16));
            binding.refreshLayout.setContentView(binding.listContainer);
            binding.listContainer.setLayoutManager(new LinearLayoutManager(this));
            binding.listContainer.setAdapter(adapterLazy.getValue());
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState, Intent intent) {
        // Set on the adapter from adapterLazy, the same instance attached to the list in initView.
        adapterLazy.getValue().onItemClickListener = new ItemClickHandler(this, 14);
        MessageAcitivityBinding binding = getViewBinding();
        if (binding != null) {
            binding.refreshLayout.setCallback(new ConversationRefreshCallback(this));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState, Intent intent) {
        super.initData(savedInstanceState, intent);
        // Observed with this activity as lifecycle owner, so LiveData drops the observer when the
        // activity is destroyed.
        viewModel.getConversations().observe(this, new ObserverWrapper(new ConvoListUpdater(this), 14));
        // Each login state, the current one first, binds the user's store and reloads the list.
        AccountApi.INSTANCE.getAccountViewModel().loginState()
                .observe(this, new ObserverWrapper(new BindUserAndLoadConversations(this), 14));
        // Queried only after both observers above are registered.
        MessageApi.INSTANCE.queryConversationsUnread(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.message_clear, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.clear) {
            // The confirmation dialog comes first. The null negative listener leaves the cancel
            // button to just dismiss the dialog.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.message_clear_all)
                    .setPositiveButton(R.string.confirm, new ButtonClickListener(this, 9))
                    .setNegativeButton(R.string.baseui_cancel, null)
                    .show();
            return true;
        }
        // Other items go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
