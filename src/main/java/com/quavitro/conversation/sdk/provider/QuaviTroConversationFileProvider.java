/*
 * Adds nothing to the androidx FileProvider, so all of its behaviour is inherited.
 */
package com.quavitro.conversation.sdk.provider;

import androidx.core.content.FileProvider;

public final class QuaviTroConversationFileProvider extends FileProvider
{
}
