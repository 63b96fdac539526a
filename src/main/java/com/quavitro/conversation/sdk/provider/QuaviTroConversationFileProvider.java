package com.quavitro.conversation.sdk.provider;

import t1.i.f.b;

/**
 * Adds no members; everything it does comes from its superclass.
 */
public final class QuaviTroConversationFileProvider extends b
{
}
