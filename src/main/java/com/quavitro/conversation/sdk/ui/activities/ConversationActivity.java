/*
 * Runs the conversation screen and feeds the files a user picks into the chat as outgoing
 * messages. onCreate inflates the layout, sends a notification event when the intent carries a
 * message id, registers with the shared ChatButtonManager, styles the toolbar and adds the
 * ConversationFragment. onActivityResult and onRequestPermissionsResult rely on state and helpers
 * inherited from FilePickerActivity (photoUri, photoFile, awaitingResult, openGallery,
 * openCamera). A picked or captured file becomes an UploadFile and goes to onFileSelected. That
 * method adds a SENDING message to MessageStore, starts its upload and refreshes the fragment.
 * onDestroy undoes the listener registration made in onCreate.
 */
package com.quavitro.conversation.sdk.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.graphql.ConversationStrings;
import app.graphql.LayoutIds;
import app.graphql.ViewIds;
import app.network2.DateAdapter;
import app.chat.message.MessageResource;
import app.model.enums.ContentType;
import app.events.ConversationReducedInput;
import app.events.NotificationTouchedInput;
import app.events.SdkInputs;
import app.ui.extensions.ToolbarExtensionsKt;
import app.chat.model.Attachment;
import app.chat.model.AttachmentFile;
import app.chat.model.AttachmentImage;
import app.chat.model.Message;
import app.chat.model.MessageStatus;
import app.prefs.SecuredPreferences;
import app.messages.MessageStore;
import app.chat.button.ChatButtonListener;
import app.chat.button.ChatButtonManager;
import app.conversation.attachment2.ConversationFragment;
import app.upload.picker.FilePickerActivity;
import app.upload.picker.UploadFile;
import app.chat.callback.ConversationCallback;
import app.chat.callback.ConversationViewModel;
import app.chat.callback.UploadAttachmentCoroutine;
import app.util.CampaignMediaUtilsKt;

import com.quavitro.conversation.sdk.QuaviTroManager;
import com.quavitro.conversation.sdk.logger.Logger;
import com.quavitro.conversation.sdk.model.ConversationViewConfiguration;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import kotlinx.coroutines.GlobalScope;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentTransaction;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Utils;

public final class ConversationActivity extends FilePickerActivity implements ConversationFragment.ConsentChangeListener, ChatButtonListener {

    /**
     * Built once in the constructor. onCreate adds it to the container, and onFileSelected uses it
     * for its Context and to redraw the message list.
     */
    public final ConversationFragment conversationFragment;

    /**
     * Lazily created map from view id (boxed Integer) to View, filled only by getCachedView.
     */
    public HashMap viewCache;

    public ConversationActivity() {
        // This is a process-wide AppCompat flag, set here before any layout of this activity is
        // inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        this.conversationFragment = new ConversationFragment();
    }

