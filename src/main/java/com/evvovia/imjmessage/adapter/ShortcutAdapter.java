/*
 * Shows saved shortcut phrases in a list and sends one as a private message through
 * ChatRoomActivity. A tap sends the row's text with sendPrivateMsg and dismisses the hosting
 * dialog. A long press opens ShortcutSelectDialog, which offers send and, for rows with a positive
 * id, delete. A successful server delete calls the activity's loadShortcuts. The constructor's
 * context must be a FragmentActivity, because the dialog is shown through its support fragment
 * manager.
 */
package com.evvovia.imjmessage.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buschatroom.apicontroller.httpApi.HttpApiShorcutController;
import com.evvovia.buschatroom.modelvo.AppShortcut;
import com.evvovia.commonview.dialog.ShortcutSelectDialog;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.activity.ChatRoomActivity;
import com.evvovia.imjmessage.databinding.ItemMyShortcutBinding;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.view.SpaceItemDecoration;

public class ShortcutAdapter extends BaseRecyclerAdapter<AppShortcut> {
    /**
     * Kept for showing ShortcutSelectDialog; it is cast to FragmentActivity on each long press.
     */
    private Context context = null;
    /**
     * Receives every send and the post-delete reload, so it must be non-null before any row is
     * tapped.
     */
    private ChatRoomActivity chatRoomActivity = null;
    /**
     * Optional: a null dialog is skipped, and otherwise it is dismissed after each send.
     */
    private Dialog dialog = null;
    public ShortcutAdapter(Context context , ChatRoomActivity chatRoomActivity , Dialog dialog , long targetId) {
        super(context);
        // The cast throws ClassCastException at construction when context is not a
        // FragmentActivity.
        PermissionHelper permissionHelper = new PermissionHelper((FragmentActivity) context);
        this.context = context;
        this.chatRoomActivity = chatRoomActivity;
        this.dialog = dialog;
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration( context,0 ,5.0f , 0.0f  );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyShortcutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from( parent.getContext() )
                , R.layout.item_my_shortcut
                , parent
                , false);
        return new ShortcutViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ShortcutViewHolder shortcutViewHolder = (ShortcutViewHolder) holder;
        shortcutViewHolder.binding.executePendingBindings();
        // Content and id are captured once per bind and used by the long-press callbacks below.
        final String content = mList.get( position ).content;
        final Long id = mList.get( position ).id;
        // A null or empty content shows an empty string, so a recycled row never keeps old text.
        if ( !TextUtils.isEmpty( content )){
            shortcutViewHolder.binding.tvContent.setText( content );
        }else {
            shortcutViewHolder.binding.tvContent.setText( "" );
        }
        shortcutViewHolder.binding.layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( FastClickUtil.isFastClick()){
                    return;
                }
                // Re-checks the captured position against the current list size, since the list
                // may have shrunk after binding. For example, if a 3-row list drops to 2, a tap on
                // position 2 does nothing instead of throwing.
                if ( mList.size() > position ){
                    String mgs = mList.get( position ).content;
                    // Reads content at click time, so the tap sends whatever text sits at that
                    // index now; the type code 8 and the null third argument are passed as given.
                    chatRoomActivity.sendPrivateMsg( 8,mgs , null );
                    if (dialog != null){
                        dialog.dismiss();
                    }
                }
            }
        });
        // id is a Long, so this comparison unboxes it and a null id would throw
        // NullPointerException. A positive id enables delete, while zero or a negative id gives
        // send only.
        if ( id> 0){
            shortcutViewHolder.binding.layoutInfo.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ShortcutSelectDialog selectDialog = new ShortcutSelectDialog();
                    Bundle bundle = new Bundle();
                    // The bundle flags tell the dialog which actions to enable; here both send and
                    // delete are on.
                    bundle.putBoolean( "send", true );
                    bundle.putBoolean( "delete", true );
                    selectDialog.setArguments( bundle );
                    selectDialog.setOnShortcutSelectListener(new ShortcutSelectDialog.OnShortcutSelectListener() {
                        @Override
                        public void onSend() {
                            // Sends the content captured at bind time, not a value re-read from
                            // the list.
                            chatRoomActivity.sendPrivateMsg( 8,content , null );
                            if (dialog != null){
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onDelete() {
                            // Deletes by server id; only a result code of 1 triggers the reload,
                            // and other codes are ignored without any message.
                            HttpApiShorcutController.deleteUserShortcut(id, new ObjectCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                    if ( code == 1){
                                        chatRoomActivity.loadShortcuts();
                                    }
                                }
                            });
                        }
                    });
                    // show needs the support fragment manager, hence the FragmentActivity cast.
                    selectDialog.show(((FragmentActivity) context).getSupportFragmentManager(),"TranslationSelectDialog");
                    return true;
                }
            });
        }else {
            shortcutViewHolder.binding.layoutInfo.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ShortcutSelectDialog selectDialog = new ShortcutSelectDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean( "send", true );
                    // Delete is off for rows without a positive id, and onDelete below is left
                    // empty.
                    bundle.putBoolean( "delete", false );
                    selectDialog.setArguments( bundle );
                    selectDialog.setOnShortcutSelectListener(new ShortcutSelectDialog.OnShortcutSelectListener() {
                        @Override
                        public void onSend() {
                            chatRoomActivity.sendPrivateMsg( 8,content , null );
                            if (dialog != null){
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onDelete() {
                        }
                    });
                    selectDialog.show(((FragmentActivity) context).getSupportFragmentManager(),"ShortcutSelectDialog");
                    return true;
                }
            });
        }
    }

    public class ShortcutViewHolder extends RecyclerView.ViewHolder{
        ItemMyShortcutBinding binding;
        public ShortcutViewHolder(ItemMyShortcutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
