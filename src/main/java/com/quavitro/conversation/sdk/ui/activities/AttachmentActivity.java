/*
 * Shows an AttachmentFragment below a toolbar styled from the shared ChatButtonManager
 * configuration. onCreate inflates the layout and sets up and styles the toolbar. It then passes
 * the attachment parcel from the launching intent to a new fragment under a different key. Views
 * are fetched through findCachedView, which stores findViewById results in viewCache.
 */
package com.quavitro.conversation.sdk.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.quavitro.conversation.sdk.model.ConversationViewConfiguration;

import java.util.HashMap;

import app.graphql.LayoutIds;
import app.graphql.ViewIds;
import app.ui.extensions.ToolbarExtensionsKt;
import app.conversation.attachment2.AttachmentFragment;
import app.chat.button.ChatButtonManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class AttachmentActivity extends AppCompatActivity {
    /**
     * Maps each view id to the View found for it. Created lazily on the first findCachedView call.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(LayoutIds.quavitro_attachment_activity);
        // The configuration must be non-null here, because getFontPath is called on it without a
        // check.
        ConversationViewConfiguration configuration = ChatButtonManager.Companion.getInstance().configuration;

        this.setSupportActionBar((Toolbar) this.findCachedView(ViewIds.quavitro_attachment_toolbar));
        androidx.appcompat.app.ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // An empty title leaves only the up arrow showing on the toolbar.
            actionBar.setTitle("");
        }

        Toolbar quavitroAttachmentToolbar = (Toolbar) this.findCachedView(ViewIds.quavitro_attachment_toolbar);
        ToolbarExtensionsKt.setFont(quavitroAttachmentToolbar, configuration.getFontPath());
        quavitroAttachmentToolbar = (Toolbar) this.findCachedView(ViewIds.quavitro_attachment_toolbar);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        int white = -1;
        ToolbarExtensionsKt.setMainColor(quavitroAttachmentToolbar, white);

        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();

        // If the intent has no extras, no fragment is added.
        if (extras != null) {
            Fragment attachmentFragment = new AttachmentFragment();
            Bundle arguments = new Bundle();
            // The two key names differ, so the launcher must use the activity's key and the
            // fragment must read its own key.
            arguments.putParcelable("AttachmentFragment.ATTACHMENT_EXTRA", extras.getParcelable("AttachmentActivity.ATTACHMENT_EXTRA"));
            attachmentFragment.setArguments(arguments);
            FragmentManager fragmentManager = this.getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(ViewIds.quavitro_attachment_fragment_container, attachmentFragment, null);
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The toolbar's up arrow finishes this screen instead of moving to a parent activity.
        // Passing 0, 0 to overridePendingTransition removes the exit animation.
        if (item.getItemId() != android.R.id.home) {
            handled = super.onOptionsItemSelected(item);
        } else {
            this.finish();
            this.overridePendingTransition(0, 0);
            handled = true;
        }

        return handled;
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A stored null looks the same as a missing entry, so an id that is not in the layout is
        // looked up again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
