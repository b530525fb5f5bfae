/*
 * Renders a chat transcript in a RecyclerView. getItemViewType maps each ChatItemUi in the
 * ListAdapter's current list to a layout resource id, onCreateViewHolder turns that id back into
 * the matching view holder, and onBindViewHolder fills the holder from the item. Binding branches
 * first on the item's UI class (text events, media attachments, unfurled links) and then on the
 * holder's class, so the layout-to-holder pairing in the two create and bind methods must stay in
 * step. The four callbacks given to the constructor reach holders only when holders are created.
 * Because holders are reused across positions, each bind resets the visibility, listeners and
 * drawables an earlier item may have left, and onViewRecycled drops the typing animation.
 */
package app.chat.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.beacon.LoadCallbacks;
import app.beacon.StringResolver;
import app.beacon.UrlWithoutQuery;
import app.chat.ui.AuthorUi;
import app.chat.ui.ChatEventUi;
import app.chat.ui.ChatMediaUi;
import app.chat.ui.ChatItemUi;
import app.chat.ui.ChatUnfurledMediaUi;
import app.chat.viewholder.AgentMessageViewHolder;
import app.chat.viewholder.AgentUnfurledMediaViewHolder;
import app.chat.viewholder.ChatEventDiffCallback;
import app.chat.viewholder.ChatViewInflater;
import app.chat.viewholder.CustomerUnfurledMediaViewHolder;
import app.chat.viewholder.LineItemViewHolder;
import app.chat.viewholder.LongPressBinder;
import app.ui.animation.LoopAnimationCallback;
import extensions.ViewExtensionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.melvinia.beacon.internal.data.remote.chat.AuthorType;
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus;
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus;
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType;
import com.melvinia.beacon.internal.presentation.common.widget.AvatarView;
import com.melvinia.beacon.internal.presentation.extensions.StringExtensionsKt;
import com.melvinia.beacon.ui.R;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * A ListAdapter over ChatItemUi whose holders RecyclerView reuses across positions. The four
 * function fields are set once in the constructor and are read only in onCreateViewHolder, where
 * they are passed to the holders.
 */
public final class ChatAdapter extends ListAdapter<ChatItemUi, RecyclerView.ViewHolder> {
   /**
    * Created in the constructor. Inflation itself goes through the static ChatViewInflater.inflate
    * call in onCreateViewHolder.
    */
   public final ChatViewInflater viewInflater;
   /**
    * Passed to each customer text message holder when that holder is created.
    */
   public final Function1<ChatEventUi, Unit> messageFailToDeliverCallback;
   /**
    * Passed to the holders for generic (non-image) attachments, both agent and customer.
    */
   public final Function1<ChatMediaUi, Unit> onOpenAttachment;
   /**
    * Passed to the customer image and customer generic attachment holders when they are created.
    */
   public final Function1<ChatMediaUi, Unit> attachmentUploadFailsListener;
   /**
    * Passed to the agent and customer image holders. It takes a URL string and the view that was
    * tapped.
    */
   public final Function2<String, View, Unit> onTap;

   /**
    * Returns a layout resource id instead of a small index, so onCreateViewHolder can inflate that
    * id and pick the holder from the same number. Customer authorship and, for attachments,
    * whether isImage accepts the MIME type choose between paired layouts. For example, an agent
    * attachment whose MIME type isImage accepts gets the agent image layout, and a customer
    * attachment it rejects gets the customer generic layout. An item type with no case throws
    * IllegalArgumentException.
    */
   @Override
   public final int getItemViewType(int position) {
      // Reads from the same current list that getItemCount sizes, so position is always within its
      // bounds when RecyclerView calls this.
      ChatItemUi event = (ChatItemUi)this.getCurrentList().get(position);
      int viewType;
      switch (event.getType()) {
         case message:
            if (event.getAuthor().getType() == AuthorType.customer) {
               viewType = R.layout.hs_beacon_chat_item_customer_message;
               break;
            }
            // messages from anyone but the customer use the agent layout
         case isTypingMessage:
            viewType = R.layout.hs_beacon_chat_item_agent_message;
            break;
         case lineItem:
            viewType = R.layout.hs_beacon_chat_item_line;
            break;
         case attachment:
            // The attachment type is taken to mean the item is a ChatMediaUi. The cast throws
            // ClassCastException if an item of another class reports this type.
            ChatMediaUi media = (ChatMediaUi)event;
            boolean fromCustomer = media.getAuthor().getType() == AuthorType.customer;
            boolean image = StringExtensionsKt.isImage(media.getMime());
            viewType = fromCustomer
                  ? (image ? R.layout.hs_beacon_chat_item_customer_attachment_image
                  : R.layout.hs_beacon_chat_item_customer_attachment_generic)
                  : (image ? R.layout.hs_beacon_chat_item_agent_attachment_image
                  : R.layout.hs_beacon_chat_item_agent_attachment_generic);
            break;
         // Unfurled links only need the author check. The same layout pair serves every MIME type.
         case unfurledMedia:
            viewType = event.getAuthor().getType() == AuthorType.customer
                  ? R.layout.hs_beacon_chat_item_customer_unfurled_media
                  : R.layout.hs_beacon_chat_item_agent_unfurled_media;
            break;
         default:
            throw new IllegalArgumentException("Cannot find a view type of this event: " + event.getType());
      }

      return viewType;
   }

