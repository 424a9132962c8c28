/*
 * Backs a RecyclerView chat list. messageItems holds the session's messages in ascending time
 * order, and rebuildDisplayItems turns them into displayItems, adding time separators, the
 * new-message mark, grouping flags and comment stats. A data observer registered in the
 * constructor runs refreshFailedMessagesOf on every notifyDataSetChanged. That call syncs the
 * send-failed caches with the messenger, rebuilds displayItems and appends failed messages sorted
 * by time, so callers edit messageItems through the public mutators and then notify. View types
 * encode a message type plus one of two base offsets, and onCreateViewHolder and onBindViewHolder
 * decode the same number to pick a view and a bind routine. While a qualifying one-to-one session
 * has no rows, the adapter reports a single welcome row instead.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.ThreadDataProvider;
import com.belrozo.videobox.ptapp.mm.BuddyNameUtil;
import com.belrozo.videobox.ptapp.mm.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomGroup;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.util.CommentStatsProvider;
import com.belrozo.videobox.utils.chat.ChatSessionUtil;
import com.belrozo.videobox.view.IMAddrBookItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import us.zoom.androidlib.utils.ZmCollectionsUtils;
import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.androidlib.utils.ZmUIUtils;
import us.zoom.videomeetings.R;

/**
 * Adapter for displaying chat messages.
 * Maps message data to display items and creates view holders.
 */
