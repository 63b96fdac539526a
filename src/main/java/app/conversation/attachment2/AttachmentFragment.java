/*
 * Shows one image attachment full screen. onCreateView reads the AttachmentImage from the fragment
 * arguments and inflates the layout. onViewCreated then loads the image URL into the
 * TouchImageView with Glide, picking an animated GIF request or a still bitmap request by MIME
 * type, and makes a flick gesture close the hosting activity. Views are found through
 * findCachedViewById, whose map is emptied in onDestroyView so a recreated view never gets
 * references from the old one. The attachment must be read in onCreateView before onViewCreated
 * uses it.
 */
package app.conversation.attachment2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.graphql.LayoutIds;
import app.graphql.ViewIds;
import app.chat.model.AttachmentImage;
import app.util.CampaignMediaUtilsKt;
import com.quavitro.conversation.sdk.ui.views.TouchImageView;

import java.util.HashMap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifOptions;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentFragment extends Fragment {

    /**
     * Stays null when the arguments are missing or lack the parcelable; onViewCreated then loads
     * nothing and sets no flick listener.
     */
    public AttachmentImage attachment;
    /**
     * Maps an Integer view id to its View. It is created on the first lookup and emptied, but
     * kept, when the view is destroyed.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one the caller used when building the arguments; a missing
            // entry leaves the attachment null.
            attachment = (AttachmentImage) arguments.getParcelable("AttachmentFragment.ATTACHMENT_EXTRA");
        }
        // Not attached to the container, because the fragment framework adds the returned view
        // itself.
        return layoutInflater.inflate(LayoutIds.quavitro_attachment_fragment, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AttachmentImage attachmentImage = this.attachment;
        if (attachmentImage != null) {
            String imageUrl = attachmentImage.imageUrl;
            // The result picks the branch below: true gives an animated GIF load, anything else a
            // bitmap load.
            boolean isGifMimeType = CampaignMediaUtilsKt.isGifMimeType(attachmentImage.imageType);
            Context context = getContext();
            // With no context, for example once the fragment is detached, no image is loaded, but
            // the flick listener is still installed below.
            if (context != null) {
                if (isGifMimeType) {
                    ((TouchImageView) findCachedViewById(ViewIds.quavitro_attachment_image)).setIsGif(true);
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                    RequestBuilder gifRequest = requestManager.asGif();
                    gifRequest.load(imageUrl);
                    // Only the GIF branch fades in; the bitmap branch below has no transition.
                    gifRequest.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
                    Intrinsics.checkNotNullExpressionValue(gifRequest.into((TouchImageView) findCachedViewById(ViewIds.quavitro_attachment_image)), "Glide.with(ctx)\n        \u2026iadvize_attachment_image)");
                } else {
                    // Still images go through a bitmap request with GIF animation turned off
                    // through the GIF disable-animation option.
                    com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions().set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
                    Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       \u2026           .dontAnimate()");
                    com.bumptech.glide.request.RequestOptions requestOptions = (com.bumptech.glide.request.RequestOptions) options;
                    RequestBuilder<Bitmap> bitmapRequest = com.bumptech.glide.Glide.with(context).asBitmap();
                    bitmapRequest.load(imageUrl);
                    Intrinsics.checkNotNullExpressionValue(bitmapRequest.apply(requestOptions).into((TouchImageView) findCachedViewById(ViewIds.quavitro_attachment_image)), "Glide.with(ctx)\n        \u2026iadvize_attachment_image)");
                }
            }
            // Flicking the image away closes the screen without a transition.
            ((TouchImageView) findCachedViewById(ViewIds.quavitro_attachment_image)).setOnFlickListener(new TouchImageView.OnFlickListener() {
                @Override
                public void onFlick() {
                    Activity activity = AttachmentFragment.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }

                @Override
                public void onFlickCancelled() {}
            });
        }
    }

    // Looks views up by id once and keeps them until the view is destroyed.
    public View findCachedViewById(int id) {
        // Built on first use, so every lookup, including those before any view exists, has a map
        // to use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                // Before the view is created or after it is destroyed there is no root, so null is
                // returned and nothing is cached. The casts in onViewCreated assume this does not
                // happen there.
                return null;
            }
            view = rootView.findViewById(id);
            // A null result from findViewById is stored too, but because get returns null for it,
            // the next call looks the id up again. A found view is returned from the map on later
            // calls until onDestroyView clears it.
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