   /**
    * Binds the item at position to the holder onCreateViewHolder produced for its view type. For
    * text and media items, a holder class that does not fit the item's class throws
    * IllegalArgumentException. For unfurled items, an unexpected holder is left untouched, and
    * items of any other class bind nothing. Each branch writes every view state it might have
    * changed for another item, because the holder it receives may last have shown something
    * different.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Fetched by position again instead of being passed in, so it matches the list
      // getItemViewType saw for this position.
      ChatItemUi event = (ChatItemUi)this.getCurrentList().get(position);
      if (event instanceof ChatEventUi) {
         ChatEventUi message = (ChatEventUi)event;
         if (holder instanceof AgentMessageViewHolder) {
            AgentMessageViewHolder agentHolder = (AgentMessageViewHolder)holder;
            Intrinsics.checkNotNullParameter(message, "event");
            // Typing indicator. The text view is hidden and the dots view shows an animated
            // drawable in its place.
            if (message.getType() == ChatEventType.isTypingMessage) {
               AppCompatTextView messageView = (AppCompatTextView)agentHolder.findView(R.id.chatItemMessage);
               Intrinsics.checkNotNullExpressionValue(messageView, "chatItemMessage");
               ViewExtensionsKt.hide(messageView);
               ImageView dotsView = (ImageView)agentHolder.findView(R.id.chatItemLoadingDots);
               Intrinsics.checkNotNullExpressionValue(dotsView, "chatItemLoadingDots");
               ViewExtensionsKt.show(dotsView);
               ImageView loadingDots = (ImageView)agentHolder.findView(R.id.chatItemLoadingDots);
               Intrinsics.checkNotNullExpressionValue(loadingDots, "chatItemLoadingDots");
               // A new drawable is created on every bind of a typing item. create can return null,
               // and in that case the dots view is cleared and nothing is started.
               AnimatedVectorDrawableCompat created = AnimatedVectorDrawableCompat.create(loadingDots.getContext(), R.drawable.hs_beacon_loading_dots);
               AnimatedVectorDrawableCompat dotsDrawable;
               if (created != null) {
                  // The callback is given both the view and the drawable, and it is registered
                  // before start so it is in place for the first run of the animation.
                  created.registerAnimationCallback(new LoopAnimationCallback(loadingDots, created));
                  dotsDrawable = created;
               } else {
                  dotsDrawable = null;
               }

               loadingDots.setImageDrawable(dotsDrawable);
               if (dotsDrawable != null) {
                  dotsDrawable.start();
               }
            } else {
               // Real message. The dots drawable is dropped first, so a holder that last showed a
               // typing item stops showing its animation. The body is then linkified and given
               // LinkMovementMethod so that taps on links inside the text are handled.
               String body = message.getBody();
               ImageView hiddenDots = (ImageView)agentHolder.findView(R.id.chatItemLoadingDots);
               Intrinsics.checkNotNullExpressionValue(hiddenDots, "chatItemLoadingDots");
               hiddenDots.setImageDrawable(null);
               AppCompatTextView shownMessage = (AppCompatTextView)agentHolder.findView(R.id.chatItemMessage);
               Intrinsics.checkNotNullExpressionValue(shownMessage, "chatItemMessage");
               ViewExtensionsKt.show(shownMessage);
               ((AppCompatTextView)agentHolder.findView(R.id.chatItemMessage)).setText((CharSequence)StringExtensionsKt.linkifyWithoutFromHtml(body));
               ((AppCompatTextView)agentHolder.findView(R.id.chatItemMessage)).setMovementMethod(LinkMovementMethod.getInstance());
            }

            // System authors show a display name only when it is non-empty, and the avatar gets
            // initials with a null photo. Any other author hides the name and passes the photo to
            // the avatar. For example, a system author whose display name is null takes the noName
            // == 1 path, and the name view is hidden.
            AuthorUi author = message.getAuthor();
            boolean isSystem;
            if (author.getType() == AuthorType.system) {
               isSystem = true;
            } else {
               isSystem = false;
            }

            if (isSystem) {
               int noName;
               // noName is an int flag: 0 when a name is present, 1 when the name is null or has
               // length 0.
               if (author.getDisplayName() != null && author.getDisplayName().length() != 0) {
                  noName = 0;
               } else {
                  noName = 1;
               }

               if (noName != 0) {
                  AppCompatTextView authorName = (AppCompatTextView)agentHolder.findView(R.id.chatItemAuthorName);
                  Intrinsics.checkNotNullExpressionValue(authorName, "chatItemAuthorName");
                  ViewExtensionsKt.hide(authorName);
               } else {
                  AppCompatTextView authorName = (AppCompatTextView)agentHolder.findView(R.id.chatItemAuthorName);
                  Intrinsics.checkNotNullExpressionValue(authorName, "chatItemAuthorName");
                  ViewExtensionsKt.show(authorName);
                  ((AppCompatTextView)agentHolder.findView(R.id.chatItemAuthorName)).setText((CharSequence)author.getDisplayName());
               }

               ((AvatarView)agentHolder.findView(R.id.chatItemAuthorAvatar)).renderAvatarOrInitials(author.initialsOrNa(), null);
            } else {
               AppCompatTextView authorName = (AppCompatTextView)agentHolder.findView(R.id.chatItemAuthorName);
               Intrinsics.checkNotNullExpressionValue(authorName, "chatItemAuthorName");
               ViewExtensionsKt.hide(authorName);
               ((AvatarView)agentHolder.findView(R.id.chatItemAuthorAvatar)).renderAvatarOrInitials(author.initialsOrNa(), author.getPhoto());
            }

            // After a line item, the avatar is forced visible and the root's top margin is set to
            // 0. Otherwise LongPressBinder.bind receives the next-same-author flag and two binders
            // built from this holder and message.
            if (message.isPreviousMessageLineItem()) {
               AvatarView avatar = (AvatarView)agentHolder.findView(R.id.chatItemAuthorAvatar);
               Intrinsics.checkNotNullExpressionValue(avatar, "chatItemAuthorAvatar");
               ViewExtensionsKt.show(avatar);
               RelativeLayout rootContainer = (RelativeLayout)agentHolder.findView(R.id.chatItemRootContainer);
               Intrinsics.checkNotNullExpressionValue(rootContainer, "chatItemRootContainer");
               ((ViewGroup.MarginLayoutParams)rootContainer.getLayoutParams()).topMargin = 0;
            } else {
               RelativeLayout rootContainer = (RelativeLayout)agentHolder.findView(R.id.chatItemRootContainer);
               Intrinsics.checkNotNullExpressionValue(rootContainer, "chatItemRootContainer");
               LongPressBinder.bind((View)rootContainer, message.isNextMessageFromSameAuthor(), new TextAgentBinder(agentHolder, message), new TextCustomerBinder(agentHolder, message));
            }
         } else if (holder instanceof CustomerMessageViewHolder) {
            CustomerMessageViewHolder customerHolder = (CustomerMessageViewHolder)holder;
            Intrinsics.checkNotNullParameter(message, "event");
            ((AppCompatTextView)customerHolder.findView(R.id.chatItemMessage)).setText((CharSequence)StringExtensionsKt.linkifyWithoutFromHtml(message.getBody()));
            ((AppCompatTextView)customerHolder.findView(R.id.chatItemMessage)).setMovementMethod(LinkMovementMethod.getInstance());
            ConstraintLayout rootContainer = (ConstraintLayout)customerHolder.findView(R.id.chatItemRootContainer);
            Intrinsics.checkNotNullExpressionValue(rootContainer, "chatItemRootContainer");
            LongPressBinder.bind((View)rootContainer, message.isNextMessageFromSameAuthor(), null, null);
            // Only FAILED gets the failure UI. Every other status takes the default branch, which
            // undoes each change FAILED makes.
            switch (message.getStatus()) {
               // The whole root becomes the tap target and hands this message to the holder's
               // failed-click function. The status line then shows the failed string.
               case FAILED:
                  ((ConstraintLayout)customerHolder.findView(R.id.chatItemRootContainer)).setOnClickListener(v -> customerHolder.getOnFailedClick().invoke(message));
                  TextView statusView = (TextView)customerHolder.findView(R.id.chatItemStatusText);
                  Intrinsics.checkNotNullExpressionValue(statusView, "chatItemStatusText");
                  ViewExtensionsKt.show(statusView);
                  Unit unit = Unit.INSTANCE;
                  TextView statusText = (TextView)customerHolder.findView(R.id.chatItemStatusText);
                  String failedText = ((StringResolver)customerHolder.stringResolver.getValue()).resources.getString(R.string.hs_beacon_chat_message_failed);
                  Intrinsics.checkNotNullExpressionValue(failedText, "resources.getString(R.st…acon_chat_message_failed)");
                  statusText.setText((CharSequence)failedText);
                  FrameLayout bubble = (FrameLayout)customerHolder.findView(R.id.chatItemBubble);
                  Context context;
                  int backgroundRes;
                  // Bubble shape follows grouping. When the next message is from the same author,
                  // the normal failed background is used; otherwise the initial failed background
                  // is used.
                  if (message.isNextMessageFromSameAuthor()) {
                     context = ((ConstraintLayout)customerHolder.findView(R.id.chatItemRootContainer)).getContext();
                     backgroundRes = R.drawable.hs_beacon_customer_chat_normal_bubble_failed_bg;
                  } else {
                     context = ((ConstraintLayout)customerHolder.findView(R.id.chatItemRootContainer)).getContext();
                     backgroundRes = R.drawable.hs_beacon_customer_chat_initial_bubble_failed_bg;
                  }

                  // The drawable is resolved through ContextCompat against the root's context, so
                  // it picks up that context's theme and resources.
                  bubble.setBackground(ContextCompat.getDrawable(context, backgroundRes));
                  break;
               // Clearing the click listener and hiding the status line are needed because a
               // reused holder may still carry both from a failed message. The bubble background
               // uses the same grouping rule as the failed case, with the non-failed drawables.
               default:
                  boolean nextFromSameAuthor = message.isNextMessageFromSameAuthor();
                  ((ConstraintLayout)customerHolder.findView(R.id.chatItemRootContainer)).setOnClickListener(null);
                  TextView hiddenStatus = (TextView)customerHolder.findView(R.id.chatItemStatusText);
                  Intrinsics.checkNotNullExpressionValue(hiddenStatus, "chatItemStatusText");
                  ViewExtensionsKt.hide(hiddenStatus);
                  FrameLayout bubbleView = (FrameLayout)customerHolder.findView(R.id.chatItemBubble);
                  ConstraintLayout bubbleRoot = (ConstraintLayout)customerHolder.findView(R.id.chatItemRootContainer);
                  Context rootContext = bubbleRoot.getContext();
                  int bubbleRes;
                  if (nextFromSameAuthor) {
                     bubbleRes = R.drawable.hs_beacon_customer_chat_normal_bubble_bg;
                  } else {
                     bubbleRes = R.drawable.hs_beacon_customer_chat_initial_bubble_bg;
                  }

                  bubbleView.setBackground(ContextCompat.getDrawable(rootContext, bubbleRes));
            }
         } else {
            // The only ChatEventUi holder left is the line item one, and any other holder throws.
            if (!(holder instanceof LineItemViewHolder)) {
               throw new IllegalArgumentException("Unsupported View Holder");
            }

            LineItemViewHolder lineHolder = (LineItemViewHolder)holder;
            Intrinsics.checkNotNullParameter(message, "event");
            int lineTextId = R.id.chatItemLineItemText;
            // look the text view up in the holder's view cache, filling the cache on a miss
            LinkedHashMap viewCache = lineHolder.viewCache;
            View lineText = null;
            // The int id is autoboxed to an Integer key, the same form put uses. Later binds of
            // this holder therefore find the cached view without calling findViewById.
            View cachedView = (View)viewCache.get(lineTextId);
            if (cachedView == null) {
               View containerView = lineHolder.containerView;
               // A null containerView, or an id it does not contain, leaves lineText null and adds
               // nothing to the cache.
               if (containerView != null) {
                  View foundView = containerView.findViewById(lineTextId);
                  if (foundView != null) {
                     viewCache.put(lineTextId, foundView);
                     lineText = foundView;
                  }
               }
            } else {
               lineText = cachedView;
            }

            ((AppCompatTextView)lineText).setText((CharSequence)message.getBody());
         }
      } else if (event instanceof ChatMediaUi) {
         ChatMediaUi media = (ChatMediaUi)event;
         // Agent image attachment. Tapping the image passes the item's URL and the tapped view to
         // the holder's link-click function, and the image is clipped to its outline.
         if (holder instanceof ChatImageViewHolder) {
            ChatImageViewHolder imageHolder = (ChatImageViewHolder)holder;
            Intrinsics.checkNotNullParameter(media, "event");
            ((ImageView)imageHolder.findView(R.id.chatItemImageAgent)).setOnClickListener(v -> imageHolder.getOnLinkClick().invoke(media.getUrl(), v));
            ((ImageView)imageHolder.findView(R.id.chatItemImageAgent)).setClipToOutline(true);
            // The error and downloading containers are hidden at the start of every bind, so a
            // reused holder does not show state from an earlier image.
            LinearLayout errorContainer = (LinearLayout)imageHolder.findView(R.id.chatItemImageErrorContainer);
            Intrinsics.checkNotNullExpressionValue(errorContainer, "chatItemImageErrorContainer");
            ViewExtensionsKt.hide(errorContainer);
            LinearLayout downloadingContainer = (LinearLayout)imageHolder.findView(R.id.chatItemDownloadingContainer);
            Intrinsics.checkNotNullExpressionValue(downloadingContainer, "chatItemDownloadingContainer");
            ViewExtensionsKt.hide(downloadingContainer);
            // attachmentUi is assigned here and read back below for the content description, so
            // the uninitialized-property check at that read passes.
            imageHolder.attachmentUi = media;
            // The retry, download-failed and downloading texts are resolved from the holder's
            // string resolver on every bind.
            TextView retryView = (TextView)imageHolder.findView(R.id.chatItemTapToRetryText);
            String text = ((StringResolver)imageHolder.stringResolver.getValue()).resources.getString(R.string.hs_beacon_chat_tap_to_retry);
            Intrinsics.checkNotNullExpressionValue(text, "resources.getString(R.st…beacon_chat_tap_to_retry)");
            retryView.setText((CharSequence)text);
            TextView downloadFailedView = (TextView)imageHolder.findView(R.id.chatItemImageDownloadFailed);
            text = ((StringResolver)imageHolder.stringResolver.getValue()).resources.getString(R.string.hs_beacon_chat_downloading_image_attachment_failed);
            Intrinsics.checkNotNullExpressionValue(text, "resources.getString(R.st…_image_attachment_failed)");
            downloadFailedView.setText((CharSequence)text);
            TextView downloadingView = (TextView)imageHolder.findView(R.id.chatItemDownloadingText);
            text = ((StringResolver)imageHolder.stringResolver.getValue()).resources.getString(R.string.hs_beacon_chat_downloading_image_attachment);
            Intrinsics.checkNotNullExpressionValue(text, "resources.getString(R.st…loading_image_attachment)");
            downloadingView.setText((CharSequence)text);
            ImageView agentImage = (ImageView)imageHolder.findView(R.id.chatItemImageAgent);
            // The read goes through the holder field assigned above, not the local media, which
            // gives the same item.
            ChatMediaUi attachmentUi = imageHolder.attachmentUi;
            if (attachmentUi == null) {
               Intrinsics.throwUninitializedPropertyAccessException("attachmentUi");
            }

            agentImage.setContentDescription((CharSequence)attachmentUi.getName());
            // GIFs are loaded directly through Glide's asGif with fit-center scaling and automatic
            // disk caching. Every other MIME type goes through the holder's loadImage.
            if (StringExtensionsKt.isGif(media.getMime())) {
               String url = media.getUrl();
               ImageView gifView = (ImageView)imageHolder.findView(R.id.chatItemImageAgent);
               Intrinsics.checkNotNullExpressionValue(gifView, "chatItemImageAgent");
               BaseRequestOptions<?> options = ((RequestOptions)(new RequestOptions()).fitCenter()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));
               Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       …CacheStrategy.AUTOMATIC))");
               RequestOptions requestOptions = (RequestOptions)options;
               // The three callback objects each wrap this holder and are handed to LoadCallbacks
               // in success, error, start order.
               OnStartReference onStart = new OnStartReference(imageHolder);
               OnErrorReference onError = new OnErrorReference(imageHolder);
               OnSuccessLoadingReference onSuccess = new OnSuccessLoadingReference(imageHolder);
               Intrinsics.checkNotNullParameter(url, "url");
               // A blank URL, for example one made only of spaces, calls the error callback. The
               // Glide request below is issued in either case.
               if (StringsKt.isBlank(url)) {
                  onError.invoke();
               }

               // The URL is wrapped in UrlWithoutQuery before Glide loads it. into binds the
               // request to this image view.
               Glide.with(gifView.getContext()).asGif().load(new UrlWithoutQuery(url)).apply(requestOptions).listener(new LoadCallbacks<>(onSuccess, onError, onStart)).into(gifView);
            } else {
               imageHolder.loadImage(media.getUrl());
            }

            // LongPressBinder gets the grouping flag plus an avatar renderer and an author avatar
            // binder built from this holder.
            RelativeLayout rootContainer = (RelativeLayout)imageHolder.findView(R.id.chatItemRootContainer);
            Intrinsics.checkNotNullExpressionValue(rootContainer, "chatItemRootContainer");
            LongPressBinder.bind((View)rootContainer, media.isNextMessageFromSameAuthor(), new AgentAvatarRenderer(imageHolder), new AuthorAvatarBinder(imageHolder, media));
         } else if (holder instanceof ChatItemHolder) {
            ChatItemHolder fileHolder = (ChatItemHolder)holder;
            Intrinsics.checkNotNullParameter(media, "event");
            ((AppCompatTextView)fileHolder.findView(R.id.attachmentName)).setText((CharSequence)media.getName());
            ((AppCompatTextView)fileHolder.findView(R.id.attachmentName)).setOnClickListener(v -> ChatItemHolder.postEvent(fileHolder, media));
            // While Downloading, the name is disabled and the icon is swapped for the progress
            // loader. Any other status re-enables the name, shows the icon and hides the loader,
            // which a reused holder needs after it has shown a download.
            switch (media.getAttachmentStatus()) {
               case Downloading:
                  ((AppCompatTextView)fileHolder.findView(R.id.attachmentName)).setEnabled(false);
                  ImageView downloadingIcon = (ImageView)fileHolder.findView(R.id.attachmentIcon);
                  Intrinsics.checkNotNullExpressionValue(downloadingIcon, "attachmentIcon");
                  ViewExtensionsKt.invisible(downloadingIcon);
                  ProgressBar shownLoader = (ProgressBar)fileHolder.findView(R.id.downloadingAttachmentLoader);
                  Intrinsics.checkNotNullExpressionValue(shownLoader, "downloadingAttachmentLoader");
                  ViewExtensionsKt.show(shownLoader);
                  break;
               default:
                  ((AppCompatTextView)fileHolder.findView(R.id.attachmentName)).setEnabled(true);
                  ImageView attachmentIcon = (ImageView)fileHolder.findView(R.id.attachmentIcon);
                  Intrinsics.checkNotNullExpressionValue(attachmentIcon, "attachmentIcon");
                  ViewExtensionsKt.show(attachmentIcon);
                  ProgressBar hiddenLoader = (ProgressBar)fileHolder.findView(R.id.downloadingAttachmentLoader);
                  Intrinsics.checkNotNullExpressionValue(hiddenLoader, "downloadingAttachmentLoader");
                  ViewExtensionsKt.hide((View)hiddenLoader);
            }

            RelativeLayout rootContainer = (RelativeLayout)fileHolder.findView(R.id.chatItemRootContainer);
            Intrinsics.checkNotNullExpressionValue(rootContainer, "chatItemRootContainer");
            // The styler and avatar binder passed here are each built from this holder and item.
            LongPressBinder.bind((View)rootContainer, media.isNextMessageFromSameAuthor(), new AgentBubbleStyler(fileHolder, media), new AgentAvatarBinder(fileHolder, media));
         } else if (holder instanceof CustomerChatHolder) {
            CustomerChatHolder fileHolder = (CustomerChatHolder)holder;
            Intrinsics.checkNotNullParameter(media, "event");
            ((AppCompatTextView)fileHolder.findView(R.id.attachmentName)).setText((CharSequence)media.getName());
            switch (media.getStatus()) {
               case FAILED:
                  ((ConstraintLayout)fileHolder.findView(R.id.chatItemRootContainer)).setOnClickListener(v -> fileHolder.onStop.invoke(media));
                  ((AppCompatTextView)fileHolder.findView(R.id.attachmentName)).setTextColor(ContextCompat.getColor(((ConstraintLayout)fileHolder.findView(R.id.chatItemRootContainer)).getContext(), R.color.hs_beacon_chat_end_text_header_color));
                  TextView statusText = (TextView)fileHolder.findView(R.id.chatItemStatusText);
                  String uploadError = ((StringResolver)fileHolder.stringResolver.getValue()).resources.getString(R.string.hs_beacon_chat_attachment_upload_error);
                  Intrinsics.checkNotNullExpressionValue(uploadError, "resources.getString(R.st…_attachment_upload_error)");
                  statusText.setText((CharSequence)uploadError);
                  TextView statusView = (TextView)fileHolder.findView(R.id.chatItemStatusText);
                  Intrinsics.checkNotNullExpressionValue(statusView, "chatItemStatusText");
                  ViewExtensionsKt.show(statusView);
                  ConstraintLayout failedRoot = (ConstraintLayout)fileHolder.findView(R.id.chatItemRootContainer);
                  Intrinsics.checkNotNullExpressionValue(failedRoot, "chatItemRootContainer");
                  // Failed and normal bubbles pass different styler pairs to LongPressBinder,
                  // chosen by the same status switch as the text and colour.
                  LongPressBinder.bind((View)failedRoot, media.isNextMessageFromSameAuthor(), new CustomerFailedBubbleStyler(fileHolder), new CustomerInitialFailedStyler(fileHolder));
                  break;
               default:
                  ((ConstraintLayout)fileHolder.findView(R.id.chatItemRootContainer)).setOnClickListener(null);
                  TextView hiddenStatus = (TextView)fileHolder.findView(R.id.chatItemStatusText);
                  Intrinsics.checkNotNullExpressionValue(hiddenStatus, "chatItemStatusText");
                  ViewExtensionsKt.hide(hiddenStatus);
                  ((AppCompatTextView)fileHolder.findView(R.id.attachmentName)).setOnClickListener(v -> CustomerChatHolder.postMediaEvent(fileHolder, media));
                  ((AppCompatTextView)fileHolder.findView(R.id.attachmentName)).setTextColor(ContextCompat.getColor(((ConstraintLayout)fileHolder.findView(R.id.chatItemRootContainer)).getContext(), R.color.hs_beacon_text_link_color));
                  // The normal branch pairs a normal-bubble styler with an initial-bubble styler,
                  // mirroring the failed pair above.
                  ConstraintLayout normalRoot = (ConstraintLayout)fileHolder.findView(R.id.chatItemRootContainer);
                  Intrinsics.checkNotNullExpressionValue(normalRoot, "chatItemRootContainer");
                  LongPressBinder.bind((View)normalRoot, media.isNextMessageFromSameAuthor(), new CustomerNormalBubbleStyler(fileHolder), new CustomerInitialBubbleStyler(fileHolder));
            }
         } else {
            // The only media holder left is the customer image one, and any other holder throws.
            if (!(holder instanceof CustomerImageViewHolder)) {
               throw new IllegalArgumentException("Unsupported View Holder");
            }

            CustomerImageViewHolder imageHolder = (CustomerImageViewHolder)holder;
            Intrinsics.checkNotNullParameter(media, "event");
            ((ImageView)imageHolder.findView(R.id.chatItemImageCustomer)).setOnClickListener(v -> imageHolder.getOnTap().invoke(media.getUrl(), v));
            ((ImageView)imageHolder.findView(R.id.chatItemImageCustomer)).setClipToOutline(true);
            ((ImageView)imageHolder.findView(R.id.chatItemImageCustomer)).setContentDescription((CharSequence)media.getName());
            // A non-null local URI is loaded from the device, and the remote URL is used only when
            // that URI is null. loaded is Unit.INSTANCE exactly when the local branch ran, and the
            // null test below picks the remote branch from it. For example, an item with a local
            // URI never passes getUrl to Glide.
            Uri localUri = media.getLocalUri();
            Unit loaded;
            if (localUri != null) {
               // The GIF and non-GIF local loads differ only in asGif versus asDrawable. Options
               // and the success callback are the same.
               if (StringExtensionsKt.isGif(media.getMime())) {
                  ImageView imageView = (ImageView)imageHolder.findView(R.id.chatItemImageCustomer);
                  Intrinsics.checkNotNullExpressionValue(imageView, "chatItemImageCustomer");
                  BaseRequestOptions<?> options = ((RequestOptions)(new RequestOptions()).fitCenter()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));
                  Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       …CacheStrategy.AUTOMATIC))");
                  RequestOptions requestOptions = (RequestOptions)options;
                  CustomerImageLoaded callback = new CustomerImageLoaded(imageHolder);
                  // Only the success slot of LoadCallbacks is filled. Error and start are null for
                  // every customer image load.
                  Glide.with(imageView.getContext()).asGif().load(localUri).apply(requestOptions).listener(new LoadCallbacks<>(callback, null, null)).into(imageView);
               } else {
                  ImageView imageView = (ImageView)imageHolder.findView(R.id.chatItemImageCustomer);
                  Intrinsics.checkNotNullExpressionValue(imageView, "chatItemImageCustomer");
                  BaseRequestOptions<?> options = ((RequestOptions)(new RequestOptions()).fitCenter()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));
                  Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       …CacheStrategy.AUTOMATIC))");
                  RequestOptions requestOptions = (RequestOptions)options;
                  CustomerImageLoaded callback = new CustomerImageLoaded(imageHolder);
                  Glide.with(imageView.getContext()).asDrawable().load(localUri).apply(requestOptions).listener(new LoadCallbacks<>(callback, null, null)).into(imageView);
               }

               // Marks that the local branch ran, so the remote fallback below is skipped.
               loaded = Unit.INSTANCE;
            } else {
               loaded = null;
            }

            // Remote fallback. The URL is wrapped in UrlWithoutQuery before loading, as in the
            // agent GIF path, and the same fit-center, automatic-cache options apply.
            if (loaded == null) {
               boolean gif = StringExtensionsKt.isGif(media.getMime());
               ImageView imageView = (ImageView)imageHolder.findView(R.id.chatItemImageCustomer);
               Intrinsics.checkNotNullExpressionValue(imageView, "chatItemImageCustomer");
               if (gif) {
                  BaseRequestOptions<?> options = ((RequestOptions)(new RequestOptions()).fitCenter()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));
                  Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       …CacheStrategy.AUTOMATIC))");
                  RequestOptions requestOptions = (RequestOptions)options;
                  String url = media.getUrl();
                  CustomerImageLoaded callback = new CustomerImageLoaded(imageHolder);
                  Intrinsics.checkNotNullParameter(url, "url");
                  StringsKt.isBlank(url);
                  Glide.with(imageView.getContext()).asGif().load(new UrlWithoutQuery(url)).apply(requestOptions).listener(new LoadCallbacks<>(callback, null, null)).into(imageView);
               } else {
                  BaseRequestOptions<?> options = ((RequestOptions)(new RequestOptions()).fitCenter()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));
                  Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       …CacheStrategy.AUTOMATIC))");
                  RequestOptions requestOptions = (RequestOptions)options;
                  String url = media.getUrl();
                  CustomerImageLoaded callback = new CustomerImageLoaded(imageHolder);
                  Intrinsics.checkNotNullParameter(url, "url");
                  StringsKt.isBlank(url);
                  RequestManager requestManager = Glide.with(imageView.getContext());
                  UrlWithoutQuery glideUrl = new UrlWithoutQuery(url);
                  requestManager.asDrawable().load(glideUrl).apply(requestOptions).listener(new LoadCallbacks<>(callback, null, null)).into(imageView);
               }
            }

            // Failed uploads show the error text and route taps to the upload-failure callback. Any
            // other status hides the status text and uses the no-op binders.
            switch (media.getStatus()) {
               case FAILED:
                  ((ConstraintLayout)imageHolder.findView(R.id.chatItemRootContainer)).setOnClickListener(v -> imageHolder.getOnFailed().invoke(media));
                  TextView statusText = (TextView)imageHolder.findView(R.id.chatItemStatusText);
                  String uploadError = ((StringResolver)imageHolder.stringResolver.getValue()).resources.getString(R.string.hs_beacon_chat_attachment_upload_error);
                  Intrinsics.checkNotNullExpressionValue(uploadError, "resources.getString(R.st…_attachment_upload_error)");
                  statusText.setText((CharSequence)uploadError);
                  TextView statusView = (TextView)imageHolder.findView(R.id.chatItemStatusText);
                  Intrinsics.checkNotNullExpressionValue(statusView, "chatItemStatusText");
                  ViewExtensionsKt.show(statusView);
                  ConstraintLayout failedRoot = (ConstraintLayout)imageHolder.findView(R.id.chatItemRootContainer);
                  Intrinsics.checkNotNullExpressionValue(failedRoot, "chatItemRootContainer");
                  LongPressBinder.bind((View)failedRoot, media.isNextMessageFromSameAuthor(), null, null);
                  break;
               default:
                  ((ConstraintLayout)imageHolder.findView(R.id.chatItemRootContainer)).setOnClickListener(null);
                  TextView hiddenStatus = (TextView)imageHolder.findView(R.id.chatItemStatusText);
                  Intrinsics.checkNotNullExpressionValue(hiddenStatus, "chatItemStatusText");
                  ViewExtensionsKt.hide(hiddenStatus);
                  ConstraintLayout normalRoot = (ConstraintLayout)imageHolder.findView(R.id.chatItemRootContainer);
                  Intrinsics.checkNotNullExpressionValue(normalRoot, "chatItemRootContainer");
                  LongPressBinder.bind((View)normalRoot, media.isNextMessageFromSameAuthor(), null, null);
            }
         }
      } else if (event instanceof ChatUnfurledMediaUi) {
         // Agent unfurled link. The title and description are set, and the bubble styler also
         // receives whether this item updates a typing message.
         ChatUnfurledMediaUi unfurled = (ChatUnfurledMediaUi)event;
         if (holder instanceof AgentUnfurledMediaViewHolder) {
            AgentUnfurledMediaViewHolder unfurledHolder = (AgentUnfurledMediaViewHolder)holder;
            Intrinsics.checkNotNullParameter(unfurled, "event");
            ((AppCompatTextView)unfurledHolder.findView(R.id.chatItemUnfurledTitle)).setText((CharSequence)unfurled.getTitle());
            ((AppCompatTextView)unfurledHolder.findView(R.id.chatItemUnfurledDescription)).setText((CharSequence)unfurled.getDescription());
            boolean nextFromSameAuthor = unfurled.isNextMessageFromSameAuthor();
            boolean updatingTyping = unfurled.isUpdatingATypingMessage();
            RelativeLayout rootContainer = (RelativeLayout)unfurledHolder.findView(R.id.chatItemRootContainer);
            Intrinsics.checkNotNullExpressionValue(rootContainer, "chatItemRootContainer");
            // The failed styler is built from the holder alone, while the bubble styler also takes
            // the typing-update flag.
            LongPressBinder.bind((View)rootContainer, nextFromSameAuthor, new BubbleStyler(unfurledHolder, updatingTyping), new BubbleFailedStyler(unfurledHolder));
         } else if (holder instanceof CustomerUnfurledMediaViewHolder) {
            // Customer unfurled holders expose their title, description and root views as fields.
            // LongPressBinder gets no binders for them.
            CustomerUnfurledMediaViewHolder unfurledHolder = (CustomerUnfurledMediaViewHolder)holder;
            Intrinsics.checkNotNullParameter(unfurled, "event");
            unfurledHolder.titleView.setText((CharSequence)unfurled.getTitle());
            unfurledHolder.descriptionView.setText((CharSequence)unfurled.getDescription());
            LongPressBinder.bind(unfurledHolder.rootContainer, unfurled.isNextMessageFromSameAuthor(), null, null);
         }
      }

   }

   /**
    * Maps each of the nine layout ids getItemViewType can return to its holder. An id outside that
    * set throws IllegalArgumentException. Each layout is inflated into parent through
    * ChatViewInflater.inflate, and the holder receives only the callbacks it uses. For example,
    * the customer image layout gets attachmentUploadFailsListener and onTap, while the line item
    * layout gets none.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The callbacks are copied to locals and null-checked on every creation. A null callback
      // therefore fails here with NullPointerException, even for a holder type that would not use
      // it.
      Function1<ChatEventUi, Unit> messageFailToDeliverCallback = this.messageFailToDeliverCallback;
      Function1<ChatMediaUi, Unit> onOpenAttachment = this.onOpenAttachment;
      Function1<ChatMediaUi, Unit> attachmentUploadFailsListener = this.attachmentUploadFailsListener;
      Function2<String, View, Unit> onTap = this.onTap;
      Intrinsics.checkNotNullParameter(messageFailToDeliverCallback, "messageFailToDeliverCallback");
      Intrinsics.checkNotNullParameter(onOpenAttachment, "onOpenAttachment");
      Intrinsics.checkNotNullParameter(attachmentUploadFailsListener, "attachmentUploadFailsListener");
      Intrinsics.checkNotNullParameter(onTap, "onTap");
      // Declared as LongPressBinder, so every holder class built below must be assignable to it as
      // well as to RecyclerView.ViewHolder.
      LongPressBinder viewHolder;
      if (viewType == R.layout.hs_beacon_chat_item_agent_message) {
         View view = ChatViewInflater.inflate(viewType, parent);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(viewType, parent)");
         viewHolder = new AgentMessageViewHolder(view);
      } else if (viewType == R.layout.hs_beacon_chat_item_customer_message) {
         View view = ChatViewInflater.inflate(viewType, parent);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(viewType, parent)");
         viewHolder = new CustomerMessageViewHolder(view, messageFailToDeliverCallback);
      } else if (viewType == R.layout.hs_beacon_chat_item_line) {
         View view = ChatViewInflater.inflate(viewType, parent);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(viewType, parent)");
         viewHolder = new LineItemViewHolder(view);
      } else if (viewType == R.layout.hs_beacon_chat_item_agent_attachment_image) {
         View view = ChatViewInflater.inflate(viewType, parent);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(viewType, parent)");
         viewHolder = new ChatImageViewHolder(view, onTap);
      } else if (viewType == R.layout.hs_beacon_chat_item_agent_attachment_generic) {
         View view = ChatViewInflater.inflate(viewType, parent);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(viewType, parent)");
         viewHolder = new ChatItemHolder(view, onOpenAttachment);
      } else if (viewType == R.layout.hs_beacon_chat_item_agent_unfurled_media) {
         View view = ChatViewInflater.inflate(viewType, parent);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(viewType, parent)");
         viewHolder = new AgentUnfurledMediaViewHolder(view);
      } else if (viewType == R.layout.hs_beacon_chat_item_customer_attachment_image) {
         View view = ChatViewInflater.inflate(viewType, parent);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(viewType, parent)");
         viewHolder = new CustomerImageViewHolder(view, attachmentUploadFailsListener, onTap);
      } else if (viewType == R.layout.hs_beacon_chat_item_customer_attachment_generic) {
         View view = ChatViewInflater.inflate(viewType, parent);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(viewType, parent)");
         viewHolder = new CustomerChatHolder(view, onOpenAttachment, attachmentUploadFailsListener);
      } else {
         // The last accepted id is the customer unfurled layout. Any other number, such as a
         // layout id from outside this adapter, throws.
         if (viewType != R.layout.hs_beacon_chat_item_customer_unfurled_media) {
            throw new IllegalArgumentException("Unsupported View type");
         }

         View view = ChatViewInflater.inflate(viewType, parent);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(viewType, parent)");
         viewHolder = new CustomerUnfurledMediaViewHolder(view);
      }

      return viewHolder;
   }

   /**
    * Runs the base class's recycling first, then drops the typing animation drawable from agent
    * message holders. Other holders are left as they are.
    */
   @Override
   public final void onViewRecycled(RecyclerView.ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.onViewRecycled(holder);
      if (holder instanceof AgentMessageViewHolder) {
         ImageView loadingDots = (ImageView)((AgentMessageViewHolder)holder).findView(R.id.chatItemLoadingDots);
         Intrinsics.checkNotNullExpressionValue(loadingDots, "chatItemLoadingDots");
         loadingDots.setImageDrawable(null);
      }

   }

   /**
    * ChatEventDiffCallback decides which items ListAdapter treats as the same or changed when a
    * new list is submitted. The four callbacks are stored as given and are checked for null only
    * when holders are created.
    */
   public ChatAdapter(Function1<ChatEventUi, Unit> messageFailToDeliverCallback, Function1<ChatMediaUi, Unit> onOpenAttachment, Function1<ChatMediaUi, Unit> attachmentUploadFailsListener, Function2<String, View, Unit> onTap) {
      super(ChatEventDiffCallback.INSTANCE);
      this.viewInflater = new ChatViewInflater();
      this.messageFailToDeliverCallback = messageFailToDeliverCallback;
      this.onOpenAttachment = onOpenAttachment;
      this.attachmentUploadFailsListener = attachmentUploadFailsListener;
      this.onTap = onTap;
   }

   /**
    * Counts the items in ListAdapter's current list, the same list that getItemViewType and
    * onBindViewHolder index by position.
    */
   @Override
   public final int getItemCount() {
      return this.getCurrentList().size();
   }
}