public class MMMessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Offset added to messageType for plain message rows: getItemViewType returns messageType +
     * 10000, so type 5 becomes 10005, and onCreateViewHolder subtracts the offset again to choose
     * the view.
     */
    public static final int VIEW_TYPE_MESSAGE_BASE = 10000;
    /**
     * Offset for comment rows built from a ThreadMessageItem, so type 5 becomes 10000005. Every
     * value at or above it is also at or above VIEW_TYPE_MESSAGE_BASE, which is why this range is
     * tested first wherever view types are decoded.
     */
    public static final int VIEW_TYPE_THREAD_MESSAGE_BASE = 10000000;

    /**
     * Fixed view types for the thread entries. They sit below both bases and are compared for
     * equality before any range test, so a message type of zero or more, encoded at 10000 and up,
     * cannot reach them.
     */
    public static final int VIEW_TYPE_COMMENT_MORE = 2;
    public static final int VIEW_TYPE_COMMENT_ADD = 3;

    /**
     * View type of the single welcome row returned while shouldShowFte holds; like the reply
     * types, it is matched by equality ahead of the range tests.
     */
    private static final int SAY_HI_VIEW_TYPE_ID = 51;

    /**
     * Used to create every row view and to look up strings and dimensions while binding.
     */
    public Context context;
    /**
     * Receives the click callbacks wired in onCreateViewHolder. Message rows get the reference
     * held when they are created, while the reply rows and the welcome button read this field at
     * click time.
     */
    public MMThreadsRecyclerView.MessageActionListener clickListener;
    /**
     * Every messenger lookup here is keyed by this id, from buddy and group queries to the
     * send-failed message list.
     */
    public String sessionId;
    /**
     * Passed to MMMessageItem.fromZoomMessage when failed messages are converted, and gates
     * isBroadcastSession.
     */
    public boolean isGroupChat;
    /**
     * Copied by rebuildDisplayItems onto the newest qualifying message only.
     */
    public boolean showAvatar;
    /**
     * Contact data handed to MMMessageItem.fromZoomMessage for failed messages; may be null.
     */
    public IMAddrBookItem addrBookItem;
    /**
     * When true, rebuildDisplayItems gives messages of type 58 no row.
     */
    public boolean hideSystemMessages;
    /**
     * Id of the message whose next bind sets isHighlighted; null or blank means no highlight.
     */
    public String highlightMessageId;
    /**
     * Wall-clock time of the first bind of the highlighted message after setHighlightMessageId
     * reset it to 0; it stays 0 until that bind happens.
     */
    public long highlightStartTime;
    /**
     * Optional row placed first in displayItems on every rebuild, ahead of all messages,
     * separators and the new-message mark.
     */
    public MMMessageItem headerItem;
    /**
     * When set, each bind compares the pinned message guid with the row's messageId to set
     * isPinned and pinner on the item.
     */
    public IMProtos.PinMessageInfo pinMessageInfo;
    /**
     * Source of unread and mention counts for messages with comments; while null, those counts on
     * the items are left untouched.
     */
    public CommentStatsProvider statsProvider;

    /** Message data, sorted by time. */
    public List<MMMessageItem> messageItems = new ArrayList<>();

    /** Items shown by the adapter. */
    public List<DisplayItem> displayItems = new ArrayList<>();

    /** Loading history flag: true when loading older messages */
    public boolean loadingHistory = false;

    /** Whether to show latest time mark */
    public boolean latestTimeVisible = false;

    /** Send-failed messages keyed by message id, or by root thread id for failed comments. */
    public Map<String, MMMessageItem> failedMessages = new HashMap<>();

    /** Send-failed comments keyed by root thread id, then by message id. */
    public Map<String, Map<String, MMMessageItem>> failedCommentItems = new HashMap<>();

    /** Thread sort type from the ThreadDataProvider. */
    public int threadSortType;

    /** New message mark (marker at unread area) */
    public MMMessageItem newMessageMark;

    /** Set when a new message mark has been created */
    public boolean newMarkSet = false;

    /** Whether first-time experience has been enabled */
    public boolean fteEnabled = false;

    /**
     * Takes the context for views and strings and the session to show. threadSortType is read once
     * here and stays 0 if the messenger or its thread provider is not available yet.
     */
    public MMMessageListAdapter(Context context, String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
        // Stable ids let RecyclerView keep rows matched across the full rebuilds that every
        // notifyDataSetChanged causes; getItemId derives them from messageId hashes.
        setHasStableIds(true);

        // The adapter observes its own notifications. A full change rebuilds displayItems from
        // messageItems plus the failed-message caches, and a range change recomputes comment stats
        // for those rows. Both run synchronously inside the notify call, so callers edit
        // messageItems first and notify afterwards.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshFailedMessagesOf(MMMessageListAdapter.this);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // notifyItemChanged(pos) arrives here with itemCount 1, so setHighlightMessageId
                // and clearHighlight also refresh the comment stats of that one row.
                updateStatsForRangeOf(MMMessageListAdapter.this, positionStart, itemCount);
            }
        });

        PTApp ptApp = PTApp.getInstance();
        ZoomMessenger zoomMessenger = ptApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return;
        }
        this.threadSortType = threadDataProvider.getThreadSortType();
    }

    /**
     * Decodes viewType in a fixed order: exact matches for the add-reply, welcome and more-reply
     * rows, then the comment range, then the message range. Anything else gets an empty
     * placeholder View.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                              int viewType) {
        // Comment thread add reply
        if (viewType == VIEW_TYPE_COMMENT_ADD) {
            // The click handler reads messageItem at click time, so it follows whatever
            // bindCommentAddReply last stored in this recycled view; a view that was never bound
            // ignores clicks.
            MMCommentAddReplyView v = new MMCommentAddReplyView(context);
            v.setOnClickListener(view -> {
                if (v.messageItem != null) {
                    clickListener.onClickAddReply(v.messageItem);
                }
            });
            return new MessageViewHolder(v);
        }

        // The welcome view fills the whole RecyclerView, since it is the only row while it is
        // shown.
        if (viewType == SAY_HI_VIEW_TYPE_ID) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
            View v = View.inflate(context, R.layout.zm_mm_chat_session_fte_view, null);
            v.setLayoutParams(params);
            return new MessageViewHolder(v);
        }

        // Same pattern as the add-reply row: the message comes from the last bind and goes to
        // onClickMoreReply.
        if (viewType == VIEW_TYPE_COMMENT_MORE) {
            MMCommentMoreReplyView v = new MMCommentMoreReplyView(context);
            v.setOnClickListener(view -> {
                if (v.messageItem != null) {
                    clickListener.onClickMoreReply(v.messageItem);
                }
            });
            return new MessageViewHolder(v);
        }

        // Must be tested before the message range, or 10000005 (also at least 10000) would be
        // built as a plain message view.
        if (viewType >= VIEW_TYPE_THREAD_MESSAGE_BASE) {
            int realViewType = viewType - VIEW_TYPE_THREAD_MESSAGE_BASE;
            if (realViewType < 0) {
                return new MessageViewHolder(new View(context));
            }
            // createCommentView receives the comment's message type; a null result falls back to
            // an empty View so a holder still exists for the position.
            AbsMessageView v =
                MMMessageItem.createCommentView(context, realViewType);
            if (v == null) {
                return new MessageViewHolder(new View(context));
            }
            // Every callback goes to the same clickListener reference, captured now; a listener
            // set after this row is created does not reach it.
            v.setOnShowContextMenuListener(clickListener);
            v.setOnClickMessageListener(clickListener);
            v.setOnClickStatusImageListener(clickListener);
            v.setOnClickAvatarListener(clickListener);
            v.setOnClickCancelListenter(clickListener);
            v.setOnLongClickAvatarListener(clickListener);
            v.setOnClickAddonListener(clickListener);
            v.setOnClickMeetingNOListener(clickListener);
            v.setmOnClickActionListener(clickListener);
            v.setmOnClickActionMoreListener(clickListener);
            v.setOnClickLinkPreviewListener(clickListener);
            v.setmOnClickGiphyBtnListener(clickListener);
            v.setmOnClickTemplateActionMoreListener(clickListener);
            v.setmOnClickTemplateListener(clickListener);
            v.setOnClickReactionLabelListener(clickListener);
            v.setOnClickPhoneNumberListener(clickListener);
            return new MessageViewHolder(v);
        }

        // Values from 10000 up to just below 10000000 are plain messages; subtracting the base
        // restores the messageType used by createView.
        if (viewType >= VIEW_TYPE_MESSAGE_BASE) {
            int realViewType = viewType - VIEW_TYPE_MESSAGE_BASE;
            if (realViewType < 0) {
                return new MessageViewHolder(new View(context));
            }
            AbsMessageView v =
                MMMessageItem.createView(context, realViewType);
            if (v == null) {
                return new MessageViewHolder(new View(context));
            }
            RecyclerView.ViewHolder viewHolder = new MessageViewHolder(v);
            v.setOnShowContextMenuListener(clickListener);
            v.setOnClickMessageListener(clickListener);
            v.setOnClickStatusImageListener(clickListener);
            v.setOnClickAvatarListener(clickListener);
            v.setOnClickCancelListenter(clickListener);
            v.setOnLongClickAvatarListener(clickListener);
            v.setOnClickAddonListener(clickListener);
            v.setOnClickMeetingNOListener(clickListener);
            v.setmOnClickActionListener(clickListener);
            v.setmOnClickActionMoreListener(clickListener);
            v.setOnClickLinkPreviewListener(clickListener);
            v.setmOnClickGiphyBtnListener(clickListener);
            v.setmOnClickTemplateActionMoreListener(clickListener);
            v.setmOnClickTemplateListener(clickListener);
            v.setOnClickReactionLabelListener(clickListener);
            v.setOnClickPhoneNumberListener(clickListener);
            return viewHolder;
        }
        // Covers view types below 10000 that are none of the fixed ones; such a row shows an empty
        // View and binds nothing.
        return new MessageViewHolder(new View(context));
    }

    /**
     * Same decoding order as onCreateViewHolder, with one helper per kind of row; each helper
     * builds the view the matching branch there builds.
     */
    private MessageViewHolder createViewHolderForType(int viewType) {
        if (viewType == VIEW_TYPE_COMMENT_ADD) {
            return createAddReplyViewHolder();
        }
        if (viewType == SAY_HI_VIEW_TYPE_ID) {
            return createFteViewHolder();
        }
        if (viewType == VIEW_TYPE_COMMENT_MORE) {
            return createMoreReplyViewHolder();
        }
        if (viewType >= VIEW_TYPE_THREAD_MESSAGE_BASE) {
            return createThreadMessageViewHolder(viewType);
        }
        if (viewType >= VIEW_TYPE_MESSAGE_BASE) {
            return createMessageViewHolder(viewType);
        }
        return new MessageViewHolder(new View(context));
    }

    /**
     * Inflates the welcome layout at full parent size, as the only row while shouldShowFte holds.
     */
    private MessageViewHolder createFteViewHolder() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        View v = View.inflate(context, R.layout.zm_mm_chat_session_fte_view, null);
        v.setLayoutParams(params);
        return new MessageViewHolder(v);
    }

    /**
     * Add-reply row whose click passes the message last bound into it to
     * clickListener.onClickAddReply.
     */
    private MessageViewHolder createAddReplyViewHolder() {
        MMCommentAddReplyView v = new MMCommentAddReplyView(context);
        v.setOnClickListener(view -> {
            if (v.messageItem != null) {
                clickListener.onClickAddReply(v.messageItem);
            }
        });
        return new MessageViewHolder(v);
    }

    /**
     * More-reply row that forwards its bound message to clickListener.onClickMoreReply.
     */
    private MessageViewHolder createMoreReplyViewHolder() {
        MMCommentMoreReplyView v = new MMCommentMoreReplyView(context);
        v.setOnClickListener(view -> {
            if (v.messageItem != null) {
                clickListener.onClickMoreReply(v.messageItem);
            }
        });
        return new MessageViewHolder(v);
    }

    /**
     * Comment row: strips VIEW_TYPE_THREAD_MESSAGE_BASE, asks MMMessageItem.createCommentView for
     * the view and wires every listener to clickListener. A null view yields an empty placeholder.
     */
    private MessageViewHolder createThreadMessageViewHolder(int viewType) {
        int realViewType = viewType - VIEW_TYPE_THREAD_MESSAGE_BASE;
        if (realViewType < 0) {
            return new MessageViewHolder(new View(context));
        }
        AbsMessageView v =
            MMMessageItem.createCommentView(context, realViewType);
        if (v == null) {
            return new MessageViewHolder(new View(context));
        }
        v.setOnShowContextMenuListener(clickListener);
        v.setOnClickMessageListener(clickListener);
        v.setOnClickStatusImageListener(clickListener);
        v.setOnClickAvatarListener(clickListener);
        v.setOnClickCancelListenter(clickListener);
        v.setOnLongClickAvatarListener(clickListener);
        v.setOnClickAddonListener(clickListener);
        v.setOnClickMeetingNOListener(clickListener);
        v.setmOnClickActionListener(clickListener);
        v.setmOnClickActionMoreListener(clickListener);
        v.setOnClickLinkPreviewListener(clickListener);
        v.setmOnClickGiphyBtnListener(clickListener);
        v.setmOnClickTemplateActionMoreListener(clickListener);
        v.setmOnClickTemplateListener(clickListener);
        v.setOnClickReactionLabelListener(clickListener);
        v.setOnClickPhoneNumberListener(clickListener);
        return new MessageViewHolder(v);
    }

    /**
     * Plain message row built by MMMessageItem.createView after removing VIEW_TYPE_MESSAGE_BASE,
     * with the same listener wiring as comment rows.
     */
    private MessageViewHolder createMessageViewHolder(int viewType) {
        int realViewType = viewType - VIEW_TYPE_MESSAGE_BASE;
        if (realViewType < 0) {
            return new MessageViewHolder(new View(context));
        }
        AbsMessageView v =
            MMMessageItem.createView(context, realViewType);
        if (v == null) {
            return new MessageViewHolder(new View(context));
        }
        MessageViewHolder viewHolder = new MessageViewHolder(v);
        v.setOnShowContextMenuListener(clickListener);
        v.setOnClickMessageListener(clickListener);
        v.setOnClickStatusImageListener(clickListener);
        v.setOnClickAvatarListener(clickListener);
        v.setOnClickCancelListenter(clickListener);
        v.setOnLongClickAvatarListener(clickListener);
        v.setOnClickAddonListener(clickListener);
        v.setOnClickMeetingNOListener(clickListener);
        v.setmOnClickActionListener(clickListener);
        v.setmOnClickActionMoreListener(clickListener);
        v.setOnClickLinkPreviewListener(clickListener);
        v.setmOnClickGiphyBtnListener(clickListener);
        v.setmOnClickTemplateActionMoreListener(clickListener);
        v.setmOnClickTemplateListener(clickListener);
        v.setOnClickReactionLabelListener(clickListener);
        v.setOnClickPhoneNumberListener(clickListener);
        return viewHolder;
    }

    /**
     * The welcome row is checked on the holder's own view type, because position 0 has no
     * DisplayItem while it shows. Other rows re-read the view type for position i and dispatch to
     * the matching bind routine.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder.getItemViewType() == SAY_HI_VIEW_TYPE_ID) {
            View view = holder.itemView;
            if (view == null) {
                return;
            }

            // Defaults used when the messenger or the session's buddy is missing: an empty name
            // and the ordinary say-hi wording.
            String screenName = "";
            boolean isMeetingRoom = false;
            PTApp ptApp = PTApp.getInstance();
            ZoomMessenger zoomMessenger = ptApp.getZoomMessenger();
            if (zoomMessenger != null) {
                ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(sessionId);
                if (buddy != null) {
                    screenName = BuddyNameUtil.getBuddyDisplayName(buddy, null);
                    isMeetingRoom = buddy.isZoomRoom();
                }
            }
            Context context = view.getContext();
            TextView txtWelcomeMessage = view.findViewById(R.id.txtMessage);
            TextView sayHiButton = view.findViewById(R.id.btnSayHi);

            // Room buddies get meeting wording; a call status of 2 switches the label and button
            // to the invite variant, and any other status gives the meet variant.
            if (isMeetingRoom) {
                int status = PTApp.getInstance().getCallStatus();
                if (status == 2) {
                    txtWelcomeMessage.setText(context.getString(R.string.zm_lbl_invite_somebody_to_meeting_194181,
                            screenName));
                    sayHiButton.setText(context.getString(R.string.zm_btn_invite));
                } else {
                    txtWelcomeMessage.setText(context.getString(R.string.zm_lbl_meet_with_somebody_194181,
                            screenName));
                    sayHiButton.setText(context.getString(R.string.zm_btn_meet_109011));
                }
            } else {
                // The say-hi sentence is formatted with the buddy name, then each occurrence of
                // the zm_lbl_message_body_say_hi_79032 text inside it is made bold. That text goes
                // through Pattern.compile, so it is matched as a regular expression rather than as
                // plain text.
                String sayHiDesc = this.context.getString(R.string.zm_lbl_say_hi_to_somebody_79032,
                        screenName);
                SpannableStringBuilder sb = new SpannableStringBuilder(sayHiDesc);
                String say = this.context.getString(R.string.zm_lbl_message_body_say_hi_79032);
                final Pattern pat = Pattern.compile(say);
                final Matcher match = pat.matcher(sayHiDesc);
                while (match.find()) {
                    sb.setSpan(new StyleSpan(Typeface.BOLD), match.start(), match.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                txtWelcomeMessage.setText(sb);

                sayHiButton.setText(context.getString(R.string.zm_lbl_say_hi_79032));
            }
            // The listener is attached on each bind and checks clickListener only when tapped, so
            // a listener set later still receives onClickSayHi.
            sayHiButton.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClickSayHi();
                }
            });
            return;
        }

        // getDisplayItem returns null for a position outside displayItems, in which case nothing
        // is bound.
        DisplayItem di = getDisplayItem(i);
        if (di != null) {
            int viewType = getItemViewType(i);
            if (viewType == VIEW_TYPE_COMMENT_ADD) {
                bindCommentAddReply((MessageViewHolder) holder, di);
                return;
            }
            if (viewType == VIEW_TYPE_COMMENT_MORE) {
                bindCommentMoreReply((MessageViewHolder) holder, di);
                return;
            }
            // Comment range tested before message range, matching the order in onCreateViewHolder.
            if (viewType >= VIEW_TYPE_THREAD_MESSAGE_BASE) {
                bindThreadMessage((MessageViewHolder) holder, di);
                return;
            }
            if (viewType >= VIEW_TYPE_MESSAGE_BASE) {
                bindMessageItem((MessageViewHolder) holder, di);
            }
        }
    }

    /**
     * Same dispatch as onBindViewHolder, with the welcome-row binding moved into bindFteView.
     */
    private void bindHolder(MessageViewHolder holder, int position) {
        if (holder.getItemViewType() == SAY_HI_VIEW_TYPE_ID) {
            bindFteView(holder.itemView);
            return;
        }
        DisplayItem di = getDisplayItem(position);
        if (di != null) {
            int viewType = getItemViewType(position);
            if (viewType == VIEW_TYPE_COMMENT_ADD) {
                bindCommentAddReply(holder, di);
                return;
            }
            if (viewType == VIEW_TYPE_COMMENT_MORE) {
                bindCommentMoreReply(holder, di);
                return;
            }
            if (viewType >= VIEW_TYPE_THREAD_MESSAGE_BASE) {
                bindThreadMessage(holder, di);
                return;
            }
            if (viewType >= VIEW_TYPE_MESSAGE_BASE) {
                bindMessageItem(holder, di);
            }
        }
    }

    /**
     * Fills the welcome row for the session's buddy: meeting wording chosen by call status for
     * room buddies, otherwise a say-hi sentence with the say-hi text in bold. The button calls
     * clickListener.onClickSayHi whenever a listener is present at tap time.
     */
    private void bindFteView(View view) {
        if (view == null) {
            return;
        }

        String screenName = "";
        boolean isMeetingRoom = false;
        PTApp ptApp = PTApp.getInstance();
        ZoomMessenger zoomMessenger = ptApp.getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(sessionId);
            if (buddy != null) {
                screenName = BuddyNameUtil.getBuddyDisplayName(buddy, null);
                isMeetingRoom = buddy.isZoomRoom();
            }
        }
        Context context = view.getContext();
        TextView txtWelcomeMessage = view.findViewById(R.id.txtMessage);
        TextView sayHiButton = view.findViewById(R.id.btnSayHi);

        if (isMeetingRoom) {
            int status = PTApp.getInstance().getCallStatus();
            if (status == 2) {
                txtWelcomeMessage.setText(context.getString(R.string.zm_lbl_invite_somebody_to_meeting_194181,
                        screenName));
                sayHiButton.setText(context.getString(R.string.zm_btn_invite));
            } else {
                txtWelcomeMessage.setText(context.getString(R.string.zm_lbl_meet_with_somebody_194181,
                        screenName));
                sayHiButton.setText(context.getString(R.string.zm_btn_meet_109011));
            }
        } else {
            String sayHiDesc = this.context.getString(R.string.zm_lbl_say_hi_to_somebody_79032,
                    screenName);
            SpannableStringBuilder sb = new SpannableStringBuilder(sayHiDesc);
            String say = this.context.getString(R.string.zm_lbl_message_body_say_hi_79032);
            // Each regex match gets its own bold StyleSpan; SPAN_EXCLUSIVE_EXCLUSIVE keeps the
            // bold from spreading to text later inserted at the span's edges.
            final Pattern pat = Pattern.compile(say);
            final Matcher match = pat.matcher(sayHiDesc);
            while (match.find()) {
                sb.setSpan(new StyleSpan(Typeface.BOLD), match.start(), match.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            txtWelcomeMessage.setText(sb);

            sayHiButton.setText(context.getString(R.string.zm_lbl_say_hi_79032));
        }
        sayHiButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClickSayHi();
            }
        });
    }

    /**
     * While the welcome row shows, the count is 1. shouldShowFte allows that only when
     * displayItems is empty, so no message row is hidden by it.
     */
    @Override
    public int getItemCount() {
        if (shouldShowFte()) {
            return 1;
        }
        return displayItems == null ? 0 : displayItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Positions outside displayItems return NO_ID; this includes the welcome row at 0, since
        // displayItems is empty while it shows.
        if (position < 0 || position > displayItems.size() - 1) {
            return RecyclerView.NO_ID;
        }
        DisplayItem item = this.displayItems.get(position);
        if (item == null) {
            return super.getItemId(position);
        }

        // Message rows use the hash of their messageId, so a row keeps its id when a rebuild moves
        // it. Separators built here carry a "time"+millis id and are hashed the same way.
        if (item instanceof MessageItem) {
            if (item.item != null && (item.item).messageId != null) {
                return ((MessageItem) item).item.messageId.hashCode();
            }
        }

        // Comment rows take the id of the message they bind, not of the item in their base field.
        if (item instanceof ThreadMessageItem) {
            if (((ThreadMessageItem) item).message != null && ((ThreadMessageItem) item).message.messageId != null) {
                return ((ThreadMessageItem) item).message.messageId.hashCode();
            }
        }

        // RecyclerView.Adapter's default, which is NO_ID.
        return super.getItemId(position);
    }

    /**
     * Encodes the row's message type with one of the two base offsets. For example, a MessageItem
     * of type 19 (the type this class gives its time separators) returns 10019, and a
     * ThreadMessageItem whose message has type 1 returns 10000001.
     */
    @Override
    public int getItemViewType(int position) {
        if (shouldShowFte() && position == 0) {
            return SAY_HI_VIEW_TYPE_ID;
        }

        DisplayItem di = getDisplayItem(position);
        if (di instanceof MessageItem) {
            int type = ((MessageItem) di).item.messageType;
            return type + VIEW_TYPE_MESSAGE_BASE;
        }
        if (di instanceof ThreadMessageItem) {
            int type = ((ThreadMessageItem) di).message.messageType;
            return type + VIEW_TYPE_THREAD_MESSAGE_BASE;
        }
        // CommentMoreItem maps to 2; CommentAddItem, and any other or missing item, falls through
        // to 3, the add-reply type.
        if (di instanceof CommentMoreItem) {
            return VIEW_TYPE_COMMENT_MORE;
        } else if (di instanceof CommentAddItem) {
            return VIEW_TYPE_COMMENT_ADD;
        } else {
            return VIEW_TYPE_COMMENT_ADD;
        }
    }

    /**
     * Replace all messages.
     */
    private void replaceMessages(List<MMMessageItem> messageList) {
        // A null list leaves messageItems empty; displayItems keeps its rows until the next
        // rebuild.
        messageItems.clear();
        if (messageList != null) {
            messageItems.addAll(messageList);
        }
    }

    /**
     * Replace the message at the matching index, or add it to the head.
     */
    private void upsertMessage(@NonNull MMMessageItem item) {
        // assert only runs when assertions are enabled; without them, a null item reaches
        // item.messageId and throws NullPointerException.
        assert item != null;
        int idx = findHeaderIndexById(item.messageId);
        if (idx >= 0) {
            messageItems.set(idx, item);
        } else {
            messageItems.add(0, item);
        }
    }

    /**
     * Same lookup and placement as upsertMessage.
     */
    private void addOrReplaceMessage(@NonNull MMMessageItem item) {
        assert item != null;
        int idx = findHeaderIndexById(item.messageId);
        if (idx >= 0) {
            messageItems.set(idx, item);
        } else {
            messageItems.add(0, item);
        }
    }

    /**
     * Appends one message to displayItems. When needUpdateTime is set and the gap rule calls for
     * it, a time separator goes first. The method then flags failed comments and refreshes the
     * comment stats on the item.
     */
    private void addMessageToDisplay(@NonNull MMMessageItem item, boolean needUpdateTime) {
        // when need show an additional time item(time item not from data)
        if (needUpdateTime) {
            // The last separator already in displayItems is the reference point; when there is
            // none, a separator is always added.
            MMMessageItem lastTimeDisplayMessage = null;
            if (this.displayItems.size() > 0) {
                int tempIndex = findLastTimeIndex();
                if (tempIndex >= 0) {
                    MessageItem lastTimeItem = (MessageItem) this.displayItems.get(tempIndex);
                    lastTimeDisplayMessage = lastTimeItem.item;
                }
            }
            // Fall back to createTime when visibleTime is unset
            long currentComparisonTime = item.visibleTime == 0 ? item.createTime : item.visibleTime;

            // create an additional time item
            boolean needNewTimeItem = lastTimeDisplayMessage == null ||
                ((currentComparisonTime - lastTimeDisplayMessage.visibleTime > 5
                    * DateUtils.MINUTE_IN_MILLIS
                    || currentComparisonTime + DateUtils.SECOND_IN_MILLIS - 1
                    < lastTimeDisplayMessage.visibleTime));
            // With the last separator at 1,000,000 ms, a message at 1,400,000 is 400,000 ms later,
            // more than 300,000 (5 minutes), so a separator is added; one at 1,200,000 is not.
            // Going backwards, 998,000 + 999 is below 1,000,000 and adds one, while 999,500 + 999
            // is not, so only steps back of a full second or more start a new separator.
            if (needNewTimeItem) {
                // The separator is a synthetic item of type 19 with all three times set to the
                // compared time and the id "time"+millis.
                MMMessageItem timeItem = new MMMessageItem();
                timeItem.sessionId = sessionId;
                timeItem.createTime = currentComparisonTime;
                timeItem.visibleTime = currentComparisonTime;
                timeItem.messageType = 19;
                timeItem.serverSideTime = currentComparisonTime;
                timeItem.messageId = "time" + currentComparisonTime;
                // A message with id TIMED_CHAT_MSG_ID gets no separator row, though its grouping
                // flag is still reset below.
                if (!"TIMED_CHAT_MSG_ID".equals(item.messageId)) {
                    this.displayItems.add(new MessageItem(timeItem));
                }
                // A separator starts a new visual group, so the message is not merged with the one
                // before it.
                item.mergedWithPrevious = false;
            }
        }
        // add to display list
        this.displayItems.add(new MessageItem(item));

        // failedCommentItems is keyed by root thread id, so this looks for failed comments filed
        // under this message as a thread root.
        Map<String, MMMessageItem> failedComments = failedCommentItems.get(item.messageId);
        if (failedComments != null && failedComments.size() > 0) {
            item.hasFailedComments = true;
        }

        // Stats are only computed for messages that may have comments: commentsOdds of 1, a
        // positive commentsCount, or a non-empty loaded comment list.
        if (item.commentsOdds == 1 || item.commentsCount > 0 || !ZmCollectionsUtils.isCollectionEmpty(item.getComments())) {
            if (statsProvider != null) {
                ArrayList<String> allSubMessages = statsProvider.getMentionMessageIds(item.messageId);
                // Mention ids are deduplicated before counting. For [a, b, a] with only a
                // mentioning the user, atMe is 1 and atAll is 1, because every mention that isMe
                // rejects is counted as at-all.
                Set<String> allSubMessageSet = new HashSet<>();
                if (allSubMessages != null) {
                    allSubMessageSet.addAll(allSubMessages);
                }
                int unreadCommentCount = statsProvider.getUnreadCommentCount(item.messageId);
                int atallCommentCount = 0;
                int atmeCommentCount = 0;
                for (String msgId : allSubMessageSet) {
                    boolean mentionsMe = statsProvider.isAtMe(msgId);
                    if (mentionsMe) {
                        atmeCommentCount++;
                    } else {
                        atallCommentCount++;
                    }
                }

                int currentUnreadCount = -0;
                // Counts are clamped at zero before they reach the more-reply view.
                item.unreadCommentCount = Math.max(unreadCommentCount + currentUnreadCount, 0);
                item.atAllCommentCount = Math.max(atallCommentCount, 0);
                item.atMeCommentCount = Math.max(atmeCommentCount, 0);
            }
        }
    }

    /**
     * Rebuild displayItems from messageItems, the header item and the new message mark.
     * Inserts time marker items when time gaps exceed 5 minutes or at the new message mark.
     */
    private void rebuildDisplayItems() {
        // Starts from an empty list, so each rebuild is complete: separators, the mark and failed
        // rows from earlier passes are dropped and re-added.
        this.displayItems.clear();

        // 1) Add headerItem if present
        if (this.headerItem != null) {
            this.displayItems.add(new MessageItem(this.headerItem));
        }

        // 2) Work out whether the new message mark still has to be inserted
        boolean markAdded = this.newMessageMark == null;

        // The mark is placed only if it is not older than the first loaded message. With messages
        // from 1,000 and a mark at 1,500 it is in range; a mark at 500 is left out. A mark time of
        // 0 is always in range.
        boolean markWithinRange = false;
        if (this.newMessageMark != null) {
            markWithinRange = this.newMessageMark.serverSideTime == 0
                || (this.messageItems.size() > 0
                && this.messageItems.get(0).visibleTime <= this.newMessageMark.serverSideTime);
        }

        // If the messenger or the session is unavailable, the method returns here, leaving only
        // the header row, if any, in displayItems.
        PTApp ptApp = PTApp.getInstance();
        ZoomMessenger zoomMessenger = ptApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession sessionObj = zoomMessenger.getSessionById(sessionId);
        if (sessionObj == null) {
            return;
        }

        // mark the latest message of the listed types
        int size = this.messageItems.size();
        boolean hasAvatar = false;
        // Walks newest to oldest, so the first qualifying message found is the newest one; only it
        // gets isLastVisibleMessage and the adapter's showAvatar value. Messages that do not
        // qualify keep the flags they already had.
        for (int j = size - 1; j >= 0; j--) {
            MMMessageItem item = this.messageItems.get(j);
            if (item == null) {
                continue;
            }
            // visibleType 4, 1 or 6 excludes a message from this search, as does isDisplayable
            // returning false.
            boolean noShow = item.visibleType == 4
                || item.visibleType == 1
                || item.visibleType == 6;

            boolean isFirst = false;
            if (!noShow && item.isDisplayable()) {
                // Only the listed message types can be chosen as the last visible message.
                switch (item.messageType) {
                    case 0:
                    case 1:
                    case 4:
                    case 5:
                    case 10:
                    case 11:
                    case 27:
                    case 28:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 37:
                    case 38:
                    case 2:
                    case 3:
                    case 57:
                    case 56:
                    case 45:
                    case 46:
                    case 48:
                    case 50:
                    case 59:
                    case 60:
                        isFirst = true;
                        break;
                    default:
                        break;
                }
            }
            if (!isFirst) {
                continue;
            }
            if (!hasAvatar) {
                item.isLastVisibleMessage = true;
                item.showAvatar = this.showAvatar;
                hasAvatar = true;
            } else {
                item.isLastVisibleMessage = false;
            }
        }

        // 3) Build display list (only messageItems)
        for (int i = 0; i < this.messageItems.size(); i++) {
            MMMessageItem item = this.messageItems.get(i);
            // Failed messages are normally shown by addFailedItemsSorted instead. When
            // threadSortType is not 0, a failed root with failed comments stays here at its time
            // position and addFailedItemsSorted skips it, so each failed item is shown once.
            if (failedMessages.containsKey(item.messageId)
                && (threadSortType == 0 || !failedCommentItems.containsKey(item.messageId))) {
                continue;
            }

            // With hideSystemMessages on, type 58 messages get no row.
            if (hideSystemMessages && item.messageType == 58) {
                continue;
            }

            // Grouping compares with the entry just before this one in messageItems, including an
            // entry that was skipped above.
            if (i != 0) {
                item.mergedWithPrevious = false;
                MMMessageItem previousItem = this.messageItems.get(i - 1);
                // A message merges with the previous one only if both come from the same sender
                // and the previous one is shown, has no comments and is not of type 48 or 50.
                // Neither message may be marked unread in the session.
                if (TextUtils.equals(previousItem.fromJid, item.fromJid)
                    && !previousItem.isHidden()
                    && previousItem.commentsCount == 0
                    && previousItem.messageType != 48
                    && previousItem.messageType != 50
                    && !sessionObj.isMessageMarkUnread(item.messageXmppId)
                    && !sessionObj.isMessageMarkUnread(previousItem.messageXmppId)) {
                    item.mergedWithPrevious = true;
                }

                // A previous display item with comments breaks the grouping
                if (this.displayItems.size() > 0) {
                    DisplayItem lastDisplayItem = this.displayItems.get(this.displayItems.size() - 1);
                    MMMessageItem lastMessage = lastDisplayItem.item;
                    if (lastMessage != null && lastMessage.commentsOdds == 1) {
                        item.mergedWithPrevious = false;
                    }
                }

                // A message that may itself have comments always starts a new group.
                if (item.commentsOdds == 1) {
                    item.mergedWithPrevious = false;
                }

                // Standalone messages never merge, and the message after them never merges into
                // them.
                if (item.isStandalone() || previousItem.isStandalone()) {
                    item.mergedWithPrevious = false;
                }
            } else {
                item.mergedWithPrevious = false;
            }

            // Cleared on every rebuild; addMessageToDisplay sets it again when failed comments
            // remain under this message.
            item.hasFailedComments = false;

            // Handle new message mark insertion
            if (!markAdded && markWithinRange && (item.visibleTime > this.newMessageMark.serverSideTime)) {
                // Insert the new message mark
                this.displayItems.add(new MessageItem(this.newMessageMark));
                // markAdded limits the mark to one insertion, just before the first message newer
                // than it.
                markAdded = true;

                // A separator with the message's own time follows the mark. addMessageToDisplay
                // then sees a zero gap to it and adds no second separator, as long as the
                // message's visibleTime is non-zero.
                MMMessageItem timeItem = new MMMessageItem();
                timeItem.sessionId = sessionId;
                timeItem.createTime = item.visibleTime;
                timeItem.serverSideTime = item.visibleTime;
                timeItem.visibleTime = item.visibleTime;
                timeItem.messageType = 19;
                timeItem.messageId = "time" + item.visibleTime;
                item.mergedWithPrevious = false;
                this.displayItems.add(new MessageItem(timeItem));
            }
            // true lets addMessageToDisplay add a time separator when its gap rule calls for one.
            addMessageToDisplay(item, true);

        }

        // The trailing separator uses the last entry's visibleTime, which is the newest only while
        // messageItems stays in ascending order.
        if (this.latestTimeVisible && this.messageItems.size() > 0) {
            MMMessageItem timeItem = MMMessageItem.createTimeItem(this.messageItems.get(this.messageItems.size() - 1).visibleTime);
            this.displayItems.add(new MessageItem(timeItem));
        }
    }

    /**
     * Same three steps as refreshFailedMessagesOf. The order matters: the rebuild reads
     * failedMessages to skip the entries that the last step appends.
     */
    private void refreshFailedMessages() {
        refreshFailedItems();
        rebuildDisplayItems();
        addFailedItemsSorted();
    }

    /**
     * Sync the cached failed messages with the messenger's send-failed list.
     */
    private void refreshFailedItems() {
        PTApp ptApp = PTApp.getInstance();
        ZoomMessenger zoomMessenger = ptApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return;
        }
        // The messenger's send-failed list is the source of truth; an empty or null list clears
        // both caches.
        List<String> failedMsgIds = zoomMessenger.getSendFailedMessages(sessionId);
        if (ZmCollectionsUtils.isCollectionEmpty(failedMsgIds)) {
            failedCommentItems.clear();
            failedMessages.clear();
            return;
        }

        Set<String> failedMsgIdSet = new HashSet<>(failedMsgIds);
        if (ZmCollectionsUtils.isCollectionEmpty(failedMsgIdSet)) {
            return;
        }

        // clean up not exist threads or message cache
        for (String threadId : failedCommentItems.keySet()) {
            // Only the inner maps and failedMessages change inside this loop, never
            // failedCommentItems itself, so iterating its key set stays valid.
            Map<String, MMMessageItem> commentFailedMessages
                = failedCommentItems.get(threadId);
            if (commentFailedMessages == null) {
                continue;
            }
            // Keys are copied to a list first; removing from a map while iterating its own key set
            // would throw ConcurrentModificationException.
            List<String> removedMessageIds = new ArrayList<>(commentFailedMessages.keySet());
            for (String threadMessageId : removedMessageIds) {
                if (!failedMsgIdSet.contains(threadMessageId)) {
                    commentFailedMessages.remove(threadMessageId);
                }
            }
            // Once a thread has no failed comments left, its root entry leaves failedMessages,
            // while the emptied inner map stays in failedCommentItems.
            if (commentFailedMessages.isEmpty()) {
                failedMessages.remove(threadId);
            }
        }
        List<String> removedFailedMsgIds = new ArrayList<>(failedMessages.keySet());
        for (String failedMsgId : removedFailedMsgIds) {
            // Drops cached failed messages the messenger no longer lists, keeping those whose id
            // is a root key in failedCommentItems.
            if (!failedMsgIdSet.contains(failedMsgId) && !failedCommentItems.containsKey(failedMsgId)) {
                failedMessages.remove(failedMsgId);
            }
        }

        ZoomChatSession session = zoomMessenger.findSessionById(sessionId);
        if (session == null) {
            return;
        }
        MMFileContentMgr fileMgr = PTApp.getInstance().getZoomFileContentMgr();

        // Builds items only for ids not yet cached. Comment ids are never keys of failedMessages,
        // so they pass this check each time and rely on the inner-map check below.
        for (String messageId : failedMsgIdSet) {
            if (failedMessages.containsKey(messageId)) {
                continue;
            }

            ZoomMessage msg = session.getMessageById(messageId);
            if (msg == null) {
                continue;
            }

            // A failed comment is filed under its root thread id, and the root itself is cached in
            // failedMessages with commentsOdds from the thread provider. A comment with no thread
            // id is skipped.
            if (msg.isComment()) {
                String rootThreadId = msg.getThreadID();
                if (ZmStringUtils.isEmptyOrNull(rootThreadId)) {
                    continue;
                }

                Map<String, MMMessageItem> commentFailedMessages =
                        failedCommentItems.get(rootThreadId);
                if (commentFailedMessages == null) {
                    commentFailedMessages = new HashMap<>();
                    failedCommentItems.put(rootThreadId, commentFailedMessages);
                }

                if (!commentFailedMessages.containsKey(messageId)) {
                    MMMessageItem item = MMMessageItem.fromZoomMessage(msg,
                            sessionId, zoomMessenger, isGroupChat, true, context, addrBookItem, fileMgr);
                    if (item != null) {
                        commentFailedMessages.put(messageId, item);
                    }
                }

                // The root is fetched and converted once; later failed comments of the same thread
                // reuse the cached root.
                if (!failedMessages.containsKey(rootThreadId)) {
                    ZoomMessage rootMessage = session.getMessageById(rootThreadId);
                    if (rootMessage != null) {
                        MMMessageItem rootItem =
                            MMMessageItem.fromZoomMessage(rootMessage, sessionId, zoomMessenger,
                                isGroupChat, true, context, addrBookItem, fileMgr);
                        if (rootItem != null) {
                            rootItem.commentsOdds = threadDataProvider.threadHasCommentsOdds(rootMessage);
                            failedMessages.put(rootThreadId, rootItem);
                        }
                    }
                }
                continue;
            }
            // Ordinary failed messages are cached under their own id; a null conversion leaves
            // them out.
            MMMessageItem item = MMMessageItem.fromZoomMessage(msg, sessionId, zoomMessenger,
                isGroupChat, true, context, addrBookItem, fileMgr);
            if (item != null) {
                failedMessages.put(messageId, item);
            }
        }
    }

    /**
     * Add failed messages into the display list sorted by time (ascending).
     */
    private void addFailedItemsSorted() {
        // Nothing is appended when no failed message is cached.
        List<MMMessageItem> failedMsgs = new ArrayList<>(failedMessages.values());
        if (ZmCollectionsUtils.isCollectionEmpty(failedMsgs)) {
            return;
        }

        // sort failed messages by time
        Collections.sort(
            failedMsgs,
            (item1, item2) -> {
                // earlier first
                if (item1.createTime < item2.createTime) {
                    return -1;
                } else if (item1.createTime > item2.createTime) {
                    return 1;
                }
                // Ties keep the order of failedMessages.values(), which follows HashMap iteration.
                return 0;
            });

        // add failed message items
        for (MMMessageItem failedItem : failedMsgs) {
            // With threadSortType not 0, these roots were already placed by rebuildDisplayItems,
            // so they are skipped here.
            if (threadSortType != 0 && failedCommentItems.containsKey(failedItem.messageId)) {
                continue;
            }
            // false: failed messages get no time separators, so they follow the last regular row
            // directly.
            addMessageToDisplay(failedItem, false);
        }
    }

    private int findLastTimeIndex() {
        if (displayItems.size() == 0) {
            return -1;
        }
        // displayItems is non-empty here, so shouldShowFte is false and getItemCount equals
        // displayItems.size(). The scan runs backwards to the nearest separator of type 19.
        for (int i = getItemCount() - 1; i >= 0; i--) {
            DisplayItem item = displayItems.get(i);
            if (item instanceof MessageItem) {
                MMMessageItem msgItem = ((MessageItem) item).item;
                if (msgItem != null && msgItem.messageType == 19) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Moves an existing message to its time-sorted spot by passing it back to insertMessageSorted,
     * which removes and re-inserts it. With threadSortType 1 it is only replaced in place, so
     * nothing moves.
     */
    private void resortMessageById(String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            return;
        }
        MMMessageItem found = null;
        for (MMMessageItem item : messageItems) {
            if (TextUtils.equals(item.messageId, messageId)) {
                found = item;
                break;
            }
        }
        if (found != null) {
            insertMessageSorted(found);
        }
    }

    /**
     * Removes every message whose fileWebId matches, through the iterator so the list can shrink
     * during the walk; a null or empty id removes nothing.
     */
    private void removeMessagesByFileWebId(String fileWebId) {
        if (ZmStringUtils.isEmptyOrNull(fileWebId)) {
            return;
        }
        Iterator<MMMessageItem> iterator = messageItems.iterator();
        while (iterator.hasNext()) {
            if (ZmStringUtils.isSameString(iterator.next().fileWebId, fileWebId)) {
                iterator.remove();
            }
        }
    }

    public boolean isMessageListEmpty() {
        return ZmCollectionsUtils.isCollectionEmpty(messageItems);
    }

    /**
     * The welcome row needs every one of these: a one-to-one buddy whose account status is not 1,
     * ChatSessionUtil.isFteSession true, a non-broadcast session, fteEnabled, and an empty
     * displayItems. It queries the messenger on each call, and getItemCount and getItemViewType
     * call it often.
     */
    private boolean shouldShowFte() {
        boolean isDisabledBuddy = false;
        PTApp ptApp = PTApp.getInstance();
        ZoomMessenger zoomMessenger = ptApp.getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomChatSession sessionObj = zoomMessenger.findSessionById(sessionId);
            if (sessionObj != null && !sessionObj.isGroup()) {
                ZoomBuddy buddy = sessionObj.getSessionBuddy();
                if (buddy != null && buddy.getAccountStatus() == 1) {
                    isDisabledBuddy = true;
                }
            }
        }
        boolean shouldShow = !isDisabledBuddy
            && ChatSessionUtil.isFteSession(sessionId)
            && !isBroadcastSession()
            && fteEnabled
            && (displayItems == null || displayItems.size() == 0);

        return shouldShow;
    }

    /**
     * An empty list counts as all hidden; a single visible message makes the result false.
     */
    public boolean areAllMessagesHidden() {
        if (messageItems.isEmpty()) {
            return true;
        }
        for (MMMessageItem item : messageItems) {
            if (!item.isHidden()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Return a copy of the current message list.
     */
    public List<MMMessageItem> getMessagesCopy() {
        // A shallow copy: the list is new but the MMMessageItem objects are shared, so changes to
        // them show in the adapter.
        return new ArrayList<>(messageItems);
    }

    /**
     * Clear all messages.
     */
    public void clearMessages() {
        // Only messageItems is cleared; displayItems keeps its rows until the next rebuild.
        this.messageItems.clear();
    }

    /**
     * Drops messages whose visibleTime is strictly below threshold, so one exactly at threshold
     * stays; a visibleTime of 0 falls below any positive threshold.
     */
    public void removeMessagesBefore(final long threshold) {
        for (Iterator<MMMessageItem> iterator = messageItems.iterator(); iterator.hasNext();) {
            MMMessageItem item = iterator.next();
            if (item.visibleTime < threshold) {
                iterator.remove();
            }
        }
    }

    /**
     * Replaces the first message with the same messageId, keeping its position; a null or invalid
     * item, or an unknown id, changes nothing.
     */
    public void replaceMessageInList(MMMessageItem newItem) {
        if (newItem != null && newItem.isValid) {
            for (int i = 0; i < messageItems.size(); i++) {
                if (TextUtils.equals(messageItems.get(i).messageId, newItem.messageId)) {
                    messageItems.set(i, newItem);
                    return;
                }
            }
        }
    }

    /**
     * Insert a message into {@link #messageItems} sorted by timestamp.
     * If a message with the same msg id already exists, it is replaced (thread sort type 1)
     * or moved to its sorted position.
     */
    public void insertMessageSorted(MMMessageItem newItem) {
        // Null or invalid items are ignored.
        if (newItem == null || !newItem.isValid) {
            return;
        }
        boolean bReplaced = false;
        // First pass looks for an entry with the same id. Sort type 1 swaps it in place and stops;
        // any other sort type removes it so the second pass can place the new item by time.
        for (int i = 0; i < messageItems.size(); i++) {
            if (TextUtils.equals(messageItems.get(i).messageId, newItem.messageId)) {
                if (threadSortType == 1) {
                    messageItems.set(i, newItem);
                    return;
                } else {
                    messageItems.remove(i);
                    bReplaced = true;
                    break;
                }
            }
        }
        final int nSize = messageItems.size();
        boolean bInserted = false;
        // Walks from the newest end and inserts right after the first entry that is older, or
        // equally old with a serverSideTime not above the new one. With effective times [100, 200,
        // 300], a new item at 250 stops at 200 and lands between 200 and 300.
        for (int i = nSize - 1; i >= 0; i--) {
            MMMessageItem item = messageItems.get(i);
            long itemTime = item.visibleTime == 0 ? item.createTime : item.visibleTime;
            long newItemTime = newItem.visibleTime == 0 ? newItem.createTime : newItem.visibleTime;
            if (itemTime < newItemTime || (itemTime == newItemTime && item.serverSideTime <= newItem.serverSideTime)) {
                messageItems.add(i + 1, newItem);
                bInserted = true;
                break;
            }
        }
        // A message older than everything is put at the head, except while history is loading; in
        // that case it is only put there when it replaces an entry removed above.
        if (!bInserted && (!loadingHistory || bReplaced)) {
            messageItems.add(0, newItem);
        }
    }

    /**
     * Add multiple messages, oldest first, to the head (addType 1)
     * or the tail (addType 2) of {@link #messageItems}.
     */
    public void addMessages(@Nullable List<MMMessageItem> items, int addType) {
        // Null or empty input adds nothing.
        if (ZmCollectionsUtils.isCollectionEmpty(items)) {
            return;
        }

        // Ensure oldest-first order
        if (items.size() > 1) {
            // Only the first and last items are compared. If the first is newer, the whole list is
            // reversed in place, which also reorders the caller's list: [300, 200, 100] becomes
            // [100, 200, 300].
            long first = items.get(0).visibleTime == 0 ? items.get(0).createTime
                : items.get(0).visibleTime;
            long last = items.get(items.size() - 1).visibleTime == 0
                ? items.get(items.size() - 1).createTime
                : items.get(items.size() - 1).visibleTime;
            if (first > last) {
                Collections.reverse(items);
            }
        }

        // addType 1 prepends and 2 appends; any other value adds nothing. The batch is not checked
        // against existing entries, so it must already fit the end it goes to for messageItems to
        // stay sorted.
        switch (addType) {
            case 1:
                messageItems.addAll(0, items);
                break;
            case 2:
                messageItems.addAll(items);
                break;
        }
    }

    /**
     * Set new message mark item (marker at unread area); 0 clears it.
     * @param msg_time the timestamp for the mark
     */
    public void setNewMessageMark(long msg_time) {
        // A time of 0 clears the mark.
        if (msg_time == 0) {
            this.newMessageMark = null;
        } else {
            // The mark is a synthetic item of type 36 with all three times set to msg_time;
            // rebuildDisplayItems places it before the first message newer than that time.
            MMMessageItem item = new MMMessageItem();
            item.messageId = "MSGID_NEW_MSG_MARK_ID";
            item.createTime = msg_time;
            item.serverSideTime = msg_time;
            item.visibleTime = msg_time;
            item.messageType = 36;
            this.newMessageMark = item;
            // newMarkSet is set here and nowhere else in this class, and nothing here resets it.
            this.newMarkSet = true;
        }
        // Trigger full rebuild to handle both adding and clearing marks
        notifyDataSetChanged();
    }

    /**
     * Check if a new message mark exists in the data.
     * @return true if a new message mark item exists
     */
    public boolean hasNewMessageMark() {
        return this.newMessageMark != null;
    }

    /**
     * Set the latest time item at the end of the list.
     */
    public void showLatestTime() {
        // Takes effect at the next rebuild, which appends a separator carrying the last message's
        // visibleTime.
        this.latestTimeVisible = true;
    }

    public void hideLatestTime() {
        // Takes effect at the next rebuild; no notification is sent.
        this.latestTimeVisible = false;
    }

    /**
     * Set the session id, group flag and contact info.
     */
    public void setSessionInfo(String sessionId, boolean isGroup, @Nullable IMAddrBookItem addrBookItem) {
        // No notification is sent; the new values are used by the next failed-message refresh and
        // by later messenger lookups.
        this.sessionId = sessionId;
        this.isGroupChat = isGroup;
        this.addrBookItem = addrBookItem;
    }

    /**
     * Remove all messages whose msg id is in the given set.
     */
    public void removeMessagesById(Set<String> msgIds) {
        // Every message whose id is in the set is removed; a null or empty set removes nothing.
        if (ZmCollectionsUtils.isCollectionEmpty(msgIds)) {
            return;
        }
        for (Iterator<MMMessageItem> it = messageItems.iterator(); it.hasNext(); ) {
            MMMessageItem item = it.next();
            if (msgIds.contains(item.messageId)) {
                it.remove();
            }
        }
    }

    /**
     * Linear search; TextUtils.equals lets a null msgId match a message whose id is also null.
     */
    public MMMessageItem findMessageByMsgId(String msgId) {
        for (MMMessageItem item : messageItems) {
            if (TextUtils.equals(msgId, item.messageId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Find a message by reference.
     */
    public MMMessageItem findMessageByReference(String ref) {
        // Searches displayItems, not messageItems, so only rows from the last rebuild are found;
        // comment rows match on their message's referenceId.
        if (TextUtils.isEmpty(ref)) {
            return null;
        }
        for (int i = 0; i < displayItems.size(); i++) {
            DisplayItem item = displayItems.get(i);
            if (item instanceof MessageItem) {
                if (TextUtils.equals(ref, ((MessageItem) item).item.referenceId)) {
                    return ((MessageItem) item).item;
                }
            }
            if (item instanceof ThreadMessageItem) {
                if (TextUtils.equals(ref, ((ThreadMessageItem) item).message.referenceId)) {
                    return ((ThreadMessageItem) item).message;
                }
            }
        }
        return null;
    }

    /**
     * Only valid messages count. It compares visibleTime without the createTime fallback, and the
     * first of equal times wins; the result is null when no message is valid.
     */
    public MMMessageItem getEarliestMessage() {
        MMMessageItem earliestMessage = null;
        for (MMMessageItem messageItem : messageItems) {
            if (messageItem.isValid) {
                if (earliestMessage == null) {
                    earliestMessage = messageItem;
                } else if (messageItem.visibleTime < earliestMessage.visibleTime) {
                    earliestMessage = messageItem;
                }
            }
        }
        return earliestMessage;
    }

    /**
     * Mirror of getEarliestMessage: valid messages only, visibleTime only, first of equal times
     * wins, null when none is valid.
     */
    public MMMessageItem getLatestMessage() {
        MMMessageItem latestMessage = null;
        for (MMMessageItem messageItem : messageItems) {
            if (messageItem.isValid) {
                if (latestMessage == null) {
                    latestMessage = messageItem;
                } else if (messageItem.visibleTime > latestMessage.visibleTime) {
                    latestMessage = messageItem;
                }
            }
        }
        return latestMessage;
    }

    /**
     * False when there is no valid message; otherwise compares ids with isSameString.
     */
    public boolean isLatestMessage(String msgId) {
        MMMessageItem latestMessage = getLatestMessage();
        if (latestMessage == null) {
            return false;
        }
        return ZmStringUtils.isSameString(msgId, latestMessage.messageId);
    }

    /**
     * Whether the given sender wrote any message or comment in the list.
     */
    public boolean containsSender(String senderJid) {
        // Checks each message's sender, then the senders of its loaded comments; a null or empty
        // jid returns false.
        if (TextUtils.isEmpty(senderJid)) {
            return false;
        }
        for (MMMessageItem item : messageItems) {
            if (senderJid.equals(item.fromJid)) {
                return true;
            }
            List<MMMessageItem> comments = item.getComments();
            if (!ZmCollectionsUtils.isCollectionEmpty(comments)) {
                for (MMMessageItem comment : comments) {
                    if (senderJid.equals(comment.fromJid)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns an empty list, not null, for an empty id.
     */
    public List<MMMessageItem> findMessagesByLinkedId(String linkedId) {
        List<MMMessageItem> result = new ArrayList<>();
        if (TextUtils.isEmpty(linkedId)) {
            return result;
        }
        for (int i = 0; i < messageItems.size(); i++) {
            MMMessageItem item = messageItems.get(i);
            if (item != null && TextUtils.equals(linkedId, item.linkedId)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Messages that carry the given file: by fileWebId, or by their file list for types 59 and 60.
     */
    public List<MMMessageItem> findMessagesByFileWebId(String fileWebId) {
        // Returns null, not an empty list, for a null or empty id. Types 59 and 60 are matched
        // through their fileIds list, each message added at most once; other types compare
        // fileWebId.
        if (ZmStringUtils.isEmptyOrNull(fileWebId)) {
            return null;
        }
        List<MMMessageItem> result = new ArrayList<>();
        for (int i = 0; i < messageItems.size(); i++) {
            MMMessageItem item = messageItems.get(i);
            int type = item.messageType;
            if (type != 59 && type != 60) {
                if (fileWebId.equals(item.fileWebId)) {
                    result.add(item);
                }
            } else if (!ZmCollectionsUtils.isCollectionEmpty(item.fileIds)) {
                for (ZoomMessage.FileID fileId : item.fileIds) {
                    if (fileWebId.equals(fileId.fileWebID)) {
                        result.add(item);
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Removes and returns only the first message with this id, or null when none matches.
     */
    public MMMessageItem removeMessageById(String msgId) {
        if (msgId == null) {
            return null;
        }
        for (int i = 0; i < messageItems.size(); i++) {
            if (msgId.equals(messageItems.get(i).messageId)) {
                return messageItems.remove(i);
            }
        }
        return null;
    }

    /**
     * Returns null for the welcome row at position 0.
     */
    private MMMessageItem getMessageAt(int position) {
        if (shouldShowFte() && position == 0) {
            return null;
        }
        if (position >= 0 && position < getItemCount()) {
            return messageItems.get(position);
        }
        return null;
    }

    /**
     * First valid, shown, non-marker message at or after the given display position;
     * falls back to the last message.
     */
    private MMMessageItem findFirstValidMessageFrom(int position) {
        // Scans displayItems from position for a valid, visible row that is neither a separator
        // (19) nor the new-message mark (36). With no match, or a position of -1 or past the end,
        // it returns the last entry of messageItems. That list must be non-empty, or get throws
        // IndexOutOfBoundsException.
        if (position != -1 && position < displayItems.size()) {
            for (int i = position; i < displayItems.size(); i++) {
                DisplayItem di = displayItems.get(i);
                MMMessageItem item = di.item;
                if (item != null && item.isValid && !item.isHidden()) {
                    MMMessageItem candidate = di.item;
                    int type = candidate.messageType;
                    if (type != 19 && type != 36) {
                        return candidate;
                    }
                }
            }
            return messageItems.get(messageItems.size() - 1);
        }
        return messageItems.get(messageItems.size() - 1);
    }

    /**
     * Find a visible message by time
     */
    public MMMessageItem findMessageByTimeInDisplay(long msgTime) {
        // Non-positive times return null. Message rows must match serverSideTime, be visible and
        // not be separators; comment rows match on serverSideTime alone.
        if (msgTime <= 0) {
            return null;
        }

        for (int i = 0; i < this.displayItems.size(); i++) {
            DisplayItem item = this.displayItems.get(i);
            MMMessageItem messageItem = item.item;
            if (item instanceof MessageItem && messageItem != null) {
                if (msgTime == messageItem.serverSideTime && !messageItem.isHidden()
                    && messageItem.messageType != 19) {
                    return messageItem;
                }
            }
            if (item instanceof ThreadMessageItem) {
                if (msgTime == ((ThreadMessageItem) item).message.serverSideTime) {
                    return ((ThreadMessageItem) item).message;
                }
            }
        }
        return null;
    }

    /**
     * Find a message by its server side time
     */
    public MMMessageItem findMessageByTime(long timeStamp) {
        // Exact serverSideTime match over messageItems; the first match wins.
        Iterator it = this.messageItems.iterator();
        while (it.hasNext()) {
            MMMessageItem item = (MMMessageItem) it.next();
            if (timeStamp == item.serverSideTime) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the first display position whose message or comment has this serverSideTime.
     * Separators and the mark built here also carry a serverSideTime and can match.
     */
    public int findDisplayIndexByTime(long msgTime) {
        if (msgTime <= 0) {
            return -1;
        }
        for (int i = 0; i < this.displayItems.size(); i++) {
            DisplayItem displayItem = this.displayItems.get(i);
            if (displayItem instanceof MessageItem
                && msgTime == ((MessageItem) displayItem).item.serverSideTime) {
                return i;
            }
            if (displayItem instanceof ThreadMessageItem
                && msgTime == ((ThreadMessageItem) displayItem).message.serverSideTime) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Find index in displayItems of a message item by msgId, return -1 if not found
     */
    public int findHeaderIndexById(String messageId) {
        // Searches only MessageItem rows of displayItems, so comment rows never match; a null
        // messageId matches a row whose item id is null.
        for (int i = 0; i < displayItems.size(); i++) {
            DisplayItem displayItem = displayItems.get(i);
            if (displayItem instanceof MessageItem) {
                MMMessageItem item = ((MessageItem) displayItem).item;
                if (item != null && TextUtils.equals(messageId, item.messageId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Find index in displayItems by msgId, return -1 if not found
     */
    public int findDisplayIndexById(String messageId) {
        // Unlike findHeaderIndexById, this also matches comment rows by their message's id.
        if (messageId == null) {
            return -1;
        }
        for (int i = 0; i < this.displayItems.size(); i++) {
            DisplayItem item = this.displayItems.get(i);
            if (item instanceof MessageItem && TextUtils.equals(messageId, ((MessageItem) item).item.messageId)) {
                return i;
            }
            if (item instanceof ThreadMessageItem && TextUtils.equals(messageId, ((ThreadMessageItem) item).message.messageId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Remove the highlight from the highlighted message.
     */
    public void clearHighlight() {
        // Nothing to clear without a highlighted id.
        if (ZmStringUtils.isEmptyOrNull(highlightMessageId)) {
            return;
        }

        // The message is looked up in messageItems; if it is gone, highlightMessageId and
        // highlightStartTime keep their values.
        MMMessageItem item = findMessageById(highlightMessageId);
        if (item != null) {
            item.isHighlighted = false;
            int pos = findDisplayIndexById(highlightMessageId);
            highlightStartTime = 0;
            highlightMessageId = null;
            if (pos == -1) {
                return;
            }
            // Rebinding the row also fires onItemRangeChanged, which refreshes its comment stats.
            notifyItemChanged(pos);
        }
    }

    /**
     * Set highlight message which will refresh the highlighted message item.
     */
    public void setHighlightMessageId(String messageId) {
        // highlightStartTime resets so the next bind of that message records a fresh start. A
        // blank id clears the highlight without refreshing any row, so the previously highlighted
        // row keeps its flag until it is rebound.
        this.highlightMessageId = messageId;
        this.highlightStartTime = 0;
        if (!ZmStringUtils.isEmptyOrSpace(messageId)) {
            int pos = findDisplayIndexById(messageId);
            if (pos != -1) {
                notifyItemChanged(pos);
            }
        }
    }

    /**
     * Message rows created before this call keep the listener they were created with; the reply
     * rows and the welcome button read this field at click time.
     */
    public void setClickListener(MMThreadsRecyclerView.MessageActionListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Used from the next rebuild on; no notification is sent.
     */
    public void setHeaderItem(@Nullable MMMessageItem headerItem) {
        this.headerItem = headerItem;
    }

    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
    }

    /**
     * Read by addMessageToDisplay and updateStatsForRangeOf; null turns stats updates off.
     */
    public void setStatsProvider(CommentStatsProvider statsProvider) {
        this.statsProvider = statsProvider;
    }

    /**
     * Used from the next rebuild on; no notification is sent.
     */
    public void setHideSystemMessages(boolean hideSystemMessages) {
        this.hideSystemMessages = hideSystemMessages;
    }

    /**
     * Set whether older messages are being loaded.
     * When loading ends, a new message mark newer than the latest message is dropped.
     */
    public void setLoadingHistory(boolean loading) {
        this.loadingHistory = loading;
        if (!loading && this.newMessageMark != null && !ZmCollectionsUtils.isCollectionEmpty(this.messageItems)) {
            // The last entry is taken as the newest, which relies on ascending order; only the
            // field changes and no notification is sent.
            MMMessageItem latestMessageItem = this.messageItems.get(this.messageItems.size() - 1);
            if (this.newMessageMark.serverSideTime > latestMessageItem.visibleTime) {
                this.newMessageMark = null;
            }
        }
    }

    public void setPinMessageInfo(IMProtos.PinMessageInfo pinMessageInfo) {
        this.pinMessageInfo = pinMessageInfo;
        // A rebuild and rebind is requested only when there are messages to show pin state on.
        if (!ZmCollectionsUtils.isListEmpty(messageItems)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Ask the messenger to decode the top pinned message when it is an undecoded E2E message.
     */
    public void tryDecodeTopPinMessage() {
        // Needs pin info and a session id before asking the messenger for anything.
        if (this.pinMessageInfo == null || ZmStringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession session = zoomMessenger.findSessionById(sessionId);
        if (session == null) {
            return;
        }
        // Only a top pin that the session does not hide is considered, and decoding is requested
        // only while isE2EPending holds for the loaded message.
        if (pinMessageInfo != null && pinMessageInfo.getIsTopPin() && !session.isNeedHideTopPinMessage()) {
            IMProtos.MessageInfo message = pinMessageInfo.getMessage();
            if (message != null && !ZmStringUtils.isEmptyOrSpace(message.getGuid())) {
                ZoomMessage zoomMessage = session.getMessageById(message.getGuid());
                if (isE2EPending(zoomMessage)) {
                    zoomMessenger.e2eTryDecodeMessage(sessionId, message.getGuid());
                }
            }
        }
    }

    /**
     * Check if the specified time is after the new message mark.
     * @param msgTime the timestamp to check
     * @return true if msgTime >= newMessageMark.serverSideTime and newMessageMark exists
     */
    public boolean isAfterNewMark(long msgTime) {
        // False without a mark; the comparison is inclusive, so a time equal to the mark counts as
        // after it.
        if (!hasNewMessageMark()) {
            return false;
        }
        return msgTime >= newMessageMark.serverSideTime;
    }

    /**
     * True for a message whose isE2EMessage holds and whose state is none of 7, 8 or 9; a null
     * message gives false.
     */
    public static boolean isE2EPending(ZoomMessage msg) {
        if (msg == null) {
            return false;
        }
        return msg.isE2EMessage()
            && msg.getMessageState() != 7
            && msg.getMessageState() != 8
            && msg.getMessageState() != 9;
    }

    private boolean isBroadcastSession() {
        // One-to-one sessions are never broadcasts; for group sessions the messenger's group
        // decides, and a missing group gives false.
        if (!isGroupChat) {
            return false;
        }
        PTApp ptApp = PTApp.getInstance();
        ZoomMessenger zoomMessenger = ptApp.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomGroup group = zoomMessenger.getGroupById(sessionId);
        return group != null && group.isBroadcast();
    }

    /**
     * Read by shouldShowFte on each count and type query; no notification is sent.
     */
    public void setFteEnabled(boolean fteEnabled) {
        this.fteEnabled = fteEnabled;
    }

    /**
     * Writes pin and highlight state onto the MMMessageItem before it binds itself, so the flags
     * live on the shared item, not on the view.
     */
    private void bindMessageItem(MessageViewHolder holder, DisplayItem di) {
        MMMessageItem item = di.item;
        if (pinMessageInfo != null) {
            // isSameStringForNotAllowNull compares this messageId with the pinned message guid.
            item.isPinned = ZmStringUtils.isSameStringForNotAllowNull(item.messageId, pinMessageInfo.getMessage().getGuid());
            if (item.isPinned) {
                item.pinner = pinMessageInfo.getPinner();
            }
        } else {
            item.isHighlighted = false;
        }
        if (!ZmStringUtils.isEmptyOrSpace(highlightMessageId) && ZmStringUtils.isSameString(highlightMessageId, item.messageId)) {
            item.isHighlighted = true;
            // Only the first bind after a reset records the time; later rebinds of the same row
            // keep it.
            if (highlightStartTime == 0) {
                highlightStartTime = System.currentTimeMillis();
            }
        }
        item.bindViewHolder(holder);
        if (clickListener != null) {
            // The listener is told about each message row after its view has been filled.
            clickListener.onMessageBound(item);
        }
    }

    /**
     * Comment rows bind the ThreadMessageItem's message field; here isHighlighted is set or
     * cleared on every bind.
     */
    private void bindThreadMessage(MessageViewHolder holder, DisplayItem di) {
        ThreadMessageItem threadItem = (ThreadMessageItem) di;
        MMMessageItem msg = threadItem.message;
        if (pinMessageInfo != null) {
            msg.isPinned = ZmStringUtils.isSameStringForNotAllowNull(msg.messageId, pinMessageInfo.getMessage().getGuid());
            if (msg.isPinned) {
                msg.pinner = pinMessageInfo.getPinner();
            }
        }

        if (!ZmStringUtils.isEmptyOrSpace(highlightMessageId) && ZmStringUtils.isSameString(highlightMessageId, msg.messageId)) {
            msg.isHighlighted = true;
            if (highlightStartTime == 0) {
                highlightStartTime = System.currentTimeMillis();
            }
        } else {
            msg.isHighlighted = false;
        }

        msg.bindViewHolder(holder);

        // Fresh layout params on each bind indent the comment 48dp from the start edge; dip2px
        // converts that to pixels for the screen density.
        final ViewGroup.MarginLayoutParams marginLayoutParams = new RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.setMarginStart(ZmUIUtils.dip2px(context, 48.0f));
        holder.itemView.setLayoutParams(marginLayoutParams);
        if (clickListener != null) {
            clickListener.onMessageBound(msg);
        }
    }

    /**
     * The count falls back to the size of the loaded comment list when commentsCount is 0. If both
     * are 0, a text without a count is shown; otherwise the count picks the plural form and fills
     * it.
     */
    private void bindCommentMoreReply(MessageViewHolder holder, DisplayItem di) {
        MMCommentMoreReplyView v = (MMCommentMoreReplyView) holder.itemView;
        v.messageItem = di.item;
        int count = (int) di.item.commentsCount;
        if (count == 0) {
            count = di.item.getComments().size();
        }
        if (count == 0) {
            v.txtMoreReply.setText(R.string.zm_lbl_reply_nosure_count_88133);
        } else {
            String text = context.getResources()
                .getQuantityString(R.plurals.zm_lbl_comment_more_reply_88133, count, count);
            v.txtMoreReply.setText(text);
        }
        // newReplyTime above 0 shows the new-reply marker; normalMarkView is hidden in both cases.
        if (v.newMarkView != null) {
            if (di.item.newReplyTime > 0) {
                v.normalMarkView.setVisibility(View.GONE);
                v.newMarkView.setVisibility(View.VISIBLE);
            } else {
                v.normalMarkView.setVisibility(View.GONE);
                v.newMarkView.setVisibility(View.GONE);
            }
        }

        // Each counter set by addMessageToDisplay or updateStatsForRangeOf is shown only when
        // above 0, and only if the view has that label.
        if (v.txtUnreadCount != null) {
            if (di.item.unreadCommentCount > 0) {
                v.txtUnreadCount.setText(context.getResources()
                    .getString(R.string.zm_lbl_comment_mark_unread_88133, di.item.unreadCommentCount));
                v.txtUnreadCount.setVisibility(View.VISIBLE);
            } else {
                v.txtUnreadCount.setVisibility(View.GONE);
            }
        }

        if (v.txtAtAllCount != null) {
            if (di.item.atAllCommentCount > 0) {
                v.txtAtAllCount.setText(context.getResources()
                    .getString(R.string.zm_lbl_comment_at_all_88133, di.item.atAllCommentCount));
                v.txtAtAllCount.setVisibility(View.VISIBLE);
            } else {
                v.txtAtAllCount.setVisibility(View.GONE);
            }
        }

        if (v.txtAtMeCount != null) {
            if (di.item.atMeCommentCount > 0) {
                v.txtAtMeCount.setText(context.getResources()
                    .getString(R.string.zm_lbl_comment_at_me_88133, di.item.atMeCommentCount));
                v.txtAtMeCount.setVisibility(View.VISIBLE);
            } else {
                v.txtAtMeCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only stores the message, so the click handler set when the view was created can pass it on.
     */
    public static void bindCommentAddReply(MessageViewHolder holder, DisplayItem di) {
        MMCommentAddReplyView v = (MMCommentAddReplyView) holder.itemView;
        v.messageItem = di.item;
    }

    /**
     * Holds any of the row views created above.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        public DisplayItem item;

        public MessageViewHolder(View itemView) {
            super(itemView);
        }

        private DisplayItem getItem() {
            return item;
        }

        private void setItem(DisplayItem item) {
            this.item = item;
        }
    }

    /**
     * Subclasses of {@link DisplayItem} represent
     * the various types of items that can appear in the chat room.
     */
    public static class DisplayItem {
        /**
         * The message a row is built from. For comment rows it is the first constructor argument,
         * while the message that is bound lives in ThreadMessageItem.message.
         */
        public MMMessageItem item;
    }

    /**
     * The item display a Message in the chat room.
     */
    public static final class MessageItem extends DisplayItem {
        public MessageItem(MMMessageItem messageItem) {
            this.item = messageItem;
        }
    }

    /**
     * The item display a thread message together with its root item.
     */
    public static final class ThreadMessageItem extends DisplayItem {
        /**
         * The message this comment row binds, takes its view type from and takes its stable id
         * from.
         */
        public MMMessageItem message;

        public ThreadMessageItem(MMMessageItem item, MMMessageItem message) {
            this.item = item;
            this.message = message;
        }
    }

    /**
     * The "more replies" entry of a thread.
     */
    public static final class CommentMoreItem extends DisplayItem {
        public CommentMoreItem(MMMessageItem messageItem) {
            this.item = messageItem;
        }
    }

    /**
     * The "add reply" entry of a thread.
     */
    public static final class CommentAddItem extends DisplayItem {
        public CommentAddItem(MMMessageItem messageItem) {
            this.item = messageItem;
        }
    }

    /**
     * Instance form of updateStatsForRangeOf.
     */
    private void updateStatsForRange(int start, int count) {
        updateStatsForRangeOf(this, start, count);
    }

    /**
     * Update Stats for each item which has mStatsProvider.
     */
    public static void updateStatsForRangeOf(final MMMessageListAdapter adapter,
                                             int start, int count) {
        // An out-of-range start or a non-positive count does nothing; an end past the list is cut
        // off by the index check in the loop.
        if (start < 0 || start >= adapter.displayItems.size() || count <= 0) {
            return;
        }
        if (adapter.statsProvider != null) {
            for (int i = 0; i < count; i++) {
                int index = start + i;
                if (index < adapter.displayItems.size()) {
                    DisplayItem di = adapter.displayItems.get(index);
                    // Only plain message rows are refreshed, and a MessageItem with a null item
                    // ends the update for the rest of the range too.
                    if (di instanceof MessageItem) {
                        MMMessageItem item = di.item;
                        if (item == null) {
                            return;
                        }
                        // Same counting as addMessageToDisplay, but without its check that the
                        // message has comments.
                        ArrayList<String> allSubMessages = adapter.statsProvider.getMentionMessageIds(item.messageId);
                        Set<String> allSubMessageSet = new HashSet<>();
                        if (allSubMessages != null) {
                            allSubMessageSet.addAll(allSubMessages);
                        }
                        int unreadCommentCount = adapter.statsProvider.getUnreadCommentCount(item.messageId);
                        int atallCommentCount = 0;
                        int atmeCommentCount = 0;
                        for (String msgId : allSubMessageSet) {
                            boolean mentionsMe = adapter.statsProvider.isAtMe(msgId);
                            if (mentionsMe) {
                                atmeCommentCount++;
                            } else {
                                atallCommentCount++;
                            }
                        }
                        int currentUnreadCount = -0;
                        item.unreadCommentCount = Math.max(unreadCommentCount + currentUnreadCount, 0);
                        item.atAllCommentCount = Math.max(atallCommentCount, 0);
                        item.atMeCommentCount = Math.max(atmeCommentCount, 0);

                    }
                }
            }
        }
    }

    @Nullable
    public MMMessageItem findMessageById(String msgId) {
        for (MMMessageItem item : messageItems) {
            if (TextUtils.equals(msgId, item.messageId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Flattens displayItems to messages: message rows give their item, comment rows their message,
     * and reply rows are left out. Separators and the new-message mark are included.
     */
    public List<MMMessageItem> getDisplayMessages() {
        List<MMMessageItem> messages = new ArrayList<>();
        for (DisplayItem item : displayItems) {
            if (item instanceof MessageItem) {
                messages.add(((MessageItem) item).item);
            } else if (item instanceof ThreadMessageItem) {
                messages.add(((ThreadMessageItem)item).message);
            }
        }
        return messages;
    }

    /**
     * A null list or an out-of-range position gives null; during the welcome row, position 0 also
     * gives null because displayItems is empty then.
     */
    @Nullable
    public DisplayItem getDisplayItem(int position) {
        if (displayItems == null) {
            return null;
        }
        if (position < 0 || position >= displayItems.size()) {
            return null;
        }
        return displayItems.get(position);
    }

    /**
     * Drops the mark when no messages are loaded, or when it is newer than the last loaded message
     * (for example a mark at 2,000 with the last message at 1,500); no notification is sent.
     */
    public void clearNewMarkIfRead() {
        if (newMessageMark != null) {
            if (ZmCollectionsUtils.isCollectionEmpty(messageItems)) {
                newMessageMark = null;
                return;
            }
            MMMessageItem latestInView = messageItems.get(messageItems.size() - 1);
            if (newMessageMark.serverSideTime > latestInView.visibleTime) {
                newMessageMark = null;
            }
        }
    }

    /**
     * Called by the observer on every notifyDataSetChanged. The labeled block lets each early exit
     * skip only the cache sync; rebuildDisplayItems and addFailedItemsSorted still run after it.
     */
    public static void refreshFailedMessagesOf(final MMMessageListAdapter adapter) {
        refresh:
        {
            PTApp ptApp = PTApp.getInstance();
            ZoomMessenger zoomMessenger = ptApp.getZoomMessenger();
            if (zoomMessenger == null) {
                break refresh;
            }
            ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
            if (threadDataProvider == null) {
                break refresh;
            }
            List<String> failedMsgIds = zoomMessenger.getSendFailedMessages(
                adapter.sessionId);
            // An empty send-failed list clears both caches, so messages that had failed go back to
            // their normal time position in the rebuild.
            if (ZmCollectionsUtils.isCollectionEmpty(failedMsgIds)) {
                adapter.failedCommentItems.clear();
                adapter.failedMessages.clear();
                break refresh;
            }

            Set<String> failedMsgIdSet = new HashSet<>(failedMsgIds);
            if (ZmCollectionsUtils.isCollectionEmpty(failedMsgIdSet)) {
                break refresh;
            }

            // clean up not exist threads or message cache
            for (String threadId : adapter.failedCommentItems.keySet()) {
                // Prunes comments that no longer fail from each thread's map and, when a thread is
                // left with none, removes its root from failedMessages.
                Map<String, MMMessageItem> commentFailedMessages
                    = adapter.failedCommentItems.get(threadId);
                if (commentFailedMessages == null) {
                    continue;
                }
                List<String> removedMessageIds = new ArrayList<>(commentFailedMessages.keySet());
                for (String threadMessageId : removedMessageIds) {
                    if (!failedMsgIdSet.contains(threadMessageId)) {
                        commentFailedMessages.remove(threadMessageId);
                    }
                }
                if (commentFailedMessages.isEmpty()) {
                    adapter.failedMessages.remove(threadId);
                }
            }
            // Copying the keys allows removal during the walk; entries still failing, and roots
            // with a thread map, stay.
            List<String> removedFailedMsgIds = new ArrayList<>(adapter.failedMessages.keySet());
            for (String failedMsgId : removedFailedMsgIds) {
                if (!failedMsgIdSet.contains(failedMsgId) && !adapter.failedCommentItems.containsKey(failedMsgId)) {
                    adapter.failedMessages.remove(failedMsgId);
                }
            }

            ZoomChatSession session = zoomMessenger.findSessionById(adapter.sessionId);
            if (session == null) {
                break refresh;
            }
            MMFileContentMgr fileMgr = PTApp.getInstance().getZoomFileContentMgr();

            // Caches newly failed ids: comments under their root thread id, with the root added to
            // failedMessages, and other messages under their own id.
            for (String messageId : failedMsgIdSet) {
                if (adapter.failedMessages.containsKey(messageId)) {
                    continue;
                }

                ZoomMessage msg = session.getMessageById(messageId);
                if (msg == null) {
                    continue;
                }

                if (msg.isComment()) {
                    String rootThreadId = msg.getThreadID();
                    if (ZmStringUtils.isEmptyOrNull(rootThreadId)) {
                        continue;
                    }

                    Map<String, MMMessageItem> commentFailedMessages =
                        adapter.failedCommentItems.get(rootThreadId);
                    if (commentFailedMessages == null) {
                        commentFailedMessages = new HashMap<>();
                        adapter.failedCommentItems.put(rootThreadId, commentFailedMessages);
                    }

                    if (!commentFailedMessages.containsKey(messageId)) {
                        MMMessageItem item = MMMessageItem.fromZoomMessage(msg,
                            adapter.sessionId, zoomMessenger, adapter.isGroupChat, true,
                            adapter.context, adapter.addrBookItem, fileMgr);
                        if (item != null) {
                            commentFailedMessages.put(messageId, item);
                        }
                    }

                    if (!adapter.failedMessages.containsKey(rootThreadId)) {
                        ZoomMessage rootMessage = session.getMessageById(rootThreadId);
                        if (rootMessage != null) {
                            MMMessageItem rootItem =
                                MMMessageItem.fromZoomMessage(rootMessage, adapter.sessionId, zoomMessenger,
                                    adapter.isGroupChat, true, adapter.context, adapter.addrBookItem, fileMgr);
                            if (rootItem != null) {
                                // commentsOdds later decides in rebuildDisplayItems and
                                // addMessageToDisplay whether the root breaks grouping and gets
                                // comment stats.
                                rootItem.commentsOdds = threadDataProvider.threadHasCommentsOdds(rootMessage);
                                adapter.failedMessages.put(rootThreadId, rootItem);
                            }
                        }
                    }
                    continue;
                }
                MMMessageItem item = MMMessageItem.fromZoomMessage(msg, adapter.sessionId, zoomMessenger,
                    adapter.isGroupChat, true, adapter.context, adapter.addrBookItem, fileMgr);
                if (item != null) {
                    adapter.failedMessages.put(messageId, item);
                }
            }
        }
        // Runs even after an early exit above, so displayItems is rebuilt on every
        // notifyDataSetChanged.
        adapter.rebuildDisplayItems();
        adapter.addFailedItemsSorted();
    }
}
