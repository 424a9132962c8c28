/*
 * Shows one thread as a RecyclerView list: the root message, a split row, then its comments with
 * time headers. Callers change the comment list (messageItems) through addMessages,
 * addOrUpdateMessage and the remove methods, then call notifyDataSetChanged. The observer
 * registered in the constructor then refreshes sendFailedItems from the messenger, rebuilds
 * displayItems from scratch and appends the failed comments last. Binding, view types, item ids
 * and the index lookups all read displayItems, so they only reflect list changes after such a
 * notify. The messenger calls use sessionId, so setSessionInfo should run before data is loaded.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.mm.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.view.IMAddrBookItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import us.zoom.androidlib.utils.ZmCollectionsUtils;
import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.videomeetings.R;

public final class CommentMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Added to messageType for items with useCommentView, so comment-style rows get their own view
     * type: the split row (type 47) becomes 10047, and onCreateViewHolder subtracts it again.
     */
    public static final int viewTypeOffset = 10000;
    public MMThreadsRecyclerView.MessageActionListener actionListener;
    public MMMessageItem anchorItem;
    public boolean isExternal;
    /**
     * Marker row built by setNewMarkTime; null means no mark. rebuildDisplayItems puts it before
     * the first comment whose serverTime is later than its own.
     */
    public MMMessageItem newMarkItem;
    public IMAddrBookItem addrBookItem;
    public Context context;
    /** 本话题中发送失败的评论，按消息 ID 索引 */
    public Map<String, MMMessageItem> sendFailedItems;

    /**
     * Set through setCurrentItem or addOrUpdateMessage, which both run updateCurrentItem on it; it
     * is not kept in messageItems.
     */
    public MMMessageItem rootMessage;
    /**
     * Kept ascending by createTime, then serverTime, by addMessages and addOrUpdateMessage.
     */
    public List<MMMessageItem> messageItems = new ArrayList<>();
    /**
     * Rebuilt on every full data change; positions passed to RecyclerView index into this list.
     */
    public List<MMMessageItem> displayItems = new ArrayList<>();

    public IMProtos.PinMessageInfo pinInfo;
    public String highlightMsgId;
    public long highlightTime;

    /**
     * When true, rebuildDisplayItems adds no footer or bottom row under the split, and no new-mark
     * row before the first comment; clearMessages resets it.
     */
    public boolean splitHidden = false;
    /**
     * Picks a footer row (true) or the clickable bottom row (false) under the split.
     */
    public boolean showSplitMark = false;
    /**
     * When true, a footer dated by the last comment's displayTime follows the comments.
     */
    public boolean showBottomItem = false;
    public String sessionId;
    public String threadId;

    /**
     * Bounded by getItemCount, which is the size of displayItems, so out-of-range positions yield
     * null.
     */
    public final MMMessageItem getItemAt(int position) {
        return (position < 0 || position >= getItemCount())
                ? null : this.displayItems.get(position);
    }

    /**
     * The item is changed in place by updateCurrentItem; the list only shows it after the next
     * notifyDataSetChanged.
     */
    public final void setCurrentItem(MMMessageItem currentItem) {
        rootMessage = currentItem;
        updateCurrentItem();
    }

    /**
     * The root is checked first because the split row and the top time header carry the same
     * serverTime as the root.
     */
    public final MMMessageItem findLoadedItemByTime(long messageTick) {
        if (rootMessage != null && messageTick == rootMessage.serverTime) {
            return rootMessage;
        }

        for (int i = 0; i < displayItems.size(); i++) {
            MMMessageItem messageItem = displayItems.get(i);
            if (messageItem.serverTime == messageTick && !messageItem.isPlaceholder()) {
                return messageItem;
            }
        }

        return null;
    }


    /**
     * Each messageType check below maps one code to a different code (1 to 0, 3 to 2, 56 to 57 and
     * so on). No target code is also a source, so one call remaps at most once and a second call
     * changes no type. The sender label and isFromMe are only set when context exists; if it was
     * null on the first call they stay unset, because the type no longer matches later.
     */
    private void updateCurrentItem() {
        if (rootMessage == null) {
            return;
        }
        rootMessage.actionType = 2;
        rootMessage.actionTime = 0;
        rootMessage.actionData = null;
        if (rootMessage.messageType == 1) {
            rootMessage.messageType = 0;
            if (context != null) {
                rootMessage.senderName = context.getString(R.string.zm_lbl_content_you);
                rootMessage.isFromMe = true;
            }
        }
        if (rootMessage.messageType == 3) {
            rootMessage.messageType = 2;
            rootMessage.mediaFromMe = true;
            if (context != null) {
                rootMessage.senderName = context.getString(R.string.zm_lbl_content_you);
                rootMessage.isFromMe = true;
            }
        }
        if (rootMessage.messageType == 56) {
            rootMessage.messageType = 57;
            rootMessage.mediaFromMe = true;
            if (context != null) {
                rootMessage.senderName = context.getString(R.string.zm_lbl_content_you);
                rootMessage.isFromMe = true;
            }
        }
        if (rootMessage.messageType == 5) {
            rootMessage.messageType = 4;
            if (context != null) {
                rootMessage.senderName = context.getString(R.string.zm_lbl_content_you);
                rootMessage.isFromMe = true;
            }
        }
        if (rootMessage.messageType == 7) {
            rootMessage.messageType = 6;
            if (context != null) {
                rootMessage.senderName = context.getString(R.string.zm_lbl_content_you);
                rootMessage.isFromMe = true;
            }
        }
        if (rootMessage.messageType == 11) {
            rootMessage.messageType = 10;
            if (context != null) {
                rootMessage.senderName = context.getString(R.string.zm_lbl_content_you);
                rootMessage.isFromMe = true;
            }
        }
        if (rootMessage.messageType == 28) {
            rootMessage.messageType = 27;
            if (context != null) {
                rootMessage.senderName = context.getString(R.string.zm_lbl_content_you);
                rootMessage.isFromMe = true;
            }
        }

        if (rootMessage.messageType == 32) {
            rootMessage.messageType = 33;
            if (context != null) {
                rootMessage.senderName = context.getString(R.string.zm_lbl_content_you);
                rootMessage.isFromMe = true;
            }
        }

        if (rootMessage.messageType == 34) {
            rootMessage.messageType = 35;
            if (context != null) {
                rootMessage.senderName = context.getString(R.string.zm_lbl_content_you);
                rootMessage.isFromMe = true;
            }
        }

        if (rootMessage.messageType == 38) {
            rootMessage.messageType = 37;
            if (context != null) {
                rootMessage.senderName = context.getString(R.string.zm_lbl_content_you);
                rootMessage.isFromMe = true;
            }
        }

        if (rootMessage.messageType == 45) {
            rootMessage.messageType = 46;
            if (context != null) {
                rootMessage.senderName = context.getString(R.string.zm_lbl_content_you);
                rootMessage.isFromMe = true;
            }
        }

        rootMessage.isRootItem = true;
        // Star state is only refreshed when sessionId is already set.
        updateStarState();
    }

    private void updateStarState() {
        if (rootMessage == null || sessionId  == null) {
            return;
        }
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        rootMessage.isStarred = zoomMessenger.isStarMessage(sessionId, rootMessage.serverTime);
    }

    /**
     * Syncs sendFailedItems with the messenger's failed-message ids for the session. An empty list
     * clears the cache. Otherwise cached ids that are no longer failed are dropped, and new ids
     * become items, but only if they are comments of this thread (threadId). If the messenger or
     * session is missing the cache is left unchanged.
     */
    private void loadSendFailedComments() {
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        List<String> list = zoomMessenger.getSendFailedMessages(sessionId);
        if (ZmCollectionsUtils.isCollectionEmpty(list)) {
            sendFailedItems.clear();
            return;
        }
        Set<String> sendFailedMessageKeys = new HashSet<>(list);
        if (ZmCollectionsUtils.isCollectionEmpty(sendFailedMessageKeys)) {
            return;
        }
        ZoomChatSession zoomChatSession = zoomMessenger.findSessionById(sessionId);
        if (zoomChatSession == null) {
            return;
        }
        // Iterates over a copy of the keys so entries can be removed from the map during the loop.
        List<String> cacheFailedKeys = new ArrayList<>(sendFailedItems.keySet());
        for (String key : cacheFailedKeys) {
            if (!sendFailedMessageKeys.contains(key)) {
                sendFailedItems.remove(key);
            }
        }

        MMFileContentMgr zoomFileContentMgr = PTApp.getInstance().getZoomFileContentMgr();
        for (String key : sendFailedMessageKeys) {
            if (!sendFailedItems.containsKey(key)) {
                ZoomMessage zoomMessage = zoomChatSession.getMessageById(key);
                if (zoomMessage != null
                        && zoomMessage.isComment()
                        && TextUtils.equals(zoomMessage.getThreadID(), threadId)) {
                    MMMessageItem messageItem = MMMessageItem.initWithZoomMessage(zoomMessage, sessionId, zoomMessenger, isExternal, true, context, addrBookItem, zoomFileContentMgr);
                    if (messageItem != null) {
                        sendFailedItems.put(key, messageItem);
                    }
                }
            }
        }
    }


    /**
     * Sorted by createTime only and added after every other row, footer included, with no time
     * headers of their own.
     */
    private void appendFailedComments() {
        List<MMMessageItem> items = new ArrayList<>(sendFailedItems.values());
        if (ZmCollectionsUtils.isCollectionEmpty(items)) {
            return;
        }
        Collections.sort(items, new MessageTimeComparator(this));
        for (MMMessageItem item : items) {
            this.displayItems.add(item);
        }
    }

    /**
     * With a root and splitHidden false, showSplitMark false, the rows become: root time header,
     * root, split row, bottom row, then each comment with any headers it needs, and an optional
     * footer. The constructor's observer then appends the failed comments.
     */
    private void rebuildDisplayItems() {
        this.displayItems.clear();
        if (this.rootMessage != null) {
            this.displayItems.add(this.rootMessage);
            this.displayItems.add(createReplySplitItem(this.rootMessage.serverTime));
            if (!this.splitHidden) {
                if (this.showSplitMark) {
                    this.displayItems.add(MMMessageItem.createFooterItem(this.rootMessage.serverTime));
                } else {
                    this.displayItems.add(createBottomItem());
                }
            }
        }
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            // Returning here leaves only the root rows and also skips the root's time header added
            // at the end.
            return;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
        if (session == null) {
            return;
        }
        // Starts true when there is no mark, so the mark check below never runs.
        boolean afterNewMark = (newMarkItem == null);

        for (int i = 0; i < messageItems.size(); i++) {
            MMMessageItem item = messageItems.get(i);
            // 发送失败的评论最后统一追加
            if (sendFailedItems.containsKey(item.messageId)) {
                continue;
            }

            // A comment groups with the one before it only if both have the same sender, the
            // previous one is not a placeholder, neither is marked unread and neither is
            // standalone. The first comment never groups.
            if (i != 0) {
                item.groupedWithPrevious = false;
                MMMessageItem prevItem = messageItems.get(i - 1);
                if (TextUtils.equals(prevItem.senderId, item.senderId) && !prevItem.isPlaceholder()
                        && !session.isMessageMarkUnread(item.unreadKey)
                        && !session.isMessageMarkUnread(prevItem.unreadKey)) {
                    item.groupedWithPrevious = true;
                }
                if (item.isStandalone() || prevItem.isStandalone()) {
                    item.groupedWithPrevious = false;
                }
            } else {
                item.groupedWithPrevious = false;
            }
            // The first comment later than the mark gets the mark row and a time header at its own
            // serverTime. That header also stops the time check below from adding a second one.
            // When the split is hidden and this is the first comment the mark is not shown, but
            // afterNewMark still becomes true, so the mark is not placed further down.
            if (!afterNewMark && item.serverTime > newMarkItem.serverTime) {
                if (i != 0 || !this.splitHidden) {
                    this.displayItems.add(newMarkItem);
                    MMMessageItem timeItemLast = new MMMessageItem();
                    timeItemLast.sessionId = sessionId;
                    timeItemLast.createTime = item.serverTime;
                    timeItemLast.serverTime = item.serverTime;
                    timeItemLast.displayTime = item.serverTime;
                    timeItemLast.messageType = 19;
                    timeItemLast.messageId = "time" + item.serverTime;
                    item.groupedWithPrevious = false;
                    this.displayItems.add(timeItemLast);
                }
                afterNewMark = true;
            }

            // The split, footer and bottom rows are not type 19, so the first comment finds no
            // header and gets one, unless a new-mark header was just added.
            MMMessageItem lastTimeItem = null;
            if (this.displayItems.size() > 0) {
                int lastIndex = findLastTimeIndex();
                if (lastIndex >= 0) {
                    lastTimeItem = this.displayItems.get(lastIndex);
                }
            }
            // Falls back to createTime when serverTime is 0.
            long timestamp = item.serverTime == 0 ? item.createTime : item.serverTime;

            // A new header starts when the comment is more than 300000 ms (five minutes) after the
            // last header, or at least 1000 ms before it. With a header at t, t+300001 and t-1000
            // each get a header, while t+300000 and t-999 do not.
            if (lastTimeItem == null
                    || (timestamp - lastTimeItem.serverTime > 5 * 60 * 1000
                    || timestamp + 999 < lastTimeItem.serverTime
            )) {
                MMMessageItem timeItem = new MMMessageItem();
                timeItem.sessionId = sessionId;
                timeItem.createTime = timestamp;
                timeItem.messageType = 19;
                timeItem.serverTime = timestamp;
                timeItem.messageId = "time" + timestamp;
                // An item with this id gets no header row, but it is still ungrouped and added.
                if (!TextUtils.equals(item.messageId, "TIMED_CHAT_MSG_ID")) {
                    this.displayItems.add(timeItem);
                }
                item.groupedWithPrevious = false;
            }
            this.displayItems.add(item);
        }
        if (this.showBottomItem && messageItems.size() > 0) {
            this.displayItems.add(MMMessageItem.createFooterItem(messageItems.get(messageItems.size() - 1).displayTime));
        }
        // Inserted at index 0 last, so the root's header sits above the root. Its messageId embeds
        // the current clock, so getItemId gives this row a new id on every rebuild.
        if (this.rootMessage != null) {
            MMMessageItem timeItem = new MMMessageItem();
            timeItem.sessionId = sessionId;
            timeItem.serverTime = this.rootMessage.serverTime;
            timeItem.createTime = this.rootMessage.serverTime;
            timeItem.displayTime = this.rootMessage.serverTime;
            timeItem.messageType = 19;
            timeItem.messageId = "time" + System.currentTimeMillis();
            this.displayItems.add(0, timeItem);
        }
    }

    /**
     * Scans backwards, so the most recent header wins; -1 when there is none.
     */
    private int findLastTimeIndex() {
        if (this.displayItems.size() == 0) {
            return -1;
        }

        for (int i = this.getItemCount() - 1; i >= 0; i--) {
            MMMessageItem item = this.displayItems.get(i);
            if (item.messageType == 19) {
                return i;
            }
        }

        return -1;
    }

    public final boolean isSplitHidden() {
        return this.splitHidden;
    }

    /**
     * Only changes the root item; the list does not change until the next notify.
     */
    public final void markCurrentFailed() {
        if (this.rootMessage != null) {
            this.rootMessage.isLoadFailed = true;
            this.rootMessage.messageType = 48;
        }
    }

    private void insertItemWithTime(MMMessageItem messageItem) {
        MMMessageItem lastTimeItem = null;
        if (this.displayItems.size() > 0) {
            int lastIndex = findLastTimeIndex();
            if (lastIndex >= 0) {
                lastTimeItem = this.displayItems.get(lastIndex);
            }
        }
        long timestamp = messageItem.serverTime == 0 ? messageItem.createTime : messageItem.serverTime;
        if (lastTimeItem == null
                || (timestamp - lastTimeItem.serverTime > 5 * 60 * 1000
                || timestamp + 999 < lastTimeItem.serverTime
        )) {
            MMMessageItem timeItem = new MMMessageItem();
            timeItem.sessionId = sessionId;
            timeItem.createTime = timestamp;
            timeItem.messageType = 19;
            timeItem.serverTime = timestamp;
            timeItem.messageId = "time" + timestamp;
            if (!TextUtils.equals(messageItem.messageId, "TIMED_CHAT_MSG_ID")) {
                this.displayItems.add(timeItem);
            }
            messageItem.groupedWithPrevious = false;
        }
        this.displayItems.add(messageItem);
    }

    private boolean hasNewMark() {
        return newMarkItem != null;
    }

    public final MMMessageItem getDisplayItemAt(int position) {
        if (this.displayItems == null) {
            return null;
        }
        if (position >= 0 && position < this.displayItems.size()) {
            return this.displayItems.get(position);
        }
        return null;
    }

    public final void setActionListener(MMThreadsRecyclerView.MessageActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Flag 1 prepends the batch and flag 2 appends it; any other flag adds nothing. A batch whose
     * first createTime is later than its last is reversed in place in the caller's list, so [t3,
     * t2, t1] is stored as [t1, t2, t3]. Nothing is notified here.
     */
    public final void addMessages(List<MMMessageItem> comments, int flag) {
        if (ZmCollectionsUtils.isCollectionEmpty(comments)) {
            return;
        }
        if (comments.size() > 1 && comments.get(0).createTime > comments.get(comments.size() - 1).createTime) {
            Collections.reverse(comments);
        }
        if (flag == 1) {
            this.messageItems.addAll(0, comments);
        } else if (flag == 2) {
            this.messageItems.addAll(comments);
        }

    }

    /**
     * The fixed id keeps this row's stable id the same across rebuilds; useCommentView gives it
     * view type 10047.
     */
    private MMMessageItem createReplySplitItem(long timeStamp) {
        MMMessageItem timeItem = new MMMessageItem();
        timeItem.messageId = "COMMENT_SPLIT_MSGID";
        timeItem.createTime = timeStamp;
        timeItem.serverTime = timeStamp;
        timeItem.displayTime = timeStamp;
        timeItem.messageType = 47;
        timeItem.useCommentView = true;
        return timeItem;
    }

    /**
     * Has no messageId, so getItemId returns NO_ID for it; onCreateViewHolder attaches
     * bottomClickListener to type 53.
     */
    private MMMessageItem createBottomItem() {
        MMMessageItem item = new MMMessageItem();
        item.messageType = 53;
        return item;
    }

    public final boolean isMessageListEmpty() {
        return this.messageItems.isEmpty();
    }

    public final void enableBottomItem() {
        this.showBottomItem = true;
    }

    public final void disableBottomItem() {
        this.showBottomItem = false;
    }

    /**
     * Leaves sendFailedItems, the root and displayItems as they are until the next notify.
     */
    public final void clearMessages() {
        this.messageItems.clear();
        this.splitHidden = false;
    }

    public final int getMessageCount() {
        return messageItems.size();
    }

    /**
     * Skips comment-view items; ties on createTime go to the smaller serverTime. Returns null when
     * no item qualifies.
     */
    public final MMMessageItem getEarliestItem() {
        MMMessageItem startItem = null;
        for (MMMessageItem messageItem : messageItems) {
            if (messageItem.useCommentView) {
                continue;
            }
            if (startItem == null || (messageItem.createTime < startItem.createTime || (messageItem.createTime == startItem.createTime && messageItem.serverTime < startItem.serverTime))) {
                startItem = messageItem;
            }
        }
        return startItem;
    }


    /**
     * Same rule as getEarliestItem, picking the largest createTime, then the largest serverTime.
     */
    public final MMMessageItem getLatestItem() {
        MMMessageItem endItem = null;
        for (MMMessageItem messageItem : this.messageItems) {
            if (messageItem.useCommentView) {
                continue;
            }
            if (endItem == null || (messageItem.createTime > endItem.createTime || (messageItem.createTime == endItem.createTime && messageItem.serverTime > endItem.serverTime))) {
                endItem = messageItem;
            }
        }
        return endItem;
    }

    /**
     * A new list holding the same item objects.
     */
    public final List<MMMessageItem> getMessageItems() {
        return new ArrayList<>(this.messageItems);
    }

    @Override
    public final int getItemCount() {
        return displayItems.size();
    }

    /**
     * Hashes the messageId because stable ids are on. Rows without a messageId fall back to the
     * default, which is NO_ID.
     */
    @Override
    public final long getItemId(int position) {
        if (position < 0 || position > this.displayItems.size() - 1) {
            return RecyclerView.NO_ID;
        }
        MMMessageItem item = this.displayItems.get(position);
        if (item != null && item.messageId != null) {
            return item.messageId.hashCode();
        }
        return super.getItemId(position);
    }

    /**
     * Out-of-range positions give 0; comment-view items are shifted by viewTypeOffset.
     */
    @Override
    public final int getItemViewType(int position) {
        MMMessageItem item = getItemAt(position);
        int resultType = 0;
        if (item != null) {
            resultType = item.messageType;
            if (item.useCommentView) {
                resultType += viewTypeOffset;
            }
        }
        return resultType;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final MMMessageItem item = getItemAt(position);
        if (item != null) {
            // Pin state is recomputed on every bind from the pinned message's guid. When pinInfo
            // is null the item's pin fields are not changed.
            if (this.pinInfo != null) {
                item.isPinned = ZmStringUtils.isSameStringForNotAllowNull(item.messageId, this.pinInfo.getMessage().getGuid());
                if (item.isPinned) {
                    item.pinner = this.pinInfo.getPinner();
                }
            }

            // highlightTime is set on the first bind of the highlighted row after
            // setHighlightMsgId reset it to 0, so it records when the highlight first appeared.
            if (!ZmStringUtils.isEmptyOrSpace(this.highlightMsgId) && ZmStringUtils.isSameString(this.highlightMsgId, item.messageId)) {
                item.isHighlighted = true;
                if (this.highlightTime == 0L) {
                    this.highlightTime = System.currentTimeMillis();
                }
            } else {
                item.isHighlighted = false;
            }

            item.bindViewHolder(viewHolder);
            if (this.actionListener != null) {
                this.actionListener.onMessageItemBound(item);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        AbsMessageView messageView;
        // Comment views are built from the unshifted type and get no initView call here; other
        // types are initialized right away.
        if (viewType >= viewTypeOffset) {
            messageView = MMMessageItem.createCommentView(context, viewType - viewTypeOffset);
        } else {
            messageView = MMMessageItem.createMessageView(context, viewType);
            if (messageView != null) {
                messageView.initView();
            }
        }
        if (viewType == 53 && messageView != null) {
            messageView.setOnClickListener(bottomClickListener);
        }

        // A plain View stands in when no view is built, so a holder is always returned.
        RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(messageView == null ? new View(context) : messageView) {
        };
        // The listener is captured when the view is created, so setActionListener must run before
        // rows are created; later changes do not reach existing views.
        if (messageView != null) {
            messageView.setOnShowContextMenuListener(actionListener);
            messageView.setOnClickMessageListener(actionListener);
            messageView.setOnClickStatusImageListener(actionListener);
            messageView.setOnClickAvatarListener(actionListener);
            messageView.setOnClickCancelListenter(actionListener);
            messageView.setOnLongClickAvatarListener(actionListener);
            messageView.setOnClickAddonListener(actionListener);
            messageView.setOnClickMeetingNOListener(actionListener);
            messageView.setmOnClickActionListener(actionListener);
            messageView.setmOnClickActionMoreListener(actionListener);
            messageView.setOnClickLinkPreviewListener(actionListener);
            messageView.setmOnClickGiphyBtnListener(actionListener);
            messageView.setmOnClickTemplateActionMoreListener(actionListener);
            messageView.setmOnClickTemplateListener(actionListener);
            messageView.setOnClickReactionLabelListener(actionListener);
            messageView.setOnClickPhoneNumberListener(actionListener);
        }

        return viewHolder;
    }

    /**
     * Reads actionListener when clicked, so it follows later setActionListener calls.
     */
    public View.OnClickListener bottomClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                actionListener.onClickBottomItem();
            }
        }
    };

    /**
     * msgID becomes threadId, which decides which failed messages count as comments of this
     * thread; addrBookItem and otherSide are passed on when those items are built.
     */
    public final void setSessionInfo(String sessionId, IMAddrBookItem addrBookItem, boolean otherSide, String msgID) {
        this.sessionId = sessionId;
        this.addrBookItem = addrBookItem;
        this.isExternal = otherSide;
        this.threadId = msgID;
    }

    public CommentMessageAdapter(Context context) {
        this.messageItems = new ArrayList<>();
        this.displayItems = new ArrayList<>();
        this.showBottomItem = false;
        this.sendFailedItems = new HashMap<>();
        this.splitHidden = false;
        this.showSplitMark = false;

        this.context = context;
        // Makes RecyclerView use getItemId, which hashes messageIds.
        setHasStableIds(true);

        // Runs on notifyDataSetChanged. The order matters: the failed cache must be current before
        // rebuildDisplayItems skips its ids, and appending last keeps failed comments at the end.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loadSendFailedComments();
                rebuildDisplayItems();
                appendFailedComments();
            }
        });
    }

    /**
     * Looks up the row in displayItems and rebinds only that row; notifyItemChanged does not
     * trigger the full rebuild. A previously highlighted row is not rebound here, so it stays
     * highlighted until it is bound again.
     */
    public final void setHighlightMsgId(String highlightMsgId) {
        this.highlightMsgId = highlightMsgId;
        highlightTime = 0L;
        if (ZmStringUtils.isEmptyOrSpace(highlightMsgId)) {
            return;
        }
        int index = indexOfMessageId(highlightMsgId);
        if (index != -1) {
            notifyItemChanged(index);
        }
    }

    public final void setAnchorItem(MMMessageItem anchorItem) {
        this.anchorItem = anchorItem;
    }

    public final int indexOfMessageId(String msgId) {
        if (msgId == null) {
            return -1;
        }
        for (int i = 0; i < displayItems.size(); i++) {
            MMMessageItem item = displayItems.get(i);
            if (TextUtils.equals(msgId, item.messageId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Searches the root, then messageItems; a failed comment held only in sendFailedItems is not
     * found.
     */
    public final MMMessageItem findMessageById(String messageId) {
        if (this.rootMessage != null
                && TextUtils.equals(messageId, rootMessage.messageId)) {
            return rootMessage;
        }

        for (MMMessageItem messageItem : messageItems) {
            if (TextUtils.equals(messageId, messageItem.messageId)) {
                return messageItem;
            }
        }
        return null;
    }

    /**
     * Returns an empty list, never null, for an empty id.
     */
    public final List<MMMessageItem> getMessagesByReferenceId(String referenceId) {
        List<MMMessageItem> result = new ArrayList<>();
        if (TextUtils.isEmpty(referenceId)) {
            return result;
        }
        for (int i = 0; i < messageItems.size(); i++) {
            MMMessageItem item = messageItems.get(i);
            if (item != null && TextUtils.equals(referenceId, item.referenceId)) {
                result.add(item);
            }
        }
        return result;
    }

    private MMMessageItem findBoundaryItem(int position) {
        if (position == -1 || position >= this.displayItems.size()) {
            return this.messageItems.get(messageItems.size() - 1);
        }
        for (int i = position; i < this.displayItems.size(); i++) {
            MMMessageItem item = this.displayItems.get(i);
            if (!item.useCommentView || item.isPlaceholder()) {
                continue;
            }
            if (item.messageType == 19 || item.messageType == 36) {
                continue;
            }
            return item;
        }

        return this.messageItems.get(messageItems.size() - 1);
    }

    private int indexOfMessageInList(String msgId) {
        if (msgId == null) {
            return -1;
        }
        for (int i = 0; i < messageItems.size(); i++) {
            if (TextUtils.equals(msgId, messageItems.get(i).messageId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes only the first match from messageItems.
     */
    public final MMMessageItem removeMessageById(String messageId) {
        if (messageId == null) {
            return null;
        }
        for (int i = 0; i < messageItems.size(); i++) {
            if (messageId.equals(messageItems.get(i).messageId)) {
                return messageItems.remove(i);
            }
        }
        return null;
    }

    /**
     * Unlike findLoadedItemByTime, comments are checked before the root.
     */
    public final MMMessageItem findItemByTime(long ts) {
        for (MMMessageItem messageItem : messageItems) {
            if (ts == messageItem.serverTime) {
                return messageItem;
            }
        }
        if (this.rootMessage != null
                && ts == rootMessage.serverTime) {
            return rootMessage;
        }
        return null;
    }

    /**
     * Strictly older by createTime; an item exactly at ts is kept.
     */
    public final void removeMessagesBefore(long ts) {
        Iterator<MMMessageItem> iterator = this.messageItems.iterator();
        while (iterator.hasNext()) {
            MMMessageItem tmp = iterator.next();
            if (tmp.createTime < ts) {
                iterator.remove();
            }
        }
    }

    /**
     * Rebuilds only when comments are loaded; otherwise the new pin applies at the next bind.
     */
    public final void setPinInfo(IMProtos.PinMessageInfo pinInfo) {
        this.pinInfo = pinInfo;
        if (!ZmCollectionsUtils.isListEmpty(this.messageItems)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Inclusive: a timestamp equal to the mark counts, while rebuildDisplayItems places the mark
     * only before comments strictly later than it.
     */
    public final boolean isAfterNewMark(long timestamp) {
        if (hasNewMark()) {
            return timestamp >= newMarkItem.serverTime;
        }
        return false;
    }

    /**
     * Returns null for an empty id but an empty list when nothing matches. For types 59 and 60 any
     * entry in fileIds may match, and the break adds each item at most once.
     */
    public final List<MMMessageItem> getMessagesByFileWebId(String fileWebId) {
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
                // 含多个文件的消息，任一文件匹配即可
                for (ZoomMessage.FileID fileID : item.fileIds) {
                    if (fileWebId.equals(fileID.fileWebID)) {
                        result.add(item);
                        break;
                    }
                }
            }
        }
        return result;
    }

    public final void hideSplit() {
        this.splitHidden = true;
    }

    /**
     * A root match replaces the root and reruns updateCurrentItem. An existing id is replaced at
     * its current index even if its times changed. updateOnly stops before a new item is inserted.
     */
    public final void addOrUpdateMessage(MMMessageItem item, boolean updateOnly) {
        if (item == null) {
            return;
        }
        if (this.rootMessage != null && TextUtils.equals(item.messageId, rootMessage.messageId)) {
            this.rootMessage = item;
            updateCurrentItem();
            return;
        }
        int found = indexOfMessageInList(item.messageId);
        if (found >= 0) {
            messageItems.set(found, item);
            return;
        }
        if (updateOnly) {
            return;
        }
        // 按时间顺序找到插入位置
        int insertIndex = -1;
        // Inserts before the first item that is strictly later. With createTimes [10, 20, 30] and
        // a new item at 20 with an equal serverTime, it lands at index 2, after the existing 20.
        for (int i = 0; i < messageItems.size(); i++) {
            MMMessageItem current = messageItems.get(i);
            if (current.createTime > item.createTime
                    || (current.createTime == item.createTime && current.serverTime > item.serverTime)) {
                insertIndex = i;
                break;
            }
        }
        if (insertIndex < 0) {
            messageItems.add(item);
            return;
        }
        messageItems.add(insertIndex, item);
    }

    public final void setShowSplitMark(boolean showSplitMark) {
        this.showSplitMark = showSplitMark;
    }

    public final void removeMessagesByIds(Set<String> set) {
        if (ZmCollectionsUtils.isCollectionEmpty(set)) {
            return;
        }
        Iterator<MMMessageItem> iterator = this.messageItems.iterator();
        while (iterator.hasNext()) {
            MMMessageItem messageItem = iterator.next();
            if (set.contains(messageItem.messageId)) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns the first matching row, which can be a time header: the root's serverTime matches
     * its header at index 0, not the root itself.
     */
    public final int findLoadedItemPositionByTime(long timestamp) {
        if (timestamp <= 0) {
            return -1;
        }
        for (int i = 0; i < displayItems.size(); i++) {
            MMMessageItem item = displayItems.get(i);
            if (timestamp == item.serverTime) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 0 clears the mark; either way the notify triggers a full rebuild.
     */
    public final void setNewMarkTime(long newMarkTime) {
        if (newMarkTime == 0) {
            newMarkItem = null;
        } else {
            MMMessageItem item = new MMMessageItem();
            item.messageId = "MSGID_NEW_comment_MARK_ID";
            item.createTime = newMarkTime;
            item.serverTime = newMarkTime;
            item.displayTime = newMarkTime;
            item.messageType = 49;
            newMarkItem = item;
        }
        notifyDataSetChanged();
    }
}
