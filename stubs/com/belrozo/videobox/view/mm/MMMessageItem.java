// Plain stand-in for the meeting UI host's MMMessageItem (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

import android.content.Context;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.view.IMAddrBookItem;

import java.util.ArrayList;
import java.util.List;

public class MMMessageItem {
    public List<EmojiReaction> getEmojiReactions() { return new ArrayList<>(); }

    public long serverTime;

    public boolean isPlaceholder() { return false; }

    public int actionType;

    public long actionTime;

    public Object actionData;

    public int messageType;

    public String senderName;

    public boolean isFromMe;

    public boolean mediaFromMe;

    public boolean isRootItem;

    public boolean isStarred;

    public static MMMessageItem initWithZoomMessage(ZoomMessage zoomMessage, String sessionId, ZoomMessenger zoomMessenger, boolean isExternal, boolean b, Context context, IMAddrBookItem addrBookItem, MMFileContentMgr zoomFileContentMgr) { return null; }

    public String messageId;

    public boolean groupedWithPrevious;

    public String senderId;

    public String unreadKey;

    public boolean isStandalone() { return false; }

    public String sessionId;

    public long createTime;

    public long displayTime;

    public boolean isLoadFailed;

    public boolean useCommentView;

    public boolean isPinned;

    public String pinner;

    public boolean isHighlighted;

    public void bindViewHolder(Object viewHolder) {
    }

    public static AbsMessageView createCommentView(Context context, int realViewType) { return null; }

    public static AbsMessageView createMessageView(Context context, int viewType) { return null; }

    public String referenceId;

    public String fileWebId;

    public List<ZoomMessage.FileID> fileIds;

    public static AbsMessageView createView(Context context, int realViewType) { return null; }

    public long visibleTime;

    public long serverSideTime;

    public boolean mergedWithPrevious;

    public boolean hasFailedComments;

    public int commentsOdds;

    public int commentsCount;

    public List<MMMessageItem> getComments() { return new ArrayList<>(); }

    public int unreadCommentCount;

    public int atAllCommentCount;

    public int atMeCommentCount;

    public int visibleType;

    public boolean isDisplayable() { return false; }

    public boolean isLastVisibleMessage;

    public boolean showAvatar;

    public String fromJid;

    public boolean isHidden() { return false; }

    public String messageXmppId;

    public static MMMessageItem fromZoomMessage(ZoomMessage msg, String sessionId, ZoomMessenger zoomMessenger, boolean isGroupChat, boolean b, Context context, IMAddrBookItem addrBookItem, MMFileContentMgr fileMgr) { return null; }

    public boolean isValid;

    public String linkedId;

    public long newReplyTime;

    public CharSequence message;

    public String picturePreviewPath;

    public String fileName;

    public String localFilePath;

    public String messageGuid;

    public boolean isRefresh;

    public int voiceLengthSeconds;

    public String fileTransferDisabledName;

    public IMProtos.FileIntegrationInfo fileIntegrationInfo;

    public ZoomMessage.FileInfo getFileInfo(long fileIndex) { return null; }

    public static MMMessageItem createFooterItem(long serverTime) { return null; }

    public static MMMessageItem createTimeItem(long visibleTime) { return null; }
}