    @Override
    public void onFileSelected(UploadFile uploadFile) {
        ConversationFragment fragment = this.conversationFragment;
        Context context = fragment.getContext();
        if (context != null) {
            // The flag is only ever switched from false to true, so it is written at most once.
            if (!SecuredPreferences.getPreference("hasAlreadyChatted", Boolean.FALSE).booleanValue()) {
                SecuredPreferences.putPreference("hasAlreadyChatted", Boolean.TRUE);
            }
            String mimeType = uploadFile.mimeType;
            try {
                // A null mimeType throws here, and the catch below turns that into a log line
                // instead of a crash.
                if (mimeType.startsWith("image/") || CampaignMediaUtilsKt.isDocumentType(mimeType)) {
                    // If inspectFile throws, no message is created. Size is then checked against
                    // 10,000,000 bytes inclusive: a file of exactly 10,000,000 bytes is uploaded,
                    // while 10,000,001 takes the too-large branch.
                    CampaignMediaUtilsKt.inspectFile(context, uploadFile.uri, mimeType);
                    // Files above 10 MB are not uploaded
                    if (10000000 >= uploadFile.size) {
                        Attachment attachment;
                        // Document types are checked first, so they become AttachmentFile.
                        // Everything else reaching here started with image/ and becomes
                        // AttachmentImage.
                        if (CampaignMediaUtilsKt.isDocumentType(mimeType)) {
                            String uri = uploadFile.uri.toString();
                            String name = uploadFile.fileName;
                            attachment = new AttachmentFile(uri, name, mimeType);
                        } else {
                            String uri = uploadFile.uri.toString();
                            String name = uploadFile.fileName;
                            attachment = new AttachmentImage(null, uri, name, mimeType);
                        }
                        attachment.data = CampaignMediaUtilsKt.readLocalData(context, uploadFile.uri);
                        String visitorVuid = QuaviTroManager.getVisitorVuid();
                        // The author carries an empty first field and the visitor vuid from
                        // QuaviTroManager.
                        MessageResource.Author author = new MessageResource.Author("", visitorVuid);
                        String messageId = UUID.randomUUID().toString();
                        ArrayList<Attachment> attachments = new ArrayList<>(Arrays.asList(attachment));
                        // The message gets a random UUID, Text type with an empty body and the
                        // current time. It is added to the shared store before the upload starts,
                        // so updateMessages below can show it at once as sending.
                        Message message = new Message(messageId, ContentType.Text, "", new Date(), author, MessageStatus.SENDING, attachments);
                        MessageStore store = MessageStore.instance;
                        MessageStore.messages.add(message);
                        // Launched in GlobalScope, so the upload is not tied to this activity's
                        // lifecycle and keeps going if the screen is closed. The same message
                        // object is handed to the view model.
                        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ConversationViewModel.INSTANCE.uploadAttachment(message, continuation));
                    } else {
                        Logger.log(Logger.Level.VERBOSE, "File size is under limit (10Mo).");
                        // Every registered ConversationCallback is told the file is too large, and
                        // no message is added for it.
                        for (ConversationCallback callback : ConversationViewModel.INSTANCE.getListeners()) {
                            callback.onFileTooLarge();
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure above, including a null MIME type or a read error, is only logged.
                Logger.log(Logger.Level.VERBOSE, "Error when getting mime type of file: " + e.getMessage());
            }
            // Runs on every path once a Context exists: success, rejection or exception.
            fragment.updateMessages();
        }
    }

    /**
     * Called from onCreate and again whenever the shared configuration changes. It installs the
     * toolbar as the action bar with an up button, and falls back to the string resource when the
     * configured title is null or empty. Font and main color are always applied; the background
     * color only when one is configured.
     */
    public final void configureToolbar() {
        ConversationViewConfiguration conversationViewConfiguration = ChatButtonManager.Companion.getShared().configuration;
        // The toolbar comes from getCachedView, so setContentView must already have run.
        setSupportActionBar((Toolbar) getCachedView(ViewIds.conversation_toolbar));
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        androidx.appcompat.app.ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            CharSequence toolbarTitle = conversationViewConfiguration.getToolbarTitle();
            titleActionBar.setTitle((toolbarTitle == null || toolbarTitle.length() == 0) ? getResources().getString(ConversationStrings.quavitro_conversation_title) : conversationViewConfiguration.getToolbarTitle());
        }
        Toolbar toolbar = (Toolbar) getCachedView(ViewIds.conversation_toolbar);
        ToolbarExtensionsKt.setFont(toolbar, conversationViewConfiguration.getFontPath());
        ToolbarExtensionsKt.setMainColor(toolbar, conversationViewConfiguration.getToolbarMainColor());
        Number toolbarBackgroundColor = conversationViewConfiguration.getToolbarBackgroundColor();
        if (toolbarBackgroundColor != null) {
            toolbar.setBackgroundColor(toolbarBackgroundColor.intValue());
        }
    }

    @Override
    public void onConversationViewConfigurationChanged(Activity activity) {
        // Reached because onCreate adds this activity to the shared manager's listeners. It
        // reapplies title, font and colors.
        configureToolbar();
    }

    @Override
    public void onChatButtonPositionChanged(Activity activity) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 1) {
            if (requestCode == 2 && resultCode == -1 && this.photoUri != null && this.photoFile != null) {
                Uri photoUri = this.photoUri;
                File file = this.photoFile;
                if (file != null) {
                    String mimeType = getMimeType(photoUri);
                    if (mimeType != null) {
                        String absolutePath = file.getAbsolutePath();
                        Uri compatibleUri = Uri.fromFile(new File(absolutePath));
                        String pathFromUri = CampaignMediaUtilsKt.getPathFromUri(this, compatibleUri);
                        if (pathFromUri == null) {
                            logError("The file path must not be null", compatibleUri);
                        }
                        if (pathFromUri != null) {
                            Uri fileUri = Uri.fromFile(new File(file.getAbsolutePath()));
                            String name = file.getName();
                            // Size is file.length(), so a 3,000,000-byte photo passes the
                            // 10,000,000-byte limit in onFileSelected.
                            onFileSelected(new UploadFile(fileUri, pathFromUri, mimeType, name, file.length()));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (resultCode == -1 && intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                String mimeType = getMimeType(data);
                if (mimeType != null) {
                    // A null projection returns all columns, and the result of moveToFirst is not
                    // checked before reading.
                    Cursor cursor = getContentResolver().query(data, null, null, null, null);
                    String fileName = "";
                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        cursor.moveToFirst();
                        String string = cursor.getString(columnIndex);
                        try {
                            // The display name is URL-encoded, so "my photo.jpg" becomes
                            // "my+photo.jpg". On an encoding error the name stays empty.
                            fileName = URLEncoder.encode(string, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            // the file name stays empty
                        }
                        if (fileName == null) {
                            fileName = "";
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    // A second query reads the _size column. Without a cursor the size stays 0,
                    // which passes the size limit.
                    Cursor sizeCursor = getContentResolver().query(data, null, null, null, null);
                    long size = 0;
                    if (sizeCursor != null) {
                        int sizeColumnIndex = sizeCursor.getColumnIndex("_size");
                        sizeCursor.moveToFirst();
                        size = sizeCursor.getLong(sizeColumnIndex);
                    }
                    if (sizeCursor != null) {
                        sizeCursor.close();
                    }
                    // Without a resolvable path the selection is logged and dropped, and
                    // onFileSelected is never called.
                    String path = CampaignMediaUtilsKt.getPathFromUri(this, data);
                    if (path == null) {
                        logError("The file path must not be null", data);
                    }
                    if (path != null) {
                        onFileSelected(new UploadFile(data, path, mimeType, fileName, size));
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.quavitro_conversation_activity);
        if (getIntent().getStringExtra("ConversationActivity_MESSAGE_ID") != null) {
            // Opened from a notification
            String eventId = UUID.randomUUID().toString();
            // The event id is a random UUID and the time is the current date encoded by
            // DateAdapter. checkNotNull throws if either is null.
            String eventTime = String.valueOf(DateAdapter.INSTANCE.encode(new Date()).value);
            Utils.checkNotNull(eventId, "eventId == null");
            Utils.checkNotNull(eventTime, "eventTime == null");
            NotificationTouchedInput notificationTouched = new NotificationTouchedInput(eventId, eventTime);
            // Only the fourth slot of SdkInputs is filled; the other three are explicitly absent.
            SdkInputs event = new SdkInputs(Input.absent(), Input.absent(), Input.absent(), Input.fromNullable(notificationTouched));
            CampaignMediaUtilsKt.sendEvent(event);
        }
        ChatButtonManager shared = ChatButtonManager.Companion.getShared();
        shared.listeners.add(this);
        configureToolbar();
        this.conversationFragment.consentListener = this;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(ViewIds.quavitro_conversation_fragment_container, this.conversationFragment, null);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        // Removing the listener balances the add in onCreate. Without it, the shared manager would
        // keep this destroyed activity and could call configureToolbar on it.
        super.onDestroy();
        ChatButtonManager shared = ChatButtonManager.Companion.getShared();
        shared.listeners.remove(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        String eventId = UUID.randomUUID().toString();
        String eventTime = String.valueOf(DateAdapter.INSTANCE.encode(new Date()).value);
        Utils.checkNotNull(eventId, "eventId == null");
        Utils.checkNotNull(eventTime, "eventTime == null");
        ConversationReducedInput conversationReduced = new ConversationReducedInput(eventId, eventTime);
        SdkInputs event = new SdkInputs(Input.absent(), Input.fromNullable(conversationReduced), Input.absent(), Input.absent());
        CampaignMediaUtilsKt.sendEvent(event);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 || requestCode == 2 || requestCode == 3) {
            boolean allGranted = true;
            for (int result : grantResults) {
                allGranted &= result == 0;
            }
            if (!allGranted) {
                return;
            }
            if (requestCode != 1) {
                if (requestCode != 2) {
                    if (requestCode == 3) {
                        openCamera();
                        return;
                    }
                    return;
                }
                openGallery(false);
                return;
            }
            openGallery(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.awaitingResult) {
            this.conversationFragment.retrieveConversation();
        }
        this.awaitingResult = false;
    }

    /**
     * Looks each id up with findViewById once and caches the result. A null lookup is stored too,
     * but since it reads back as null it is looked up again on the next call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
